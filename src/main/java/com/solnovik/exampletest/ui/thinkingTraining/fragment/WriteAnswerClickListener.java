/*
 * Handles clicks on the header's write-answer row and does nothing before a topic is loaded. For
 * an answered topic it opens the answer list with the first adapter item, but only when that item
 * is the user's own. Otherwise it opens the publish-answer screen with a custom transition.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.view.View;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;

class WriteAnswerClickListener implements View.OnClickListener {

    final ThinkingTrainingFragment.HeaderHolder holder;
    final ThinkingTrainingFragment fragment;

    WriteAnswerClickListener(ThinkingTrainingFragment.HeaderHolder holder, ThinkingTrainingFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }


    @CheckLogin(moduleName = "01060102")
    @Override
    public void onClick(View v) {
        if (holder.outer().topicBean == null) {
            return;
        }
        if (holder.outer().topicBean.getIsAnswer() == 1) {//查看我的回答
            // Relies on the user's own answer being first in the adapter. An empty list or a null
            // first entry ends the click silently.
            if (holder.outer().answerAdapter == null || holder.outer().answerAdapter.getData().size() <= 0
                    || holder.outer().answerAdapter.getData().get(0) == null) {
                return;
            }
            AnswerBean answerBean = holder.outer().answerAdapter.getData().get(0);
            if (answerBean.getIsMyComment() == 1) {
                ArrayList<AnswerBean> answers = new ArrayList<>();
                answers.add(answerBean);
                // Passes a one-item list with the fragment's topic id and current sort index.
                AppRouter.openAnswerList(holder.outer().getContext(), holder.outer().topicId, answers, 0, 1, 1, holder.outer().sortType);
            } else {
                ToastUtils.showLongToast("暂未找到你的回答，请稍后再试");
            }

        } else {//写回答
            AppRouter.openPublishAnswer(holder.outer().getContext(), holder.outer().topicId);
            // Applied right after starting the screen so the transition uses these two animations
            // instead of the default.
            holder.outer().getActivity().overridePendingTransition(R.anim.enter_bottom_fragment, R.anim.no_translate);
        }
    }
}
