/*
 * Shows every question of a search result list that the caller passes in: show puts the list into
 * the launching Intent under the key "results", and initView reads it back and gives it to a
 * TrainingSearchDetailAdapter on a vertical RecyclerView.
 */
package com.solnovik.exampletest.search;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.search.adapter.TrainingSearchDetailAdapter;
import com.solnovik.exampletest.ui.training.bean.debug.SearchSubjectData;

import java.util.ArrayList;
import java.util.List;

/**
 * All the questions of one section of a search's results, each with its source, opened by the
 * section's "see more" in SearchResultActivity1.
 */
public class TrainingSearchDetailActivity extends BaseActivity {

    public static void show(Context context, ArrayList<SearchSubjectData> results) {
        Intent intent = new Intent(context, TrainingSearchDetailActivity.class);
        // The list is sent as one Serializable extra, and initView reads it back under this same
        // key, so the two literals must stay equal.
        intent.putExtra("results", results);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_search_detail;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        RecyclerView rvDetail = findViewById(R.id.rv_detail);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        TrainingSearchDetailAdapter adapter = new TrainingSearchDetailAdapter();
        rvDetail.setAdapter(adapter);
        // The cast is unchecked, hence the suppression; if the activity starts without the extra,
        // setData receives null.
        adapter.setData((List<SearchSubjectData>) getIntent().getSerializableExtra("results"));
    }
}
