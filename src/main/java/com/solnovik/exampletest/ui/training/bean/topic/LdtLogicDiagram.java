package com.solnovik.exampletest.ui.training.bean.topic;

/**
 * 逻辑树
 */

public class LdtLogicDiagram {

    /**
     * The class has no fields or methods besides this empty constructor.
     */
    public LdtLogicDiagram() {
    }
}
