/*
 * Binds the activity's view fields and click handlers to the views in its layout, and releases
 * them again. The constructor looks up each required view by id and assigns it to the matching
 * activity field. Clicks on the edit, search and clear icons go through debouncing listeners to
 * onViewClicked, and those three views are kept so unbind can detach them. unbind clears the
 * target first, so a second call throws.
 */
package com.solnovik.exampletest.ui.sendtopic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SendTopicActivity_ViewBinding implements Unbinder {
  private SendTopicActivity target;

  private View viewIvSearch;

  private View viewIvClear;

  private View viewIvEdit;

  @UiThread
  public SendTopicActivity_ViewBinding(SendTopicActivity target) {
    // This form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendTopicActivity_ViewBinding(final SendTopicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the view is missing or of another type, and
    // names the field in the message.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    // iv_edit is both a field and a click source, so it is found once, then cast, stored and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onViewClicked'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    viewIvEdit = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    viewIvClear = view;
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
    SendTopicActivity target = this.target;
    // The null check makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.rvDetail = null;
    target.refreshLayout = null;
    target.multipleStatusView = null;
    target.iv_edit = null;
    target.etSearch = null;
    target.rl_search = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
  }
}
