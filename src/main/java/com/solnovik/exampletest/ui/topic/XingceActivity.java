/*
 * Shows the detail of one question. initData reads the "topic_id" extra and asks
 * TopicDetailPresenter for that question with the JSON {"id_": topicId}. returnTopicDetail then
 * fills the question text, a list of answer options and, when the question has any, a list of
 * pictures. Callers open the screen through start, which uses startActivityForResult with request
 * code 17. A reply whose state is not 1 only shows its message as a toast.
 */
package com.solnovik.exampletest.ui.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.topic.TopicOptionAdapter;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.fragment.topic.TopicDetail;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.fragment.topic.constract.TopicDetailConstract;
import com.solnovik.exampletest.ui.fragment.topic.model.TopicDetailModel;
import com.solnovik.exampletest.ui.fragment.topic.presenter.TopicDetailPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;

import org.json.JSONException;
import org.json.JSONObject;

public class XingceActivity extends BaseActivity< TopicDetailPresenter> implements TopicDetailConstract.View  {

    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.rv_answer)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_share)
    TextView tv_share;

    private TopicOptionAdapter adapter;
    /**
     * Set only when a reply with state 1 arrives, so it stays null after a failed or unfinished
     * request.
     */
    private TopicDetail topicDetail;
    private String topicId;
    @Override
    protected void initData() {
        Intent intent = getIntent();
       // If the screen is started without the extra this is null, and JSONObject.put with a null
       // value drops the key, so the request body becomes "{}".
       topicId = intent.getStringExtra("topic_id");
        toolbar_title.setText("详情");
        tv_share.setText("查看解析");
        tv_share.setVisibility(View.VISIBLE);
        initToolbar(toolbar);



        JSONObject jsonObject = new JSONObject();
        // put throws JSONException only for a null key or a non-finite number, so with this
        // literal key it is only logged and the request is still sent.
        try {
            jsonObject.put("id_",topicId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

       presenter.requestTopicDetail(ApiConstants.TOPIC_DETAIL,jsonObject.toString());


    }

    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                break;
        }
    }
    /**
     * Takes an Activity rather than a Context because startActivityForResult needs one; the result
     * comes back to that activity under request code 17.
     */
    public static void start(Activity context,String topic_id) {
        if (context == null) return;
        Intent intent = new Intent(context, XingceActivity.class);
        intent.putExtra("topic_id",topic_id);
        context.startActivityForResult(intent,17);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingce;
    }


    /** 得到试题信息 */
    @Override
    public void returnTopicDetail(TopicDetail topicDetail) {

        // State 1 is success. Each successful reply builds a new option adapter from
        // getTp_options_result() and puts it on rv_answer with a vertical LinearLayoutManager.
        if (topicDetail.getState() ==1){
            this.topicDetail = topicDetail;
            adapter = new TopicOptionAdapter(R.layout.layout_answer3, topicDetail.getData().getTp_options_result(),false);
            recyclerView.setAdapter(adapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);


            tv_topic.setText(topicDetail.getData().getContent_());
            //设置图片
            if (topicDetail.getData().getQuestion_choice_picture_result().size()>0){
                OptionImageAdapter adapter1 = new OptionImageAdapter(R.layout.item_answe_iv,topicDetail.getData().getQuestion_choice_picture_result());
                rv_picture.setAdapter(adapter1);
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
                rv_picture.setLayoutManager(layoutManager1);
                // Adds a 5-unit gap drawn in opaque light grey (ARGB 0xFFECECEC) between the
                // picture rows.
                SpaceItemDecoration2 spaceItemDecoration = new SpaceItemDecoration2(this).setSpace(5).setColor(0xFFECECEC);
                rv_picture.addItemDecoration(spaceItemDecoration);
            }
        }else {

            // On failure the views keep their layout text and the server's message is shown.
            ToastUtils.show(topicDetail.getMsg());
        }
    }

    @Override
    protected TopicDetailPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new TopicDetailPresenter(new TopicDetailModel(),this);
    }
}
