package com.solnovik.exampletest.widget.picker

import com.bigkoo.pickerview.configure.PickerOptions

/**
 * The time picker's options, plus the hour and minute it opens at and the earliest hour and
 * minute it offers.
 */
class TaskTimePickerOptions : PickerOptions(PickerOptions.TYPE_PICKER_TIME) {

    var currentHour = 0
        private set
    var currentMinutes = 0
        private set
    var startHour = 0
        private set
    var startMinutes = 0
        private set

    fun setCurrentTime(hour: Int, minutes: Int) {
        currentHour = hour
        currentMinutes = minutes
    }

    fun setRangTime(startHour: Int, startMinutes: Int) {
        this.startHour = startHour
        this.startMinutes = startMinutes
    }
}
