/*
 * Add or edit form for a timed check-in. initView reads the mode and, when editing, the old
 * values; the duration row opens SelectDurationDialog. The title bar's right button validates the
 * form and sends it to AddClockPresenter. Either success shows a toast, posts a clock-list refresh
 * event and closes the screen.
 */
package com.solnovik.exampletest.ui.clock

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.ui.clock.contract.AddClockContract
import com.solnovik.exampletest.ui.clock.presenter.AddClockPresenter
import com.solnovik.exampletest.ui.dialog.SelectDurationDialog
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.lib_common.widget.CustomTitleLayout

/**
 * 添加/修改计时打卡。extra "type" 为 1 时修改 "id" 那一项，"title" 和 "duration"（秒）为其原值；
 * 为 0 时添加。
 */
class AddClockActivity : BaseActivity<AddClockPresenter>(), AddClockContract.View {

    private var type = 0
    /**
     * Set only in edit mode; it stays "" when adding.
     */
    private var id: String = ""

    /**
     * In seconds, as ClockActivity counts down; 0 until one is chosen.
     */
    private var duration = 0L

    override fun getLayoutId(): Int {
        return R.layout.activity_add_clock
    }

    override fun initPresenter(savedInstanceState: Bundle?): AddClockPresenter {
        return AddClockPresenter(this)
    }

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        val titleLayout = findViewById<CustomTitleLayout>(R.id.title_layout)
        if (type == 1) {
            id = intent.getStringExtra("id") ?: ""
            // A missing duration extra reads as 0, which save rejects until a duration is chosen.
            duration = intent.getLongExtra("duration", 0L)
            findViewById<EditText>(R.id.et_title).setText(intent.getStringExtra("title") ?: "")
            showDuration()
            titleLayout.setTitle("修改计时")
        } else {
            titleLayout.setTitle("添加计时")
        }
        findViewById<TextView>(R.id.tv_duration).setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                showDurationDialog()
            }
        })
        titleLayout.setRightClickListener { save() }
    }

    private fun showDurationDialog() {
        val dialog = SelectDurationDialog(this)
        // The dialog hands back minutes.
        dialog.setListener { minutes ->
            duration = minutes * 60L
            showDuration()
        }
        dialog.show()
    }

    private fun showDuration() {
        // Shows whole minutes by integer division: 90 s shows "1分钟" and 3600 s shows "60分钟".
        findViewById<TextView>(R.id.tv_duration).text = "${duration / 60}分钟"
    }

    private fun save() {
        // Trimming makes an all-space title count as blank.
        val title = findViewById<EditText>(R.id.et_title).text.toString().trim()
        if (StringUtils.isBlank(title)) {
            ToastUtils2.showCenterToast("请输入任务名称")
            return
        }
        // Both checks run before any request, and the title is checked first, so a blank title is
        // reported even when no duration was chosen either.
        if (duration <= 0) {
            ToastUtils2.showCenterToast("请选择时长")
            return
        }
        // Any type other than 1 adds a new clock.
        if (type == 1) {
            presenter.editClock(id, title, duration)
        } else {
            presenter.addClock(title, duration)
        }
    }

    override fun addClockSuccess() {
        ToastUtils2.showCenterToast("添加成功")
        RxSendMessage.sendRefreshClockList()
        finish()
    }

    override fun editClockSuccess() {
        ToastUtils2.showCenterToast("修改成功")
        RxSendMessage.sendRefreshClockList()
        finish()
    }
}
