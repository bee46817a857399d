/*
 * Runs a screen that reads exam, topic, title, content and material data from its launching intent
 * and prepares a material dialog and a topic dialog from them. The right-hand button forwards the
 * typed title plus the same data to L_ChooseActivity. launch is the entry point that packs those
 * extras under the keys initData reads back. Clicks arrive through onViewClicked via the
 * ButterKnife binding. Of the presenter's view callbacks, only showMaterial does anything here,
 * possibly replacing the material list and dialog.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.ui.shenlun2.ShenlunContract;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.model.ShenlunModel;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.presenter.ShenlunPresenter;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class L_ThirdActivity extends BaseActivity<ShenlunPresenter> implements ShenlunContract.ShenlunView {

    private ShenlunMaterialDialogFragment materialDialog;
    private TopicDialogFragment topicDialog;
    /**
     * Both dialogs are shown under this one tag.
     */
    private static final String FRAGMENT_TAG = "L_ThirdShow1Activity";
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_original)
    TextView tv_original;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private String examId;
    private String topicId;
    private String title;
    private String content;

    /**
     * Replaced wholesale in initData and showMaterial, so this empty list lasts only until
     * initData runs, and it becomes null when the intent lacks the extra.
     */
    private List<S_MaterialBean.DataBean> materialData = new ArrayList<>();


    @Override
    protected ShenlunPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    @Override
    protected int getLayoutId() {
        // The binding expects this layout to contain every id bound above plus iv_back.
        return R.layout.activity_l_second;
    }

    @Override
    protected void initData() {
        // Keys must match those written by launch; missing string extras come back null.
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        materialData = getIntent().getParcelableArrayListExtra("dataBeans");
        tv_title.setText(getIntent().getStringExtra("requireTitle"));
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // The dialogs are only built here, not shown; each appears when its button is tapped.
        showMaterialDialog(materialData);
        showTopicDialog(title, content);
        tvRight.setText("下一步");
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_right, R.id.tv_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                // Passes 0 as the first argument and the trimmed title text, with the intent's
                // data passed on unchanged.
                L_ChooseActivity.startWithoutFenxi(0,L_ThirdActivity.this, examId, topicId, etTitle.getText().toString().trim(),
                        title, content, materialData);
                break;

            case R.id.tv_original:
                // Skipping a dialog that is already added avoids showing the same fragment twice;
                // nothing happens if the dialog was never built.
                if (null != topicDialog && !topicDialog.isAdded()) {
                    topicDialog.show(getSupportFragmentManager(), FRAGMENT_TAG);
                }
                break;
            case R.id.tv_material:
                if (null != materialDialog && !materialDialog.isAdded()) {
                    materialDialog.show(getSupportFragmentManager(), FRAGMENT_TAG);
                }
                break;
            default:
                break;
        }
    }


    private void showMaterialDialog(List<S_MaterialBean.DataBean> dataBeans) {
        // A null list, as when the extra was missing, leaves materialDialog null, so tapping
        // tv_material then does nothing.
        if (dataBeans != null) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }

    private void showTopicDialog(String title, String content) {
        // Both strings are needed; if either is missing, topicDialog stays null and tapping
        // tv_original does nothing.
        if (title == null || content == null) {
            return;
        }
        topicDialog = TopicDialogFragment.newInstance(title, content);
    }

    @Override
    public void showMaterial(S_MaterialBean cateBean) {
        // State 1 counts as success; any other state shows the response's message as a long toast
        // and keeps the old list and dialog.
        if (cateBean.getState() == 1) {
            // On success the list is replaced even when the new data is null, but the dialog is
            // rebuilt only for non-null data, so a null result leaves the previous dialog
            // alongside a null list.
            materialData = cateBean.getData();
            if (materialData != null) {
                materialDialog = ShenlunMaterialDialogFragment.newInstance(materialData);
                return;
            }
        } else {
            ToastUtils.showLongToast(cateBean.getMsg());
        }

    }

    @Override
    public void showRecommendTopic(ShenlunRecommendTopic cateBean) {

    }

    @Override
    public void showIntroduce(ShenlunIntroduceBean cateBean) {

    }

    @Override
    public void showFirst(ShenlunFirstBean netData) {

    }

    @Override
    public void showLogicPicture(ShenlunLogicPicture cateBean) {

    }

    @Override
    public void showVideoList(ShenlunVideoListBean cateBean) {

    }

    /**
     * typeId and typeTitle are stored under topic_id and requireTitle; dataBeans is cast to
     * ArrayList, so it must be an ArrayList or null, and the method returns true once the activity
     * is started.
     */
    public static boolean launch(Context context, String examId, String typeId, String typeTitle, String title, String content,
                                 List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_ThirdActivity.class);
        intent.putExtra("exam_id", examId);
        intent.putExtra("topic_id", typeId);
        intent.putExtra("requireTitle", typeTitle);
        intent.putExtra("title", title);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList) dataBeans);
        intent.putExtra("content", content);
        context.startActivity(intent);
        return true;
    }
}
