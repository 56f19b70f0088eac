/*
 * Checks for a newer build through the Pgyer SDK; when one exists, it asks the user in a confirm
 * dialog before downloading. The result string is read twice: as an AppBean for the download URL
 * and through Gson as an UpdateBean for the version name. Confirming deletes the local DBTimeStamp
 * rows and then starts the download. When there is no update, a toast appears only if the caller
 * asks for it.
 */
package com.belvitia.shopping.customer.utils.common;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.belvitia.shopping.customer.bean.commombean.UpdateBean;
import com.belvitia.shopping.customer.bean.databasebean.DBTimeStamp;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.widget.dialog.MyConfirmDialog;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.pgyersdk.crash.PgyCrashManager;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;

import es.dmoral.toasty.Toasty;

import org.litepal.crud.DataSupport;

public class UpdateUtil {

    public static void checkNewVersion(final Activity activity,final boolean ifShowToast) {
        // Crash reporting is also registered on every call, before the update listener is set up.
        PgyCrashManager.register(activity);
        PgyUpdateManager.register(activity, null, new UpdateManagerListener() {

            @Override
            public void onUpdateAvailable(final String result) {
                final AppBean appBean = getAppBeanFromString(result);
                Logger.d(result);
                final Gson gson = new Gson();
                final UpdateBean updateBean = gson.fromJson(result, UpdateBean.class);
                final MyConfirmDialog dialog = new MyConfirmDialog(activity);
                final TextView tv_tip_content = dialog.findViewById(R.id.tv_tip_content);
                final TextView tv_tip_confirm = dialog.findViewById(R.id.tv_tip_confirm);
                final TextView tv_tip_cancel = dialog.findViewById(R.id.tv_tip_cancel);

                // Falls back to a prompt without a version number when the parsed bean or its data
                // section is null.
                if (updateBean != null && updateBean.getData() != null) {
                    tv_tip_content.setText("发现新版本" + updateBean.getData().getVersionName() + "，是否更新？");
                } else {
                    tv_tip_content.setText("发现新版本，是否更新？");
                }

                tv_tip_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 清空时间戳表
                        DataSupport.deleteAll(DBTimeStamp.class);
                        dialog.dismiss();
                        //直接调用下载方法
                        startDownloadTask(activity, appBean.getDownloadURL());
                    }
                });
                tv_tip_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void onNoUpdateAvailable() {
                // The version shown in this message is fixed text, not read from the installed
                // package.
                if (ifShowToast){
                    Toasty.info(activity, "当前版本1.0.6已经是最新版").show();
                }
            }
        });
    }

}
