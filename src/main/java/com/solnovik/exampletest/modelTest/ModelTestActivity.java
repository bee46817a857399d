/*
 * Hosts two list fragments in one container and switches between them with two tabs. initView
 * reuses fragments found by tag, as after recreation, or creates new ones. It adds only the first
 * fragment and marks the first tab selected; the second fragment is added on its first tab click.
 * onViewClicked updates the tab selection and calls changeFragment, which shows one fragment and
 * hides the other. No presenter is used.
 */
package com.solnovik.exampletest.modelTest;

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

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

public class ModelTestActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_course)
    TextView tv_Course;
    @BindView(R.id.tv_class)
    TextView tv_Class;

    private ModelTestXingceFragment modelTestXingceFragment;
    private ModelTestShenlunFragment modelTestShenlunFragment;

    /**
     * Always returns true once the activity start has been requested from the given context.
     */
    public static boolean show(Context context) {
        Intent intent = new Intent(context, ModelTestActivity.class);
        context.startActivity(intent);
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_model_test;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // This screen works without a presenter, so the base class receives null.
        return null;
    }

    @Override
    protected void initView() {

        setToolBar(toolbar);
        // The lookup uses the same tag later passed to add(), so a fragment the manager already
        // holds is reused instead of duplicated.
        modelTestXingceFragment = (ModelTestXingceFragment) getSupportFragmentManager().findFragmentByTag("modelTestXingceFragment");
        if (modelTestXingceFragment == null) {
            modelTestXingceFragment = ModelTestXingceFragment.newInstance();
        }
        modelTestShenlunFragment = (ModelTestShenlunFragment) getSupportFragmentManager().findFragmentByTag("modelTestShenlunFragment");
        if (modelTestShenlunFragment == null) {
            modelTestShenlunFragment = ModelTestShenlunFragment.newInstance();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The transaction is committed only if the first fragment is not attached yet; the second
        // fragment is deliberately left out until its tab is chosen.
        if (!modelTestXingceFragment.isAdded()) {
            transaction.add(R.id.fl_show, modelTestXingceFragment,"modelTestXingceFragment")
                    .commit();
        }
        tv_Course.setSelected(true);

    }

    @OnClick({R.id.tv_course, R.id.tv_class})
    public void onViewClicked(View view) {
        // The course tab maps to position 1 and the class tab to position 2. Both tabs' selected
        // states are set before switching.
        switch (view.getId()) {
            case R.id.tv_course:
                tv_Course.setSelected(true);
                tv_Class.setSelected(false);
                changeFragment(1);
                break;
            case R.id.tv_class:
                tv_Course.setSelected(false);
                tv_Class.setSelected(true);
                changeFragment(2);
                break;
        }

    }

    /**
     * 切换Fragment
     */
    private void changeFragment(int position) {
        // Nothing happens until initView has assigned both fragment fields.
        if (modelTestXingceFragment == null || modelTestShenlunFragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only 1 and 2 do anything; any other position builds no transaction. Example: the first
        // tap on tv_class calls changeFragment(2); the second fragment is not added yet, so it is
        // added to fl_show under its tag.
        if (position == 1) {
            transaction.show(modelTestXingceFragment).commitAllowingStateLoss();
            transaction.hide(modelTestShenlunFragment);
        } else if (position == 2) {
            // The second fragment is added on the first switch to it and only shown on later
            // switches.
            if (!modelTestShenlunFragment.isAdded()) {
                transaction.add(R.id.fl_show, modelTestShenlunFragment, "modelTestShenlunFragment").commitAllowingStateLoss();
                transaction.hide(modelTestXingceFragment);
            } else {
                transaction.show(modelTestShenlunFragment).commitAllowingStateLoss();
                transaction.hide(modelTestXingceFragment);
            }
        }
    }
}
