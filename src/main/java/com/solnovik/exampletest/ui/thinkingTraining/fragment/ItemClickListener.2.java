package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.bean.common.AnswerBean;

import java.util.ArrayList;

class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ThinkingTrainingFragment fragment;

    ItemClickListener(ThinkingTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<AnswerBean> answers = new ArrayList<>();
        answers.addAll(fragment.answerAdapter.getData().subList(position, fragment.answerAdapter.getData().size()));
        AppRouter.openAnswerList(fragment.getContext(), fragment.topicId, answers, position, fragment.presenter.getSize() - position, fragment.presenter.getPage(), fragment.sortType);
    }
}
