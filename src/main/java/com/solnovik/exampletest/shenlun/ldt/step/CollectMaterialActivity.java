/*
 * Shows the materials of a question in a tabbed pager, all taken from the Intent, with an overlay
 * that shows the original question text. show builds the Intent and starts the activity; initView
 * reads the extras, then builds the pager, hides the overlay and hides the checkpoint panel.
 * showOriginalTopic keeps the overlay's visibility and the selected state of tvOriginal in step,
 * and both the click handler and the back key use it. No presenter is created, so this screen
 * makes no request.
 */
package com.solnovik.exampletest.shenlun.ldt.step;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.DtCheckPointPagerAdapter1;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.ui.training.bean.topic.CheckPointCollection;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.CheckPointLayout;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;
import com.solnovik.exampletest.widget.ShowOriginalLayout;
import com.solnovik.exampletest.widget.dialog.CheckPointDialog;

import java.util.ArrayList;

public class CollectMaterialActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_step)
    TextView tvStep;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material)
    ViewPager vpModuleDetail;
    @BindView(R.id.checkPointLayout)
    CheckPointLayout checkPointLayout;
    @BindView(R.id.showOriginalLayout)
    ShowOriginalLayout showOriginalLayout;
    @BindView(R.id.fl_checkPoint)
    FrameLayout flCheckPoint;

    /**
     * Source, content and requirement texts of the question, shown in the overlay and passed to
     * each page.
     */
    private String title_source;
    private String title_content;
    private String title_require;

    /**
     * Replaced in initView by the list from the Intent; show refuses to start the activity without
     * one.
     */
    private ArrayList<ShenlunTraingBean.DataBean.QuestionDataBean.TpMaterialResultBean> tpMaterialResultBeans = new ArrayList<>();
    /**
     * Read from the Intent, with 0 as the default when the extra is absent.
     */
    private int dissertationType = 0;

    @Override
    protected void initView() {
        tpMaterialResultBeans = getIntent().getParcelableArrayListExtra("tpMaterialResultBeans");
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        tvStep.setText(getResources().getString(R.string.sd_second_step));
        // The fields above must be set first, because the adapter and the overlay read them.
        initModuleDetail();
        initTopic();
        initCheckPoint();
    }

    private void initModuleDetail() {
        DtCheckPointPagerAdapter1 adapter = new DtCheckPointPagerAdapter1(
                getSupportFragmentManager(), title_source, title_content,
                title_require, tpMaterialResultBeans);
        vpModuleDetail.setAdapter(adapter);
        // The tabs take their count and titles from the adapter's pages; fixed mode with fill
        // gravity spreads them evenly across the width.
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void initTopic() {
        // The screen opens with the overlay hidden and tvOriginal unselected.
        showOriginalTopic(false);
    }

    @OnClick({R.id.iv_back, R.id.tv_original, R.id.tv_right,
            R.id.showOriginalLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The shared checkpoint collection is emptied before leaving by this button.
                CheckPointCollection.getInstance().clear();
                onBackPressed();
                break;
            case R.id.tv_original:
                // tvOriginal's selected state mirrors the overlay, so a tap flips it: when
                // unselected the overlay shows, when selected it hides.
                showOriginalTopic(!view.isSelected());
                break;
            case R.id.tv_right:
                break;
            case R.id.showOriginalLayout:
                // A tap on the overlay itself closes it.
                showOriginalTopic(false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open overlay; only a second press leaves the activity.
        if (showOriginalLayout.isVisible()) {
            showOriginalTopic(false);
        } else
            super.onBackPressed();
    }

    //显示/隐藏 原题面
    private void showOriginalTopic(boolean zoomIn) {
        // true shows the three title texts and false dismisses the overlay; setting tvOriginal's
        // selected state afterwards keeps the toggle in onViewClicked in step.
        if (zoomIn)
            showOriginalLayout.show(title_source, title_content, title_require);
        else
            showOriginalLayout.dismiss();
        tvOriginal.setSelected(zoomIn);
    }

    private void initCheckPoint() {
        // The checkpoint panel stays hidden; a tap on its frame only calls T.shortLong with a
        // fixed label.
        checkPointLayout.setVisibility(View.GONE);
        flCheckPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                T.shortLong("flCheckPoint");
            }
        });
    }


    public void trueDelete(MineCheckPoint checkPoint, CheckPointDialog checkPointDialog) {
        // Asks for confirmation: the left button only closes this dialog, and the right one shows
        // checkPointDialog and then closes this dialog.
        final HorizontalDialog dialog = new HorizontalDialog(this);
        dialog.setListener(new HorizontalDialog.OnChoiceListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                checkPointDialog.show();
                dialog.dismiss();
            }
        });
        // Shows the delete prompt with an empty second text and the back and confirm labels.
        dialog.showContent(getResources().getString(R.string.delete_context_), "", getResources().getString(R.string.back), getResources().getString(R.string.confirm));
    }

    public static void show(Context mContext, String title_source, String title_content, String title_require, String topicTitle, ArrayList<ShenlunTraingBean.DataBean.QuestionDataBean.TpMaterialResultBean> tpMaterialResultBeans, int dissertationType, String essayTrainId) {
        // The checkpoint collection is cleared before the null checks, so it is emptied even when
        // no activity is started.
        CheckPointCollection.getInstance().clear();
        // A null context or a null material list starts nothing.
        if (mContext == null || tpMaterialResultBeans == null)
            return;
        Intent intent = new Intent(mContext, CollectMaterialActivity.class);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("title_source", title_source);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("mTitle", topicTitle);
        intent.putParcelableArrayListExtra("tpMaterialResultBeans", tpMaterialResultBeans);
        intent.putExtra("dissertationType", dissertationType);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_check_point;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is created, since this screen makes no requests.
        return null;
    }
}
