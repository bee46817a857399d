/*
 * Receives the replay SDK's login callbacks for LiveCourseDetailActivity and moves each result
 * onto that activity's UI thread. Success runs ReplayLoginSuccessRunnable; failure is logged and
 * then runs ReplayExceptionRunnable. Both runnables read the activity and loginInfo fields set
 * once in this constructor, which is why those fields are package-visible.
 */
package com.solnovik.exampletest.ui.course.activity;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.solnovik.exampletest.utils.LogUtils;

class ReplayLoginListener extends DWLiveReplayLoginListener {

    final LiveCourseDetailActivity activity;
    final ReplayLoginInfo loginInfo;

    ReplayLoginListener(LiveCourseDetailActivity activity, ReplayLoginInfo loginInfo) {
        this.activity = activity;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onLogin(TemplateInfo templateInfo) {
        activity.runOnUiThread(new ReplayLoginSuccessRunnable(this));
    }

    @Override
    public void onException(DWLiveException exception) {
        LogUtils.logVerboseTagged("LiveCoursesActivity", "回放登录失败" + exception.getLocalizedMessage());
        activity.runOnUiThread(new ReplayExceptionRunnable(this, exception));
    }

}
