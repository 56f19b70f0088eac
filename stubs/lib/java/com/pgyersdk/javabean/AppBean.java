// Stand-in for the Pgyer SDK's AppBean (library not served): the published build an update check
// found; read by UpdateManagerListener.getAppBeanFromString.
package com.pgyersdk.javabean;

public class AppBean {

    private final String downloadURL;

    public AppBean(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
