/*
 * Pages through a list of topic items passed in the launching intent, one page per item via
 * MistakeBasisTopicPagerAdapter, with the answer-sheet button hidden. The static show and the
 * getters share the "type" and "topicList" extra keys, so a change on one side must be matched on
 * the other. Toolbar and bottom buttons open sharing, collection and scratch-paper UI; the
 * scratch-paper popup is the only state kept across clicks, and every other button closes it
 * first.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.MistakeBasisTopicPagerAdapter;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.widget.ShareDialog;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;

import java.util.ArrayList;

public class NotebookTopicPaperListActivity extends BaseActivity {
    @BindView(R.id.tv_answer_sheet)
    TextView tvAnswerSheet;
    @BindView(R.id.tv_scratch_paper)
    TextView tvScratchPaper;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.vp_topic)
    ViewPager vpTopic;
    private ArrayList<BaseTopicalInfo> topicList;
    private ScratchPaperPopup scratchPaperPopup;
    public static void show(Context context, int type, ArrayList<BaseTopicalInfo> topicList) {
        // Returns without starting anything when there is no context or the list is empty, so a
        // launch through show always brings at least one page.
        if (context == null || topicList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, NotebookTopicPaperListActivity.class);
        intent.putExtra("type", type);
        intent.putParcelableArrayListExtra("topicList", topicList);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        topicList = getTopicList(getIntent());
        // A missing list closes the screen before any view is set up.
        if (topicList == null) {
            finish();
            return;
        }
        tvAnswerSheet.setVisibility(View.GONE);
        MistakeBasisTopicPagerAdapter adapter=new MistakeBasisTopicPagerAdapter(getSupportFragmentManager(),topicList);
        vpTopic.setAdapter(adapter);
    }
    public void onChoice() {
        final int currentItem = vpTopic.getCurrentItem();
        // Moves on only from a page that has a next one: with 5 pages, page 3 advances to 4 after
        // 200 ms, while page 4 is the last and returns.
        if (currentItem < 0 || currentItem >= vpTopic.getAdapter().getCount() - 1) {
            return;
        }
        // The index is captured before the delay, so the pager moves to the page after the one
        // shown when onChoice ran, even if the user swiped meanwhile.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                vpTopic.setCurrentItem(currentItem + 1, true);
            }
        }, 200);
    }
    @OnClick({R.id.iv_left, R.id.iv_more, R.id.tv_collection, R.id.tv_scratch_paper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                dismissScratchPaper();
                onBackPressed();
                break;
            case R.id.iv_more:
                dismissScratchPaper();
                shareTo();
                break;
            case R.id.tv_collection:
                dismissScratchPaper();
                addToCollection();
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
        }
    }
    private void addToCollection() {
        NotepadDialog dialog = new NotepadDialog(this);
        dialog.show();
    }
    private void shareTo() {
        ShareDialog dialog = new ShareDialog(this);
        dialog.show();
        dialog.setShareCallback(new ShareDialog.ShareCallback() {
            @Override
            public void onNightModeChange() {

            }
        });
    }
    private void showScratchPaper() {
        // Created once on first use and reused, so the same popup instance is shown each time,
        // anchored to the in_title view.
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(this);
        }
        scratchPaperPopup.show(findViewById(R.id.in_title));
    }
    private void dismissScratchPaper() {
        if (scratchPaperPopup != null) {
            scratchPaperPopup.dismiss();
        }
    }
    public static int getTrainingType(Intent intent) {
        if (intent != null) {
            // Falls back to 4 when the intent is null or has no "type" extra.
            return intent.getIntExtra("type", 4);
        }
        return 4;
    }
    public static ArrayList<BaseTopicalInfo> getTopicList(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableArrayListExtra("topicList");
    }
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_basis_topic_paper_list;
    }
}
