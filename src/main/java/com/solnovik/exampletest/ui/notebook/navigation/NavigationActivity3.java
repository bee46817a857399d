/*
 * Shows grouped, selectable filter options and turns the user's picks into request parameters.
 * initData builds the first two groups locally and asks the presenter to load method data.
 * showNavigationMethod appends a group built from that data and a fixed fourth group, and only
 * then attaches the adapter, so the list stays empty until that call succeeds. navigationBeans is
 * the shared state: those two methods fill it, and the confirm-button handler reads it to write
 * one JSON key per group. When the screen was opened by note id, the handler sends those keys
 * through the presenter, and showFeaturedDetail closes the screen on success.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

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

import com.solnovik.exampletest.adapter.navigation.NavigationAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.navigation.NavigationBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.notebook.navigation.contract.NavigationContract;
import com.solnovik.exampletest.ui.notebook.navigation.model.NavigationModel;
import com.solnovik.exampletest.ui.notebook.navigation.presenter.NavigationPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationActivity3 extends
        BaseActivity<NavigationPresenter> implements NavigationContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.solnovik.exampletest.R.id.tv_share)
    TextView tv_share;
    @BindView(com.solnovik.exampletest.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Read from the "type_" extra with a default of 0, so a launch by note id leaves it at 0.
     * onViewClicked treats 0 as the note-id case, and that includes launchByType(context, 0).
     */
    private int type;
    /**
     * Null unless the screen was started by launchByNoteId, because getStringExtra returns null
     * for an absent extra.
     */
    private String noteId;
    /**
     * Groups in display order. A group id from "1" to "4" decides which JSON key its selected
     * child's id is written to in onViewClicked.
     */
    private List<NavigationBean> navigationBeans = new ArrayList<>();
    /**
     * Created only in showNavigationMethod when the state is 1, and null until then.
     */
    private NavigationAdapter1 adapter;

    /**
     * A null context is ignored without error. Only "type_" is set, so noteId reads back as null
     * in the new screen.
     */
    public static void launchByType(Context context, int type) {
        if (context == null) return;
        Intent intent = new Intent(context, NavigationActivity3.class);
        intent.putExtra("type_", type);
        context.startActivity(intent);
    }

    /**
     * Only "note_id_" is set, so type reads back as 0 and the confirm button sends the detail
     * request.
     */
    public static void launchByNoteId(Context context, String noteId) {
        if (context == null) return;
        Intent intent = new Intent(context, NavigationActivity3.class);
        intent.putExtra("note_id_", noteId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_recycleview;
    }

    @Override
    protected NavigationPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new NavigationPresenter(new NavigationModel(), this);
    }

    /**
     * Builds the local groups before issuing the request, so groups 1 and 2 always come before the
     * groups appended later.
     */
    @Override
    protected void initData() {

        initToolbar(toolbar);
        toolbar_title.setText("导航");
        type = getIntent().getIntExtra("type_",0);
        noteId = getIntent().getStringExtra("note_id_");

        // Both pull-to-refresh and load-more are off, because the list is built once and never
        // paged here.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        // The shared toolbar text view is reused as the confirm button, and its click runs
        // onViewClicked.
        tv_share.setText("确定");
        tv_share.setVisibility(View.VISIBLE);


        // Group "1" has five children whose ids are sent as choice_type_. The third constructor
        // argument is 0 for each group and 1 for each child built in this class.
        NavigationBean mBean1 = new NavigationBean("1", "模块", 0);
        NavigationBean.ChildBean mBean11 = new NavigationBean.ChildBean("381", "言语理解", 1);
        NavigationBean.ChildBean mBean12 = new NavigationBean.ChildBean("392", "数量关系", 1);
        NavigationBean.ChildBean mBean13 = new NavigationBean.ChildBean("447", "常识判断", 1);
        NavigationBean.ChildBean mBean14 = new NavigationBean.ChildBean("567", "判断推理", 1);
        NavigationBean.ChildBean mBean15 = new NavigationBean.ChildBean("539", "资料分析", 1);
        List<NavigationBean.ChildBean> list1 = new ArrayList<>();
        list1.add(mBean11);
        list1.add(mBean12);
        list1.add(mBean13);
        list1.add(mBean14);
        list1.add(mBean15);
        mBean1.setChildBean(list1);

        navigationBeans.add(mBean1);

        // Group "2" has children with ids "1" to "4", and the selected one is sent as times_.
        NavigationBean mBean2 = new NavigationBean("2", "时间", 0);
        NavigationBean.ChildBean mBean21 = new NavigationBean.ChildBean("1", "一周", 1);
        NavigationBean.ChildBean mBean22 = new NavigationBean.ChildBean("2", "一月", 1);
        NavigationBean.ChildBean mBean23 = new NavigationBean.ChildBean("3", "三月", 1);
        NavigationBean.ChildBean mBean24 = new NavigationBean.ChildBean("4", "半年", 1);
        List<NavigationBean.ChildBean> list2 = new ArrayList<>();
        list2.add(mBean21);
        list2.add(mBean22);
        list2.add(mBean23);
        list2.add(mBean24);
        mBean2.setChildBean(list2);

        navigationBeans.add(mBean2);


        //如果需要用网络请求，则在此处调用网络请求方法，并保存到集合里面
        presenter.loadNavigationMethod(ApiConstants.NAVIGATION_METHOD_URL, "{}");

    }

    @Override
    public void showNavigationMethod(NavigationMethod navigationMethod) {
        // A state of 1 is treated as success. Any other state shows the server message and leaves
        // the list without an adapter, so nothing is displayed.
        if (navigationMethod.getState() == 1) {

            NavigationBean mBean3 = new NavigationBean("3", "方法", 0);
            List<NavigationBean.ChildBean> list3 = new ArrayList<>();
            // Each returned entry becomes a child of group "3". Its id is turned into a string by
            // appending "", so an id of 12 becomes "12", and onViewClicked sends it as id_.
            for (NavigationMethod.DataBean mBean : navigationMethod.getData()){
                list3.add(new NavigationBean.ChildBean(mBean.getId_()+"",mBean.getName_(),1));
            }
            mBean3.setChildBean(list3);
            navigationBeans.add(mBean3);

            //难度系数是写死的
            NavigationBean mBean4 = new NavigationBean("4", "难度系数", 0);
            // Group "4" children use ids "1" to "5", and the selected one is sent as degree_.
            NavigationBean.ChildBean mBean41 = new NavigationBean.ChildBean("1", "一星", 1);
            NavigationBean.ChildBean mBean42 = new NavigationBean.ChildBean("2", "二星", 1);
            NavigationBean.ChildBean mBean43 = new NavigationBean.ChildBean("3", "三星", 1);
            NavigationBean.ChildBean mBean44 = new NavigationBean.ChildBean("4", "四星", 1);
            NavigationBean.ChildBean mBean45 = new NavigationBean.ChildBean("5", "五星", 1);
            List<NavigationBean.ChildBean> list4 = new ArrayList<>();
            list4.add(mBean41);
            list4.add(mBean42);
            list4.add(mBean43);
            list4.add(mBean44);
            list4.add(mBean45);
            mBean4.setChildBean(list4);

            navigationBeans.add(mBean4);

            // The adapter is attached only after all four groups exist, so the first display shows
            // them in the order 1, 2, 3, 4.
            adapter = new NavigationAdapter1(navigationBeans);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);


        } else {
            ToastUtils.showLongToast(navigationMethod.getMsg());
        }
    }

    @Override
    public void showFeaturedDetail(FeaturedDetailBean featuredDetailBean) {
        // A state of 1 closes the screen. Otherwise the message is shown and the user stays on the
        // screen to change the selection.
        if (featuredDetailBean.getState() == 1) {
            finish();
        } else {
            ToastUtils.showLongToast(featuredDetailBean.getMsg());
        }
    }

    @Override
    public void showWrongTopicList(WrongQuestionTopicList wrongQuestionTopicList) {

    }

    @OnClick(com.solnovik.exampletest.R.id.tv_share)
    public void onViewClicked(View view) {
        // Only tv_share is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case com.solnovik.exampletest.R.id.tv_share:
                // 检测每一个child bean是否被选中，按所属分组写入对应参数
                JSONObject params = new JSONObject();
                try {
                    // Walks every child of every group. If several children of one group are
                    // selected, put overwrites the key, so the last selected child in list order
                    // wins.
                    for (NavigationBean mBean : navigationBeans) {
                        List<NavigationBean.ChildBean> mChildBeans = mBean.getChildBean();
                        for (NavigationBean.ChildBean mChild : mChildBeans) {
                            if (mChild.isSelected()) {
                                switch (mBean.getId()) {
                                    case "1":
                                        params.put("choice_type_", mChild.getId());
                                        break;
                                    case "2":
                                        try {
                                            params.put("times_", mChild.getId());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case "3":
                                        params.put("id_", mChild.getId());
                                        break;
                                    case "4":
                                        params.put("degree_", mChild.getId());
                                        break;
                                }
                            }
                        }
                    }

                    // A key is missing when nothing in that group was selected, and it is then
                    // sent as an empty string. The parameters therefore always carry all four
                    // keys.
                    if (!params.has("choice_type_")) {
                        params.put("choice_type_", "");
                    }
                    if (!params.has("times_")) {
                        params.put("times_", "");
                    }
                    if (!params.has("id_")) {
                        params.put("id_", "");
                    }
                    if (!params.has("degree_")) {
                        params.put("degree_", "");
                    }

                    // Paging values are fixed strings asking for the first page of ten items.
                    params.put("page_number", "1");
                    params.put("page_size", "10");

                    // A nonzero type adds type_ to the parameters. A type of 0 adds the note id
                    // and requests the featured detail, whose FeaturedDetailBean result is handled
                    // by showFeaturedDetail.
                    if (type != 0) {
                        params.put("type_", type + "");
                    }else {
                        // With a null noteId, Android's JSONObject.put removes the key rather than
                        // storing null, so the request then has no note_id_ at all.
                        params.put("note_id_", noteId);
                        presenter.loadFeaturedDetail(ApiConstants.FEATURED_DETAIL_URL, params.toString());
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }
}
