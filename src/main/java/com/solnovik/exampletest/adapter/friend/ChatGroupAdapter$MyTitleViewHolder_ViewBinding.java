package com.solnovik.exampletest.adapter.friend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.c.g_2;

import com.solnovik.exampletest.R;

/**
 * Keeps the holder from construction until a(). a() nulls its textView field and may run only
 * once.
 */
public class ChatGroupAdapter$MyTitleViewHolder_ViewBinding implements Unbinder {
  private ChatGroupAdapter.MyTitleViewHolder target;

  @UiThread
  public ChatGroupAdapter$MyTitleViewHolder_ViewBinding(ChatGroupAdapter.MyTitleViewHolder target,
      View source) {
    this.target = target;

    target.textView = g_2.f(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void a() {
    ChatGroupAdapter.MyTitleViewHolder target = this.target;
    // A second a() call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
