/*
 * Reloads the notice lines through the fragment's presenter when the activity started by
 * openBannerHistory returns, whatever its result code or data.
 */
package com.solnovik.exampletest.ui.training.fragment;

import android.content.Intent;

import com.solnovik.exampletest.activityresult.ActivityResultHelper;

class BannerHistoryCallback implements ActivityResultHelper.ResultCallback {
    final MainTrainingFragment fragment;

    BannerHistoryCallback(MainTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int resultCode, Intent data) {
        fragment.presenter.loadNotices();
    }
}
