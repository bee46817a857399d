/*
 * Saves the user's answer for one topic once the exam's test record is known, then moves the user
 * on. A missing answer record is built from the activity's topic title, content, typed answer and
 * reference answer. An existing record gets the test record id and the new answer, is saved, and
 * is reloaded only so ShenlunRecodeLogCallback can log it. Navigation follows in both branches:
 * the last topic also uploads the score and returns to an introduction or main screen, while other
 * topics reset the stack to the first screen.
 */
package com.solnovik.exampletest.ui.moreturn.xiaoshenlun.activity;

import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.bean.storage.ShenlunRecode;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.callback.ShenlunRecodeCallback;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.B_Shenlun_FirstActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.B_Shenlun_IntroduceActivity1;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.ui.shenlun.step2.L_S_IntroduceActivity;
import com.solnovik.exampletest.ui.training.activity.DTListActivity;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

class ShenlunRecodeSaveCallback implements ShenlunRecodeCallback {
    /**
     * Gives access to the activity's fields and to the typed answer.
     */
    final RecodeResultCallback resultCallback;
    /**
     * Never null here, because this callback is only constructed inside RecodeResultCallback's
     * non-null branch.
     */
    final TestRecode testRecode;

    ShenlunRecodeSaveCallback(RecodeResultCallback resultCallback, TestRecode testRecode) {
        this.resultCallback = resultCallback;
        this.testRecode = testRecode;
    }


    @Override
    public void onShenlunRecodeLoaded(ShenlunRecode shenlunRecode) {
        // For the new record, title and content are joined by a newline: title "Q1" and content
        // "Read" give "Q1\nRead". The flag argument is 1 for the last topic and 0 otherwise.
        if (shenlunRecode==null) {
            //没有做过这个
            ShenlunRecode recode = new ShenlunRecode(resultCallback.activity.examId,resultCallback.activity.topicId,
                    resultCallback.activity.topicTitle+"\n"+resultCallback.activity.topicContent,
                    resultCallback.summary,resultCallback.activity.goldanswer, resultCallback.activity.isLast?1:0,0);
            recode.setTestRecodeId(testRecode.getId_());
            resultCallback.activity.recodeRepository.removeShenlun(recode);
        } else {//保存shenlun
            //已经做过
            LogUtils.logDebugTagged("zzzzzzzzz1111",shenlunRecode.toString());
            // The existing record keeps its other fields; only the test record link and the answer
            // are replaced before saving.
            shenlunRecode.setTestRecodeId(testRecode.getId_());
            shenlunRecode.setMyAnswer(resultCallback.summary);
            // The reload below passes a fresh log callback, so it has no effect on what gets
            // saved.
            resultCallback.activity.recodeRepository.saveShenlun(shenlunRecode);
            //打印一下
            resultCallback.activity.recodeRepository.loadShenlun( resultCallback.activity.examId,
                    resultCallback.activity.topicId,testRecode.getId_(),
                    new ShenlunRecodeLogCallback(this));
        }
        // Runs right after the save or remove call is issued, in both branches.
        if (resultCallback.activity.isLast) {
            //上传阅卷分数
            resultCallback.activity.uploadScore();

            //当前回到哪里
            if (AppManager.getInstance().containsActivity(ShenlunVideoListActivity.class)) {
                // Same destination order as RecodeResultCallback: the video list first, then the
                // DT list with share values from preferences, then the main screen.
                B_Shenlun_IntroduceActivity1.startIntroduce(resultCallback.activity
                        , 0, resultCallback.activity.examId,0);
            } else if (AppManager.getInstance().containsActivity(DTListActivity.class)) {
                L_S_IntroduceActivity.start(resultCallback.activity,0,
                        resultCallback.activity.examId,null,0,
                        resultCallback.activity.shareUrl,resultCallback.activity.shareTitle,
                        resultCallback.activity.shareDesc);
            } else {
                MainActivity.start(resultCallback.activity);

            }

        } else {
            // Keeps only these four activities alive before relaunching the first screen.
            List<Class<?>> classList = new ArrayList<>();
            classList.add(B_Shenlun_FirstActivity.class);
            classList.add(MainActivity.class);
            classList.add(ShenlunVideoListActivity.class);
            classList.add(DTListActivity.class);
            AppManager.getInstance().finishAllExceptClassList(classList);
            B_Shenlun_FirstActivity.startWithType(resultCallback.activity
                    , 0, resultCallback.activity.examId);
        }

    }

    @Override
    public void onShenlunRecodesLoaded(List<ShenlunRecode> shenlunRecodes) {

    }

}
