/*
 * Handles a tap on the header's publish button once the login check passes. With no topic nothing
 * happens. An answered topic opens the user's own answer, and an unanswered one opens the publish
 * screen sliding up from the bottom.
 */
package com.solnovik.exampletest.ui.documents.fragment;

import android.view.View;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 文档回答点击
 */
class HeaderPublishClickListener implements View.OnClickListener {
    final DocumentFragment.HeaderHolder holder;
    final DocumentFragment fragment;

    HeaderPublishClickListener(DocumentFragment.HeaderHolder holder, DocumentFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @CheckLogin(moduleName = "01060102")
    @Override
    public void onClick(View v) {
        if (fragment.thinkingTopic == null) {
            return;
        }
        if (fragment.thinkingTopic.getIsAnswer() == 1) {

            // Only the first loaded answer is checked; an empty list leaves the tap without any
            // effect or message.
            if (fragment.answerAdapter != null && fragment.answerAdapter.getData().size() > 0 && fragment.answerAdapter.getData().get(0) != null) {
                AnswerBean answerBean = fragment.answerAdapter.getData().get(0);
                //我的评论
                if (answerBean.getIsMyComment() == 1) {
                    ArrayList<AnswerBean> data = new ArrayList<>();
                    data.add(answerBean);
                    // Opens a one-item list: position 0, one answer, page 1, in the fragment's
                    // current sort.
                    AppRouter.openDocumentAnswer(fragment.getContext(), fragment.topicId, data, 0, 1, 1, fragment.sortType);
                } else {
                    ToastUtils.showLongToast("暂未找到你的回答，请稍后再试");
                }
            }
        } else {
            AppRouter.openPublishDocumentAnswer(fragment.getContext(), fragment.topicId);
            // The transition override follows the start call so that the new screen enters from
            // the bottom.
            fragment.getActivity().overridePendingTransition(R.anim.enter_bottom_fragment, R.anim.no_translate);
        }

    }
}
