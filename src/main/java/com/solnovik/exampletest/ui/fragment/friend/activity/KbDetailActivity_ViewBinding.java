/*
 * Binds the detail screen's views to fields on KbDetailActivity and sends clicks on the tag and
 * share text views to its onViewClicked method. The constructor looks up every view under a root
 * view and keeps the two clickable ones in its own fields. Later, unbind uses those fields to
 * detach the listeners and nulls the activity's fields. The binding must be created on the main
 * thread after the layout is set, and unbind may run only once.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.widget.imageview.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KbDetailActivity_ViewBinding implements Unbinder {
    private KbDetailActivity target;
    /**
     * Kept only so unbind can remove the click listeners; the activity's own tvTag and tv_share
     * fields are cleared separately.
     */
    private View tvTagView;
    private View tvShareView;

    @UiThread
    public KbDetailActivity_ViewBinding(KbDetailActivity activity) {
        // Uses the window's decor view as the search root, so every id below must already be
        // present in the activity's content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public KbDetailActivity_ViewBinding(final KbDetailActivity target, View view) {
        this.target = target;

        // Each required lookup throws IllegalStateException, quoting the description string, if
        // the id is absent or the view has another type. A layout change that drops or renames one
        // of these ids therefore fails here instead of leaving a null field.
        target.ivIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        // A clickable view is fetched once untyped and then cast, so the field and the listener
        // share the same instance.
        View view1 = Utils.findRequiredView(view, R.id.tv_tag, "field 'tvTag' and method 'onViewClicked'");
        target.tvTag = Utils.castView(view1, R.id.tv_tag, "field 'tvTag'", TextView.class);
        tvTagView = view1;
        // The debouncing listener drops extra clicks that arrive before the main thread has
        // handled the first, so a fast double tap reaches onViewClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ll_item = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'll_item'", LinearLayout.class);
        target.tvValue = Utils.findRequiredViewAsType(view, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(view, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.commentBox = Utils.findRequiredViewAsType(view, R.id.widget_comment, "field 'commentBox'", CommentBox1.class);
        target.rvKbFriends = Utils.findRequiredViewAsType(view, R.id.rv_kb_friends, "field 'rvKbFriends'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tv_status'", TextView.class);
        view1 = Utils.findRequiredView(view, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = Utils.castView(view1, R.id.tv_share, "field 'tv_share'", TextView.class);
        tvShareView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tv_remark = Utils.findRequiredViewAsType(view, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is read and cleared first, so a second unbind call hits the check below and
        // throws instead of clearing twice.
        KbDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.tvTag = null;
        target.ll_item = null;
        target.tvValue = null;
        target.multipleStatusView = null;
        target.smartRefreshLayout = null;
        target.commentBox = null;
        target.rvKbFriends = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_status = null;
        target.tv_share = null;
        target.tv_remark = null;

        // Listeners are detached before the references are dropped, so these views stop calling
        // back into the released activity.
        tvTagView.setOnClickListener(null);
        tvTagView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
    }
}
