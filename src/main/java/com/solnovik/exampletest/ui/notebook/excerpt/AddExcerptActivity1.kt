/*
 * Collects a star rating and up to 5000 characters of text for a note and submits them through the
 * view model. initView reads note_id from the launching intent and binds ProxyClick, whose
 * saveExcerpt rejects a zero rating before calling requestAddExcerptNote. createObserver watches
 * addNoteUiState, and only a success hides the keyboard, sets RESULT_OK and finishes, so a failure
 * leaves the screen open.
 */
package com.solnovik.exampletest.ui.notebook.excerpt

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.base.land.ext.setupToolbar
import com.solnovik.exampletest.databinding.ActivityExcerptInput1Binding
import com.solnovik.exampletest.ui.notebook.viewmodel.ExcerptViewModel
import com.solnovik.exampletest.utils.KeyboardUtils
import com.solnovik.exampletest.utils.LogUtils
import com.solnovik.exampletest.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_excerpt_input1.*

class AddExcerptActivity1 :
    BaseDBActivity<ExcerptViewModel, ActivityExcerptInput1Binding>() {

    // Set in initView from the intent, falling back to an empty string when the extra is absent,
    // and read by saveExcerpt.
    lateinit var note_id: String

    inner class ProxyClick {
        fun saveExcerpt() {
            // toInt truncates, so a bar showing 0.5 counts as 0 and is rejected just like no
            // rating.
            if (ratingbar.rating.toInt() == 0) ToastUtils.showLongToast("请添加星级") else {
                val editText = editText.text.toString().trim()
                viewModel.requestAddExcerptNote(note_id, editText, ratingbar.rating.toInt())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.setupToolbar(this)

        note_id = intent.getStringExtra("note_id") ?: ""
        toolbar_title.text = "添加摘记"

        mDatabind.setListener(ProxyClick())

        // Size the rating bar to the height of the star image
        val bm = BitmapFactory.decodeResource(resources, R.mipmap.star_full)

        // The bitmap is decoded only to read its pixel height, which decodeResource may scale for
        // the screen density.
        val h = bm.height
        val lp = ratingbar.layoutParams
        lp.height = h
        ratingbar.layoutParams = lp

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                tv_counter.setCurrentCount(editText.length())
                // The length counts untrimmed text, so whitespace alone enables tv_share.
                tv_share.isEnabled = editText.length() > 0
            }
        })

        // Input past 5000 characters is cut off, which also caps the value passed to tv_counter.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5000))
    }


    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(editText, this)
        super.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_excerpt_input1
    }

    override fun createObserver() {
        viewModel.addNoteUiState.observe(this) {
            LogUtils.logDebugTagged("sssss", "显示observer")
            if (it.isSuccess) {
                KeyboardUtils.hideSoftInput(editText, this)
                setResult(
                    RESULT_OK,
                    Intent().putExtra("value", "I am back !")
                )
                finish()
            }
        }
    }
}
