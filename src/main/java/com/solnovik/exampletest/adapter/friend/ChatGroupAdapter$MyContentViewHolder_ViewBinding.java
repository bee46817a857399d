package com.solnovik.exampletest.adapter.friend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * Keeps the holder from construction until unbind(). unbind() nulls its name field and may run only once.
 */
public class ChatGroupAdapter$MyContentViewHolder_ViewBinding implements Unbinder {
  private ChatGroupAdapter.MyContentViewHolder target;

  @UiThread
  public ChatGroupAdapter$MyContentViewHolder_ViewBinding(ChatGroupAdapter.MyContentViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupAdapter.MyContentViewHolder target = this.target;
    // A second unbind() call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
