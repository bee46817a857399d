package com.solnovik.exampletest.adapter.friend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * Keeps the holder from construction until unbind(). unbind() nulls its textView field and may run only
 * once.
 */
public class ChatGroupAdapter$MyTitleViewHolder_ViewBinding implements Unbinder {
  private ChatGroupAdapter.MyTitleViewHolder target;

  @UiThread
  public ChatGroupAdapter$MyTitleViewHolder_ViewBinding(ChatGroupAdapter.MyTitleViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupAdapter.MyTitleViewHolder target = this.target;
    // A second unbind() call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
