/*
 * Shows an answer sheet as a five-column grid of topics and reports a tap on a topic to a callback
 * set by the host. newInstance stores two parcelable lists in the arguments Bundle under the same
 * keys that initView reads back, so the fragment needs those arguments before its view is built.
 * initView gives the adapter the topic list plus only the first answer-sheet index. The callback
 * is read when a tap happens, so it can be set before or after the view exists; a tap with no
 * callback does nothing.
 */
package com.solnovik.exampletest.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.AnswerSheetAdapter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.ui.training.bean.debug.AnswerSheetIndex;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class TestFragment1 extends BaseFragment {
    @BindView(R.id.recycleView)
    RecyclerView answerProgress;
    private List<AnswerSheetIndex> answerSheetIndices;
    private LinearLayoutManager linearLayoutManager;
    private List<BaseTopicalInfo> baseTopicalInfos;
    /**
     * Null until setAnswerSheetCallback is called, and checked again on every tap.
     */
    private AnswerSheetItemCallback answerSheetItemCallback;

    @Override
    protected void initView(View view) {
        // These keys must match the ones written in newInstance; getArguments() returns null if no
        // arguments were ever set.
        baseTopicalInfos = getArguments().getParcelableArrayList("baseTopicalInfoList");
        answerSheetIndices = getArguments().getParcelableArrayList("answerSheetIndices");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        answerProgress.setLayoutManager(gridLayoutManager);
        AnswerSheetAdapter answerSheetAdapter = new AnswerSheetAdapter();
        answerProgress.setAdapter(answerSheetAdapter);
        // Only element 0 of the index list is used, and an empty list passes null to the adapter
        // instead.
        answerSheetAdapter.setData(baseTopicalInfos, answerSheetIndices.isEmpty() ? null : answerSheetIndices.get(0));

        answerSheetAdapter.setClickListener(new MyClickListener<BaseTopicalInfo>() {
            @Override
            public void onMyItemClick(BaseTopicalInfo info) {
                if (answerSheetItemCallback != null) {
                    answerSheetItemCallback.showTopic(info);
                }
            }

            // A long press has no effect.
            @Override
            public void onMyItemLongClick(BaseTopicalInfo baseTopicalInfo) {

            }
        });
    }

    public void setAnswerSheetCallback(AnswerSheetItemCallback answerSheetItemCallback) {
        this.answerSheetItemCallback = answerSheetItemCallback;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_answer;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // This fragment creates no presenter.
        return null;
    }

    public interface AnswerSheetItemCallback {
        void showTopic(BaseTopicalInfo info);
    }

    /**
     * Create the fragment through this method so that the arguments read in initView are present.
     */
    public static TestFragment1 newInstance(ArrayList<BaseTopicalInfo> baseTopicalInfos, ArrayList<AnswerSheetIndex> answerSheetIndices) {
        TestFragment1 testFragment = new TestFragment1();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("baseTopicalInfoList", baseTopicalInfos);
        bundle.putParcelableArrayList("answerSheetIndices", answerSheetIndices);
        testFragment.setArguments(bundle);
        return testFragment;
    }
}
