/*
 * Loads pickable points from the presenter and shows them in a list where each tap toggles
 * selection. It returns the selected points to the caller as a result. Callers launch it with a
 * show overload and read both launch extras and the reply through the static getters. initView
 * requests the list. returnPickPointBean fills dataBeanList, assigns each point a type from its
 * tips id and builds the adapter. savePoint packs the selected points, plus the launch's index and
 * position, into the result. The top-bar buttons toggle an overlay between material and original
 * text.
 */
package com.solnovik.exampletest.ui.training.basis_subject.dissertation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.adapter.MineCheckPointAdapter1;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.constract.PickPointConstract;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.model.PickPointModel;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.presenter.PickPointPresenter;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

import java.util.ArrayList;
import java.util.List;

public class AddPointActivity extends BaseActivity<PickPointPresenter> implements PickPointConstract.View {
    /**
     * Shared by both show overloads, so the caller's onActivityResult sees the same request code
     * either way.
     */
    private static final int REQUEST_ADD_POINTS_CODE = 2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.rv_add_points)
    RecyclerView rvAddPoints;
    @BindView(R.id.showOriginalLayout)
    ShowMaterialAndOriginalLayout showOriginalLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Filled only by returnPickPointBean in the same order as the adapter's data, so a click
     * position indexes both.
     */
    private List<PickPointBean.DataBean> dataBeanList = new ArrayList<>();

    /**
     * Puts subjectDetail under "index" and sets no "tag", so getTag returns null for launches from
     * this overload.
     */
    public static void show(Activity activity, int position, int subjectDetail) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AddPointActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("index", subjectDetail);
        activity.startActivityForResult(intent, REQUEST_ADD_POINTS_CODE);
    }

    /**
     * Sets no "position", so getPosition reports 0 for launches from this overload.
     */
    public static void show(Activity activity, int index, String tag, ArrayList<MineCheckPoint> checkPoints) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AddPointActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("index", index);
        intent.putParcelableArrayListExtra("pointList", checkPoints);
        activity.startActivityForResult(intent, REQUEST_ADD_POINTS_CODE);
    }

    /**
     * Returns "" for a null intent but null when the intent lacks "tag".
     */
    public static String getTag(Intent intent) {

        if (intent == null) {
            return "";
        }
        return intent.getStringExtra("tag");
    }

    public static int getIndex(Intent intent) {

        if (intent == null) {
            return 0;
        }
        return intent.getIntExtra("index", 0);
    }

    public static int getPosition(Intent intent) {

        if (intent == null) {
            return 0;
        }
        return intent.getIntExtra("position", 0);
    }

    /**
     * Reads the MineCheckPoint list given at launch under "pointList".
     */
    public static ArrayList<MineCheckPoint> getPointList(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableArrayListExtra("pointList");
    }

    /**
     * Reads the same "pointList" key typed as the entries savePoint returns, so use it on result
     * intents and getPointList on launch intents.
     */
    public static ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> getPointBeans(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableArrayListExtra("pointList");
    }


    @Override
    protected void initView() {
        tvIndex.setText(getTag(getIntent()));
        tvRight.setText(getResources().getString(R.string.complete));
        // The reply arrives in returnPickPointBean, or in showError on failure.
        mPresenter.getPickPointList(Constants.Find_question_catch, "{}");

    }

    @Override
    protected PickPointPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new PickPointPresenter(new PickPointModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sdt_add_points_or_block;
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // Passing the inverse of the button's selected state makes each tap a toggle, and
                // showMaterial clears tv_original so only one button stays marked.
                showMaterial(!view.isSelected());

                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            case R.id.tv_right:
                savePoint();
                break;
        }
    }

    /**
     * Resets both buttons and hides the overlay once the list has loaded.
     */
    private void initTopic() {
        dismissOriginal();
    }

    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }

    private void showOriginal(boolean isShow) {
        if (isShow) {
            showOriginalLayout.showOriginal();
        } else {
            showOriginalLayout.dismiss();
        }
        tvOriginal.setSelected(isShow);
        tvMaterial.setSelected(false);
    }

    private void showMaterial(boolean isShow) {
        if (isShow) {
            showOriginalLayout.showMaterial();
        } else {
            showOriginalLayout.dismiss();
        }
        tvMaterial.setSelected(isShow);
        tvOriginal.setSelected(false);
    }

    /**
     * Copies only selected points and echoes the launch's index and position so the caller knows
     * which slot the reply is for; with nothing selected the result still carries an empty list.
     */
    private void savePoint() {
        ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> dataBeans = new ArrayList<>();
        for (PickPointBean.DataBean dataBean : dataBeanList) {
            if (dataBean.isSelected()) {
                dataBeans.add(new Block_pickpointbean.MyPickPointBean.DataBean(dataBean.getTips_id_(), dataBean.getId_(), dataBean.getContent_(), dataBean.getNote_(), dataBean.isSelected(), dataBean.getType()));
            }
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("pointList", dataBeans);
        intent.putExtra("index",getIndex(getIntent()));
        intent.putExtra("position", getPosition(getIntent()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void returnPickPointBean(PickPointBean bean) {
        // State 1 means success; otherwise the response message is shown on the status view.
        if (bean.getState() == 1) {
            for (PickPointBean.DataBean dataBean:bean.getData()){
                // Tips ids are compared as exact strings to assign types 1 to 5; a point whose id
                // matches none keeps its existing type.
                if (dataBean.getTips_id_().equals("00000000000000000001001400010000")){
                    dataBean.setType(1);
                }else if (dataBean.getTips_id_().equals("00000000000000000001001400020000")){
                    dataBean.setType(2);
                }else if (dataBean.getTips_id_().equals("00000000000000000001001400030000")){
                    dataBean.setType(3);
                }else if (dataBean.getTips_id_().equals("00000000000000000001001400040000")){
                    dataBean.setType(4);
                }else if (dataBean.getTips_id_().equals("00000000000000000001001400050000")){
                    dataBean.setType(5);
                }
                dataBeanList.add(dataBean);
            }
            // The adapter gets the same objects held in dataBeanList, so flipping selection there
            // changes what the adapter draws.
            MineCheckPointAdapter1 mineCheckPointAdapter1 = new MineCheckPointAdapter1(bean.getData());
            mineCheckPointAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Toggles selection of the tapped point; position indexes dataBeanList, which
                    // matches the adapter while it holds exactly this response's items.
                    if (dataBeanList.get(position).isSelected()){
                        dataBeanList.get(position).setSelected(false);
                    }else {
                        dataBeanList.get(position).setSelected(true);
                    }
                    // Redraws so the new selection state shows.
                    mineCheckPointAdapter1.notifyDataSetChanged();
                }
            });
            rvAddPoints.setLayoutManager(new LinearLayoutManager(this));
            rvAddPoints.setAdapter(mineCheckPointAdapter1);
            // Clears any open overlay and button selection after the list is shown.
            initTopic();
        } else {
            multipleStatusView.showError(bean.getMsg());
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Mirrors the error on the status view in addition to the base handling.
        multipleStatusView.showError(msg);
    }
}
