/*
 * Runs a sentence-writing screen whose list of summarize sentences arrives in the launching
 * Intent. launch packs exam, topic, title, content, materials and that list into extras. initData
 * unpacks them, shows showContent, builds the two dialogs, and puts the list in a
 * SwipeRecyclerView with an add-row footer. onViewClicked shows a dialog, goes back, or forwards
 * everything to L_ChooseActivity with mode 4. dtSummarizes is one list object shared by the
 * adapter, the footer click and that forward.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class L_Input22Activity extends BaseActivity {
    /**
     * Fragment tag passed to show() for both the material dialog and the topic dialog.
     */
    private static final String TAG = "B_ForwardInput1Activity";
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_summarize)
    TextView tv_summarize;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.rv_sdt_summarize)
    SwipeRecyclerView rvSdtSummarize;
    private StrategyAdapter adapter;
    private String title;
    private String subjectTitle;
    private String topicId;
    private String content;
    private String essayTrainId;
    private String examId;
    private TopicDialogFragment topicDialog;
    private ShenlunMaterialDialogFragment materialDialog;
    /**
     * Replaced in initData by the list from the Intent; the material dialog is built from it, and
     * the same list goes on to L_ChooseActivity.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Replaced in initData by the Intent's list before setupRecyclerView runs. The adapter, the
     * footer's add action and the tv_right forward all use that one list object, so items added
     * here are what L_ChooseActivity receives.
     */
    private List<DtSummarize> dtSummarizes = new ArrayList<>();
    /**
     * Builds the add-row shown below the list. It is inflated against the recycler's parent with
     * attachToRoot false, so it gets that parent's layout params but is attached only by
     * addFooterView.
     */
    private View createAddSummarizeFooter() {
        View mFooterInfoView = getLayoutInflater().inflate(R.layout.item_notepad_add, (ViewGroup) rvSdtSummarize.getParent(), false);
        TextView add_tv = mFooterInfoView.findViewById(R.id.add_text);
        add_tv.setText("新建总括句");
        FrameLayout framelayout = mFooterInfoView.findViewById(R.id.framelayout);
        // each click appends one empty summarize sentence to the list
        framelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DtSummarize dtSummarize = new DtSummarize();
                dtSummarizes.add(dtSummarize);
                // The new item goes at the end, so with two sentences a tap makes three, and the
                // adapter redraws the whole list.
                adapter.notifyDataSetChanged();
            }
        });
        return mFooterInfoView;
    }

    /**
     * A null list leaves materialDialog null, and a tap on tv_material then does nothing.
     */
    private void createMaterialDialog(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }


    /**
     * Must run after dtSummarizes is set from the Intent, since the adapter keeps that list
     * reference. The adapter field is assigned before the footer is built, so the footer's click
     * always finds it.
     */
    private void setupRecyclerView() {
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StrategyAdapter(R.layout.item_sdt_summarize, dtSummarizes);
        rvSdtSummarize.setAdapter(adapter);
        rvSdtSummarize.addFooterView(createAddSummarizeFooter());

    }

    /**
     * Needs both title and content; if either extra is missing, topicDialog stays null and
     * tv_original does nothing.
     */
    private void createTopicDialog(String mTitle, String mContent) {
        if (mTitle != null && mContent != null) {
            topicDialog = TopicDialogFragment.newInstance(mTitle, mContent);
        }
    }

    /**
     * @param exam_id     试卷id
     * @param topic_id    题id
     * @param mTitle      小题目
     * @param title       大标题
     * @param content     内容
     * @param yinyan      因言
     * @param fenxi       分析
     * @param chengjie    承接
     * @param showContent 压缩文
     */
    public static void launch(Context mContext,
                              String exam_id,
                              String topic_id,
                              String mTitle,
                              String title,
                              String content,
                              String yinyan,
                              List<String> fenxi,
                              String chengjie,
                              String showContent,
                              List<DtSummarize> dtSummarizes,
                              List<S_MaterialBean.DataBean> dataBeans) {
        // Both lists are cast to ArrayList, so callers must pass ArrayList instances or null.
        // Their elements are written as Parcelables and read back by initData under the same keys.
        Intent starter = new Intent(mContext, L_Input22Activity.class);
        starter.putExtra("mTitle", mTitle);
        starter.putExtra("exam_id", exam_id);
        starter.putExtra("topic_id", topic_id);
        starter.putExtra("title", title);
        starter.putExtra("content", content);
        starter.putExtra("yinyan", yinyan);
        starter.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        starter.putExtra("chengjie", chengjie);
        starter.putExtra("showContent", showContent);
        starter.putParcelableArrayListExtra("dtSummarizes", (ArrayList<? extends Parcelable>) dtSummarizes);
        starter.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        mContext.startActivity(starter);
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // yinyan, fenxi and chengjie are not kept in fields and are read again from this
            // screen's Intent. dtSummarizes carries any sentences added with the footer.
            case R.id.tv_right:
                L_ChooseActivity.startWithSummarizeAndFenxi(4,
                        this,
                        examId,
                        topicId,
                        subjectTitle,
                        title,
                        content,
                        getIntent().getStringExtra("yinyan"),
                        getIntent().getStringArrayListExtra("fenxi"),
                        getIntent().getStringExtra("chengjie"),
                        dtSummarizes,
                        dataBeans);
                break;
            case R.id.tv_material:
                // isAdded stops the same fragment instance from being shown twice, which the
                // fragment manager rejects, so taps while the dialog is already added are ignored.
                if (materialDialog != null && !materialDialog.isAdded()) {
                    materialDialog.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_original:
                if (topicDialog != null && !topicDialog.isAdded()) {
                    topicDialog.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initData() {
        // Uses the bound views, so it must run after binding. Extras are read first, then the
        // dialogs are built, and the list is set up last so the adapter receives the list read
        // from the Intent.
        tv_title.setText("第六步：对策段写作");
        tv_tag.setText("对策段示范");
        dtSummarizes = getIntent().getParcelableArrayListExtra("dtSummarizes");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        subjectTitle = getIntent().getStringExtra("mTitle");
        content = getIntent().getStringExtra("content");
        topicId = getIntent().getStringExtra("topic_id");
        essayTrainId = getIntent().getStringExtra("essayTrainId");
        examId = getIntent().getStringExtra("exam_id");
        // showContent is only displayed here; it is not forwarded on tv_right.
        tv_summarize.setText(getIntent().getStringExtra("showContent"));
        createTopicDialog(title, content);
        createMaterialDialog(dataBeans);
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        setupRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        // Same layout as L_Input2Activity, so both screens bind the same view ids.
        return R.layout.activity_l_duiceinput;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is used; this screen's data comes only from its Intent extras.
        return null;
    }

}
