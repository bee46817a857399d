/*
 * Third step of the essay exercise: shows the title the user has so far, lets them open the topic
 * and material dialogs, and loads a list of recommended titles for the exam. initView reads the
 * extras written by show, fills the title field, builds the dialogs when their data is present and
 * asks the presenter for recommended titles using a JSON body. The presenter answers through the
 * ShenlunConstract.View callbacks; only returnShenlunRecommendTopic does any work, and it fills
 * the list or shows the server's message. The next button carries the current title, ids, topic
 * text and materials on to B_ForwardInputActivity.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.adapter.B_Shenlun_TitleAdapter;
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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class B_Shenlun_ThirdActivity extends BaseActivity<ShenlunPresenter> implements ShenlunConstract.View {
    private static final String TAG = "B_Shenlun_ThirdActivity";

    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tv_original;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.et_title)
    EditText et_title;
    private TopicDialogFragment topicDialogFragment;
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private List<ShenlunRecommendTopic.DataBean> dataBeanList = new ArrayList<>();
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_third;
    }


    @Override
    protected void initView() {
        // A missing extra gives null; for dataBeans that replaces the empty default, and
        // initMaterial then skips the dialog.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        content = getIntent().getStringExtra("content");
        exam_id = getIntent().getStringExtra("exam_id");
        topic_id =getIntent().getStringExtra("topic_id");
        et_title.setText(mTitle);
        initTopic(title, content);
        initMaterial(dataBeans);

        // Builds a body such as {"exam_id_":"12","order_":1} for exam id "12". With Android's
        // JSONObject, putting a null exam_id removes that key, so the body then holds only order_.
        JSONObject object = new JSONObject();
        try {
            object.put("exam_id_",exam_id);
            object.put("order_",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The recommended-title results are handled by returnShenlunRecommendTopic below.
        mPresenter.requestShenlunRecommendTopic(Constants.Find_demonstration_title,object.toString());

    }

    /**
     * 初始化主题材料
     */
    private void initTopic(String title, String content) {
        // The dialog is built only when both title and content arrived; otherwise the
        // original-text button is ignored.
        if (title != null && content != null) {
            topicDialogFragment = topicDialogFragment.newInstance(title, content);


        }
    }

    /**
     * 初始化分析材料
     */
    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }

    @Override
    protected ShenlunPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter receives a fresh model and this activity as its view, which is how the
        // return callbacks reach this class.
        return new ShenlunPresenter(new ShenlunModel(),this);
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                if (materialDialogFragment != null)
                    materialDialogFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                if (topicDialogFragment != null)
                    topicDialogFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_right:
                // Passes the title field's text untrimmed, together with the received ids, topic
                // text and material list.
                B_ForwardInputActivity.show(this,exam_id,topic_id,et_title.getText().toString(),title,content,dataBeans);
                break;
        }
    }


    /**
     * Lists are cast to ArrayList for the Intent API, so a non-ArrayList argument throws
     * ClassCastException. Always returns true once the activity has been started.
     */
    public static boolean show(Context context,String exam_id,String topic_id,String mTitle,String title,String content, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, B_Shenlun_ThirdActivity.class);
        intent.putExtra("exam_id",exam_id);
        intent.putExtra("topic_id",topic_id);
        intent.putExtra("mTitle",mTitle);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }

    private String title;
    private String content;
    private String mTitle;
    private String exam_id;
    private String topic_id;

    /**
     * The contract requires these callbacks, but this screen ignores them and only handles the
     * recommended-topic result.
     */
    @Override
    public void returnShenlunFirst(ShenlunFirstBean first) {

    }

    @Override
    public void returnShenlunIntroduce(ShenlunIntroduceBean introduce) {

    }

    @Override
    public void returnShenlunLogicPicture(ShenlunLogicPicture logicPicture) {

    }

    @Override
    public void returnShenlunMaterial(S_MaterialBean materialBean) {

    }

    @Override
    public void returnShenlunRecommendTopic(ShenlunRecommendTopic recommendTopic) {
        // A state of 1 is treated as success. Each successful response installs a new layout
        // manager and adapter, replacing any earlier list. Any other state shows the response's
        // message as a short toast.
        if (recommendTopic.getState() == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            B_Shenlun_TitleAdapter adapter = new B_Shenlun_TitleAdapter(R.layout.item_ldt_choose_title, recommendTopic.getData());
            recyclerView.setAdapter(adapter);
        } else {
            T.showShort(recommendTopic.getMsg());
        }
    }

    @Override
    public void returnShenlunVideoList(ShenlunVideoListBean videoListBean) {

    }
}
