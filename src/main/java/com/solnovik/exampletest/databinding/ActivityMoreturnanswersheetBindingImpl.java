/*
 * Locates the views of the answer-sheet layout and connects clicks on firstText to the bindable
 * AnswerSheetHandler. The constructor fills the superclass fields from mapBindings and creates one
 * PositionClickListener with source id 1 that calls back into onPositionClick. It then requests a
 * first pass, flagged by bit 0x2, and that pass attaches the listener to firstText. Setting the
 * handler marks bit 0x1 and notifies property 1, and each click reads the current handler from the
 * field.
 */
package com.solnovik.exampletest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

/**
 * As the callback, onPositionClick receives the source id given to each PositionClickListener; id
 * 1 is the only one created.
 */
public class ActivityMoreturnanswersheetBindingImpl extends ActivityMoreturnanswersheetBinding implements com.solnovik.exampletest.listener.PositionClickListener.PositionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Slots start at 2 because slot 0 is the root NestedScrollView and slot 1 is firstText,
        // which has no id here and is found by its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.tv_time_used, 7);
        sViewsWithIds.put(R.id.tv_3, 8);
        sViewsWithIds.put(R.id.iv, 9);
        sViewsWithIds.put(R.id.tv_percent, 10);
        sViewsWithIds.put(R.id.tv_4, 11);
        sViewsWithIds.put(R.id.tv_wrong_num, 12);
        sViewsWithIds.put(R.id.tv_5, 13);
        sViewsWithIds.put(R.id.tv_right_rate, 14);
        sViewsWithIds.put(R.id.tv_6, 15);
        sViewsWithIds.put(R.id.tv_undone, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.tv_7, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
    }

    public ActivityMoreturnanswersheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, firstText and the 18 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityMoreturnanswersheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. firstText is slot 1, secondText
        // to eighthText are slots 4, 6, 8, 11, 13, 15 and 18, and ninthText to fourteenthText are
        // slots 5, 10, 14, 7, 16 and 12.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.view.View) bindings[2]
                , (com.solnovik.exampletest.widget.TitleBar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[17]
        );
        // Clears the tags that mapBindings used to find firstText and the root.
        this.firstText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding on that root returns
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnovik.exampletest.listener.PositionClickListener(this, 1);
        // Must come after mCallback1 is created, since the pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-pass bit and 0x1 belongs to answerSheetListener; assigning 0x2 drops
            // the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the handler variable, the same id that notifyPropertyChanged uses below. Any
        // other id returns false, and a value of the wrong type throws ClassCastException on the
        // cast.
        if (1 == variableId) {
            setAnswerSheetListener((com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnAnswerSheetActivity.AnswerSheetHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswerSheetListener(@Nullable com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnAnswerSheetActivity.AnswerSheetHandler AnswerSheetListener) {
        this.mAnswerSheetListener = AnswerSheetListener;
        // Bit 0x1 marks the handler dirty, but executeBindings acts only on 0x2. For example,
        // invalidateAll followed by this setter gives 0x3, and the pass attaches the listener
        // once; a later set alone gives 0x1 and changes no view.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id that setVariable accepts; registered
        // property-change callbacks are told that the handler changed.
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
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the bit set by invalidateAll attaches mCallback1; that listener object never
        // changes, so it is not set again when only the handler changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstText.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // answerSheetListener
        com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnAnswerSheetActivity.AnswerSheetHandler answerSheetListener = mAnswerSheetListener;
        // answerSheetListener != null
        boolean answerSheetListenerJavaLangObjectNull = false;



        // Checks the local copy, so with no handler a click is ignored; sourceId and view are not
        // read because only callback 1 exists.
        answerSheetListenerJavaLangObjectNull = (answerSheetListener) != (null);
        if (answerSheetListenerJavaLangObjectNull) {


            answerSheetListener.onClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
