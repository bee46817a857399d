/*
 * Handles a tap on the splash banner: it cancels a still-running countdown so its last tick cannot
 * also start login, stores the tapped banner on the activity for routing after entry, then starts
 * auto-login.
 */
package com.solnovik.exampletest.ui.splash;

import android.view.View;

import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.bean.common.BannerBean;

class BannerClickListener implements View.OnClickListener {
    final FirstActivity activity;
    final BannerBean banner;

    BannerClickListener(FirstActivity activity, BannerBean banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (null != activity.countdownSubscription && !activity.countdownSubscription.isDisposed()) {
            activity.countdownSubscription.dispose();
        }
        activity.banner = banner;
        activity.autoLogin(false);
    }

}
