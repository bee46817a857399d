/*
 * Connects PublishDocumentAnswerActivity's annotated view fields and its onClick method to views
 * in the layout. The constructor finds each view by id, casts it and assigns it to the activity.
 * For the three clickable views it also keeps a reference and installs a DebouncingOnClickListener
 * that forwards to target.onClick. unbind reverses this: it nulls the activity's fields, removes
 * those listeners and drops its own references. A second call throws.
 */
package com.solnovik.exampletest.ui.documents;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.SuperTextView;

public class PublishDocumentAnswerActivity_ViewBinding implements Unbinder {
  private PublishDocumentAnswerActivity target;

  private View viewTvCancel;

  private View viewTvPublish;

  private View viewIvPublishImage;

  @UiThread
  public PublishDocumentAnswerActivity_ViewBinding(PublishDocumentAnswerActivity target) {
    // The one-argument form searches the window's decor view, so it can only find the views once
    // the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDocumentAnswerActivity_ViewBinding(final PublishDocumentAnswerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", SuperTextView.class);
    viewTvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views have no click handler, so only the typed lookup is needed and no view
    // reference is kept for unbind.
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_publish_image, "field 'ivPublishImage' and method 'onClick'");
    target.ivPublishImage = Utils.castView(view, R.id.iv_publish_image, "field 'ivPublishImage'", ImageView.class);
    viewIvPublishImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDocumentAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind fail the check above.
    this.target = null;

    target.tvCancel = null;
    target.tvPublish = null;
    target.etAnswer = null;
    target.tvWordCount = null;
    target.ivPublishImage = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
    viewIvPublishImage.setOnClickListener(null);
    viewIvPublishImage = null;
  }
}
