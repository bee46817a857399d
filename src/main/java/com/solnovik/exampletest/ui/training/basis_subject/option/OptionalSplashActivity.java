/*
 * Shows the entry screen for the self-selected question bank: a one-column list holding a single
 * fixed text item, a one-time hint popup, and buttons that lead to settings, a test, or the
 * training history. The popup opens on a window focus gain while the stored "isShort" flag is
 * still false, and an RxJava countdown closes it about two seconds later. The countdown's
 * disposable is shared with onDestroy so the timer stops with the screen. All clicks go through
 * onViewClicked, which checks the "optionSetting" preference before a test may start.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.MineOptionalAdapter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OptionalSplashActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_optional_setting)
    TextView tvOptionalSetting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Starts this screen from any context; a null context is silently ignored.
     */
    public static void show(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, OptionalSplashActivity.class));
    }

    @Override
    protected void initView() {
        // The adapter receives a list with exactly one string, so the list shows one row.
        List<String> strings = Arrays.asList(new String[]{"自选题库，你攻克薄弱模块的最佳选择，做你公考路上的朋友，你私人订制的伴侣"});

        // A span count of 1 makes the grid behave as a single vertical column.
        rvContent.setLayoutManager(new GridLayoutManager(this, 1));
        MineOptionalAdapter adapter = new MineOptionalAdapter();
        adapter.setData(strings);
        rvContent.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optional_splash;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter: the screen only reads preferences and navigates.
        return null;
    }


    /**
     * Mirrors the persisted "isShort" flag; true once the hint popup has been shown on an earlier
     * focus gain.
     */
    private boolean isShort;
    /**
     * Seconds the hint stays visible; the countdown emits count_time + 1 values.
     */
    private int count_time = 2;
    CustomPopWindow customPopWindow;
    private Disposable countDownDisposable;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Read on every focus gain, so the hint is shown only while the stored flag is still
            // false.
            isShort = SPUtil.getInstance().getBoolean("isShort", false);
            if (!isShort) {
                showPopWindow();
                // The flag is saved before the countdown starts, so coming back to this window
                // later does not reopen the popup.
                SPUtil.getInstance().put("isShort", true);
                // With count_time = 2, interval emits 0, 1, 2 at 0 s, 1 s and 2 s, take(3) stops
                // there, and map turns them into 2, 1, 0; completion follows the last value,
                // roughly two seconds after the popup appeared.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(count_time + 1)
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                return count_time - aLong;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Kept so onDestroy can cancel the countdown.
                                countDownDisposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                LogUtil.e("aaaaa", "隐藏");
                                // Runs on the main thread because of observeOn, which dismissing a
                                // popup window requires.
                                customPopWindow.dismiss();
                            }
                        });
            }
        }
    }

    private void showPopWindow() {
        View view1 = LayoutInflater.from(this).inflate(R.layout.popwindow_hint1, null);
        // Width -1 and height -2 are the match-parent and wrap-content layout values, so the popup
        // spans the screen width; it is centered on the content view and dims the background to
        // 0.7.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view1)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .enableOutsideTouchable(false)
                .setBgDarkAlpha(0.7f)
                .size(-1, -2)
                .create()
                .showAtLocation(getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onDestroy() {
        // Null if the countdown never started on this screen; disposing keeps onComplete from
        // dismissing a popup after the activity is gone.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * One handler for five views; the binding class attaches it to each id listed here.
     */
    @OnClick({R.id.iv_left, R.id.tv_optional_setting, R.id.tv_start_now, R.id.tv_training_history, R.id.tv_solve_desc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_optional_setting:
                OptionalSettingActivity1.show(this);
                break;
            case R.id.tv_start_now:
                // TextUtils.isEmpty treats both a null and an empty setting as not chosen, so the
                // user gets a toast instead of the test.
                if (TextUtils.isEmpty(SPUtil.getInstance().getString("optionSetting"))) {
                    T.showShort("请选择自选题目");
                } else {
                    OptionTestActivity.show(this);
                }
                break;
            case R.id.tv_training_history:
                TrainingHistoryActivity.show(this);
                break;
            case R.id.tv_solve_desc:
                T.showShort("什么时候自选题库");
                break;
        }
    }
}
