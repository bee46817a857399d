/*
 * Handles the result of looking up the exam's test record after the user taps the next or finish
 * button in X_Shenlun_SevenActivity. When a record exists, it loads this topic's saved answer and
 * hands over to ShenlunRecodeSaveCallback, which saves the answer and then navigates. When no
 * record exists, it navigates directly. The destination depends on isLast and on which activities
 * AppManager still holds.
 */
package com.solnovik.exampletest.ui.moreturn.xiaoshenlun.activity;

import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.callback.TestRecodeCallback;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.B_Shenlun_FirstActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.B_Shenlun_IntroduceActivity1;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.ui.shenlun.step2.L_S_IntroduceActivity;
import com.solnovik.exampletest.ui.training.activity.DTListActivity;

import java.util.ArrayList;
import java.util.List;

class RecodeResultCallback implements TestRecodeCallback {
    /**
     * Its package-private fields (examId, topicId, isLast, share values, recodeRepository) are
     * read here and by ShenlunRecodeSaveCallback.
     */
    final X_Shenlun_SevenActivity activity;
    /**
     * Trimmed text of the answer field at the moment of the tap; it is later stored as the answer.
     */
    final String summary;

    RecodeResultCallback(X_Shenlun_SevenActivity activity, String summary) {
        this.activity = activity;
        this.summary = summary;
    }

    @Override
    public void onTestRecodeLoaded(TestRecode testRecode) {
        if (testRecode != null) {
            // Loads the answer record keyed by exam, topic and this test record's id. The save
            // callback handles both a found record and a null one.
            activity.recodeRepository.loadShenlun(activity.examId,activity
                    .topicId,testRecode.getId_(),
                    new ShenlunRecodeSaveCallback(this,testRecode));
        } else {
            //没有完整过一次真题
            if (activity.isLast) {
                //当前回到哪里
                if (AppManager.getInstance().containsActivity(ShenlunVideoListActivity.class)) {
                    // Order matters: a ShenlunVideoListActivity in the stack wins over a
                    // DTListActivity, and MainActivity is the fallback when neither is open.
                    B_Shenlun_IntroduceActivity1.startIntroduce(activity, 0,
                            activity.examId,0);
                } else if (AppManager.getInstance().containsActivity(DTListActivity.class)) {
                    L_S_IntroduceActivity.start(activity,0,activity.examId,null,
                            0,activity.shareUrl,activity.shareTitle,activity.shareDesc);
                } else {
                    MainActivity.start(activity);
                }
            } else {
                // Finishes every tracked activity except these four, including this one, before
                // the first screen is opened again.
                List<Class<?>> classList = new ArrayList<>();
                classList.add(B_Shenlun_FirstActivity.class);
                classList.add(MainActivity.class);
                classList.add(ShenlunVideoListActivity.class);
                classList.add(DTListActivity.class);
                AppManager.getInstance().finishAllExceptClassList(classList);
                B_Shenlun_FirstActivity.startWithType(activity
                        ,0,activity.examId);
            }

        }
    }

    /**
     * List results are not used in this flow.
     */
    @Override
    public void onTestRecodesLoaded(List<TestRecode> testRecodes) {

    }


}
