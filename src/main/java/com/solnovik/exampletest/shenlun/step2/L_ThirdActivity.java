/*
 * Collects one line of text and passes it to L_ChooseActivity together with the exam and topic
 * ids, title, content and material list. show packs those values into an Intent. initView reads
 * them back, puts the requireTitle extra in the header, builds the optional material and topic
 * dialogs and labels the right-hand action. As a ShenlunConstract.View, the class implements the
 * presenter callbacks, but only returnShenlunMaterial does any work: it replaces the material list
 * and dialog. The other callbacks have empty bodies.
 */
package com.solnovik.exampletest.shenlun.step2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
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

public class L_ThirdActivity extends BaseActivity<ShenlunPresenter> implements ShenlunConstract.View {
    /**
     * Fragment tag shared by both dialogs.
     */
    private static final String TAG = "L_ThirdShow1Activity";

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_title)
    EditText etTitle;
    /**
     * Null until a non-null material list arrives, either from the Intent or from
     * returnShenlunMaterial; clicks on tv_material do nothing while it is null.
     */
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private TopicDialogFragment topicDialogFragment;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tv_original;
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private String exam_id;
    private String topic_id;
    /**
     * title and content are kept only to build the topic dialog and to pass them on.
     */
    private String title, content, source;

    /**
     * Starts the screen and returns true. dataBeans must be an ArrayList or null because of the
     * cast, otherwise a ClassCastException is thrown. requireTitle is not kept in a field;
     * initView copies it straight into the header.
     */
    public static boolean show(
            Context context,
            String exam_id,
            String topic_id,
            String requireTitle,
            String title,
            String content,
            List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_ThirdActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("requireTitle", requireTitle);
        intent.putExtra("title", title);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        intent.putExtra("content", content);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected void initView() {
        exam_id = getIntent().getStringExtra("exam_id");
        topic_id = getIntent().getStringExtra("topic_id");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        tv_title.setText(getIntent().getStringExtra("requireTitle"));
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        initMaterial(dataBeans);
        initTopic(title, content);
        tvRight.setText("下一步");
    }

    private void initMaterial(List<S_MaterialBean.DataBean> data) {
        if (data != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(data);
        }
    }

    private void initTopic(String title, String content) {
        if (title != null && content != null) {
            topicDialogFragment = TopicDialogFragment.newInstance(title, content);
        }
    }

    @Override
    protected ShenlunPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Builds the presenter from a new ShenlunModel, with this activity passed as its view.
        return new ShenlunPresenter(new ShenlunModel(), L_ThirdActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_l_second;
    }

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
            // Passes 0 as the first argument and puts the trimmed title box text in the slot after
            // the ids; title, content and the material list go on as received.
            case R.id.tv_right:
                L_ChooseActivity.show(
                        0,
                        L_ThirdActivity.this,
                        exam_id,
                        topic_id,
                        etTitle.getText().toString().trim(),
                        title, content,
                        dataBeans
                );

                break;
            default:
                break;
        }
    }


    @Override
    public void returnShenlunIntroduce(ShenlunIntroduceBean bean) {

    }

    @Override
    public void returnShenlunFirst(ShenlunFirstBean bean) {

    }

    @Override
    public void returnShenlunVideoList(ShenlunVideoListBean videoListBean) {

    }

    @Override
    public void returnShenlunRecommendTopic(ShenlunRecommendTopic topicBean) {

    }

    @Override
    public void returnShenlunMaterial(S_MaterialBean bean) {
        // State 1 is the only value treated as success. The new list replaces dataBeans and, when
        // it is non-null, a new dialog replaces the old one; a null data list keeps the previous
        // dialog. Any other state passes the message to T.showShort and leaves the current list
        // and dialog unchanged.
        if (bean.getState() == 1) {
            dataBeans = bean.getData();
            if (dataBeans != null) {
                materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
            }
        } else {
            T.showShort(bean.getMsg());
        }
    }

    @Override
    public void returnShenlunLogicPicture(ShenlunLogicPicture picture) {

    }
}
