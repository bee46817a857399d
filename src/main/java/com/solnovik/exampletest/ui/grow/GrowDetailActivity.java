/*
 * Shows per-item question-completion details for one course, identified by the name and id passed
 * to launch. initData reads both extras, shows the name as the toolbar title and asks
 * GrowDetailPresenter for the child details of that id. The success callback hands the list and
 * its largest finished count to a new adapter.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.adapter.grow.GrowDetailAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.QuestionStatisticsDetailBean;
import com.solnovik.exampletest.ui.grow.contract.GrowDetailContract;
import com.solnovik.exampletest.ui.grow.presenter.GrowDetailPresenter;
import com.luck.picture.lib.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/*成长中心
   做题统计详情
 * */
public class GrowDetailActivity extends BaseActivity<GrowDetailPresenter> implements GrowDetailContract.View {

    @BindView(com.solnovik.exampletest.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private GrowDetailAdapter adapter;
    private String courseName;
    private String courseId;

    /**
     * Scans every bean once for the largest finished value: for finished counts 3, 8 and 5, max
     * ends at 8, and an empty list leaves it at 0. Each call replaces any earlier adapter.
     */
    private void setupRecyclerView(List<QuestionStatisticsDetailBean> beans) {
        //取最大完成数
        int max = 0;
        for (QuestionStatisticsDetailBean b : beans) {
            if (max < b.getFinished()) max = b.getFinished();
        }

        adapter = new GrowDetailAdapter(com.solnovik.exampletest.R.layout.item_progressbar, beans, max);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * The "name" and "id" extra keys must match the ones read in initData.
     */
    public static void launch(Context context, String name, String id) {
        Intent intent = new Intent(context, GrowDetailActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected GrowDetailPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new GrowDetailPresenter(this);
    }

    @Override
    public void onGetQuestionStatisticsChildDetailSuccess(@NotNull List<QuestionStatisticsDetailBean> data) {
        setupRecyclerView(data);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_grow_detail;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // getStringExtra returns null when a key is absent, so launching without these extras
        // leaves a null title and sends a null id to the presenter.
        courseName = getIntent().getStringExtra("name");
        courseId = getIntent().getStringExtra("id");
        toolbar_title.setText(courseName);
        presenter.getQuestionStatisticsChildDetail(courseId);
    }


}
