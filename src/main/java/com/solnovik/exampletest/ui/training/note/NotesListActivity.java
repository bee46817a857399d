/*
 * Shows a vertical list of note covers. `show` opens it with no extras. `initView` defers the list
 * setup by 200 ms, and `initTopicList` then fills the RecyclerView with 50 empty-string entries
 * through a `NotesCoverAdapter`. The screen has no presenter.
 */
package com.solnovik.exampletest.ui.training.note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.NotesCoverAdapter;

import java.util.ArrayList;

/**
 * 笔记列表 全部
 */
public class NotesListActivity extends BaseActivity {


    @BindView(R.id.rv_featured)
    RecyclerView rvFeatured;

    /**
     * A null context is ignored. Otherwise the activity is launched with a bare explicit intent
     * and no extras.
     */
    public static void show(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, NotesListActivity.class));
    }

    @Override
    protected void initView() {
        initTitle();
        // The list setup is posted with a 200 ms delay, so it runs after `initView` returns, not
        // during it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initTopicList();
            }
        }, 200);

    }


    private void initTopicList() {
        ArrayList<String> featureds = new ArrayList<String>();

        // Each of the 50 passes appends one empty string, then creates a new adapter and layout
        // manager and attaches them. The adapter attached in the last pass, after the 50th append,
        // is the one left on the RecyclerView.
        for (int i = 0; i < 50; i++) {
            featureds.add("");
            final NotesCoverAdapter adapter = new NotesCoverAdapter(this);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            rvFeatured.setLayoutManager(linearLayoutManager);
            rvFeatured.setAdapter(adapter);
            adapter.setData(featureds);
            adapter.setClickListener(new NotesCoverAdapter.FeaturedClickListener() {
                @Override
                public void onAdd() {

                }

                @Override
                public void onMyItemClick(String bean) {

                }

                @Override
                public void onEdit(String bean) {
                }
            });
        }

    }


    private void initTitle() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notes_book_list;
    }

    @Nullable
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null means the base activity gets no presenter for this screen.
        return null;
    }
}
