/*
 * Shows a fixed-width consent dialog that cannot be cancelled. Two bracketed phrases in its text
 * are tappable and open RegisterTextActivity with codes 2 and 0. initEvent marks up the text,
 * routes the two buttons to listeners the caller supplies, and narrows the window. The listeners
 * are looked up at click time, so the setters work before or after initEvent. This class adds no
 * dismiss to either button, so closing the dialog is left to those listeners.
 */
package com.solnovik.exampletest.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.ui.login.activity.RegisterTextActivity
import com.solnovik.exampletest.utils.MediaViewUtils
import kotlinx.android.synthetic.main.dialog_privacy.*

class PrivacyDialog  (context: Context) : BaseCustomDialog(context) {

    override fun getLayoutID(): Int {
        return R.layout.dialog_privacy
    }

    init {
        setBackgroundRes(R.drawable.bg_white_radius_8)
    }

    private var allowListener: View.OnClickListener? = null
    private var notAllowListener: View.OnClickListener? = null

    override fun initEvent() {
        setCancelable(false)
        setAgreement()
        sb_allow.setOnClickListener { allowListener?.onClick(it) }
        sb_not_allow.setOnClickListener { notAllowListener?.onClick(it) }


        val params = window?.attributes
        // 270 dp is converted to pixels for the device density. The other window attributes are
        // kept and written back unchanged.
        params?.width = MediaViewUtils.dipToPxInt(270)
        window?.attributes = params

    }

    fun setAllowListener(listener: View.OnClickListener) {
        allowListener = listener
    }

    fun setNotAllowListener(listener: View.OnClickListener) {
        notAllowListener = listener
    }

    private fun setAgreement() {
        //给注册协议颜色标记
        val ss = SpannableStringBuilder()
        // The spans are placed over the layout's current text, so that text must contain both
        // bracketed phrases. Otherwise indexOf returns -1 and setSpan throws.
        ss.append(tv_content.text.toString())//先填充整个textview
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                RegisterTextActivity.start(context, 2)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Each span sets its own link colour and drops the underline, overriding the
                // default link appearance.
                ds.color = Color.parseColor("#0078FF")
                ds.isUnderlineText = false
            }
        }
        // Each bracketed phrase is 6 characters long, brackets included, so a phrase found at
        // index 10 gets a span from 10 to 16.
        ss.setSpan(clickableSpan1, tv_content.text.indexOf("《隐私政策》"), tv_content.text.indexOf("《隐私政策》") + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                RegisterTextActivity.start(context, 0)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#0078FF")
                ds.isUnderlineText = false
            }
        }
        ss.setSpan(clickableSpan2, tv_content.text.indexOf("《用户协议》"), tv_content.text.indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        //使点击事件生效,给TextView设置 movement method
        tv_content.highlightColor = Color.TRANSPARENT
        tv_content.movementMethod = LinkMovementMethod.getInstance()
        tv_content.text = ss
    }
}
