/*
 * Implements the input binding: it finds the layout's views once, sets a click listener on the
 * submit button and turns submit clicks into a call to saveExcerpt on the current ProxyClick.
 * Pending work is tracked as bits in mDirtyFlags under the object's lock. setListener and
 * invalidateAll set bits and request a rebind. executeBindings takes the bits, clears them and
 * applies only the work they mark.
 */
package com.solnovik.exampletest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

public class ActivityExcerptInput1BindingImpl extends ActivityExcerptInput1Binding implements com.solnovik.exampletest.listener.PositionClickListener.PositionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root and slot
        // 1 the submit button; both have no entry here, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.about_appbar, 3);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 4);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.editText, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.counterLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/

    public ActivityExcerptInput1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, covering indices 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExcerptInput1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RatingBar) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.solnovik.exampletest.widget.textview.CounterLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnovik.exampletest.listener.PositionClickListener(this, 1);
        // Queues the first binding pass, which attaches the submit click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit for one-time work, and leaves the listener bit 0x1 clear.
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
        // Variable id 1 is the listener; any other id changes nothing and returns false.
        if (1 == variableId) {
            setListener((com.solnovik.exampletest.ui.notebook.excerpt.AddExcerptActivity1.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.solnovik.exampletest.ui.notebook.excerpt.AddExcerptActivity1.ProxyClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks the listener bit only. executeBindings acts only on 0x2, so the click listener
            // is not set again; clicks still see the new value because onPositionClick reads
            // mListener each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a bit set while this pass runs stays
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true after invalidateAll, so the click listener is set on the first pass and
        // after each full invalidation. Calling setListener alone leaves flags at 0x1 and skips
        // this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View callBackView) {
        // localize variables for thread safety
        // listener
        com.solnovik.exampletest.ui.notebook.excerpt.AddExcerptActivity1.ProxyClick Listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (Listener) != (null);
        // A click that arrives before any listener is set does nothing.
        if (listenerJavaLangObjectNull) {




            Listener.saveExcerpt();
        }
    }
}
