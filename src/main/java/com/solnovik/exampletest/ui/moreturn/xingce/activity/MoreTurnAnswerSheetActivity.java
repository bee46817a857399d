package com.solnovik.exampletest.ui.moreturn.xingce.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.xingce.XingceAnswerSheetAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.databinding.ActivityMoreturnanswersheetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer sheet of a training exam, on the data-bound layout: one cell per question, blue when
 * answered right and red when wrong, the time taken and the right count. Looking at the answers
 * hands the topics on to XingceAnswerActivity and closes the sheet.
 */
public class MoreTurnAnswerSheetActivity extends BaseActivity<BasePresenter> {

    /**
     * Click handler variable of the layout.
     */
    public interface AnswerSheetHandler {
        void onClick();
    }

    private ActivityMoreturnanswersheetBinding binding;
    private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moreturnanswersheet;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {
        // The layout was set by the base class, so its root view is bound here.
        binding = DataBindingUtil.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        topicList = getIntent().getParcelableArrayListExtra("topicListBeanList");
        // A missing extra becomes an empty list, so the counts and the adapter never see null.
        if (topicList == null) {
            topicList = new ArrayList<>();
        }
        String title = getIntent().getStringExtra("title");
        String time = getIntent().getStringExtra("time");
        binding.titleBar.setTitleText(title == null ? "" : title);
        binding.titleBar.getLeftIconView().setOnClickListener(v -> onBackPressed());
        int rightCount = 0;
        for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topic : topicList) {
            if (topic.isSelect_true()) {
                rightCount++;
            }
        }
        binding.firstText.setText("查看解析");
        binding.secondText.setText("用时" + (time == null ? "" : time));
        binding.thirdText.setText(String.valueOf(rightCount));
        binding.fourthText.setText("/" + topicList.size());
        // Five answer cells per row, coloured by result.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerView.setAdapter(new XingceAnswerSheetAdapter(R.layout.item_answer_sheet, topicList, true));
        binding.setAnswerSheetListener(this::lookAnswer);
    }

    /**
     * Hands the topics to XingceAnswerActivity and closes this sheet.
     */
    private void lookAnswer() {
        XingceAnswerActivity.start(this,
                getIntent().getBooleanExtra("isLast", false),
                topicList,
                getIntent().getStringExtra("playUrl"),
                getIntent().getStringExtra("fiveTrainNodeId"),
                getIntent().getStringExtra("fiveTrainingId"),
                getIntent().getBooleanExtra("showVideo", false),
                getIntent().getBooleanExtra("isSuccess", false),
                getIntent().getIntExtra("current_order", 0),
                getIntent().getIntExtra("exam_count", 0),
                getIntent().getStringExtra("title"),
                getIntent().getStringExtra("exam_id"));
        finish();
    }

    /**
     * Besides closing this screen, back also closes any MoreTurnTestActivity, as the other answer
     * sheet does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppManager.getInstance().finishActivityOfClass(MoreTurnTestActivity.class);
    }
}
