/*
 * Gathers settings for a time picker into one TaskTimePickerOptions object through chained calls,
 * then hands that object and a date string to TaskTimePickerView in build. Each setter writes into
 * the same options instance held by the builder and returns the builder through apply. Calls can
 * therefore be chained in any order, and a later call on the same field overwrites an earlier one.
 * The context and the selection listener are stored once at construction. The string date is kept
 * in the builder itself rather than in the options, and setDate(String) must run before build.
 */
package com.solnovik.exampletest.widget.picker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.view.WheelView
import java.util.Calendar

/**
 * Both constructor arguments may be null; they are copied into the options without any check.
 */
class TaskTimePickerBuilder(context: Context?, listenerIn: OnTimeSelectListener?) {
    /**
     * Single options object written by every setter; build passes this same reference to the view
     * rather than a copy.
     */
    private var pvOptions: TaskTimePickerOptions = TaskTimePickerOptions()
    /**
     * Stays null until setDate(String) is called; build dereferences it with !!, so building
     * without it throws a NullPointerException.
     */
    private var date: String? = null

    /**
     * Runs once when the builder is created; no setter below writes context or timeSelectListener,
     * so these two values are never replaced later.
     */
    init {
        pvOptions.context = context
        pvOptions.timeSelectListener = listenerIn
    }

    /**
     * apply runs the block on this builder and returns the builder itself, which is what lets the
     * calls chain; every setter below uses the same pattern.
     */
    fun setSubmitColor(textColorConfirmIn: Int) = apply {
        pvOptions.textColorConfirm = textColorConfirmIn
    }

    fun setSubmitText(textContentConfirmIn: String?) = apply {
        pvOptions.textContentConfirm = textContentConfirmIn
    }

    fun setTextColorCenter(@ColorInt textColorCenterIn: Int) = apply {
        pvOptions.textColorCenter = textColorCenterIn
    }

    fun setTextColorOut(@ColorInt textColorOutIn: Int) = apply {
        pvOptions.textColorOut = textColorOutIn
    }

    /**
     * All six column offsets are written together, so this method has no way to change one column
     * alone; a caller must pass values for all six each time.
     */
    fun setTextXOffset(
        xOffsetYear: Int,
        xOffsetMonth: Int,
        xOffsetDay: Int,
        xOffsetHours: Int,
        xOffsetMinutes: Int,
        xOffsetSeconds: Int
    ) = apply {
        pvOptions.x_offset_year = xOffsetYear
        pvOptions.x_offset_month = xOffsetMonth
        pvOptions.x_offset_day = xOffsetDay
        pvOptions.x_offset_hours = xOffsetHours
        pvOptions.x_offset_minutes = xOffsetMinutes
        pvOptions.x_offset_seconds = xOffsetSeconds;
    }

    fun setTimeSelectChangeListener(timeSelectChangeListener: OnTimeSelectChangeListener?) = apply {
        pvOptions.timeSelectChangeListener = timeSelectChangeListener
    }

    fun setTitleBgColor(bgColorTitleIn: Int) = apply {
        pvOptions.bgColorTitle = bgColorTitleIn
    }

    fun setTitleColor(textColorTitleIn: Int) = apply {
        pvOptions.textColorTitle = textColorTitleIn
    }

    fun setTitleSize(textSizeTitleIn: Int) = apply {
        pvOptions.textSizeTitle = textSizeTitleIn
    }

    fun setTitleText(textContentTitleIn: String?) = apply {
        pvOptions.textContentTitle = textContentTitleIn
    }

    /**
     * Set the Type you show.
     *
     * @param type 显示类型
     */
    fun setType(type: BooleanArray?) = apply {
        // The array is stored as given, not copied, so changing its elements afterwards changes
        // what the options hold.
        pvOptions.type = type
    }

    /**
     * 设置取消的监听
     *
     * @param cancelListener 点击取消时间监听
     */
    fun addOnCancelClickListener(cancelListener: View.OnClickListener?) = apply {
        pvOptions.cancelListener = cancelListener
    }

    fun build(): TaskTimePickerView? {
        // Precondition: setDate(String) must have been called, because date!! throws a
        // NullPointerException when date is still null. The return type is nullable, but a
        // constructor call here cannot yield null.
        return TaskTimePickerView(date!!, pvOptions)
    }

    fun isCenterLabel(isCenterLabel: Boolean) = apply {
        pvOptions.isCenterLabel = isCenterLabel
    }

    /**
     * 循环滚动
     *
     * @param cyclic 是否循环滚动
     */
    fun isCyclic(cyclic: Boolean) = apply {
        pvOptions.cyclic = cyclic
    }

    fun isDialog(isDialog: Boolean) = apply {
        pvOptions.isDialog = isDialog
    }

    /**
     * 背景颜色
     *
     * @param backgroundId 背景颜色
     */
    @Deprecated("")
    fun setBackgroundId(backgroundId: Int) = apply {
        // Writes the same outSideColor field as setOutSideColor, so whichever of the two is called
        // last decides the value.
        pvOptions.outSideColor = backgroundId
    }

    /**
     * Wheel item 背景颜色
     *
     * @param bgColorWheel 颜色
     */
    fun setBgColor(bgColorWheel: Int) = apply {
        pvOptions.bgColorWheel = bgColorWheel
    }

    /**
     * 取消的颜色
     *
     * @param textColorCancelIn 颜色
     */
    fun setCancelColor(textColorCancelIn: Int) = apply {
        pvOptions.textColorCancel = textColorCancelIn
    }

