/*
 * Binds top-level comments of a detail response into list rows through BaseQuickAdapter's convert,
 * and turns taps on a row into calls on an optional CommentActionListener. Each bind fills the
 * name, member badge, relative time, avatar, an optional first picture, teacher feedback, the
 * reply list, praise state and counts. The delete button shows only for comments whose name
 * matches the username read from preferences at construction. Click handlers capture the bound
 * item and read the listener when tapped, so a listener set after binding still receives events.
 */
package com.solnovik.exampletest.adapter.daythink;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.glide.transformation.RoundedCornersTransform;
import com.solnovik.exampletest.ui.friend.comment.widget.MyCommentContentsLayout;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;

import java.util.ArrayList;
import java.util.List;

public class JinLianCommentAdapter2 extends BaseQuickAdapter<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean, BaseViewHolder> {

    /**
     * Read once in the constructor from PrefsHelper, so a later change to the stored username is
     * not seen by this adapter.
     */
    private String currentUsername;

    /**
     * Null until set, and every click handler checks for null and then does nothing.
     */
    public CommentActionListener actionListener;

    public JinLianCommentAdapter2(int layoutResId, @Nullable List<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean> data) {
        super(layoutResId, data);
        currentUsername = PrefsHelper.getDefaultInstance().getString("username");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean item) {
        ImageView iv_praise = helper.getView(R.id.iv_praise);
        ImageView iv_sanjiao = helper.getView(R.id.iv_sanjiao);
        // Falls back to the anonymous name when the user name is null or empty.
        if (!TextUtils.isEmpty(item.getUserName())) {
            helper.setText(R.id.tv_name, item.getUserName());
        } else {
            helper.setText(R.id.tv_name, item.getAnonymouName());
        }
        ImageView ivmember = helper.getView(R.id.iv_member);
        // The member badge shows only when getIs_buy() is exactly 1, and GONE removes its space
        // otherwise.
        if (item.getIs_buy() == 1) {
            ivmember.setVisibility(View.VISIBLE);
        } else {
            ivmember.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_time, DateUtils.formatTimeAgo(item.getCreateTime()));
        Glide.with(helper.itemView.getContext())
                .load(item.getUserPortrait())
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user))
                .into((ImageView) helper.getView(R.id.iv_user));

        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // The first picture URL is stored as a tag on the view, so a recycled row already showing
        // that URL skips reloading. Example: a rebind with the same first URL keeps the current
        // image and visibility; a different URL is loaded with 5 dp rounded corners and shown; an
        // empty list clears the tag and hides the view, so the next non-empty bind loads again.
        if (item.getCommentPicturelist().size() > 0 && !item.getCommentPicturelist().get(0).equals(iv_pic.getTag(R.id.iv_pic))) {
            iv_pic.setTag(R.id.iv_pic, item.getCommentPicturelist().get(0));

            Glide.with(helper.itemView.getContext())
                    .load(item.getCommentPicturelist().get(0))
                    .dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(MediaViewUtils.dipToPxInt(5)))).placeholder(R.mipmap.load_placeholder) //占位图
                    .error(R.mipmap.load_error)
                    .into(iv_pic);
            iv_pic.setVisibility(View.VISIBLE);
        } else if (item.getCommentPicturelist().size() == 0) {
            iv_pic.setTag(R.id.iv_pic, null);
            iv_pic.setVisibility(View.GONE);
        }

        /**
         * 图片预览
         */
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first picture is passed, with its on-screen rect from
                // PhotoPathResolver, so the preview opens a single image; nothing is sent when the
                // list is empty.
                if (actionListener != null) {
                    List<Rect> rectList = new ArrayList<>();
                    if (item.getCommentPicturelist().size() > 0) {
                        rectList.add(PhotoPathResolver.getViewRect(iv_pic));
                        List<String> pathList = new ArrayList<>();
                        pathList.add(item.getCommentPicturelist().get(0));
                        actionListener.onPhotoClick(pathList, rectList, helper.getLayoutPosition());
                    }
                }
            }
        });

        final TextView tv_recommend = helper.getView(R.id.tv_recommend);
        final TextView tv_teacher_recommend = helper.getView(R.id.tv_teacher_recommend);
        StringBuilder sb = new StringBuilder();
        // Feedback entries are joined with no separator and placed after the label; the triangle
        // icon and both feedback views share one visibility.
        if (item.getQscff().size() > 0) {
            for (JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.QscffBean qscffBean : item.getQscff()) {
                sb.append(qscffBean.getFeedbackContentX());
            }
            tv_recommend.setVisibility(View.VISIBLE);
            tv_teacher_recommend.setVisibility(View.VISIBLE);
            SpannableStringBuilder ss = new SpannableStringBuilder("讲师点评:");
            // Bold covers characters 0 to 3, the four characters before the colon; the appended
            // feedback starts at index 5, outside the span.
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.append(sb.toString());
            tv_recommend.setText(ss);
            iv_sanjiao.setVisibility(View.VISIBLE);
        } else {
            iv_sanjiao.setVisibility(View.GONE);
            tv_recommend.setVisibility(View.GONE);
            tv_teacher_recommend.setVisibility(View.GONE);
        }
        TextView tv_sources = helper.getView(R.id.tv_sources);
        tv_sources.setText(item.getCommentContent());

        String comment_number = item.getChildren().size() + "数量";

        //评论回复区域
        final MyCommentContentsLayout commentLayout = helper.getView(R.id.comment_layout);
        // Tags the reply layout with this comment's id and hands it the item's child replies to
        // display.
        commentLayout.setTag(R.id.moment_id, item.getId_());
        if (item.getId_().equals(commentLayout.getTag(R.id.moment_id))) {
            commentLayout.setComments(item.getChildren());
        }
        final TextView deleteBtn = helper.getView(R.id.tv_time_delete);
        final TextView tv_parse_number = helper.getView(R.id.tv_parse_number);
        // Status "1" means praised and gives the selected icon with a red count; any other value,
        // including "0" and "2", gives the unselected icon with a grey count.
        if (item.getPraiseStatus().equals("1")) {
            iv_praise.setImageResource(R.mipmap.iv_parse_select);
            tv_parse_number.setTextColor(Color.parseColor("#FF426B"));
        } else {
            iv_praise.setImageResource(R.mipmap.iv_parse_notselect);
            tv_parse_number.setTextColor(Color.parseColor("#6F7C8F"));
        }
        // Concatenating with "" turns the int size into text; passing the int directly would
        // select the setText overload that takes a string resource id.
        helper.setText(R.id.tv_comment_number, "" + item.getChildren().size());
        tv_parse_number.setText("" + item.getPraiseCount());
        // Delete shows only when the comment's name is non-blank and equals the stored username;
        // INVISIBLE keeps the button's space, so the row layout does not shift.
        if (!StringUtils.isBlank(item.getName()) && item.getName().equals(currentUsername)) {
            deleteBtn.setVisibility(View.VISIBLE);
        } else {
            deleteBtn.setVisibility(View.INVISIBLE);
        }

        iv_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // Statuses "0" and "2" report false and "1" reports true, while any other
                    // status makes the tap do nothing. getAdapterPosition gives the row's position
                    // at tap time.
                    if (item.getPraiseStatus().equals("0") || item.getPraiseStatus().equals("2")) {
                        actionListener.onPraiseClick(false, item.getCommentId(), helper.getAdapterPosition());
                    } else if (item.getPraiseStatus().equals("1")) {
                        actionListener.onPraiseClick(true, item.getCommentId(), helper.getAdapterPosition());
                    }
                }
            }
        });

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the whole bound item to the listener; this adapter does not remove it from
                // its data itself.
                if (actionListener != null)
                    actionListener.onCommentDelete(item);
            }
        });

        ImageView iv_comment = helper.getView(R.id.iv_comment);
        iv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's root view along with the item.
                if (actionListener != null)
                    actionListener.onCommentClick(helper.itemView, item);
            }
        });

    }

    public CommentActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(CommentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * onPraiseClick receives whether the comment is currently praised, its comment id and the
     * adapter position; onPhotoClick receives parallel lists of paths and screen rects plus the
     * layout position.
     */
    public interface CommentActionListener {
        void onItemClick(JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean item);

        void onCommentClick(View view, JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean item);

        void onCommentDelete(JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean item);

        void onPraiseClick(boolean isPraise, String uid, int position);

        void onPhotoClick(List<String> photos, List<Rect> rectList, int position);
    }

    /**
     * Same callback shape as CommentActionListener.onPhotoClick.
     */
    public interface PhotoPreviewListener {
        void onPhotoClick(List<String> photos, List<Rect> rectList, int position);
    }

    /**
     * Uses the position as the item id, so an item's id changes when rows are inserted or removed
     * above it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
