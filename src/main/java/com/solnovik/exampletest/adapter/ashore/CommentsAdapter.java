/*
 * Binds a comment row with its avatar, display name, time, text, reply and like counts, a
 * two-column image grid, and a nested reply list. Each bind builds fresh adapters for the row's
 * image grid and reply list and attaches them to the inner RecyclerViews. Taps on the reply count,
 * the like count and any image, whether top-level or inside a reply, all go to the one
 * OnCommentsItemClickListener. That listener is called without a null check, so it must be set
 * before any tap.
 */
package com.solnovik.exampletest.adapter.ashore;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.DynamicImagesAdapter1;
import com.solnovik.exampletest.bean.ashore.CommentsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommentsAdapter extends BaseQuickAdapter<CommentsBean.DataBean.RowsBean, BaseViewHolder> {

    private OnCommentsItemClickListener listener;

    public CommentsAdapter(@Nullable List<CommentsBean.DataBean.RowsBean> data) {
        super(R.layout.adapter_comments_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsBean.DataBean.RowsBean item) {
        // Glide crops the avatar to a circle and shows the default user icon while loading and on
        // failure.
        Glide.with(helper.itemView.getContext()).load(item.getPicture()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).into((ImageView) helper.getView(R.id.iv_comments_avatar));
        // The anonymous name is used when nickName is null or empty. Replies follow the same rule.
        helper.setText(R.id.tv_comments_name, TextUtils.isEmpty(item.getNickName()) ? item.getAnonymouName() : item.getNickName());
        helper.setVisible(R.id.tv_comments_recommand, false);//是否专属推荐
        // createTime is read as epoch milliseconds and formatted in the default time zone.
        helper.setText(R.id.tv_comments_time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getCreateTime())));
        helper.setText(R.id.tv_comments_content, item.getContent());
        // The reply count is the list size, so sonCommentResult must be non-null. The same list is
        // looped over below.
        helper.setText(R.id.tv_comments_num, item.getSonCommentResult().size() + "");
        helper.getView(R.id.tv_comments_num).setOnClickListener(view -> onCommentsNumClicked(helper, view));
        helper.setText(R.id.tv_comments_like, item.getCommentLikeTotal() + "");
        // The lambda captures the bound item, so the listener gets the like status as it was when
        // the row was bound.
        helper.getView(R.id.tv_comments_like).setOnClickListener(view -> onCommentsLikeClicked(helper, item, view));
        // The picture list is copied, so the grid adapter never shares the bean's list. Building
        // the copy requires the list to be non-null.
        ArrayList<String> imageStrings = new ArrayList<>(item.getCommentPictureList());
        RecyclerView rvCommentsImgae = helper.getView(R.id.rv_comments_images);
        // A new layout manager and image adapter replace whatever a recycled row held.
        rvCommentsImgae.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
        BaseQuickAdapter<String, BaseViewHolder> imageAdatper = new DynamicImagesAdapter1(R.layout.item_image, imageStrings, helper.getAdapterPosition());
        imageAdatper.bindToRecyclerView(rvCommentsImgae);
        // The lambda captures this row's list, so the position indexes the images of the comment
        // that was tapped.
        imageAdatper.setOnItemClickListener((adapter, view, position) -> onCommentImageClicked(imageStrings, adapter, view, position));
        // Each reply is copied into a new bean, with the display and parent names resolved from
        // nickname or anonymous name. The beans in the data list are left unchanged.
        List<CommentsBean.DataBean.RowsBean.SonCommentResultBean> childDatas = new ArrayList<>();
        for (CommentsBean.DataBean.RowsBean.SonCommentResultBean c : item.getSonCommentResult()) {
            CommentsBean.DataBean.RowsBean.SonCommentResultBean nc = new CommentsBean.DataBean.RowsBean.SonCommentResultBean();
            nc.setName(TextUtils.isEmpty(c.getNickName()) ? c.getAnonymouName() : c.getNickName());
            nc.setUserLikeStatus(c.getUserLikeStatus());
            nc.setParentName(TextUtils.isEmpty(c.getParentName()) ? c.getParentAnonymouName() : c.getParentName());
            nc.setUserId(c.getUserId());
            nc.setCreateTime(c.getCreateTime());
            nc.setContent(c.getContent());
            nc.setCommentLikeTotal(c.getCommentLikeTotal());
            nc.setNickName(c.getNickName());
            nc.setAnonymouName(c.getAnonymouName());
            nc.setId(c.getId());
            nc.setParentLoginName(c.getParentLoginName());
            // Reply pictures are copied as well, so each reply's grid owns its own list.
            nc.setCommentPictureList(new ArrayList<>(c.getCommentPictureList()));
            childDatas.add(nc);
        }
        RecyclerView rvChildComments = helper.getView(R.id.rv_child_comments);
        rvChildComments.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        final ChildCommentsAdapter childCommentsAdapter = new ChildCommentsAdapter(childDatas);
        childCommentsAdapter.bindToRecyclerView(rvChildComments);
        // Reply row clicks do nothing. Only reply image taps are forwarded, as the index in that
        // reply's grid and its URL.
        childCommentsAdapter.setOnChildCommentsItemClickListener(new ChildCommentsAdapter.OnChildCommentsItemClickListener() {
            @Override
            public void onChildItemClick(int position) {

            }

            @Override
            public void onChildImageItemClick(int position, String imageURL) {
                listener.onCommentImageItemClick(position, imageURL);
            }
        });
    }

    private void onCommentImageClicked(ArrayList<String> imageStrings, BaseQuickAdapter adapter, View view, int position) {
        // The URL comes from the list captured at bind time, indexed by the tapped grid position.
        listener.onCommentImageItemClick(position, imageStrings.get(position));
    }

    private void onCommentsLikeClicked(BaseViewHolder helper, CommentsBean.DataBean.RowsBean item, View view) {
        // The position is read at click time. The like status is the one captured when the row was
        // bound.
        listener.onCommentLikeChanged(helper.getAdapterPosition(), item.getUserLikeStatus());
    }

    private void onCommentsNumClicked(BaseViewHolder helper, View view) {
        // Tapping the reply count reports the comment's current adapter position.
        listener.onCommentItemClick(helper.getAdapterPosition());
    }

    public void setOnCommentsItemClickListener(OnCommentsItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommentsItemClickListener {

        public void onCommentItemClick(int position);

        public void onCommentImageItemClick(int position, String imageURL);

        public void onCommentLikeChanged(int position, String likeStatus);

    }

    /**
     * Renders one reply as a "name: " prefix, its content, and a two-column image grid. Image taps
     * go to a listener that the parent sets right after building this adapter.
     */
    static class ChildCommentsAdapter extends BaseQuickAdapter<CommentsBean.DataBean.RowsBean.SonCommentResultBean, BaseViewHolder> {

        private ChildCommentsAdapter.OnChildCommentsItemClickListener listener;

        ChildCommentsAdapter(@Nullable List<CommentsBean.DataBean.RowsBean.SonCommentResultBean> data) {
            super(R.layout.adapter_comments_item_child, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentsBean.DataBean.RowsBean.SonCommentResultBean item) {
            // Without a nickname the reply falls back to the anonymous name. The colon separates
            // the name from the content view.
            helper.setText(R.id.tv_child_comments_name, (TextUtils.isEmpty(item.getNickName()) ? item.getAnonymouName() : item.getNickName()) + ": ");
            helper.setText(R.id.tv_child_comments_content, item.getContent());
            // The copy gives the grid its own list. The reply's picture list must not be null.
            ArrayList<String> imageURLs = new ArrayList<>(item.getCommentPictureList());
            RecyclerView rvChildCommentsImage = helper.getView(R.id.rv_child_comments_image);
            rvChildCommentsImage.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            BaseQuickAdapter<String, BaseViewHolder> imageAdapter = new DynamicImagesAdapter1(R.layout.item_image, imageURLs, helper.getAdapterPosition());
            imageAdapter.bindToRecyclerView(rvChildCommentsImage);
            imageAdapter.setOnItemClickListener((adapter, view, position) -> onChildImageClicked(imageURLs, adapter, view, position));
        }

        private void onChildImageClicked(ArrayList<String> imageURLs, BaseQuickAdapter adapter, View view, int position) {
            // The listener is called without a null check. The parent sets it before any tap can
            // arrive.
            listener.onChildImageItemClick(position, imageURLs.get(position));
        }

        void setOnChildCommentsItemClickListener(ChildCommentsAdapter.OnChildCommentsItemClickListener listener) {
            this.listener = listener;
        }

        public interface OnChildCommentsItemClickListener {

            public void onChildItemClick(int position);

            public void onChildImageItemClick(int position, String imageURL);

        }

    }


}
