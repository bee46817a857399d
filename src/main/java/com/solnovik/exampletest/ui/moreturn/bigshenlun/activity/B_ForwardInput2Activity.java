/*
 * Shows the ending-paragraph step of the same multi-screen writing flow. `launch` adds a chengjie
 * string and a parcelable dtSummarizes list to the values the earlier step carried, and `initData`
 * reads most of them back into fields. The material and original-question dialogs follow the same
 * lazy build-and-rebuild rule as the other input screens. The right-hand button forwards all
 * values, the untrimmed text from `et_summarize`, and the fenxi and dtSummarizes lists read
 * directly from the launching Intent, to `B_Shenlun_SixActivity`.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 申论输入页面
 **/
public class B_ForwardInput2Activity extends BaseActivity {

    private static final String TAG = "B_ForwardInput1Activity";
    /**
     * These six view fields are assigned by `B_ForwardInput2Activity_ViewBinding` and set back to
     * null by its `unbind`, so they are valid only between those two calls.
     */
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_summarize)
    EditText et_summarize;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    private String mTitle;
    private String title;
    private String content;
    private String yinyan;
    private String examId;
    private String chengjie;
    private String topicId;
    private TopicDialogFragment topicDialog;
    private ShenlunMaterialDialogFragment materialDialog;
    /**
     * Overwritten in `initData` with the dataBeans extra, which becomes null if `launch` was given
     * a null list.
     */
    private List<S_MaterialBean.DataBean> materialBeans = new ArrayList<>();  //传递给材料页显示数据


    /**
     * @Description 页面数据加载
     */
    @Override
    protected void initData() {
        // These texts adapt the shared input layout to this step. Apart from the extra chengjie
        // value, they are what sets this screen apart from the other input screens.
        tv_title.setText("第三步：布局总括-结尾");
        tv_tag.setText("结尾段");
        et_summarize.setHint("请输入结尾段");
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        yinyan = getIntent().getStringExtra("yinyan");
        // chengjie is read under the same key that `launch` writes. A missing extra gives null,
        // which is then forwarded unchanged to the next screen.
        chengjie = getIntent().getStringExtra("chengjie");
        content = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        // A dialog is created here only when its inputs are non-null; otherwise the field stays
        // null until the first tap builds it.
        initTopicDialog(title, content);
        initMaterialDialog(materialBeans);
        materialBeans = getIntent().getParcelableArrayListExtra("dataBeans");
    }

    /**
     * @Description 初始化材料dialog
     */
    private void initMaterialDialog(List<S_MaterialBean.DataBean> materialBeans) {
        if (null != materialBeans) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(materialBeans);
        }
    }

    /**
     * @Description 初始化原题dialog
     */
    private void initTopicDialog(String title, String content) {
        if (null != title && content != null) {
            topicDialog = TopicDialogFragment.newInstance(title, content);
        }
    }

    /**
     * @Description 界面跳转
     */
    public static boolean launch(Context context, String exam_id, String topic_id, String mTitle, String title, String content, String yinyan, String chengjie, List<String> fenxiBeans, List<DtSummarize> summarizeBeans, List<S_MaterialBean.DataBean> materialBeans) {
        Intent intent = new Intent(context, B_ForwardInput2Activity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("yinyan", yinyan);//引言
        intent.putExtra("chengjie", chengjie);//承接
        // `ArrayList` casts are needed for both Intent list methods. A List of another type throws
        // ClassCastException before `startActivity` runs.
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxiBeans);
        intent.putExtra("content", content);
        // dtSummarizes is never stored in a field. `onViewClicked` fetches it from the Intent
        // again when moving on.
        intent.putParcelableArrayListExtra("dtSummarizes", (ArrayList<? extends Parcelable>) summarizeBeans);//概括数组
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) materialBeans);//材料数组
        context.startActivity(intent);
        // The method returns true regardless of outcome, so callers cannot use the result to
        // detect failure.
        return true;
    }

    /**
     * @Description 点击事件
     */
    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // A new dialog replaces one that is missing or still added, because an added
                // DialogFragment cannot be shown a second time.
                if (materialDialog==null||materialDialog.isAdded()){
                    materialDialog = ShenlunMaterialDialogFragment.newInstance(materialBeans);

                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                // Same reuse rule as the material dialog: rebuild when missing or already added,
                // otherwise show the prepared instance.
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment.newInstance(title, content);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_right:
                // Unlike the first input screen, this text is passed as typed, so "  end " reaches
                // `B_Shenlun_SixActivity` with its spaces. Both lists come straight from the
                // launching Intent rather than from fields.
                B_Shenlun_SixActivity.start(this, examId, topicId, mTitle, title, content, yinyan, chengjie, et_summarize.getText().toString(), getIntent().getStringArrayListExtra("fenxi"), getIntent().getParcelableArrayListExtra("dtSummarizes"), materialBeans);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // The same layout as the other input screens; only the `initData` texts change what the
        // user sees.
        return R.layout.activity_shenlun_input;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is created, so this screen does no work beyond the activity's own methods.
        return null;
    }
}
