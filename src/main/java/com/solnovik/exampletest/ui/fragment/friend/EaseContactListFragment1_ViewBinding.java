/*
 * Binds six views, two search controls, three RecyclerViews and an image, onto fields of
 * EaseContactListFragment1 with ButterKnife, and releases them in unbind. The constructor must run
 * before unbind, and unbind may run only once because it clears its own target reference. Every
 * view id must exist in the source layout with the expected type.
 */
package com.solnovik.exampletest.ui.fragment.friend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class EaseContactListFragment1_ViewBinding implements Unbinder {
    private EaseContactListFragment1 target;

    @UiThread
    public EaseContactListFragment1_ViewBinding(EaseContactListFragment1 target, View source) {
        this.target = target;

        // Lookups run in declaration order, and the first missing or mistyped view throws, so the
        // fields after it stay unassigned.
        target.clearSearch = Utils.findRequiredViewAsType(source, R.id.search_clear, "field 'clearSearch'", ImageButton.class);
        target.query = Utils.findRequiredViewAsType(source, R.id.query, "field 'query'", EditText.class);
        target.recycleView_group = Utils.findRequiredViewAsType(source, R.id.recycleView_group, "field 'recycleView_group'", RecyclerView.class);
        target.recycleView_person = Utils.findRequiredViewAsType(source, R.id.recycleView_person, "field 'recycleView_person'", RecyclerView.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        target.recycleView_privategroup = Utils.findRequiredViewAsType(source, R.id.recycleView_privategroup, "field 'recycleView_privategroup'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EaseContactListFragment1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw. Nulling the fields below drops the
        // fragment's references to the destroyed views.
        this.target = null;

        target.clearSearch = null;
        target.query = null;
        target.recycleView_group = null;
        target.recycleView_person = null;
        target.iv_more = null;
        target.recycleView_privategroup = null;
    }
}
