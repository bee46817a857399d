/*
 * Fills BannerDetailActivity's toolbar, toolbar_title and recyclerView fields from a source view,
 * which defaults to the window's decor view, and nulls them on unbind. The unqualified R here is
 * the picture library's R class. The two toolbar ids therefore come from that library, while the
 * list id is written with the app's fully qualified R.
 */
package com.solnovik.exampletest.ui.banner;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class BannerDetailActivity_ViewBinding implements Unbinder {
    private BannerDetailActivity target;

    @UiThread
    public BannerDetailActivity_ViewBinding(BannerDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BannerDetailActivity_ViewBinding(BannerDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_imageView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerDetailActivity target = this.target;
        // The first unbind cleared target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.recyclerView = null;
    }
}
