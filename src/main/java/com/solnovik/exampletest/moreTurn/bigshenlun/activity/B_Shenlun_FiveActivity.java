/*
 * Shows one step of a multi-screen flow. initView reads the exam, topic, title and material extras
 * from the launching Intent, builds the topic and material dialogs when their data is present, and
 * fills a list with three blank DtSummarize rows plus a footer that appends more. Header taps open
 * those dialogs or go back. The right-hand tap forwards the received extras, the 'fenxi' list and
 * the live summary list to B_ForwardInput2Activity. The static show method writes the extras under
 * the same keys initView reads.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.adapter.StrategyAdapter;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.DtSummarize;

import java.util.ArrayList;
import java.util.List;

public class B_Shenlun_FiveActivity extends BaseActivity {
    private static final String TAG = "B_Shenlun_FiveActivity";
    /**
     * The same list instance is handed to StrategyAdapter and later to
     * B_ForwardInput2Activity.show, so rows added by the footer are included in what gets
     * forwarded.
     */
    private List<DtSummarize> dtSummarizes = new ArrayList<>();
    private StrategyAdapter strategyAdapter;
    @BindView(R.id.rv_sorting)
    RecyclerView rvSorting;
    /**
     * initView replaces this with the Intent's parcelable list, which is null when the extra is
     * absent; the material dialog is then never built.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private TopicDialogFragment topicDialogFragment;
    private ShenlunMaterialDialogFragment materialDialogFragment;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private String title;
    private String mTitle;
    private String yinyan;
    private String chengjie;
    private String content;
    private String exam_id;
    private String topic_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_b_five;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle params) {
        return null;
    }

    @Override
    protected void initView() {
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        yinyan = getIntent().getStringExtra("yinyan");
        chengjie = getIntent().getStringExtra("chengjie");
        content = getIntent().getStringExtra("content");
        exam_id = getIntent().getStringExtra("exam_id");
        topic_id = getIntent().getStringExtra("topic_id");
        initTopic(title, content);
        initMaterial(dataBeans);
        initSummarize();
    }

    /**
     * Builds the topic dialog only when both strings arrived; otherwise topicDialogFragment stays
     * null and the tv_original tap does nothing.
     */
    private void initTopic(String title, String content) {
        if (title != null && content != null) {
            topicDialogFragment = TopicDialogFragment.newInstance(title, content);

        }
    }

    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);

        }
    }

    /**
     * Seeds the list with three empty DtSummarize rows, and adds the footer only after the adapter
     * is attached.
     */
    private void initSummarize() {
        rvSorting.setLayoutManager(new LinearLayoutManager(this));
        for (int i = 0; i < 3; i++) {
            DtSummarize dtSummarize = new DtSummarize();
            dtSummarizes.add(dtSummarize);
        }
        strategyAdapter = new StrategyAdapter(R.layout.item_sdt_summarize, dtSummarizes);
        rvSorting.setAdapter(strategyAdapter);
        strategyAdapter.addFooterView(getFooterView());
    }

    /**
     * Inflates against rvSorting's parent only for layout params, with attach false because
     * RecyclerView places item views itself. Each tap appends a blank DtSummarize to the shared
     * list and notifies that one insertion: with the three seeded rows the first tap inserts index
     * 3, the next index 4. It then smooth-scrolls to the adapter's current item count.
     */
    private View getFooterView() {
        View footer = getLayoutInflater().inflate(R.layout.item_notepad_add, (ViewGroup) rvSorting.getParent(), false);
        TextView tvAdd = footer.findViewById(R.id.tv_add);
        tvAdd.setText("新建总括句");
        FrameLayout framelayout = footer.findViewById(R.id.framelayout);
        framelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DtSummarize dtSummarize = new DtSummarize();
                dtSummarizes.add(dtSummarize);
                strategyAdapter.notifyItemInserted(dtSummarizes.size() - 1);
                rvSorting.smoothScrollToPosition(strategyAdapter.getItemCount());
            }
        });
        return footer;
    }


    /**
     * Single handler for the four header views; the material and topic taps do nothing when their
     * dialog was not built.
     */
    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                if (materialDialogFragment != null) {
                    materialDialogFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_original:
                if (topicDialogFragment != null) {
                    topicDialogFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_right:
                // Arguments must follow B_ForwardInput2Activity.show's parameter order; 'fenxi' is
                // read from this Intent at tap time and is null if it was never set.
                B_ForwardInput2Activity.show(this, exam_id, topic_id, mTitle, title, content, yinyan, chengjie, getIntent().getStringArrayListExtra("fenxi"), dtSummarizes, dataBeans);
                break;
        }
    }

    /**
     * Always returns true. Both lists are cast to ArrayList, so passing any other List type throws
     * ClassCastException before startActivity; null passes the cast.
     */
    public static boolean show(Context context, String exam_id, String topic_id, String mTitle, String title, String content, String yinyan, String chengjie, List<String> stringList, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, B_Shenlun_FiveActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("chengjie", chengjie);
        intent.putExtra("chengjie", chengjie);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) stringList);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }
}
