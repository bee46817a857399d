package com.solnovik.exampletest.merge;

import l.y;

public interface Merger {

    /**
     * Combines msg1 and msg2 into one value of the same type.
     */
    public y merge(y msg1, y msg2);
}
