/*
 * Connects StudentHelpAddActivity to its layout. The constructor finds each bound view id in the
 * source view, casts the view and stores it in the activity's field. It then wires the back, start
 * and register views to the activity's onViewClicked through debouncing click listeners. unbind
 * reverses this by clearing the fields and detaching the listeners, and it may run only once. The
 * three clickable views are kept in fields so that unbind can remove their listeners.
 */
package com.solnovik.exampletest.ui.studenthelp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.ExpandableTextView;
import com.youth.banner.Banner;

public class StudentHelpAddActivity_ViewBinding implements Unbinder {
  private StudentHelpAddActivity target;

  private View ivBackView;

  private View btnStartView;

  private View tvRegisterView;

  @UiThread
  public StudentHelpAddActivity_ViewBinding(StudentHelpAddActivity target) {
    // Uses the window's decor view as the search root, so any view id in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentHelpAddActivity_ViewBinding(final StudentHelpAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout and the field declarations must agree.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.expandable_text = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandable_text'", TextView.class);
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandableTextView'", ExpandableTextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.edit_text1 = Utils.findRequiredViewAsType(source, R.id.edit_text1, "field 'edit_text1'", EditText.class);
    // edit_text2 is bound as a TextView, which matches the activity's field type for the
    // picker-filled birth date.
    target.edit_text2 = Utils.findRequiredViewAsType(source, R.id.edit_text2, "field 'edit_text2'", TextView.class);
    target.edit_text3 = Utils.findRequiredViewAsType(source, R.id.edit_text3, "field 'edit_text3'", EditText.class);
    target.edit_text4 = Utils.findRequiredViewAsType(source, R.id.edit_text4, "field 'edit_text4'", EditText.class);
    target.edit_text5 = Utils.findRequiredViewAsType(source, R.id.edit_text5, "field 'edit_text5'", EditText.class);
    target.edit_text6 = Utils.findRequiredViewAsType(source, R.id.edit_text6, "field 'edit_text6'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset has been posted back to
    // the main thread, which guards against double taps such as a repeated submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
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
    StudentHelpAddActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means the check above catches any later call.
    this.target = null;

    target.tv_title = null;
    target.expandable_text = null;
    target.expandableTextView = null;
    target.recycleView = null;
    target.banner = null;
    target.checkBox = null;
    target.edit_text1 = null;
    target.edit_text2 = null;
    target.edit_text3 = null;
    target.edit_text4 = null;
    target.edit_text5 = null;
    target.edit_text6 = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
