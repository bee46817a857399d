/*
 * Looks up 24 views by resource id under a root view, casts each one to its declared type and
 * stores it in the matching field of a GroupDetailsUpdateActivity. unbind then nulls every one of
 * those fields again. The target must have set its content view before either constructor runs, or
 * the lookups fail. One instance serves a single bind/unbind cycle: once unbind has cleared
 * target, a second call throws.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.MaxHeightRecyclerView;

public class GroupDetailsUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private GroupDetailsUpdateActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * hierarchy can be found.
   */
  @UiThread
  public GroupDetailsUpdateActivity_ViewBinding(GroupDetailsUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent under source or the view is not of
   * the requested class, and the quoted field name is used in that error message.
   */
  @UiThread
  public GroupDetailsUpdateActivity_ViewBinding(GroupDetailsUpdateActivity target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The toolbar and its title are found by ids from the com.luck.picture.lib R class rather than
    // the app's own R, so the layout must contain views carrying those ids.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recycle_member = Utils.findRequiredViewAsType(source, R.id.recycle_member, "field 'recycle_member'", MaxHeightRecyclerView.class);
    target.tv_group_announcement_tip = Utils.findRequiredViewAsType(source, R.id.tv_group_announcement_tip, "field 'tv_group_announcement_tip'", TextView.class);
    // Field names do not always match their ids, e.g. exitBtn comes from btn_exit_grp and
    // switchButton from switch_btn; when renaming a field or an id, keep the pair in step.
    target.exitBtn = Utils.findRequiredViewAsType(source, R.id.btn_exit_grp, "field 'exitBtn'", Button.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchButton'", EaseSwitchButton.class);
    // offlinePushSwitch and blockOfflineLayout below both come from the block-offline-message
    // views: one is the switch and the other is its row.
    target.offlinePushSwitch = Utils.findRequiredViewAsType(source, R.id.switch_block_offline_message, "field 'offlinePushSwitch'", EaseSwitchButton.class);
    target.rl_change_group_name = Utils.findRequiredViewAsType(source, R.id.rl_change_group_name, "field 'rl_change_group_name'", RelativeLayout.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.rl_change_group_description = Utils.findRequiredViewAsType(source, R.id.rl_change_group_description, "field 'rl_change_group_description'", RelativeLayout.class);
    target.rl_invite_friend_number = Utils.findRequiredViewAsType(source, R.id.rl_invite_friend_number, "field 'rl_invite_friend_number'", RelativeLayout.class);
    target.rl_change_group_master = Utils.findRequiredViewAsType(source, R.id.rl_change_group_master, "field 'rl_change_group_master'", RelativeLayout.class);
    target.rl_mute_friend = Utils.findRequiredViewAsType(source, R.id.rl_mute_friend, "field 'rl_mute_friend'", RelativeLayout.class);
    target.rl_stop_mute_friend = Utils.findRequiredViewAsType(source, R.id.rl_stop_mute_friend, "field 'rl_stop_mute_friend'", RelativeLayout.class);
    target.clearAllHistory = Utils.findRequiredViewAsType(source, R.id.clear_all_history, "field 'clearAllHistory'", RelativeLayout.class);
    target.changeGroupExtension = Utils.findRequiredViewAsType(source, R.id.rl_change_group_extension, "field 'changeGroupExtension'", RelativeLayout.class);
    target.rl_switch_block_groupmsg = Utils.findRequiredViewAsType(source, R.id.rl_switch_block_groupmsg, "field 'rl_switch_block_groupmsg'", RelativeLayout.class);
    target.blockOfflineLayout = Utils.findRequiredViewAsType(source, R.id.rl_switch_block_offline_message, "field 'blockOfflineLayout'", RelativeLayout.class);
    target.rl_group_announcement = Utils.findRequiredViewAsType(source, R.id.rl_group_announcement, "field 'rl_group_announcement'", RelativeLayout.class);
    target.announcementText = Utils.findRequiredViewAsType(source, R.id.tv_group_announcement_value, "field 'announcementText'", TextView.class);
    target.groupNotiLayout = Utils.findRequiredViewAsType(source, R.id.layout_group_notification, "field 'groupNotiLayout'", RelativeLayout.class);
    target.sharedFilesLayout = Utils.findRequiredViewAsType(source, R.id.layout_share_files, "field 'sharedFilesLayout'", RelativeLayout.class);
    target.rl_scan_code = Utils.findRequiredViewAsType(source, R.id.rl_scan_code, "field 'rl_scan_code'", RelativeLayout.class);
  }

  /**
   * Subclasses overriding this must call super, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupDetailsUpdateActivity target = this.target;
    // Guards against a second call; target is read into a local first so the fields can still be
    // cleared after the member is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the instance counts as unbound before any view is released.
    this.target = null;

    // Each field set in the constructor is nulled here so the activity stops referencing its
    // views; a field added above needs a matching line here.
    target.ll_root = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.recycle_member = null;
    target.tv_group_announcement_tip = null;
    target.exitBtn = null;
    target.switchButton = null;
    target.offlinePushSwitch = null;
    target.rl_change_group_name = null;
    target.tv_group_name = null;
    target.rl_change_group_description = null;
    target.rl_invite_friend_number = null;
    target.rl_change_group_master = null;
    target.rl_mute_friend = null;
    target.rl_stop_mute_friend = null;
    target.clearAllHistory = null;
    target.changeGroupExtension = null;
    target.rl_switch_block_groupmsg = null;
    target.blockOfflineLayout = null;
    target.rl_group_announcement = null;
    target.announcementText = null;
    target.groupNotiLayout = null;
    target.sharedFilesLayout = null;
    target.rl_scan_code = null;
  }
}
