/*
 * Renders top-level comments through BaseQuickAdapter: each row gets an avatar loaded with Glide,
 * the time, the text, the author name, a like count and a nested CommentContentsLayout of child
 * replies. Like and reply taps are forwarded to a CommentActionListener with the comment id and
 * adapter position. The caller then reports results back through updateLikeCount or addComment,
 * which edit dataList and refresh the view. With no listener set, like and reply taps do nothing.
 */
package com.solnovik.exampletest.adapter.xingce;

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
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentContentsLayout;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class XinceCommentAdapter extends BaseQuickAdapter<XinCe_Comment.DataBean, XinceCommentAdapter.MyHolder> {
    public CommentActionListener commentActionListener;
    private List<XinCe_Comment.DataBean> dataList;
    /**
     * One instance is shared by all rows. It reacts only when the clicked item is a
     * XinCe_Comment.DataBean, passing DensityUtils.show a message that contains the clicked user's
     * text; other CommentItem types are ignored.
     */
    private CommentContentsLayout.OnCommentWidgetItemClickListener widgetClickListener = new CommentContentsLayout.OnCommentWidgetItemClickListener() {
        @Override
        public void onCommentItemClicked(@NonNull CommentItem commentItem, CharSequence charSequence) {
            if (commentItem instanceof XinCe_Comment.DataBean) {
                DensityUtils.show("点击的用户 ： 【 " + charSequence + " 】");
            }
        }
    };
    /**
     * One instance is shared by all rows. It uses the application context for the toast, so it
     * needs no reference to a row's view.
     */
    private CommentContentsLayout.OnCommentItemLongClickListener widgetLongClickListener = new CommentContentsLayout.OnCommentItemLongClickListener() {
        @Override
        public boolean onCommentWidgetLongClick(@NonNull CommentWidget commentWidget) {
            Toast.makeText(AppApplication.getAppContext(), "长按点击", Toast.LENGTH_LONG).show();
            return false;
        }
    };

    public class MyHolder extends BaseViewHolder {
        /**
         * Found once per row by id comment_layout. convert fills it with child replies and sets
         * its listeners on every bind.
         */
        private CommentContentsLayout commentLayout;

        public MyHolder(View view) {
            super(view);
            this.commentLayout = (CommentContentsLayout) view.findViewById(R.id.comment_layout);
        }
    }

    public interface CommentActionListener {
        /**
         * liked reports the state before the tap: true when the stored status is "1", which
         * updateLikeCount sets after a positive delta.
         */
        void onLikeClick(boolean liked, String commentId, int position);

        /**
         * parentId is "" for a tap on a child reply and the comment's own id for the row's reply
         * button; view is null on both paths.
         */
        void onReplyClick(View view, CommentWidget commentWidget, String commentId, String parentId, XinCe_Comment.DataBean dataBean, int position, String nickname);
    }

    public XinceCommentAdapter(int layoutResId, @Nullable List<XinCe_Comment.DataBean> list) {
        super(layoutResId, list);
        this.dataList = list;
    }

    /**
     * Picks a type from the list size alone: a size of 2 gives 2, and a size of 1, 0, 3 or more
     * gives 3. The result is logged before it is returned.
     */
    private int getLayoutType(int i, List<String> list) {
        int type = 2;
        if (list.size() != 1) {
            if (list.size() != 2) {
                if (list.size() == 1) {
                    type = 1;
                } else {
                    type = 3;
                }
            }
        } else {
            type = 3;
        }
        LogUtils.logDebugTagged("asssss1111111", type + "");
        return type;
    }


    public void addComment(int position, XinCe_Comment.DataBean dataBean) {
        // The comment is always appended at the end, whatever position is given, and announced as
        // inserted there.
        this.dataList.add(dataBean);
        notifyItemInserted(getHeaderLayoutCount() + this.dataList.size() - 1);
    }

    /**
     * position indexes dataList directly, with no header offset. With a total of 4, a delta of +1
     * gives 5 and status "1"; a delta of -1, or of 0, gives status "2".
     */
    public void updateLikeCount(int position, int delta) {
        this.dataList.get(position).setComment_like_total_(this.dataList.get(position).getComment_like_total_() + delta);
        if (delta > 0) {
            this.dataList.get(position).setUser_like_status("1");
        } else {
            this.dataList.get(position).setUser_like_status("2");
        }
        notifyDataSetChanged();
    }


    @Override
    protected void convert(MyHolder myHolder, XinCe_Comment.DataBean dataBean) {
        // ic_user is shown while the avatar loads and also if the load fails; Glide runs only when
        // a picture URL is present.
        RequestOptions options = new RequestOptions().dontAnimate().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user);
        ImageView imageView = (ImageView) myHolder.getView(R.id.img);
        if (!TextUtils.isEmpty(dataBean.getPicture_())) {
            Glide.with(myHolder.itemView.getContext()).load(dataBean.getPicture_()).apply(options).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The create time is unboxed here, so a null time throws NullPointerException.
        myHolder.setText(R.id.tv_time, DateUtils.formatDateTime(dataBean.getCreate_time_().longValue()));
        myHolder.setText(R.id.tv_value, dataBean.getContent_());
        // Falls back to the anonymous name when the nickname is null or empty.
        if (!TextUtils.isEmpty(dataBean.getNickname_())) {
            myHolder.setText(R.id.tv_name, dataBean.getNickname_());
        } else {
            myHolder.setText(R.id.tv_name, dataBean.getAnonymou_name_());
        }
        TextView textView = (TextView) myHolder.getView(R.id.tv_like);
        // A count of zero or less clears the text, so the like area shows nothing instead of a
        // zero count.
        if (dataBean.getComment_like_total_() > 0) {
            textView.setText("已有" + dataBean.getComment_like_total_() + "人点赞");
        } else {
            textView.setText("");
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (XinceCommentAdapter.this.commentActionListener != null) {
                    // Statuses "0" and "2" report not liked, and "1" reports liked; any other
                    // value sends nothing, and a null status throws. getAdapterPosition is read at
                    // tap time and can be RecyclerView.NO_POSITION if the row is no longer bound.
                    if (dataBean.getUser_like_status().equals("0") || dataBean.getUser_like_status().equals("2")) {
                        XinceCommentAdapter.this.commentActionListener.onLikeClick(false, dataBean.getId_(), myHolder.getAdapterPosition());
                    } else if (dataBean.getUser_like_status().equals("1")) {
                        XinceCommentAdapter.this.commentActionListener.onLikeClick(true, dataBean.getId_(), myHolder.getAdapterPosition());
                    }
                }
            }
        });
        myHolder.commentLayout.setMode(0);
        myHolder.commentLayout.setOnCommentItemClickListener(new CommentContentsLayout.OnCommentItemClickListener() {
            @Override
            public void onCommentWidgetClick(@NonNull CommentWidget commentWidget) {
                // Only child reply items start a reply. The ids and the nickname passed on belong
                // to the top-level comment, not to the child reply that was tapped.
                CommentItem data = commentWidget.getData();
                XinCe_Comment.DataBean.SonCommentResultBean sonCommentResultBean = data instanceof XinCe_Comment.DataBean.SonCommentResultBean ? (XinCe_Comment.DataBean.SonCommentResultBean) data : null;
                if (sonCommentResultBean == null) {
                    return;
                }
                if (XinceCommentAdapter.this.commentActionListener != null) {
                    XinceCommentAdapter.this.commentActionListener.onReplyClick(null, commentWidget, dataBean.getId_(), "", dataBean, myHolder.getAdapterPosition(), !TextUtils.isEmpty(dataBean.getNickname_()) ? dataBean.getNickname_() : dataBean.getAnonymou_name_());
                }
            }
        });
        myHolder.commentLayout.setOnCommentItemLongClickListener(this.widgetLongClickListener);
        myHolder.commentLayout.setOnCommentWidgetItemClickListener(this.widgetClickListener);
        // The layout is shown only when addComments reports that it added content; otherwise GONE
        // removes its space from the row.
        myHolder.commentLayout.setVisibility(myHolder.commentLayout.addComments(dataBean.getSon_comment_result_()) ? View.VISIBLE : View.GONE);
        ((ImageView) myHolder.getView(R.id.tv_comment)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (XinceCommentAdapter.this.commentActionListener != null) {
                    String info = "parentid is not null,parentid=" + dataBean.getParent_id_();
                    // Passes the comment's id as both commentId and parentId, unlike the
                    // child-reply path, which passes an empty parentId.
                    XinceCommentAdapter.this.commentActionListener.onReplyClick(null, null, dataBean.getId_(), dataBean.getId_(), dataBean, myHolder.getAdapterPosition(), !TextUtils.isEmpty(dataBean.getNickname_()) ? dataBean.getNickname_() : dataBean.getAnonymou_name_());
                }
            }
        });
    }

    public CommentActionListener getCommentActionListener() {
        return this.commentActionListener;
    }

    public void setCommentActionListener(CommentActionListener listener) {
        this.commentActionListener = listener;
    }
}
