/*
 * Navigation screen that lists four top-level rows and shows the tapped row's sub-items in a
 * SortDetailFragment1. Three sub-item lists are hard-coded, while the third row's list comes from
 * a JSON request made in initView. A successful response also adds a SortDetailShowFragment to the
 * show_fragment container. The launch intent's note type, and a position or note id, go to both
 * fragments. changePosition feeds the show fragment the children of a node from that response, and
 * the request's Disposable is released in onDestroy.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.adapter.NavigationAdapter;
import com.solnovik.exampletest.bean.navigation.NavigationBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.utils.T;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class NavigationActivity1 extends BaseActivity implements CheckListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.show_fragment)
    FrameLayout show_fragment;
    private NavigationAdapter mNavigationAdapter;
    /**
     * Top-level rows; the click handler maps row 0 to navigationBeanList1, row 1 to list2, row 2
     * to list3 and row 3 to list4.
     */
    private List<NavigationBean> navigationBeanList = new ArrayList<>();
    private List<NavigationBean> navigationBeanList1 = new ArrayList<>();
    private List<NavigationBean> navigationBeanList2 = new ArrayList<>();
    /**
     * Filled only by a successful method request, so row 2 shows an empty list until the response
     * arrives.
     */
    private List<NavigationBean> navigationBeanList3 = new ArrayList<>();
    private List<NavigationBean> navigationBeanList4 = new ArrayList<>();

    private SortDetailFragment1 mSortDetailFragment;

    private LinearLayoutManager linearLayoutManager;
    private SortDetailShowFragment sortDetailShowFragment;
    private NavigationMethod navigationMethod;
    /**
     * Launch values read in initView; position is set only for note type 0 and note_id_ only for
     * type 1, otherwise they stay 0 and null.
     */
    private int position, note_type;
    private String note_id_;
    /**
     * Starts at -1 so the first tap on any row, row 0 included, passes the repeat check.
     */
    private int lastPosition = -1;
    /**
     * Held so onDestroy can cancel a request still in flight.
     */
    private Disposable mDisposable;

    /**
     * Both show overloads return without starting anything when context is null; this one passes a
     * position, the other a note id.
     */
    public static void show(Context context, int type_, int num) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, NavigationActivity1.class);
        intent.putExtra("note_type", type_);
        intent.putExtra("position", num);
        context.startActivity(intent);
    }

    public static void show(Context context, int type_, String note_id_) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, NavigationActivity1.class);
        intent.putExtra("note_type", type_);
        intent.putExtra("note_id_", note_id_);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("导航");
        // A missing extra reads as 0, so such launches are treated as note type 0.
        note_type = getIntent().getIntExtra("note_type", 0);
        if (note_type == 0) {
            position = getIntent().getIntExtra("position", 0);
        } else if (note_type == 1) {
            note_id_ = getIntent().getStringExtra("note_id_");
        }
        requestData();
        navigationBeanList.add(new NavigationBean("1", "模块"));
        navigationBeanList.add(new NavigationBean("2", "时间"));
        navigationBeanList.add(new NavigationBean("3", "方法"));
        navigationBeanList.add(new NavigationBean("4", "难度系数"));

        navigationBeanList1.add(new NavigationBean("4", "言语理解"));
        navigationBeanList1.add(new NavigationBean("5", "数量关系"));
        navigationBeanList1.add(new NavigationBean("6", "常识判断"));
        navigationBeanList1.add(new NavigationBean("7", "判断推理"));
        navigationBeanList1.add(new NavigationBean("8", "资料分析"));
        navigationBeanList1.add(new NavigationBean("9", "综合分析"));

        navigationBeanList2.add(new NavigationBean("10", "一周"));
        navigationBeanList2.add(new NavigationBean("11", "一月"));
        navigationBeanList2.add(new NavigationBean("12", "三月"));
        navigationBeanList2.add(new NavigationBean("13", "半年"));

        navigationBeanList4.add(new NavigationBean("14", "一星"));
        navigationBeanList4.add(new NavigationBean("15", "二星"));
        navigationBeanList4.add(new NavigationBean("16", "三星"));
        navigationBeanList4.add(new NavigationBean("17", "四星"));
        navigationBeanList4.add(new NavigationBean("18", "五星"));
        mNavigationAdapter = new NavigationAdapter(R.layout.item_sort_list, navigationBeanList);
        rv_sort.setAdapter(mNavigationAdapter);
        linearLayoutManager = new LinearLayoutManager(this);
        rv_sort.setLayoutManager(linearLayoutManager);
        mNavigationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row already chosen does nothing; lastPosition is still updated below
                // for every tap.
                if (lastPosition != position) {
                    if (position == 0) {
                        mNavigationAdapter.setCheckedPosition(position);
                        mSortDetailFragment.setData(navigationBeanList1, position);
                        setThirdFragmentVisibile(View.GONE);
                    } else if (position == 1) {
                        mNavigationAdapter.setCheckedPosition(position);
                        mSortDetailFragment.setData(navigationBeanList2, position);
                        setThirdFragmentVisibile(View.GONE);
                    } else if (position == 2) {
                        mNavigationAdapter.setCheckedPosition(position);
                        mSortDetailFragment.setData(navigationBeanList3, position);
                        // Row 2 shows the method container only when the detail fragment reports a
                        // selection; otherwise the container's visibility is left as it was.
                        if (mSortDetailFragment.isSelected()) {
                            setThirdFragmentVisibile(View.VISIBLE);
                        }
                    } else if (position == 3) {
                        mNavigationAdapter.setCheckedPosition(position);
                        mSortDetailFragment.setData(navigationBeanList4, position);
                        setThirdFragmentVisibile(View.GONE);
                    }
                }
                lastPosition = position;
            }
        });

        createFragment();
    }

    private void requestData() {
        // An empty JSON object is sent as the request body.
        JSONObject jsonObject = new JSONObject();
        ApiService xxzService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        xxzService.find_method_all_node(Constants.Find_method_all_node, requestBody)
                .map(new Function<NavigationMethod, NavigationMethod>() {
                    @Override
                    public NavigationMethod apply(@io.reactivex.annotations.NonNull NavigationMethod methodAllNode) throws Exception {
                        return methodAllNode;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NavigationMethod>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored before any result so onDestroy can dispose it; the loading
                        // indicator covers the whole request.
                        mDisposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(NavigationMethod methodAllNode) {
                        hideLoading();
                        // A state of 1 is treated as success; any other value shows the server
                        // message as a short toast and creates neither list 3 nor the show
                        // fragment.
                        if (methodAllNode.getState() == 1) {
                            navigationMethod = methodAllNode;
                            for (NavigationMethod.DataBean dataBean : methodAllNode.getData()) {
                                // Each node's id is turned into the string id of a row, in the
                                // order the server returns the nodes.
                                NavigationBean navigationBean = new NavigationBean("" + dataBean.getId_(), dataBean.getName_());
                                navigationBeanList3.add(navigationBean);
                            }
                            // Added only after navigationMethod is set, which the null check in
                            // createFragment1 relies on.
                            createFragment1();
                        } else {
                            T.showShort(methodAllNode.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error and completion also hide the loading indicator, so it is cleared
                        // however the stream ends.
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps callbacks from reaching views and fragments of a
        // destroyed activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Takes a View visibility constant such as View.GONE or View.VISIBLE for the show_fragment
     * container.
     */
    public void setThirdFragmentVisibile(int visibile) {
        show_fragment.setVisibility(visibile);
    }

    public void createFragment() {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // The fragment starts with navigationBeanList1, the row-0 items, plus the launch note
        // type, note id and position.
        mSortDetailFragment = SortDetailFragment1.newInstance(navigationBeanList1, note_type, note_id_, position);
        mSortDetailFragment.setListener(this);
        transaction.add(R.id.lin_fragment, mSortDetailFragment);
        transaction.commit();
    }

    public void createFragment1() {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // Without a successful response there is nothing to show, so no fragment is added and the
        // transaction is not committed.
        if (navigationMethod != null) {
            sortDetailShowFragment = SortDetailShowFragment.newInstance(note_type, note_id_, position);
            transaction.add(R.id.show_fragment, sortDetailShowFragment);
            // Runs from the network callback, which may arrive after the activity state is saved;
            // commitAllowingStateLoss does not throw then, unlike commit.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Callbacks from the detail fragment are ignored in this activity.
     */
    @Override
    public void check(int position, boolean is) {
    }

    /**
     * Passes the children of the response node at position, with that position, to the show
     * fragment; both navigationMethod and the fragment exist only after a successful request.
     */
    public void changePosition(int position) {
        sortDetailShowFragment.setData(navigationMethod.getData().get(position).getChildren(), position);
    }
}
