/*
 * Binds top-level comment beans to list rows: avatar, time, text, display name, like count and a
 * nested block of child comments, then hands like and reply taps to a listener the host sets. The
 * adapter keeps the list reference given to its constructor and edits it in addParse and
 * addComment before asking for a redraw. Until setKbCommentClickListener is called, the like,
 * reply and child-comment handlers see a null listener and do nothing.
 */
package com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.adapter;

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
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentContentsLayout;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_Comment;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.TimeUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.List;

public class XinceCommentAdapter extends BaseQuickAdapter<XinCe_Comment.DataBean, XinceCommentAdapter.MyHolder> {
    /**
     * Same reference passed to the base constructor; addParse and addComment write through it, so
     * it must not be null when they run.
     */
    private List<XinCe_Comment.DataBean> dataBeans;
    /**
     * Public and also reachable through the setter; null means taps are ignored.
     */
    public KbCommentClickListener kbCommentClickListener;


    public XinceCommentAdapter(int layoutResId, @Nullable List<XinCe_Comment.DataBean> data) {
        super(layoutResId, data);
        dataBeans = data;
    }

    /**
     * Applies a like change locally: state is added to the stored total and its sign picks the
     * status, above zero giving "1" and zero or below giving "2". Example: total 3 with state 1
     * becomes 4 with status "1"; state -1 then gives 3 with status "2". position must be a valid
     * index into dataBeans.
     */
    public void addParse(int position, int state) {
        dataBeans.get(position).setComment_like_total_(dataBeans.get(position).getComment_like_total_() + state);
        if (state > 0) {
            dataBeans.get(position).setUser_like_status("1");

        } else {
            dataBeans.get(position).setUser_like_status("2");
        }
        // Redraws every row, not just the changed one.
        notifyDataSetChanged();
    }


