/*
 * Turns UMeng share callbacks into short toast messages on an activity, holding that activity only
 * weakly. Each callback first resolves the activity and stays silent if it is gone. Success and
 * failure toasts are suppressed for a fixed set of platforms, while a cancel always toasts.
 */
package com.solnovik.exampletest.share;

import android.widget.Toast;

import com.solnovik.exampletest.base.BaseActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

public class CustomShareListener<T extends BaseActivity> implements UMShareListener {

    /**
     * Weak, so a pending share callback doesn't keep a finished activity from being
     * garbage-collected.
     */
    private WeakReference<T> mActivity;

    public CustomShareListener(T activity) {
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // This is null once the activity has been collected, and the callback then does nothing.
        T activity = mActivity.get();
        if (activity == null) {
            return;
        }


        // Matched by enum constant name, not by a SHARE_MEDIA reference; a favourite save gets its
        // own message and skips the exclusion list below.
        if (platform.name().equals("WEIXIN_FAVORITE")) {
            Toast.makeText(activity, platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
        } else {
            // Platforms in this list get no success toast; every other platform shows its name
            // followed by the success text.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(activity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        T activity = mActivity.get();
        if (activity == null) {
            return;
        }

        // Same exclusion list as in onResult, so excluded platforms also get no failure toast; the
        // Throwable itself is never shown.
        if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                && platform != SHARE_MEDIA.EMAIL
                && platform != SHARE_MEDIA.FLICKR
                && platform != SHARE_MEDIA.FOURSQUARE
                && platform != SHARE_MEDIA.TUMBLR
                && platform != SHARE_MEDIA.POCKET
                && platform != SHARE_MEDIA.PINTEREST

                && platform != SHARE_MEDIA.INSTAGRAM
                && platform != SHARE_MEDIA.GOOGLEPLUS
                && platform != SHARE_MEDIA.YNOTE
                && platform != SHARE_MEDIA.EVERNOTE) {
            Toast.makeText(activity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        T activity = mActivity.get();
        if (activity == null) {
            return;
        }
        // There is no exclusion list here: a cancel toasts for every platform.
        Toast.makeText(activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
    }

}
