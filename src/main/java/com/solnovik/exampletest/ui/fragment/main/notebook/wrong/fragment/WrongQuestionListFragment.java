/*
 * Shows one tab's list of wrong questions in a RecyclerView and fetches that list through
 * WrongQuestionBookPresenter. getInstance packs position, tag and id into the arguments. initView
 * reads position and id back and sends a first query with an empty label filter, page 1 and a page
 * size of 10. filterWrongTAG resends the same query with the chosen label ids. Each response
 * reaches returnWrongQuestionContent, which switches the status view between the empty state and
 * the list and opens the parsing screen for a tapped item. The other contract callbacks do nothing
 * here.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.adapter.WrongQuestionItemAdapter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.WrongQuestionBookParsingActivity;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList1;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionParsingList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.constract.WrongQuestionBookConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WrongQuestionListFragment extends BaseFragment<WrongQuestionBookPresenter> implements
        WrongQuestionBookConstract.View {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Tab index from the arguments. Position 0 sends an empty topic_serial_number, and any other
     * position sends id as the topic.
     */
    private int position;
    private String id;

    /**
     * Sent as a string in every request. Nothing in this class changes it from 1.
     */
    private int page_number = 1;//当前页码

    @Override
    protected WrongQuestionBookPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter receives this fragment as its View, so results come back through the
        // return* callbacks below.
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        // These keys must match the ones written in getInstance. getArguments is dereferenced
        // directly, so the fragment must be created through getInstance.
        position = bundle.getInt("position");
        id = bundle.getString("id");
        JSONObject jsonObject = new JSONObject();
        try {
            // For example, position 2 with id "A1" sends
            // {"topic_serial_number":"A1","error_label_id_":[],"page_number":"1","page_size":"10"},
            // while position 0 sends "" as the topic.
            if(position == 0){
                jsonObject.put("topic_serial_number", "");
            }else {
                jsonObject.put("topic_serial_number", id);
            }
            List<String> list = new ArrayList<>();
            JSONArray jsonArray = new JSONArray("[]");
            jsonObject.put("error_label_id_", jsonArray);
            jsonObject.put("page_number", page_number+"");
            jsonObject.put("page_size", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("aaaxxxxxxxx","ssss");
        // The request is asynchronous, and its result arrives in returnWrongQuestionContent.
        mPresenter.requestQuestionContent(Constants.Find_assort_pitfalls_question, jsonObject.toString());
    }

    private void initTopicList() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_wrong_question_book_list;
    }

    public static WrongQuestionListFragment getInstance(int position, String tag, String id) {
        WrongQuestionListFragment fragment = new WrongQuestionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // The tag value is stored, but nothing in this class reads it back.
        bundle.putString("tag", tag);
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showError(String errorMsg) {
        // Besides the base handling, the error message is shown in the status view in place of the
        // list.
        super.showError(errorMsg);
        multipleStatusView.showError(errorMsg);
    }

    @Override
    public void returnDeletePracticeList(BaseResult baseResult) {

    }

    @Override
    public void returnWrongPracticeList(WrongPracticeList wrongPracticeList) {

    }

    @Override
    public void returnWrongPracticeList1(WrongPracticeList1 wrongPracticeList) {

    }

    @Override
    public void returnWrongQuestionTopic(BaseResult wrongQuestionTopicList) {

    }

    @Override
    public void returnWrongQuestionContent(WrongQuestionList wrongQuestionContentList) {
        // Only state 1 is handled. Any other state leaves the view as it was.
        if (wrongQuestionContentList.getState() == 1) {
            if(wrongQuestionContentList.getData().getRows().size() == 0){
                multipleStatusView.showEmpty();
            }else {
                // Every successful response builds a new adapter and layout manager, so a filtered
                // result replaces the previous list instead of appending to it.
                WrongQuestionItemAdapter adapter = new WrongQuestionItemAdapter();
                adapter.setData(wrongQuestionContentList.getData().getRows());
                rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv_list.setAdapter(adapter);
                multipleStatusView.showContent();
                adapter.setClickListener(new MyClickListener<WrongQuestionList.DataBean.RowsBean>() {
                    @Override
                    public void onMyItemClick(WrongQuestionList.DataBean.RowsBean item) {
                        // A tap opens the parsing screen for that row's id_.
                        WrongQuestionBookParsingActivity.show(getActivity(), item.getId_());
                    }

                    @Override
                    public void onMyItemLongClick(WrongQuestionList.DataBean.RowsBean item) {

                    }
                });
            }

        }
    }

    @Override
    public void returnWrongQuestionLabel(WrongQuestionLabel wrongQuestionLabel) {

    }

    @Override
    public void returnWrongQuestionParsingList(WrongQuestionParsingList wrongQuestionParsingList) {

    }

    @RequiresApi(api = 19)
    public void filterWrongTAG(List<String> list) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if(position == 0){
            try {
                jsonObject.put("topic_serial_number", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            jsonObject.put("topic_serial_number", id);
        }
        // Each string becomes a JSON string element, so ["3","7"] is sent as
        // "error_label_id_":["3","7"]. An empty list matches the initial query.
        JSONArray jsonArray = new JSONArray(list);
        jsonObject.put("error_label_id_", jsonArray);
        jsonObject.put("page_number", page_number+"");
        jsonObject.put("page_size", "10");
        mPresenter.requestQuestionContent(Constants.Find_assort_pitfalls_question, jsonObject.toString());
    }

    @Override
    public void returnWrongQuestionTag(WrongQuestionTag wrongQuestionTag) {

    }

    @Override
    public void returnWrongQuestionDetail(WrongQuestionTopicList wrongQuestionTopicList) {

    }
}
