/*
 * Shows a filter screen with four groups of choices and turns the user's picks into a search
 * request. initView builds the module and time groups locally and asks the presenter for the
 * method list. returnNavigationList adds the method and difficulty groups and only then attaches
 * the adapter, so the list appears only after that answer succeeds. Pressing tv_share reads the
 * selected children into a JSON query. Depending on how the screen was started, the query goes to
 * the wrong-question search or the featured-question search, and a successful result opens the
 * matching list and closes this screen.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.FeaturedDetailListActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.adapter.NavigationAdapter1;
import com.solnovik.exampletest.bean.navigation.NavigationBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.constract.NavigationConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.model.NavigationModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.presenter.NavigationPresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.WrongQuestionBookDetailListActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;
import com.solnovik.exampletest.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义导航
 */
public class NavigationActivity3 extends BaseActivity<NavigationPresenter> implements NavigationConstract.View {

    /**
     * The view fields are filled by NavigationActivity3_ViewBinding from these ids, and unbind
     * sets them back to null.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private NavigationAdapter1 navigationAdapter1;
    /**
     * Groups in display order; the group ids "1" to "4" are what onViewClicked switches on to
     * choose the JSON key for each selection.
     */
    private List<NavigationBean> navigationBeanList = new ArrayList<>();
    /**
     * Set only by the show(Context, int) overload; a nonzero value sends the confirm to the
     * wrong-question search, and 0 sends it to the featured search.
     */
    private int type_;
    /**
     * Set only by the show(Context, String) overload, so it is null when the screen is started
     * with a type_.
     */
    private String note_id_;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("导航");
        // Falls back to 0 when the extra is absent, which selects the featured-search path later.
        type_ = getIntent().getIntExtra("type_", 0);
        note_id_ = getIntent().getStringExtra("note_id_");
        // Refresh and load-more are both off because the list is a fixed set of filters, not a
        // paged feed.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        tv_share.setText("确定");
        tv_share.setVisibility(View.VISIBLE);
        // Group "1"; the id of a selected child is sent as choice_type_. Groups are built with 0
        // as the third argument and their options with 1.
        NavigationBean module = new NavigationBean("1", "模块", 0);
        NavigationBean.ChildBean language = new NavigationBean.ChildBean("00000000000000000001000100010000", "言语理解", 1);
        NavigationBean.ChildBean num = new NavigationBean.ChildBean("00000000000000000001000100020000", "数量关系", 1);
        NavigationBean.ChildBean noral = new NavigationBean.ChildBean("00000000000000000001000100030000", "常识判断", 1);
        NavigationBean.ChildBean juge = new NavigationBean.ChildBean("00000000000000000001000100040000", "判断推理", 1);
        NavigationBean.ChildBean zi = new NavigationBean.ChildBean("00000000000000000001000100050000", "资料分析", 1);
        List<NavigationBean.ChildBean> childBeanList = new ArrayList<>();
        childBeanList.add(language);
        childBeanList.add(num);
        childBeanList.add(noral);
        childBeanList.add(juge);
        childBeanList.add(zi);
        module.setChildBean(childBeanList);
        navigationBeanList.add(module);

        // Group "2"; the selected option id, "1" to "4", is sent as times_.
        NavigationBean time = new NavigationBean("2", "时间", 0);
        NavigationBean.ChildBean one = new NavigationBean.ChildBean("1", "一周", 1);
        NavigationBean.ChildBean onw1 = new NavigationBean.ChildBean("2", "一月", 1);
        NavigationBean.ChildBean three = new NavigationBean.ChildBean("3", "三月", 1);
        NavigationBean.ChildBean half = new NavigationBean.ChildBean("4", "半年", 1);
        List<NavigationBean.ChildBean> childBeanList1 = new ArrayList<>();
        childBeanList1.add(one);
        childBeanList1.add(onw1);
        childBeanList1.add(three);
        childBeanList1.add(half);
        time.setChildBean(childBeanList1);
        navigationBeanList.add(time);


