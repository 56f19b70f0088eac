/*
 * Checks whether an app package is installed by asking PackageManager for its info; a
 * NameNotFoundException from that lookup means the package is absent.
 */
package com.belvitia.shopping.customer.utils.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class SysUtils {

    /**
     * True when the WeChat app (package com.tencent.mm) is installed.
     */
    public static boolean isWeChatAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
