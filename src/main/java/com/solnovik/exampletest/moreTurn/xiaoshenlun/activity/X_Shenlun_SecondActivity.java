/*
 * Second step of a short-essay exercise. It shows the topic and material in dialogs, collects the
 * user's summary points in an editable list, and passes them to the third step. initView reads the
 * launch extras, creates the dialogs, builds three blank input rows with an add footer, and asks
 * the presenter for the material list. The presenter answers through returnShenlunMaterial, which
 * replaces the material dialog. The next-step button copies the non-blank rows, together with the
 * exam, topic and position extras, into X_Shenlun_ThirdActivity.show.
 */
package com.solnovik.exampletest.moreTurn.xiaoshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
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
import com.solnovik.exampletest.moreTurn.xiaoshenlun.adapter.InputItemAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小申论—》第二个界面
 */

public class X_Shenlun_SecondActivity extends BaseActivity<ShenlunPresenter> implements ShenlunConstract.View {


    /**
     * Bound by X_Shenlun_SecondActivity_ViewBinding; it is null until that binding runs, so
     * initSummarize depends on BaseActivity having bound views first.
     */
    @BindView(R.id.rv_sdt_summarize)
    RecyclerView rvSdtSummarize;
    /**
     * Backing list for the input rows; the adapter shares this instance, so rows added here appear
     * after a notify call.
     */
    private List<String> stringList = new ArrayList<>();
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private InputItemAdapter inputItemAdapter;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private TopicDialogFragment topicDialogFragment;
    private String title;
    private String content;
    private String exam_id_;
    private String mTitle;

    /**
     * Always returns true. The extras put here must keep the same keys that initView and the
     * tv_right branch read back.
     */
    public static boolean show(Context context,String exam_id_, String topic_id, String title, String content, int position, boolean is_last) {
        Intent intent = new Intent(context, X_Shenlun_SecondActivity.class);
        intent.putExtra("exam_id_", exam_id_);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("current_position", position);
        intent.putExtra("isLast", is_last);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xshenlun_two;
    }

    @Override
    protected void initView() {
        // show does not put dataBeans or mTitle, so on that path both are null and the material
        // dialog waits for the server reply.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        content = getIntent().getStringExtra("content");
        exam_id_ = getIntent().getStringExtra("exam_id_");
        // initTopic gets the title extra; its mTitle parameter shadows the field of the same name.
        initTopic(title, content);
        initMaterial(dataBeans);
        initSummarize();
        // Request body for the material list, with the exam id and order_ fixed at 1. If the
        // exam_id_ extra is missing, org.json's put with a null value leaves the key out of the
        // body.
        JSONObject object=new JSONObject();
        try {
            object.put("exam_id_",exam_id_);
            object.put("order_",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestShenlunMaterial(Constants.Find_material_list,object.toString());
    }

    private void initTopic(String mTitle, String content) {
        // The topic dialog is created only when both strings arrived, so tv_original does nothing
        // otherwise.
        if (mTitle != null&&content!=null) {
            topicDialogFragment = TopicDialogFragment.newInstance(mTitle, content);
        }
    }

    private void initMaterial(final List<S_MaterialBean.DataBean> dataBeans) {
        // A null list leaves the dialog unset until returnShenlunMaterial supplies one.
        if(dataBeans!=null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }

    @Override
    protected ShenlunPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    @Override
    public void returnShenlunFirst(ShenlunFirstBean shenlunFirstBean) {

    }

    @Override
    public void returnShenlunIntroduce(ShenlunIntroduceBean shenlunIntroduceBean) {

    }

    @Override
    public void returnShenlunLogicPicture(ShenlunLogicPicture shenlunLogicPicture) {

    }

    @Override
    public void returnShenlunVideoList(ShenlunVideoListBean shenlunVideoListBean) {

    }

    @Override
    public void returnShenlunRecommendTopic(ShenlunRecommendTopic shenlunRecommendTopic) {

    }

    private void initSummarize() {
        rvSdtSummarize.setLayoutManager(linearLayoutManager);
        // Starts with three blank rows so the user sees empty inputs at once.
        for (int i = 0; i < 3; i++) {
            stringList.add("");
        }
        inputItemAdapter = new InputItemAdapter(R.layout.item_sdt_summarize, stringList, 0);
        // The footer must be added before setAdapter so the add button shows from the first
        // layout.
        inputItemAdapter.addFooterView(getFooterView());
        rvSdtSummarize.setAdapter(inputItemAdapter);
    }

    private View getFooterView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // resolve without adding the view there.
        View footView = getLayoutInflater().inflate(R.layout.item_notepad_add, (ViewGroup) rvSdtSummarize.getParent(), false);
        TextView textView = footView.findViewById(R.id.tv_add);
        textView.setText("新建采点");
        FrameLayout frameLayout = footView.findViewById(R.id.framelayout);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap appends a blank row and notifies its index; from the initial three rows
                // the first tap gives size 4 and notifies position 3.
                stringList.add("");
                inputItemAdapter.notifyItemInserted(stringList.size() - 1);
                inputItemAdapter.notifyItemChanged(stringList.size() - 1);
                // Scrolls to the adapter's item count so the new row and the footer come into
                // view.
                rvSdtSummarize.smoothScrollToPosition(inputItemAdapter.getItemCount());
            }
        });
        return footView;

    }


    /**
     * The ids listed here are the ones the binding class attaches listeners to; each branch below
     * handles one of them.
     */
    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // Null until materials arrive from the intent or the server, so early taps are
                // ignored.
                if (materialDialogFragment != null) {
                    materialDialogFragment.show(getSupportFragmentManager(), "materialDialogFragment");
                }
                break;
            case R.id.tv_original:
                if (topicDialogFragment != null) {
                    topicDialogFragment.show(getSupportFragmentManager(), "topicDialogFragment");
                }
                break;
            case R.id.tv_right:
                // Drops rows that TextUtils.isEmpty treats as empty, null or "", so ["a", "", "b"]
                // becomes ["a", "b"]; rows holding only spaces are kept.
                List<String> inputItemList = new ArrayList<>();
                for (String inputItem : stringList) {
                    if (!TextUtils.isEmpty(inputItem)) {
                        inputItemList.add(inputItem);
                    }
                }
                // topic_id, position and isLast are read back from this activity's own intent,
                // with 0 and false as defaults.
                X_Shenlun_ThirdActivity.show(X_Shenlun_SecondActivity.this,exam_id_, getIntent().getStringExtra("topic_id"), title, content, inputItemList, dataBeans, getIntent().getIntExtra("current_position", 0), getIntent().getBooleanExtra("isLast", false));
                break;
        }
    }

    @Override
    public void returnShenlunMaterial(S_MaterialBean shenlunMaterialBean) {
        // A state of 1 is treated as success; any other state shows the server message as a short
        // toast.
        if(shenlunMaterialBean.getState() ==1){
            // Overwrites dataBeans, so the list later passed to the third step is the server's
            // one.
            dataBeans = shenlunMaterialBean.getData();
            if(dataBeans!=null) {
                materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
            }
        } else {
            T.showShort(shenlunMaterialBean.getMsg());
        }
    }
}
