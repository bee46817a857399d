/*
 * Shows the paged comments for one contingencyId read from the launching intent, and lets the user
 * reply, publish, preview images and like. requestComments posts a page request through the
 * presenter; lists arrive in showComments and like results in showCommentResult. Fields carry
 * state between these steps: currentPage and totalPages gate load-more, while clickedPosition and
 * commentLikeStatus remember which row a like was for until its result arrives. Publishing and
 * replying open PublishCommentActivity with request code 105, and a successful return reloads the
 * first page.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.ashore.CommentsAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.ashore.CommentsBean;
import com.solnovik.exampletest.ui.ashorecourse.contract.CommentsContract;
import com.solnovik.exampletest.ui.ashore.model.CommentsModel;
import com.solnovik.exampletest.ui.ashore.presenter.CommentsPresenter;
import com.solnovik.exampletest.ui.photo.PhotoPreviewActivity;
import com.solnovik.exampletest.utils.DensityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全部评论页面
 */

public class CommentsActivity extends BaseActivity<CommentsPresenter> implements CommentsContract.CommentsViewContract {

    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_right)
    TextView toolbar_right;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_all)
    TextView allComments;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_publish)
    TextView tvPublish;


    /**
     * Read once in initData and sent with every page request and publish.
     */
    private String contingencyId;
    /**
     * All rows loaded so far; page 1 replaces it and later pages append.
     */
    List<CommentsBean.DataBean.RowsBean> comments;
    CommentsAdapter commentsAdapter;

    /**
     * 1-based page last requested; load-more increments it before the request.
     */
    private int currentPage = 1;
    /**
     * Page limit from the last response; because it starts at 1, load-more only ends its animation
     * until a response raises it.
     */
    private int totalPages = 1;
    /**
     * Row of the last reply or like tap, read back when the like result arrives.
     */
    private int clickedPosition = 0;
    /**
     * Like status the row had when tapped; "0" means it was not liked, so a success counts as a
     * new like.
     */
    private String commentLikeStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comments;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText(getString(R.string.student_comment_title));
        toolbar_right.setVisibility(View.GONE);

        getIntent().getExtras();
        Bundle bundle = getIntent().getExtras();
        // requireNonNull throws if the activity was started without extras; start() always
        // supplies the id.
        contingencyId = Objects.requireNonNull(bundle).getString("contingencyId");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        requestComments(currentPage);

        tvPublish.setOnClickListener(view -> onPublishClick(view));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onPublishClick(View view){
        Intent publishCommentIntent = new Intent(CommentsActivity.this , PublishCommentActivity.class);
        publishCommentIntent.putExtra("contingencyId" , contingencyId);
        publishCommentIntent.putExtra("parentId" , "");
        // An empty parentId publishes a top-level comment, while replies pass the tapped comment's
        // id.
        startActivityForResult(publishCommentIntent , 105);
    }

    private void onRefresh(RefreshLayout refreshLayout){
        currentPage = 1;
        requestComments(currentPage);
    }

    private void onLoadMore(RefreshLayout refreshLayout){
        // With currentPage 2 and totalPages 3 this requests page 3; at page 3 it only ends the
        // load-more animation after a 1000 ms delay.
        if(currentPage < totalPages){
            requestComments(++currentPage);
        }else{
            smartRefreshLayout.finishLoadMore(1000);
        }
    }

    private void requestComments(int page){
        JSONObject params = new JSONObject();
        // A JSONException is only logged, and whatever was put before it is still sent.
        try{
            params.put("contingencyId" , contingencyId);
            params.put("page_number" , page);
            params.put("page_size" , 10);
        }catch (JSONException e){
            e.printStackTrace();
        }
        presenter.loadComments(params.toString());
    }

    /**
     * Entry point that stores the id under the extra name initData reads.
     */
    public static void start(Context context , String contingencyId){
        Intent intent = new Intent(context , CommentsActivity.class);
        intent.putExtra("contingencyId" , contingencyId);
        context.startActivity(intent);
    }

    @Override
    public void showCommentResult(BaseResult result) {
        // Only state 1 changes the row. For example, a row with status "0" and 4 likes becomes
        // status "1" with 5; from "1" it goes back to "0" and the count drops by one. Only that
        // row is redrawn.
        if(result.getState() == 1){
            if("0".equals(commentLikeStatus)){
                DensityUtils.showSuccessToast("点赞成功");
                comments.get(clickedPosition).setUserLikeStatus("1");
                comments.get(clickedPosition).setCommentLikeTotal(comments.get(clickedPosition).getCommentLikeTotal()+1);
            }else{
                DensityUtils.showToast("取消点赞");
                comments.get(clickedPosition).setUserLikeStatus("0");
                comments.get(clickedPosition).setCommentLikeTotal(comments.get(clickedPosition).getCommentLikeTotal()-1);
            }
            commentsAdapter.notifyItemChanged(clickedPosition);
        }
    }

    @Override
    protected CommentsPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new CommentsPresenter(new CommentsModel(), this);
    }

    @Override
    public void showComments(CommentsBean commentsBean) {
        // Both animations are ended whichever gesture started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The response's getPage() becomes the load-more limit.
        totalPages = commentsBean.getData().getPage();
        allComments.setText("全部评论（"+commentsBean.getData().getRecords()+")");
        // The first page replaces the list and later pages are appended; each response builds a
        // new adapter bound to the RecyclerView.
        List<CommentsBean.DataBean.RowsBean> rows = commentsBean.getData().getRows();
        if(currentPage > 1 && comments != null){
            comments.addAll(rows);
        }else{
            comments = rows;
        }
        commentsAdapter = new CommentsAdapter(comments);
        commentsAdapter.bindToRecyclerView(recyclerView);
        commentsAdapter.setOnCommentsItemClickListener(new CommentsAdapter.OnCommentsItemClickListener() {
            @Override
            public void onCommentItemClick(int position) {
                clickedPosition = position;
                Intent publishCommentIntent = new Intent(CommentsActivity.this , PublishCommentActivity.class);
                publishCommentIntent.putExtra("contingencyId" , contingencyId);
                // Replying passes the tapped comment's id as parentId.
                publishCommentIntent.putExtra("parentId" , comments.get(position).getId());
                startActivityForResult(publishCommentIntent , 105);
            }

            @Override
            public void onCommentImageItemClick(int position , String imgUrl) {
                PhotoPreviewActivity.start(CommentsActivity.this , imgUrl);
            }

            @Override
            public void onCommentLikeChanged(int position , String likeStatus) {
                clickedPosition = position;
                commentLikeStatus = likeStatus;
                JSONObject submitParams = new JSONObject();
                try{
                    submitParams.put("comment_id_" , comments.get(position).getId());
                    // A row already liked ("1") sends remove; any other status sends add.
                    submitParams.put("action" , "1".equals(likeStatus) ? "remove" : "add");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                presenter.submitComment(submitParams.toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the first page only after a successful publish started with request code 105.
        if( requestCode == 105 && resultCode == Activity.RESULT_OK){
            currentPage = 1;
            requestComments(currentPage);
            // The current adapter is refreshed right away, and the page-1 response later replaces
            // it with a new one.
            if(commentsAdapter != null){
                commentsAdapter.notifyDataSetChanged();
            }
        }
    }
}
