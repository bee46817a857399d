package com.effective.android.panel.f.b;

import android.view.View;

/**
 * 此类为view点击事件监听接口
 */
public interface d_2 {

  /**
   * 面板中的view点击回调
   */
  void onViewClick(View view);
}
