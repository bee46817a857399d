/*
 * Shows a list of IComment items as single-line rows, each a TextView reading "nickname: content"
 * with the nickname and colon tinted. onCreateViewHolder inflates item_comment_child through the
 * stored context, and the holder caches its TextView. onBindViewHolder builds the styled text for
 * each position. setNewData swaps in a new list and redraws every row.
 */
package com.solnovik.exampletest.ui.thinkingTraining.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.IComment;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级评论
 */
public class CommentChildAdapter extends RecyclerView.Adapter<CommentChildAdapter.CommentViewHolder> {

    private Context context;
    /**
     * Wildcard element type, so the constructor can take a list of any IComment subtype; rows only
     * read from it.
     */
    private List<? extends IComment> comments;

    public CommentChildAdapter(Context context) {
        this(context,new ArrayList<>());
    }

    public CommentChildAdapter(Context context,List<? extends IComment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        IComment item = comments.get(position);
        // A null nickname becomes an empty string, so the span length below stays valid.
        String nickName = item.getNickName() == null ? "" : item.getNickName();
        SpannableStringBuilder builder = new SpannableStringBuilder(nickName + ": " + item.getContent());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff507daf);
        // The span ends one character past the name, so it colours the name plus the colon but not
        // the space or content; for "Ann" it covers indexes 0 to 4, that is "Ann:", and for a null
        // name it covers only ":".
        builder.setSpan(colorSpan, 0, nickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.commentText.setText(builder);
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_child, parent, false);
        CommentViewHolder holder = new CommentViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never calls onBindViewHolder with it.
        return comments == null ? 0 : comments.size();
    }

    /**
     * Stores the given list reference and asks RecyclerView to rebind all rows, since no finer
     * change is known.
     */
    public void setNewData(List<IComment> data) {
        this.comments = data;
        notifyDataSetChanged();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView commentText;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            commentText = itemView.findViewById(R.id.tv_child_comment);
        }
    }
}
