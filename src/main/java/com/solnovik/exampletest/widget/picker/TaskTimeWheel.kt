/*
 * Drives two WheelViews, one for hours and one for minutes, that offer only times from a start
 * hour and minute onward within one day. Style setters store their value and push it onto both
 * wheels at once. setPicker then builds the adapters and selection, so setRangTime has to be
 * called first. Choosing an hour rebuilds the minute list, and getTime joins the date string with
 * the selected texts and parses the result.
 */
package com.solnovik.exampletest.widget.picker

import android.view.View

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.solnovik.exampletest.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class TaskTimeWheel(val view: View, val gravity: Int, val textSize: Int, val date: String) {




    private var textColorOut:Int = 0 //分割线之外的文字颜色
    private var textColorCenter:Int = 0//分割线之内的文字颜色
    private var dividerColor:Int  = 0 //分割线的颜色
    private var dividerType:WheelView.DividerType? = null //分割线的类型
    private var lineSpacingMultiplier:Float  = 0.toFloat() //行间距


    private var startHour: Int = 0  //初始可选时
    private var startMin: Int = 0 //初始可选分
    private var mCurrentHour: Int = 0
    private var mCurrentMin: Int = 0

    private var wvHours: WheelView
    private var wvMinutes: WheelView

    /**
     * Recomputed on each access as zero-padded hours from startHour to 23, e.g. startHour 9 gives
     * "09" to "23", 15 items.
     */
    private val hours: List<String>
        get() {
            val list = ArrayList<String>()
            var i = startHour
            while (i < 24) {
                if (i < 10) {
                    list.add("0$i")
                } else {
                    list.add("" + i)
                }
                i++
            }
            return list
        }
    private val minutes: List<String>
        get() {
            val list = ArrayList<String>()
            // Reads the hour stored at the moment of access, so only the start hour is cut at
            // startMin, e.g. startMin 30 gives "30" to "59" and any other hour "00" to "59".
            if (mCurrentHour == startHour) {
                var i = startMin
                while (i < 60) {
                    if (i < 10) {
                        list.add("0$i")
                    } else {
                        list.add("" + i)
                    }
                    i++
                }
            } else {
                var i = 0
                while (i < 60) {
                    if (i < 10) {
                        list.add("0$i")
                    } else {
                        list.add("" + i)
                    }
                    i++
                }
            }
            return list
        }

    /**
     * The view must hold WheelViews with ids hour and min; only text size is applied here, and the
     * rest waits for the setters.
     */
    init {
        wvHours = view.findViewById(R.id.hour) as WheelView
        wvMinutes = view.findViewById(R.id.min) as WheelView
        applyTextSize()

    }



    private fun applyTextSize() {
        wvHours.setTextSize(textSize.toFloat())
        wvMinutes.setTextSize(textSize.toFloat())
    }

    private fun applyData() {
        wvHours.setAdapter(ArrayWheelAdapter(this.hours))
        // The wheel index is an offset from startHour, e.g. hour 14 with startHour 9 is index 5.
        wvHours.setCurrentItem(mCurrentHour - this.startHour)
        wvHours.setGravity(this.gravity)
        wvMinutes.setAdapter(ArrayWheelAdapter(this.minutes))
        // At the start hour the list begins at startMin, so minute 45 with startMin 30 is index
        // 15; otherwise the index equals the minute.
        wvMinutes.setCurrentItem(if (mCurrentHour == startHour) mCurrentMin - this.startMin else mCurrentMin)
        wvMinutes.setGravity(this.gravity)
        // the selectable minutes depend on the selected hour
        wvHours.setOnItemSelectedListener { index ->
            mCurrentHour = index + startHour
            // mCurrentHour is updated first because the minutes getter reads it. The old index is
            // kept, not the minute value, and is only clamped to the new list end: going from hour
            // 10 at index 50 to start hour 9 with startMin 30 leaves 30 items, so index 29, "59".
            val mCurrentItem = wvMinutes.getCurrentItem()
            wvMinutes.setAdapter(ArrayWheelAdapter(minutes))
            if (mCurrentItem > wvMinutes.getAdapter().getItemsCount() - 1) {
                wvMinutes.setCurrentItem(wvMinutes.getAdapter().getItemsCount() - 1)
            }
        }
    }

    private fun applyDividerColor() {
        wvHours.setDividerColor(dividerColor)
        wvMinutes.setDividerColor(dividerColor)
    }

    private fun applyDividerType() {

        wvHours.setDividerType(dividerType)
        wvMinutes.setDividerType(dividerType)
    }

    private fun applyLineSpacing() {
        wvHours.setLineSpacingMultiplier(lineSpacingMultiplier)
        wvMinutes.setLineSpacingMultiplier(lineSpacingMultiplier)
    }

    private fun applyTextColorCenter() {
        wvHours.setTextColorCenter(textColorCenter)
        wvMinutes.setTextColorCenter(textColorCenter)
    }

    private fun applyTextColorOut() {
        wvHours.setTextColorOut(textColorOut)
        wvMinutes.setTextColorOut(textColorOut)
    }

    @Throws(ParseException::class)
    fun getTime(): Date {
        val sb = StringBuilder()
        // Produces date, a space and HH:mm, so date must be in yyyy-MM-dd form or parse throws
        // ParseException; the result is read in the default time zone.
        sb.append(date).append(" ").append(wvHours.getAdapter().getItem(wvHours.getCurrentItem())).append(":")
            .append(wvMinutes.getAdapter().getItem(wvMinutes.getCurrentItem()))


//日期格式，
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
//必须捕获异常
        return  sdf.parse(sb.toString())

    }

    /**
     * Applied straight to both wheels; unlike the other setters, nothing is stored.
     */
    fun setCyclic(cyclic: Boolean) {
        wvMinutes.setCyclic(cyclic)
        wvHours.setCyclic(cyclic)
    }



    fun setDividerColor(dividerColor: Int) {
        this.dividerColor = dividerColor
        applyDividerColor()
    }


    fun setDividerType(dividerType: WheelView.DividerType?) {
        this.dividerType = dividerType
        applyDividerType()
    }




    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float) {
        this.lineSpacingMultiplier = lineSpacingMultiplier
        applyLineSpacing()
    }


    fun setPicker(hours: Int, mins: Int) {
        this.mCurrentHour = hours
        this.mCurrentMin = mins
        applyData()
    }

    /**
     * Only stores the range, which takes effect at the next setPicker call.
     */
    fun setRangTime(startHour: Int, startMin: Int) {
        this.startHour = startHour
        this.startMin = startMin
    }


    fun setTextColorCenter(textColorCenter: Int) {
        this.textColorCenter = textColorCenter
        applyTextColorCenter()
    }


}
