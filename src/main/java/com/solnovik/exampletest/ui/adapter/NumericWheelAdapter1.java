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
        // Returns the index of the value, 0 or 30; null or a non-Integer gives -1.
        try {
            return (int) o == 0 ? 0 : ((int) o == 30 ? 1 : -1);
        } catch (Exception e) {
            return -1;
        }
    }
}
