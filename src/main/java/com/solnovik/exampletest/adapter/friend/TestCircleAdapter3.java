/*
 * Binds each feed row (a moment with its author, text, pictures, comments and likes) into a list
 * item and turns taps on that item into calls on listener interfaces the host supplies. convert
 * fills a holder every time a row is shown: avatar, selectable text, author name, delete button,
 * picture grid, comment list and the praise/comment bar. The row list given to the constructor is
 * kept and changed in place by addComment and addPraise, which then refresh the whole list. The
 * listener fields are read when a click happens, not when a row is bound, so setting them after
 * binding still takes effect. The user's names taken from AppPrefs decide which comments a long
 * press may delete and which name is offered for replies.
 */
package com.solnovik.exampletest.adapter.friend;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.uiplugins.selecttext.OnSelectListener;
import com.example.uiplugins.selecttext.SelectableTextHelper;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.friend.FriendCircleBean;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentContentsLayout;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.widget.linearlayout.KBDynamicPraiseLayout;
import com.solnovik.exampletest.widget.ninegrideview.GridImageInfo;
import com.solnovik.exampletest.widget.ninegrideview.ImageInfo;
import com.solnovik.exampletest.widget.ninegrideview.NineGridView;
import com.solnovik.exampletest.widget.ninegrideview.adapter.NineGridClickAdapter;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item is a FriendCircleBean row bound into a MyHolder, which caches the comment and praise
 * layouts so that convert can use them directly.
 */
public class TestCircleAdapter3 extends BaseQuickAdapter<FriendCircleBean.DataBean.RowsBean, TestCircleAdapter3.MyHolder> {
    /**
     * Fixed at construction; when true, every row shows the delete button, which reports the
     * moment id through onMomentDelete.
     */
    private boolean showDelete;
    /**
     * Compared with comment author names on long press; also the reply name whenever alternateName
     * is empty.
     */
    private String userName;
    /**
     * Preferred over userName as the reply name whenever it is not empty.
     */
    private String alternateName;
    /**
     * The list passed to the constructor, kept so that addComment and addPraise can change a row
     * by its position; those positions must be valid indexes in this list.
     */
    private List<FriendCircleBean.DataBean.RowsBean> rows;

    /**
     * Public and also settable through setCommentClickListener; the target of almost every tap in
     * a row.
     */
    public CommentClickListener commentClickListener;
    public ImageClickListener imageClickListener;

    public ExcerptClickListener getExcerptClickListener() {
        return excerptClickListener;
    }

    public void setExcerptClickListener(ExcerptClickListener excerptClickListener) {
        this.excerptClickListener = excerptClickListener;
    }

    /**
     * Receives the text chosen with the excerpt action of the text-selection helper.
     */
    public ExcerptClickListener excerptClickListener;

    /**
     * 评论中用户名点击事件
     */
    private CommentContentsLayout.OnCommentWidgetItemClickListener widgetClickListener = new CommentContentsLayout.OnCommentWidgetItemClickListener() {
        @Override
        public void onCommentItemClicked(@NonNull CommentItem comment, CharSequence text) {
            // Other CommentItem types are ignored, so only this bean type shows the toast.
            if (comment instanceof FriendCircleBean.DataBean.RowsBean.CommentDictBean) {
                ToastUtils.showMessage("点击的用户 ： 【 " + text + " 】");
            }
        }
    };
    /**
     * One listener shared by all rows; it always returns true, so the long press is consumed even
     * when nothing is deleted.
     */
    private CommentContentsLayout.OnCommentItemLongClickListener widgetLongClickListener = new CommentContentsLayout.OnCommentItemLongClickListener() {
        @Override
        public boolean onCommentWidgetLongClick(@NonNull CommentWidget widget) {
            Toast.makeText(AppApplication.getContext(), "长按点击", Toast.LENGTH_LONG).show();
            if (commentClickListener != null) {
                CommentItem comment = widget.getData();

                FriendCircleBean.DataBean.RowsBean.CommentDictBean commentDictBean = null;
                if (comment instanceof FriendCircleBean.DataBean.RowsBean.CommentDictBean) {
                    commentDictBean = (FriendCircleBean.DataBean.RowsBean.CommentDictBean) comment;
                }
                if (commentDictBean == null) {
                    return true;
                }
                // Deletion is only requested for the user's own comments: a comment whose name
                // equals either userName or alternateName goes on to onCommentDelete; any other
                // comment stops here.
                if (!commentDictBean.getName_().equals(userName) && !commentDictBean.getName_().equals(alternateName)) {
                    return true;
                }
                commentClickListener.onCommentDelete(widget, commentDictBean.getId_());
            }
            return true;
        }
    };
    /**
     * Holds the most recent selection made in any row; each new selection replaces it.
     */
    private String selectedText;


