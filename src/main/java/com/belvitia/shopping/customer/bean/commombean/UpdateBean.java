package com.belvitia.shopping.customer.bean.commombean;

/**
 * The update check's answer: the latest version under data.
 */
public class UpdateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String versionName;

        public String getVersionName() {
            return versionName;
        }
    }
}
