/*
 * Screen that shows the topic and material dialogs and starts a list with three empty DtSummarize
 * entries, then passes everything on to L_Input22Activity. show stores the arguments as extras,
 * including an answer string. initView reads them back, sets fixed title texts, and creates each
 * dialog only when its data is present. A footer appends more empty entries to the same list the
 * adapter draws. Tapping tv_right launches L_Input22Activity with that list, and with the answer
 * text in the place of its showContent argument.
 */
package com.solnovik.exampletest.shenlun.step2;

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
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.adapter.StrategyAdapter;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class L_Input2Activity extends BaseActivity {

    private static final String TAG = "B_ForwardInput1Activity";
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private String topic_id;
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private TopicDialogFragment topicDialogFragment;
    @BindView(R.id.tv_summarize)
    TextView tv_summarize;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private String title;
    private String mTitle;
    private String content;
    @BindView(R.id.rv_sdt_summarize)
    SwipeMenuRecyclerView rvSdtSummarize;
    /**
     * Starts empty and, unlike the dtSummarizes field in L_Input22Activity, is never replaced from
     * the intent; only initSummarize and the footer add to it.
     */
    private List<DtSummarize> dtSummarizes = new ArrayList<>();
    private String exam_id;
    private StrategyAdapter strategyAdapter;

    public static void show(Context context, String examId,String topicId, String mTitle,String title, String content,String yinyan,List<String> fenxi,String chengjie,String showContent,
                            String answer, List<S_MaterialBean.DataBean> dataBeans
                           ) {
        Intent intent = new Intent(context, L_Input2Activity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("exam_id", examId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", yinyan);
        // The casts require fenxi and dataBeans to be ArrayList instances or null; any other List
        // type throws ClassCastException before the activity starts.
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putExtra("chengjie", chengjie);
        intent.putExtra("showContent", showContent);
        // answer is not displayed here; it is read back when tv_right is clicked and becomes the
        // next screen's showContent, the text its tv_summarize shows.
        intent.putExtra("answer", answer);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_l_duiceinput;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        tv_title.setText("第六步：对策段写作");
        tv_tag.setText("对策段示范");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        content = getIntent().getStringExtra("content");
        exam_id = getIntent().getStringExtra("exam_id");
        topic_id = getIntent().getStringExtra("topic_id");
        // showContent fills this screen's tv_summarize; a missing extra shows as empty text.
        tv_summarize.setText(getIntent().getStringExtra("showContent"));
        // Both dialogs exist before any click is handled, and onViewClicked only checks them for
        // null.
        initTopic(title, content);
        initMaterial(dataBeans);
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        initSummarize();
    }

    private void initSummarize() {
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        // start with three empty entries
        for (int i=0;i<3;i++){
            DtSummarize dtSummarize = new DtSummarize();
            dtSummarizes.add(dtSummarize);
        }

        strategyAdapter = new StrategyAdapter(R.layout.item_sdt_summarize, dtSummarizes);
        rvSdtSummarize.setAdapter(strategyAdapter);
        // The adapter is set before the footer is added, and the footer's handler relies on
        // strategyAdapter already being assigned.
        rvSdtSummarize.addFooterView(getFooterView());
    }

    private View getFooterView() {
        // Inflating against the list's parent with attach false gives the footer layout params;
        // addFooterView attaches it.
        View inflate = getLayoutInflater().inflate(R.layout.item_notepad_add, (ViewGroup) rvSdtSummarize.getParent(), false);
        TextView tv_add = inflate.findViewById(R.id.tv_add);
        tv_add.setText("新建总括句");
        FrameLayout framelayout = inflate.findViewById(R.id.framelayout);
        framelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends to the list the adapter was built over. After two taps the list holds 3
                // + 2 = 5 entries, and all five are forwarded when tv_right is clicked.
                DtSummarize dtSummarize = new DtSummarize();
                dtSummarizes.add(dtSummarize);
                strategyAdapter.notifyDataSetChanged();
            }
        });
        return inflate;
    }


    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // Null when no material list arrived, and then the tap does nothing.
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
                // The argument order matches L_Input22Activity.show: this screen's answer extra
                // fills its showContent slot and dtSummarizes fills its list slot. The next screen
                // therefore shows the answer text and starts its list from a parcelled copy of
                // these entries.
                L_Input22Activity.show(L_Input2Activity.this,exam_id,topic_id,mTitle,title, content, getIntent().getStringExtra("yinyan"),
                        getIntent().getStringArrayListExtra("fenxi"), getIntent().getStringExtra("chengjie"),getIntent().getStringExtra("answer"),dtSummarizes,dataBeans);
                break;

        }
    }


    private void initTopic(String title, String content) {
        // Both strings are required; if either extra is missing, tv_original does nothing when
        // tapped.
        if (title != null && content != null) {
            topicDialogFragment = TopicDialogFragment.newInstance(title, content);
        }
    }

    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        // An empty list that is not null still creates the dialog.
        if (dataBeans != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }


}
