/*
 * Butter Knife binding for EaseContactListFragment2. The constructor finds the three RecyclerViews
 * in the inflated source view and writes them into the fragment's fields, and unbind clears those
 * fields again.
 */
package com.solnovik.exampletest.ui.fragment.friend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * Binds the older contact tab's three lists (official groups, friends, private groups) to its layout.
 */
public class EaseContactListFragment2_ViewBinding implements Unbinder {
  private EaseContactListFragment2 target;

  @UiThread
  public EaseContactListFragment2_ViewBinding(EaseContactListFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not a
    // RecyclerView. A layout change therefore fails at bind time rather than later.
    target.recycleView_group = Utils.findRequiredViewAsType(source, R.id.recycleView_group, "field 'recycleView_group'", RecyclerView.class);
    target.recycleView_person = Utils.findRequiredViewAsType(source, R.id.recycleView_person, "field 'recycleView_person'", RecyclerView.class);
    target.recycleView_privategroup = Utils.findRequiredViewAsType(source, R.id.recycleView_privategroup, "field 'recycleView_privategroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EaseContactListFragment2 target = this.target;
    // The first unbind nulls target, so a second call throws. Nulling the three fields stops the
    // fragment from holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView_group = null;
    target.recycleView_person = null;
    target.recycleView_privategroup = null;
  }
}
