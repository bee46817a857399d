/*
 * Plays WeChat's side of two exchanges on plain activities. First, a cancelled share response is
 * packed the way the SDK sends it, and the callback screen is built from the intent it produced.
 * Second, the app's router opens a mini-program banner on a device where WeChat is absent. Each
 * test idles the main looper before reading the toast, because the toasts come from posted work.
 */
package com.solnovik.exampletest.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.Gson;
import com.solnovik.exampletest.bean.common.BannerInformation;
import com.solnovik.exampletest.router.PushRouter;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WeChat's callback screen, started by the intent that the WeChat app sends, and opening a mini-program. */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest {

    @Test
    public void aCancelledShareIsReportedAndTheCallbackScreenCloses() {
        // This plain activity plays the WeChat app sending its answer.
        Activity wechat = Robolectric.buildActivity(Activity.class).setup().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // A user cancel, which the callback screen must report as a failed share.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = wechat.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        // The response is written into the bundle that the SDK sends to the target activity.
        resp.toBundle(args.bundle);
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // send starts an activity aimed at the app's WXEntryActivity, and that intent is read back
        // as the answer.
        assertTrue(MMessageActV2.send(wechat, args));
        // The WeChat app adds its token to what it sends; the SDK's handleIntent reads it first.
        Intent answer = shadowOf(wechat).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // The toast comes from work posted to the main looper, so it is run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // The callback screen finishes itself after handling the answer.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aMiniProgramBannerWithoutWeChatSaysSo() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 6 with a contentId and a uri is the banner form that the router sends to a
        // mini-program.
        BannerInformation banner = new Gson().fromJson("{\"type\":\"6\",\"contentId\":\"gh_mini\",\"uri\":\"pages/index\"}", BannerInformation.class);
        assertTrue(PushRouter.push(home, banner));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric has no WeChat installed, so the router reports that instead of opening the
        // mini-program.
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
