/*
 * Wheel adapter with exactly two entries, the integers 0 and 30; indexOf maps them back to 0 and 1
 * and returns -1 for any other value.
 */
package com.solnovik.exampletest.adapter.calendar;

public class OptionRangeAdapter implements com.contrarywind.adapter.WheelAdapter {

    /**
     * Any index other than 0 returns 30, including indexes outside the two-item range.
     */
    @Override
    public Object getItem(int index) {
        // Two options: 0 and 30
        return index == 0 ? 0 : 30;
    }

    @Override
    public int indexOf(Object o) {
        try {
            // A non-Integer argument fails the cast and a null fails unboxing; the catch turns
            // both cases into -1.
            return (int) o == 0 ? 0 : ((int) o == 30 ? 1 : -1);
        }catch (Exception e){
            return -1;
        }
    }

    @Override
    public int getItemsCount() {
        return 2;
    }
}