        // Sends an empty JSON body. Groups 3 and 4 and the adapter are created only in
        // returnNavigationList, so the RecyclerView has no adapter until then.
        mPresenter.requestNavigationList(Constants.Find_method_all_node, "{}");

    }

    @Override
    protected NavigationPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new NavigationPresenter(new NavigationModel(), this);
    }

    /**
     * Leaves note_id_ unset, so confirming runs the wrong-question search if type_ is nonzero.
     */
    public static void show(Context context, int type_) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NavigationActivity3.class);
        intent.putExtra("type_", type_);
        context.startActivity(intent);
    }


    /**
     * Leaves type_ at 0, so confirming runs the featured search with this note_id_.
     */
    public static void show(Context context, String note_id_) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NavigationActivity3.class);
        intent.putExtra("note_id_", note_id_);
        context.startActivity(intent);
    }

    @Override
    public void returnNavigationList(NavigationMethod navigationMethod) {
        // A state of 1 means success; any other state only shows the server message, and the list
        // stays empty.
        if (navigationMethod.getState() == 1) {
            NavigationBean method = new NavigationBean("3", "方法", 0);
            List<NavigationBean.ChildBean> childBeanList = new ArrayList<>();
            for (NavigationMethod.DataBean dataBean : navigationMethod.getData()) {
                // The numeric id is turned into a String with + "" because ChildBean ids are
                // strings, and this one is later sent as id_.
                childBeanList.add(new NavigationBean.ChildBean(dataBean.getId_() + "", dataBean.getName_(), 1));
            }
            method.setChildBean(childBeanList);
            navigationBeanList.add(method);

            NavigationBean degree = new NavigationBean("4", "难度系数", 0);
            NavigationBean.ChildBean one = new NavigationBean.ChildBean("1", "一星", 1);
            NavigationBean.ChildBean two = new NavigationBean.ChildBean("2", "二星", 1);
            NavigationBean.ChildBean three = new NavigationBean.ChildBean("3", "三星", 1);
            NavigationBean.ChildBean four = new NavigationBean.ChildBean("4", "四星", 1);
            NavigationBean.ChildBean five = new NavigationBean.ChildBean("5", "五星", 1);
            List<NavigationBean.ChildBean> childBeanList1 = new ArrayList<>();
            childBeanList1.add(one);
            childBeanList1.add(two);
            childBeanList1.add(three);
            childBeanList1.add(four);
            childBeanList1.add(five);
            degree.setChildBean(childBeanList1);
            navigationBeanList.add(degree);

            // Created only once all four groups are in the list.
            navigationAdapter1 = new NavigationAdapter1(navigationBeanList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(navigationAdapter1);
        } else {
            T.showShort(navigationMethod.getMsg());
        }
    }

    @Override
    public void returnWrongQuestionTopicList(WrongQuestionTopicList wrongQuestionTopicList) {
        if (wrongQuestionTopicList.getState() == 1) {
            // The result list opens first, and finish() then takes this screen off the back stack.
            WrongQuestionBookDetailListActivity.show(this, wrongQuestionTopicList.getData());
            finish();
        } else {
            T.showShort(wrongQuestionTopicList.getMsg());
        }
    }

    @Override
    public void returnFeaturedDetailBean(FeaturedDetailBean featuredDetailBean) {
        if (featuredDetailBean.getState() == 1) {
            FeaturedDetailListActivity.show(this, featuredDetailBean.getData());
            finish();
        } else {
            T.showShort(featuredDetailBean.getMsg());
        }
    }

    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                JSONObject jsonObject = new JSONObject();
                try {
                    // Each selected child writes its id under its group's key. If several children
                    // in one group are selected, put overwrites, so the last one in list order
                    // wins; with 一周 and 三月 both selected, times_ becomes "3".
                    for (NavigationBean navigationBean : navigationBeanList) {
                        for (NavigationBean.ChildBean childBean : navigationBean.getChildBean()) {
                            if (childBean.isSelected()) {
                                switch (navigationBean.getId()) {
                                    case "1":
                                        jsonObject.put("choice_type_", childBean.getId());
                                        break;
                                    case "2":
                                        try {
                                            jsonObject.put("times_", childBean.getId());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case "3":
                                        jsonObject.put("id_", childBean.getId());
                                        break;
                                    case "4":
                                        jsonObject.put("degree_", childBean.getId());
                                        break;
                                }
                            }
                        }
                    }
                    // Each of the four filter keys that nothing selected is sent as an empty
                    // string, so the request always carries all four.
                    if (!jsonObject.has("choice_type_")) {
                        jsonObject.put("choice_type_", "");
                    }
                    if (!jsonObject.has("times_")) {
                        jsonObject.put("times_", "");
                    }
                    if (!jsonObject.has("id_")) {
                        jsonObject.put("id_", "");
                    }
                    if (!jsonObject.has("degree_")) {
                        jsonObject.put("degree_", "");
                    }

                    // Always asks for the first page with ten items, both passed as strings.
                    jsonObject.put("page_number", "1");
                    jsonObject.put("page_size", "10");

                    // A nonzero type_ is added as a string and sent to the wrong-question
                    // endpoint. Otherwise note_id_ is added and the featured endpoint is used.
                    if (type_ != 0) {
                        jsonObject.put("type_", type_ + "");
                        mPresenter.requestWrongQuestionList(Constants.Find_multi_pitfalls_question, jsonObject.toString());
                    } else {
                        jsonObject.put("note_id_", note_id_);
                        mPresenter.requestFeaturedBeanList(Constants.Find_multi_good_question, jsonObject.toString());
                    }
                } catch (JSONException e) {
                    // Any JSONException skips the request entirely; it is only printed.
                    e.printStackTrace();
                }

                break;
        }
    }
}
