/*
 * Runs one screen of a multi-step flow. It receives its inputs as Intent extras: exam and topic
 * ids, a title, text, three strings, an eight-entry fenxi list, a summary list and material items.
 * initView reads the extras, builds the material and original-question dialogs and the summary
 * list, fills the edit fields, and then asks the presenter for logic pictures. The presenter
 * answers through returnShenlunLogicPicture, which fills a pager with one ImageFragment per
 * picture. The tv_right click reads the edited fields back in the same order setData wrote them
 * and passes everything on to B_Shenlun_EightActivity.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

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
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.B_Shenlun_EightActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.fragment.ImageFragment;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class B_Shenlun_SevenActivity extends BaseActivity<ShenlunPresenter> implements ShenlunConstract.View {

    /**
     * Also used as the fragment tag for both dialogs shown from onViewClicked.
     */
    private static final String TAG = "B_Shenlun_SevenActivity";

    /**
     * Filled only by returnShenlunLogicPicture, with one ImageFragment per picture entry in
     * response order, and then handed to the pager adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String yinyan;
    private String title;
    private String mTitle;
    private List<String> fenxi;
    private String chengjie;
    private String jiewei;
    private String content;
    private String topic_id;
    private ArrayList<DtSummarize> dtSummarizes;
    private String exam_id;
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
    private B_ShenlunPictureAdapter b_shenlunPictureAdapter;
    /**
     * The empty list is replaced in initView by the Intent extra, which is null when the caller
     * sent no such extra.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Stays null when initMaterial gets no data; onViewClicked checks for that before showing it.
     */
    private ShenlunMaterialDialogFragment materialDialogFragment;
    /**
     * Stays null unless both title and content arrived; the tv_original click then does nothing.
     */
    private TopicDialogFragment topicDialogFragment;
    private StrategyAdapter strategyAdapter;

    /**
     * Stores each argument under the extra key that initView reads back, so keys in both places
     * must match. The three lists are cast, so they must really be ArrayList instances, or the
     * cast throws ClassCastException. The list elements must be Parcelable. Returns true in every
     * case once the activity has been started.
     */
    public static boolean show(Context context,String exam_id, String topic_id, String mTitle, String title, String content, String yinyan, String chengjie, String jiewei, List<String> fenxi, List<DtSummarize> dtSummarizes, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, B_Shenlun_SevenActivity.class);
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
        context.startActivity(intent);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_seven;
    }

    @Override
    protected void initView() {

        // Any extra the caller did not supply comes back null here.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        fenxi = getIntent().getStringArrayListExtra("fenxi");

        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        yinyan = getIntent().getStringExtra("yinyan");
        chengjie = getIntent().getStringExtra("chengjie");
        jiewei = getIntent().getStringExtra("jiewei");
        content = getIntent().getStringExtra("content");
        exam_id = getIntent().getStringExtra("exam_id");
        topic_id = getIntent().getStringExtra("topic_id");
        dtSummarizes = getIntent().getParcelableArrayListExtra("dtSummarizes");

        // The dialogs and summary list are built from the extras before setData runs. setData
        // needs fenxi to be non-null.
        initTopic(title, content);
        initMaterial(dataBeans);

        initSummarize();

        setData();
        // Builds the request body {"exam_id_": exam_id, "order_": 1}. With org.json, putting a
        // null value removes the key, so a null exam_id sends just {"order_":1}.
        JSONObject object = new JSONObject();
        try {
            object.put("exam_id_", exam_id);
            object.put("order_", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The answer arrives later, through returnShenlunLogicPicture.
        mPresenter.requestShenlunLogicPicture(Constants.Find_logical_tree_diagram, object.toString());
    }

    /**
     * fenxi indexes 0 to 7 go to etTitle, etInput, etInput1, etInput2, etTitle1, etInput4,
     * etInput5 and etInput6, in that order. tv_right rebuilds the list in the same order, so
     * positions survive the round trip. A list with fewer than eight entries throws
     * IndexOutOfBoundsException, and a null list throws NullPointerException.
     */
    private void setData() {
        etSubtitle.setText(mTitle);
        etYinyan.setText(yinyan);
        etSubtitle2.setText(chengjie);
        etSubtitle3.setText(jiewei);
        etTitle.setText(fenxi.get(0));
        etInput.setText(fenxi.get(1));
        etInput1.setText(fenxi.get(2));
        etInput2.setText(fenxi.get(3));
        etTitle1.setText(fenxi.get(4));
        etInput4.setText(fenxi.get(5));
        etInput5.setText(fenxi.get(6));
        etInput6.setText(fenxi.get(7));
    }

    @Override
    protected ShenlunPresenter initPresenter(@Nullable Bundle savedInstaceBundle) {
        // Builds the presenter with a new model and this activity as the view that receives its
        // callbacks.
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    /**
     * This screen only issues the logic-picture request, so this callback and the other
     * non-picture callbacks below have empty bodies.
     */
    @Override
    public void returnShenlunFirst(ShenlunFirstBean bean) {

    }

    @Override
    public void returnShenlunMaterial(S_MaterialBean bean) {

    }

    @Override
    public void returnShenlunIntroduce(ShenlunIntroduceBean bean) {

    }

    @Override
    public void returnShenlunVideoList(ShenlunVideoListBean bean) {

    }

    @Override
    public void returnShenlunRecommendTopic(ShenlunRecommendTopic topic) {

    }

    @Override
    public void returnShenlunLogicPicture(ShenlunLogicPicture picture) {
        // A state of 1 is treated as success; any other value shows the response message as a
        // short toast. For example, three data entries produce fragments at positions 0, 1 and 2,
        // each given its entry's path.
        if (picture.getState() == 1) {
            for (int i = 0; i < picture.getData().size(); i++) {
                final ImageFragment instance = ImageFragment.newInstance(i, picture.getData().get(i).getPath_());
                fragmentList.add(instance);
            }
            // A new adapter is built from fragmentList each time a successful response arrives.
            b_shenlunPictureAdapter = new B_ShenlunPictureAdapter(getSupportFragmentManager(), fragmentList);
            viewpager.setAdapter(b_shenlunPictureAdapter);
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Called on every scroll frame with the leftmost visible page's index, which
                    // is passed to updateLayoutHeight.
                    B_Shenlun_SevenActivity.this.viewpager.updateLayoutHeight(position);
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

    /**
     * Forwards an image view and its page index to the pager's addPageView.
     */
    public void setView(ImageView view, int position) {
        viewpager.addPageView(view, position);
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_material, R.id.tv_original})
    public void onViewClicked(View view) {
        // The binding class routes clicks on all four ids here.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // Null when no material data arrived, in which case the click is ignored.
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
                // The list is built in the same index order setData reads fenxi, with each entry
                // trimmed. etSubtitle and etSubtitle3 are passed untrimmed, while etYinyan and
                // etSubtitle2 are trimmed. title, content, dtSummarizes and dataBeans are passed
                // on unchanged from the extras.
                List<String> list = new ArrayList<>();
                list.add(etTitle.getText().toString().trim());
                list.add(etInput.getText().toString().trim());
                list.add(etInput1.getText().toString().trim());
                list.add(etInput2.getText().toString().trim());
                list.add(etTitle1.getText().toString().trim());
                list.add(etInput4.getText().toString().trim());
                list.add(etInput5.getText().toString().trim());
                list.add(etInput6.getText().toString().trim());
                B_Shenlun_EightActivity.launchActivity(this, exam_id, topic_id, etSubtitle.getText().toString(), title, content, etYinyan.getText().toString().trim(), etSubtitle2.getText().toString().trim(), etSubtitle3.getText().toString(), list, dtSummarizes, dataBeans);
                break;
        }
    }


    /**
     * 初始化原题弹窗
     */
    private void initTopic(String title, String content) {
        // Both values are required; if either extra is missing, no dialog is created.
        if (title != null && content != null) {
            topicDialogFragment = TopicDialogFragment.newInstance(title, content);
        }
    }

    /**
     * 初始化材料弹窗
     */
    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }

    /**
     * 初始化总结列表
     */
    private void initSummarize() {
        // Without summaries, rv_strategy gets neither a layout manager nor an adapter.
        if (dtSummarizes != null) {
            strategyAdapter = new StrategyAdapter(R.layout.item_sdt_summarize, dtSummarizes);
            rv_strategy.setLayoutManager(new LinearLayoutManager(this));
            rv_strategy.setAdapter(strategyAdapter);
        }
    }
}
