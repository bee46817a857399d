/*
 * Seventh step of the flow. Through its Intent the screen receives exam and topic ids, the
 * question title and content, and four earlier answer texts. It also gets eight analysis strings,
 * a list of summaries and the material list, and pre-fills its edit fields with them. On start it
 * sends the presenter a logic-picture request for the exam with order 1; showLogicPicture turns a
 * successful ShenlunLogicPicture into ImageFragment pages in a pager whose layout height is
 * updated while scrolling. The summaries fill a strategy list, and the original-question and
 * material buttons open dialogs over the received data. The next button reads every field back in
 * the same order and passes them, with the ids, summaries and materials, to
 * B_Shenlun_EightActivity.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.B_ShenlunPictureAdapter;
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.StrategyAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.model.ShenlunModel;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.presenter.ShenlunPresenter;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.ui.moreturn.xingce.fragment.ImageFragment;
import com.solnovik.exampletest.ui.shenlun2.ShenlunContract;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class B_Shenlun_SevenActivity extends BaseActivity<ShenlunPresenter> implements ShenlunContract.ShenlunView {
    private final static String TAG = "B_Shenlun_SevenActivity";
    /**
     * The four answer texts; initData fills them from the "mTitle", "yinyan", "chengjie" and
     * "jiewei" extras in that order.
     */
    private String mTitle;
    private String epigraph;
    private String undertaking;
    private String conclusion;

    @BindView(R.id.tv_material)
    TextView tvMaterial;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_subtitle)
    EditText etSubtitle;
    @BindView(R.id.et_yinyan)
    EditText etYinyan;
    @BindView(R.id.et_subtitle2)
    EditText etSubtitle2;
    @BindView(R.id.et_subtitle3)
    EditText etSubtitle3;
    @BindView(R.id.et_title1)
    EditText etTitle1;

    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_getPoint)
    TextView tvGetPoint;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.et_input1)
    EditText etInput1;
    @BindView(R.id.et_input2)
    EditText etInput2;
    @BindView(R.id.et_input4)
    EditText etInput4;
    @BindView(R.id.et_input5)
    EditText etInput5;
    @BindView(R.id.et_input6)
    EditText etInput6;
    @BindView(R.id.rv_strategy)
    RecyclerView rv_strategy;

    private StrategyAdapter strategyAdapter;
    private List<String> analysisList;
    private String examId;
    private String topicId;
    private TopicDialogFragment topicFragment;
    private ShenlunMaterialDialogFragment materialFragment;

    private List<S_MaterialBean.DataBean> materialBeans = new ArrayList<>();
    /**
     * Pages for the picture pager; showLogicPicture appends to this list and hands the same list
     * to the adapter.
     */
    private List<Fragment> pictureFragments = new ArrayList<>();
    private String title;
    private String content;
    private B_ShenlunPictureAdapter pictureAdapter;

    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    /**
     * Received summaries; the strategy list is only set up when this is non-null.
     */
    private ArrayList<DtSummarize> summaries;

    /**
     * Values are written by position. vestId goes to "exam_id", mtTitle to "mTitle", the mTitle
     * parameter to "yinyan", epigraph to "chengjie" and undertaking to "jiewei". initData reads
     * those four back into the mTitle, epigraph, undertaking and conclusion fields. All three
     * lists must be ArrayLists or the casts throw ClassCastException; the method always returns
     * true.
     */
    public static boolean start(Context context, String vestId, String topicId,String mtTitle, String title, String content, String mTitle, String epigraph, String undertaking, List<String> analysisList, List<DtSummarize> summarizes, List<S_MaterialBean.DataBean> materialBeans) {
        Intent intent = new Intent(context, B_Shenlun_SevenActivity.class);
        intent.putExtra("exam_id", vestId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("mTitle", mtTitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", mTitle);
        intent.putExtra("chengjie", epigraph);
        intent.putExtra("jiewei", undertaking);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) analysisList);
        intent.putParcelableArrayListExtra("dtSummarizes",(ArrayList<? extends Parcelable>) summarizes);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) materialBeans);
        context.startActivity(intent);
        return true;
    }

    /**
     * Required by ShenlunContract.ShenlunView; of these callbacks only showLogicPicture does any
     * work on this screen.
     */
    @Override
    public void showRecommendTopic(ShenlunRecommendTopic recommendTopic) {

    }

    @Override
    public void showMaterial(S_MaterialBean materialBean) {

    }

    @Override
    public void showIntroduce(ShenlunIntroduceBean introduceBean) {

    }

    @Override
    public void showLogicPicture(ShenlunLogicPicture logicPicture) {
        // State 1 counts as success; any other state only shows the server message as a long toast
        // and leaves the pager as it was.
        if (logicPicture.getState() == 1) {
            for (int i = 0; i < logicPicture.getData().size(); i++) {
                // Each page gets its list index and image path, so fragment i shows entry i of the
                // response data.
                ImageFragment fragment = ImageFragment.newInstance(i,
                        logicPicture.getData().get(i).getPath_());
                pictureFragments.add(fragment);
            }
            pictureAdapter = new B_ShenlunPictureAdapter(getSupportFragmentManager(), pictureFragments);
            viewpager.setAdapter(pictureAdapter);

            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Passes the position of the first visible page to the pager's
                    // updateLayoutHeight on every scroll frame, not only when a page settles.
                    viewpager.updateLayoutHeight(position);
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } else {
            ToastUtils.showLongToast(logicPicture.getMsg());
        }
    }

    @Override
    public void showVideoList(ShenlunVideoListBean videoListBean) {

    }

    @Override
    public void showFirst(ShenlunFirstBean firstBean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_seven;
    }


    @Override
    protected ShenlunPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    public void bindPageImage(ImageView imageView, int position) {
        viewpager.addPageView(imageView, position);
    }

    @OnClick({R.id.tv_original, R.id.tv_right, R.id.tv_material, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:

                // Rebuilt when none exists, which happens when the material extra was missing, or
                // when the last instance is still added and cannot be shown again.
                if (materialFragment == null || materialFragment.isAdded()) {
                    materialFragment = ShenlunMaterialDialogFragment.newInstance(materialBeans);
                }
                materialFragment.show(getSupportFragmentManager(), TAG);

                break;
            case R.id.tv_original:

                // Same rule as the material dialog: made on demand when initTopicDialog skipped it
                // because title or content was null, or when the previous instance is still added.
                if (topicFragment == null || topicFragment.isAdded()) {
                    topicFragment = TopicDialogFragment.newInstance(title, content);
                }
                topicFragment.show(getSupportFragmentManager(),TAG);

                break;
            case R.id.tv_right:

                // The eight strings are read in the order fillInputs writes them, so index 4 is
                // again etTitle1 and the list keeps its shape when passed to the next screen.
                List<String> analysis = new ArrayList<>();
                analysis.add(etTitle.getText().toString().trim());
                analysis.add(etInput.getText().toString().trim());
                analysis.add(etInput1.getText().toString().trim());
                analysis.add(etInput2.getText().toString().trim());
                analysis.add(etTitle1.getText().toString().trim());
                analysis.add(etInput4.getText().toString().trim());
                analysis.add(etInput5.getText().toString().trim());
                analysis.add(etInput6.getText().toString().trim());

                // Argument order: subtitle, the received title and content, the three other answer
                // fields, the analysis list, the summaries and the materials. The subtitle and
                // etSubtitle3 values are sent without trimming.
                B_Shenlun_EightActivity.launchActivity(this, examId, topicId,etSubtitle.getText().toString(),title, content, etYinyan.getText().toString().trim(), etSubtitle2.getText().toString().trim(), etSubtitle3.getText().toString(), analysis, summaries,materialBeans);
                break;
        }
    }

    @Override
    protected void initData() {
        // All extras are read before the helpers below run, because those helpers work from these
        // fields rather than from the Intent.
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        analysisList = getIntent().getStringArrayListExtra("fenxi");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        epigraph = getIntent().getStringExtra("yinyan");
        undertaking = getIntent().getStringExtra("chengjie");
        conclusion = getIntent().getStringExtra("jiewei");
        content = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        summaries = getIntent().getParcelableArrayListExtra("dtSummarizes");

        // Dialogs are prebuilt only when their data is present; otherwise the click handler
        // creates them on first use.
        initTopicDialog(title, content);

        initMaterialDialog(materialBeans);

        setupStrategyList();

        // Requires analysisList to hold at least eight entries; a missing extra (null) or a
        // shorter list throws here.
        fillInputs();

        // Request body is {"exam_id_": examId, "order_": 1}; a JSONException is only printed, and
        // the request is still sent with whatever was put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id_", examId);
            jsonObject.put("order_", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadLogicPicture(ApiConstants.SHENLUN_LOGIC_PICTURE, jsonObject.toString());

    }

    private void initMaterialDialog(List<S_MaterialBean.DataBean> materialBeans) {
        if (materialBeans != null)
            materialFragment = ShenlunMaterialDialogFragment.newInstance(materialBeans);
    }

    private void setupStrategyList() {
        if (summaries != null) {
            // The adapter gets the item_sdt_summarize layout and the summaries; without summaries
            // the RecyclerView gets neither an adapter nor a layout manager.
            strategyAdapter = new StrategyAdapter(R.layout.item_sdt_summarize, summaries);
            rv_strategy.setLayoutManager(new LinearLayoutManager(this));
            rv_strategy.setAdapter(strategyAdapter);
        }
    }

    private void initTopicDialog(String title, String content) {
        if (title != null && content != null) {
            topicFragment = TopicDialogFragment.newInstance(title, content);
        }
    }

    private void fillInputs() {

        // etSubtitle shows the "mTitle" extra, etYinyan "yinyan", etSubtitle2 "chengjie" and
        // etSubtitle3 "jiewei".
        etSubtitle.setText(mTitle);
        etYinyan.setText(epigraph);
        etSubtitle2.setText(undertaking);
        etSubtitle3.setText(conclusion);

        // Positions 0 to 7 map one-to-one onto the eight analysis fields, matching the order the
        // next button reads them back in.
        etTitle.setText(analysisList.get(0));
        etInput.setText(analysisList.get(1));

        etInput1.setText(analysisList.get(2));
        etInput2.setText(analysisList.get(3));

        etTitle1.setText(analysisList.get(4));
        etInput4.setText(analysisList.get(5));
        etInput5.setText(analysisList.get(6));
        etInput6.setText(analysisList.get(7));
    }
}
