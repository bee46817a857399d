/*
 * Launches a WeChat mini program after confirming the WeChat app is present. open first calls
 * isWeChatAppInstalled; if that returns false it shows a centered toast and stops, otherwise it
 * builds a launch request and sends it through a separately created API object.
 */
package com.solnovik.exampletest.utils

import android.content.Context
import android.content.pm.PackageInfo
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object OpenMiniApplicationUtils {

    fun isWeChatAppInstalled(context: Context): Boolean {
        val api = WXAPIFactory.createWXAPI(context, "Your WeChat AppId") // appId自行替换
        if (api.isWXAppInstalled) {
            return true
        }
        // Fallback when the SDK reports no install: scans every installed package for the WeChat
        // package name, ignoring case.
        val info: MutableList<PackageInfo>? = context.packageManager.getInstalledPackages(0)
        if (info != null) {
            for (i in info.indices) {
                val pn = info?.get(i)!!.packageName
                if (pn.equals("com.tencent.mm", ignoreCase = true)) {
                    return true
                }

            }

        }
        return false
    }

    /**
     * 打开微信小程序
     * [context] 上下文
     * [miniId] 小程序ID
     * [path] 小程序页面的路径
     */
    fun open(context: Context, miniId: String, path: String) {
        val install = isWeChatAppInstalled(context)
        if (!install) {
            ToastUtils2.showCenterToast("您未安装微信")
            return
        }
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID") //挂载APPID
        val jumpMiniPro = WXLaunchMiniProgram.Req()
        jumpMiniPro.userName = miniId //小程序原始id
        jumpMiniPro.path = path //小程序页面路径;
        // 0 selects the release type among the SDK's mini program type values.
        jumpMiniPro.miniprogramType = 0 //可选打开 开发版，体验版和正式版
        api.sendReq(jumpMiniPro)
    }
}
