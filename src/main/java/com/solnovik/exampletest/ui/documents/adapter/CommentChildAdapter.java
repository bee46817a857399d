/*
 * Shows a flat list of child comments, one line each in the form "nickname: content", with the
 * nickname and colon tinted. The list comes from a constructor or from setNewData, and
 * RecyclerView pulls rows through getItemCount and onBindViewHolder. The adapter holds a reference
 * to the list it is given, not a copy of it.
 */
package com.solnovik.exampletest.ui.documents.adapter;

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

public class CommentChildAdapter extends RecyclerView.Adapter<CommentChildAdapter.CommentViewHolder> {
    private Context context;
    private List<? extends IComment> comments;

    public CommentChildAdapter(Context context){
        // Starts from an empty list, so getItemCount returns 0 until setNewData supplies data.
        this(context, new ArrayList<>());
    }

    public CommentChildAdapter(Context context, List< ? extends IComment> comments){
        this.context = context;
        this.comments = comments;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_child, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        IComment comment = comments.get(position);
        // A null nickname becomes an empty string, so the span bounds below still fall inside the
        // text.
        String nickName = comment.getNickName() ==  null ? "" : comment.getNickName();
        SpannableStringBuilder string = new SpannableStringBuilder(nickName+": " + comment.getContent());
        // The span ends at nickName.length()+1, so it covers the name and the colon but not the
        // space after them; for "Ann" it colors indices 0 to 4, which is "Ann:".
        string.setSpan(new ForegroundColorSpan(0xFF507DAF), 0, nickName.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvChildComment.setText(string);
    }

    @Override
    public int getItemCount() {
        // A null list, which the second constructor or setNewData can pass in, counts as zero
        // rows.
        return comments == null ? 0 : comments.size();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder{
        public TextView tvChildComment;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvChildComment = itemView.findViewById(R.id.tv_child_comment);
        }
    }

    public void setNewData(List<IComment> comments){
        this.comments = comments;
        // Swaps in the whole list, so every visible row is rebound rather than animated per item.
        notifyDataSetChanged();
    }
}
