/*
 * Pages through a list of topics and their analyses in a ViewPager fed by
 * `BasisTopicAnalysisPagerAdapter`. It uses the same hand-off as the result screen: `show` stores
 * the list both in a static field and in the intent, and `initView` uses the field first and the
 * extra second, finishing the activity if both are missing. The header buttons go back or open a
 * share dialog; the collection and reward buttons take no action.
 */
package com.solnovik.exampletest.ui.training.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.BasisTopicAnalysisPagerAdapter;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.widget.ShareDialog;

import java.util.ArrayList;

public class BasisTopicAnalysisActivity extends BaseActivity {
    @BindView(R.id.vp_topic)
    ViewPager vpTopic;
    /**
     * The static list persists across instances, so a new launch reuses the last list passed to
     * `show` before it checks its intent.
     */
    private static ArrayList<BaseTopicalInfo> topicList;

    /**
     * `topicList` must be non-null since `isEmpty` is called on it. An empty list or a null
     * context launches nothing.
     */
    public static void show(Context context, ArrayList<BaseTopicalInfo> topicList) {
        if (context == null || topicList.isEmpty()) {
            return;
        }

        BasisTopicAnalysisActivity.topicList = topicList;
        Intent intent = new Intent(context, BasisTopicAnalysisActivity.class);
        intent.putParcelableArrayListExtra("topicList", topicList);
        context.startActivity(intent);
    }

    public static ArrayList<BaseTopicalInfo> getTopicList(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableArrayListExtra("topicList");
    }

    @Override
    protected void initView() {
        // The intent extra is read only when no static list is present.
        if (topicList == null) {
            topicList = getTopicList(getIntent());
        }
        if (topicList == null) {
            finish();
            return;
        }
        // The pager adapter gets the fragment manager and the whole list; each page's contents are
        // decided by that adapter.
        BasisTopicAnalysisPagerAdapter adapter = new BasisTopicAnalysisPagerAdapter(getSupportFragmentManager(), topicList);
        vpTopic.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.tv_collection, R.id.tv_reward})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // `iv_more` opens the share dialog.
            case R.id.iv_more:
                shareTo();
                break;
            case R.id.tv_collection:
                break;
            case R.id.tv_reward:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basisi_topic_paper_analysis;
    }

    @Nullable
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    private void shareTo() {

        // The dialog is shown first and its callback registered afterwards.
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.show();
        shareDialog.setShareCallback(new ShareDialog.ShareCallback() {
            @Override
            public void onNightModeChange() {

            }
        });
    }
}
