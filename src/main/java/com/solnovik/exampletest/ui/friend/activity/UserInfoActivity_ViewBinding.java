/*
 * Binds the user-info screen's views into a UserInfoActivity and wires their clicks. The
 * constructor looks up each view under a root view, which is the window's decor view by default,
 * and stores it in the activity's fields. For nine clickable views it also keeps its own reference
 * and sets a listener that forwards the click to target.onViewClicked. unbind reverses this: it
 * nulls the activity's fields and removes the nine listeners, and may be called only once per
 * binding.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.widget.imageview.CircleImageView;
import com.luck.picture.lib.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that null to reject a second call.
   */
  private UserInfoActivity target;

  /**
   * Each of these nine fields holds one clickable view found in the constructor, so unbind can
   * detach its listener, even for views the activity keeps no field for.
   */
  private View view2131298926;

  private View view2131297104;

  private View view2131298801;

  private View view2131297973;

  private View view2131298659;

  private View view2131300218;

  private View view2131298700;

  private View view2131297964;

  private View view2131297960;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is the root of the whole window, so this form works only once the activity's
    // content view has been set; otherwise the required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // toolbar and toolbar_title take their ids from the imported R of the picture library, while
    // every other view uses the app's own R; both ids must exist in the layout that is shown.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvKbNumber = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_kb_number, "field 'tvKbNumber'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tv_change_phone = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_change_phone, "field 'tv_change_phone'", TextView.class);
    // A view with both a field and a click handler is looked up once by findRequiredView and then
    // cast to the field's type. The description string names both, so a missing view or a wrong
    // type reports which field or method needed it.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    view2131298926 = view;
    // Every listener calls the same onViewClicked, so that method must tell the views apart by the
    // view it receives, for example by its id. DebouncingOnClickListener drops a click that
    // arrives before the previous one has been handled, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, com.solnovik.exampletest.R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.rvKbFriends = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_kb_friends, "field 'rvKbFriends'", RecyclerView.class);
    target.commentBox = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.widget_comment, "field 'commentBox'", CommentBox1.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.fl_nick_name, "field 'fl_nick_name' and method 'onViewClicked'");
    target.fl_nick_name = Utils.castView(view, com.solnovik.exampletest.R.id.fl_nick_name, "field 'fl_nick_name'", FrameLayout.class);
    view2131298801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.fl_gender, "field 'fl_gender' and method 'onViewClicked'");
    target.fl_gender = Utils.castView(view, com.solnovik.exampletest.R.id.fl_gender, "field 'fl_gender'", FrameLayout.class);
    view2131297973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.fl_phone_code, "field 'fl_phone_code' and method 'onViewClicked'");
    target.fl_phone_code = Utils.castView(view, com.solnovik.exampletest.R.id.fl_phone_code, "field 'fl_phone_code'", FrameLayout.class);
    view2131298659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_delivery_address_management, "field 'tv_delivery_address_management' and method 'onViewClicked'");
    target.tv_delivery_address_management = Utils.castView(view, com.solnovik.exampletest.R.id.tv_delivery_address_management, "field 'tv_delivery_address_management'", TextView.class);
    view2131300218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_exam_info_change, "field 'tv_exam_info_change' and method 'onViewClicked'");
    target.tv_exam_info_change = Utils.castView(view, com.solnovik.exampletest.R.id.tv_exam_info_change, "field 'tv_exam_info_change'", TextView.class);
    view2131298700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_scan_code and fl_signature have no field in the activity. They are looked up only to
    // attach the click handler, and the reference stored here is the only one kept.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.fl_scan_code, "method 'onViewClicked'");
    view2131297964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.fl_signature, "method 'onViewClicked'");
    view2131297960 = view;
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
    // target is copied into a local and the field is cleared before any work, so a repeated call
    // hits the null check and throws instead of clearing twice.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from reaching views of a layout that is no longer
    // bound.
    target.toolbar = null;
    target.toolbar_title = null;
    target.tvNickName = null;
    target.tvKbNumber = null;
    target.tvGender = null;
    target.tvSignature = null;
    target.tv_change_phone = null;
    target.tv_share = null;
    target.ivIcon = null;
    target.multipleStatusView = null;
    target.rvKbFriends = null;
    target.commentBox = null;
    target.fl_nick_name = null;
    target.fl_gender = null;
    target.fl_phone_code = null;
    target.tv_delivery_address_management = null;
    target.tv_exam_info_change = null;

    // Listeners are removed because each anonymous listener holds the final target; leaving them
    // set would keep the activity reachable from its views. This list must cover the same nine
    // views the constructor wired.
    view2131298926.setOnClickListener(null);
    view2131298926 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131298801.setOnClickListener(null);
    view2131298801 = null;
    view2131297973.setOnClickListener(null);
    view2131297973 = null;
    view2131298659.setOnClickListener(null);
    view2131298659 = null;
    view2131300218.setOnClickListener(null);
    view2131300218 = null;
    view2131298700.setOnClickListener(null);
    view2131298700 = null;
    view2131297964.setOnClickListener(null);
    view2131297964 = null;
    view2131297960.setOnClickListener(null);
    view2131297960 = null;
  }
}
