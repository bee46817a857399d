/*
 * Topic search entry screen with a search-history tag cloud. initData hides the refresh layout,
 * opens the keyboard and calls initHistory. initHistory creates the SearchTask and lists saved
 * searches as tags; tapping a tag opens SearchTopicResultActivity with that text. A search from
 * the button or the keyboard with non-empty text first lists the history. With fewer than 5
 * entries it saves the new text; otherwise it loads one record and calls deleteSearch with it.
 * Either way it then opens the result screen. searchPresenter is set only in initHistory, so
 * searching depends on initData having run.
 */
package com.solnovik.exampletest.ui.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.storage.SearchBean;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.SearchBeanCallback;
import com.solnovik.exampletest.dao2.SearchRepo;
import com.solnovik.exampletest.permission.repository.SearchTask;
import com.solnovik.exampletest.ui.search.presenter.SearchPresenter;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.flowlayout.FlowLayout;
import com.solnovik.exampletest.widget.flowlayout.TagDataHolder;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;
import com.solnovik.exampletest.widget.flowlayout.TagView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 搜索界面
 */
public class SearchTopicActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tag_flowlayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private static final String TAG = "SearchTopicActivity";

    public static void start(Context context) {
        if (context != null) {
            Intent starter = new Intent(context, SearchTopicActivity.class);
            context.startActivity(starter);
        }

    }


    /**
     * listSearches answers through onSearchResults and loadSearch through onSearchResult; the
     * other callback method is left empty in each. Example: with 3 saved entries the text is saved
     * and the result screen opens. With 5 the loadSearch branch runs instead.
     */
    private void search(String content) {
        if (!TextUtils.isEmpty(content)) {
            searchPresenter.listSearches(new SearchBeanCallback() {
                @Override
                public void onSearchResults(List<SearchBean> list) {
                    //历史记录少于5条时直接保存搜索内容
                    if (list.size() < 5) {
                        // Only this branch saves a new SearchBean. The 5-or-more branch hands the
                        // text to deleteSearch instead.
                        searchPresenter.saveSearch(new SearchBean(content));
                        openResultActivity(content);
                    } else {
                        searchPresenter.loadSearch(new SearchBeanCallback() {
                            @Override
                            public void onSearchResults(List<SearchBean> list) {

                            }

                            @Override
                            public void onSearchResult(SearchBean searchBean) {

                                // If loadSearch yields null, the history is left as it is and the
                                // result screen still opens.
                                if (searchBean != null) {
                                    searchBean.toString();
                                    // Passes the new text, the current time in milliseconds and
                                    // the loaded record's id.
                                    searchPresenter.deleteSearch(content, System.currentTimeMillis(), searchBean.getId_());
                                }
                                openResultActivity(content);
                            }
                        });
                    }


                }

                @Override
                public void onSearchResult(SearchBean searchBean) {

                }
            });


        } else {
            ToastUtils.showLongToast("请输入搜索内容");
        }

    }

    /**
     * 打开搜索结果界面
     */
    public void openResultActivity(String content) {
        // The text travels under the "content" extra key.
        Intent intent = new Intent(SearchTopicActivity.this, SearchTopicResultActivity.class);
        intent.putExtra("content", content);
        startActivity(intent);
    }

    /**
     * Null until initHistory runs; search uses it without checking.
     */
    SearchTask searchPresenter;

    /**
     * 初始化搜索历史
     */
    public void initHistory() {
        // getInstance receives a new AppExecutors on every call, together with the SearchRepo
        // instance.
        searchPresenter = SearchTask.getInstance(new AppExecutors(), SearchRepo.getInstance());
        searchPresenter.listSearches(new SearchBeanCallback() {
            @Override
            public void onSearchResults(List<SearchBean> list) {
                // With no history, the tag layout gets no adapter and stays empty.
                if (list.size() == 0) {
                    return;
                }

                TagDataHolder tagDataHolder = new TagDataHolder<SearchBean>(list) {
                    @Override
                    public View getView(FlowLayout parent, int position, SearchBean bean) {
                        // Inflating against tagFlowLayout with attachToRoot false gives the tag
                        // the layout's params without adding it; adding is left to the tag layout.
                        TextView textView = (TextView) LayoutInflater.from(SearchTopicActivity.this).inflate(R.layout.item_mall_history_view1, tagFlowLayout, false);
                        textView.setText(bean.getContent());
                        return textView;
                    }
                };
                tagFlowLayout.setAdapter(tagDataHolder);
                tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(int position, TagView tagView) {
                        // Uses the list from this load, so positions match the tags as shown when
                        // the screen opened; searches made later are not added here.
                        openResultActivity(list.get(position).getContent());
                    }
                });

            }

            @Override
            public void onSearchResult(SearchBean searchBean) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        if (KeyboardUtils.isKeyboardShowing(this)) {  //虚拟键盘弹起
            KeyboardUtils.hideActivitySoftInput(this);
        }
        super.onBackPressed();

    }

    @OnClick({R.id.iv_clear, R.id.tv_search, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The button and the keyboard search action both go through search with the
                // trimmed text.
                search(etSearch.getText().toString().trim());
                break;
            case R.id.iv_clear:
                etSearch.setText("");
                // Clearing also switches the status view back to its content state.
                multipleStatusView.showContent();
                break;
            case R.id.tv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initData() {
        etSearch.requestFocus();
        etSearch.setFocusableInTouchMode(true);

        // Forces the soft keyboard open on entry, together with the focus request above.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


        // Hidden at start; this class never shows it again.
        refreshLayout.setVisibility(View.GONE);
        initHistory();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override


            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //有输入时显示清除按钮，无输入时隐藏

                if (s.length() == 0) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }

            }
        });

        //将键盘右下角按钮变成搜索按钮
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String log = actionId + " " + EditorInfo.IME_ACTION_SEARCH;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//如果是搜索的状态

                    search(etSearch.getText().toString().trim());
                    return true;
                }

                return false;
            }
        });
    }

    @Nullable
    @Override
    protected SearchPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // History goes through SearchTask, so no presenter is created.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // The layout must provide every view bound above, plus tv_search and tv_back for the click
        // handler.
        return R.layout.activity_search_topic;
    }


}
