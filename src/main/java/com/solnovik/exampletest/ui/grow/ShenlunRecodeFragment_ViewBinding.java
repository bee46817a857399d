/*
 * Attaches three TextView fields of a ShenlunRecodeFragment by looking each one up by id in the
 * given root view, and detaches them again in unbind. Each lookup fails if the view is missing or
 * is not a TextView. unbind clears target before the fields, so a second call finds it null and
 * throws instead of clearing twice.
 */
package com.solnovik.exampletest.ui.grow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ShenlunRecodeFragment_ViewBinding implements Unbinder {
    private ShenlunRecodeFragment target;

    @UiThread
    public ShenlunRecodeFragment_ViewBinding(ShenlunRecodeFragment shenlunRecodeFragment, View view) {
        this.target = shenlunRecodeFragment;
        shenlunRecodeFragment.etFirst = Utils.findRequiredViewAsType(view, R.id.et_first, "field 'etFirst'", TextView.class);
        shenlunRecodeFragment.etSecond = Utils.findRequiredViewAsType(view, R.id.et_second, "field 'etSecond'", TextView.class);
        shenlunRecodeFragment.etThird = Utils.findRequiredViewAsType(view, R.id.et_third, "field 'etThird'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ShenlunRecodeFragment shenlunRecodeFragment = this.target;
        if (shenlunRecodeFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        shenlunRecodeFragment.etFirst = null;
        shenlunRecodeFragment.etSecond = null;
        shenlunRecodeFragment.etThird = null;
    }
}
