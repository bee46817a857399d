/*
 * Lists TrainingCommitInfo comments with the author's avatar, name and heading, a relative time,
 * the comment text, a preview of the first reply and a like count. setData replaces the list, and
 * each bind runs inside a try that prints and swallows any exception. Holder.onClick routes taps
 * by view id to CommendClickListener methods. The one exception is a tap on the comment area,
 * which toggles showDetail and rebinds that row. The three CommentContentsLayout listeners are
 * created once per adapter and shared by every row. Taps reach the base listener only when it
 * implements CommendClickListener.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.widget.ExpandableTextView;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentContentsLayout;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.ui.fragment.friend.bean.FriendCircleBean;
import com.solnovik.exampletest.ui.training.bean.TrainingCommitInfo;
import com.solnovik.exampletest.utils.DateUtil;
import com.solnovik.exampletest.utils.TextUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class CommendHistoryAdapter extends BaseItemClickAdapter<TrainingCommitInfo, CommendHistoryAdapter.Holder> {

    /**
     * Tapping a name inside the nested comments only shows a toast, and only when the item is a
     * FriendCircleBean comment; other CommentItem types are ignored.
     */
    private CommentContentsLayout.OnCommentWidgetItemClickListener onCommentWidgetItemClickListener=new CommentContentsLayout.OnCommentWidgetItemClickListener() {
        @Override
        public void onCommentItemClicked(@NonNull CommentItem widget, CharSequence nickName) {
            if (widget instanceof FriendCircleBean.DataBean.CommentDictBean) {
                ToastUtils.showShortToast("点击的用户 ： 【 " + nickName + " 】");
            }
        }
    };

    /**
     * A tap on a nested comment widget calls comment with a new, empty TrainingCommitInfo rather
     * than the row's item, then shows a toast; it requires listener to be a CommendClickListener.
     */
    private CommentContentsLayout.OnCommentItemClickListener onCommentItemClickListener=new CommentContentsLayout.OnCommentItemClickListener() {
        @Override
        public void onCommentWidgetClick(@NonNull CommentWidget widget) {
            widget.getData();
            ((CommendClickListener)listener).comment(new TrainingCommitInfo());
            Toast.makeText(AppApplication.getAppContext(), "评论点击", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Returns false, so the long press is reported as not consumed.
     */
    private CommentContentsLayout.OnCommentItemLongClickListener onCommentItemLongClickListener=new CommentContentsLayout.OnCommentItemLongClickListener() {
        @Override
        public boolean onCommentWidgetLongClick(@NonNull CommentWidget widget) {
            Toast.makeText(AppApplication.getAppContext(), "长按点击", Toast.LENGTH_LONG).show();
            return false;
        }
    };
    /**
     * Owned by the adapter; setData copies entries into it.
     */
    private final List<TrainingCommitInfo> history = new ArrayList<>();

    public void setData(List<TrainingCommitInfo> historyAnswerInfo) {
        history.clear();
        if (historyAnswerInfo != null) {
            history.addAll(historyAnswerInfo);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        try {
            final TrainingCommitInfo trainingCommitInfo = history.get(position);
            // The divider is hidden only on the first row.
            holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // getUser() must not be null; otherwise the exception is swallowed and the remaining
            // views of a recycled row keep their previous values.
            Glide.with(holder.itemView.getContext()).load(trainingCommitInfo.getUser().getHeadImage()).into(holder.userIcon);
            holder.userName.setText(TextUtil.notNull(trainingCommitInfo.getUser().getNickname()));
            holder.tag.setText(TextUtil.notNull(trainingCommitInfo.getUser().getHeading()));
            holder.city.setVisibility(View.INVISIBLE);
            String time = DateUtil.getIntervalTime(holder.itemView.getContext(), trainingCommitInfo.getCommentTime());
            // Only the first "0" character is dropped, and only when the text starts with it, so
            // "05..." becomes "5...".
            if (time.startsWith("0")) {
                time = time.replaceFirst("0", "");
            }
            holder.time.setText(time);
            holder.commend.setText(trainingCommitInfo.getContent());
            // With no replies the preview is hidden; otherwise it reads "nickname:content" from
            // the first reply and is shown only while details are collapsed.
            if(trainingCommitInfo.getAppendPracticeComments()==null || trainingCommitInfo.getAppendPracticeComments().isEmpty()){
                holder.sources.setVisibility(View.GONE);
            }else{
                holder.sources.setText(TextUtil.notNull(trainingCommitInfo.getAppendPracticeComments().get(0).getUser().getNickname()+":"+
                        trainingCommitInfo.getAppendPracticeComments().get(0).getContent()));
                holder.sources.setVisibility(trainingCommitInfo.isShowDetail() ? View.GONE : View.VISIBLE);
            }
            holder.praise.setText(trainingCommitInfo.getLikeCount() + "");
            // Liked comments show the count in red, all others in black.
            holder.praise.setTextColor(holder.itemView.getResources().getColor(trainingCommitInfo.isLike() ? R.color.textRed : R.color.black));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return history.size();
    }


    /**
     * The adapter calls these only when the base listener is an instance of this interface; long
     * clicks go to onMyItemLongClick from MyClickListener.
     */
    public interface CommendClickListener extends MyClickListener<TrainingCommitInfo> {
        void showUser(TrainingCommitInfo trainingCommitInfo);

        void seeMore(TrainingCommitInfo trainingCommitInfo);

        void status(TrainingCommitInfo trainingCommitInfo);

        void praise(TrainingCommitInfo trainingCommitInfo);

        void comment(TrainingCommitInfo trainingCommitInfo);
    }

    /**
     * One holder serves as the click and long-click handler for several child views, and onClick
     * tells them apart by view id.
     */
    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private final View divider;
        private final ImageView userIcon;
        private final TextView userName;
        private final TextView tag;
        private final TextView city;
        private final TextView time;

        private final ExpandableTextView  commend;
        private final TextView sources;
        private final TextView praise;
        private final ImageView status;
        private final CommentContentsLayout commentLayout;

        public Holder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.v_divider);
            userIcon = itemView.findViewById(R.id.iv_icon);
            userName = itemView.findViewById(R.id.tv_username);
            tag = itemView.findViewById(R.id.tv_tag);

            city = itemView.findViewById(R.id.tv_city);
            time = itemView.findViewById(R.id.tv_time);
            commend = itemView.findViewById(R.id.item_text_field);
            sources = itemView.findViewById(R.id.tv_sources);
            praise = itemView.findViewById(R.id.tv_praise);
            status = itemView.findViewById(R.id.iv_status);

            // The avatar, comment area, comment button, status icon and like count react to taps;
            // all of these except the like count, plus the row itself, react to long presses.
            userIcon.setOnClickListener(this);
            itemView.findViewById(R.id.fl_comment).setOnClickListener(this);
            itemView.findViewById(R.id.tv_comment).setOnClickListener(this);
            status.setOnClickListener(this);
            praise.setOnClickListener(this);

            userIcon.setOnLongClickListener(this);
            itemView.findViewById(R.id.fl_comment).setOnLongClickListener(this);
            itemView.findViewById(R.id.tv_comment).setOnLongClickListener(this);
            status.setOnLongClickListener(this);
            itemView.setOnLongClickListener(this);

            commentLayout=itemView.findViewById(R.id.comment_layout);
            commentLayout.setMode(0);
            // Every row's layout receives the same three adapter-level listener objects.
            commentLayout.setOnCommentItemClickListener(onCommentItemClickListener);
            commentLayout.setOnCommentItemLongClickListener(onCommentItemLongClickListener);
            commentLayout.setOnCommentWidgetItemClickListener(onCommentWidgetItemClickListener);
        }

        @Override
        public void onClick(View v) {
            // The adapter position is NO_POSITION while the row is being removed, and indexing
            // history with it would fail.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            TrainingCommitInfo trainingCommitInfo = history.get(getAdapterPosition());
            if (trainingCommitInfo != null && listener != null && listener instanceof CommendClickListener) {
                switch (v.getId()) {
                    case R.id.iv_icon:
                        ((CommendClickListener) listener).showUser(trainingCommitInfo);
                        break;
                    case R.id.iv_status:
                        ((CommendClickListener) listener).status(trainingCommitInfo);
                        break;
                    case R.id.tv_comment:
                        ((CommendClickListener) listener).comment(trainingCommitInfo);
                        break;
                    case R.id.tv_praise:
                        ((CommendClickListener) listener).praise(trainingCommitInfo);
                        break;
                    // Toggles showDetail on the row's item; the rebind then flips the reply
                    // preview's visibility.
                    case R.id.fl_comment:
                        TrainingCommitInfo trainingCommitInfo2 = history.get(getAdapterPosition());
                        trainingCommitInfo2.setShowDetail(!trainingCommitInfo2.isShowDetail());
                        notifyItemChanged(getAdapterPosition());
                        break;
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returns false in every case, so the long press is never reported as consumed, even
            // after the listener has handled it.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return false;
            }
            TrainingCommitInfo trainingCommitInfo = history.get(getAdapterPosition());
            if (trainingCommitInfo != null && listener != null && listener instanceof CommendClickListener) {
                ((CommendClickListener) listener).onMyItemLongClick(trainingCommitInfo);
            }
            return false;
        }
    }
}
