/*
 * Fills NewsActivity's view fields from its layout and sends the clicks of four views to one
 * handler. The constructor looks up each required view by id, casts it and assigns it to the
 * target. It keeps the clickable views in fields of its own, and each one gets a debounced
 * listener that forwards to onViewClicked. unbind nulls the target's fields and detaches those
 * listeners, and it can succeed only once per binding.
 */
package com.solnovik.exampletest.ui.training.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.solnovik.exampletest.R;

import moe.codeest.enviews.ENPlayView;

/**
 * Binds the news page's views and its four click targets (back, more, post comment, collection)
 * to onViewClicked; unbind clears them.
 */
public class NewsActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    private NewsActivity target;

    /**
     * These clickable views are kept only so that unbind can remove their listeners.
     */
    private View ivBackView;
    private View ivMoreView;
    private View tvPostedCommendView;
    private View tvOptionalSettingView;

    @UiThread
    public NewsActivity_ViewBinding(NewsActivity target) {
        // For an activity the whole decor view is searched, so any id in the window can be bound.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsActivity_ViewBinding(final NewsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view before its field or listener is set.
        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.rvCommend = Utils.findRequiredViewAsType(source, R.id.rv_commend, "field 'rvCommend'", RecyclerView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // The id tv_optional_setting is bound to the field tvCollection, so the two names differ.
        // Its clicks reach onViewClicked together with the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_optional_setting, "field 'tvCollection' and method 'onViewClicked'");
        target.tvCollection = Utils.castView(view, R.id.tv_optional_setting, "field 'tvCollection'", TextView.class);
        tvOptionalSettingView = view;
        // DebouncingOnClickListener drops a click that comes too soon after an earlier one, across
        // all such listeners, and passes the rest to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.enPlayView = Utils.findRequiredViewAsType(source, R.id.start, "field 'enPlayView'", ENPlayView.class);
        target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
        target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
        target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        // These three views have no field on the target; they are looked up only to attach click
        // listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_posted_commend, "method 'onViewClicked'");
        tvPostedCommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target and then nulling it first makes any later call fail right away.
        NewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvNews = null;
        target.tvCommentCount = null;
        target.rvCommend = null;
        target.tvTag = null;
        target.tvCollection = null;
        target.enPlayView = null;
        target.detailPlayer = null;
        target.ll_pay = null;
        target.tv_pay = null;

        // Removing the listeners drops the anonymous listeners that hold the target, so the views
        // no longer reach the activity through them.
        tvOptionalSettingView.setOnClickListener(null);
        tvOptionalSettingView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        tvPostedCommendView.setOnClickListener(null);
        tvPostedCommendView = null;
    }
}
