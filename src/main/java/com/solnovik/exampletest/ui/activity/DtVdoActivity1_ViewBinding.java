/*
 * Looks up the video_player view by id in the activity's decor view and assigns it to the
 * activity's field. unbind clears that field and throws if it is called a second time, because the
 * target is nulled on the first call.
 */
package com.solnovik.exampletest.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class DtVdoActivity1_ViewBinding implements Unbinder {
  private DtVdoActivity1 target;

  @UiThread
  public DtVdoActivity1_ViewBinding(DtVdoActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DtVdoActivity1_ViewBinding(DtVdoActivity1 target, View source) {
    this.target = target;

    // Throws if the layout has no video_player view or it is not a StandardGSYVideoPlayer.
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DtVdoActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_player = null;
  }
}
