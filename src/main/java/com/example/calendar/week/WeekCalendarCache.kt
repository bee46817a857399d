/*
 * Process-wide map from day keys to a flag, read by week cells when drawing their dot; entries
 * stay until removed or cleared.
 */
package com.example.calendar.week

import java.util.HashMap

object WeekCalendarCache {

    var hasDataDays: HashMap<String, Boolean> = HashMap()

    fun addDay(day: String, hasData: Boolean) {
        hasDataDays[day] = hasData
    }

    fun addDays(hasData: HashMap<String, Boolean>) {
        hasDataDays.putAll(hasData)
    }

    fun removeDay(day: String) {
        hasDataDays.remove(day)
    }

    /**
     * True for any stored key, even one mapped to false.
     */
    fun hasData(day: String): Boolean {
        return hasDataDays.containsKey(day)
    }

    fun getData(day:String):Boolean?{
        return hasDataDays[day]
    }

    fun clear() {
        hasDataDays.clear()
    }

}
