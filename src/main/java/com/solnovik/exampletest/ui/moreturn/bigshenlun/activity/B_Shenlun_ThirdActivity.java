/*
 * Lets the user write a title and see recommended topics for an exam. start passes ids, texts and
 * material items as Intent extras. initData reads them, fills the title editor, prepares the
 * dialogs and asks ShenlunPresenter for recommended topics with a JSON body built from the exam
 * id. showRecommendTopic fills the list on success or shows the server message otherwise. The
 * material and original buttons open dialog fragments, and the right button hands the typed title
 * and the received data to B_ForwardInputActivity.launch.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.B_Shenlun_TitleAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.model.ShenlunModel;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.presenter.ShenlunPresenter;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.ui.shenlun2.ShenlunContract;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ShenlunContract.ShenlunView, but only the recommend-topic callback changes what is on
 * screen.
 */
public class B_Shenlun_ThirdActivity extends BaseActivity<ShenlunPresenter> implements ShenlunContract.ShenlunView {

    private static final String TAG = "B_Shenlun_ThirdActivity";
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in initData when title and content are non-null, and rebuilt in onViewClicked when
     * missing or still added.
     */
    private TopicDialogFragment topicFragment;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tv_original;
    private ShenlunMaterialDialogFragment materialFragment;
    private String title;
    private String content;
    private String mTitle;
    private String examId;
    private String topicId;
    private List<ShenlunRecommendTopic.DataBean> recommendTopics = new ArrayList<>();
    private List<S_MaterialBean.DataBean> materialBeans = new ArrayList<>();

    private void initMaterialDialog(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }

    private void initTopicDialog(String title, String content) {
        if (title != null && content != null) {
            topicFragment = TopicDialogFragment.newInstance(title, content);
        }
    }

    /**
     * dataBeans is cast to ArrayList, so callers must pass an ArrayList; any other List type
     * throws ClassCastException. Returns true once startActivity has been called.
     */
    public static boolean start(Context context, String examId, String topicId, String mTitle, String title, String content, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, B_Shenlun_ThirdActivity.class);
        intent.putExtra("exam_id", examId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }

    /**
     * The presenter is built from a fresh ShenlunModel with this activity as its view; initData
     * relies on it when requesting recommended topics.
     */
    @Override
    protected ShenlunPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    /**
     * These callbacks have empty bodies, so results of those kinds leave the screen unchanged.
     */
    @Override
    public void showIntroduce(ShenlunIntroduceBean shenlunIntroduceBean) {

    }

    @Override
    public void showMaterial(S_MaterialBean shenlunMaterialBean) {

    }

    @Override
    public void showFirst(ShenlunFirstBean shenlunFirstBean) {

    }

    @Override
    public void showLogicPicture(ShenlunLogicPicture shenlunLogicPicture) {

    }

    @Override
    public void showVideoList(ShenlunVideoListBean shenlunVideoListBean) {

    }

    @Override
    public void showRecommendTopic(ShenlunRecommendTopic shenlunRecommendTopic) {
        // A state of 1 counts as success; any other value shows getMsg as a long toast and leaves
        // the list as it was.
        if (shenlunRecommendTopic.getState() == 1) {
            // Each successful response sets a new layout manager and adapter, replacing any
            // earlier list.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            B_Shenlun_TitleAdapter adapter = new B_Shenlun_TitleAdapter(R.layout.item_ldt_choose_title, shenlunRecommendTopic.getData());
            recyclerView.setAdapter(adapter);
        } else {
            ToastUtils.showLongToast(shenlunRecommendTopic.getMsg());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // A fragment is rebuilt when it is null or still added; a dismissed one is no
                // longer added and is shown again as is.
                if (materialFragment == null || materialFragment.isAdded()) {
                    materialFragment = ShenlunMaterialDialogFragment.newInstance(materialBeans);
                }
                // Both dialogs use TAG as their fragment tag.
                materialFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                if (topicFragment == null || topicFragment.isAdded()) {
                    topicFragment = TopicDialogFragment.newInstance(title, content);
                }
                topicFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_right:
                // The title is passed exactly as typed, without trimming, together with the ids,
                // title, content and materials received by this screen.
                B_ForwardInputActivity.launch(this, examId, topicId, et_title.getText().toString(), title, content, materialBeans);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_third;
    }

    @Override
    protected void initData() {
        // The keys mirror those written by start; a missing "dataBeans" extra gives null, which
        // replaces the empty default list.
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        content = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        // Pre-fills the title editor with the title handed over by the previous screen.
        et_title.setText(mTitle);
        initTopicDialog(title, content);
        initMaterialDialog(materialBeans);

        // The request body is {"exam_id_": examId, "order_": 1}. If examId is null, org.json's put
        // removes that key, so only order_ is sent.
        JSONObject object = new JSONObject();
        try {
            object.put("exam_id_", examId);
            object.put("order_", 1);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request below is still sent with whatever
            // was added.
            e.printStackTrace();
        }
        // presenter is the instance returned by createPresenter.
        presenter.loadRecommendTopic(ApiConstants.RECOMMEND_TOPIC, object.toString());
    }
}
