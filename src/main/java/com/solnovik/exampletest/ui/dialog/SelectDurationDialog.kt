/*
 * Lets the user pick a duration on a wheel of 24 cyclic entries spaced 5 minutes apart, and
 * reports the choice in minutes. initEvent builds the wheel first. It then wires the confirm
 * button to turn the selected index into minutes, pass that number to the listener from
 * setListener and dismiss the dialog. It also fixes the window height at 284 dp.
 */
package com.solnovik.exampletest.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.lib_common.widget.SuperButton

class SelectDurationDialog(context: Context) : BaseCustomDialog(context) {

    /**
     * Sets the minutes between wheel entries for both the labels and the reported value, so the
     * two always match.
     */
    private val interval = 5

    init {
        setWidthScale(1.0F)
        mGravity = Gravity.BOTTOM
        setBackgroundRes(R.color.transparent)
    }

    override fun getLayoutID(): Int = R.layout.dialog_select_duration
    private var listener: ((Int) -> Unit)? = null
    /**
     * Set in initWheel, which initEvent calls before the wheel is used.
     */
    private lateinit var intAdapter: ArrayWheelAdapter<String>

    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    override fun initEvent() {
        initWheel()
        findViewById<SuperButton>(R.id.sb_confirm).setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                // Index i maps to (i + 1) * interval, which matches its label: index 0 gives 5 and
                // index 23 gives 120.
                val duration = (findViewById<WheelView>(R.id.wl_duration).currentItem + 1) * interval
                // With no listener set, the choice is dropped but the dialog still closes.
                listener?.invoke(duration)
                dismiss()
            }
        })
        val params = window?.attributes
        // Converts 284 dp to pixels, so the height looks the same on any screen density.
        params?.height = MediaViewUtils.dipToPxInt(284)
        window?.attributes = params
    }

    private fun getDurations(): MutableList<String> {
        return mutableListOf<String>().also { list ->
            for (i in 1..24) {
                list.add("${i * interval}分钟")
            }
        }
    }

    private fun initWheel() {
        intAdapter = ArrayWheelAdapter(getDurations())
        // Cyclic mode wraps around, so scrolling past 120 returns to 5.
        findViewById<WheelView>(R.id.wl_duration).setCyclic(true)
        findViewById<WheelView>(R.id.wl_duration).setTextSize(24f)
        findViewById<WheelView>(R.id.wl_duration).setItemsVisibleCount(5)
        findViewById<WheelView>(R.id.wl_duration).setDividerType(WheelView.DividerType.FILL)
        findViewById<WheelView>(R.id.wl_duration).setDividerColor(Color.parseColor("#f4f4f4"))
        findViewById<WheelView>(R.id.wl_duration).setAdapter(intAdapter)
        // Starts on the first entry, 5 minutes.
        findViewById<WheelView>(R.id.wl_duration).currentItem = 0
    }
}
