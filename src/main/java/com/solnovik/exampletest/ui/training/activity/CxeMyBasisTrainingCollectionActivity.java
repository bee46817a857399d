/*
 * Shows the user's saved basic-training list. initView sets up a horizontal list of five fixed
 * subject labels and a vertical list of training entries, seeded with twenty default-constructed
 * entries. Tapping an entry opens the training splash screen, and a row's optional control records
 * its index in selectedPosition. A caller later supplies the real list through setCollectionList
 * and reports a cancel outcome through onCancelCollectionResult, which removes the recorded row.
 * Both calls need initView to have run first, and the cancel path also needs setCollectionList.
 */
package com.solnovik.exampletest.ui.training.activity;

import android.content.Context;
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

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.ability.CxeBasisTrainingAdapter;
import com.solnovik.exampletest.adapter.xingce.ability.CxeTrainingTypeAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.CxeBasisTrainingInfo;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.CxeBasisTrainingSplashActivity;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CxeMyBasisTrainingCollectionActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.onlineTime)
    TextView onlineTime;
    @BindView(R.id.hotDegree)
    TextView hotDegree;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;

    private CxeBasisTrainingAdapter adapter;
    private ArrayList<CxeBasisTrainingInfo> collectionList;
    /**
     * Set by onOptionalClick. onCancelCollectionResult removes the entry at this index, so it
     * must point into collectionList when a cancel result arrives.
     */
    private int selectedPosition;  // 记录选中的位置

    /**
     * Does nothing for a null context; otherwise it starts the screen with no extras.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CxeMyBasisTrainingCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_basis_training_collection;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initView() {
        tvTitle.setText(getResources().getString(R.string.mine_training_collection));
        tvTitle.setVisibility(View.VISIBLE);
        // Only onlineTime is marked selected at start; hotDegree keeps its default unselected
        // state.
        onlineTime.setSelected(true);
        ivLeft.setVisibility(View.VISIBLE);
        List<String> typeList = new ArrayList<>();
        typeList.add("言语理解");
        typeList.add("数量关系");
        typeList.add("判断推理");
        typeList.add("资料分析");
        typeList.add("常识");
        rvCategory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        CxeTrainingTypeAdapter cxeTrainingTypeAdapter = new CxeTrainingTypeAdapter();
        rvCategory.setAdapter(cxeTrainingTypeAdapter);

        cxeTrainingTypeAdapter.setTypes(typeList);

        // Until setCollectionList runs, the detail list shows these twenty entries built with no
        // arguments, and collectionList stays null.
        List<CxeBasisTrainingInfo> data = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            CxeBasisTrainingInfo mCxeBasisTrainingInfo = new CxeBasisTrainingInfo();
            data.add(mCxeBasisTrainingInfo);
        }

        adapter=new CxeBasisTrainingAdapter();
        rvDetail.setAdapter(adapter);
        adapter.setItems(data);
        adapter.setItemClickListener(new CxeBasisTrainingAdapter.TrainingActionListener() {
            @Override
            public void onItemClick(CxeBasisTrainingInfo mTrainingInfo) {
                CxeBasisTrainingSplashActivity.startWithNumber(CxeMyBasisTrainingCollectionActivity.this, "",
                        "我的训练收藏", -1, "");
            }

            @Override
            public void onItemAction(CxeBasisTrainingInfo cxeBasisTrainingInfo) {

            }

            @Override
            public void onOptionalClick(int position, CxeBasisTrainingInfo mTrainingInfo) {
                selectedPosition = position;
            }
        });
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        // Only iv_left is bound to this method, so every call it receives matches this check and
        // leads to the normal back handling.
        if (view.getId() == R.id.iv_left) {
            onBackPressed();
        }

    }

    /**
     * Requires initView to have run, since adapter is created there. The list must be an
     * ArrayList at runtime or the cast throws ClassCastException. It is kept by reference, so a
     * later removal also changes the caller's list.
     */
    public void setCollectionList(List<CxeBasisTrainingInfo> list) {
        this.collectionList = (ArrayList<CxeBasisTrainingInfo>) list;
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    public void onCollectionListLoaded(List<CxeBasisTrainingInfo> list) {

    }

    public void onCollectionStatusChanged(boolean list) {

    }

    /**
     * A toast is shown either way, and only success changes the list. With three entries and
     * selectedPosition 1, the middle entry is removed and the adapter redraws the remaining two.
     * If setCollectionList never ran, collectionList is null and the removal throws
     * NullPointerException.
     */
    public void onCancelCollectionResult(boolean success) {
        if (success) {
            ToastUtils.show("取消收藏成功");
            collectionList.remove(selectedPosition);
            // Handing over the same list again and calling notifyDataSetChanged redraws every row
            // rather than animating the single removal.
            adapter.setItems(collectionList);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("取消收藏失败");
        }

    }
}
