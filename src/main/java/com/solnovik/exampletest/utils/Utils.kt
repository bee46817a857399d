/*
 * Static helpers that launch outside apps (a Weibo deep link and the phone dialer), check whether
 * a package is installed, and find the current process name. Launch failures are caught and shown
 * as a centred toast instead of being thrown.
 */
package com.solnovik.exampletest.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.solnovik.exampletest.R

object Utils {

    /**
     * 打开新浪微博
     **/
    @JvmStatic
    fun openWeiBo(context: Context, url: String) {
        try {
            if (!url.startsWith("sinaweibo://")) {
                ToastUtils2.showCenterToast("微博链接错误")
                return
            }
            // uninstallSoftware returns true when the package is installed, so the intent fires
            // only if com.sina.weibo is present.
            if (uninstallSoftware(context, "com.sina.weibo")) {
                val intent = Intent()
                intent.data = Uri.parse(url)
                // NEW_TASK lets this start from a Context that is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                ToastUtils2.showCenterToast("您未安装新浪微博")
            }
        } catch (e: Exception) {
            ToastUtils2.showCenterToast("跳转失败")
        }
    }

    @JvmStatic
    fun callPhone(context: Context) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in. The user still places
            // the call.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:" + context.getString(R.string.offline_consulting_call))

            intent.data = data
            context.startActivity(intent)
        } catch (exception: Exception) {
            ToastUtils2.showCenterToast("跳转失败")
        }
    }

    /**
     * 判断指定包名的应用是否已安装
     */
    @JvmStatic
    @SuppressLint("WrongConstant")
    fun uninstallSoftware(context: Context, packageName: String):Boolean{
        val packageManager = context.packageManager
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, and the catch
            // turns that into false.
            val info = packageManager.getPackageInfo(packageName, 0)
            if (info != null) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @JvmStatic
    fun getProcessName(context: Context?): String? {
        // A null context returns null. Otherwise the loop matches the running processes against
        // this process's pid, and returns null if none matches.
        context?.let {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningApps = am.runningAppProcesses
            for (info in runningApps) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName
                }
            }
        }
        return null
    }
}
