/*
 * Shows one exam question. On start it reads a topic id from the launching Intent, sends the
 * presenter a JSON body holding that id, and fills the screen when the presenter calls
 * returnTopicDetail back. A state of 1 counts as success: the options list is bound, and so is the
 * picture list when it has entries. Any other state shows the message as a short toast. The
 * analysis link passes the topic, its detail and the adapter's selections to XingceAnswerActivity,
 * and it works only after a successful load.
 */
package com.solnovik.exampletest.ui.fragment.topic;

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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.fragment.topic.adapter.TopicOptionAdapter;
import com.solnovik.exampletest.ui.fragment.topic.constract.TopicDetailConstract;
import com.solnovik.exampletest.ui.fragment.topic.model.TopicDetailModel;
import com.solnovik.exampletest.ui.fragment.topic.presenter.TopicDetailPresenter;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class XingceActivity extends BaseActivity<TopicDetailPresenter> implements TopicDetailConstract.View {
    @BindView(R.id.rv_answer)
    RecyclerView recyclerView;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_share)
    TextView tv_share;


    private String topic_id;
    private TopicOptionAdapter topicOptionAdapter;
    private TopicDetail topicDetail;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingce;
    }

    @Override
    protected void initView() {
        // The id comes from show(); if that extra is missing this is null, and JSONObject.put then
        // leaves id_ out of the body.
        topic_id = getIntent().getStringExtra("topic_id");
        toolbar_title.setText("详情");
        tv_share.setText("查看解析");
        tv_share.setVisibility(View.VISIBLE);
        setToolBar(toolbar);
        // The request body is the JSON object {"id_": topic_id}, sent as a string.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("id_", topic_id);
        } catch (JSONException e) {
            // The exception is only logged; the request below is still sent.
            e.printStackTrace();
        }
        // The reply comes back later through returnTopicDetail, not as a return value here.
        mPresenter.requestTopicDetail(Constants.Real_question_choice_detail,jsonParams.toString());
    }

    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        // the adapter only exists once the topic detail has loaded
        if (id ==R.id.tv_share && topicOptionAdapter != null){
            XingceAnswerActivity.show(this,topic_id,topicDetail,topicOptionAdapter.getSelectList());
        }
    }

    @Override
    protected TopicDetailPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Makes this activity the view of a presenter backed by a new TopicDetailModel.
        return new TopicDetailPresenter(new TopicDetailModel(),this);
    }

    /**
     * Starts the screen for a result with request code 17, so the caller's onActivityResult
     * receives that code; a null context does nothing.
     */
    public static void show(Activity context, String topic_id) {
        if (context != null){
            Intent intent = new Intent(context,XingceActivity.class);
            intent.putExtra("topic_id",topic_id);
            context.startActivityForResult(intent,17);
        }
    }

    @Override
    public void returnTopicDetail(TopicDetail model) {
        // State 1 is the only success case. topicDetail and the adapter are set only here, so
        // after a failed first load the analysis link stays inert.
        if (model.getState() ==1){
            topicDetail = model;
            // Creating this adapter is what enables the tv_share click handler.
            topicOptionAdapter = new TopicOptionAdapter(R.layout.layout_answer3,model.getData().getTp_options_result(),false);
            recyclerView.setAdapter(topicOptionAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            tv_topic.setText(model.getData().getContent_());
            // The picture list is set up only when the question has at least one picture entry;
            // otherwise rv_picture stays empty.
            if(model.getData().getQuestion_choice_picture_result().size()>0){
                rv_picture.setAdapter(new OptionImageAdapter(R.layout.item_answe_iv, model.getData().getQuestion_choice_picture_result()));
                rv_picture.setLayoutManager(new LinearLayoutManager(this));
                // Adds a 5-unit gap, drawn in the given colour, between picture rows.
                rv_picture.addItemDecoration(new SpaceItemDecoration2(this).setSpace(5)
                        .setSpaceColor(0xffececec));
            }
        }  else {
            T.showShort(model.getMsg());
        }
    }
}
