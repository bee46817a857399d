/*
 * Shows answers one at a time from a list passed in the launching intent, and lets the user step
 * backward and forward through it. Each step swaps in a new AnswerFragment with an animation for
 * its direction. The fragment reports pulls through onRefresh and onLoadMore, and the next button
 * also advances. currentIndex and realPosition move together on every path, and nearing the end of
 * the list asks the presenter for more answers, which showAnswers appends.
 */
package com.solnovik.exampletest.ui.thinkingTraining;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.ui.thinkingTraining.contract.PraiseContract;
import com.solnovik.exampletest.ui.thinkingTraining.fragment.AnswerFragment;
import com.solnovik.exampletest.ui.thinkingTraining.model.ThinkingTraingCommonModel;
import com.solnovik.exampletest.ui.thinkingTraining.presenter.ThinkingTrainingCommonPresenter;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.lib_common.drag.DraggableTouchListener;
import com.solnovik.lib_common.widget.CustomTitleLayout;

import java.util.List;

/**
 * 类描述：思维训练答案详情
 */
public class AnswerActivity extends BaseActivity<ThinkingTrainingCommonPresenter> implements PraiseContract.PraiseView, AnswerFragment.PullListener {

    @BindView(R.id.title_layout)
    CustomTitleLayout titleLayout;

    @BindView(R.id.fl_content)
    FrameLayout flContent;

    @BindView(R.id.btn_next)
    ImageView btnNext;

    // 0是初始显示、1是切换到上一条、2是切换到下一条（决定切换动画）
    private int initMode = 0, backMode = 1, nextMode = 2;
    /**
     * Index into `answers` of the item on screen. `realPosition` is tracked separately and moves
     * with every switch.
     */
    private int currentIndex = 0;

    private int totalCount, pageNum;
    private String topicId;
    private int sortType;
    private List<AnswerBean> answers;
    private int realPosition;
    private AnswerFragment answerFragment;

    private boolean loadMore = true;

    @Override
    protected ThinkingTrainingCommonPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ThinkingTrainingCommonPresenter<>(new ThinkingTraingCommonModel(), this);
    }

    /**
     * Appends fetched answers in place and ignores isRefresh and hasMore. The next button's
     * visibility is not rechecked until the next showFragment call.
     */
    @Override
    public void showAnswers(List<AnswerBean> answers, boolean isRefresh, boolean hasMore) {
        if (this.answers != null && answers != null) {
            this.answers.addAll(answers);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Clears text selections when a touch lands outside both the content view and the teacher
        // evaluation view. Normal dispatch always continues, so the touch still reaches its
        // target.
        if (answerFragment != null && !MediaViewUtils.isTouchInsideView(answerFragment.getContentView(), ev) && !MediaViewUtils.isTouchInsideView(answerFragment.getTeacherEvaluationView(), ev)) {
            answerFragment.clearTextSelectors();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * answers[currentIndex] must be valid, so callers update the index first. The fragment is
     * assigned before the commit so touch handling sees it. The synchronous commit finishes the
     * swap before the button and prefetch checks run. initMode matches neither branch, so the
     * first screen has no custom animation.
     */
    private void showFragment(int animType) {
        answerFragment = AnswerFragment.newInstance(currentIndex, realPosition, totalCount, answers.get(currentIndex));
        answerFragment.setOnPullListener(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (animType == nextMode) {
            fragmentTransaction.setCustomAnimations(R.anim.enter_bottom_fragment, R.anim.exit_top_fragment);
        } else if (animType == backMode) {
            fragmentTransaction.setCustomAnimations(R.anim.enter_top_fragment, R.anim.exit_bottom_fragment);
        }
        fragmentTransaction.replace(R.id.fl_content, answerFragment);
        fragmentTransaction.commitNowAllowingStateLoss();
        updateNextBtn();
        tryLoadMoreIfNeeded();
    }

    @Override
    public void onRefresh(int position) {
        currentIndex = position - 1;
        if (currentIndex < 0) {
            currentIndex = 0;
            return;
        }
        realPosition -= 1;
        showFragment(backMode);
    }

    @Override
    public void onLoadMore(int position) {
        currentIndex = position + 1;
        if (currentIndex > answers.size() - 1) {
            currentIndex -= 1;
            return;
        }
        realPosition += 1;
        showFragment(nextMode);
    }

    private void updateNextBtn() {
        if (currentIndex == answers.size() - 1) {
            btnNext.setVisibility(View.GONE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same bounds rule without a fragment position: with 5 answers and currentIndex 4, 5
     * > 4, so the click does nothing.
     */
    private void onClick(View v) {
        if (currentIndex + 1 > answers.size() - 1) {
            return;
        }
        currentIndex += 1;
        realPosition += 1;
        showFragment(nextMode);
    }

    /**
     * With 10 answers loaded and totalCount 30, reaching index 6 triggers a request because 6 >=
     * 10 - 4. The loadMore flag reaches the presenter as true on the first request only.
     */
    private void tryLoadMoreIfNeeded() {
        if (currentIndex >= answers.size() - 4 && answers.size() < totalCount) {
            presenter.loadAnswerList(pageNum, topicId, sortType, loadMore, false);
            loadMore = false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        totalCount = getIntent().getIntExtra("totalCount", 0);
        answers = getIntent().getParcelableArrayListExtra("answers");
        topicId = getIntent().getStringExtra("id");
        sortType = getIntent().getIntExtra("sortType", 0);
        pageNum = getIntent().getIntExtra("pageNum", 1);
        realPosition = getIntent().getIntExtra("realPosition", 0);
        // Without a nonzero total and a list, no listeners are attached and no fragment is shown.
        if (totalCount != 0 && answers != null) {
            btnNext.setOnTouchListener(new DraggableTouchListener(this, true));
            btnNext.setOnClickListener(v -> onClick(v));
            showFragment(initMode);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer;
    }

}
