/*
 * Wires a MineFragment to its layout. The constructor looks up thirteen required views into the
 * fragment's fields and attaches one debounced click listener to each of sixteen views, all
 * forwarding to the fragment's single onViewClicked. Views that carry a listener are also kept in
 * this object's own fields, because unbind needs them to detach the listeners after the fragment's
 * references are cleared. The constructor must run on the UI thread against a fully inflated
 * layout, and unbind may be called only once per binding.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks a binding that has already
   * been released.
   */
  private MineFragment target;

  /**
   * Each View field below holds a clicked view only so that unbind can remove its listener; they
   * are private and are not handed to the fragment.
   */
  private View growthView;

  private View userAvatarView;

  private View couponView;

  private View myOrderView;

  private View menuItemView;

  private View shoppingCartView;

  private View pscServiceView;

  private View inviteFriendsView;

  private View helpAndAboutView;

  private View growUpView;

  private View messageView;

  private View downloadView;

  private View settingView;

  private View myCenterView;

  private View myCourseView;

  private View myCorrectView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup; each value is copied into its own field
    // right after, so overwriting it is harmless.
    View view;
    target.tvGrowthTitle = Utils.findRequiredViewAsType(source, R.id.tv_growth_title, "field 'tvGrowthTitle'", TextView.class);
    target.tvCompleteTopicCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_topic_count, "field 'tvCompleteTopicCount'", TextView.class);
    target.tvXcCount = Utils.findRequiredViewAsType(source, R.id.tv_xc_count, "field 'tvXcCount'", TextView.class);
    target.tvSlCount = Utils.findRequiredViewAsType(source, R.id.tv_sl_count, "field 'tvSlCount'", TextView.class);
    target.tvDtCount = Utils.findRequiredViewAsType(source, R.id.tv_dt_count, "field 'tvDtCount'", TextView.class);
    target.tvZjCount = Utils.findRequiredViewAsType(source, R.id.tv_zj_count, "field 'tvZjCount'", TextView.class);
    // Looked up once as a plain View and then cast, so the same instance both fills llGrowth and
    // receives the listener; the description names the field and the method so a missing-id error
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_growth, "field 'llGrowth' and method 'onViewClicked'");
    target.llGrowth = Utils.castView(view, R.id.ll_growth, "field 'llGrowth'", RelativeLayout.class);
    growthView = view;
    // The debouncing listener ignores a further click that lands before the main thread re-enables
    // it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here sends the clicked view to the same method, so the fragment tells the
        // sources apart by v's id; tapping tv_my_order, for example, arrives as the view with
        // R.id.tv_my_order.
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onViewClicked'");
    target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", ImageView.class);
    userAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.iv_member_logo = Utils.findRequiredViewAsType(source, R.id.iv_member_logo, "field 'iv_member_logo'", ImageView.class);
    target.unread_msg_number = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unread_msg_number'", TextView.class);
    // From here on the views only get a listener: no fragment field is set, so this object's field
    // is the only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onViewClicked'");
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item, "method 'onViewClicked'");
    menuItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopping_cart, "method 'onViewClicked'");
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_psc_service, "method 'onViewClicked'");
    pscServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_friends, "method 'onViewClicked'");
    inviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_and_about1, "method 'onViewClicked'");
    helpAndAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grow_up, "method 'onViewClicked'");
    growUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_center, "method 'onViewClicked'");
    myCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_course, "method 'onViewClicked'");
    myCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last of the sixteen listeners; adding another clickable view needs a matching field here
    // and a matching detach step in unbind.
    view = Utils.findRequiredView(source, R.id.tv_my_correct, "method 'onViewClicked'");
    myCorrectView = view;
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
    MineFragment target = this.target;
    // A second unbind finds target already null and throws, which also keeps the listener fields
    // from being dereferenced after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the thirteen fields the constructor assigned, so the fragment no longer holds views of
    // a layout it has released.
    target.tvGrowthTitle = null;
    target.tvCompleteTopicCount = null;
    target.tvXcCount = null;
    target.tvSlCount = null;
    target.tvDtCount = null;
    target.tvZjCount = null;
    target.llGrowth = null;
    target.tvName = null;
    target.tv_signature = null;
    target.ivUser = null;
    target.swipeRefreshLayout = null;
    target.iv_member_logo = null;
    target.unread_msg_number = null;

    // Each listener captures target, so removing it stops views that outlive the binding from
    // keeping the fragment reachable or calling into it; the detach must come before the field is
    // nulled, since the field is the only handle to the view.
    growthView.setOnClickListener(null);
    growthView = null;
    userAvatarView.setOnClickListener(null);
    userAvatarView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    menuItemView.setOnClickListener(null);
    menuItemView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    pscServiceView.setOnClickListener(null);
    pscServiceView = null;
    inviteFriendsView.setOnClickListener(null);
    inviteFriendsView = null;
    helpAndAboutView.setOnClickListener(null);
    helpAndAboutView = null;
    growUpView.setOnClickListener(null);
    growUpView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myCenterView.setOnClickListener(null);
    myCenterView = null;
    myCourseView.setOnClickListener(null);
    myCourseView = null;
    myCorrectView.setOnClickListener(null);
    myCorrectView = null;
  }
}
