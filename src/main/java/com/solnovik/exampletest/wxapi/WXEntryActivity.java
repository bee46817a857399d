/*
 * Receives WeChat SDK callbacks. onCreate builds the API object and hands it the launching intent,
 * which calls back onReq or onResp on this activity. onResp turns the response's error code and
 * command type into toasts for payment and sharing results. It then finishes the activity, so the
 * screen closes after any response.
 */
package com.solnovik.exampletest.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.ToastUtils2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {


    private IWXAPI wxApi;

    private static final int TYPE_AUTH = 1;

    private static final int TYPE_SHARE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        boolean handled = wxApi.handleIntent(getIntent(), this);
        String s = " sacvsa" + handled;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent runs when an existing instance receives a new callback intent. Storing it
        // keeps getIntent current, and handing it to the SDK dispatches the new response.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp){
            String s = "   code    :"+((SendAuth.Resp) baseResp).code;
        }
        String s = "   code    :" + baseResp.getType();

        switch (baseResp.errCode) {
            //发送成功
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    // A type equal to TYPE_AUTH (1) is read as a SendAuth.Resp; the cast throws if
                    // a response of that type has another class.
                    case TYPE_AUTH:
                        String s1 = "code = " + ((SendAuth.Resp) baseResp).code;
                        break;
                    case ConstantsAPI.COMMAND_PAY_BY_WX:
                        Toast.makeText(this,"支付成功",Toast.LENGTH_LONG).show();
                        break;
                }
                break;
            //发送取消
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                String s1 = "sssssss23232323232312" + baseResp.errCode;
                // Cancelling a message sent to WeChat shows a share-failed toast; any other
                // cancelled command is reported as a cancelled payment.
                if (ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX == baseResp.getType()) {
                    ToastUtils2.showBottomToast("分享失败");
                } else {
                    ToastUtils2.showBottomToast("取消支付");
                }
                break;
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtils.showLongToast("支付失败");
                break;
            // Other error codes show nothing, but the activity still finishes below.
            default:
                break;
        }
        finish();
    }
}
