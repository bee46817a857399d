/*
 * Shows one answer at a time from a list passed in the intent, with vertical slide transitions
 * between answers and a draggable next button. initData reads the list, total count, document id,
 * sort type, page number and starting position. showAnswer then builds a DocumentAnswerFragment
 * for currentIndex and replaces the content with it. The fragment's pull callbacks and the next
 * button move currentIndex back or forward, with realPosition moving in step. Each move updates
 * the button and may ask the presenter for another page, whose results showAnswers appends to the
 * same list.
 */
package com.solnovik.exampletest.ui.documents;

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
import com.solnovik.exampletest.ui.documents.contract.DocumentContract;
import com.solnovik.exampletest.ui.documents.fragment.DocumentAnswerFragment;
import com.solnovik.exampletest.ui.documents.model.DocumentCommonModel;
import com.solnovik.exampletest.ui.documents.presenter.DocumentCommonPresenter;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.lib_common.drag.DraggableTouchListener;
import com.solnovik.lib_common.widget.CustomTitleLayout;

import java.util.List;

public class DocumentAnswerActivity extends BaseActivity<DocumentCommonPresenter> implements DocumentContract.View2, DocumentAnswerFragment.PullListener {

    @BindView(R.id.titleLayout)
    CustomTitleLayout titleLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.btn_next)
    ImageView btnNext;
    private List<AnswerBean> answers;
    /**
     * The mode values select the animation in showAnswer. currentIndex indexes the loaded list,
     * while realPosition is the position handed to the fragment and moves by the same steps.
     */
    private int totalCount, modeInitial = 0, modePrevious = 1, modeNext = 2, currentIndex = 0;
    private DocumentAnswerFragment answerFragment;
    private String docId;
    private int pageNum = 1, sortType, realPosition;
    /**
     * Set to false after the first prefetch call; it is passed to the presenter, so later calls
     * carry false.
     */
    private boolean needLoadMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    protected DocumentCommonPresenter createPresenter(@Nullable Bundle savedInstanceState) {

        return new DocumentCommonPresenter(new DocumentCommonModel(), this);
    }


    @Override
    public void showAnswers(List<AnswerBean> dataList, boolean isRefresh, boolean more) {
        // Appends only when a list came from the intent. Nothing removes or reorders items, so
        // indices already shown stay valid.
        if (answers == null || dataList == null) {
            return;
        }
        answers.addAll(dataList);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checked before the views get the event, so a touch outside the content and evaluation
        // views clears the text selection.
        if (null != answerFragment
                && !MediaViewUtils.isTouchInsideView(answerFragment.getContentView(), event)
                && !MediaViewUtils.isTouchInsideView(answerFragment.getEvaluationView(), event)) {
            answerFragment.clearSelection();
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onRefreshRequested(int position) {
        // A pull down goes to the previous answer. At position 0 the index stays 0 and nothing
        // changes.
        currentIndex = position - 1;
        if (currentIndex < 0) {
            currentIndex = 0;
            return;
        }
        realPosition--;
        showAnswer(modePrevious);

    }

    @Override
    public void onLoadMoreRequested(int position) {
        // Moves forward only if the next index is loaded. With 10 answers and position 9, the
        // index returns to 9 and nothing is shown until more answers are appended.
        currentIndex = position + 1;
        if (currentIndex > answers.size() - 1) {
            currentIndex -= 1;
            return;
        }
        realPosition++;
        showAnswer(modeNext);

    }

    private void showAnswer(int mode) {
        // A new fragment is made for every move, so its state is not kept between answers.
        answerFragment = DocumentAnswerFragment.newInstance(currentIndex, realPosition, totalCount, answers.get(currentIndex));
        answerFragment.setOnPullListener(this);
//        开启事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Next slides in from the bottom and out the top, and previous does the reverse; the
        // initial display has no animation.
        if (mode == modeNext) {
            transaction.setCustomAnimations(R.anim.enter_bottom_fragment, R.anim.exit_top_fragment);
        } else if (mode == modePrevious) {
            transaction.setCustomAnimations(R.anim.enter_top_fragment, R.anim.exit_bottom_fragment);
        }
        transaction.replace(R.id.fl_content, answerFragment);
        // Runs synchronously so answerFragment is the attached fragment before the next touch is
        // dispatched.
        transaction.commitNowAllowingStateLoss();
//        控制下一条按钮可见性
        updateNextButton();
//      是否需要继续获取数据
        prefetchIfNearEnd();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        totalCount = getIntent().getIntExtra("totalCount", 0);
        answers = getIntent().getParcelableArrayListExtra("answers");
        docId = getIntent().getStringExtra("id");
        sortType = getIntent().getIntExtra("sortType", 0);
        pageNum = getIntent().getIntExtra("pageNum", 1);
        realPosition = getIntent().getIntExtra("realPosition", 0);
        // Without a total or a list, nothing is shown and the next button gets no listeners.
        if (totalCount == 0 || answers == null) return;

        btnNext.setOnTouchListener(new DraggableTouchListener(this,true));
        btnNext.setOnClickListener(view -> onNextClick(view));

        showAnswer(modeInitial);

    }

    private void updateNextButton() {
        // Hidden on the last loaded answer. Visibility is recomputed only when an answer is shown.
        if (currentIndex == answers.size() - 1) {
            btnNext.setVisibility(View.GONE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
        }
    }

    private void onNextClick(View v) {
        // Takes the same path as a pull up, so the same bounds check applies.
        onLoadMoreRequested(currentIndex);
    }

    private void prefetchIfNearEnd() {
        // Asks for more once the index is within four of the end while fewer than totalCount
        // answers are loaded. With 20 loaded of 50, showing index 16 triggers a request using the
        // pageNum read from the intent.
        if (currentIndex >= answers.size() - 4 && answers.size() < totalCount) {
            presenter.loadAnswerPage(pageNum, docId, sortType, needLoadMore, false);
            needLoadMore = false;
        }
    }
}
