/*
 * Lets the user write summary sentences for a topic. The list starts with three blank DtSummarize
 * entries and a footer that appends another. All content comes from launch extras read in
 * initData, and no presenter is used. The material and original buttons show dialogs built from
 * those extras. The right button passes the extras, the "fenxi" list and the summaries on to
 * B_ForwardInput2Activity.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.StrategyAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class B_Shenlun_FiveActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView                 tvRight;
    @BindView(R.id.tv_original)
    TextView                 tvOriginal;
    @BindView(R.id.rv_sorting)
    RecyclerView             rvSorting;
    @BindView(R.id.tv_material)
    TextView             tvMaterial;
    private StrategyAdapter strategyAdapter;
    private List<DtSummarize>       summaries          =
            new ArrayList<>();
    private ShenlunMaterialDialogFragment materialDialog;
    private TopicDialogFragment  topicDialog;
    /**
     * Read from the launch extras and forwarded unchanged; any of them is null when its extra is
     * missing.
     */
    private String                   titleText, mTitleText, yinyanText, chengjieText;
    private String contentText;//  主题内容
    private String  examId;
    private List<S_MaterialBean.DataBean> materialBeans = new ArrayList<>();
    private String                    topicId;
    private static final String TAG      = "B_Shenlun_FiveActivity";

    /**
     * Inflated with the list's parent for layout parameters but not attached, since the adapter
     * adds it as a footer. Each tap appends one blank entry (with 3 entries it inserts at position
     * 3) and scrolls to the adapter's last position.
     */
    private View createFooterView() {
        View footerView =
                getLayoutInflater().inflate(R.layout.item_notepad_add, (ViewGroup) rvSorting.getParent(), false);

        TextView textView = footerView.findViewById(R.id.tv_title);
        textView.setText("新建总括句");
        FrameLayout flAdd = footerView.findViewById(R.id.framelayout);
        flAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DtSummarize dtSummarize = new DtSummarize();
                summaries.add(dtSummarize);
                strategyAdapter.notifyItemInserted(summaries.size() - 1);
                rvSorting.smoothScrollToPosition(strategyAdapter.getItemCount() - 1);
            }
        });
        return footerView;
    }

    /**
     * Builds the dialog ahead of time. With a null list none is built, and a later tap on
     * tv_material builds one from materialBeans.
     */
    private void showMaterialDialog(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }

    /**
     * Must run after the views are bound, since it sets rvSorting's layout manager and adapter and
     * inflates the footer against its parent.
     */
    private void setupRecycler() {
        rvSorting.setLayoutManager(new LinearLayoutManager(this));
        for (int i = 0; i < 3; i++) {
            DtSummarize dtSummarize = new DtSummarize();
            summaries.add(dtSummarize);
        }
        strategyAdapter = new StrategyAdapter(R.layout.item_sdt_summarize, summaries);
        rvSorting.setAdapter(strategyAdapter);
        View footerView = createFooterView();
        strategyAdapter.addFooterView(footerView);

    }

    /**
     * Builds the topic dialog only when both texts are present. Otherwise the first tap on
     * tv_original builds it from the current field values.
     */
    private void showTopicDialog(String title, String content) {
        if (title != null && content != null) {
            topicDialog = TopicDialogFragment.newInstance(title, content);
        }
    }

    /**
     * linglist and list must be ArrayList instances or the casts throw ClassCastException. The
     * elements of list must be Parcelable to be stored in the intent.
     */
    public static boolean start(Context activity, String examId, String topicId, String mTitle, String title, String content, String yinyan, String chengjie, List<String> linglist, List<S_MaterialBean.DataBean> list) {
        Intent intent = new Intent(activity, B_Shenlun_FiveActivity.class);
        intent.putExtra("exam_id", examId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("chengjie", chengjie);
        intent.putExtra("chengjie", chengjie);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) linglist);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList) list);

        activity.startActivity(intent);

        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_material, R.id.tv_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();

                break;
            case R.id.tv_material:
                // An added dialog cannot be shown again, so a new one is built whenever the kept
                // one is missing or already added.
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment.newInstance(materialBeans);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment.newInstance(titleText, contentText);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_right:
                // The summaries passed include any entries added through the footer. "fenxi" is
                // read from this screen's own intent at click time.
                B_ForwardInput2Activity.launch(B_Shenlun_FiveActivity.this,
                        examId,
                        topicId,
                        mTitleText,
                        titleText,
                        contentText,
                        yinyanText,
                        chengjieText,
                        getIntent().getStringArrayListExtra("fenxi"),
                        summaries, materialBeans);
                break;

        }
    }

    @Override
    protected void initData() {
        // Extras are read before the dialogs and the list are set up, because the dialog builders
        // use them. materialBeans becomes null when the extra is missing.
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        titleText = getIntent().getStringExtra("title");
        mTitleText = getIntent().getStringExtra("mTitle");
        yinyanText = getIntent().getStringExtra("yinyan");
        chengjieText = getIntent().getStringExtra("chengjie");
        contentText = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        showTopicDialog(titleText, contentText);
        showMaterialDialog(materialBeans);
        setupRecycler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_b_five;
    }

    /**
     * Returns no presenter; this screen does no loading of its own.
     */
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


}
