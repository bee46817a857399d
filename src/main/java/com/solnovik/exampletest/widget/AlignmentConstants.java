/*
 * Integer alignment codes; the flow layout helper's row placement switches on these same four
 * values.
 */
package com.solnovik.exampletest.widget;

public interface AlignmentConstants {
    @interface AlignmentMode {
    }

    int ALIGN_SPACE_BETWEEN = 0;
    int ALIGN_START = 1;
    int ALIGN_END = 2;
    int ALIGN_CENTER = 3;
}
