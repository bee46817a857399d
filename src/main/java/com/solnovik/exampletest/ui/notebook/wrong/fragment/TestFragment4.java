/*
 * Shows an answer sheet: a five-column grid of practice-question cells. newInstance puts the
 * question list and a showAnswer flag into the fragment's arguments. initView reads them back and
 * hands both to XieCe_AnswerSheetAdapter1. When a cell is tapped, the fragment reports that
 * question's true position to an OnAnswerClickListener. setListener can be called at any point
 * before a tap, because the listener is checked at click time.
 */
package com.solnovik.exampletest.ui.notebook.wrong.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.wrong.XieCe_AnswerSheetAdapter1;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TestFragment4 extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView answerProgress;
    /**
     * Stays null until setListener is called, and taps made while it is null are ignored.
     */
    private OnAnswerClickListener listener;
    private List<WrongPracticeList.DataBean> dataBeans;
    private boolean showAnswer;



    /**
     * The list must be an ArrayList, because Bundle.putParcelableArrayList accepts only an
     * ArrayList of Parcelable items. Passing it through arguments lets the fragment be rebuilt
     * with the same data.
     */
    public static TestFragment4 newInstance(ArrayList<WrongPracticeList.DataBean> dataBeanList, boolean showAnswer) {
        TestFragment4 testFragment4 = new TestFragment4();
        Bundle args = new Bundle();

        args.putParcelableArrayList("dataBeanList", dataBeanList);
        args.putBoolean("showAnswer", showAnswer);
        testFragment4.setArguments(args);
        return testFragment4;
    }

    public void setListener(OnAnswerClickListener listener) {
        this.listener = listener;
    }


    @Override
    protected void initView(View view) {
        // Assumes the fragment was made by newInstance. Without arguments, getArguments() returns
        // null and these reads throw.
        dataBeans = getArguments().getParcelableArrayList("dataBeanList");
        showAnswer = getArguments().getBoolean("showAnswer", false);

        // Five cells per row, so twelve questions fill rows of 5, 5 and 2.
        answerProgress.setLayoutManager(new GridLayoutManager(getContext(), 5));
        BaseQuickAdapter<WrongPracticeList.DataBean, BaseViewHolder> adapter = new XieCe_AnswerSheetAdapter1(R.layout.item_answer_sheet, dataBeans, showAnswer);
        answerProgress.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    LogUtils.logDebug("实际位置" + dataBeans.get(position).getTrue_position());
                    // Sends getTrue_position() rather than the adapter position, so a cell's place
                    // in the grid can differ from the question index the listener receives.
                    listener.onAnswerClick(dataBeans.get(position).getTrue_position());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is created, because this fragment makes no requests.
        return null;
    }

    public interface OnAnswerClickListener {
        void onAnswerClick(int position);
    }
}
