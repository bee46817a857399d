package com.solnovik.exampletest.ui.thinkingTraining.adapter;

import android.content.Context;

import com.solnovik.exampletest.bean.common.IComment;

/**
 * Comment list of the thinking-training comment dialog: the same rows as the document comment
 * list, reporting a praise tap and a row tap to an OnCommentClickListener.
 */
public class CommentAdapter extends com.solnovik.exampletest.ui.documents.adapter.CommentAdapter {

    public interface OnCommentClickListener {
        void onPraiseClick(int position, IComment comment);

        void onItemClick(int position, IComment comment);
    }

    public CommentAdapter(Context context, boolean ellipsize, boolean showMoreComment) {
        super(context, ellipsize, showMoreComment);
    }

    /**
     * The document list reports a praise tap through onItemClick and a row tap through
     * onReplyClick; both positions include the header row.
     */
    public void setOnItemClickListener(OnCommentClickListener listener) {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, IComment comment) {
                listener.onPraiseClick(position, comment);
            }

            @Override
            public void onReplyClick(int position, IComment comment) {
                listener.onItemClick(position, comment);
            }
        });
    }
}
