/*
 * Opens a screen where the user writes an introduction for a topic, shown beside read-only
 * checkpoint blocks and a material/original overlay. The topic it edits is loaded from SPUtil, not
 * from the launch intent, and initView must load it before the init methods run, since each one
 * reads it. Every text edit is written back into that in-memory topic. The topic is saved back to
 * SPUtil only when tv_right is tapped. tv_material and tv_original act as mutually exclusive
 * toggles over one overlay, which a tap or Back closes.
 */
package com.solnovik.exampletest.shenlun.ldt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.SdtSortingClassificationShowAdapter;
import com.solnovik.exampletest.ui.training.bean.SdtFirstInfo;
import com.solnovik.exampletest.ui.training.bean.topic.CheckPointCollection;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

public class LdtFifthActivity extends BaseActivity {

    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_sorting)
    RecyclerView rvSorting;
    @BindView(R.id.tv_check_point_number)
    CounterLayout tvCheckPointNumber;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;

    private SdtFirstInfo mBasisTopic;

    @BindView(R.id.showOriginalLayout)
    ShowMaterialAndOriginalLayout showOriginalLayout;

    /**
     * Returns false and starts nothing when either argument is null; otherwise it puts the topic
     * under the "ldtTopic" key that getSdtTopic reads back.
     */
    public static boolean show(Context context, SdtFirstInfo basisTopic) {
        if (context == null || basisTopic == null) {
            return false;
        }
        Intent intent = new Intent(context, LdtFifthActivity.class);
        intent.putExtra("ldtTopic", basisTopic);
        context.startActivity(intent);
        return true;
    }

    public static SdtFirstInfo getSdtTopic(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra("ldtTopic");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_fifth;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {

        // The extra only decides whether the screen stays open; the topic actually used is read
        // from SPUtil on the next line.
        if (getSdtTopic(getIntent()) == null) {
            finish();
            return;
        }

        // Must come before the init calls below, which all dereference mBasisTopic.
        mBasisTopic = SPUtil.getInstance().getObject(SdtFirstInfo.class);
        initCheckpoint();
        initTopic();
        initEdit();
    }

    private void initEdit() {
        etIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBasisTopic.setMyIntroduction(etIntroduction.getText().toString());
                tvCheckPointNumber.update(s.length());
                tvRight.setEnabled(true);
            }
        });

        // The limit comes from the first essay question.
        tvCheckPointNumber.setMax(mBasisTopic.getEssayQuestions().get(0).getWordMaxLimit());
        // Runs after setMax and after the watcher is added, so the restored text is counted
        // against the limit through afterTextChanged.
        etIntroduction.setText(mBasisTopic.getMyIntroduction());
    }

    private void initCheckpoint() {
        // Vertical scrolling is switched off, so the list relies on its parent to show every
        // block.
        rvSorting.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter gets the topic's recommend flag and the block list held by the
        // CheckPointCollection singleton.
        SdtSortingClassificationShowAdapter mAdapter = new SdtSortingClassificationShowAdapter(mBasisTopic.isRecommend());
        mAdapter.setData(CheckPointCollection.getInstance().getBlockList());
        rvSorting.setAdapter(mAdapter);
    }

    private void initTopic() {
        showOriginalLayout.init(this, mBasisTopic);
        dismissOriginal();
    }

    @OnClick({R.id.iv_back, R.id.showOriginalLayout, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // Toggles by the tab's current state: if tv_material is already selected, a tap
                // passes false and closes the overlay.
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            case R.id.tv_right:
                // Saving happens only here; leaving the screen without tapping tv_right keeps the
                // edits in memory only.
                SPUtil.getInstance().putObject(mBasisTopic);
                break;
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the overlay is visible, Back only closes it; a second Back leaves the screen.
        if (showOriginalLayout.isVisibility()) {
            dismissOriginal();
            return;
        }
        super.onBackPressed();
    }

    private void showMaterial(boolean show) {
        if (show) {
            showOriginalLayout.showMaterial();
        } else {
            showOriginalLayout.dismiss();
        }
        tvMaterial.setSelected(show);
        // Clearing the other tab keeps at most one tab selected.
        tvOriginal.setSelected(false);
    }

    private void showOriginal(boolean show) {
        if (show) {
            showOriginalLayout.showOriginal();
        } else {
            showOriginalLayout.dismiss();
        }
        tvOriginal.setSelected(show);
        tvMaterial.setSelected(false);
    }

    private void dismissOriginal() {
        // Both tabs are cleared, so the next tap on either one opens the overlay again.
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }


}
