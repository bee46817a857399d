/*
 * Shows a comparison screen whose logic image, reference text and two model texts are all read
 * from SPUtil under fixed keys in initView. The complete-writing button packs the stored topic id
 * and the reference text into a JSON string and sends it through ShenlunAnswerPresenter.
 * requstCommitShenlunAnswer shows the returned message as a toast. The toolbar action opens
 * LdtSummarizeEndActivity. pointSorts and getPoints serialize the check points held in the
 * CheckPointCollection singleton, which onDestroy clears.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.training.bean.SdtFirstInfo;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.ui.training.bean.topic.CheckPointCollection;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean.ShenlunAnswer;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract.ShenlunAnswer_Constract;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.model.ShenlunAnswerModel;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.presenter.ShenlunAnswerPresenter;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LdtComparedActivity extends BaseActivity<ShenlunAnswerPresenter> implements ShenlunAnswer_Constract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_my_answer)
    TextView tvMyAnswer;
    @BindView(R.id.tv_reference)
    TextView tvReference;
    @BindView(R.id.start_complete_writing)
    TextView summit;
    @BindView(R.id.iv_logic)
    ImageView iv_logic;
    @BindView(R.id.tv_fanwen1)
    TextView tv_fanwen1;
    @BindView(R.id.tv_fanwen2)
    TextView tv_fanwen2;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Starts the screen with no extras; unlike the overload below, it does not check context for
     * null.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, LdtComparedActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns false and starts nothing when either argument is null; otherwise it passes
     * sdtFirstInfo under the sdtTopic key.
     */
    public static boolean show(Context context, SdtFirstInfo sdtFirstInfo) {
        if (context != null && sdtFirstInfo != null) {
            Intent intent = new Intent(context, LdtComparedActivity.class);
            intent.putExtra("sdtTopic", sdtFirstInfo);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_compared;
    }

    @Override
    protected ShenlunAnswerPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The activity is handed to the presenter as its ShenlunAnswer_Constract.View.
        return new ShenlunAnswerPresenter(new ShenlunAnswerModel(), this);
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setText("完成");
        toolbar_title.setText("对比学习");


        // All four values depend on earlier screens having written these SPUtil keys; the views
        // are filled only once, here.
        Glide.with(this).load(SPUtil.getInstance().getString("img")).into(iv_logic);
        tvReference.setText(SPUtil.getInstance().getString("parsing"));
        tv_fanwen1.setText(SPUtil.getInstance().getString("fanwen1"));
        tv_fanwen2.setText(SPUtil.getInstance().getString("fanwen2"));

    }


    @OnClick({R.id.start_complete_writing, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_complete_writing:
                JSONObject jsonObject = new JSONObject();
                try {
                    // The id comes from SPUtil's topic_id, and the content sent is the reference
                    // text view, not tvMyAnswer.
                    jsonObject.put("id_", SPUtil.getInstance().getString("topic_id"));
                    jsonObject.put("content_", tvReference.getText());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // If a put failed, the partly filled object is still sent.
                mPresenter.commitShenglunAnswer(Constants.Insert_essay_answer, jsonObject.toString());
                break;
            case R.id.tv_share:
                LdtSummarizeEndActivity.show(this);
                break;
        }

    }


    /**
     * 答案所有顺序的所有采点
     */
    private String pointSorts() {
        // Builds one inner array per block, in block order, holding each entry's getSerious value;
        // a fresh jsonArray1 after each block keeps the blocks apart. For example, blocks [[p, q],
        // [r]] give [[s(p), s(q)], [s(r)]]. An entry that throws is skipped, and an empty block
        // still yields an empty inner array.
        JSONArray jsonArray = new JSONArray();
        JSONArray jsonArray1 = new JSONArray();
        List<ArrayList<MineCheckPoint>> blockList = CheckPointCollection.getInstance().getBlockList();
        for (int i = 0; i < blockList.size(); i++) {
            for (int j = 0; j < blockList.get(i).size(); j++) {
                try {
                    jsonArray1.put(blockList.get(i).get(j).getSerious());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            jsonArray.put(jsonArray1);
            jsonArray1 = new JSONArray();
        }
        return jsonArray.toString();
    }


    /**
     * Emits one object per check point with serialNumber, type, note and content. content is entry
     * i of that point's own getmList, where i is the point's position in the collection, so the
     * third point contributes getmList().get(2).
     */
    private String getPoints() {
        List<MineCheckPoint> checkPointList = CheckPointCollection.getInstance().getCheckPointList();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < checkPointList.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            MineCheckPoint bean = checkPointList.get(i);
            try {
                jsonObject.put("serialNumber", bean.getSerious());
                jsonObject.put("type", bean.getCheckPointType());
                jsonObject.put("note", bean.getAnnotation());
                jsonObject.put("content", bean.getmList().get(i));
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonArray.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear is called on the singleton that pointSorts and getPoints read, after
        // super.onDestroy, tying its reset to this screen's lifetime.
        CheckPointCollection.getInstance().clear();
    }

    /**
     * Left empty: this screen acts only on the answer-commit callback.
     */
    @Override
    public void requstCommitShenlunIdol(ShenlunIdol shenlunIdol) {

    }

    @Override
    public void requstCommitShenlunAnswer(BaseResult baseResult) {
        // Both branches show the server message as a short toast, so the state value does not
        // change what the user sees.
        if (baseResult.getState() == 1) {
            T.showShort(baseResult.getMsg());
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnShenlunAnswer(ShenlunAnswer shenlunAnswer) {

    }
}
