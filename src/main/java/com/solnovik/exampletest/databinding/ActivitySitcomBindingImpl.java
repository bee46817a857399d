/*
 * Finds the nine views of activity_sitcom once, hands them to the parent binding and tracks a
 * pending rebind in a bit mask. mapBindings fills a nine-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 8 come from sViewsWithIds. setData and invalidateAll set bits and
 * request a rebind. executeBindings clears the mask, and hasPendingBindings reports whether the
 * mask is non-zero.
 */
package com.solnovik.exampletest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.sitcom.SitcomActivity;

/**
 * Binds layout/activity_sitcom: the root (slot 0) by its tag "layout/activity_sitcom_0", each other view by its id.
 * No expression of the layout reads the variable, so executeBindings has nothing to apply.
 */
public class ActivitySitcomBindingImpl extends ActivitySitcomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.title_bar goes to
        // slot 4, which the constructor casts to TitleBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.content_text, 5);
        sViewsWithIds.put(R.id.separator_view, 6);
        sViewsWithIds.put(R.id.footer_view, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // variables
    private long mDirtyFlags = -1L;

    public ActivitySitcomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySitcomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.classic.common.MultipleStatusView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.solnovik.exampletest.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the tag that mapBindings used to locate the root. setRootTag then stores this
        // binding on the root view, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending data bit 0x1 is replaced by 0x2. Either
                // way, hasPendingBindings sees a non-zero mask until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1 and casts its value to SitcomData, so a value of another type
        // throws ClassCastException. Every other id returns false and changes nothing.
        if (1 == variableId) {
            setData((SitcomActivity.SitcomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SitcomActivity.SitcomData data) {
        this.mData = data;
        synchronized(this) {
            // Sets the data bit: after setData(x), the mask stays at least 0x1 until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of field id 1 about the change before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here reads the stored data. The pass only resets the mask to 0, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
