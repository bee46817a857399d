package com.solnovik.exampletest.event

import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory state the course and goods screens share for the running process: the user's points
 * as last loaded, and per-goods state that must be dropped once the goods change hands.
 */
object CourseCache {

    private val goodsState = ConcurrentHashMap<String, Any>()

    @Volatile
    private var userPoints = 0

    fun setPoints(points: Int) {
        userPoints = points
    }

    /**
     * Drops what is kept for the goods, so it is loaded afresh next time.
     */
    fun remove(goodsId: String?) {
        if (goodsId != null) {
            goodsState.remove(goodsId)
        }
    }
}
