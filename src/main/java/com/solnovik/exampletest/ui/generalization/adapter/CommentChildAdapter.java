/*
 * Renders a list of comments as RecyclerView rows, each showing the nickname, a colon and the
 * content, with the nickname and colon drawn in a colour. The list is held by reference;
 * setNewData swaps it and asks the view to rebind every row, while onCreateViewHolder and
 * onBindViewHolder serve RecyclerView's usual inflate-then-bind cycle. A null list counts as
 * empty.
 */
package com.solnovik.exampletest.ui.generalization.adapter;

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

public class CommentChildAdapter extends RecyclerView.Adapter<CommentChildAdapter.CommentViewHolder>{
    private Context context;
    private List<? extends IComment> comments;

    /**
     * Starts with an empty list, so getItemCount returns 0 until setNewData supplies data.
     */
    public CommentChildAdapter(Context context) {
        this (context, new ArrayList<>());
    }
    public CommentChildAdapter(Context context, List<? extends IComment> comments) {
        this.context = context;
        this.comments = comments;
    }


    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        IComment comment = comments.get(position);
        String nickName = comment.getNickName() == null ? "" : comment.getNickName();
        SpannableStringBuilder ssb = new SpannableStringBuilder(nickName + ": " + comment.getContent());
        ForegroundColorSpan fcs = new ForegroundColorSpan(0xff507daf);// 设置字体颜色
        // The span ends at nickName.length() + 1, so it covers the name and the colon but not the
        // space: for "Tom" and "hi" the text is "Tom: hi" and characters 0 to 4, "Tom:", are
        // coloured; a null nickname becomes "" and only the colon is coloured.
        ssb.setSpan(fcs, 0, nickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置字体颜色
        holder.commentText.setText(ssb);
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_comment_child, parent, false);
        return new CommentViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // The null check lets setNewData(null) leave an empty list rather than fail here.
        return comments == null ? 0 : comments.size();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView commentText;
        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.commentText = itemView.findViewById(R.id.tv_child_comment);
        }
    }

    /**
     * Keeps the caller's list itself, so later changes to that list appear only after another
     * notify call.
     */
    public void setNewData(List<IComment> comments) {
        this.comments = comments;
        this.notifyDataSetChanged();
    }
}
