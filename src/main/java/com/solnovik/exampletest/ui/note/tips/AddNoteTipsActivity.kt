/*
 * Screen for writing a note tip, either adding one to a question or editing an existing one,
 * chosen by the action extra. initView reads the launch extras and prefills the text. Tapping the
 * title bar's right button runs saveTips, which rejects blank text and sends an add or update
 * request through the presenter. Both success callbacks return the entered text under the "tips"
 * result key, hide the keyboard and finish. The add path also posts an EventBus event when a
 * categoryId was passed.
 */
package com.solnovik.exampletest.ui.note.tips

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.onTextChange
import com.solnovik.exampletest.bean.postparam.AddNoteTipParam
import com.solnovik.exampletest.bean.postparam.UpdateNoteTipParam
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.ui.note.tips.contract.AddNoteTipsContract
import com.solnovik.exampletest.ui.note.tips.presenter.AddNoteTipsPresenter
import com.solnovik.exampletest.utils.KeyboardUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.exampletest.widget.AddNoteTipsView
import kotlinx.android.synthetic.main.activity_add_tips.*

class AddNoteTipsActivity : BaseActivity<AddNoteTipsPresenter>(), AddNoteTipsContract.View {

    private var questionId: String? = null
    private var id: String? = null
    private var categoryId: String? = null

    private var action = AddNoteTipsView.TYPE_ADD

    // Row index sent with the refresh event; stays -1 when the launcher passes no position.
    private var position = -1


    override fun initPresenter(savedInstanceState: Bundle?): AddNoteTipsPresenter =
        AddNoteTipsPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_add_tips

    override fun isShowTips(): Boolean = true

    override fun initView() {
        action = intent.getIntExtra("action", AddNoteTipsView.TYPE_ADD)
        questionId = intent.getStringExtra("questionId")
        id = intent.getStringExtra("id")
        categoryId = intent.getStringExtra("categoryId")
        position = intent.getIntExtra("position", position)
        // Live counter, e.g. 12 typed characters shows "12/500".
        et_tips.onTextChange { s ->
            tv_word_count.text = String.format("%s/500", s.length)
        }
        val tips = intent.getStringExtra("tips")
        tips?.let {
            // Prefills any passed text and puts the cursor after its last character.
            et_tips.text = Editable.Factory.getInstance().newEditable(tips)
            et_tips.setSelection(it.length)
        }
        title_layout.setRightClickListener {
            saveTips(it)
        }
    }

    override fun onAddTipsSuccess() {
        ToastUtils2.showCenterToast("修改成功")
        val intent = Intent()
        intent.putExtra("tips", et_tips.text.toString())
        setResult(Activity.RESULT_OK, intent)
        // 通知笔记总结列表刷新对应条目
        categoryId?.let { cateId ->
            val namedBundle = NamedBundle("refresh.note.tips.list")
            // Sent only when a categoryId was passed; carries the category, row position and new
            // text so a listener can update that entry.
            val bundle = Bundle()
            bundle.putString("categoryId", cateId)
            bundle.putInt("position", position)
            bundle.putString("content", et_tips.text.toString())
            namedBundle.bundle = bundle
            EventBus.getInstance().post(namedBundle)
        }
        // Hides the soft keyboard before finishing, but only if it is showing.
        if (KeyboardUtils.isKeyboardShowing(this)) KeyboardUtils.hideActivitySoftInput(
            this
        )
        finish()
    }

    override fun onUpdateTipsSuccess() {
        val intent = Intent()
        intent.putExtra("tips", et_tips.text.toString())
        ToastUtils2.showCenterToast("添加成功")
        setResult(Activity.RESULT_OK, intent)
        if (KeyboardUtils.isKeyboardShowing(this)) KeyboardUtils.hideActivitySoftInput(
            this
        )
        finish()
    }

    private fun saveTips(view: View) {
        // Whitespace-only input such as "   " passes the first test but fails the trim test, so it
        // shows the prompt toast instead of saving.
        if (et_tips.text.toString().isNotEmpty() && et_tips.text.toString().trim().isNotEmpty()) {
            if (action == AddNoteTipsView.TYPE_ADD) {
                presenter.addTips(AddNoteTipParam(et_tips.text.toString(), questionId))
            } else if (action == AddNoteTipsView.TYPE_EDIT) {
                // Editing targets the tip by the id extra, while adding uses questionId.
                presenter.updateTips(UpdateNoteTipParam(id, et_tips.text.toString()))
            }
        } else
            ToastUtils2.showCenterToast("请输入总结内容")
    }

}
