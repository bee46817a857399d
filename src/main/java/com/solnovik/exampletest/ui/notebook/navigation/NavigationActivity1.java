/*
 * Navigation screen with four main categories. Tapping one swaps the item list shown in
 * SortDetailFragment1. The third category's items come from a network request, and its response
 * also adds the SortDetailShowFragment that shows their children. The note context arrives in the
 * launching Intent: noteType plus either a position or a note id. initData reads it and passes it
 * to both fragments at creation. The successful response stores navigationMethod, which
 * showChildren later indexes, and the subscription is kept so onDestroy can dispose it.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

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
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.navigation.NavigationAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.navigation.NavigationBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class NavigationActivity1 extends BaseActivity implements ItemStateListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.show_fragment)
    FrameLayout show_fragment;
    private List<NavigationBean> mainSortItems = new ArrayList<>(); // 主分类,几个大的分类
    private List<NavigationBean> learningItems = new ArrayList<>(); // 学习,模块
    private List<NavigationBean> weekItems = new ArrayList<>(); // 时间
    private List<NavigationBean> dataItems = new ArrayList<>(); // 方法
    private List<NavigationBean> starItems = new ArrayList<>(); // 难度系数，星数

    private NavigationAdapter adapter;//主分类的adapter
    private SortDetailFragment1 sortDetailFragment1;
    private SortDetailShowFragment showFragment;
    private LinearLayoutManager layoutManager;
    /**
     * Starts at -1, so the first tap, even on row 0, counts as a change.
     */
    private int lastClickedPosition = -1;
    private int noteType, position;
    private String noteId;
    /**
     * Stays null until a response with state 1 arrives. addShowFragment and showChildren depend on
     * it.
     */
    private NavigationMethod navigationMethod;
    /**
     * Taken in onSubscribe, so onDestroy can dispose a request that is still running.
     */
    private Disposable mDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle instance) {
        return null;
    }

    private void loadNavigationData() {
        // An empty JSONObject, so the request body is {} sent as application/json.
        JSONObject jsonObject = new JSONObject();

        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody requestBody = RequestBody.create(
                okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.postNavigationMethod(ApiConstants.NAVIGATION_METHOD, requestBody)
                .map(new Function<NavigationMethod, NavigationMethod>() {
                    @Override
                    public NavigationMethod apply(NavigationMethod companyResponse) throws Exception {
                        return companyResponse;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<NavigationMethod>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        // Loading is shown on subscribe and hidden in onNext, onError and
                        // onComplete. A normal response therefore hides it twice, first in onNext
                        // and then in onComplete.
                        showLoading();
                    }

                    @Override
                    public void onNext(NavigationMethod navigationMethod1) {
                        hideLoading();
                        // Only state 1 counts as success. Any other state shows the response
                        // message as a toast and leaves dataItems untouched and navigationMethod
                        // as it was.
                        if (navigationMethod1.getState() == 1) {
                            navigationMethod = navigationMethod1;
                            List<NavigationMethod.DataBean> dat = navigationMethod1.getData();
                            for (NavigationMethod.DataBean dataBean : dat) {
                                // The numeric id becomes the bean's string id, so 12 becomes "12".
                                NavigationBean navigationBean = new NavigationBean(dataBean.getId_()+"", dataBean.getName_());
                                // Items are appended to whatever dataItems already holds. This is
                                // the same list handed to the detail fragment when main row 2 is
                                // tapped, so entries added here show up there.
                                dataItems.add(navigationBean);

                            }

                            // Called only after navigationMethod is set, because addShowFragment
                            // adds nothing without it.
                            addShowFragment();


                        } else {
                            ToastUtils.showLongToast(navigationMethod1.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposes only an active subscription, which cancels a request still in flight when the
        // screen closes.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * initData reads the position extra back only when noteType is 0. Other types ignore it.
     */
    public static void start(Context context, int noteType, int position) {
        if (context == null) return;
        Intent intent = new Intent(context, NavigationActivity1.class);
        intent.putExtra("note_type", noteType);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * initData reads the note id back under "note_id_" only when noteType is 1.
     */
    public static void startWithNoteId(Context context, int noteType, String noteId) {
        if (context == null) return;
        Intent intent = new Intent(context, NavigationActivity1.class);
        intent.putExtra("note_type", noteType);
        intent.putExtra("note_id_", noteId);
        context.startActivity(intent);
    }


    /**
     * Needs a successful response, which sets navigationMethod and creates showFragment. index
     * must lie within the response's data list, and the same index is passed on to refreshList.
     */
    public void showChildren(int index) {
        // shows the children of the method item at index
        showFragment.refreshList(this.navigationMethod.getData().get(index).getChildren(), index);
    }

    public void addSortDetailFragment1() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Starts on the learning items, which match main row 0. The note context goes through
        // newInstance.
        sortDetailFragment1 = SortDetailFragment1.newInstance(learningItems,noteType,noteId,position);
        // The fragment reports to this activity, but onItemStateChanged here is empty.
        sortDetailFragment1.setListener(this);
        ft.add(R.id.lin_fragment, sortDetailFragment1);
        ft.commit();
    }

    public void addShowFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Without navigationMethod the transaction is begun but nothing is added, and showFragment
        // stays null.
        if(this.navigationMethod != null) {
            showFragment = SortDetailShowFragment.newInstance(noteType,noteId,position);
            ft.add(R.id.show_fragment, showFragment);
            // This is reached from a network callback. commitAllowingStateLoss lets the add go
            // through even after the activity's state was saved, but the add is then lost if that
            // state is restored.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Takes View.VISIBLE, View.GONE or View.INVISIBLE and applies it to the container that holds
     * the show fragment.
     */
    public void setShowFragmentVisibility(int visibility) {
        show_fragment.setVisibility(visibility);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("导航");
        // A missing note_type defaults to 0, which makes the position extra the one read.
        noteType = getIntent().getIntExtra("note_type",0);
        if( noteType == 0) position = getIntent().getIntExtra("position",0);
        else if( noteType == 1) noteId = getIntent().getStringExtra("note_id_");
        // The request starts before the static lists are filled. dataItems stays empty until a
        // successful response arrives.
        loadNavigationData();
        mainSortItems.add(new NavigationBean("1", "模块"));
        mainSortItems.add(new NavigationBean("2", "时间"));
        mainSortItems.add(new NavigationBean("3", "方法"));
        mainSortItems.add(new NavigationBean("4", "难度系数"));

        // Ids run on across the lists: learning 4 to 9, week 10 to 13, star 14 to 18.
        learningItems.add(new NavigationBean("4", "言语理解"));
        learningItems.add(new NavigationBean("5", "数量关系"));
        learningItems.add(new NavigationBean("6", "常识判断"));
        learningItems.add(new NavigationBean("7", "判断推理"));
        learningItems.add(new NavigationBean("8", "资料分析"));
        learningItems.add(new NavigationBean("9", "综合分析"));

        weekItems.add(new NavigationBean("10", "一周"));
        weekItems.add(new NavigationBean("11", "一月"));
        weekItems.add(new NavigationBean("12", "三月"));
        weekItems.add(new NavigationBean("13", "半年"));


        starItems.add(new NavigationBean("14", "一星"));
        starItems.add(new NavigationBean("15", "二星"));
        starItems.add(new NavigationBean("16", "三星"));
        starItems.add(new NavigationBean("17", "四星"));
        starItems.add(new NavigationBean("18", "五星"));

        // Adapter row indexes 0 to 3 match the branches in the click handler below.
        adapter = new NavigationAdapter(R.layout.item_sort_list, mainSortItems);
        rv_sort.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        rv_sort.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A repeat tap on the current row does nothing. lastClickedPosition is updated
                // either way.
                if(lastClickedPosition != position) {
                    if( position == 0 )//选中“模块”
                    {
                        NavigationActivity1.this.adapter.setSelectedPosition(position);
                        sortDetailFragment1.setData(learningItems,position);
                        setShowFragmentVisibility(View.GONE);
                    }else if( position == 1)
                    {
                        NavigationActivity1.this.adapter.setSelectedPosition(position);
                        sortDetailFragment1.setData(weekItems,position);
                        setShowFragmentVisibility(View.GONE);
                    }else if( position == 2)
                    {
                        NavigationActivity1.this.adapter.setSelectedPosition(position);
                        sortDetailFragment1.setData(dataItems,position);
                        // The show container is made visible only if the detail fragment reports
                        // that an item was already clicked. Otherwise its visibility stays as it
                        // was, while rows 0, 1 and 3 always hide it.
                        if(sortDetailFragment1.isItemClicked()) setShowFragmentVisibility(View.VISIBLE);
                    }else if( position == 3)
                    {
                        NavigationActivity1.this.adapter.setSelectedPosition(position);
                        sortDetailFragment1.setData(starItems,position);
                        setShowFragmentVisibility(View.GONE);
                    }

                }
                lastClickedPosition = position;
            }
        });


        // sortDetailFragment1 is assigned here, so the tap handler's calls rely on initData having
        // finished.
        addSortDetailFragment1();
    }


    @Override
    public void onItemStateChanged(int index, boolean isSelected) {
    }

}