    public TestCircleAdapter3(int layoutResId, @Nullable List<FriendCircleBean.DataBean.RowsBean> data, boolean showDelete) {
        super(layoutResId, data);
        this.rows = data;
        this.showDelete = showDelete;
        // Both names are read once here. Later changes in AppPrefs do not reach this adapter
        // until a new one is created.
        this.userName = AppPrefs.getUsername();
        this.alternateName = AppPrefs.getNickname();
    }

    /**
     * Runs every time a recycled holder is bound to a row, so each view state set here is set on
     * both branches (image, visibility, text) to leave nothing from the row the holder showed
     * before.
     */
    @Override
    protected void convert(TestCircleAdapter3.MyHolder helper, FriendCircleBean.DataBean.RowsBean item) {
        // The default user icon serves both while loading and when the load fails.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.ic_user)
                .error(R.mipmap.ic_user);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        if (!TextUtils.isEmpty(item.getUser_message().getPicture_())) {
            Glide.with(helper.itemView.getContext()).load(item.getUser_message().getPicture_()).apply(options).into(iv_icon);
        } else {
            // Clearing cancels any Glide load still pending for this view from an earlier row, so
            // it cannot land after the default icon is set.
            Glide.with(helper.itemView.getContext()).clear(iv_icon);
            iv_icon.setImageResource(R.mipmap.ic_user);
        }
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        helper.setText(R.id.tv_content_time, item.getMoment_message().getCreate_time_());

        TextView tv_value = helper.getView(R.id.tv_value);
        tv_value.setText(item.getMoment_message().getContent_());
        //文字可选
        SelectableTextHelper selectableTextHelper =
                new SelectableTextHelper.Builder(tv_value)
                        .setSelectedColor(helper.itemView.getContext().getResources().getColor(R.color.blueShadow))
                        .setCursorHandleSize(12)
                        .setCursorHandleColor(helper.itemView.getContext().getResources().getColor(R.color.blueBg))
                        .build();
        selectableTextHelper.setSelectListener(new OnSelectListener() {
            @Override
            public void onTextSelected(CharSequence content) {
                LogUtils.d("NewsActivity", "onTextSelected" + content.toString());
                selectedText = content.toString();
            }

            @Override
            public void onExcerpt(CharSequence content) {
                // Read once into a local so that the null check and the call use the same value.
                ExcerptClickListener temp = excerptClickListener;
                if (temp != null) {
                    temp.onExcerptClick(content.toString());
                }
            }

            @Override
            public void onShare(CharSequence content) {

            }

            @Override
            public void onCopy(CharSequence content) {

            }
        });

        // Shows user_name_ when it is not empty; otherwise falls back to anonymou_name_.
        if (!TextUtils.isEmpty(item.getUser_message().getUser_name_())) {
            helper.setText(R.id.tv_name, item.getUser_message().getUser_name_());
        } else {
            helper.setText(R.id.tv_name, item.getUser_message().getAnonymou_name_());
        }
        TextView tv_tag = helper.getView(R.id.tv_tag);
        // The tag appears only when both hold: the login name equals this fixed string and the
        // holder sits at adapter position 0; every other case hides it.
        if (item.getUser_message().getLogin_name_().equals("32323232") && helper.getAdapterPosition() == 0) {
            tv_tag.setVisibility(View.VISIBLE);
        } else {
            tv_tag.setVisibility(View.GONE);
        }
        TextView tv_delete = helper.getView(R.id.tv_delete);
        // The click handler reads commentClickListener at tap time, and nothing is reported when
        // it is null.
        if (showDelete) {
            tv_delete.setVisibility(View.VISIBLE);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commentClickListener != null) {
                        commentClickListener.onMomentDelete(item.getMoments_id_());
                    }
                }
            });
        } else {
            tv_delete.setVisibility(View.GONE);
        }
        TextView tv_reward = helper.getView(R.id.tv_reward);
        // The reward view is hidden for every row.
        tv_reward.setVisibility(View.GONE);

        // Each picture URL serves as both the thumbnail and the large image; a moment with no
        // pictures gives the grid an empty list.
        List<ImageInfo> imageInfos = new ArrayList<>();
        if (item.getMoment_message().getMoment_picture_url_().size() > 0) {
            for (String imgUrl : item.getMoment_message().getMoment_picture_url_()) {
                GridImageInfo imageInfo = new GridImageInfo();
                imageInfo.setThumbnailUrl(imgUrl);
                imageInfo.setBigImageUrl(imgUrl);
                imageInfos.add(imageInfo);
            }
        }
        NineGridView nineGrid = helper.getView(R.id.nineGrid);
        // A new grid adapter is made per bind, so its click callback captures this row's item and
        // grid.
        NineGridClickAdapter myNineGridViewClickAdapter = new NineGridClickAdapter(mContext, imageInfos);
        nineGrid.setAdapter(myNineGridViewClickAdapter);
        //自定义 OnGridItemClickListener，并自定义事件 setOnGridItemClickListener() 方法，实现 MyNineGridViewClickAdapter 中的接口回调。
        myNineGridViewClickAdapter.setOnGridItemClickListener(new NineGridClickAdapter.OnGridItemClickListener() {

            @Override
            public void onItemClick(int position, String imgUrl) {
                // Builds one on-screen rectangle per picture by index, read from the grid's image
                // views, and passes them with the URL list and the tapped index; with three
                // pictures and a tap on the second, rects for views 0 to 2 are sent with position
                // 1.
                if (imageClickListener != null) {
                    List<Rect> rectList = new ArrayList<>();
                    //第一步放值进list
                    for (int i = 0; i < item.getMoment_message().getMoment_picture_url_().size(); i++) {
                        rectList.add(PhotoPathResolver.getViewRect(nineGrid.getImageView(i)));
                    }
                    imageClickListener.onImageClick(item.getMoment_message().getMoment_picture_url_(), rectList, position);
                }
            }
        });
        helper.commentLayout.setMode(0);
        // A tap on a comment starts a reply to that comment; taps on items that are not
        // CommentDictBean do nothing.
        helper.commentLayout.setOnCommentItemClickListener(new CommentContentsLayout.OnCommentItemClickListener() {
            @Override
            public void onCommentWidgetClick(@NonNull CommentWidget widget) {
                CommentItem comment = widget.getData();

                FriendCircleBean.DataBean.RowsBean.CommentDictBean commentDictBean = null;
                if (comment instanceof FriendCircleBean.DataBean.RowsBean.CommentDictBean) {
                    commentDictBean = (FriendCircleBean.DataBean.RowsBean.CommentDictBean) comment;
                }
                if (commentDictBean == null)
                    return;
                if (null != commentClickListener) {
                    // The adapter position is read at tap time, so it reflects where the row is
                    // then, not where it was bound.
                    commentClickListener.onCommentReply(helper.itemView, widget, item.getMoments_id_(), commentDictBean, helper.getAdapterPosition(), TextUtils.isEmpty(alternateName) ? userName : alternateName);
                }
            }
        });
        helper.commentLayout.setOnCommentItemLongClickListener(widgetLongClickListener);
        helper.commentLayout.setOnCommentWidgetItemClickListener(widgetClickListener);
        // addComments reports whether there is comment data to show; the layout is hidden when
        // there is none.
        boolean needCommentData = helper.commentLayout.addComments(item.getComment_dict());
        helper.commentLayout.setVisibility(needCommentData ? View.VISIBLE : View.GONE);
        // A row with no comments passes -1 rather than 0.
        if (item.getComment_dict().size() > 0) {
            helper.praiseLayout.setComment(item.getComment_dict().size());
        } else {
            helper.praiseLayout.setComment(-1);
        }
        // With a total of 5 this shows 已有5人点赞; with 0 the text is empty.
        if (item.getComment_like_message().getTotal_() > 0) {
            helper.praiseLayout.setPraise("已有" + item.getComment_like_message().getTotal_() + "人点赞");
        } else {
            helper.praiseLayout.setPraise("");
        }
        helper.praiseLayout.setCallback(new KBDynamicPraiseLayout.DynamicPraiseListener() {
            @Override
            public void onPraiseClick() {
                if (null == commentClickListener) {
                    return;
                }
                // Tells the listener whether the current user already liked this moment: the like
                // entries are scanned for a user id equal to the stored user_id, the first match
                // reports true and stops, and no match or a zero total reports false.
                if (item.getComment_like_message().getTotal_() > 0) {
                    boolean b = false;
                    for (FriendCircleBean.DataBean.RowsBean.CommentLikeMessageBean.LikeMessageBean bean : item.getComment_like_message().getLike_message()) {
                        String user_id1 = PrefsHelper.getDefaultInstance().getString("user_id");
                        LogUtils.log("user_id1" + user_id1);
                        LogUtils.log("user_id2" + bean.getUser_id_());
                        if (bean.getUser_id_().equals(PrefsHelper.getDefaultInstance().getString("user_id"))) {
                            b = true;
                            commentClickListener.onPraise(true, item.getMoments_id_(), helper.getAdapterPosition());
                            break;
                        }
                    }
                    if (!b) {
                        commentClickListener.onPraise(false, item.getMoments_id_(), helper.getAdapterPosition());
                    }
                } else {
                    commentClickListener.onPraise(false, item.getMoments_id_(), helper.getAdapterPosition());
                }
            }

            // Replies to the moment itself, so no comment widget or comment is passed.
            @Override
            public void onCommentClick() {
                if (null != commentClickListener) {
                    commentClickListener.onCommentReply(helper.itemView, null, item.getMoments_id_(), null, helper.getAdapterPosition(),
                            TextUtils.isEmpty(alternateName) ? userName : alternateName);
                }
            }

            @Override
            public void onRewardClick() {

            }

            @Override
            public void onShareClick() {

            }
        });

    }

    /**
     * 添加评论
     *
     * @param position 评论所在条目的位置
     */
    public void addComment(int position, FriendCircleBean.DataBean.RowsBean.CommentDictBean commentDictBean) {
        // Appends to the row's comment list, then rebinds every visible row; convert reads
        // comment_dict again, so the new comment, the count and the layout visibility all update.
        rows.get(position).getComment_dict().add(commentDictBean);
        notifyDataSetChanged();
    }

    /**
     * 添加赞
     *
     * @param position 点赞的位置
     */
    public void addPraise(int position, int count) {
        // Adds count to the total and appends one like entry with the stored user_id; with a total
        // of 2 and count 1 the row then shows 3, and the next praise tap finds the user and
        // reports true.
        rows.get(position).getComment_like_message().setTotal_(rows.get(position).getComment_like_message().getTotal_() + count);
        rows.get(position).getComment_like_message().getLike_message().add(new FriendCircleBean.DataBean.RowsBean.CommentLikeMessageBean.LikeMessageBean("",
                PrefsHelper.getDefaultInstance().getString("user_id")));
        // A full refresh rather than a per-item one, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public CommentClickListener getCommentClickListener() {
        return commentClickListener;
    }

    public void setCommentClickListener(CommentClickListener kbCommentClickListener) {
        this.commentClickListener = kbCommentClickListener;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * 点赞、评论点击事件回调接口
     */
    public interface CommentClickListener {

        /**
         * 点击点赞
         *
         * @param isLuck 是否已点赞
         * @param id     当前条目的Id
         * @param index  当前条目的在recyclerView的位置
         */
        void onPraise(boolean isLuck, String id, int index);

        /**
         * 点击评论回复
         *
         * @param view            当前条目的控件
         * @param commentWidget   评论Item控件
         * @param id              当前动态Id
         * @param commentDictBean 被点击的评论
         * @param position        当前条目所在的位置
         * @param replyName       回复人的名称
         */
        void onCommentReply(View view, CommentWidget commentWidget, String id, FriendCircleBean.DataBean.RowsBean.CommentDictBean commentDictBean, int position, String replyName);

        /**
         * 点击删除评论
         *
         * @param commentWidget 评论Item控件
         * @param commentId     评论的Id
         */
        void onCommentDelete(CommentWidget commentWidget, String commentId);

        /**
         * 点击动态
         */
        void onMomentClick(FriendCircleBean.DataBean.RowsBean.MomentMessageBean momentsBean);

        /**
         * 朋友圈删除
         *
         * @param momentId 动态的Id
         */
        void onMomentDelete(String momentId);
    }

    /**
     * The URL list, the rectangles and the position share indexes: rect i belongs to URL i, and
     * position is the tapped index.
     */
    public interface ImageClickListener {
        //传入图片的集合与坐标位置
        void onImageClick(List<String> imageInfo, List<Rect> rect, int position);
    }

    /**
     * Called with the selected text as a String when the excerpt action is chosen.
     */
    public interface ExcerptClickListener {
        void onExcerptClick(String string);
    }

    /**
     * Looks up the comment and praise layouts once per holder, so each bind reuses them instead of
     * searching the view tree again.
     */
    public class MyHolder extends BaseViewHolder {

        private CommentContentsLayout commentLayout;
        private KBDynamicPraiseLayout praiseLayout;

        public MyHolder(View itemView) {
            super(itemView);
            commentLayout = itemView.findViewById(R.id.comment_layout);
            praiseLayout = itemView.findViewById(R.id.kb_dynamic_layout);
        }
    }
}
