/*
 * Shows graded answer-sheet results, split into tabs of at most 20 questions each. `show` stores
 * the topic list in a static field and also puts it in the intent. `initView` prefers the static
 * field, falls back to the intent extra, and closes the screen if neither is present. `showResult`
 * cuts the list into `AnswerSheetIndex` ranges and builds one `TestFragment1` per range. A
 * ViewPager holds these fragments, with SmartTabLayout tabs titled by range. The footer buttons
 * either close the screen or hand the same list to BasisTopicAnalysisActivity.
 */
package com.solnovik.exampletest.ui.training.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.TestFragment1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.AnswerSheetAdapter;
import com.solnovik.exampletest.ui.adapter.AnswerSheetIndexAdapter;
import com.solnovik.exampletest.adapter.xingce.alltrue.TestFragmentAdapter;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.ui.training.bean.debug.AnswerSheetIndex;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetResultActivity extends BaseActivity implements TestFragment1.AnswerSheetItemCallback {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_correct_rate)
    TextView tvCorrectRate;
    private List<String> strings = new ArrayList<>();//页卡标题集合
    private List<Fragment> fragments = new ArrayList<>();//页卡视图集合
    private TestFragmentAdapter mAdapter;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.pager)
    ViewPager viewPager;
    /**
     * This static field is shared by `show`, `initView`, `onViewClicked` and `getErrorBasisTopic`.
     * It outlives any one activity instance, so a later launch reads the last stored list before
     * looking at its own intent.
     */
    private static ArrayList<BaseTopicalInfo> baseTopicalInfos;

    /**
     * `topicList` must be non-null because `isEmpty` is called on it. A null context or an empty
     * list returns without launching anything.
     */
    public static void show(Context context, ArrayList<BaseTopicalInfo> topicList) {
        if (context == null || topicList.isEmpty()) {
            return;
        }
        baseTopicalInfos = topicList;
        Intent intent = new Intent(context, AnswerSheetResultActivity.class);
        intent.putParcelableArrayListExtra("topicList", topicList);

        context.startActivity(intent);
    }

    /**
     * Reads back the "topicList" parcelable extra written by `show`, or returns null for a null
     * intent.
     */
    public static ArrayList<BaseTopicalInfo> getTopicList(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableArrayListExtra("topicList");
    }

    @Override
    protected void initView() {
        // The static list wins. The intent extra is only consulted when no list was stored.
        if (baseTopicalInfos == null) {
            baseTopicalInfos = getTopicList(getIntent());
        }
        if (baseTopicalInfos == null) {
            finish();
            return;
        }
        showResult();
    }

    private void showResult() {
        ArrayList<AnswerSheetIndex> answerSheetIndices = new ArrayList<>();
        int start = 0;
        // Ranges are half-open [start, end) and advance in steps of 20. Example with 45 topics:
        // [0,20), then [20,40), then start becomes 60, which is at least 45, so the end is clipped
        // to give [40,45). With exactly 40 topics the second pass yields [20,40) and the loop
        // stops.
        do {
            AnswerSheetIndex sheetIndex = new AnswerSheetIndex();
            sheetIndex.setStart(start);
            start += 20;
            if (start >= baseTopicalInfos.size()) {
                sheetIndex.setEnd(baseTopicalInfos.size());
                // This drops the zero-length range, which arises only when the list is empty. In
                // that case no ranges are produced at all.
                if (sheetIndex.getStart() < sheetIndex.getEnd()) {
                    answerSheetIndices.add(sheetIndex);
                }
                break;
            }
            sheetIndex.setEnd(start);
            answerSheetIndices.add(sheetIndex);

        } while (true);


        final AnswerSheetAdapter answerSheetAdapter = new AnswerSheetAdapter();

        AnswerSheetIndexAdapter indexAdapter = new AnswerSheetIndexAdapter();
        answerSheetAdapter.showResult(true);
        indexAdapter.setData(answerSheetIndices);

        // The sheet starts on the first range, or on null when there are no ranges.
        answerSheetAdapter.setData(baseTopicalInfos, answerSheetIndices.isEmpty() ? null : answerSheetIndices.get(0));
        // Tapping an index entry switches the answer-sheet adapter to that entry's range.
        indexAdapter.setClickListener(new MyClickListener<AnswerSheetIndex>() {
            @Override
            public void onMyItemClick(AnswerSheetIndex bean) {
                answerSheetAdapter.setIndex(bean);
            }

            @Override
            public void onMyItemLongClick(AnswerSheetIndex bean) {

            }
        });
        // One tab title per page range. One fragment is created per title.
        for (AnswerSheetIndex pageIndex : answerSheetIndices) {
            // Titles are 1-based and inclusive. For example, the range [20,40) becomes "21～40".
            strings.add((pageIndex.getStart() + 1) + "～" + pageIndex.getEnd());
        }

        // Every fragment receives the full topic list and only its own page range.
        for (int i = 0; i < strings.size(); i++) {
            ArrayList<AnswerSheetIndex> pageIndices = new ArrayList<>();
            pageIndices.add(answerSheetIndices.get(i));
            TestFragment1 secondTabFragment = TestFragment1.newInstance(baseTopicalInfos, pageIndices);
            // Registering the activity as callback routes the fragment's item events to
            // `showTopic`.
            secondTabFragment.setAnswerSheetCallback(this);
            fragments.add(secondTabFragment);
        }
        //将页卡加入Adapter中
        mAdapter = new TestFragmentAdapter(getSupportFragmentManager(), fragments, strings);

        //设置ViewPager的Adapter
        viewPager.setAdapter(mAdapter);
        // The tab strip is attached only after the pager has its adapter, so the tabs are built
        // from the pages and titles above.
        viewpagertab.setViewPager(viewPager);
    }

    /**
     * `tv_view_wrong` only closes the screen. `tv_view_all` opens the analysis screen with the
     * full list and then closes this one. The two training buttons take no action.
     */
    @OnClick({R.id.tv_view_wrong, R.id.tv_view_all, R.id.iv_solve_training, R.id.iv_challenge_training})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_view_wrong:
                finish();
                break;
            case R.id.tv_view_all:
                BasisTopicAnalysisActivity.show(this, baseTopicalInfos);
                finish();
                break;
            case R.id.iv_solve_training:
                break;
            case R.id.iv_challenge_training:
                break;
        }
    }

    //获取做错的和没有做的
    public ArrayList<BaseTopicalInfo> getErrorBasisTopic() {

        ArrayList<BaseTopicalInfo> list_ = new ArrayList<>();
        for (BaseTopicalInfo topic : baseTopicalInfos) {
            // A topic is kept, in list order, whenever its chosen answer is not equal to its
            // correct answer. `getCorrect` must not return null, because `equals` is called on it.
            if (!topic.getCorrect().equals(topic.getChoiceAnswer())) {
                list_.add(topic);
            }
        }
        return list_;
    }

    @Override
    public void showTopic(BaseTopicalInfo bean) {
        // Called by the fragments through AnswerSheetItemCallback. It passes a fixed message to
        // `T.showShort` and ignores `bean`.
        T.showShort("显示出来");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_sheet_result;
    }

    @Nullable
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
