/*
 * Opens the answer-analysis screen at the tapped answer-sheet position. It reads the activity's
 * bigTopicList, testName and examId at tap time, not when the listener is created.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.bean.xingce.alltrue.MyAnswerSheetAdapter;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

// 点击答题卡，去往对应题目的答案解析页面
class ItemClickListener implements MyAnswerSheetAdapter.OnClickListener {

    final AnswerSheetResultUpdateActivity activity;

    ItemClickListener(AnswerSheetResultUpdateActivity activity) {
        this.activity = activity;
    }

    @CheckLogin(moduleName = "01230000")
    @Override
    public void onItemClick(int position, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean) {
        // Header cells have a null id, so tapping them does nothing.
        if (topicListBean.getId() != null) {
            XinCeTestDetailAnswerActivity.startAtPosition(activity,
                    activity.bigTopicList,
                    position,
                    activity.testName,
                    activity.examId);
        }

    }
}
