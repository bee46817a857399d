/*
 * Butter Knife binding for the contact list fragment: the constructor looks up four required views
 * in the given root and assigns them to the fragment's fields, and unbind clears them again.
 */
package com.solnovik.exampletest.ui.friend.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class EaseContactListFragment1Copy_ViewBinding implements Unbinder {
  private EaseContactListFragment1Copy target;

  @UiThread
  public EaseContactListFragment1Copy_ViewBinding(EaseContactListFragment1Copy target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.clearSearch = Utils.findRequiredViewAsType(source, R.id.search_clear, "field 'clearSearch'", ImageButton.class);
    target.query = Utils.findRequiredViewAsType(source, R.id.query, "field 'query'", EditText.class);
    target.recycleView_group = Utils.findRequiredViewAsType(source, R.id.recycleView_group, "field 'recycleView_group'", RecyclerView.class);
    target.recycleView_person = Utils.findRequiredViewAsType(source, R.id.recycleView_person, "field 'recycleView_person'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EaseContactListFragment1Copy target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSearch = null;
    target.query = null;
    target.recycleView_group = null;
    target.recycleView_person = null;
  }
}
