/*
 * Search results screen with one tab per label. At start it reads the "content" keyword into the
 * field and asks the presenter for labels with a fixed request (page 1, size 10). showResult then
 * builds a SearchFragment per label, attaches them to a ViewPager linked to the TabLayout, and
 * loads the first one. After that, selecting a tab or page, pressing search, or clearing the field
 * makes the fragment at currentIndex reload its first page. fragments, titles and labelBeans share
 * indexes with currentIndex. getKeyword and getSerialNumber expose the live text and the current
 * label's serial.
 */
package com.solnovik.exampletest.ui.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.search.SearchTitleListAdapter;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.search.SearchLableList;
import com.solnovik.exampletest.search.bean.SearchTestBean;
import com.solnovik.exampletest.bean.search.SearchTestBeanUpdate;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.ui.common.contract.SearchContract;
import com.solnovik.exampletest.ui.search.fragment.SearchFragment;
import com.solnovik.exampletest.ui.search.model.SearchModel;
import com.solnovik.exampletest.ui.search.presenter.SearchPresenter;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索界面2
 */
public class SearchTestResultActivity extends BaseActivity<SearchPresenter> implements SearchContract.SearchResultView {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    /**
     * Created in showResult over the fragments and titles lists.
     */
    private SearchTitleListAdapter titleAdapter;

    /**
     * Filled in label order by showResult, in step with titles and labelBeans, so index i means
     * the same label in all three.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at 0, which matches the pager's first page. The tab and page listeners update it.
     */
    private int currentIndex;



    private void addFragment(SearchFragment searchFragment) {
        fragments.add(searchFragment);


    }

    private String keyword;
    /**
     * Sent in the label request; nothing in this class changes either value.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private List<String> titles = new ArrayList<>();
    private List<SearchTestBeanUpdate.DataBean.LabelBean> labelBeans = new ArrayList<>();
    /**
     * initData calls this once. The request goes out before the listeners are attached, and the
     * tabs appear only after a successful showResult.
     */
    private void initData4() {


        // The caller that started this screen for a result receives RESULT_OK with an empty
        // intent, even when the user leaves with back.
        setResult(RESULT_OK, new Intent());
        // When the screen is opened through start(), no extra is set and keyword is null.
        keyword = getIntent().getStringExtra("content");
        // This text is set before the watcher is attached, so it does not trigger the clear-icon
        // toggle or a reload.
        et_search.setText(keyword);
        //请求数据
        JSONObject object = new JSONObject();
        try {
            // The keyword is not part of this request; it reaches each fragment through
            // newInstance in showResult.
            object.put("content", "");
            object.put("number", pageNum);
            object.put("page_size", pageSize);
            object.put("serial_number_", "");
        } catch (JSONException e) {
            // If a put fails, the partly filled object is still sent below.
            e.printStackTrace();
        }
        presenter.requestUpdatedTests(ApiConstants.SEARCH_TEST_LABEL, object.toString(), false);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override


            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Reloads only once showLabels has filled fragments, as currentIndex is used to index
            // it. Clearing the field reloads the current tab.
            @Override
            public void afterTextChanged(Editable s) {
                //有输入时显示清除按钮，无输入时隐藏并刷新当前页

                if (s.length() == 0) {
                    iv_clear.setVisibility(View.GONE);
                    // The bounds check covers the time before labels have loaded, when fragments
                    // is still empty.
                    SearchFragment searchFragment = currentIndex < fragments.size() ? (SearchFragment) fragments.get(currentIndex) : null;
                    if (searchFragment != null) {
                        searchFragment.requestFirstPage();
                    }
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }

            }
        });

        //将键盘右下角按钮变成搜索按钮
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // Unlike the entry screen, this search action does not open a new screen; it reloads the
        // current tab in place. The keyboard is hidden even when no tab exists yet.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String log = actionId + " " + EditorInfo.IME_ACTION_SEARCH;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//如果是搜索的状态

                    if (currentIndex < fragments.size()) {
                        SearchFragment searchFragment = (SearchFragment) fragments.get(currentIndex);
                        searchFragment.requestFirstPage();
                    }
