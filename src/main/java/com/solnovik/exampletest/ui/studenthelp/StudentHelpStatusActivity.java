/*
 * Shows the student-help status screen. initData posts an empty JSON body to the status endpoint
 * and, when the reply's state is 1, fills the toolbar title, heading, expandable description and a
 * one-image banner from its data; any other state only shows the reply's message as a toast. The
 * request's Disposable is kept in mDisposable and disposed in onDestroy. Tapping the description
 * text opens StudentHelpAddActivity. There is no presenter, so all of this runs in the activity
 * itself.
 */
package com.solnovik.exampletest.ui.studenthelp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.loader.GlideImageLoader;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.studenthelp.StudentHelpBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.ExpandableTextView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class StudentHelpStatusActivity extends BaseActivity {

    @BindView(R.id.about_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.expandable_text)
    TextView expandable_text;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandableTextView;
    /**
     * Set in onSubscribe and disposed in onDestroy; it stays null until the status request is
     * subscribed, which is why onDestroy checks for null.
     */
    private Disposable mDisposable;
    /**
     * Sets a dark-blue status bar with light icons (statusBarDarkFont(false)), sized through the
     * status_bar_view placeholder, and a white navigation bar; keyboardEnable(true) lets the bar
     * library handle the soft keyboard.
     */
    @Override
    protected void initImmersionBar() {
        // 设置共同沉浸式样式
        ImmersionBar.with(this).keyboardEnable(true).statusBarColor(R.color.darkBlue1).statusBarView(R.id.status_bar_view).statusBarDarkFont(false).navigationBarColor(R.color.white).init();
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returns null because initData calls the API itself and nothing here goes through a
        // presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studenthelp;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);

       RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);
        // The body is an empty JSON object "{}" sent as UTF-8 JSON, so no fields are sent with the
        // status request.
        JSONObject jsonObject = new JSONObject();
         MediaType JSON = MediaType.parse("application/json; charset=utf-8");
         RequestBody body = RequestBody.create(JSON, jsonObject.toString());

        // The map step passes each StudentHelpBean through unchanged, and schedulersTransformer is
        // applied before subscribing.
        api.postStudentHelp(ApiConstants.STUDENT_HELP_STATUS, body)
                .map(new Function<StudentHelpBean, StudentHelpBean>() {
                    @Override
                    public StudentHelpBean apply(StudentHelpBean studentHelpBean) throws Exception {
                        return studentHelpBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<StudentHelpBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The handle is stored before showLoading, so onDestroy can cancel the
                        // request even while the loading view is up.
                        mDisposable = d;
                        // The loading view is hidden only in onError or onComplete, not in onNext.
                        showLoading();
                    }

                    @Override
                    public void onNext(@NonNull StudentHelpBean studentHelpBean) {

                        // State 1 is treated as success; any other state leaves every view at its
                        // layout default and only shows getMsg() as a toast.
                        if (studentHelpBean.getState() ==1 ){

                            // The toolbar gets a fixed hex colour and the title gets white 14sp
                            // text, replacing whatever the layout set.
                            toolbar.setBackgroundColor(Color.parseColor("#3B6FBA"));
                            toolbar_title.setText(studentHelpBean.getData().getTitle_());
                            toolbar_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                            toolbar_title.setTextColor(Color.WHITE);

                            tv_title.setText(studentHelpBean.getData().getContent_());
                            expandableTextView.setText(studentHelpBean.getData().getDescribe_());

                            // The banner always receives a list with exactly one entry, the single
                            // photo URL, loaded through GlideImageLoader with a circle indicator.
                            List<String> images = new ArrayList<>();
                            images.add(studentHelpBean.getData().getPhoto_url_());
                            banner.setImages(images)
                                    .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                                    .setImageLoader(new GlideImageLoader()).start();
                        }else {

                            ToastUtils.show(studentHelpBean.getMsg());
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        // On a failed request the loading view is hidden and the throwable's
                        // message is shown; nothing is retried.
                        showErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

        expandableTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
            }
        });
        expandable_text.setOnClickListener(new ExpandTextClickListener());


    }
    /**
     * An inner, non-static class, so it can pass StudentHelpStatusActivity.this as the Context for
     * the next screen; each click shows a toast and then starts StudentHelpAddActivity.
     */
    class ExpandTextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
       ToastUtils.show("跳转到第二个页面");
            StudentHelpAddActivity.start(StudentHelpStatusActivity.this);

        }
    }

    @BindView(R.id.add_more)
    ImageView add_more;

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late onNext from writing to views of a
        // destroyed activity.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }


    public static void start(Context context) {
        // A null context returns quietly without starting anything.
        if (context == null) return;
        Intent intent = new Intent(context, StudentHelpStatusActivity.class);
        context.startActivity(intent);
    }
}
