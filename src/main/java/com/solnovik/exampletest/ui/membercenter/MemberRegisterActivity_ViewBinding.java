package com.solnovik.exampletest.ui.membercenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.c.g_2;

import com.luck.picture.lib.R;

public class MemberRegisterActivity_ViewBinding implements Unbinder {
  private MemberRegisterActivity target;

  @UiThread
  public MemberRegisterActivity_ViewBinding(MemberRegisterActivity target) {
    // With no view given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRegisterActivity_ViewBinding(MemberRegisterActivity target, View source) {
    this.target = target;

    // The toolbar ids come from the picture library's R, matching the activity's annotations; only
    // the container uses the app's R.
    target.toolbar = g_2.f(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = g_2.f(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mLinearLayout = g_2.f(source, com.solnovik.exampletest.R.id.container, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void a() {
    MemberRegisterActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.mLinearLayout = null;
  }
}
