/*
 * Binds the opinion feedback layout and sends clicks on headerText to the current
 * FeedbackListener. mapBindings puts the root NestedScrollView in slot 0 and headerText in slot 1.
 * headerText is found without the id table, which starts at slot 2, and the other views come from
 * that table. Two dirty bits are kept: 0x1 for the data variable and 0x2 for a full rebind. Only
 * the full-rebind bit makes executeBindings attach mCallback1 to headerText. The callback reads
 * mData at click time, so a later setData takes effect without attaching again. The data itself is
 * never pushed into any view.
 */
package com.solnovik.exampletest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.exampletest.listener.PositionClickListener;

public class ActivityOpinionFeedbackBindingImpl extends ActivityOpinionFeedbackBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Table ids start at slot 2 because slot 0 is the root and slot 1 is headerText, which is
        // mapped without an id entry.
        android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
        sViewsWithIds = viewIdMap;
        sViewsWithIds.put(com.solnovik.exampletest.R.id.status_bar_view, 2);
        sViewsWithIds.put(com.solnovik.exampletest.R.id.titleBar, 3);
        sViewsWithIds.put(com.solnovik.exampletest.R.id.info_text, 4);
        sViewsWithIds.put(com.solnovik.exampletest.R.id.tv_line_one, 5);
        sViewsWithIds.put(com.solnovik.exampletest.R.id.tv_line_two, 6);
        sViewsWithIds.put(com.solnovik.exampletest.R.id.tv_line_three, 7);
        sViewsWithIds.put(com.solnovik.exampletest.R.id.feedback_input, 8);
        sViewsWithIds.put(com.solnovik.exampletest.R.id.image_preview, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityOpinionFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root, headerText and the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOpinionFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so headerText comes from slot 1 and
        // tvLineThree comes from slot 7 ahead of tvLineTwo from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (com.solnovik.exampletest.widget.imageview.PreviewImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (com.solnovik.exampletest.widget.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of headerText and of the root once they are mapped, and setRootTag then
        // ties the root to this binding.
        this.headerText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, which is the one bit executeBindings tests.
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
        // 1 is the id of the data variable. For any other id the method returns false, so the
        // caller knows it was not applied.
        if (1 == variableId) {
            setData((com.solnovik.exampletest.ui.opinionfeedback.OpinionFeedbackActivity.FeedbackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solnovik.exampletest.ui.opinionfeedback.OpinionFeedbackActivity.FeedbackListener Data) {
        // The field is written before the flag is raised, so a rebind that sees 0x1 also sees the
        // new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before asking for a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so a setData that arrives during
            // the pass marks a new rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setData alone the flags are 0x1, so 0x1 & 0x2 is 0 and the listener is
        // not attached again. After invalidateAll they are 0x2, and it is attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.headerText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // localize variables for thread safety
        boolean dataJavaLangObjectNull = false;
        // Reads the field once into a local, so a concurrent setData(null) between the check and
        // the call cannot cause a null dereference. position and view are ignored.
        com.solnovik.exampletest.ui.opinionfeedback.OpinionFeedbackActivity.FeedbackListener data = mData;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
