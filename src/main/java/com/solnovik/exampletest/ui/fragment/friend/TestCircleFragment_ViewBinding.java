/*
 * Butter Knife binding that looks up the fragment's five annotated views in the inflated layout
 * and assigns them to its fields, then sets them back to null on unbind.
 */
package com.solnovik.exampletest.ui.fragment.friend;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TestCircleFragment_ViewBinding implements Unbinder {
  private TestCircleFragment target;

  @UiThread
  public TestCircleFragment_ViewBinding(TestCircleFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the message names the field.
    target.rvKbFriends = Utils.findRequiredViewAsType(source, R.id.rv_kb_friends, "field 'rvKbFriends'", RecyclerView.class);
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.widget_comment, "field 'commentBox'", CommentBox1.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv_publish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'iv_publish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCircleFragment target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the fields below are always reset on the first call.
    this.target = null;

    target.rvKbFriends = null;
    target.commentBox = null;
    target.multipleStatusView = null;
    target.smartRefreshLayout = null;
    target.iv_publish = null;
  }
}
