/*
 * Single callback that signals a data refresh finished successfully.
 */
package com.example.calendar.listener

interface OnRefreshDataListener {
    fun onSuccess()
}
