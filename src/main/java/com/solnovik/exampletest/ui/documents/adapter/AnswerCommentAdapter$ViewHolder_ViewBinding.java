/*
 * Puts the four views of an answer-comment row into the matching AnswerCommentAdapter.ViewHolder
 * fields by resource id, and nulls them again on unbind. The constructor must run before unbind,
 * and each binding object can be unbound only once.
 */
package com.solnovik.exampletest.ui.documents.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.EllipsizeTextView;

public class AnswerCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AnswerCommentAdapter.ViewHolder target;

    @UiThread
    public AnswerCommentAdapter$ViewHolder_ViewBinding(AnswerCommentAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the row has no view with this id
        // or the view has another type, so the row layout must hold all four ids.
        target.ivHeadphoto = Utils.findRequiredViewAsType(source, R.id.iv_headphoto, "field 'ivHeadphoto'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", EllipsizeTextView.class);
        target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerCommentAdapter.ViewHolder target = this.target;
        // The first unbind clears target, so a second call on the same binding throws instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadphoto = null;
        target.tvName = null;
        target.tvComment = null;
        target.tvPraise = null;
    }
}