//after reload data, hide the keyboard

                    KeyboardUtils.hideSoftInput(et_search, getApplicationContext());
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Opens with no "content" extra, so the field starts empty.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent starter = new Intent(context, SearchTestResultActivity.class);
            context.startActivity(starter);
        }

    }

    /**
     * 获取输入框的文字内容
     */
    public String getKeyword() {
        // Reads the live, trimmed field text rather than the keyword captured at start, so edits
        // are reflected.
        return et_search.getText().toString().trim();
    }

    /**
     * 获取当前标签的serialNumber
     */
    public String getSerialNumber() {
        // Requires labels loaded by showResult: with the initial empty list, get(0) throws
        // IndexOutOfBoundsException.
        return labelBeans.get(currentIndex).getSerial_number_();
    }


    @Override
    protected SearchPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter is given this activity as its SearchResultView.
        return new SearchPresenter(new SearchModel(),this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_test1;
    }

    @Override
    public void onBackPressed() {
        if (KeyboardUtils.isKeyboardShowing(this)) {  //虚拟键盘弹起
            KeyboardUtils.hideActivitySoftInput(this);
        }
        super.onBackPressed();

    }

    @OnClick({R.id.iv_clear,  R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_clear:
                et_search.setText("");
                break;
            case R.id.tv_back:
                onBackPressed();
                break;
        }
    }
    @Override
    protected void initData() {
        initData4();
    }

    @Override
    public void showTests(SearchTestBean data) {

    }

    @Override
    public void showTestsByKeyword(SearchTestBean testBean) {

    }

    @Override
    public void showTestsByType(SearchTestBean bean) {

    }

    @Override
    public void showResult(SearchTestBeanUpdate data) {

        // State 1 means success; any other state shows the response message as a toast and builds
        // no tabs.
        if (data.getState() == 1) {

            // Example: labels A, B, C produce titles A, B, C and three fragments at positions 0–2.
            // Each fragment gets its label's serial and the field text as it stands at this
            // moment.
            for (SearchTestBeanUpdate.DataBean.LabelBean labelBean : data.getData().getLabel()) {
                labelBeans = data.getData().getLabel();
                titles.add(labelBean.getContent_());
                addFragment(SearchFragment.newInstance(labelBean.getSerial_number_(),et_search.getText().toString().trim()));

            }


            //设置tablayout title
            titleAdapter = new SearchTitleListAdapter(getSupportFragmentManager(), fragments, titles);
            viewPager.setAdapter(titleAdapter);
            // setupWithViewPager creates the tabs from the adapter's page titles, so titles must
            // line up with fragments.
            tabLayout.setupWithViewPager(viewPager);
            // The pager is already on page 0 before the listeners below are registered, so that
            // first selection never reaches them. The first fragment is therefore started
            // explicitly.
            if (fragments.size() > 0) {
                SearchFragment firstFragment = (SearchFragment) fragments.get(0);
                firstFragment.initArguments();


            }
            // Because setupWithViewPager keeps tabs and pages in step, one switch can reach both
            // this listener and the page listener. Each sets the same index and reloads.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    currentIndex = tab.getPosition();
                    SearchFragment searchFragment = (SearchFragment) fragments.get(tab.getPosition());
                    searchFragment.requestFirstPage();

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // Set before the lookup so that later keyboard searches and clears reload this
                    // page.
                    currentIndex = position;
                    SearchFragment searchFragment = (SearchFragment) fragments.get(position);
                    searchFragment.requestFirstPage();
                }

                @Override
                public void onPageScrollStateChanged(int state) {


                }
            });

        } else {
            ToastUtils.showLongToast(data.getMsg());
        }
    }

    @Override
    public void showLabels(SearchLableList data) {

    }

    @Override
    public void showTopics(SearchTopicBean data) {

    }
}
