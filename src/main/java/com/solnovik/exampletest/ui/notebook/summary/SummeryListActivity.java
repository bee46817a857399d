/*
 * Hosts the summary notebook: a tab strip over a pager of three tips fragments and one training
 * fragment, plus a toolbar download button. The optional topic tag and send flag arrive as intent
 * extras. initView reads them before the pager is built, and every fragment receives them. Results
 * from child screens come back through onActivityResult: request code 18 is relayed to this
 * screen's own caller, and codes 34 and 22 refresh a fragment. The download button passes a login
 * check, then opens a dialog whose confirmation copies to the clipboard.
 */
package com.solnovik.exampletest.ui.notebook.summary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter.SummaryTitleListAdapter1;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.notebook.summary.fragment.tips.SummaryTrainingFragment;
import com.solnovik.exampletest.ui.notebook.summary.fragment.tips.TipsFragment;
import com.solnovik.exampletest.ui.notebook.widget.BookDownloadDialog;
import com.luck.picture.lib.R;

import java.util.HashMap;
import java.util.Map;

public class SummeryListActivity extends BaseActivity {


    @BindView(com.solnovik.exampletest.R.id.vp_summary)
    ViewPager vpSummary;
    @BindView(com.solnovik.exampletest.R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.tabLayout)
    TabLayout tabLayout;
    private SummaryTitleListAdapter1 summaryAdapter;
    /**
     * Keys 0 to 3 are the pager positions, so the order of puts in setupViewPager is the tab
     * order.
     */
    private Map<Integer, Fragment> fragmentMap = new HashMap<>();
    private String topicTag;
    private boolean sendFlag;
    private TipsFragment tipsFragment1;
    private TipsFragment tipsFragment2;
    private TipsFragment tipsFragment3;
    private SummaryTrainingFragment trainingFragment;

    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, SummeryListActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Launches under request code 18 from the given activity. initView reads the topic_tag and
     * send extras set here, and send defaults to false when absent.
     */
    public static void startForResult(Activity context, String tag, boolean send) {
        if (context != null) {
            Intent intent = new Intent(context, SummeryListActivity.class);
            intent.putExtra("topic_tag", tag);
            intent.putExtra("send", send);
            context.startActivityForResult(intent, 18);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_summary_list;
    }

    private void setupViewPager() {
        // The first argument numbers the fragments 1 to 4 while their map keys run 0 to 3. Both
        // the fragments and the adapter must exist before setupWithViewPager turns the adapter's
        // page titles into tabs.
        tipsFragment1 = TipsFragment.newInstance(1, topicTag, sendFlag);
        tipsFragment2 = TipsFragment.newInstance(2, topicTag, sendFlag);
        tipsFragment3 = TipsFragment.newInstance(3, topicTag, sendFlag);
        trainingFragment = SummaryTrainingFragment.newInstance(4, topicTag, sendFlag);

        fragmentMap.put(0, tipsFragment1);
        fragmentMap.put(1, tipsFragment2);
        fragmentMap.put(2, tipsFragment3);
        fragmentMap.put(3, trainingFragment);
        summaryAdapter = new SummaryTitleListAdapter1(getSupportFragmentManager(), fragmentMap);
        vpSummary.setAdapter(summaryAdapter);
        tabLayout.setupWithViewPager(vpSummary);
    }

    @Override
    protected void initView() {

        initToolbar(toolbar);
        toolbar_title.setText("总结本");
        // Extras must be read before setupViewPager, since the fragments capture topicTag and
        // sendFlag when created; a plain start leaves topicTag null and sendFlag false.
        topicTag = getIntent().getStringExtra("topic_tag");
        sendFlag = getIntent().getBooleanExtra("send", false);
        setupViewPager();
        tv_share.setText("下载");
        tv_share.setTextColor(Color.parseColor("#0078FF"));
        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv_share.setVisibility(View.VISIBLE);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle save) {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pass the returned data on to the caller
        if (requestCode == 18 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("questionRowsBeans", data.getParcelableArrayListExtra("questionRowsBeans"));
            intent.putExtra("topic_tag", "总结");
            intent.putExtra("type", data.getStringExtra("type"));
            intent.putExtra("id", data.getStringExtra("id"));
            intent.putExtra("content1", data.getStringExtra("content1"));
            intent.putExtra("content2", data.getStringExtra("content2"));

            setResult(RESULT_OK, intent);
            finish();
        } else if (requestCode == 34 && resultCode == Activity.RESULT_OK) {
            // Code 34 is the request code TrainingSummaryShowActivity.start uses, so a successful
            // return from it reloads the training tab from its first page.
            trainingFragment.loadPage(1);
        } else if (requestCode == 22 && resultCode == RESULT_OK) {
            tipsFragment1.loadSummaryList();
        }
    }

    public void selectTab(int position) {
        // position must name an existing tab, 0 to 3 here, because getTabAt returns null for any
        // other index.
        tabLayout.getTabAt(position).select();
    }

    @OnClick({com.solnovik.exampletest.R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case com.solnovik.exampletest.R.id.tv_share:
                clickDownload();
        }
    }

    // runs only when the login/permission check for this module passes
    @CheckLogin(moduleName = "01130200")
    private void clickDownload() {

        BookDownloadDialog dialog = new BookDownloadDialog(this);
        dialog.show();
        dialog.setListener(new ClipboardCopyListener(this));

    }
}
