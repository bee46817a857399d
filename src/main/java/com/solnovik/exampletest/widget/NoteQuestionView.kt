/*
 * A form widget that shows one question title above an answer box, with an optional character
 * counter. It inflates its layout in init, reads its XML attributes there, and pushes each value
 * into the child views through the property setters. Property initializers only store defaults;
 * the views are first touched once init runs the setters after inflation. Text changes in the
 * answer box go through onTextChanged, which refreshes the counter and forwards the full text to
 * the registered OnInputListener. Touches on the answer box go through onTouch, so a scrollable
 * answer can scroll inside a scrolling parent.
 */
package com.solnovik.exampletest.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.utils.StringUtils
import java.util.Arrays
import java.util.regex.Pattern

/**
 * Acts as its own TextWatcher and OnTouchListener for the answer EditText; both are attached at
 * the end of init.
 */
class NoteQuestionView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), TextWatcher, View.OnTouchListener {

    //问题标题字体大小
    var questionNameSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics).toInt()
        set(value) {
            // The stored value is in pixels, so the text size is applied with COMPLEX_UNIT_PX;
            // 14sp becomes about 38px at density 2.75 after toInt truncation.
            field = value
            setQuestionNameTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    //问题标题字体颜色
    var questionNameColor = resources.getColor(R.color.base_black)
        set(value) {
            field = value
            tvQuestionName.setTextColor(value)
        }

    //问题标题文字样式
    var questionNameStyle = 0
        set(value) {
            field = value
            tvQuestionName.setTypeface(Typeface.defaultFromStyle(value))
        }

    //问题是否是必答题
    var required = true

    //回答字体大小
    var questionAnswerSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics).toInt()
        set(value) {
            field = value
            setQuestionAnswerTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    //回答字体颜色
    var questionAnswerColor = resources.getColor(R.color.base_black)
        set(value) {
            field = value
            etQuestionAnswer.setTextColor(value)
        }

    //提示字体颜色
    var questionAnswerHintColor = resources.getColor(R.color.base_gray)
        set(value) {
            field = value
            etQuestionAnswer.setHintTextColor(value)
        }

    //回答文字对齐方式
    var questionAnswerTextAlgin = 0
        set(value) {
            field = value
            // Only 0 selects top alignment; any other value centers the answer vertically.
            if (value == 0){
                etQuestionAnswer.gravity = Gravity.TOP
            } else{
                etQuestionAnswer.gravity = Gravity.CENTER_VERTICAL
            }
        }

    //控制编辑区域的高度，MATCH_PARENT 时按内容自适应
    private var editBoxHeight = 0
        set(height) {
            field = height
            var layoutParams = rlEditBox.layoutParams
            // MATCH_PARENT is turned into WRAP_CONTENT, so the box grows with its content instead
            // of filling the parent.
            if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                layoutParams.height = height
            }
            rlEditBox.layoutParams = layoutParams
        }

    //控制编辑区域的背景颜色
    private var editBoxBackground = Color.parseColor("#f7f7f7")

    //编辑区域背景色圆角大小
    private var editBoxBackgroundRadius = (8 * context.resources.displayMetrics.density + 0.5f).toInt()

    //问题是否可编辑
    var canEdit = true
        set(value) {
            field = value
            // Turning off focus stops the user from typing, but setAnswer can still replace the
            // text.
            etQuestionAnswer.isFocusable = value
            etQuestionAnswer.isFocusableInTouchMode = value
            etQuestionAnswer.isCursorVisible = value
        }

    //设置是否可以输入 emoji表情
    var canemoji = false
        set(value) {
            field = value
            // Only false adds a filter, and each such assignment appends another copy; setting
            // true later does not remove one already added.
            if (!value) {
                addFilter(emojiFilter)
            }
        }

    //设置是否有字数提示
    var hasWordCount = true
        set(value){
            field = value
            if (hasWordCount) tvWordCount.visibility = View.VISIBLE else tvWordCount.visibility = View.GONE
        }

    //回答文字限制字数,-1代表无字数限制
    var maxLength = -1
        set(value) {
            // Zero or negative values are ignored and the field keeps its previous value, -1 by
            // default. A LengthFilter is appended on every valid assignment. For example, 200 with
            // "abc" in the box shows "3/200".
            if (value > 0) {
                field = value
                addFilter(InputFilter.LengthFilter(maxLength))
                tvWordCount.text = String.format("%s/%s", etQuestionAnswer.text.length, maxLength)
            }
        }

    //设置是否是单行输入
    var singleLine = false
        set(value) {
            field = value
            etQuestionAnswer.setSingleLine(value)
        }

    //控制输入内容回调
    private var listener: OnInputListener? = null

    //问题
    var questionNameText : String? = null
        set(value) {
            field = value
            // A null title leaves the current text unchanged.
            if(value != null) {
                setQuestion(value)
            }
        }

    //答案
    var questionAnswerText : String? = null
        set(value) {
            field = value
            // Only writes into the EditText; the field is not updated by later typing, so
            // getAnswer is the way to read the current answer.
            setAnswer(value)
        }

    //答案提示
    var questionAnswerHint : String? = null
        set(value) {
            field = value
            etQuestionAnswer.setHint(value)
        }

    /**
     * Returning "" drops the whole inserted span if any part matches, so a paste with one matching
     * character is discarded entirely; null keeps the input as typed.
     */
    private var emojiFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val emojiMatcher = emoji.matcher(source)
        if (emojiMatcher.find()) {
            ""
        } else null
    }

    /**
     * Declared after emojiFilter but is only read when the filter runs, by which point it has been
     * initialized.
     */
    val emoji: Pattern =
        Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDD00-\uD83E\uDFFF]|[\u2600-\u27FF]",
            Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)

    /**
     * Lazy lookups only succeed after the layout is inflated at the start of init; no setter that
     * uses them can run before that.
     */
    private val tvQuestionName by lazy { findViewById<TextView>(R.id.tv_question_name) }
    private val etQuestionAnswer by lazy { findViewById<EditText>(R.id.et_answer) }
    private val tvWordCount by lazy { findViewById<TextView>(R.id.tv_word_count) }
    private val rlEditBox by lazy { findViewById<RelativeLayout>(R.id.rl_edit_box) }

    private fun canVerticalScroll(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        // The scroll range is the laid-out text height minus the visible text area. For example, a
        // layout height of 500 and a view height of 200 with 10px top and bottom padding gives a
        // range of 500 - 180 = 320.
        val scrollRange = editText.layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        return if (scrollRange == 0) {
            false
        } else scrollY > 0 || scrollY < scrollRange - 1
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        StringUtils.toUnicodeEscape(s?.toString())
    }

    override fun afterTextChanged(s: Editable?) {}

    init {
        LayoutInflater.from(context).inflate(R.layout.view_note_question, this)
        if (attrs != null) {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.NoteQuestionView)
            try {
                // The indices follow the order of entries in the NoteQuestionView styleable array,
                // so they must change whenever that declaration changes.
                questionNameSize = typeArray.getDimensionPixelOffset(14, questionNameSize)
                questionNameColor = typeArray.getColor(13, questionNameColor)
                questionNameStyle = typeArray.getInt(15, questionNameStyle)
                // Read before the title at 224, because setQuestion only uses the required flag at
                // the moment the title is set.
                required = typeArray.getBoolean(17, required)
                // The answer is set before the length and emoji filters are added below, so those
                // filters apply only to text entered later.
                questionAnswerText = typeArray.getString(12)
                questionAnswerHint = typeArray.getString(9)
                questionAnswerSize = typeArray.getDimensionPixelOffset(11, questionAnswerSize)
                questionAnswerColor = typeArray.getColor(8, questionAnswerColor)
                questionAnswerHintColor = typeArray.getColor(10, questionAnswerHintColor)
                questionAnswerTextAlgin = typeArray.getInt(7, questionAnswerTextAlgin)
                editBoxBackground = typeArray.getColor(2, editBoxBackground)
                editBoxBackgroundRadius = typeArray.getDimensionPixelOffset(3, editBoxBackgroundRadius)
                // Only applied when the attribute is present, so an unset height leaves the
                // layout's own height alone.
                if (typeArray.hasValue(4)) editBoxHeight = typeArray.getDimensionPixelOffset(4, editBoxHeight)
                maxLength = typeArray.getInt(6, maxLength)
                hasWordCount = typeArray.getBoolean(5, hasWordCount)
                questionNameText = typeArray.getString(16)
                singleLine = typeArray.getBoolean(18, false)
                canemoji = typeArray.getBoolean(1, canemoji)
                canEdit = typeArray.getBoolean(0,true)
            } finally {
                typeArray.recycle()
            }
        }
        // Runs even without attributes, so the box always gets the default color and radius.
        setEditBoxBackground(editBoxBackground, editBoxBackgroundRadius.toFloat())
        etQuestionAnswer.addTextChangedListener(this)
        etQuestionAnswer.setOnTouchListener(this)
    }

    fun addFilter(filter: InputFilter) {
        val filters = etQuestionAnswer.filters
        // Keeps the existing filters and appends the new one at the end, e.g. one filter becomes
        // an array of two.
        val copyOf = Arrays.copyOf(filters, etQuestionAnswer.filters.size + 1)
        copyOf[copyOf.size - 1] = filter
        etQuestionAnswer.filters = copyOf
    }

    fun setEditBoxBackground(color: Int, radius: Float) {
        val gradientDrawable = GradientDrawable()
        // Eight values give the x and y radius of each of the four corners, all equal here.
        gradientDrawable.cornerRadii = floatArrayOf(radius, radius,
                radius, radius, radius, radius,
                radius, radius)
        gradientDrawable.setColor(color)
        rlEditBox.background = gradientDrawable
    }

    fun getAnswer(): String = etQuestionAnswer.text.toString()

    fun setQuestionAnswerTextSize(unit: Int, size: Int) {
        etQuestionAnswer.setTextSize(unit, size.toFloat())
    }

    fun setQuestionNameTextSize(unit: Int, size: Int) {
        tvQuestionName.setTextSize(unit, size.toFloat())
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (hasWordCount){
            // With a limit the counter shows "length/limit"; without one it shows only the length.
            tvWordCount.text = if (maxLength > 0) String.format("%s/%s", etQuestionAnswer.text.length, maxLength)
            else etQuestionAnswer.text.length.toString()
        }
        // Called on every change, including text replaced through setAnswer.
        listener?.input(etQuestionAnswer.text.toString())
    }

     override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (canVerticalScroll(etQuestionAnswer)) {
            v?.apply {
                // While the answer can scroll, the parent is asked not to steal the gesture, and
                // it is released again on ACTION_UP.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            if ((event?.action == MotionEvent.ACTION_UP)) {
                v?.apply {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Returning false lets the EditText still handle the touch itself for cursor placement and
        // scrolling.
        return false
    }

    fun setAnswer(s: CharSequence?) {
        // A null value is a no-op and keeps the current answer.
        s?.let { etQuestionAnswer.text = Editable.Factory.getInstance().newEditable(s) }
    }

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }

    fun setQuestion(str: String?){
        // Changing required later does not redraw an existing title; the title must be set again.
        // The text is placed inside HTML, so markup in str is interpreted.
        if (required) tvQuestionName.text = Html.fromHtml("<font color=\"#FF6060\">*</font>&nbsp;&nbsp;$str")
        else tvQuestionName.text = str
    }

    interface OnInputListener {
        fun input(content : String?)
    }

}
