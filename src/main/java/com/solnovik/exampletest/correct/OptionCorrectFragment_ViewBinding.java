/*
 * Binds the three EditText inputs of an OptionCorrectFragment and sends clicks on the commit,
 * picture and voice views to its onViewClicked through debounced listeners. unbind undoes all of
 * this. The three clickable views are not stored on the fragment, so this object keeps them itself
 * to detach their listeners. unbind throws if it is called a second time.
 */
package com.solnovik.exampletest.correct;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class OptionCorrectFragment_ViewBinding implements Unbinder {
  private OptionCorrectFragment target;

  private View tvCommitAndSaveView;

  private View ivPictureView;

  private View ivVoiceView;

  @UiThread
  public OptionCorrectFragment_ViewBinding(OptionCorrectFragment target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.etInput1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'etInput1'", EditText.class);
    target.etInput2 = Utils.findRequiredViewAsType(source, R.id.et_input2, "field 'etInput2'", EditText.class);
    View view;
    // Only the method is bound here, so the view is found without a cast and kept only in
    // tvCommitAndSaveView.
    view = Utils.findRequiredView(source, R.id.tv_commit_and_save, "method 'onViewClicked'");
    tvCommitAndSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onViewClicked'");
    ivPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onViewClicked'");
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionCorrectFragment target = this.target;
    // A null target marks bindings already cleared, so a second unbind fails instead of touching
    // views that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.etInput1 = null;
    target.etInput2 = null;

    tvCommitAndSaveView.setOnClickListener(null);
    tvCommitAndSaveView = null;
    ivPictureView.setOnClickListener(null);
    ivPictureView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
  }
}
