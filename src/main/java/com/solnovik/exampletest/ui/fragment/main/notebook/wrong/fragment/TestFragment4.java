/*
 * Shows a five-column answer-sheet grid of WrongPracticeList.DataBean items and reports taps to an
 * optional callback. newInstance stores the list and a showAnswer flag in the fragment arguments,
 * and initView reads them back and hands both to XieCe_AnswerSheetAdapter1. A tap passes the
 * tapped item's getTrue_position(), not its grid index, to AnswerSheetItemCallback.showTopic.
 * Because the callback is read at tap time, setAnswerSheetCallback can be called before or after
 * the view is built; while none is set, taps do nothing.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.adapter.XieCe_AnswerSheetAdapter1;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class TestFragment4 extends BaseFragment {

    @BindView(R.id.recycleView)
    RecyclerView answerProgress;

    private boolean showAnswer;
    private List<WrongPracticeList.DataBean> dataBeanList;

    private AnswerSheetItemCallback answerSheetItemCallback;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_answer;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter: the fragment makes no requests and only shows the list it was given.
        return null;
    }

    @Override
    protected void initView(View view) {
        // getArguments() is null unless the fragment was built with arguments, as newInstance
        // does; otherwise this line throws.
        dataBeanList = getArguments().getParcelableArrayList("dataBeanList");
        // Defaults to false when the key is absent.
        showAnswer = getArguments().getBoolean("showAnswer",false);

        answerProgress.setLayoutManager(new GridLayoutManager(getContext(),5));
        XieCe_AnswerSheetAdapter1 adapter1 = new XieCe_AnswerSheetAdapter1(R.layout.item_answer_sheet,dataBeanList,showAnswer);
        answerProgress.setAdapter(adapter1);

        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (answerSheetItemCallback!=null){
                    // Indexes dataBeanList by the adapter position; for example, a tap on grid
                    // cell 2 whose item has true position 7 logs 7 and sends 7.
                    LogUtil.e("实际位置"+dataBeanList.get(position).getTrue_position());
                    answerSheetItemCallback.showTopic(dataBeanList.get(position).getTrue_position());
                }
            }
        });
    }

    public void setAnswerSheetCallback(AnswerSheetItemCallback answerSheetItemCallback){
        this.answerSheetItemCallback = answerSheetItemCallback;
    }

    public interface AnswerSheetItemCallback {
        void showTopic(int position);
    }

    public static TestFragment4 newInstance(ArrayList<WrongPracticeList.DataBean> dataBeanList, boolean showAnswer){
        TestFragment4 testFragment4 = new TestFragment4();
        Bundle bundle = new Bundle();
        // putParcelableArrayList requires Parcelable elements, so WrongPracticeList.DataBean must
        // implement Parcelable for this to compile.
        bundle.putParcelableArrayList("dataBeanList",dataBeanList);
        bundle.putBoolean("showAnswer",showAnswer);
        testFragment4.setArguments(bundle);
        return testFragment4;
    }
}