    /**
     * 取消的文字
     *
     * @param textContentCancelIn 取消的文字
     */
    fun setCancelText(textContentCancelIn: String?) = apply {
        pvOptions.textContentCancel = textContentCancelIn
    }

    /**
     * Wheel item 选中文字的大小
     *
     * @param textSizeContentIn item 文字大小
     */
    fun setContentTextSize(textSizeContentIn: Int) = apply {
        pvOptions.textSizeContent = textSizeContentIn
    }

    /**
     * 设置当前时间
     *
     * @param hour    hour
     * @param minutes minutes
     */
    fun setCurrentTime(hour: Int, minutes: Int) = apply {
        // Hands both values to the options' own setCurrentTime instead of storing them in fields
        // here.
        pvOptions.setCurrentTime(hour, minutes)
    }
    /**
     * This overload keeps the string in the builder, while the Calendar overload writes
     * pvOptions.date. Setting one does not set the other, and only this one satisfies build.
     */
    fun setDate(dateIn: String)= apply {
        date = dateIn
    }
    /**
     * Set the date of the initial display.
     *
     * @param date Date
     */
    fun setDate(date: Calendar?): TaskTimePickerBuilder = apply {
        pvOptions.date = date
    }

    fun setDecorView(decorView: ViewGroup?) = apply {
        pvOptions.decorView = decorView
    }

    /**
     * Wheel item 分割线的颜色
     */
    fun setDividerColor(@ColorInt dividerColor: Int): TaskTimePickerBuilder = apply {
        pvOptions.dividerColor = dividerColor
    }

    /**
     * Wheel item 的分割线类型
     *
     * @see WheelView.DividerType
     */
    fun setDividerType(dividerType: WheelView.DividerType?): TaskTimePickerBuilder = apply {
        pvOptions.dividerType = dividerType
    }
    /**
     * 布局位置
     *
     * @param gravity Gravity
     */
    fun setGravity(gravity: Int) = apply {
        // The gravity is stored in the options' textGravity field.
        pvOptions.textGravity = gravity
    }
    /**
     * Set the label for Year month day hour minute second
     *
     * @param label_year    年标签文字
     * @param label_month   月标签文字
     * @param label_day     日标签文字
     * @param label_hours   时标签文字
     * @param label_mins    分标签文字
     * @param label_seconds 秒标签文字
     */
    fun setLabel(
        label_year: String?,
        label_month: String?,
        label_day: String?,
        label_hours: String?,
        label_mins: String?,
        label_seconds: String?
    ): TaskTimePickerBuilder = apply {
        pvOptions.label_year = label_year
        pvOptions.label_month = label_month
        pvOptions.label_day = label_day
        pvOptions.label_hours = label_hours
        // The parameter label_mins is stored in label_minutes; the other five names match their
        // fields directly.
        pvOptions.label_minutes = label_mins
        pvOptions.label_seconds = label_seconds
    }
    /**
     * 设置自定义布局
     *
     * @param res 资源id
     */
    fun setLayoutRes(res: Int, customListener: CustomListener?): TaskTimePickerBuilder = apply {
        // The layout id and its CustomListener are set in one call, so changing the layout also
        // replaces the listener, and passing null for it clears the listener.
        pvOptions.layoutRes = res
        pvOptions.customListener = customListener
    }
    /**
     * 设置间距倍数,调整间距
     *
     * @param lineSpacingMultiplier 间距倍数
     */
    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float): TaskTimePickerBuilder = apply {
        pvOptions.lineSpacingMultiplier = lineSpacingMultiplier
    }
    /**
     * 是否显示农历
     *
     * @param lunarCalendar 是否显示农历
     */
    fun setLunarCalendar(lunarCalendar: Boolean): TaskTimePickerBuilder = apply {
        pvOptions.isLunarCalendar = lunarCalendar
    }
    /**
     * 是否可以点击外部取消
     *
     * @param cancelable 可以点击
     */
    fun setOutSideCancelable(cancelable: Boolean): TaskTimePickerBuilder = apply {
        pvOptions.cancelable = cancelable
    }
    /**
     * 背景颜色 外部背影
     *
     * @param outSideColor 颜色值
     */
    fun setOutSideColor(@ColorInt outSideColor: Int): TaskTimePickerBuilder = apply {
        pvOptions.outSideColor = outSideColor
    }
    /**
     * 设置选择器的 开始-结束日期
     */
    fun setRangDate(startDate: Calendar?, endDate: Calendar?): TaskTimePickerBuilder = apply {
        // Both bounds are replaced on each call; passing null for one sets that bound to null in
        // the options.
        pvOptions.startDate = startDate
        pvOptions.endDate = endDate
    }
    /**
     * 设置选择器的 开始时间范围
     */
    fun setRangTime(startHour: Int, startMinutes: Int): TaskTimePickerBuilder = apply {
        // Like setCurrentTime, hands the hour and minute pair to the options' own method rather
        // than storing them here.
        pvOptions.setRangTime(startHour, startMinutes)
    }

    /**
     * 确定和取消的文字大小
     *
     * @param textSizeSubmitCancelIn 文字大小
     */
    fun setSubCalSize(textSizeSubmitCancelIn: Int): TaskTimePickerBuilder = apply {
        // One size is used for the text of both the confirm and the cancel buttons.
        pvOptions.textSizeSubmitCancel = textSizeSubmitCancelIn
    }
}
