/*
 * Shows one step of a multi-screen writing exercise. initData reads earlier answers and exam data
 * from Intent extras, prefills the editable fields, builds the material and topic dialogs and the
 * strategy list, then asks the presenter for logic pictures. When showLogicPicture gets a
 * successful response, each picture path becomes an ImageFragment page in the ViewPager, and the
 * pager's height follows the page in view. onViewClicked shows the prepared dialogs; on the
 * next-step tap it collects the edited fields into an eight-entry list, in the slot order
 * fillInputs reads, and passes everything on to L_EightActivity.launch.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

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
import com.solnovik.exampletest.ui.shenlun2.ShenlunContract;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.model.ShenlunModel;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.presenter.ShenlunPresenter;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.ui.moreturn.xingce.fragment.ImageFragment;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class L_SevenActivity extends BaseActivity<ShenlunPresenter> implements ShenlunContract.ShenlunView {
    /**
     * One tag for both the material and topic dialogs when they are shown through the support
     * FragmentManager.
     */
    private static final String DIALOG_TAG = "B_Shenlun_SevenActivity";
    @BindView(R.id.rv_strategy)
    RecyclerView rv_strategy;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_getPoint)
    TextView tvGetPoint;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_subtitle)
    EditText etSubtitle;
    @BindView(R.id.et_yinyan)
    EditText etYinyan;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.et_input1)
    EditText etInput1;
    @BindView(R.id.et_input2)
    EditText etInput2;
    @BindView(R.id.et_title1)
    EditText etTitle1;
    @BindView(R.id.et_input4)
    EditText etInput4;
    @BindView(R.id.et_input5)
    EditText etInput5;
    @BindView(R.id.et_input6)
    EditText etInput6;
    @BindView(R.id.et_subtitle2)
    EditText etSubtitle2;
    @BindView(R.id.et_subtitle3)
    EditText etSubtitle3;
    @BindView(R.id.tv_text)
    TextView tv_text;
    /**
     * Summary items from the "dtSummarizes" extra; null when the extra is absent, and then
     * rv_strategy gets no adapter.
     */
    private List<DtSummarize> summaries;
    private StrategyAdapter strategyAdapter;
    private B_ShenlunPictureAdapter pictureAdapter;
    private ShenlunMaterialDialogFragment materialDialog;
    private TopicDialogFragment topicDialog;
    /**
     * Eight earlier answers from the "fenxi" extra. fillInputs maps index 0 to etTitle, 1 to 3 to
     * etInput, etInput1 and etInput2, 4 to etTitle1, and 5 to 7 to etInput4, etInput5 and
     * etInput6.
     */
    private List<String> analysisList;
    private String title;
    private String content;
    private String mainTitle;
    private String yinyanText;
    private String chengjieText;
    private String closing;
    private String examId;
    private String topicId;
    /**
     * The empty list is only a starting value. initData overwrites it with the "dataBeans" extra,
     * which is null when absent, and then no material dialog is built.
     */
    private List<S_MaterialBean.DataBean> materialBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_seven;
    }

    @Override
    protected ShenlunPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Pairs a new ShenlunModel with this activity as the ShenlunView; initData uses this
        // presenter for the picture request.
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    /**
     * Only builds the dialog and keeps it in materialDialog; it appears when the material button
     * is tapped. With a null list materialDialog stays null and that tap does nothing.
     */
    private void showMaterialDialog(List<S_MaterialBean.DataBean> materialBeans) {
        if(materialBeans != null) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(materialBeans);
        }
    }

    /**
     * Shows the summaries as a vertical list using the item_sdt_summarize row layout. It reads the
     * summaries field, so initData must assign that field first.
     */
    private void initStrategyList() {
        if(summaries != null) {
            strategyAdapter = new StrategyAdapter(R.layout.item_sdt_summarize,summaries);
            rv_strategy.setLayoutManager(new LinearLayoutManager(this));
            rv_strategy.setAdapter(strategyAdapter);
        }
    }

    /**
     * Builds the topic dialog only when both title and content are non-null; otherwise topicDialog
     * stays null and the original-question button does nothing.
     */
    private void showTopicDialog(String title,String content) {
        if(title != null && content != null) {
            topicDialog = TopicDialogFragment.newInstance(title,content);
        }
    }
    /**
     * Passes a page's ImageView and its index to CustomViewPager.addPageView; because it is
     * public, it can be called from outside this activity.
     */
    public void setPageImage(ImageView imageView, int pageIndex) {

        viewpager.addPageView(imageView,pageIndex);
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                onBackPressed();
                break;
            case R.id.tv_material:
                //查看材料
                if(materialDialog != null && !materialDialog.isAdded()) {
                    materialDialog.show(getSupportFragmentManager(),DIALOG_TAG);
                }
                break;
            case R.id.tv_original:
                //查看原题
                if(topicDialog != null){
                    topicDialog.show(getSupportFragmentManager(),DIALOG_TAG);
                }
                break;
            case R.id.tv_right:
                // 下一步骤
                List<String> textList = new ArrayList<>();
                textList.add(etTitle.getText().toString().trim());
                textList.add(etInput.getText().toString().trim());
                textList.add(etInput1.getText().toString().trim());
                textList.add(etInput2.getText().toString().trim());
                textList.add(etTitle1.getText().toString().trim());
                textList.add(etInput4.getText().toString().trim());
                textList.add(etInput5.getText().toString().trim());
                textList.add(etInput6.getText().toString().trim());
                // Ids, title, content, summaries and the material list are passed on exactly as
                // received in the extras; only the text arguments carry the user's edits.
                L_EightActivity.launch(L_SevenActivity.this,examId,topicId,etSubtitle.getText().toString(),title,
                        content,etYinyan.getText().toString().trim(),etSubtitle2.getText().toString().trim(),
                        etSubtitle3.getText().toString(),textList,summaries,materialBeans);
                break;
        }
    }
    @Override
    protected void initData() {
        tv_text.setText("第八步:逻辑树图");
        // Each key must match one written by startWithData. A missing extra reads as null, which
        // the helpers below check; fillInputs passes null strings to setText, and an EditText
        // shows those as empty.
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        analysisList = getIntent().getStringArrayListExtra("fenxi");
        title = getIntent().getStringExtra("title");
        mainTitle = getIntent().getStringExtra("mTitle");
        yinyanText = getIntent().getStringExtra("yinyan");
        chengjieText = getIntent().getStringExtra("chengjie");
        closing = getIntent().getStringExtra("jiewei");
        content = getIntent().getStringExtra("content");
        topicId = getIntent().getStringExtra("topic_id");
        examId = getIntent().getStringExtra("exam_id");
         summaries = getIntent().getParcelableArrayListExtra("dtSummarizes");
        showTopicDialog(title,content);
        showMaterialDialog(materialBeans);
        initStrategyList();
        // When analysisList is present, fillInputs needs at least eight entries in it. A shorter
        // list throws IndexOutOfBoundsException.
        fillInputs();
        // Request body for the picture call. With examId "42" it becomes
        // {"exam_id_":"42","order_":1}. When examId is null, as after start(), JSONObject.put
        // drops the key and the body is only {"order_":1}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id_",examId);
            jsonObject.put("order_",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The endpoint constant and the JSON body go to the presenter as one string; this is the
        // only request the activity makes.
        presenter.loadLogicPicture(ApiConstants.LOGIC_PICTURE,jsonObject.toString());
    }
    private void fillInputs() {
        etSubtitle.setText(mainTitle);
        etYinyan.setText(yinyanText);
        etSubtitle2.setText(chengjieText);
        etSubtitle3.setText(closing);
        if (analysisList != null) {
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

    @Override
    public void showMaterial(S_MaterialBean materialBean) {

    }

    @Override
    public void showRecommendTopic(ShenlunRecommendTopic recommendTopic) {

    }

    @Override
    public void showIntroduce(ShenlunIntroduceBean introduceBean) {

    }

    @Override
    public void showFirst(ShenlunFirstBean firstBean) {

    }

    @Override
    public void showVideoList(ShenlunVideoListBean videoListBean) {

    }

    /**
     * Pages of the picture pager; showLogicPicture appends one ImageFragment per returned picture.
     */
    private List<Fragment>fragments = new ArrayList<>();
    @Override
    public void showLogicPicture(ShenlunLogicPicture picture) {
        // State 1 means success and builds the pages; any other state shows the response's message
        // in a long toast instead.
        if(picture.getState() == 1) {

            for(int i = 0; i < picture.getData().size();i++ ) {
                // Each page gets its position and its picture's path_, so three pictures give
                // pages 0, 1 and 2 in response order.
                ImageFragment fragment = ImageFragment.newInstance(i,picture.getData().get(i).getPath_());
                fragments.add(fragment);
            }
            pictureAdapter = new B_ShenlunPictureAdapter(getSupportFragmentManager(),fragments);
            viewpager.setAdapter(pictureAdapter);
            // Sizes the pager to the first page before any swipe. onPageScrolled then resizes it
            // on each scroll step for position, the leftmost page in view.
            viewpager.updateLayoutHeight(0);
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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
            ToastUtils.showLongToast(picture.getMsg());
        }
    }
    /**
     * This puts no extras, so initData reads every value as null and fillInputs leaves the
     * analysis fields empty.
     */
    public static void start(Context context){
        Intent starter = new Intent(context, L_SevenActivity.class);
        context.startActivity(starter);
    }
    /**
     * Writes each value under the key initData reads. The list casts need ArrayList instances or
     * null, so a list from Arrays.asList throws ClassCastException here. The method always returns
     * true after startActivity.
     */
    public static boolean startWithData(Context context, String exam_id, String topic_id, String mTitle, String title, String content, String yinyan, String chengjie, String jiewei,
                                        List<String> analysisList,List<DtSummarize> summarizes,
                                        List<S_MaterialBean.DataBean> dataBeans) {
        Intent starter = new Intent(context, L_SevenActivity.class);
        starter.putExtra("exam_id",exam_id);
        starter.putExtra("topic_id",topic_id);
        starter.putExtra("mTitle",mTitle);
        starter.putExtra("title",title);
        starter.putExtra("content",content);
        starter.putExtra("yinyan",yinyan);
        starter.putExtra("chengjie",chengjie);
        starter.putExtra("jiewei",jiewei);
        starter.putStringArrayListExtra("fenxi",(ArrayList<String>)analysisList);
        starter.putParcelableArrayListExtra("dtSummarizes", (ArrayList<? extends Parcelable>) summarizes);
        starter.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(starter);
        return true;
    }

}