    /**
     * Runs for each row bound; all listeners are set again here so a recycled holder acts on the
     * item it now shows.
     */
    @Override
    protected void convert(MyHolder helper, XinCe_Comment.DataBean item) {
        // The default user icon is used both while loading and when the load fails.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.ic_user)
                .error(R.mipmap.ic_user);

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // No load is started for a null or empty picture URL.
        if (!TextUtils.isEmpty(item.getPicture_())) {
            Glide.with(helper.itemView.getContext()).load(item.getPicture_()).apply(options).into(iv_icon);
        }
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        helper.setText(R.id.tv_time, TimeUtil.longToDate(item.getCreate_time_()));
        helper.setText(R.id.tv_value, item.getContent_());
        // Nickname wins when present, else the plain name, the same rule as getCommentCreatorName.
        if (!TextUtils.isEmpty(item.getNickname_())) {
            helper.setText(R.id.tv_name, item.getNickname_());
        } else {
            helper.setText(R.id.tv_name, item.getName_());
        }
        TextView tv_distance = helper.getView(R.id.tv_praise);
        // A total of zero or less clears the text so a recycled row does not show an old count.
        if (item.getComment_like_total_() > 0) {
            tv_distance.setText("已有" + item.getComment_like_total_() + "人点赞");
        } else {
            tv_distance.setText("");
        }
        tv_distance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (kbCommentClickListener != null) {
                    // Status "0" or "2" sends false and "1" sends true; any other value makes the
                    // tap do nothing. The position is read at click time, so it follows later
                    // moves of the row.
                    if (item.getUser_like_status().equals("0") || item.getUser_like_status().equals("2")) {
                        kbCommentClickListener.parse(false, item.getId_(), helper.getAdapterPosition());
                    } else if (item.getUser_like_status().equals("1")) {
                        kbCommentClickListener.parse(true, item.getId_(), helper.getAdapterPosition());
                    }
                }
            }
        });
        CommentContentsLayout mLlListItem = helper.commentLayout;
        helper.commentLayout.setMode(0);

        mLlListItem.setOnCommentItemClickListener(new CommentContentsLayout.OnCommentItemClickListener() {
            @Override
            public void onCommentWidgetClick(@NonNull CommentWidget commentWidget) {
                CommentItem data = commentWidget.getData();
                // 只响应子评论的点击
                if (!(data instanceof XinCe_Comment.DataBean.SonCommentResultBean)) {
                    return;
                }
                if (kbCommentClickListener != null) {
                    // Child taps pass the clicked widget, the parent comment's id and an empty
                    // reply id, unlike the reply button below.
                    kbCommentClickListener.comment(null, commentWidget, item.getId_(),"", item, helper.getAdapterPosition(), !TextUtils.isEmpty(item.getNickname_()) ? item.getNickname_() : item.getName_());
                }
            }
        });
        mLlListItem.setOnCommentItemLongClickListener(onCommentItemLongClickListener);
        mLlListItem.setOnCommentWidgetItemClickListener(onCommentWidgetItemClickListener);

        //这里有个可以判断是否有子评论的方法，根据displayComments
        boolean displayComments = helper.commentLayout.addComments(item.getSon_comment_result_());
        helper.commentLayout.setVisibility(displayComments ? View.VISIBLE : View.GONE);

        ImageView tv_delete = helper.getView(R.id.tv_comment);
        // The reply button passes no widget and the comment's own parent_id_ as the reply id.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kbCommentClickListener != null) {
                    kbCommentClickListener.comment(null, null, item.getId_(),item.getParent_id_(), item, helper.getAdapterPosition(), !TextUtils.isEmpty(item.getNickname_()) ? item.getNickname_() : item.getName_());
                }
            }
        });
    }

    /**
     * Created once and shared by every row; only a top-level DataBean shows the toast with the
     * clicked link text.
     */
    private CommentContentsLayout.OnCommentWidgetItemClickListener onCommentWidgetItemClickListener = new CommentContentsLayout.OnCommentWidgetItemClickListener() {
        @Override
        public void onCommentItemClicked(@NonNull CommentItem data, CharSequence link) {
            if (data instanceof XinCe_Comment.DataBean) {
                ToastUtils.showShortToast("点击的用户 ： 【 " + link + " 】");
                return;
            }
        }
    };

    /**
     * Shared by every row; shows a toast on long press and returns false.
     */
    private CommentContentsLayout.OnCommentItemLongClickListener onCommentItemLongClickListener = new CommentContentsLayout.OnCommentItemLongClickListener() {
        @Override
        public boolean onCommentWidgetLongClick(@NonNull CommentWidget commentWidget) {
            Toast.makeText(AppApplication.getAppContext(), "长按点击", Toast.LENGTH_LONG).show();
            return false;
        }
    };


    /**
     * Looks up comment_layout once per item view so convert can reuse it.
     */
    public class MyHolder extends BaseViewHolder {
        private CommentContentsLayout commentLayout;
        public MyHolder(View view) {
            super(view);
            commentLayout = view.findViewById(R.id.comment_layout);
        }
    }

    public void addComment(int position, XinCe_Comment.DataBean s) {
        dataBeans.add(s);
        notifyItemChanged(position);
    }


    /**
     * comment reports reply taps; parse reports like taps, with type true when the item's status
     * was "1".
     */
    public interface KbCommentClickListener {
        void comment(View view, CommentWidget commentWidget, String id, String replyComment_Id, XinCe_Comment.DataBean dataBean, int position, String name);

        void parse(boolean type, String id, int position);
    }

    public KbCommentClickListener getKbCommentClickListener() {
        return kbCommentClickListener;
    }

    public void setKbCommentClickListener(KbCommentClickListener kbCommentClickListener) {
        this.kbCommentClickListener = kbCommentClickListener;
    }

    private int setSpanSize(int position, List<String> list) {
        int spanSize = 3;
        if (list.size() != 1) {
            if (list.size() == 2) {
                spanSize = 2;//占2个位置
            } else if (list.size() == 1) {
                spanSize = 1;
            } else {
                spanSize = 3;//占3个位置
            }
        }
        LogUtil.e("asssss1111111", spanSize + "");
        return spanSize;
    }
}
