/*
 * Connects the publish activity's views to its fields and routes clicks on the cancel, publish and
 * image views to its onClick. Views are looked up under the given root, which the one-argument
 * constructor takes from the window's decor view. A missing view raises an error that quotes the
 * field and method description. unbind reverses every step and may run only once.
 */
package com.solnovik.exampletest.ui.generalization;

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

public class PublishGeneralizationAnswerActivity_ViewBinding implements Unbinder {
  private PublishGeneralizationAnswerActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewCancel;

  private View viewPublish;

  private View viewPublishImage;

  @UiThread
  public PublishGeneralizationAnswerActivity_ViewBinding(
      PublishGeneralizationAnswerActivity target) {
    // Binds against the whole window, so every id must exist somewhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishGeneralizationAnswerActivity_ViewBinding(
      final PublishGeneralizationAnswerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // Drops a repeat click that arrives before the previous one has been handled on the main
    // thread, so a double tap on publish calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", SuperTextView.class);
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views take no clicks, so they are looked up and cast in one step.
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_publish_image, "field 'ivPublishImage' and method 'onClick'");
    target.ivPublishImage = Utils.castView(view, R.id.iv_publish_image, "field 'ivPublishImage'", ImageView.class);
    viewPublishImage = view;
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
    PublishGeneralizationAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.tvCancel = null;
    target.tvPublish = null;
    target.etAnswer = null;
    target.tvWordCount = null;
    target.ivPublishImage = null;

    // Removing the listeners stops the views from keeping the activity reachable through the inner
    // listener classes.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewPublishImage.setOnClickListener(null);
    viewPublishImage = null;
  }
}
