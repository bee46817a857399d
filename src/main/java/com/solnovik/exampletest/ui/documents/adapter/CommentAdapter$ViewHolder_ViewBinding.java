/*
 * Puts the seven views of a parent-comment row, including the nested reply list, the date and the
 * more-replies label, into CommentAdapter.ViewHolder fields by resource id, and nulls them on
 * unbind. The constructor must run first, and a second unbind on the same object throws because
 * the first one clears target.
 */
package com.solnovik.exampletest.ui.documents.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.EllipsizeTextView;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommentAdapter.ViewHolder target;

    @UiThread
    public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the row lacks the id or the view has another
        // type, so the parent-comment layout must hold all seven ids.
        target.ivHeadphoto = Utils.findRequiredViewAsType(source, R.id.iv_headphoto, "field 'ivHeadphoto'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", EllipsizeTextView.class);
        target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
        target.rvChildComments = Utils.findRequiredViewAsType(source, R.id.rv_child_comments, "field 'rvChildComments'", RecyclerView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvMoreComment = Utils.findRequiredViewAsType(source, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentAdapter.ViewHolder target = this.target;
        // Reading target into a local before clearing the field lets the nulling below run once,
        // while any repeated call is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadphoto = null;
        target.tvName = null;
        target.tvComment = null;
        target.tvPraise = null;
        target.rvChildComments = null;
        target.tvDate = null;
        target.tvMoreComment = null;
    }
}
