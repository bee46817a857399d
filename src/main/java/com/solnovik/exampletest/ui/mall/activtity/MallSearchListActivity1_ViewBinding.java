package com.solnovik.exampletest.ui.mall.activtity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Connects MallSearchListActivity1 to its layout. The constructor looks up the two lists, the
 * refresh layout and the status view by id and stores them in the activity's fields. It also
 * attaches a debouncing click listener on the back button that calls onViewClicked. unbind clears
 * those fields and the listener, and works only once.
 */
public class MallSearchListActivity1_ViewBinding implements Unbinder {
  private MallSearchListActivity1 target;

  private View backView;

  @UiThread
  public MallSearchListActivity1_ViewBinding(MallSearchListActivity1 target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSearchListActivity1_ViewBinding(final MallSearchListActivity1 target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once when the id is missing from the layout or the view has
    // another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSearchListActivity1 target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rvTitle = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
