/*
 * Binds the views of EditKbInfoActivity's layout to its fields and sends clicks on nine views to
 * its single onViewClicked(View) handler, which must tell them apart by view id. The constructor
 * looks up each view by id in the source view, and Utils.findRequiredView fails at bind time if an
 * id is absent. It keeps a reference to every clicked view so that unbind can detach its listener
 * later. unbind nulls the activity's view fields and all nine listeners, and a second call throws
 * IllegalStateException.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.imageview.CircleImageView;

public class EditKbInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. The constructor sets it and unbind clears it, and unbind's
   * null check uses it to detect a repeated call.
   */
  private EditKbInfoActivity target;

  /**
   * Each view* field exists only so unbind can remove that view's listener. The iv_left and
   * fl_/ll_ row views below have no matching field in the activity.
   */
  private View viewIvIcon;

  private View viewTvRight;

  private View viewFlScanCode;

  private View viewIvLeft;

  private View viewFlNickName;

  private View viewFlKbNumber;

  private View viewFlGender;

  private View viewLlSignature;

  private View viewFlGrade;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public EditKbInfoActivity_ViewBinding(EditKbInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditKbInfoActivity_ViewBinding(final EditKbInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message if the id is missing from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    viewIvIcon = view;
    // The debouncing listener collapses rapid repeated clicks before it forwards the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five TextViews are bound as fields only and get no click listener.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvKbNumber = Utils.findRequiredViewAsType(source, R.id.tv_kb_number, "field 'tvKbNumber'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_scan_code, "field 'fl_scan_code' and method 'onViewClicked'");
    target.fl_scan_code = Utils.castView(view, R.id.fl_scan_code, "field 'fl_scan_code'", FrameLayout.class);
    viewFlScanCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are looked up only to attach a click listener, and the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_nick_name, "method 'onViewClicked'");
    viewFlNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_kb_number, "method 'onViewClicked'");
    viewFlKbNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_gender, "method 'onViewClicked'");
    viewFlGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signature, "method 'onViewClicked'");
    viewLlSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_grade, "method 'onViewClicked'");
    viewFlGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditKbInfoActivity target = this.target;
    // this.target is cleared right after this check, so any later unbind fails here before it
    // touches the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from keeping views after they are unbound.
    target.ivIcon = null;
    target.tvNickName = null;
    target.tvKbNumber = null;
    target.tvGender = null;
    target.tvSignature = null;
    target.tvGrade = null;
    target.tvRight = null;
    target.fl_scan_code = null;

    // Detaching the listeners matters because each anonymous listener captures the activity
    // through target.
    viewIvIcon.setOnClickListener(null);
    viewIvIcon = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewFlScanCode.setOnClickListener(null);
    viewFlScanCode = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewFlNickName.setOnClickListener(null);
    viewFlNickName = null;
    viewFlKbNumber.setOnClickListener(null);
    viewFlKbNumber = null;
    viewFlGender.setOnClickListener(null);
    viewFlGender = null;
    viewLlSignature.setOnClickListener(null);
    viewLlSignature = null;
    viewFlGrade.setOnClickListener(null);
    viewFlGrade = null;
  }
}
