/*
 * Shows a topic's title, content and a date/answer-count line, all read from the parcelable in the
 * launching intent, and makes the title and content text selectable through two separate helpers.
 * When either helper shows its popup, it hides the other helper's selection, so the two popups are
 * not open together. An excerpt action from either text goes through forwardExcerptToActivity to
 * one dialog that is created lazily and then reused. onDestroy hides both selections and dismisses
 * that dialog before the base teardown runs.
 */
package com.solnovik.exampletest.ui.documents

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import com.example.uiplugins.textbox.OnSelectListener
import com.example.uiplugins.textbox.SelectableTextHelper
import com.solnovik.exampletest.R
import com.solnovik.exampletest.auth.CheckLogin
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ThinkingTopicBean
import com.solnovik.exampletest.ui.notebook.widget.ExcerptBookListDialog
import com.solnovik.exampletest.utils.LogUtils
import com.solnovik.lib_common.intent.PushIntentUtils

class DocumentAllContentActivity : BaseActivity<BasePresenter<*, *>>() {
    private var excerptBookListDialog: ExcerptBookListDialog? = null
    private var titleSelectableTextHelper: SelectableTextHelper? = null
    private var contentSelectableTextHelper: SelectableTextHelper? = null
    /**
     * Stays null when the intent carries no topic; setView is then skipped and the views keep
     * their layout defaults.
     */
    private var topic: ThinkingTopicBean?= null

    override fun statusColor(): Int {
        return R.color.transparent

    }

    override fun initView() {
        val androidIntent = intent
        topic = PushIntentUtils.getParcelableExtra<ThinkingTopicBean>(androidIntent)
        if (topic != null) {
            setView(topic!!)
        }

    }

    private fun setView(bean: ThinkingTopicBean) {
        findViewById<TextView>(R.id.tv_answer_title).text = bean.getTitle()
        findViewById<TextView>(R.id.tv_answer_content).text = bean.getContent()
        findViewById<TextView>(R.id.tv_answer_content).setOnLongClickListener(object : View.OnLongClickListener{
            override fun onLongClick(view: View?): Boolean {
                return true;
            }

        })
        // Both helpers are built with the same handle colour, 12dp handle size, selection colour
        // and pop span count of 12, so any style change must be made in both builders.
        titleSelectableTextHelper = SelectableTextHelper.Builder(findViewById<TextView>(R.id.tv_answer_title))
            .setCursorHandleColor(resources.getColor(R.color.blueShadow)).setCursorHandleSizeInDp(12f)
            .setSelectedColor(
                resources.getColor(R.color.blueBg)
            ).setPopSpanCount(12).build()
        // The show listener clears any content selection, so opening the title popup closes the
        // content popup.
        titleSelectableTextHelper?.setSelectListener(this.TitleSelectListener(this@DocumentAllContentActivity))
        titleSelectableTextHelper?.setOnShowListener(object : Function0<kotlin.Unit> {

            override fun invoke() {
                dismissContentPopup(this@DocumentAllContentActivity)
            }
        })


        contentSelectableTextHelper =
            SelectableTextHelper.Builder(findViewById<TextView>(R.id.tv_answer_content)).setCursorHandleColor(
                resources.getColor(
                    R.color.blueShadow
                )
            ).setCursorHandleSizeInDp(12f)
                .setSelectedColor(resources.getColor(R.color.blueBg)).setPopSpanCount(12).build()
        // Mirrors the title helper: showing the content popup clears the title selection.
        contentSelectableTextHelper?.setOnShowListener(object : Function0<kotlin.Unit >{

            override fun invoke() {
                dismissTitlePopup(this@DocumentAllContentActivity)


            }
        })
        contentSelectableTextHelper?.setSelectListener(this.ContentSelectListener(this@DocumentAllContentActivity))
        val tv_answer_date = findViewById<TextView>(R.id.tv_answer_date)

        // &nbsp; keeps the bullet padded and unbroken once parsed as HTML. A date "2-1" with a
        // count of 3 renders as "2-1  •  3回答".
        val format = String.format("%s&nbsp;&nbsp;•&nbsp;&nbsp;%s回答", bean.getDate(), bean.getAnswerCount())
        tv_answer_date.text = Html.fromHtml(format)

    }

    /**
     * Passes the excerpt to the outer activity as a String, and only logs a plain selection under
     * the tag "NewsActivity". The copy and paste callbacks do nothing.
     */
    private inner class TitleSelectListener(private val activity: DocumentAllContentActivity) : OnSelectListener {
        @CheckLogin(moduleName = "01100100")
        override fun onExcerpts(content: CharSequence) {

            forwardExcerptToActivity(activity, content.toString())

        }


        override fun onTextSelected(content: CharSequence) {
            LogUtils.logDebugTagged("NewsActivity", "onTextSelected$content")
        }

        override fun onTextCopy(content: CharSequence) {
        }

        override fun onTextPast(content: CharSequence) {
        }

    }
    /**
     * Behaves the same as TitleSelectListener but is attached to the content view; a change to one
     * listener usually has to be copied to the other.
     */
    private inner class ContentSelectListener(private val activity: DocumentAllContentActivity) : OnSelectListener {
        @CheckLogin(moduleName = "01100100")
        override fun onExcerpts(content: CharSequence) {

            forwardExcerptToActivity(activity, content.toString())

        }


        override fun onTextSelected(content: CharSequence) {
            LogUtils.logDebugTagged("NewsActivity", "onTextSelected$content")
        }

        override fun onTextCopy(content: CharSequence) {
        }

        override fun onTextPast(content: CharSequence) {
        }

    }

    /**
     * Both listeners pass this same activity as the argument, so the dialog opened is always this
     * screen's own dialog.
     */
    fun forwardExcerptToActivity(activity: DocumentAllContentActivity, selectContent: String){
        activity.showExcerptBookListDialog(selectContent)
    }
    /**
     * Called from the title helper's show listener; it hides only the content selection and leaves
     * the title selection as it is.
     */
    private fun dismissContentPopup(activity: DocumentAllContentActivity) {
        // 仅隐藏内容弹框。
        if (activity.contentSelectableTextHelper != null) {
            activity.contentSelectableTextHelper?.hideSelectView()
        }
    }
    /**
     * Counterpart of dismissContentPopup, called when the content popup shows.
     */
    private fun dismissTitlePopup(activity: DocumentAllContentActivity) {
        // 仅隐藏标题弹框。
        if (activity.titleSelectableTextHelper != null) {
            activity.titleSelectableTextHelper?.hideSelectView()
        }


    }
    /**
     * The dialog is built on first use and reused afterwards. Each call shows it before adding the
     * text, so several excerpts taken in turn all reach the same instance.
     */
    private fun showExcerptBookListDialog(content: String) {
        if (excerptBookListDialog == null) {
            excerptBookListDialog = ExcerptBookListDialog(this)
        }
        excerptBookListDialog?.show()
        // Adds the text passed in by the excerpt action.
        excerptBookListDialog?.add(content, "")
    }

    /**
     * Selections are hidden and the dialog is dismissed before super.onDestroy, because a dialog
     * still showing when its activity is destroyed leaks its window.
     */
    override fun onDestroy() {
        contentSelectableTextHelper?.hideSelectView()

        titleSelectableTextHelper?.hideSelectView()

        excerptBookListDialog?.dismiss()

        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_docuemnt_all_content
    }

    /**
     * No presenter is created for this screen.
     */
    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }
}
