/*
 * Binds PublishAnswerActivity's views by id and routes clicks on the cancel text, the publish text
 * and the image view to its one onClick method, which tells them apart by view id. Each clickable
 * view is also kept in its own field so unbind can detach its listener. The edit text and the word
 * counter get no listener.
 */
package com.solnovik.exampletest.ui.thinkingTraining;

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

public class PublishAnswerActivity_ViewBinding implements Unbinder {
  private PublishAnswerActivity target;

  private View tvCancelClickListenerView;

  private View tvPublishClickListenerView;

  private View ivPublishImageClickListenerView;

  @UiThread
  public PublishAnswerActivity_ViewBinding(PublishAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishAnswerActivity_ViewBinding(final PublishAnswerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast to the field's type, remembered
    // for unbind and given a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickListenerView = view;
    // Butter Knife's debouncing listener drops further clicks on any bound view until the main
    // thread re-enables clicks, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", SuperTextView.class);
    tvPublishClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_publish_image, "field 'ivPublishImage' and method 'onClick'");
    target.ivPublishImage = Utils.castView(view, R.id.iv_publish_image, "field 'ivPublishImage'", ImageView.class);
    ivPublishImageClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled first so a repeated call throws. Then the fields are cleared and the
    // three click listeners removed, so the views no longer call back into the finished activity.
    PublishAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvPublish = null;
    target.etAnswer = null;
    target.tvWordCount = null;
    target.ivPublishImage = null;

    tvCancelClickListenerView.setOnClickListener(null);
    tvCancelClickListenerView = null;
    tvPublishClickListenerView.setOnClickListener(null);
    tvPublishClickListenerView = null;
    ivPublishImageClickListenerView.setOnClickListener(null);
    ivPublishImageClickListenerView = null;
  }
}
