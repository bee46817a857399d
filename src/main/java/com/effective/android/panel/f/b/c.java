/*
 * Interface of four void callbacks; two take a PanelView, one also a flag and four ints.
 */
package com.effective.android.panel.f.b;

import com.effective.android.panel.view.PanelView;

/**
 * 面板状态回调接口
 */
public interface c {

  void b(PanelView view);

  void c(PanelView view, boolean isKeyboardPanel, int height, int oldHeight, int keyboardHeight, int oldKeyboardHeight);

  void d();

  void e();
}
