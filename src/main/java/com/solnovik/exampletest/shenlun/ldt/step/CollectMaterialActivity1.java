/*
 * Shows the materials of an essay in a tabbed pager; unlike the title texts, the materials are
 * fetched from the server by essay id rather than passed in the Intent. initView sends the request
 * through S_Material_Presenter and reads the title texts. When returnS_MaterialList gets state 1,
 * it stores the list and only then builds the pager, hides the overlay and hides the checkpoint
 * panel. tv_right moves on to a next step chosen by dissertationType, carrying the list and the
 * Intent's essayTrainId and mTitle. showOriginalTopic keeps the overlay and tvOriginal's selected
 * state in step.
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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.shenlun.ldt.step.adapter.DtCheckPointPagerAdapter2;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.shenlun.ldt.step.constract.S_Material_Constract;
import com.solnovik.exampletest.shenlun.ldt.step.model.S_MaterialModel;
import com.solnovik.exampletest.shenlun.ldt.step.presenter.S_Material_Presenter;
import com.solnovik.exampletest.shenlun.step1.LdtFourthRecommendActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.ui.training.bean.topic.CheckPointCollection;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.CheckPointLayout;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;
import com.solnovik.exampletest.widget.ShowOriginalLayout;
import com.solnovik.exampletest.widget.dialog.CheckPointDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectMaterialActivity1 extends BaseActivity<S_Material_Presenter> implements S_Material_Constract.View {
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

    private String title_source;
    private String title_content;
    private String title_require;
    /**
     * Read from the Intent and sent as the essay id of the materials request.
     */
    private String essayTrainId;

    /**
     * Starts empty and is replaced by the server's list on success, so tapping tv_right before or
     * without a successful reply passes an empty list.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private int dissertationType = 0;

    @Override
    protected void initView() {
        essayTrainId = getIntent().getStringExtra("essayTrainId");
        // The request body holds one key: an id of "12" gives {"essay_id_":"12"}, and a missing
        // extra gives {} because put with a null value removes the key.
        JSONObject object = new JSONObject();
        try {
            object.put("essay_id_", essayTrainId);
        } catch (JSONException e) {
            // The checked exception only prints its stack trace; the request is still sent.
            e.printStackTrace();
        }

        // The pager is not built here; building it waits for returnS_MaterialList. The title
        // fields below are set within this same call.
        mPresenter.getS_MaterialList(Constants.Find_small_essay_material, object.toString());

        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        tvStep.setText(getResources().getString(R.string.sd_second_step));
    }

    @Override
    protected S_Material_Presenter initPresenter(@Nullable Bundle savedInstanceState) {


        // The activity itself is passed as the presenter's view.
        return new S_Material_Presenter(new S_MaterialModel(), this);
    }

    private void initModuleDetail() {
        // The pages come from dataBeans, so this must run after the reply has replaced the list.
        DtCheckPointPagerAdapter2 adapter = new DtCheckPointPagerAdapter2(
                getSupportFragmentManager(), title_source, title_content,
                title_require, dataBeans);
        vpModuleDetail.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void initTopic() {
        showOriginalTopic(false);
    }

    @OnClick({R.id.iv_back, R.id.tv_original, R.id.tv_right,
            R.id.showOriginalLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Empties the shared checkpoint collection before leaving through the back path.
                CheckPointCollection.getInstance().clear();
                onBackPressed();
                break;
            case R.id.tv_original:
                showOriginalTopic(!view.isSelected());
                break;
            case R.id.tv_right:
                // Type 0 goes to SCollectPointActivity; any other value goes to
                // LdtFourthRecommendActivity, which also receives the mTitle extra. Both read
                // essayTrainId again from the Intent.
                switch (dissertationType) {
                    case 0:
                        SCollectPointActivity.show(this, title_source, title_content, title_require, dataBeans, dissertationType,getIntent().getStringExtra("essayTrainId"));

                        break;
                    default:
                        LdtFourthRecommendActivity.show(this, title_source, title_content, title_require, getIntent().getStringExtra("mTitle"),dataBeans,getIntent().getStringExtra("essayTrainId"));
                        break;
                }
                break;
            case R.id.showOriginalLayout:
                // A tap on the overlay itself closes it.
                showOriginalTopic(false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open overlay first; only the next press leaves the activity.
        if (showOriginalLayout.isVisible()) {
            showOriginalTopic(false);
        } else
            super.onBackPressed();
    }

    //显示/隐藏 原题面
    private void showOriginalTopic(boolean zoomIn) {
        // true shows the three title texts and false dismisses the overlay; tvOriginal's selected
        // state then matches, and the toggle in onViewClicked relies on that.
        if (zoomIn)
            showOriginalLayout.show(title_source, title_content, title_require);
        else
            showOriginalLayout.dismiss();
        tvOriginal.setSelected(zoomIn);
    }

    private void initCheckPoint() {
        // The panel stays hidden; a tap on its frame only calls T.shortLong with a fixed label.
        checkPointLayout.setVisibility(View.GONE);
        flCheckPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                T.shortLong("flCheckPoint");
            }
        });
    }


    public void trueDelete(MineCheckPoint checkPoint, CheckPointDialog checkPointDialog) {
        // The left button closes this dialog; the right one shows checkPointDialog and then closes
        // this dialog.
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
        dialog.showContent(getResources().getString(R.string.delete_context_), "", getResources().getString(R.string.back), getResources().getString(R.string.confirm));
    }

    public static void show(Context mContext, String title_source, String title_content, String title_require, String topicTitle, int dissertationType, String essayTrainId) {
        // Passes only the title texts, the type, the topic title and the essay id, since the new
        // activity fetches the material list itself. mContext must not be null.
        Intent intent = new Intent(mContext, CollectMaterialActivity1.class);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("title_source", title_source);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("mTitle", topicTitle);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_check_point;
    }

    @Override
    public void returnS_MaterialList(S_MaterialBean bean) {
        // State 1 means success: the list is stored and the pager, overlay and panel are set up.
        // Any other state shows the bean's message and leaves the pager without an adapter.
        if (bean.getState() == 1 ){
            dataBeans = bean.getData();
            initModuleDetail();
            initTopic();
            initCheckPoint();
        }else T.showShort(bean.getMsg());
    }
}
