/*
 * Hosts two fragments in the fl_show container and switches between them with two tab-like text
 * views. initData recovers fragments restored by tag or creates new ones, but adds only the xingce
 * fragment at start. The shenlun fragment is added the first time its tab is chosen and is only
 * shown or hidden afterwards. Clicking tv_course calls switchFragment(1) and tv_class calls
 * switchFragment(2), and each click also moves the selected highlight. The activity uses no
 * presenter.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.modelTest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.luck.picture.lib.R;

public class ModelTestActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.solnovik.exampletest.R.id.tv_course)
    TextView tv_Course;
    @BindView(com.solnovik.exampletest.R.id.tv_class)
    TextView tv_Class;

    /**
     * Both fields are set in initData. switchFragment does nothing until both are non-null.
     */
    private ModelTestXingceFragment xingceFragment;
    private ModelTestShenlunFragment shenlunFragment;

    @OnClick({com.solnovik.exampletest.R.id.tv_course, com.solnovik.exampletest.R.id.tv_class})
    public void onViewClicked(View view) {
        // Each branch selects one text view and deselects the other, so exactly one tab is
        // highlighted after a click.
        switch (view.getId()) {
            case com.solnovik.exampletest.R.id.tv_course:
                tv_Course.setSelected(true);
                tv_Class.setSelected(false);
                switchFragment(1);
                break;
            case com.solnovik.exampletest.R.id.tv_class:
                tv_Course.setSelected(false);
                tv_Class.setSelected(true);
                switchFragment(2);
                break;

        }
    }

    // 1 显示行测，2 显示申论（首次切换时添加）
    private void switchFragment(int type) {
        // Guards against clicks arriving before initData has created both fragments.
        if (xingceFragment == null || shenlunFragment == null) return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (type == 1) {
            fragmentTransaction.show(xingceFragment).commitAllowingStateLoss();
            fragmentTransaction.hide(shenlunFragment);
        } else if (type == 2) {
            // isAdded decides between a first-time add with its tag and a plain show, so the
            // fragment is never added to the container twice.
            if (!shenlunFragment.isAdded()) {
                fragmentTransaction.add(com.solnovik.exampletest.R.id.fl_show, shenlunFragment, ModelTestShenlunFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
                fragmentTransaction.hide(xingceFragment);
            } else {
                fragmentTransaction.show(shenlunFragment).commitAllowingStateLoss();
                fragmentTransaction.hide(xingceFragment);
            }
        }
    }

    /**
     * Always returns true after starting the activity.
     */
    public static boolean start(Context context) {
        Intent intent = new Intent(context, ModelTestActivity.class);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // Tags are the classes' simple names, the same tags used when adding. A recreated activity
        // therefore picks up the fragments the fragment manager restored instead of creating new
        // copies.
        xingceFragment = (ModelTestXingceFragment) getSupportFragmentManager().findFragmentByTag(ModelTestXingceFragment.class.getSimpleName());
        if (xingceFragment == null) {
            xingceFragment = ModelTestXingceFragment.newInstance();
        }
        shenlunFragment = (ModelTestShenlunFragment) getSupportFragmentManager().findFragmentByTag(ModelTestShenlunFragment.class.getSimpleName());
        if (shenlunFragment == null) {
            shenlunFragment = ModelTestShenlunFragment.newInstance();
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment restored after recreation is already added and is not added again.
        if (!xingceFragment.isAdded()) {
            fragmentTransaction
                    .add(com.solnovik.exampletest.R.id.fl_show, xingceFragment, ModelTestXingceFragment.class.getSimpleName()).commit();
        }
        // The initial highlight matches the fragment shown first.
        tv_Course.setSelected(true);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_model_test;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null means this screen has no presenter.
        return null;
    }
}
