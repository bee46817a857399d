/*
 * Connects ShowChooseDialog to its layout. The constructor finds six required TextViews under a
 * root view, stores them in the dialog's fields, and routes each one's clicks to the dialog's
 * onClick through a debouncing listener. unbind reverses this: it clears the dialog's fields and
 * removes every click listener, so the views no longer hold the dialog. The view references kept
 * here exist so that unbind can detach those listeners. A binding can be unbound only once; a
 * second call throws.
 */
package com.solnovik.exampletest.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.solnovik.exampletest.R;

public class ShowChooseDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private ShowChooseDialog target;
    /**
     * Each of these view fields mirrors one dialog field, so unbind can still remove the view's
     * listener after the dialog's copy has been nulled.
     */
    private View fiveView;
    private View fourthView;
    private View thirdView;
    private View firstView;
    private View secondView;
    private View cancelView;

    @UiThread
    public ShowChooseDialog_ViewBinding(ShowChooseDialog showChooseDialog) {
        // Uses the dialog window's decor view as the root, so setContentView must already have run
        // or the lookups fail.
        this(showChooseDialog, showChooseDialog.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ShowChooseDialog showChooseDialog = this.target;
        // Guards against a second unbind.
        if (showChooseDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any later unbind call takes the throwing branch above.
        this.target = null;
        showChooseDialog.tvFirst = null;
        showChooseDialog.tvSecond = null;
        showChooseDialog.tvThird = null;
        showChooseDialog.tvFourth = null;
        showChooseDialog.tvFive = null;
        showChooseDialog.tvCancel = null;
        // Removing the listeners drops the anonymous classes' references to the dialog.
        this.firstView.setOnClickListener(null);
        this.firstView = null;
        this.secondView.setOnClickListener(null);
        this.secondView = null;
        this.thirdView.setOnClickListener(null);
        this.thirdView = null;
        this.fourthView.setOnClickListener(null);
        this.fourthView = null;
        this.fiveView.setOnClickListener(null);
        this.fiveView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }

    @UiThread
    public ShowChooseDialog_ViewBinding(ShowChooseDialog showChooseDialog, View view) {
        this.target = showChooseDialog;
        // findRequiredView throws if the id is not found under the root; the description text
        // names the field and the method in that error.
        View first = butterknife.internal.Utils.findRequiredView(view, R.id.tv_first, "field 'tvFirst' and method 'onClick'");
        // castView checks that the found view is a TextView and throws with this description if it
        // is not.
        showChooseDialog.tvFirst = butterknife.internal.Utils.castView(first, R.id.tv_first, "field 'tvFirst'", TextView.class);
        this.firstView = first;
        // DebouncingOnClickListener ignores further taps until the main thread has handled the
        // current one, so a fast double tap reaches onClick once. Each button forwards its own
        // View, which lets onClick branch on the id.
        first.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                ShowChooseDialog dialog = showChooseDialog;
                dialog.onClick(v);
            }
        });
        View second = butterknife.internal.Utils.findRequiredView(view, R.id.tv_second, "field 'tvSecond' and method 'onClick'");
        showChooseDialog.tvSecond = butterknife.internal.Utils.castView(second, R.id.tv_second, "field 'tvSecond'", TextView.class);
        this.secondView = second;
        second.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                ShowChooseDialog dialog = showChooseDialog;
                dialog.onClick(v);
            }
        });
        View third = butterknife.internal.Utils.findRequiredView(view, R.id.tv_third, "field 'tvThird' and method 'onClick'");
        showChooseDialog.tvThird = butterknife.internal.Utils.castView(third, R.id.tv_third, "field 'tvThird'", TextView.class);
        this.thirdView = third;
        third.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                ShowChooseDialog dialog = showChooseDialog;
                dialog.onClick(v);
            }
        });
        View fourth = butterknife.internal.Utils.findRequiredView(view, R.id.tv_fourth, "field 'tvFourth' and method 'onClick'");
        showChooseDialog.tvFourth = butterknife.internal.Utils.castView(fourth, R.id.tv_fourth, "field 'tvFourth'", TextView.class);
        this.fourthView = fourth;
        fourth.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                ShowChooseDialog dialog = showChooseDialog;
                dialog.onClick(v);
            }
        });
        View five = butterknife.internal.Utils.findRequiredView(view, R.id.tv_five, "field 'tvFive' and method 'onClick'");
        showChooseDialog.tvFive = butterknife.internal.Utils.castView(five, R.id.tv_five, "field 'tvFive'", TextView.class);
        this.fiveView = five;
        five.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                ShowChooseDialog dialog = showChooseDialog;
                dialog.onClick(v);
            }
        });
        // Cancel goes through the same onClick as the options; the dialog's switch tells it apart
        // by its id.
        View cancel = butterknife.internal.Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        showChooseDialog.tvCancel = butterknife.internal.Utils.castView(cancel, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.cancelView = cancel;
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                ShowChooseDialog dialog = showChooseDialog;
                dialog.onClick(v);
            }
        });
    }
}
