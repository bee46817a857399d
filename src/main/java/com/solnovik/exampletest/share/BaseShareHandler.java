/*
 * Dispatches a share request by the runtime type of its params: text, image and web-page params
 * each go to their own abstract method, with a new Umeng ShareAction built on the activity for
 * each call. Subclasses supply the per-platform behaviour. Params of any other type, or null, fail
 * every check, so nothing is shared and the listener is never called.
 */
package com.solnovik.exampletest.share;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.ShareAction;

public abstract class BaseShareHandler {

    /**
     * Final, so subclasses change only the three share methods and not this dispatch.
     */
    public final void share(Activity activity, BaseShareParams params, CdShareListener listener) {
        if (params instanceof CdShareParamsText) {
            shareText(activity, provideUMShareAction(activity), (CdShareParamsText) params, listener);
        } else if (params instanceof CdShareParamsImage) {
            shareImage(activity, provideUMShareAction(activity), (CdShareParamsImage) params, listener);
        } else if (params instanceof CdShareParamsWebPage) {
            shareWebPage(activity, provideUMShareAction(activity), (CdShareParamsWebPage) params, listener);
        }
    }

    private ShareAction provideUMShareAction(Activity activity) {
        return new ShareAction(activity);
    }

    protected abstract void shareImage(Context context, ShareAction umShareAction, CdShareParamsImage ShareParamsImage, CdShareListener shareListener);

    protected abstract void shareWebPage(Context context, ShareAction umShareAction, CdShareParamsWebPage ShareParamsWebPage, CdShareListener shareListener);

    protected abstract void shareText(Context context, ShareAction umShareAction, CdShareParamsText ShareParamsText, CdShareListener shareListener);

}
