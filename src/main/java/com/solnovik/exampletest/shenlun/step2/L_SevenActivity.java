/*
 * Shows one step of an essay-outline exercise: the static show method packs exam and topic ids,
 * texts, eight outline strings, a summary list and a material list into Intent extras, and
 * initView reads them back. initView then builds the material and original-question dialogs, fills
 * the summary list and the editable fields, and asks the presenter for the logic-tree pictures.
 * The presenter answers through returnShenlunLogicPicture, which fills the pager with one image
 * page per picture. Tapping tv_right gathers the edited texts and passes them, with the unchanged
 * ids, title, content and lists, to L_EightActivity. The fields set in initView are the state that
 * the click handler later reads.
 */
package com.solnovik.exampletest.shenlun.step2;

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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.B_ShenlunPictureAdapter;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.adapter.StrategyAdapter;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.constract.ShenlunConstract;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.model.ShenlunModel;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.presenter.ShenlunPresenter;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.ui.moreturn.xingce.fragment.ImageFragment;
import com.solnovik.exampletest.ui.shenlun.step2.L_EightActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class L_SevenActivity extends BaseActivity<ShenlunPresenter> implements ShenlunConstract.View {
    @BindView(R.id.rv_strategy)
    RecyclerView rv_strategy;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.iv_back)
    ImageView ivBack;//标题返回
    @BindView(R.id.tv_material)
    TextView tvMaterial;//题干资料
    @BindView(R.id.tv_original)
    TextView tvOriginal;//题干原题
    @BindView(R.id.tv_getPoint)
    TextView tvGetPoint;//采分点
    @BindView(R.id.tv_right)
    TextView tvRight;//右边完成
    @BindView(R.id.et_subtitle)
    EditText etSubtitle;//第一行副标题
    @BindView(R.id.et_yinyan)
    EditText etYinyan;//第二行副标题
    @BindView(R.id.et_title)
    EditText etTitle;//标题1
    @BindView(R.id.et_input)
    EditText etInput;//标题1输入框1
    @BindView(R.id.et_input1)
    EditText etInput1;//标题1输入框2
    @BindView(R.id.et_input2)
    EditText etInput2;//标题1输入框3

    @BindView(R.id.et_title1)
    EditText etTitle1;//标题2
    @BindView(R.id.et_input4)
    EditText etInput4;//标题2输入框1
    @BindView(R.id.et_input5)
    EditText etInput5;//标题2输入框2
    @BindView(R.id.et_input6)
    EditText etInput6;//标题2输入框3

    @BindView(R.id.et_subtitle2)
    EditText etSubtitle2;//第三行副标题
    @BindView(R.id.et_subtitle3)
    EditText etSubtitle3;//第四行副标题
    @BindView(R.id.tv_text)
    TextView tv_text;//中间文字
    private static final String TAG = "B_Shenlun_SevenActivity";
    /**
     * Holds one ImageFragment per picture returned by the presenter, in the order the pictures
     * arrive.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private B_ShenlunPictureAdapter b_shenlunPictureAdapter;
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();


    private String exam_id;
    private String topic_id;
    private StrategyAdapter strategyAdapter;
    private TopicDialogFragment topicDialogFragment;
    private ShenlunMaterialDialogFragment materialDialogFragment;
    /**
     * Outline strings in slot order: 0-3 belong to the first heading group and 4-7 to the second.
     */
    private List<String> fenxi;

    private String title;
    private String content;
    private String mTitle;
    private String yinyan;
    private String chengjie;
    private String jiewei;

    /**
     * Received from the extras, shown in rv_strategy and passed on unchanged to the next step.
     */
    private List<DtSummarize> dtSummarizes;


    /**
     * The lists are cast to ArrayList, so a caller passing another List implementation gets a
     * ClassCastException. The Parcelable cast is unchecked, so element types are not verified
     * here. Null lists pass through as null extras. The method always returns true.
     */
    public static boolean show(Context mContext, String exam_id, String topic_id, String mTitle, String title, String content, String yinyan, String chengjie, String jiewei,
                               List<String> fenxi, List<DtSummarize> dtSummarizes, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(mContext, L_SevenActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("chengjie", chengjie);
        intent.putExtra("jiewei", jiewei);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putParcelableArrayListExtra("dtSummarizes", (ArrayList<? extends Parcelable>) dtSummarizes);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        mContext.startActivity(intent);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_seven;
    }


    @Override
    protected void initView() {
        tv_text.setText("第八步:逻辑树图");
        // If the activity was started through show(Context), no extras exist and every value read
        // here is null. The null checks in initTopic, initMaterial, initSummarize and setData then
        // skip their work.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        fenxi = getIntent().getStringArrayListExtra("fenxi");

        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        yinyan = getIntent().getStringExtra("yinyan");
        chengjie = getIntent().getStringExtra("chengjie");
        jiewei = getIntent().getStringExtra("jiewei");
        content = getIntent().getStringExtra("content");

        topic_id = getIntent().getStringExtra("topic_id");
        exam_id = getIntent().getStringExtra("exam_id");

        dtSummarizes = getIntent().getParcelableArrayListExtra("dtSummarizes");

        // The dialogs must be built here, before any click. onViewClicked only shows a dialog that
        // already exists.
        initTopic(title, content);
        initMaterial(dataBeans);

        initSummarize();
        setData();

        // For exam_id "12" the body becomes {"exam_id_":"12","order_":1}. A null exam_id is
        // dropped by JSONObject.put, so the body holds only order_.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id_", exam_id);
            jsonObject.put("order_", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply arrives asynchronously in returnShenlunLogicPicture.
        mPresenter.requestShenlunLogicPicture(Constants.Find_logical_tree_diagram, jsonObject.toString());
    }

    /**
     * When fenxi is present it must hold at least eight entries, or get throws. Indices 0-3 fill the
     * first heading group and 4-7 the second, the same slots onViewClicked writes back.
     */
    private void setData() {
        etSubtitle.setText(mTitle);
        etYinyan.setText(yinyan);
        etSubtitle2.setText(chengjie);
        etSubtitle3.setText(jiewei);

        if (fenxi != null) {
            etTitle.setText(fenxi.get(0));
            etInput.setText(fenxi.get(1));
            etInput1.setText(fenxi.get(2));
            etInput2.setText(fenxi.get(3));

            etTitle1.setText(fenxi.get(4));
            etInput4.setText(fenxi.get(5));
            etInput5.setText(fenxi.get(6));
            etInput6.setText(fenxi.get(7));
        }

    }


    /**
     * The presenter gets this activity as its view, so its results come back through the return*
     * callbacks below.
     */
    @Override
    protected ShenlunPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    /**
     * Only the logic-picture callback does any work on this screen; the other contract callbacks
     * are left empty.
     */
    @Override
    public void returnShenlunFirst(ShenlunFirstBean bean) {

    }

    @Override
    public void returnShenlunIntroduce(ShenlunIntroduceBean bean) {


    }

    /**
     * A state of 1 marks success; any other state only shows the message. Each data item i becomes
     * a page with index i and its path. Empty data yields a pager with no pages.
     */
    @Override
    public void returnShenlunLogicPicture(ShenlunLogicPicture picture) {
        if (picture.getState() == 1) {
            for (int i = 0; i < picture.getData().size(); i++) {
                ImageFragment instance = ImageFragment.newInstance(i, picture.getData().get(i).getPath_());
                fragmentList.add(instance);
            }
            b_shenlunPictureAdapter = new B_ShenlunPictureAdapter(getSupportFragmentManager(), fragmentList);
            viewpager.setAdapter(b_shenlunPictureAdapter);
            // Sizes the pager to page 0 before any scrolling happens.
            viewpager.updateLayoutHeight(0);
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // During a swipe, position is the leftmost visible page, so the height follows
                    // that page as it scrolls.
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
            T.showShort(picture.getMsg());
        }
    }

    @Override
    public void returnShenlunVideoList(ShenlunVideoListBean bean) {

    }


    @Override
    public void returnShenlunMaterial(S_MaterialBean bean) {
    }

    @Override
    public void returnShenlunRecommendTopic(ShenlunRecommendTopic topic) {

    }

    /**
     * Starts the screen with no extras, so ids, texts and lists are all null in initView.
     */
    public static void show(Context mContext) {
        Intent intent = new Intent(mContext, L_SevenActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Both dialogs are shown under the same TAG. A dialog stays null when its inputs were null,
     * and then the tap does nothing.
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
                // This local list shadows the field. Its order must match the indices setData
                // reads, so the next step gets the same slot layout.
                List<String> fenxi = new ArrayList<>();
                fenxi.add(etTitle.getText().toString().trim());
                fenxi.add(etInput.getText().toString().trim());
                fenxi.add(etInput1.getText().toString().trim());
                fenxi.add(etInput2.getText().toString().trim());

                fenxi.add(etTitle1.getText().toString().trim());
                fenxi.add(etInput4.getText().toString().trim());
                fenxi.add(etInput5.getText().toString().trim());
                fenxi.add(etInput6.getText().toString().trim());

                // The texts from etSubtitle and etSubtitle3 are passed untrimmed; the other edited
                // texts are trimmed.
                L_EightActivity.launch(this, exam_id, topic_id, etSubtitle.getText().toString(), title, content, etYinyan.getText().toString().trim(), etSubtitle2.getText().toString().trim(),
                        etSubtitle3.getText().toString(), fenxi, dtSummarizes, dataBeans);
                break;
            default:
                break;
        }

    }

    /**
     * Both title and content must be non-null, or no original-question dialog is built.
     */
    private void initTopic(String title, String content) {
        if (title != null && content != null) {
            topicDialogFragment = TopicDialogFragment.newInstance(title, content);
        }
    }

    /**
     * The material dialog is built only when the material list exists, even if that list is empty.
     */
    private void initMaterial(List<S_MaterialBean.DataBean> bean) {
        if (bean != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(bean);
        }
    }

    /**
     * The layout manager and adapter are set only when a summary list exists; otherwise
     * rv_strategy stays empty.
     */
    private void initSummarize() {
        if (dtSummarizes != null) {
            strategyAdapter = new StrategyAdapter(R.layout.item_sdt_summarize, dtSummarizes);
            rv_strategy.setLayoutManager(new LinearLayoutManager(this));
            rv_strategy.setAdapter(strategyAdapter);
        }
    }

    public void setView(ImageView view, int object) {
        viewpager.addPageView(view, object);
    }
}
