/*
 * Lists the wrong questions for one topic tab. newInstance stores a tab position and a topic id.
 * initView builds a JSON request body from them and asks the presenter to load the list.
 * showQuestionList then shows the returned rows, or the empty state when the page has none. Both
 * initView and loadQuestions build the same body: topic_serial_number, error_label_id_ (an array
 * of label ids), page_number and page_size. loadQuestions sends the label ids it is given, while
 * initView sends an empty array.
 */
package com.solnovik.exampletest.ui.notebook.wrong.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.wrong.WrongQuestionItemAdapter;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.notebook.wrong.contract.WrongQuestionContract;
import com.solnovik.exampletest.ui.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WrongQuestionListFragment extends BaseFragment<WrongQuestionBookPresenter> implements WrongQuestionContract.WrongBookView {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.msv_simple)
    MultipleStatusView multipleStatusView;
    /**
     * Sent as the string page_number. With page_size "10", a value of 1 asks for the first ten
     * rows.
     */
    private int pageNumber = 1;
    private String topicId;
    /**
     * Tab index from the arguments. At 0 an empty topic_serial_number is sent, and otherwise
     * topicId is sent.
     */
    private int position;

    /**
     * Only position and id are read back, in initView.
     */
    public static WrongQuestionListFragment newInstance(int position, String tag, String id) {
        WrongQuestionListFragment wrongQuestionListFragment = new WrongQuestionListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("tag", tag);
        args.putString("id", id);
        wrongQuestionListFragment.setArguments(args);
        return wrongQuestionListFragment;
    }

    /**
     * Also switches the status view to its error state with the same text, so any message shown
     * here hides the list.
     */
    @Override
    public void showToast(String content) {
        super.showToast(content);
        multipleStatusView.showError(content);
    }

    /**
     * 获取错题列表
     *
     * @param stringList 标签idList
     * @throws JSONException
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void loadQuestions(List<String> stringList) throws JSONException {
        // The put in the position-0 branch catches its own JSONException, while the other puts
        // pass theirs to the caller. The list is wrapped by JSONArray's collection constructor, so
        // ["3","7"] becomes "error_label_id_":["3","7"].
        JSONObject data = new JSONObject();
        if (position == 0) {
            try {
                data.put("topic_serial_number", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            data.put("topic_serial_number", topicId);
        }
        data.put("error_label_id_", new JSONArray(stringList));
        data.put("page_number", pageNumber + "");
        data.put("page_size", "10");
        // Sends the body as a JSON string. The result comes back through showQuestionList.
        presenter.loadWrongQuestions(ApiConstants.WRONG_QUESTION_LIST, data.toString());
    }

    @Override
    protected void initView(View view) {
        // Assumes the fragment was made by newInstance. Otherwise getArguments() is null and this
        // throws.
        position = getArguments().getInt("position");
        topicId = getArguments().getString("id");
        JSONObject data = new JSONObject();
        try {
            if (position == 0) {
                data.put("topic_serial_number", "");
            } else {
                data.put("topic_serial_number", topicId);
            }
            List<String> list = new ArrayList<>();
            // The first load applies no label filter, sending "error_label_id_":[].
            data.put("error_label_id_", new JSONArray("[]"));
            data.put("page_number", pageNumber + "");
            data.put("page_size", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadWrongQuestions(ApiConstants.WRONG_QUESTION_LIST, data.toString());
    }

    @Override
    public void showQuestionList(WrongQuestionList questionList) {
        // Only state 1 is handled. Any other state leaves the status view as it was.
        if (questionList.getState() == 1) {
            // For an empty page, multipleStatusView.showEmpty() is called and no adapter is set.
            if (questionList.getData().getRows().size() == 0) {
                multipleStatusView.showEmpty();
                return;
            }
            // A new adapter and layout manager are built for each response, replacing whatever the
            // list showed before.
            WrongQuestionItemAdapter wrongQuestionItemAdapter = new WrongQuestionItemAdapter();
            wrongQuestionItemAdapter.setRows(questionList.getData().getRows());
            rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_list.setAdapter(wrongQuestionItemAdapter);
            multipleStatusView.showContent();
            wrongQuestionItemAdapter.setItemClickListener(new ItemClickListener<WrongQuestionList.DataBean.RowsBean>() {
                @Override
                public void onItemClick(WrongQuestionList.DataBean.RowsBean bean) {

                }

                @Override
                public void onItemLongClick(WrongQuestionList.DataBean.RowsBean bean) {

                }

            });
        }
    }


    @Override
    protected WrongQuestionBookPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a new model and this fragment as its view.
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }

    /**
     * This fragment requests only the question list, so its remaining callbacks do nothing.
     */
    @Override
    public void showLabel(WrongQuestionLabel wrongQuestionLabel) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_question_book_list;
    }

    @Override
    public void showTag(WrongQuestionTag wrongQuestionTag) {

    }

    @Override
    public void showAnswerParsing(AnswerParsingBean answerParsingBean) {

    }
    @Override
    public void showDataResult(DataResult result) {

    }
    @Override
    public void showResult(BaseResult result) {

    }
    @Override
    public void showPracticeList(WrongPracticeList wrongPracticeList) {

    }
    @Override
    public void showTaskId(T_TaskIdBean dataBean) {

    }
    @Override
    public void showLabelIds(List<Integer> labelIds) {

    }
    @Override
    public void showTopicList(List<WrongQuestionTopicList> list, boolean is_refresh, boolean hasMore, int totalNum) {

    }
}
