/*
 * Shows a screen of collected training items: a horizontal row of five fixed category labels above
 * a vertical list of training entries, both fed through adapters set up in initView. The list
 * starts with twenty default entries and is replaced when onLoaded delivers data, which also
 * stores that data in mListData. A cancel request from the list only records the row position in
 * cancelItem. onCancelCollectEd later uses that position and mListData to drop the row, so it
 * depends on onLoaded and cancelCollect having run first. The back arrow leaves the screen through
 * onBackPressed.
 */
package com.solnovik.exampletest.ui.fragment.training;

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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.CxeBasisTrainingAdapter;
import com.solnovik.exampletest.ui.adapter.CxeTrainingTypeAdapter;
import com.solnovik.exampletest.ui.training.bean.CxeBasisTrainingInfo;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.CxeBasisTrainingSplashActivity;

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

    /**
     * A null context is ignored instead of throwing, so nothing is started.
     */
    public static void show(Context context) {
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
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is created; the screen is driven directly by the public callback methods
        // below.
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initView() {
        tvTitle.setText(getResources().getString(R.string.mine_training_collection));
        tvTitle.setVisibility(View.VISIBLE);
        // Only onlineTime is marked selected here; hotDegree keeps its default state.
        onlineTime.setSelected(true);
        ivLeft.setVisibility(View.VISIBLE);
        List<String> mListCategory = new ArrayList<>();
        mListCategory.add("言语理解");
        mListCategory.add("数量关系");
        mListCategory.add("判断推理");
        mListCategory.add("资料分析");
        mListCategory.add("常识");
        rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvDetail.setLayoutManager(new LinearLayoutManager(this));

        CxeTrainingTypeAdapter cxeTrainingTypeAdapter = new CxeTrainingTypeAdapter();
        rvCategory.setAdapter(cxeTrainingTypeAdapter);
        cxeTrainingTypeAdapter.setData(mListCategory);

        // Twenty default-constructed entries fill the detail list until onLoaded replaces them;
        // they sit in a local list, not in the mListData field.
        List<CxeBasisTrainingInfo> mListData = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            mListData.add(new CxeBasisTrainingInfo());
        }
        cxeTrainingAdapter = new CxeBasisTrainingAdapter();
        rvDetail.setAdapter(cxeTrainingAdapter);
        cxeTrainingAdapter.setData(mListData);
        cxeTrainingAdapter.setClickListener(new CxeBasisTrainingAdapter.BaseTrainQuesListener() {
            @Override
            public void onMyItemClick(CxeBasisTrainingInfo cxeBasisTrainingInfo) {
                // The clicked item is not forwarded: every row opens the same screen with an empty
                // string, the collection title, -1 and null.
                CxeBasisTrainingSplashActivity.startWithNumber(CxeMyBasisTrainingCollectionActivity.this,"","我的训练收藏",-1, null);
            }

            @Override
            public void cancelCollect(int position, CxeBasisTrainingInfo cxeBasisTrainingInfo) {
                // Only remembers which row was asked to be cancelled; the row is removed later in
                // onCancelCollectEd, so a second request before that callback overwrites the first
                // position.
                cancelItem=position;
            }

            @Override
            public void onMyItemLongClick(CxeBasisTrainingInfo bean1) {

            }
        });
    }


    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        // Only iv_left is bound to this handler by the binding class, so the default branch is not
        // reached from there.
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }


    public void onCollectEd(boolean isCollectSuccess) {

    }

    public void onLoaded(List<CxeBasisTrainingInfo> topicInfos) {
        // The cast needs topicInfos to be an ArrayList; any other List type throws
        // ClassCastException here.
        mListData = (ArrayList<CxeBasisTrainingInfo>) topicInfos;
        cxeTrainingAdapter.setData(topicInfos);
        cxeTrainingAdapter.notifyDataSetChanged();
    }
    /**
     * Row position from the latest cancelCollect call, read by onCancelCollectEd.
     */
    private int cancelItem;


    public void onCancelCollectEd(boolean isCollectSuccess) {
        if (isCollectSuccess) {
            T.showShort("取消收藏成功");
            // Removal is by index, e.g. cancelItem 2 drops the third row; an index at or past the
            // list size throws IndexOutOfBoundsException.
            mListData.remove(cancelItem);
            cxeTrainingAdapter.setData(mListData);
            cxeTrainingAdapter.notifyDataSetChanged();
        } else {
            T.showShort("取消收藏失败");
        }
    }

    public void onLoadedMore(List<CxeBasisTrainingInfo> topicInfos) {

    }
    /**
     * Assigned only in onLoaded and null until then.
     */
    private ArrayList<CxeBasisTrainingInfo> mListData;
    private CxeBasisTrainingAdapter cxeTrainingAdapter;
}
