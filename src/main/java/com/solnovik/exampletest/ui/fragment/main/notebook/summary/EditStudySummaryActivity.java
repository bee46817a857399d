/*
 * Shows a StudySummaryInfo passed in as a parcelable extra in an editable list, with a "complete"
 * button and an "edit summary" title. The static show and getStudySummaryInfo use the same
 * "studySummaryInfo" key, so the launch and the read stay in step. The adapter's input callbacks
 * and both header buttons have no action yet.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.EditStudySummaryAdapter;
import com.solnovik.exampletest.ui.training.bean.debug.StudySummaryInfo;

public class EditStudySummaryActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.rv_summary)
    RecyclerView rvSummary;

    /**
     * Does nothing when the context or the info is null, so the screen never starts without data.
     */
    public static void show(Context context, StudySummaryInfo studySummaryInfo) {
        if (context != null && studySummaryInfo != null) {
            Intent intent = new Intent(context, EditStudySummaryActivity.class);
            intent.putExtra("studySummaryInfo", studySummaryInfo);
            context.startActivity(intent);
        }
    }

    /**
     * Returns null for a null intent or a missing extra, and initView relies on that null.
     */
    public static StudySummaryInfo getStudySummaryInfo(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra("studySummaryInfo");
    }

    @Override
    protected void initView() {
        StudySummaryInfo studySummaryInfo = getStudySummaryInfo(getIntent());
        // Without the extra, the screen stays blank: the header and the list are not set up, and
        // the activity is not finished.
        if (studySummaryInfo == null) {
            return;
        }
        tvRight.setTextColor(getResources().getColor(R.color.blue_gray_text_enable_se));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.complete));
        tvRight.setEnabled(true);
        tvTitle.setText(getResources().getString(R.string.edit_summary));
        tvTitle.setVisibility(View.VISIBLE);
        // The adapter receives the whole info object through setData before it is attached to the
        // RecyclerView.
        EditStudySummaryAdapter adapter = new EditStudySummaryAdapter();
        adapter.setData(studySummaryInfo);
        rvSummary.setLayoutManager(new LinearLayoutManager(this));
        rvSummary.setAdapter(adapter);
        adapter.setClickListener(new EditStudySummaryAdapter.EditStudySummaryListener() {
            @Override
            public void onInputTitle() {

            }

            @Override
            public void onInputSummary() {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_summary;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        // Both ids from the binding arrive here, and neither case does anything yet.
        switch (view.getId()) {
            case R.id.iv_left:
                break;
            case R.id.tv_right:
                break;
        }
    }
}
