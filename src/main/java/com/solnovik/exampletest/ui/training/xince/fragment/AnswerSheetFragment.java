/*
 * Shows an answer sheet as a five-column grid of answer results, drawn by AnswerResultAdapter2
 * together with the index of the current tab. newInstance packs the list and the tab into the
 * arguments Bundle, and initView unpacks them once the layout is bound. The fragment must
 * therefore be created through newInstance.
 */
package com.solnovik.exampletest.ui.training.xince.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.AnswerResultAdapter2;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.bean.xingce.XinCe_BasicTopic;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetFragment extends BaseFragment  {


    @BindView(R.id.answer_progress)
    RecyclerView answerProgress;
    private List<CorrectAnswerResult.DataBean> dataBeans;
    private OnAnswerClickListener listener;
    private int currentTab;
    /**
     * The list is stored as a parcelable ArrayList, so DataBean must be Parcelable. These keys
     * must match the ones read in initView.
     */
    public static AnswerSheetFragment newInstance(ArrayList<CorrectAnswerResult.DataBean> data, int currentTab) {
        Bundle args = new Bundle();
        AnswerSheetFragment fragment = new AnswerSheetFragment();
        args.putParcelableArrayList("dataBeanArrayList", data);
        args.putInt("currentTab",currentTab);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnAnswerClickListener(OnAnswerClickListener listener) {
        this.listener = listener;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returns no presenter, since the fragment only displays the data it was given.
        return null;
    }

    @Override
    protected void initView(View view) {
        // getArguments() is null if the fragment was built without newInstance, and this line
        // would then throw.
        dataBeans = getArguments().getParcelableArrayList("dataBeanArrayList");
        currentTab = getArguments().getInt("currentTab");
        // The grid has five columns: for example, 12 results fill two full rows and a third row of
        // two.
        answerProgress.setLayoutManager(new GridLayoutManager(getContext(), 5));
        AnswerResultAdapter2 adapter = new AnswerResultAdapter2(dataBeans,currentTab);
        answerProgress.setAdapter(adapter);
    }


    public interface OnAnswerClickListener {
        void onAnswerClick(XinCe_BasicTopic.DataBean.QuestionDataBean bean,int position);
    }
}
