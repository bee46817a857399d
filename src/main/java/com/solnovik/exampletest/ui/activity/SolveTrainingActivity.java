/*
 * Shows a training menu screen. initView sets up the toolbar and loads a rounded news image. Every
 * tappable entry goes through onViewClicked, which opens another screen chosen by the tapped
 * view's id. The screen creates no presenter and keeps no state of its own; each tap only starts a
 * destination with fixed arguments. SolveTrainingActivity_ViewBinding fills in the fields and
 * wires the clicks.
 */
package com.solnovik.exampletest.ui.activity;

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
import com.solnovik.exampletest.ui.correct.DtCorrectListActivity;
import com.solnovik.exampletest.modelTest.ModelTestActivity;
import com.solnovik.exampletest.search.SearchResultActivity;
import com.solnovik.exampletest.specialtraining.SpecialTrainingActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training.activity.DTListActivity;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.training.news.NewsActivity;
import com.solnovik.exampletest.ui.training.ui.CxeBasisTrainingHomeActivity;
import com.solnovik.exampletest.ui.training.ui.CxeSolveTrainingHomeActivity;
import com.solnovik.exampletest.xingce.alltrue.ui.activity.ProvinceListActivity;

public class SolveTrainingActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_solve_training;
    }
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null means this screen runs without a presenter; nothing in it calls one.
        return null;
    }
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_flush)
    ImageView iv_flush;
    @Override
    protected void initView() {
        setToolBar(toolbar);
        // The mipmap goes through Glide instead of being set directly so the RoundedCorners
        // transform, a 20 pixel radius, can clip it before it reaches iv_flush.
        Glide.with(this)
                .load(R.mipmap.news)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(iv_flush);
    }

    /**
     * Starts the screen with no extras, since it reads no input.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context,SolveTrainingActivity.class));
    }
    /**
     * Every id in this list is wired to this one method, so a new entry needs its id added here
     * and a matching case below.
     */
    @OnClick({R.id.short_dissertation, R.id.tv_search, R.id.iv_flush, R.id.long_dissertation, R.id.tv_dissertation_actual_subject, R.id.tv_dt_special_subject,R.id.cxe_basic_solve_training,R.id.cxe_solve_training, R.id.tv_basis_actual_subject, R.id.tv_basis_optional, R.id.tv_dissertation_modify,R.id.tv_basis_reward_exam_bank, R.id.iv_play})
    public void onViewClicked(View view) {
        // Some destinations are shared and told apart only by their argument. DTListActivity gets
        // 0 from short_dissertation and 1 from long_dissertation. ProvinceListActivity gets 2 from
        // tv_dissertation_actual_subject and 1 from tv_basis_actual_subject.
        switch (view.getId()) {
            case R.id.short_dissertation:
                //小论文
                DTListActivity.start(this,0 );
                break;
            case R.id.tv_search:
                // The 1 is a fixed argument for this entry point.
                SearchResultActivity.show(this, 1);
                break;
            case R.id.iv_flush:
                NewsActivity.show(this);
                break;
            case R.id.long_dissertation:
                //大论文
                DTListActivity.start(this,1 );
                break;
            case R.id.tv_dissertation_actual_subject:
                //论文实战题库
                ProvinceListActivity.show(this, 2);
                break;
            case R.id.tv_dt_special_subject:
                SpecialTrainingActivity.show(this);
                break;
            case R.id.tv_basis_actual_subject:
                //申论真题
                ProvinceListActivity.show(this, 1);
                break;
            case R.id.tv_basis_optional:
                //自定义选题
                AppRouter.openOptionalEvaluationUpdate(this);
                break;
            case R.id.tv_dissertation_modify:
                //论文纠错
                startActivity(new Intent(this, DtCorrectListActivity.class));
                break;
            case R.id.cxe_basic_solve_training:
                // The two cxe entries each pass a fixed title string to the screen they open.
                CxeBasisTrainingHomeActivity.show(this,"公考基础能力训练");
                break;
            case R.id.cxe_solve_training:
                CxeSolveTrainingHomeActivity.show(this,"公考解题方法训练");
                break;
            case R.id.tv_basis_reward_exam_bank:
                ModelTestActivity.show(this);
                break;
        }
    }
}
