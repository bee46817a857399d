/*
 * Connects MineFragment to its inflated layout. The constructor looks up ten views into the
 * fragment's fields and attaches click listeners to nineteen views, each of which forwards to
 * onViewClicked; unbind undoes both. Every lookup is required, so a layout that lacks any of these
 * ids fails while the binding is built, not at first use. Views that carry a listener are also
 * kept in private fields here, because unbind needs them after the fragment's own references are
 * cleared. The constructor runs on the UI thread once the layout exists, and unbind can succeed
 * only once per instance.
 */
package com.solnovik.exampletest.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.imageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here marks the binding as already
   * cleared.
   */
  private MineFragment target;

  /**
   * Views that carry a listener, kept so unbind can detach it; four of them are also stored on the
   * fragment, the other fifteen only here.
   */
  private View tvLevelView;
  private View ivUserView;
  private View tvGrowUpView;
  private View tvMessageView;
  private View flMsgView;
  private View rlDailyTaskView;
  private View tvMistakeView;
  private View tvFeaturedView;
  private View tvSummarizeView;
  private View tvNotesView;
  private View tvMyWalletView;
  private View tvCouponView;
  private View tvMyOrderView;
  private View tvShoppingCartView;
  private View tvPscServiceView;
  private View tvInviteFriendsView;
  private View tvSettingView;
  private View tvHelpAndAboutView;
  private View tvHelpAndAbout1View;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One holder reused for each looked-up view, so the same View object can be cast into a
    // fragment field and also given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view is not a TextView.
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // A view that is both a field and a click source is found untyped first and then cast, so the
    // raw View is still at hand for tvLevelView and the listener.
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    tvLevelView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession before the previous
    // click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on unchanged so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onViewClicked'");
    target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    ivUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views use the typed lookup in one call, since no listener needs the raw View.
    target.tvAbilityPoints = Utils.findRequiredViewAsType(source, R.id.tv_ability_points, "field 'tvAbilityPoints'", TextView.class);
    target.tvAbilityCurrency = Utils.findRequiredViewAsType(source, R.id.tv_ability_currency, "field 'tvAbilityCurrency'", TextView.class);
    target.tvTaskProgress = Utils.findRequiredViewAsType(source, R.id.tv_task_progress, "field 'tvTaskProgress'", TextView.class);
    target.taskProgressBar = Utils.findRequiredViewAsType(source, R.id.task_progressBar, "field 'taskProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_grow_up, "field 'tv_grow_up' and method 'onViewClicked'");
    target.tv_grow_up = Utils.castView(view, R.id.tv_grow_up, "field 'tv_grow_up'", TextView.class);
    tvGrowUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tv_message' and method 'onViewClicked'");
    target.tv_message = Utils.castView(view, R.id.tv_message, "field 'tv_message'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only views: the description names only the method, and findRequiredView still throws
    // if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.fl_msg, "method 'onViewClicked'");
    flMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_daily_task, "method 'onViewClicked'");
    rlDailyTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mistake, "method 'onViewClicked'");
    tvMistakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_featured, "method 'onViewClicked'");
    tvFeaturedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_summarize, "method 'onViewClicked'");
    tvSummarizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notes, "method 'onViewClicked'");
    tvNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_wallet, "method 'onViewClicked'");
    tvMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked'");
    tvCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onViewClicked'");
    tvMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopping_cart, "method 'onViewClicked'");
    tvShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_psc_service, "method 'onViewClicked'");
    tvPscServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_friends, "method 'onViewClicked'");
    tvInviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_and_about, "method 'onViewClicked'");
    tvHelpAndAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the click bindings; every listener calls the same onViewClicked, so a new menu item
    // needs an entry here, a matching clear in unbind, and a case in the fragment's switch.
    view = Utils.findRequiredView(source, R.id.tv_help_and_about1, "method 'onViewClicked'");
    tvHelpAndAbout1View = view;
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
    // Reading target into a local and then nulling the field makes any later unbind throw with
    // this message instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields means it no longer holds views once the binding ends.
    target.tvMsgCount = null;
    target.tvName = null;
    target.tvLevel = null;
    target.ivUser = null;
    target.tvAbilityPoints = null;
    target.tvAbilityCurrency = null;
    target.tvTaskProgress = null;
    target.taskProgressBar = null;
    target.tv_grow_up = null;
    target.tv_message = null;

    // Each listener is removed before its reference is dropped, because the listener captures
    // target and would otherwise keep the fragment reachable from the view tree.
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    tvGrowUpView.setOnClickListener(null);
    tvGrowUpView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    flMsgView.setOnClickListener(null);
    flMsgView = null;
    rlDailyTaskView.setOnClickListener(null);
    rlDailyTaskView = null;
    tvMistakeView.setOnClickListener(null);
    tvMistakeView = null;
    tvFeaturedView.setOnClickListener(null);
    tvFeaturedView = null;
    tvSummarizeView.setOnClickListener(null);
    tvSummarizeView = null;
    tvNotesView.setOnClickListener(null);
    tvNotesView = null;
    tvMyWalletView.setOnClickListener(null);
    tvMyWalletView = null;
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
    tvMyOrderView.setOnClickListener(null);
    tvMyOrderView = null;
    tvShoppingCartView.setOnClickListener(null);
    tvShoppingCartView = null;
    tvPscServiceView.setOnClickListener(null);
    tvPscServiceView = null;
    tvInviteFriendsView.setOnClickListener(null);
    tvInviteFriendsView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvHelpAndAboutView.setOnClickListener(null);
    tvHelpAndAboutView = null;
    // Relies on the constructor having filled all nineteen view fields, which it either does or
    // throws before returning.
    tvHelpAndAbout1View.setOnClickListener(null);
    tvHelpAndAbout1View = null;
  }
}
