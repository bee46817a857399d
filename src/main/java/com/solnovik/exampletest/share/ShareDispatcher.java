/*
 * Base for per-platform sharers. share2 picks the method by content kind and hands a fresh
 * ShareAction to the matching abstract method, which each platform subclass implements.
 */
package com.solnovik.exampletest.share;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.ShareAction;

public abstract class ShareDispatcher {

    private ShareAction newShareAction(Activity activity) {
        return new ShareAction(activity);
    }

    /**
     * Final, so every subclass keeps this dispatch. Content of any other type, or null, matches no
     * branch, so nothing is shared and the listener is never called.
     */
    public final void share2(Activity context, ShareContent shareContent, ShareStatusListener listener) {
        if (shareContent instanceof TextShareContent) {
            shareText(context, newShareAction(context), (TextShareContent) shareContent, listener);
        } else if (shareContent instanceof ImageShareContent) {
            shareImage(context, newShareAction(context), (ImageShareContent) shareContent, listener);
        } else if (shareContent instanceof ShareWeb) {
            shareWeb(context, newShareAction(context), (ShareWeb) shareContent, listener);
        }
    }

    protected abstract void shareImage(Context context, ShareAction shareAction, ImageShareContent shareContent, ShareStatusListener listener);

    protected abstract void shareText(Context context, ShareAction shareAction, TextShareContent shareContent, ShareStatusListener listener);

    protected abstract void shareWeb(Context context, ShareAction shareAction, ShareWeb shareContent, ShareStatusListener listener);
}
