/*
 * Looks up the four view fields of L_S_IntroduceActivity in a root view and sends clicks on
 * tv_share to onViewClicked. unbind() undoes both steps exactly once.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.luck.picture.lib.R;

public class L_S_IntroduceActivity_ViewBinding implements Unbinder {
  private L_S_IntroduceActivity target;

  private View shareView;

  @UiThread
  public L_S_IntroduceActivity_ViewBinding(L_S_IntroduceActivity target) {
    // Uses the window's decor view as the root. The required lookups fail if the activity's layout
    // has not been set yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_S_IntroduceActivity_ViewBinding(final L_S_IntroduceActivity target, View source) {
    this.target = target;

    // This id is taken from the picture-library R class, while the other three ids come from the
    // app's own R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.sample_cover_video, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    // Kept only so that unbind can detach the click listener again.
    shareView = view;
    // The debouncing listener ignores repeat taps that arrive before the first one has been
    // handled, so onViewClicked is not run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    L_S_IntroduceActivity target = this.target;
    // A second call throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sampleCoverVideo = null;
    target.tvTitle = null;
    target.tv_share = null;

    shareView.setOnClickListener(null);
    shareView = null;
  }
}
