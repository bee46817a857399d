/*
 * Integer alignment modes for a flow layout, with AlignMode restricting annotated int values to
 * these four constants.
 */
package com.solnovik.exampletest.widget;

import androidx.annotation.IntDef;

/**
 * 对齐方式常量
 */
public interface FlowDragLayoutConstant {

    /**
     * 两端对齐
     */
    int TWO_SIDE = 0;
    /**
     * 朝左边对齐
     */
    int LEFT = 1;
    /**
     * 朝右边对齐
     */
    int RIGHT = 2;
    /**
     * 居中对齐
     */
    int CENTER = 3;

    @IntDef({TWO_SIDE, LEFT, RIGHT, CENTER})
    @interface AlignMode {
    }
}
