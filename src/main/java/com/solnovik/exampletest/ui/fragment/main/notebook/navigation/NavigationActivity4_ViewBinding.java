/*
 * Binds the views of a NavigationActivity4 layout into the activity's fields, and unbind()
 * releases them again. Lookups go through ButterKnife's Utils by resource id, and each string
 * argument is the label used in the error when a required view is missing or has the wrong type.
 * Five views (the share text and the four type icons) get debounced click listeners that all call
 * target.onViewClicked with the clicked view. Those views are also kept in this object so that
 * unbind() can detach the listeners. Construct once on the UI thread after the layout exists, then
 * call unbind() exactly once.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * Each instance ties one activity to one view tree, and the target field records whether that
 * binding is still live.
 */
public class NavigationActivity4_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind(), and unbind() uses it to refuse a second
   * call.
   */
  private NavigationActivity4 target;

  /**
   * These five views are stored separately from the target's fields because unbind() nulls those
   * fields before it detaches the listeners from these views.
   */
  private View shareView;
  private View ivType1View;
  private View ivType2View;
  private View ivType3View;
  private View ivType4View;

  @UiThread
  public NavigationActivity4_ViewBinding(NavigationActivity4 target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity4_ViewBinding(final NavigationActivity4 target, View source) {
    this.target = target;

    // This is a scratch reference, reused for each view that needs both a typed field and a click
    // listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The lookup and the cast are split here because the same view is needed untyped to attach the
    // listener and to store it in shareView.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    shareView = view;
    // All five listeners forward to the same onViewClicked, so the activity must tell them apart
    // by the view's id. The debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.addMore = Utils.findRequiredViewAsType(source, R.id.add_more, "field 'addMore'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.cbSelected1 = Utils.findRequiredViewAsType(source, R.id.cb_selected1, "field 'cbSelected1'", CheckBox.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    // Rows 1 to 4 each bind the same set of views: a description, checkbox, name, type text,
    // clickable type icon, container layout and divider. Only the icon gets a listener.
    view = Utils.findRequiredView(source, R.id.iv_type1, "field 'ivType1' and method 'onViewClicked'");
    target.ivType1 = Utils.castView(view, R.id.iv_type1, "field 'ivType1'", ImageView.class);
    ivType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'llType1'", RelativeLayout.class);
    // The divider is bound as a plain View, so no type check or cast is done.
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider1, "field 'vDivider1'");
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.cbSelected2 = Utils.findRequiredViewAsType(source, R.id.cb_selected2, "field 'cbSelected2'", CheckBox.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_type2, "field 'ivType2' and method 'onViewClicked'");
    target.ivType2 = Utils.castView(view, R.id.iv_type2, "field 'ivType2'", ImageView.class);
    ivType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'llType2'", RelativeLayout.class);
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider2, "field 'vDivider2'");
    target.tvDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tvDesc3'", TextView.class);
    target.cbSelected3 = Utils.findRequiredViewAsType(source, R.id.cb_selected3, "field 'cbSelected3'", CheckBox.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_type3, "field 'ivType3' and method 'onViewClicked'");
    target.ivType3 = Utils.castView(view, R.id.iv_type3, "field 'ivType3'", ImageView.class);
    ivType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llType3 = Utils.findRequiredViewAsType(source, R.id.ll_type3, "field 'llType3'", RelativeLayout.class);
    target.vDivider3 = Utils.findRequiredView(source, R.id.v_divider3, "field 'vDivider3'");
    target.tvDesc4 = Utils.findRequiredViewAsType(source, R.id.tv_desc4, "field 'tvDesc4'", TextView.class);
    target.cbSelected4 = Utils.findRequiredViewAsType(source, R.id.cb_selected4, "field 'cbSelected4'", CheckBox.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tvType4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_type4, "field 'ivType4' and method 'onViewClicked'");
    target.ivType4 = Utils.castView(view, R.id.iv_type4, "field 'ivType4'", ImageView.class);
    ivType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llType4 = Utils.findRequiredViewAsType(source, R.id.ll_type4, "field 'llType4'", RelativeLayout.class);
    target.vDivider4 = Utils.findRequiredView(source, R.id.v_divider4, "field 'vDivider4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the views are released,
    // which makes any later call hit the exception below.
    NavigationActivity4 target = this.target;
    // A second unbind(), or one after a failed clear, throws IllegalStateException rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.ivFilter = null;
    target.addMore = null;
    target.tvAdd = null;
    target.tvDesc1 = null;
    target.cbSelected1 = null;
    target.tvName1 = null;
    target.tvType1 = null;
    target.ivType1 = null;
    target.llType1 = null;
    target.vDivider1 = null;
    target.tvDesc2 = null;
    target.cbSelected2 = null;
    target.tvName2 = null;
    target.tvType2 = null;
    target.ivType2 = null;
    target.llType2 = null;
    target.vDivider2 = null;
    target.tvDesc3 = null;
    target.cbSelected3 = null;
    target.tvName3 = null;
    target.tvType3 = null;
    target.ivType3 = null;
    target.llType3 = null;
    target.vDivider3 = null;
    target.tvDesc4 = null;
    target.cbSelected4 = null;
    target.tvName4 = null;
    target.tvType4 = null;
    target.ivType4 = null;
    target.llType4 = null;
    target.vDivider4 = null;

    // Listeners are removed through the saved views, since the activity's fields no longer refer
    // to them. Afterwards the activity is no longer reachable from its own views through these
    // listeners.
    shareView.setOnClickListener(null);
    shareView = null;
    ivType1View.setOnClickListener(null);
    ivType1View = null;
    ivType2View.setOnClickListener(null);
    ivType2View = null;
    ivType3View.setOnClickListener(null);
    ivType3View = null;
    ivType4View.setOnClickListener(null);
    ivType4View = null;
  }
}
