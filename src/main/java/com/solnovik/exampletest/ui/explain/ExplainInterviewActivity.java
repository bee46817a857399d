/*
 * Shows the interview questions of one category as a horizontal list with one question per page.
 * start passes the category in. initData sends its serial number as "dictId" to loadAnswerSheet,
 * and showAnswerSheet builds the list and adapter from the reply. Look-over and collect taps send
 * the row id to the presenter. Each reply then updates the row whose index was saved at tap time.
 * The answer sheet, opened with request code 102, returns a question index, and the list jumps to
 * it.
 */
package com.solnovik.exampletest.ui.explain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.answersheet.AnswerSheetBean;
import com.solnovik.exampletest.bean.explain.CollectInterviewBean;
import com.solnovik.exampletest.bean.explain.ExplainInterviewBean;
import com.solnovik.exampletest.bean.explain.PatternCategoryBean;
import com.solnovik.exampletest.ui.answersheet.activity.AnswerSheetActivity;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.widget.recyclerview.SinglePagerSnapHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 讲面试题
 */
public class ExplainInterviewActivity extends BaseActivity<ExplainInterviewPresenter> implements ExplainInterviewContract.ExplainInterviewViewContract {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView toolbar_title;
    @BindView(R.id.tv_scratch_paper)
    TextView toolbar_scratch_paper;
    @BindView(R.id.tv_answer_sheet)
    TextView toolbar_answer_sheet;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    /**
     * Read from the intent in initData. openAnswerSheet and showAnswerSheet both read it, so
     * neither may run before initData.
     */
    PatternCategoryBean.DataBean.CategoryListBean category;
    /**
     * Replaced by the reply's rows in showAnswerSheet. Both reply callbacks change entries of this
     * list by index before notifying the adapter.
     */
    List<AnswerSheetBean.DataBean.RowsBean> rows = new ArrayList<>();

    ExplainInterviewAdapter adapter;

    /**
     * Index of the last row whose look-over was tapped. The response writes to this
     * index, so it must still name that row when the reply arrives.
     */
    private int position;
    /**
     * Index of the last row whose collect was tapped. The collect response writes to this index.
     */
    private int collectPosition;
    /**
     * The collect value sent in the latest request, 1 to collect and 0 to remove. It is written to
     * the row only after the server reports success.
     */
    private int collectFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_explain_interview;
    }

    /**
     * Passes the tag "startFrom", the category serial number as "dictId", and its content. Request
     * code 102 is the one onActivityResult checks.
     */
    private void openAnswerSheet(View view) {
        Intent intent = new Intent(ExplainInterviewActivity.this, AnswerSheetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("startFrom", "ExplainInterviewActivity");
        bundle.putString("dictId", category.getSerialNumber());
        bundle.putString("content", category.getContent());
        intent.putExtras(bundle);
        startActivityForResult(intent, 102);
    }

    /**
     * Stores the category under "categoryListBean", the key initData reads back. A null context
     * does nothing.
     */
    public static void start(Context context, PatternCategoryBean.DataBean.CategoryListBean category) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ExplainInterviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("categoryListBean",category);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showCollectInterview(CollectInterviewBean bean) {
        // Only a reply whose data equals this exact text updates the row and shows a toast. Any
        // other reply leaves the row and its icon unchanged.
        if (TextUtils.equals(bean.getData(), "成功")) {
            rows.get(collectPosition).setIsCollect(collectFlag);
            adapter.notifyItemChanged(collectPosition);
            // The toast follows the value that was sent: 1 reports a collect, and 0 reports a
            // removal.
            DensityUtils.showToast(collectFlag == 1 ? "收藏成功" : "取消收藏");
        }
    }

    @Override
    public void showAnswerSheet(AnswerSheetBean result) {
        rows = result.getData().getRows();
        // A horizontal layout with a single-pager snap helper settles the list on one question per
        // screen.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        SinglePagerSnapHelper singlePagerSnapHelper = new SinglePagerSnapHelper();
        singlePagerSnapHelper.attachToRecyclerView(recyclerView);
        // The adapter gets the category content and the reply's record count, which it shows as
        // the total in each row's counter.
        adapter = new ExplainInterviewAdapter(rows, category.getContent(), result.getData().getRecords());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemActionListener(new ExplainInterviewAdapter.OnItemActionListener() {
            @Override
            public void onLookOver(View view, int position, String id) {
                // Qualified with the class name because the parameter shadows the field.
                // showExplainInterview later writes to this saved index.
                ExplainInterviewActivity.this.position = position;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadExplainInterview(jsonObject.toString());
            }

            @Override
            public void onCollect(View view, int position, String id, int isCollect) {
                collectPosition = position;
                JSONObject jsonObject = new JSONObject();
                // Flips the row's current state. For example, isCollect 0 sends 1 (collect), while
                // 1 or any other non-zero value sends 0.
                collectFlag = isCollect == 0 ? 1 : 0;
                try {
                    jsonObject.put("id", id);
                    jsonObject.put("isCollect", collectFlag);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadCollectInterview(jsonObject.toString());
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Once scrolling stops, the snapped page is the first visible item. Adding
                        // 1 turns index 0 into question 1 for the title.
                        int position = layoutManager.findFirstVisibleItemPosition();
                        toolbar_title.setText("题目" + StringUtils.toChineseNumeral(position + 1));
                        break;
                }
            }
        });

    }

    @Override
    protected ExplainInterviewPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ExplainInterviewPresenter(new ExplainInterviewModel(), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 102 moves the list. A missing "currentNum" means 0,
        // the first question.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            int currentNum = data.getIntExtra("currentNum", 0);
            // The title is set here directly, because the jump does not depend on the scroll
            // listener reaching idle.
            toolbar_title.setText("题目" + StringUtils.toChineseNumeral(currentNum + 1));
            recyclerView.scrollToPosition(currentNum);
        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // Shows question 1 before any data arrives, matching the list's starting page.
        toolbar_title.setText("题目" + StringUtils.toChineseNumeral(1));
        toolbar_scratch_paper.setVisibility(View.GONE);
        toolbar_answer_sheet.setVisibility(View.VISIBLE);
        toolbar_answer_sheet.setOnClickListener(this::openAnswerSheet);

        // Expects the extras that start supplies. An intent without extras makes getExtras return
        // null here.
        category = (PatternCategoryBean.DataBean.CategoryListBean) getIntent().getExtras().getSerializable("categoryListBean");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dictId", category.getSerialNumber());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The list is built only when the answer-sheet reply reaches showAnswerSheet.
        presenter.loadAnswerSheet(jsonObject.toString());

    }

    @Override
    public void showExplainInterview(ExplainInterviewBean result) {
        // Fills the parse text, hides the look-over button and redraws the row at the index saved
        // by the last look-over tap.
        rows.get(position).setParseContent(result.getData().getParsing());
        rows.get(position).setShowButton(false);
        adapter.notifyItemChanged(position);
    }
}
