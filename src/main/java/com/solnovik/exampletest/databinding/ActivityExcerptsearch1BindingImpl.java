/*
 * Maps the root and nine id-tagged views of the excerpt-search layout into the typed fields of
 * ActivityExcerptsearch1Binding, and tracks one variable, a BackClickHandler listener, in a word
 * of dirty flags. Setting the listener or calling invalidateAll raises a bit and calls
 * requestRebind. The next executeBindings then only clears the flags, after which
 * hasPendingBindings reports false. No view is changed by any of these steps.
 */
package com.solnovik.exampletest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.notebook.excerpt.ExcerptSearchActivity1;

/**
 * Binds layout/activity_excerptsearch1: the root (slot 0) by its tag "layout/activity_excerptsearch1_0", each other view by its id.
 * No expression of the layout reads the variable, so executeBindings has nothing to apply.
 */
public class ActivityExcerptsearch1BindingImpl extends ActivityExcerptsearch1Binding {

    /**
     * There are no included layouts, so mapBindings treats every slot as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which is
     * found by its tag instead of an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.multipleStatusView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.line_view, 8);
        sViewsWithIds.put(R.id.cancel_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityExcerptsearch1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root at 0 and the nine ids at 1 to 9. For example,
        // R.id.et_search lands in bindings[2] and becomes the ClearEditText field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExcerptsearch1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, so onFieldChange is
        // never given a field that needs a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.solnovik.exampletest.widget.ClearEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.classic.common.MultipleStatusView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, taking the place of the tag cleared above.
        setRootTag(root);
        // Marks the binding dirty so that one binding pass is queued right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so the word is exactly 0x2 until a setter adds the
                // listener bit 0x1.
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
        // 1 is the id this binding uses for the listener variable; any other id leaves the state
        // unchanged and returns false.
        if (1 == variableId) {
            setListener((ExcerptSearchActivity1.BackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ExcerptSearchActivity1.BackClickHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; together with 0x2 from invalidateAll, the
            // word can reach 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers that property 1 changed, before the rebind is queued.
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
            // No expression reads the listener, so zeroing the flags is the whole pass and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
