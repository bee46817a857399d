/*
 * A menu screen that opens training, exam and correction screens. ButterKnife binds the toolbar
 * and the image view, and it sends every listed click id to onViewClicked, which starts the screen
 * that matches the view's id. initData sets up the toolbar and loads a drawable into the image
 * view with rounded corners. When the activity receives a new intent, it asks AppManager to close
 * other activities, keeping MainActivity and this one.
 */
package com.solnovik.exampletest.ui.solvingtraining;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.correct.DtCorrectRecodeActivity;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.search.activity.SearchTestActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.ability.CxeBasisTrainingHomeActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.method.CxeSolveTrainingHomeActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.modelTest.ModelTestActivity;
import com.solnovik.exampletest.ui.specialtraining.SpecialTrainingActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.ShenlunExamListActivity;

public class SolveTrainingActivity extends BaseActivity {


    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_flush)
    ImageView iv_flush;


    /**
     * No FLAG_ACTIVITY_NEW_TASK is added to the intent, so callers should pass an Activity context
     * rather than an application context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SolveTrainingActivity.class);
        context.startActivity(intent);
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when this existing activity is handed a new intent; the call passes MainActivity
        // and this class as the classes to keep while the rest are finished.
        AppManager.getInstance().finishAllExceptClasses(MainActivity.class, SolveTrainingActivity.class);
    }

    @OnClick({R.id.tv_search,R.id.cxe_basic_solve_training, R.id.cxe_solve_training,
            R.id.tv_basis_actual_subject, R.id.tv_basis_reward_exam_bank, R.id.tv_basis_optional,
            R.id.short_dissertation, R.id.long_dissertation, R.id.tv_dissertation_actual_subject, R.id.tv_dt_special_subject,
            R.id.iv_play,R.id.tv_dissertation_modify, R.id.iv_flush
    })
    public void onViewClicked(View view) {
        // Each case is keyed by a view id from the OnClick list above, so adding a button means
        // adding its id both to that list and to this switch.
        switch (view.getId()) {
            case R.id.tv_search:
                SearchTestActivity.start(this);
                break;
            case R.id.cxe_basic_solve_training:
                CxeBasisTrainingHomeActivity.start(this, "公考基础能力训练");
                break;
            case R.id.cxe_solve_training:
                CxeSolveTrainingHomeActivity.launch(this, "公考解题方法训练");
                break;
            case R.id.tv_basis_actual_subject:
                // The same province-list route serves two ids, told apart by the int argument: 1
                // for this id and 2 for tv_dissertation_actual_subject below.
                AppRouter.openProvinceList(mContext,1);
                break;
            case R.id.tv_basis_reward_exam_bank://大赛题库
                ModelTestActivity.start(this);
                break;
            case R.id.tv_basis_optional://选调题
                AppRouter.openOptionalEvaluationUpdate(mContext);
                break;
            case R.id.short_dissertation:
                // Short and long dissertation lists share one activity and differ only in the int
                // passed: 0 here and 1 for long_dissertation.
                ShenlunExamListActivity.start(this, 0);
                break;
            case R.id.long_dissertation:
                ShenlunExamListActivity.start(this, 1);
                break;

            case R.id.tv_dissertation_actual_subject://真题解析
                AppRouter.openProvinceList(mContext,2);
                break;

            case R.id.tv_dt_special_subject://特色专区
                SpecialTrainingActivity.start(this);
                break;
            case R.id.tv_dissertation_modify:
                DtCorrectRecodeActivity.start(this);
                break;

        }
    }




    @Override
    protected void initData() {
        // toolbar is the field filled by the ButterKnife binding, and it stays null until that
        // binding has run.
        initToolbar(toolbar);
        // RoundedCorners takes its radius in pixels, so the 20 here gives visibly smaller rounding
        // on denser screens.
        Glide.with(this).load(R.mipmap.news)
                .apply(RequestOptions.bitmapTransform(
                        new RoundedCorners(20)))
                .into(iv_flush);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is made, because this screen only starts other activities and loads one
        // image and has no data of its own.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_solve_training;
    }
}
