/*
 * Receives each debounced, non-empty search text, logs it, and starts a fresh search, which
 * re-reads the box.
 */
package com.solnovik.exampletest.ui.course.activity

import com.solnovik.exampletest.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class SearchKeyCollector(private val activity: SearchCourseActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtils.logDebugTagged("SearchActivity", value)
        activity.search(true)
    }
}
