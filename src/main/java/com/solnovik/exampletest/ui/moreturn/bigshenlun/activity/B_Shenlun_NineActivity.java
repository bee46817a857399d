package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunMaterialBean;
import com.solnovik.exampletest.bean.shenlun.ShenlunAnswer;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.frgment.ModelFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.ui.shenlun.contract.ShenlunContract;
import com.solnovik.exampletest.ui.training.shenlun.model.ShenlunAnswerModel;
import com.solnovik.exampletest.ui.training.shenlun.presenter.ShenlunAnswerPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Last step of the big essay: the whole essay written in the previous step, which can be edited
 * and submitted, above the model essays (one ModelFragment page each). A passage excerpted from a
 * model essay can carry a picture, which the notepad dialog hands back through uploadImage.
 */
public class B_Shenlun_NineActivity extends BaseActivity<ShenlunAnswerPresenter> implements ShenlunContract.ShenlunView {
    private static final String TAG = "B_Shenlun_NineActivity";

    TextView tvMaterial;
    TextView tvOriginal;
    TextView tvRight;
    EditText et_input1;
    CustomViewPager viewpager;
    TextView tv_text;

    private String examId;
    private String topicId;
    private String title;
    private String content;
    private List<ShenlunMaterialBean.DataBean> dataBeans = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private ShenlunMaterialDialogFragment materialDialog;
    private TopicDialogFragment topicDialog;

    /**
     * The list cast needs an ArrayList of Parcelable beans. Always returns true.
     */
    public static boolean show(Context context, String examId, String topicId, String title, String content, String answer, List<ShenlunMaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, B_Shenlun_NineActivity.class);
        intent.putExtra("exam_id", examId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("answer", answer);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_nine;
    }

    @Override
    protected ShenlunAnswerPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunAnswerPresenter(new ShenlunAnswerModel(), this);
    }

    @Override
    protected void initData() {
        tv_text.setText("第五步-提交答案");
        tvRight.setText("提交");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        et_input1.setText(getIntent().getStringExtra("answer"));
        et_input1.setSelection(et_input1.length());
        JSONObject idolObject = new JSONObject();
        try {
            idolObject.put("exam_id_", examId);
            idolObject.put("order_", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadIdol(ApiConstants.SHENLUN_IDOL_URL, idolObject.toString());
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_material) {
            // Without materials there is nothing to show.
            if (dataBeans != null) {
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
            }
        } else if (id == R.id.tv_original) {
            if (topicDialog == null || topicDialog.isAdded()) {
                topicDialog = TopicDialogFragment.newInstance(title, content);
            }
            topicDialog.show(getSupportFragmentManager(), TAG);
        } else if (id == R.id.tv_right) {
            if (TextUtils.isEmpty(et_input1.getText().toString().trim())) {
                ToastUtils.showLongToast("请输入我的答案");
                return;
            }
            JSONObject answerObject = new JSONObject();
            try {
                // The answer is trimmed before it is sent.
                answerObject.put("id_", topicId);
                answerObject.put("content_", et_input1.getText().toString().trim());
                answerObject.put("exam_id_", examId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.submitAnswer(ApiConstants.SUBMIT_ANSWER_URL, answerObject.toString());
        }
    }

    /**
     * Registers a model essay page with the pager, which sizes itself to the page shown.
     */
    public void addPageView(View view, int position) {
        viewpager.addPageView(view, position);
    }

    /**
     * The picture picked in the notepad dialog goes to the model essay page being read.
     */
    public void uploadImage(String path, String title, String content) {
        if (!fragments.isEmpty()) {
            ((ModelFragment) fragments.get(viewpager.getCurrentItem())).setDialogMessage(path);
        }
    }

    @Override
    public void showShenlunResult(BaseResult result) {
        // Only state 1 is a successful submission; any other state shows the server message.
        if (result.getState() == 1) {
            ToastUtils.showLongToast("提交成功");
            finish();
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    public void showShenlunIdol(ShenlunIdol shenlunIdol) {
        if (shenlunIdol.getState() == 1 && shenlunIdol.getData() != null && shenlunIdol.getData().getParsing_list_() != null) {
            fragments.clear();
            List<String> parsingList = shenlunIdol.getData().getParsing_list_();
            for (int i = 0; i < parsingList.size(); i++) {
                fragments.add(ModelFragment.newInstance(i, parsingList.get(i)));
            }
            viewpager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        }
    }

    @Override
    public void showShenlunAnswer(ShenlunAnswer shenlunAnswer) {

    }
}
