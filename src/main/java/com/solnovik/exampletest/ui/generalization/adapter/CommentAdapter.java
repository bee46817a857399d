/*
 * RecyclerView adapter for a list of comments with an optional header row. Header views are
 * stacked in one vertical LinearLayout that takes adapter position 0 while it has children, so
 * each comment's list index is its adapter position minus getHeaderCount(). onBindViewHolder fills
 * a comment row, applies the ellipsis settings to its content, nests a CommentChildAdapter for
 * replies, and attaches CommentPraiseClickListener and CommentItemClickListener. Those listeners
 * call the actionListener set through setOnItemClickListener.
 */
package com.solnovik.exampletest.ui.generalization.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.IComment;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.ui.documents.adapter.CommentChildAdapter;
import com.solnovik.exampletest.widget.EllipsizeTextView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int DEFAULT_ELLIPSIS_COLOR = Color.BLUE;
    private static final int DEFAULT_MAX_LINES = 2;
    private static final String DEFAULT_ELLIPSIS = "...";
    /**
     * View type of the header row; comment rows keep the default type from super.getItemViewType,
     * so onCreateViewHolder tells them apart by this value alone.
     */
    private static final int TYPE_HEADER = 1;

    /**
     * Created by the first addHeaderView and null before that; while it has no children it counts
     * as no header at all.
     */
    private LinearLayout headerLayout;

    /**
     * Package-private so the click listeners can read it at tap time; while null, taps are
     * ignored.
     */
    CommentActionListener actionListener;
    private List<IComment> comments;
    private Context context;

    private boolean ellipsizeEnabled = true;//是否开启缩略功能
    private boolean useSpannableEllipsis = true;//省略文字是否使用带颜色的样式
    private int ellipsisColor = DEFAULT_ELLIPSIS_COLOR;//省略文字的颜色
    private int maxLines = DEFAULT_MAX_LINES;//折叠时显示的行数
    private boolean showReplyButton = true;//是否显示回复按钮
    private String ellipsisText = DEFAULT_ELLIPSIS;


    /**
     * Chains to the full constructor with a coloured ellipsis, two collapsed lines and a new empty
     * list.
     */
    public CommentAdapter(Context context, boolean ellipsizeEnabled,boolean showReplyButton) {
        this(context, ellipsizeEnabled, true, DEFAULT_ELLIPSIS_COLOR, DEFAULT_MAX_LINES,showReplyButton);
    }

    public CommentAdapter(Context context, boolean ellipsizeEnabled, boolean useSpannableEllipsis, int ellipsisColor, int maxLines,boolean showReplyButton) {
        this(context, new ArrayList<IComment>(), ellipsizeEnabled, useSpannableEllipsis, ellipsisColor, maxLines,showReplyButton);
    }

    public CommentAdapter(Context context, List<IComment> comments, boolean ellipsizeEnabled, boolean useSpannableEllipsis, int ellipsisColor, int maxLines,boolean showReplyButton) {
        this.context = context;
        // The list is kept as given rather than copied, so the caller's later changes to it show
        // up in the adapter.
        this.comments = comments;
        this.ellipsizeEnabled = ellipsizeEnabled;
        this.useSpannableEllipsis = useSpannableEllipsis;
        this.ellipsisColor = ellipsisColor;
        this.maxLines = maxLines;
        this.showReplyButton = showReplyButton;
    }

    /**
     * 在指定位置增添一条评论
     */
    public void addComment(int position, IComment topic) {
        // position here indexes the comments list; the full refresh after the insert notice
        // redraws every row.
        comments.add(position, topic);
        notifyItemRangeInserted(position, 1);
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加一系列评论
     */
    public void appendComments(List<? extends IComment> topics) {
        if (topics == null)
            return;
        comments.addAll(topics);
        // A null list is ignored above. The range starts at the first new comment's adapter
        // position: e.g. 5 comments plus 3 appended with a header gives 8 - 3 + 1 = 6.
        notifyItemRangeInserted(comments.size() - topics.size()+getHeaderCount() , topics.size());
    }

    /**
     * 增加HeaderView
     */
    public void addHeaderView(View header){
        // The container is built lazily on the first call, full width and as tall as its children.
        if (headerLayout == null) {
            headerLayout = new LinearLayout(context);
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // Every header view goes into the same container, so all headers together count as one
        // adapter row.
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getCommentCount();
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // Only position 0 can be the header, and only while the container has a child, matching
        // getHeaderCount.
        if (headerLayout != null && headerLayout.getChildCount()>0 && position == 0) {
            type = TYPE_HEADER;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The header row's content is the container itself, so there is nothing to bind.
        if(position < getHeaderCount()) return;
        final ViewHolder viewHolder = (ViewHolder) holder;
        // E.g. with a header, adapter position 3 shows comments.get(2).
        final IComment comment = comments.get(position - getHeaderCount());

        ImageLoader.loadAvatar(viewHolder.itemView.getContext(), comment.getHeadPhoto(), viewHolder.ivHeadphoto);
        viewHolder.tvName.setText(comment.getNickName());
        viewHolder.tvDate.setText(comment.getDate());
        viewHolder.tvComment.setText(comment.getContent());
        viewHolder.tvPraise.setText(comment.getParise());
        viewHolder.tvPraise.setSelected(comment.isPraise());
        // The listener keeps this bind's adapter position, header offset included, and reports it
        // as is when tapped.
        viewHolder.tvPraise.setOnClickListener(new CommentPraiseClickListener(this,position,comment));
        if (ellipsizeEnabled) {
            viewHolder.tvComment.setMaxLines(maxLines);
            //用不同的颜色显示省略文字
            if (useSpannableEllipsis) {
                SpannableStringBuilder ellipsis = new SpannableStringBuilder(ellipsisText);
                ellipsis.setSpan(new ForegroundColorSpan(ellipsisColor), 3, ellipsis.length(), 0x21);//SPAN_EXCLUSIVE_EXCLUSIVE
                viewHolder.tvComment.setEllipsizeText(ellipsis, 0);
            } else {
                // Without the coloured option the standard end truncation is used.
                viewHolder.tvComment.setEllipsize(TextUtils.TruncateAt.END);
            }
        }

        if (comment.getChildComments() != null && comment.getChildComments().size() > 0) {//如果有回复，展示回复
            viewHolder.rvChildComments.setVisibility(View.VISIBLE);
            // A new child adapter and layout manager are set on every bind, so a recycled row
            // always shows the current comment's replies.
            CommentChildAdapter childAdapter = new CommentChildAdapter(context, comment.getChildComments());
            viewHolder.rvChildComments.setLayoutManager((new LinearLayoutManager(context)));
            viewHolder.rvChildComments.setAdapter(childAdapter);
            //避免子评论点击后无反应
            viewHolder.rvChildComments.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction() == MotionEvent.ACTION_UP){
                        viewHolder.itemView.performClick();
                    }
                    return false;
                }
            });
        } else {//否则隐藏
            viewHolder.rvChildComments.setVisibility(View.GONE);
        }

        if (showReplyButton) {//展示回复按钮
            // The label depends on getChildCount, not on the size of the reply list shown above.
            if(comment.getChildCount()>0){//有回复时显示“查看回复”
                viewHolder.tvMoreComment.setText("查看回复");
            }else{
                viewHolder.tvMoreComment.setText("回复");
            }
            viewHolder.tvMoreComment.setVisibility(View.VISIBLE);
        } else {//否则隐藏按钮
            viewHolder.tvMoreComment.setVisibility(View.GONE);
        }

        // Like the praise listener, this one carries the adapter position from bind time.
        viewHolder.itemView.setOnClickListener(new CommentItemClickListener(this,position,comment));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //头布局
        if(viewType == TYPE_HEADER) { return new HeaderViewHolder(headerLayout); }
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_parent, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 返回comments数量
     */
    public int getCommentCount() {
        // A null list counts as zero comments.
        return comments == null ? 0 : comments.size();
    }

    /**
     * 返回有几部分Header
     */
    public int getHeaderCount() {
        // At most 1, however many header views were added.
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    /**
     * Holds the header container; it has no views of its own to bind.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_headphoto)
        ImageView ivHeadphoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_comment)
        EllipsizeTextView tvComment;
        @BindView(R.id.tv_praise)
        TextView tvPraise;
        @BindView(R.id.rv_child_comments)
        RecyclerView rvChildComments;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_more_comment)
        TextView tvMoreComment;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 刷新第position行的item
     */
    public void refreshItem(int position) {
        // notifyItemRangeChanged takes an adapter position, so a comment index needs the header
        // count added before calling this.
        notifyItemRangeChanged(position, 1);// 刷新该范围内的item
    }

    /**
     * 移除头部View
     */
    public void removeHeaderView(View headerView) {
        // addHeaderView must have run first, since headerLayout is only created there; removing
        // the last view drops getHeaderCount to 0 and the header row disappears.
        headerLayout.removeView(headerView);
        notifyDataSetChanged();
    }

    public void setComments(List<? extends IComment> topics) {
        // Copies topics into a new list, so later changes to the caller's list do not reach the
        // adapter; a null topics throws in addAll.
        comments = new ArrayList<>();
        comments.addAll(topics);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(CommentActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Both callbacks get the adapter position captured at bind time, which includes the header
     * row.
     */
    public interface CommentActionListener {
        void onPraise(int position, IComment comment);

        void onItemClick(int position, IComment comment);
    }
}
