/*
 * Hosts a tabbed summary notebook. initView reads topic_tag and send from the launching intent,
 * and initSummery then builds four fragments that all receive those two values and puts them into
 * the ViewPager, with the TabLayout following the pager. Results from child screens come back
 * through onActivityResult, which either reloads one fragment or relays a chosen result to this
 * activity's own caller and closes.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter.SummaryTitleListAdapter1;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.fragment.tips.SummaryTrainingFragment;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.fragment.tips.TipsFragment;

import java.util.HashMap;
import java.util.Map;

public class SummeryListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_summary)
    ViewPager vpSummary;

    private TipsFragment tipsFragment;
    private TipsFragment tipsFragment1;
    private TipsFragment tipsFragment2;
    private SummaryTrainingFragment summaryTrainingFragment;

    private SummaryTitleListAdapter1 summaryTitleListAdapter;

    /**
     * Filled only by initSummery, with keys 0 to 3 in the order the fragments are created; the
     * pager adapter receives this map.
     */
    private Map<Integer, Fragment> map = new HashMap<>();

    private String topic_tag;

    private boolean send;

    /**
     * Starts the screen without extras and without asking for a result, so initView reads a null
     * topic_tag and send falls back to false.
     */
    public static void show(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, SummeryListActivity.class));
        }
    }

    /**
     * Starts the screen for a result under request code 18, so the caller's onActivityResult sees
     * this screen's result under that code.
     */
    public static void show(Activity activity,String topic_tag,boolean send) {
        if (activity != null) {
            Intent intent=new Intent(activity,SummeryListActivity.class);
            intent.putExtra("topic_tag",topic_tag);
            intent.putExtra("send",send);
            activity.startActivityForResult(intent,18);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_summary_list;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Must run after initView has read topic_tag and send, because each fragment is given them
     * when it is created; only the first getInstance argument differs, from 1 to 4.
     */
    private void initSummery() {
        tipsFragment = TipsFragment.getInstance(1,topic_tag,send);
        tipsFragment1 = TipsFragment.getInstance(2,topic_tag,send);
        tipsFragment2 = TipsFragment.getInstance(3,topic_tag,send);
        summaryTrainingFragment = SummaryTrainingFragment.getInstance(4,topic_tag,send);
        map.put(0, tipsFragment);
        map.put(1, tipsFragment1);
        map.put(2, tipsFragment2);
        map.put(3, summaryTrainingFragment);
        summaryTitleListAdapter = new SummaryTitleListAdapter1(getSupportFragmentManager(),map);
        vpSummary.setAdapter(summaryTitleListAdapter);
        // Linked after setAdapter so the tabs take their titles from the adapter already in place.
        tabLayout.setupWithViewPager(vpSummary);
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("总结本");
        topic_tag=getIntent().getStringExtra("topic_tag");
        send=getIntent().getBooleanExtra("send",false);
        initSummery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A code 18 result is relayed: the list and the type, id, content1 and content2 strings go
        // into a fresh intent, topic_tag is replaced with a fixed string, and this activity
        // finishes with RESULT_OK.
        if(requestCode==18&&resultCode==RESULT_OK){
            Intent intent=new Intent();
            intent.putParcelableArrayListExtra("questionRowsBeans",data.getParcelableArrayListExtra("questionRowsBeans"));
            intent.putExtra("topic_tag","总结");
            intent.putExtra("type",data.getStringExtra("type"));
            intent.putExtra("id",data.getStringExtra("id"));
            intent.putExtra("content1",data.getStringExtra("content1"));
            intent.putExtra("content2",data.getStringExtra("content2"));
            setResult(RESULT_OK,intent);
            finish();
        }else if(requestCode==34&&resultCode==RESULT_OK){
            summaryTrainingFragment.update();
        }else if(requestCode==22&&resultCode==RESULT_OK){
            tipsFragment.update();
        }
    }

}
