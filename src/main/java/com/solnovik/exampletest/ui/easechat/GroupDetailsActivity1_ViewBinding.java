/*
 * Binds 24 views of the group-details layout to fields of GroupDetailsActivity1, and releases them
 * again in unbind(). The constructor finds each id under the root view and casts it to the field's
 * type. A missing id or a mismatched widget type therefore fails at bind time. No click listeners
 * are attached here, so unbind() only has to null the fields and the target reference. Any
 * handling of these rows and switches lives in the activity.
 */
package com.solnovik.exampletest.ui.easechat;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.solnovik.exampletest.R;

public class GroupDetailsActivity1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which uses it to detect a repeated call.
   */
  private GroupDetailsActivity1 target;

  @UiThread
  public GroupDetailsActivity1_ViewBinding(GroupDetailsActivity1 target) {
    // Uses the window's decor view as the search root, which only holds these views once the
    // activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailsActivity1_ViewBinding(GroupDetailsActivity1 target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The toolbar and its title resolve through the picture-selector library's R class; the other
    // ids come from the app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The group member list.
    target.recycle_member = Utils.findRequiredViewAsType(source, R.id.recycle_member, "field 'recycle_member'", RecyclerView.class);
    // The field name and the id differ; the view holds the announcement value, not its row.
    target.announcementText = Utils.findRequiredViewAsType(source, R.id.tv_group_announcement_value, "field 'announcementText'", TextView.class);
    // The two buttons are bound to separate ids, so each can be shown or wired on its own.
    target.exitBtn = Utils.findRequiredViewAsType(source, R.id.btn_exit_grp, "field 'exitBtn'", Button.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.btn_exitdel_grp, "field 'deleteBtn'", Button.class);
    // Both switch fields are typed as the chat UI library's EaseSwitchButton, so the layout has to
    // use that widget for these ids.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchButton'", EaseSwitchButton.class);
    target.offlinePushSwitch = Utils.findRequiredViewAsType(source, R.id.switch_block_offline_message, "field 'offlinePushSwitch'", EaseSwitchButton.class);
    // From here on, each row is bound as a RelativeLayout, so the layout has to use that widget
    // for every one of these ids.
    target.changeGroupNameLayout = Utils.findRequiredViewAsType(source, R.id.rl_change_group_name, "field 'changeGroupNameLayout'", RelativeLayout.class);
    target.changeGroupDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.rl_change_group_description, "field 'changeGroupDescriptionLayout'", RelativeLayout.class);
    target.rl_invite_friend_number = Utils.findRequiredViewAsType(source, R.id.rl_invite_friend_number, "field 'rl_invite_friend_number'", RelativeLayout.class);
    target.rl_change_group_master = Utils.findRequiredViewAsType(source, R.id.rl_change_group_master, "field 'rl_change_group_master'", RelativeLayout.class);
    target.rl_mute_friend = Utils.findRequiredViewAsType(source, R.id.rl_mute_friend, "field 'rl_mute_friend'", RelativeLayout.class);
    target.rl_stop_mute_friend = Utils.findRequiredViewAsType(source, R.id.rl_stop_mute_friend, "field 'rl_stop_mute_friend'", RelativeLayout.class);
    target.clearAllHistory = Utils.findRequiredViewAsType(source, R.id.clear_all_history, "field 'clearAllHistory'", RelativeLayout.class);
    target.changeGroupExtension = Utils.findRequiredViewAsType(source, R.id.rl_change_group_extension, "field 'changeGroupExtension'", RelativeLayout.class);
    target.rl_switch_block_groupmsg = Utils.findRequiredViewAsType(source, R.id.rl_switch_block_groupmsg, "field 'rl_switch_block_groupmsg'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'searchLayout'", RelativeLayout.class);
    // The offline-message row and the offlinePushSwitch inside it are bound separately.
    target.blockOfflineLayout = Utils.findRequiredViewAsType(source, R.id.rl_switch_block_offline_message, "field 'blockOfflineLayout'", RelativeLayout.class);
    target.announcementLayout = Utils.findRequiredViewAsType(source, R.id.layout_group_announcement, "field 'announcementLayout'", RelativeLayout.class);
    target.groupNotiLayout = Utils.findRequiredViewAsType(source, R.id.layout_group_notification, "field 'groupNotiLayout'", RelativeLayout.class);
    target.sharedFilesLayout = Utils.findRequiredViewAsType(source, R.id.layout_share_files, "field 'sharedFilesLayout'", RelativeLayout.class);
    target.rl_scan_code = Utils.findRequiredViewAsType(source, R.id.rl_scan_code, "field 'rl_scan_code'", RelativeLayout.class);
  }

  /**
   * Nulls exactly the 24 fields that the constructor set, so the activity keeps no view references
   * after release.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupDetailsActivity1 target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.recycle_member = null;
    target.announcementText = null;
    target.exitBtn = null;
    target.deleteBtn = null;
    target.switchButton = null;
    target.offlinePushSwitch = null;
    target.changeGroupNameLayout = null;
    target.changeGroupDescriptionLayout = null;
    target.rl_invite_friend_number = null;
    target.rl_change_group_master = null;
    target.rl_mute_friend = null;
    target.rl_stop_mute_friend = null;
    target.clearAllHistory = null;
    target.changeGroupExtension = null;
    target.rl_switch_block_groupmsg = null;
    target.searchLayout = null;
    target.blockOfflineLayout = null;
    target.announcementLayout = null;
    target.groupNotiLayout = null;
    target.sharedFilesLayout = null;
    target.rl_scan_code = null;
  }
}
