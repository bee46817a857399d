/*
 * Binds NotesListActivity's RecyclerView by id when constructed and clears that field again in
 * `unbind`.
 */
package com.solnovik.exampletest.ui.training.note;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class NotesListActivity_ViewBinding implements Unbinder {
  private NotesListActivity target;

  @UiThread
  public NotesListActivity_ViewBinding(NotesListActivity target) {
    // With no explicit root, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotesListActivity_ViewBinding(NotesListActivity target, View source) {
    this.target = target;

    target.rvFeatured = Utils.findRequiredViewAsType(source, R.id.rv_featured, "field 'rvFeatured'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesListActivity target = this.target;
    // `unbind` works once: `target` is nulled at this point, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFeatured = null;
  }
}
