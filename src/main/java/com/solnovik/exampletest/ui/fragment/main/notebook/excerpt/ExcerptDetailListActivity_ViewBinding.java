/*
 * Binds an ExcerptDetailListActivity's view fields to views found by id under a root view, and
 * sends clicks on four of them (iv_left, tv_collection_data, iv_filter, iv_right) to the
 * activity's single onViewClicked method. The constructor does every lookup and listener setup at
 * once. unbind later nulls the activity's fields and detaches the listeners. The four clickable
 * views are also kept in private fields so unbind can still reach them after the activity's own
 * fields are cleared.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class ExcerptDetailListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. unbind sets it to null, and a null value is what marks this
     * binding as already released.
     */
    private ExcerptDetailListActivity target;

    /**
     * The four clickable views are kept here rather than read back from target, because unbind
     * nulls target's fields before it removes the listeners.
     */
    private View viewIvLeft;
    private View viewTvCollectionData;
    private View viewIvFilter;
    private View viewIvRight;

    @UiThread
    public ExcerptDetailListActivity_ViewBinding(ExcerptDetailListActivity target) {
        // The search root is the window's decor view, so the activity's layout must already be
        // set; otherwise each required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExcerptDetailListActivity_ViewBinding(final ExcerptDetailListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the id is absent,
        // and castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // Each listener captures target and passes the clicked View, so onViewClicked must switch
        // on v.getId() to tell the four sources apart; the debouncing listener drops a click that
        // comes too soon after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one call, and they are still
        // required: a missing id aborts the whole binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_collection_data, "field 'tvCollectionData' and method 'onViewClicked'");
        target.tvCollectionData = Utils.castView(view, R.id.tv_collection_data, "field 'tvCollectionData'", TextView.class);
        viewTvCollectionData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'onViewClicked'");
        target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
        viewIvFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        viewIvRight = view;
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
        ExcerptDetailListActivity target = this.target;
        // A second unbind call ends here with an exception, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvCount = null;
        target.tvDesc = null;
        target.rvList = null;
        target.ll_container = null;
        target.tvCollectionData = null;
        target.multipleStatusView = null;
        target.iv_filter = null;
        target.iv_right = null;

        // Removing the listeners matters because each anonymous listener holds target, so a view
        // that outlived the screen would otherwise keep the activity reachable.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvCollectionData.setOnClickListener(null);
        viewTvCollectionData = null;
        viewIvFilter.setOnClickListener(null);
        viewIvFilter = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
    }
}
