/*
 * Shows a paged, pull-to-refresh list of wrongly answered questions of one type, and lets the user
 * select entries and delete them. initView builds a JSON request body holding type_, page_number
 * and a page size of 10, then hands it to the presenter. The presenter answers through the View
 * callbacks, chiefly returnWrongQuestionDetail, which fills dataBeans and the adapter. The
 * page_number field is shared by the refresh and load-more listeners and by that callback, which
 * reads it to tell a first page from a later one. Tapping the right icon enters edit mode, and a
 * second tap sends the ids in selectRowsBeans to the delete request, whose success reloads page 1.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.NavigationActivity4;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.adapter.WrongTopicDetailAdapter;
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
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.xingce.alltrue.bean.XinCeTestDetailListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view side of the wrong-question-book contract, and callbacks this screen has no use
 * for are left with empty bodies.
 */
public class WrongQuestionBookDetailListActivity extends BaseActivity<WrongQuestionBookPresenter> implements WrongQuestionBookConstract.View {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_training)
    TextView tv_training;

    /**
     * Null until the first non-empty first page arrives or setAdapter runs; the edit toggle checks
     * for null before entering edit mode.
     */
    private WrongTopicDetailAdapter wrongTopicDetailAdapter;
    /**
     * Page last requested, starting at 1. The load-more listener increments it before requesting,
     * and a failed later page rolls it back by one, so a retry asks for the same page again.
     */
    private int page_number = 1;
    /**
     * Question type read from the launching intent, 0 when absent. It is sent with every list
     * request and passed on to the navigation and practice screens.
     */
    private int type_;
    private String id;
    private String tag;

    /**
     * Backing list handed to the adapter, so appending to it and calling notifyDataSetChanged
     * updates the rows. onNewIntent replaces it with the list carried by the intent.
     */
    private List<WrongQuestionTopicList.DataBean> dataBeans = new ArrayList<>();
    /**
     * Entries ticked in edit mode, in tap order. Their ids form the delete request, and the list
     * is cleared after a successful delete.
     */
    private List<WrongQuestionTopicList.DataBean> selectRowsBeans = new ArrayList<>();

    /**
     * Starts the screen for one question type; a null context makes this a no-op.
     */
    public static void show(Context context, int type_) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WrongQuestionBookDetailListActivity.class);
        intent.putExtra("type_", type_);
        context.startActivity(intent);
    }
    /**
     * Starts the screen with a ready list instead of a type. The cast requires the caller's list
     * to be an ArrayList, else it throws ClassCastException. No type_ extra is put, so getIntExtra
     * in initView falls back to 0.
     */
    public static void show(Context context, List<WrongQuestionTopicList.DataBean> dataBeanList) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WrongQuestionBookDetailListActivity.class);
        intent.putParcelableArrayListExtra("dataBeanList", (ArrayList<? extends Parcelable>) dataBeanList);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_question_book_list2;
    }

    @Override
    protected WrongQuestionBookPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(),this);
    }

    /**
     * Runs when an existing instance receives a new intent. A list stored under dataBeanList
     * replaces dataBeans and is shown via setAdapter; without that extra, the lookup yields null
     * and setAdapter is skipped.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dataBeans = intent.getParcelableArrayListExtra("dataBeanList");
        if(dataBeans != null){
            setAdapter();
        }
    }

    /**
     * Sets up the title bar, reads type_ and requests page 1. The same jsonObject is captured by
     * both listeners, which overwrite only page_number, so type_ and page_size keep their first
     * values.
     */
    @Override
    protected void initView() {
        tv_title.setText("错题");
        iv_right.setImageResource(R.mipmap.bianji);
        iv_filter.setImageResource(R.mipmap.daohang);
        iv_filter.setVisibility(View.VISIBLE);
        type_ = getIntent().getIntExtra("type_",0);
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put throws JSONException only for a null key or a non-finite number, so with
        // these string values the catch is not expected to run.
        try {
            jsonObject.put("type_",""+type_);
            jsonObject.put("page_number",""+page_number);
            jsonObject.put("page_size","10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("aaaxxxxxxxx","ssss");
        mPresenter.requestQuestionDetailList(Constants.Find_type_pitfalls_question, jsonObject.toString());
        // Pull-to-refresh resets to page 1, so returnWrongQuestionDetail clears and refills the
        // list instead of appending to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_number= 1;
                try {
                    jsonObject.put("page_number",""+page_number);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.requestQuestionDetailList(Constants.Find_type_pitfalls_question, jsonObject.toString());
            }
        });
        // Load-more asks for the next page. For example, after pages 1 and 2 page_number becomes
        // 3; if that request fails, the callback sets it back to 2.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_number= page_number + 1;
                try {
                    jsonObject.put("page_number",""+page_number);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.requestQuestionDetailList(Constants.Find_type_pitfalls_question, jsonObject.toString());
            }
        });
    }

    @Override
    public void returnWrongQuestionContent(WrongQuestionList topicList) {

    }

    /**
     * Handles one page of results. page_number still holds the value sent in the request and
     * decides whether the data replaces or extends the list.
     */
    @Override
    public void returnWrongQuestionDetail(WrongQuestionTopicList topicList) {
        // Any state other than 1 is handled as a failure in the final else branch.
        if (topicList.getState() == 1) {
            // An empty first page shows the empty view. An empty later page marks the end of the
            // data, so the refresh layout stops offering load-more.
            if (topicList.getData().size() == 0) {
                if (page_number == 1) {
                    refreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                }else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            }else {
                LogUtil.e("ssssss",page_number+"页数");
                multipleStatusView.showContent();
                if (page_number == 1) {
                    // 刷新完成
                    refreshLayout.finishRefresh(true);
                    // On the first successful page 1, builds the adapter around dataBeans and
                    // registers both listeners once. Later page-1 results reuse this adapter.
                    if (wrongTopicDetailAdapter == null) {
                        dataBeans.addAll(topicList.getData());
                        wrongTopicDetailAdapter = new WrongTopicDetailAdapter(R.layout.item_wrong_question_book, dataBeans);
                        rv_list.setLayoutManager(new LinearLayoutManager(this));
                        rv_list.setAdapter(wrongTopicDetailAdapter);
                        // The selection listener toggles the row's selected flag and keeps
                        // selectRowsBeans in step. For example, tapping row 2 twice adds it and
                        // then removes it, leaving the selection as before.
                        wrongTopicDetailAdapter.setItemClickListener(new WrongTopicDetailAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (dataBeans.get(position).isSelected()) {
                                    dataBeans.get(position).setSelected(false);
                                    // 需要判断条目是否在集合中
                                    if (dataBeans.contains(dataBeans.get(position))) {
                                        selectRowsBeans.remove(dataBeans.get(position));
                                    }

                                }else {
                                    dataBeans.get(position).setSelected(true);
                                    selectRowsBeans.add(dataBeans.get(position));
                                }
                            }
                        });
                        // A plain row tap opens the parsing screen for that question's id_.
                        wrongTopicDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                WrongQuestionBookParsingActivity.show(WrongQuestionBookDetailListActivity.this, dataBeans.get(position).getId_());
                            }
                        });
                    } else {
                        // Refresh path: the list is refilled in place, and setNoMoreData(false)
                        // re-enables load-more after an earlier end of data.
                        dataBeans.clear();
                        dataBeans.addAll(topicList.getData());
                        wrongTopicDetailAdapter.setNewData(dataBeans);
                        refreshLayout.setNoMoreData(false);
                    }
                }else {
                    // 加载更多
                    dataBeans.addAll(topicList.getData());
                    // The page's rows were just appended to the same list the adapter holds, so
                    // notifyDataSetChanged is enough to show them.
                    multipleStatusView.showContent();
                    refreshLayout.finishLoadMore(true);
                    wrongTopicDetailAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // On failure of a first page, only the refresh is ended as failed. On failure of a
            // later page, the increment made by the load-more listener is undone so the next
            // attempt requests that page again.
            if (page_number == 1) {
                refreshLayout.finishRefresh(false);
            } else {
                page_number = page_number - 1;
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void returnWrongQuestionTag(WrongQuestionTag topicList) {

    }

    @Override
    public void returnWrongQuestionLabel(WrongQuestionLabel label) {

    }

    /**
     * Shows dataBeans as supplied through onNewIntent, with the item_send_topic row layout when a
     * new adapter is built. No click listeners are attached on this path, and an empty list shows
     * the empty view.
     */
    public void setAdapter()
    {
        if (dataBeans.size() == 0) {
            multipleStatusView.showEmpty();
        }else {
            multipleStatusView.showContent();
            if (wrongTopicDetailAdapter == null) {
                wrongTopicDetailAdapter = new WrongTopicDetailAdapter(R.layout.item_send_topic, dataBeans);
                rv_list.setLayoutManager(new LinearLayoutManager(this));
                rv_list.setAdapter(wrongTopicDetailAdapter);
            }else {
                wrongTopicDetailAdapter.setNewData(dataBeans);
            }
        }
    }

    /**
     * On success, copies each entry's underline list, content, id and multiple-selection flag into
     * topicListBean. An empty data list shows the empty view, and any other state shows the server
     * message.
     */
    @Override
    public void returnWrongPracticeList(WrongPracticeList topicList) {
        if (topicList.getState() == 1) {
            if (topicList.getData().size() == 0) {
                multipleStatusView.showEmpty();
                return;
            }
            List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> mDatas = new ArrayList<>();
            XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean
                    = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean();
            for ( WrongPracticeList.DataBean dataBean:topicList.getData()) {
                topicListBean.setUnderlineTextList(dataBean.getContent_underline_text_list_());
                topicListBean.setContent(dataBean.getContent_());
                topicListBean.setId(dataBean.getId_());
                topicListBean.setIsMultipleSelection(dataBean.getIs_multiple_selection_());
                for (WrongPracticeList.DataBean.TpOptionsResultBean tpOptionsResultBean:dataBean.getTp_options_result()) {
                }
            }
        } else {
            T.showShort(topicList.getMsg());
        }
    }

    /**
     * On success, converts each entry into a new TopicListBean and collects it in mDatas. It
     * copies the scalar fields and rebuilds the option, file, material and parsing-file lists
     * element by element into the target bean types. Any other state shows the server message.
     */
    @Override
    public void returnWrongPracticeList1(WrongPracticeList1 topicList) {
        if (topicList.getState() == 1) {
            List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> mDatas = new ArrayList<>();

            for ( WrongPracticeList1.DataBean dataBean:topicList.getData()) {
                XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean
                        = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean();
                topicListBean.setUnderlineTextList(dataBean.getUnderlineTextList());
                topicListBean.setContent(dataBean.getContent());
                topicListBean.setId(dataBean.getId());
                topicListBean.setIsMultipleSelection(dataBean.getIsMultipleSelection());
                //选项
                List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean>  optionlistBeans = new ArrayList<>();
                for (WrongPracticeList1.DataBean.OptionListBean optionListBeans:dataBean.getOptionList()) {
                        XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean
                            = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean();
                                    optionListBean.setAnswer(optionListBeans.getAnswer());
                                    optionListBean.setContent(optionListBeans.getContent());
                                    optionListBean .setFileId(optionListBeans.getFileId());
                                    optionListBean.setPath(optionListBeans.getPath());
                                    optionListBean.setOrder(optionListBeans.getOrder());
                                    optionlistBeans.add(optionListBean);
                }
                topicListBean.setOptionList(optionlistBeans);
                //题目文件
                List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.FileListBean> fileListBeans = new ArrayList<>();
                for (WrongPracticeList1.DataBean.FileListBean fileListBean:dataBean.getFileList()) {
                    XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.FileListBean fileListBeans1
                            = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.FileListBean();
                    fileListBeans1.setId_(fileListBean.getId_());
                    fileListBeans1.setPath_(fileListBean.getPath_());
                    fileListBeans.add(fileListBeans1);
                }
                topicListBean.setFileList(fileListBeans);
                //题材
                ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean> materialListBeans = new ArrayList<>();
                for (WrongPracticeList1.DataBean.MaterialListBean materialListBean:dataBean.getMaterialList()) {
                    XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean materialListBeans1
                            = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean();
                    materialListBeans1.setId(materialListBean.getId());
                    materialListBeans1.setUnderlineTextList(materialListBean.getUnderlineTextList());
                    materialListBeans1.setContent_(materialListBean.getContent_());
                    materialListBeans.add(materialListBeans1);
                }
                topicListBean.setMaterialList(materialListBeans);

                //题解文件
                List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.ParsingFileList> parsingFileLists = new ArrayList<>();
                for (WrongPracticeList1.DataBean.ParsingFileList parsingFileList : dataBean.getParsingFileListList()) {
                    XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.ParsingFileList parsingFileLists1
                            = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.ParsingFileList();
                    parsingFileLists1.setId_(parsingFileList.getId_());
                    parsingFileLists1.setPath_(parsingFileList.getPath_());
                    parsingFileLists.add(parsingFileLists1);
                }
                topicListBean.setParsingFileListList(parsingFileLists);
                mDatas.add(topicListBean);
            }
        } else {
            T.showShort(topicList.getMsg());
        }
    }

    @Override
    public void returnWrongQuestionParsingList(WrongQuestionParsingList topicList) {

    }
    @Override
    public void returnWrongQuestionTopic(BaseResult Result) {

    }

    /**
     * After a successful delete, drops the selection and reloads page 1 with a fresh body built
     * the same way as in initView. page_number is reset first, so the result replaces the list
     * rather than being appended.
     */
    @Override
    public void returnDeletePracticeList(BaseResult Result) {
        if (Result.getState() == 1) {
            page_number = 1;
            selectRowsBeans.clear();
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("type_",""+type_);
                jsonObject1.put("page_number",""+page_number);
                jsonObject1.put("page_size","10");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.requestQuestionDetailList(Constants.Find_type_pitfalls_question, jsonObject1.toString());
        }else {
            T.showShort(Result.getMsg());
        }
    }
    @Override
    public void showError(String msg) {
        super.showError(msg);
    }

    /**
     * One handler serves the back, navigation, edit/delete and practice controls, dispatching on
     * the clicked view's id.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_training,R.id.iv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_filter:
                // Opens the navigation screen for the current type_.
                NavigationActivity4.show(this,type_);
                break;
            case R.id.iv_right:
                // The icon's tag records which image is showing, since ImageView has no getter for
                // the resource it was given. A missing tag counts as 0, which means the edit icon
                // is showing.
                Integer rightRes = (Integer) iv_right.getTag();
                int rightResInt = rightRes == null ? 0 : rightRes;
                // Second tap, with the delete icon showing: leaves edit mode and restores the edit
                // icon. Only if something is selected, it sends the ids as a JSON array; for
                // example, selections with ids a and b give {"id_":["a","b"]}.
                if (rightResInt == R.mipmap.shanchu) {
                    iv_right.setImageResource(R.mipmap.bianji);
                    wrongTopicDetailAdapter.showEdit(false);
                    List<String> idList = new ArrayList<String>();
                    iv_right.setTag(R.mipmap.bianji);
                    if (selectRowsBeans.size() > 0) {
                        for (WrongQuestionTopicList.DataBean dataBean:selectRowsBeans) {
                            idList.add(dataBean.getId_());
                        }
                        JSONArray catalogueJsonArray = new JSONArray(idList);
                        JSONObject jsonObject2 = new JSONObject();
                        try {
                            jsonObject2.put("id_",catalogueJsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mPresenter.requestDeleteWrongQuestionList(Constants.Delete_pitfalls_question,jsonObject2.toString());
                    }
                } else {
                    // Entering edit mode needs an adapter, so before any list has loaded the tap
                    // does nothing.
                    if (wrongTopicDetailAdapter == null) {
                        break;
                    }
                    iv_right.setImageResource(R.mipmap.shanchu);
                    wrongTopicDetailAdapter.showEdit(true);
                    iv_right.setTag(R.mipmap.shanchu);
                }
                break;
            case R.id.tv_training:
                // Opens practice for the current type_.
                WrongQuestionPracticeActivity1.show(this, type_);
                break;
            default:
                break;
        }
    }
}
