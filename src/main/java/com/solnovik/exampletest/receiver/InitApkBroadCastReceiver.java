/*
 * Deletes a fixed update package file from external storage whenever the system broadcasts that an
 * application was added, removed or replaced. The constructor fixes the directory and file name
 * once, and onReceive only decides from the intent action whether to delete.
 */
package com.solnovik.exampletest.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.solnovik.exampletest.utils.LogUtils;

import java.io.File;

public class InitApkBroadCastReceiver extends BroadcastReceiver {
    private String apkDirPath;
    private String apkFileName;

    public InitApkBroadCastReceiver() {
        this.apkDirPath = "";
        this.apkFileName = "update.apk";
        // The directory is the external storage root plus a fixed subfolder, and it replaces the
        // empty string assigned above.
        this.apkDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "M_DEFAULT_DIR";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any of the three package actions sets this flag. Any other action leaves it false, so
        // nothing is deleted.
        boolean isNeedDelete = false;
        // 当安装一个应用
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            LogUtils.logDebugTagged("InitApkBroadCastReceiver","监听到系统广播添加");
            isNeedDelete = true;
        }
        // 移除一个应用
        if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            LogUtils.logDebugTagged("InitApkBroadCastReceiver","监听到系统广播卸载");
            isNeedDelete = true;
        }
        // 替换已经存在的应用
        if (Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
            LogUtils.logDebugTagged("InitApkBroadCastReceiver","监听到系统广播添加");
            isNeedDelete = true;
        }

        //删除文件
        if (isNeedDelete) {
            File file = new File(apkDirPath, apkFileName);
            // A file that is not there is skipped, so repeated broadcasts are harmless.
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
