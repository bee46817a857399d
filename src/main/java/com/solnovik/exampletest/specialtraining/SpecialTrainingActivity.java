/*
 * Shows a screen of training topics. It fetches a list of labels from a remote service, shows them
 * as a horizontal tab row and keeps one fragment per label in a container, showing the one whose
 * tab is tapped. initView builds the request and subscribes. On success onNext sets up the tab
 * adapter and calls initFragment, which creates the fragments and shows the first. changeFragment
 * then swaps the visible fragment and tracks currentTabIndex. The subscription is held in
 * tagDisposable so onDestroy can cancel it, and dispatchTouchEvent swallows touches while
 * customPopWindow is showing.
 */
package com.solnovik.exampletest.specialtraining;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.specialtraining.adapter.Special_training_tag_adapter;
import com.solnovik.exampletest.bean.specialtraining.Special_training_tag_bean;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SpecialTrainingActivity extends BaseActivity {
    private static final String Tag = "SpecialTrainingActivity";
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.ll_commontitle)
    LinearLayout ll_commontitle;

    /**
     * A null context returns without starting anything.
     */
    public static void show(Context context) {
        if (context == null) return;

        Intent intent = new Intent(context, SpecialTrainingActivity.class);
        context.startActivity(intent);
    }


    /**
     * One fragment per label, in label order, so a tab's adapter position is also its fragment's
     * index.
     */
    private List<Fragment> fragmentsList = new ArrayList<>();
    private int currentTabIndex;//当前fragment的index


    /**
     * Fragment i receives i + 1 as its first argument, so the first label gets 1, together with
     * that label's content and serial number.
     */
    private void initFragment(List<Special_training_tag_bean.DataBean> dataBeans) {
        for (int i = 0; i < dataBeans.size(); i++) {
            fragmentsList.add(SpecialTrainingFragment.getInstance(i + 1, dataBeans.get(i).getContent_(), dataBeans.get(i).getSerial_number_()));
        }
        // An empty data list shows no fragment.
        if (!fragmentsList.isEmpty()) {
            changeFragment(0);
        }

    }

    /**
     * Hides the current fragment and shows the one at index in a single transaction, then records
     * index as current. The tag "fragment" + index lets a fragment the FragmentManager already
     * holds, for example after the activity is recreated, take the place of the fresh list entry
     * so it is reused rather than added twice. index must lie within fragmentsList, or get throws.
     */
    private void changeFragment(int index) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment restored = getSupportFragmentManager().findFragmentByTag("fragment" + index);
        if (restored != null) {
            fragmentsList.set(index, restored);
        }
        // If index equals currentTabIndex, as on the first call with 0, the hide and show run in
        // the same transaction and the fragment stays visible.
        transaction.hide(fragmentsList.get(currentTabIndex));
        if (fragmentsList.get(index) != null) {
            if (!fragmentsList.get(index).isAdded()
                    && null == getSupportFragmentManager().findFragmentByTag("fragment" + index)) {
                // Added only when the fragment is neither added nor already registered under its
                // tag.
                transaction.add(R.id.fl_container, fragmentsList.get(index), "fragment" + index);
            }
            transaction.show(fragmentsList.get(index)).commit();
        }
        currentTabIndex = index;
    }

    /**
     * Checked by dispatchTouchEvent to block touches while it is showing.
     */
    CustomPopWindow customPopWindow;
    /**
     * Set in onSubscribe so onDestroy can cancel the request if it is still running.
     */
    private Disposable tagDisposable;

    @Override
    protected void onDestroy() {
        // Disposing before super stops further callbacks that would touch this activity's views.
        if (tagDisposable != null) {
            tagDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("专项训练");
        //专项训练 知识点
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The request body is an empty JSON object sent as application/json.
        RequestBody requestBody = RequestBody.create(JSON, "{}");
        // The map step returns its input unchanged. observeOn comes last, so onNext and onError
        // run on the main thread and can update views.
        apiService.find_essay_classification_label(Constants.Find_essay_classification_label, requestBody)
                .map(new Function<Special_training_tag_bean, Special_training_tag_bean>() {
                    @Override
                    public Special_training_tag_bean apply(Special_training_tag_bean success_tag_bean) throws Exception {
                        return success_tag_bean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Special_training_tag_bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        tagDisposable = d;
                    }

                    @Override
                    public void onNext(Special_training_tag_bean special_training_tag_bean) {
                        // A state of 1 counts as success; any other value shows the response
                        // message as a toast.
                        if (special_training_tag_bean.getState() == 1) {
                            rvType.setLayoutManager(new LinearLayoutManager(SpecialTrainingActivity.this, LinearLayoutManager.HORIZONTAL, false));
                            Special_training_tag_adapter special_training_tag_adapter = new Special_training_tag_adapter(special_training_tag_bean.getData());
                            rvType.setAdapter(special_training_tag_adapter);
                            special_training_tag_adapter.setOnMyCheckListener(new Special_training_tag_adapter.OnMyItemListener() {
                                @Override
                                public void onMyItemClick(Special_training_tag_bean.DataBean dataBean, int position) {
                                    // The tab position is used directly as the fragment index.
                                    // Tabs and fragments come from the same getData list, so their
                                    // order matches.
                                    changeFragment(position);
                                }
                            });
                            // Fragments are created only after a successful response.
                            initFragment(special_training_tag_bean.getData());
                        } else {
                            T.showShort(special_training_tag_bean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is showing, every touch is dropped: returning false without calling
        // super means no view in the activity receives it.
        if (customPopWindow != null && customPopWindow.isShowing()) {

            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }


    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanxiangxunlian;
    }


    @Override
    public void showError(String msg) {
        // Runs the base handling, then also shows the message as a toast.
        super.showError(msg);
        T.showShort(msg);
    }

    private void initTitle() {
    }
}
