/*
 * Connects four buttons of the menu screen to KbMoreActivity.onViewClicked without binding any
 * view to a field. The constructor looks up each id under the given root and attaches a debouncing
 * click listener, keeping each view in its own field. unbind removes those listeners and can run
 * only once.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class KbMoreActivity_ViewBinding implements Unbinder {
    private KbMoreActivity target;
    /**
     * Held only so unbind can detach each listener; none of these views is stored on the activity.
     */
    private View ivExitView;
    private View tvGroupChatView;
    private View tvAddKbView;
    private View tvGroupChat1View;

    @UiThread
    public KbMoreActivity_ViewBinding(KbMoreActivity activity) {
        // Searches from the decor view, so the content layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public KbMoreActivity_ViewBinding(final KbMoreActivity target, View view) {
        this.target = target;

        // Throws IllegalStateException naming onViewClicked if the layout lacks the id; all four
        // ids must exist, tv_group_chat_1 included.
        View view1 = Utils.findRequiredView(view, R.id.iv_exit, "method 'onViewClicked'");
        ivExitView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_group_chat, "method 'onViewClicked'");
        tvGroupChatView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_add_kb, "method 'onViewClicked'");
        tvAddKbView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_group_chat_1, "method 'onViewClicked'");
        tvGroupChat1View = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is checked and nulled first so a repeated unbind throws; with no bound fields
        // there is nothing to clear on the activity itself.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;


        ivExitView.setOnClickListener(null);
        ivExitView = null;
        tvGroupChatView.setOnClickListener(null);
        tvGroupChatView = null;
        tvAddKbView.setOnClickListener(null);
        tvAddKbView = null;
        tvGroupChat1View.setOnClickListener(null);
        tvGroupChat1View = null;
    }
}
