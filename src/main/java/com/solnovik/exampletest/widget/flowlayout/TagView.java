/*
 * Wraps one tag view in a FrameLayout and carries its checked flag into Android drawable state.
 * setChecked stores the flag, sets the inner view as selected and asks for the drawable state
 * again. onCreateDrawableState then adds state_checked while the flag is set. Views that copy
 * their parent's state, as TagFlowLayout's tags do, pick up that checked state.
 */
package com.solnovik.exampletest.widget.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * Holds one tag of a TagFlowLayout and carries its selected state; the tag's own view takes the
 * checked state for its drawables.
 */
public class TagView extends FrameLayout implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    private boolean checked;

    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        // The wrapped tag is the first child; this is null until a child has been added.
        return getChildAt(0);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is asked for so mergeDrawableStates has room to append state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again is a no-op, so no drawable refresh happens.
        if (this.checked != checked) {
            this.checked = checked;
            View tag = getTagView();
            if (tag != null) {
                // The inner view is also marked selected, so selectors keyed on state_selected
                // follow the check as well.
                tag.setSelected(checked);
            }
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
