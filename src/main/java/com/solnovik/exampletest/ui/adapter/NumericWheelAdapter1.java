package com.solnovik.exampletest.ui.adapter;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Two fixed entries: index 0 is 0, and any other index is 30.
 */
public class NumericWheelAdapter1 implements WheelAdapter {

    @Override
    public Object getItem(int index) {
        if (index == 0) {
            return 0;
        } else
            return 30;
    }

    @Override
    public int getItemsCount() {
        return 2;
    }

    @Override
    public int indexOf(Object o) {
        // Returns the unboxed value; null or a non-Integer gives -1.
        try {
            return (int) o;
        } catch (Exception e) {
            return -1;
        }
    }
}
