package com.solnovik.exampletest.ui.generalization;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.ui.generalization.contract.AnswerContract;
import com.solnovik.exampletest.ui.generalization.fragment.GeneralizationAnswerFragment;
import com.solnovik.exampletest.ui.generalization.model.GeneralizationCommonModel;
import com.solnovik.exampletest.ui.generalization.presenter.GeneralizationCommonPresenter;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.lib_common.drag.DraggableTouchListener;

import java.util.List;

/**
 * Shows the loaded answers of a generalization topic one fragment at a time and requests more as
 * the reader nears the end. Pulling down goes to the previous answer, pulling up to the next.
 */
public class GeneralizationAnswerActivity extends BaseActivity<GeneralizationCommonPresenter> implements AnswerContract.AnswerView, GeneralizationAnswerFragment.PullListener {

    private ImageView btnNext;
    private List<AnswerBean> answers;
    /**
     * The mode values select the transition animation; modeInitial uses none.
     */
    private int totalCount, modeInitial = 0, modePrevious = 1, modeNext = 2, currentIndex = 0;
    private GeneralizationAnswerFragment answerFragment;
    private String topicId;
    /**
     * realPosition is passed to each fragment and moves with currentIndex on previous and next
     * page. currentIndex indexes the loaded list.
     */
    private int pageNum = 1, sortType, realPosition;
    private boolean needLoadMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    protected GeneralizationCommonPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new GeneralizationCommonPresenter(new GeneralizationCommonModel(), this);
    }

    @Override
    public void showAnswers(List<AnswerBean> dataList, boolean isLoadMore, boolean hasMore) {
        // answers is null only when initData returned early. New pages are appended.
        if (answers == null || dataList == null) {
            return;
        }
        answers.addAll(dataList);
        updateNextButton();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A touch outside both selectable texts clears the text selection.
        if (null != answerFragment
                && !MediaViewUtils.isTouchInsideView(answerFragment.getContentView(), event)
                && !MediaViewUtils.isTouchInsideView(answerFragment.getEvaluationView(), event)) {
            answerFragment.clearSelectHelpers();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void refreshAnswer(int index) {
        // At the first answer the index clamps to 0 and nothing changes.
        currentIndex = index - 1;
        if (currentIndex < 0) {
            currentIndex = 0;
            return;
        }
        realPosition--;
        showAnswer(modePrevious);
    }

    @Override
    public void loadMoreAnswers(int index) {
        currentIndex = index + 1;
        // Past the last loaded answer the index is restored and nothing is shown. Later pages
        // arrive through showAnswers.
        if (currentIndex > answers.size() - 1) {
            currentIndex -= 1;
            return;
        }
        realPosition++;
        showAnswer(modeNext);
    }

    private void showAnswer(int mode) {
        // currentIndex must lie within 0 to answers.size()-1; every caller checks this first.
        answerFragment = GeneralizationAnswerFragment.newInstance(currentIndex, realPosition, totalCount, answers.get(currentIndex));
        answerFragment.setOnPullListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Next enters from the bottom, previous from the top, and the initial page has no
        // animation.
        if (mode == modeNext) {
            transaction.setCustomAnimations(R.anim.enter_bottom_fragment, R.anim.exit_top_fragment);
        } else if (mode == modePrevious) {
            transaction.setCustomAnimations(R.anim.enter_top_fragment, R.anim.exit_bottom_fragment);
        }
        transaction.replace(R.id.fl_content, answerFragment);
        // Synchronous, so getContentView and getEvaluationView refer to the new fragment on the
        // next touch.
        transaction.commitNowAllowingStateLoss();
        updateNextButton();
        prefetchIfNearEnd();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        btnNext = findViewById(R.id.btn_next);
        totalCount = getIntent().getIntExtra("totalCount", 0);
        answers = getIntent().getParcelableArrayListExtra("answers");
        topicId = getIntent().getStringExtra("id");
        sortType = getIntent().getIntExtra("sortType", 0);
        pageNum = getIntent().getIntExtra("pageNum", 1);
        realPosition = getIntent().getIntExtra("realPosition", 0);
        // If either extra is missing, no answer is shown and btnNext gets no listeners.
        if (totalCount == 0 || answers == null) return;
        btnNext.setOnTouchListener(new DraggableTouchListener(this, true));
        btnNext.setOnClickListener(this::onNextClick);
        showAnswer(modeInitial);
    }

    private void updateNextButton() {
        // Hidden on the last loaded answer.
        if (answers == null || currentIndex == answers.size() - 1) {
            btnNext.setVisibility(View.GONE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
        }
    }

    private void onNextClick(View v) {
        if (currentIndex + 1 > answers.size() - 1) {
            return;
        }
        currentIndex = currentIndex + 1;
        realPosition++;
        showAnswer(modeNext);
    }

    private void prefetchIfNearEnd() {
        // Requests more within the last four loaded answers while fewer than totalCount are
        // loaded. needLoadMore is passed as true only on the first request, which starts at
        // pageNum; later requests go on from the page the presenter reached.
        if (currentIndex >= answers.size() - 4 && answers.size() < totalCount) {
            presenter.loadAnswers(pageNum, topicId, sortType, needLoadMore, false);
            needLoadMore = false;
        }
    }
}
