/*
 * Shows the special-training screen. On start it posts an empty JSON body to the tag endpoint. A
 * response with state 1 fills a horizontal tag strip and creates one SpecialTrainingFragment per
 * tag, stored in fragments at the same index as its tag. Picking a tag swaps the visible fragment
 * inside fl_container. Any other state toasts the server message, and onDestroy disposes the tag
 * request.
 */
package com.solnovik.exampletest.ui.specialtraining;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.specialtraining.Special_training_tag_adapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.specialtraining.Special_training_tag_bean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SpecialTrainingActivity extends BaseActivity {

    private static final String TAG = "SpecialTrainingActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.ll_commontitle)
    LinearLayout ll_commontitle;
    private int currentIndex;//对应的fragment编号
    /**
     * Filled once by setupFragments and indexed by tag position. An entry can be replaced by a
     * fragment the FragmentManager already holds under the matching tag.
     */
    private List<Fragment> fragments = new ArrayList<>();//添加多个fragment

    private void showFragment(int position) {//显示相应的fragment
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // Fragments are tagged "fragment" plus their index, for example "fragment2". If the
        // manager already holds one under that tag, it replaces the list entry, so the hide and
        // show calls act on the instance the manager knows.
        Fragment restored = manager.findFragmentByTag("fragment" + position);
        if (restored != null) {
            fragments.set(position, restored);
        }
        // position must be a valid index into fragments, otherwise get throws. Hiding the current
        // fragment first leaves only one visible. When position equals currentIndex, show follows
        // hide in the same transaction, so the fragment stays visible.
        ft.hide(fragments.get(currentIndex));
        if (fragments.get(position) != null) {
            // A fragment is added only once; the tag lookup also prevents adding a second copy
            // under a tag already in use.
            if (!fragments.get(position).isAdded()
                && manager.findFragmentByTag("fragment" + position) == null) {
                ft.add(R.id.fl_container, fragments.get(position),
                    "fragment" + position);
            }
            ft.show(fragments.get(position)).commit();
        }
        // currentIndex is updated even when the entry is null and nothing was shown.
        currentIndex = position;
    }


    /**
     * Positions passed to the fragments start at 1 while list indices start at 0. For example, the
     * third tag gets position 3 at index 2, together with its content and serial number.
     */
    private void setupFragments(List<Special_training_tag_bean.DataBean> tagList) {//管理fragment
        for (int x = 0;x<tagList.size();x++) {
            fragments.add(
                SpecialTrainingFragment.newInstance(x+1, tagList.get(x).getContent_(),tagList.get(x).getSerial_number_()));
        }
        // An empty tag list shows no fragment.
        if (!fragments.isEmpty()) {
            showFragment(0);
        }
    }

    /**
     * A null context is ignored, so no activity is started.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SpecialTrainingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanxiangxunlian;
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }
    CustomPopWindow popupWindow;
    private Disposable tagDisposable;

    @Override
    protected void onDestroy() {
        if (tagDisposable != null) {
            tagDisposable.dispose();
        }
        super.onDestroy();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is showing, returning false before normal dispatch drops every touch on
        // this activity.
        if (popupWindow != null){
            if (popupWindow.isShowing()){
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("专项训练");

        RetrofitClient retrofitClient =RetrofitClient.getInstance();
        String url=ApiConstants.SPECIAL_TRAINING_TAG_URL;
        ApiService apiService=retrofitClient.createService(ApiService.class);
        // The tag endpoint takes an empty JSON object as its body, and the URL is passed with each
        // call instead of being fixed in the service.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),"{}");
        apiService.postSpecialTrainingTag(url, requestBody)

                .compose(RetrofitClient.schedulersTransformer)

                .subscribe(new Observer<Special_training_tag_bean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept so onDestroy can cancel the request if the activity is destroyed
                        // before the reply arrives.
                        tagDisposable = disposable;
                    }

                    @Override
                    public void onNext(Special_training_tag_bean special_training_tag_bean) {
                        // Only state 1 counts as success. The adapter and the fragments are built
                        // from the same data list, so a tag's adapter index equals its fragment's
                        // index in fragments.
                        if (special_training_tag_bean.getState()==1){
                            rvType.setLayoutManager(new LinearLayoutManager(SpecialTrainingActivity.this,
                                RecyclerView.HORIZONTAL,false));
                            Special_training_tag_adapter special_training_tag_adapter = new Special_training_tag_adapter(special_training_tag_bean.getData());
                            rvType.setAdapter(special_training_tag_adapter);
                            special_training_tag_adapter.setOnMyCheckListener(
                                new Special_training_tag_adapter.TagCheckListener() {
                                    @Override
                                    public void onTagSelected(Special_training_tag_bean.DataBean name,
                                        int index) {
                                        // The adapter's index is used directly as the fragment
                                        // index.
                                        showFragment(index);
                                    }
                                });
                            setupFragments(special_training_tag_bean.getData());
                        }else {
                            ToastUtils.showLongToast(special_training_tag_bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    private void placeholder() {
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

}
