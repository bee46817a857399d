/*
 * Startup task that pre-initializes Umeng on every run, then fully initializes it and registers
 * share-platform keys only when privacy is allowed. preInit runs regardless of consent, while the
 * full UMConfigure.init call and the platform settings are skipped without consent. initUmeng is
 * public and static, so it can also be invoked directly.
 */
package com.solnovik.exampletest.startup;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.startup.sort.task.BaseTask;
import com.solnovik.exampletest.utils.AppPrefs;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class UmengInitTask extends BaseTask {
    @Override
    public void run() {
        preInitUmeng();
    }

    /**
     * 初始化common库
     * 参数1:上下文，必须的参数，不能为空
     * 参数2:【友盟+】 AppKey，非必须参数，如果在AndroidManifest.xml中设置了，那么该参数可以为空，否则必须设置
     * 参数3:【友盟+】 Channel，非必须参数，如果在AndroidManifest.xml中设置了，那么该参数可以为空，否则必须设置
     * 参数4:设备类型，必须参数，传参数为UMConfigure.DEVICE_TYPE_PHONE则表示手机；传参数为UMConfigure.DEVICE_TYPE_BOX则表示盒子；默认为手机
     * 参数5:Push推送业务的secret 填充Umeng Message Secret对应信息
     */
    public static void initUmeng() {
        if (AppPrefs.isAllowPrivacy()) {
            // The last argument, the push secret, is passed as an empty string.
            UMConfigure.init(AppApplication.getInstance(), "YOUR_UMENG_APP_KEY",  "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            //打开调试日志后，在 logcat 中，就可以通过日志定位集成过程中的问题;
            UMConfigure.setLogEnabled(true);
            //集成友盟分享
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            //微信分享使用的FileProvider
            PlatformConfig.setWXFileProvider("com.solnovik.exampletest.fileProvider");
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
            PlatformConfig.setDing("YOUR_DING_APP_ID");
            PlatformConfig.setDingFileProvider("com.tencent.sample2.fileprovider");
        }
    }

    /**
     * 仅通过该接口获取数据，不会向服务器发送数据。并在合适时机，调用UMConfigure.init方法进行初始化
     */
    private void preInitUmeng() {
        UMConfigure.preInit(AppApplication.getInstance(), "YOUR_UMENG_APP_KEY", "umeng");
        // Full initialization follows directly in the same call, so it happens at startup whenever
        // consent has already been given.
        initUmeng();
    }
}
