/*
 * Lets the user write, or only view, an essay answer that is identified by the issue, question and
 * exam paper ids taken from the intent, and loads any saved answer through the presenter. When
 * from is 1, the submit button sends one answer directly. Other modes cache the answer in
 * AppApplication.sCacheEssayWrite and batch-save it, then open the review page for the next
 * unanswered topic. Once no topics remain, every cached answer is batch-submitted. Progress on
 * each topic is kept as a JSON list in AppPrefs and updated by hasNextTopic.
 */
package com.solnovik.exampletest.ui.essay

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.solnovik.exampletest.AppApplication
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.ext.fromJsonToList
import app.common.json.ext.gson.toJson
import com.solnovik.exampletest.bean.common.SmallEssayTopicStatusBean
import com.solnovik.exampletest.bean.postparam.EssayWriteAnswerParam
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.dialog.ConfirmDialog
import com.solnovik.exampletest.ui.essay.contract.EssayWriteContract
import com.solnovik.exampletest.ui.essay.presenter.EssayWritePresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.input.filter.MaxLengthInputFilter
import com.solnovik.lib_common.intent.PushIntentUtils
import kotlinx.android.synthetic.main.activity_essay_write.*
import java.util.ArrayList

class EssayWriteActivity :
    BaseActivity<EssayWritePresenter>(), EssayWriteContract.View {

    private var lastString: CharSequence = ""
    /**
     * Used both as the input filter's cap and as the denominator of the word-count hint, so
     * changing it changes both.
     */
    private var maxLength = 1200

    private var issueId = ""
    private var questionId = ""

    private var userAnswer = ""

    private var examPaperId = ""
    /**
     * Mode flag from the intent: 1 submits a single answer; 2 and 4 batch-save on back press; 2
     * also asks for confirmation before the batch submit. Any other value saves through saveAnswer
     * on back press.
     */
    private var from = 1
    private var canEdit = true

    private var learningTaskId: String = ""
    /**
     * Replaced in initView by the intent value and then passed on with the score prompt event
     * after a batch submit.
     */
    private var taskContentType: Int = 15

    override fun getLayoutId(): Int {
        return R.layout.activity_essay_write
    }

    override fun initView() {
        issueId = intent.getStringExtra("issueId") ?: ""
        questionId = intent.getStringExtra("questionId") ?: ""
        userAnswer = intent.getStringExtra("userAnswer") ?: ""
        examPaperId = intent.getStringExtra("examPaperId") ?: ""
        learningTaskId = intent.getStringExtra("learningTaskId") ?: ""
        taskContentType = intent.getIntExtra("taskContentType", 16)

        from = intent.getIntExtra("from", 1)
        canEdit = intent.getBooleanExtra("canEdit", true)

        // The filter caps the raw input length, while the hint counts only effective characters,
        // so the two numbers can differ.
        moxie_et_write.filters = arrayOf(
            MaxLengthInputFilter(maxLength)
        )
        // 不可编辑时，显示查看UI
        if (!canEdit) {
            moxie_title_layout.setTitle("查看答案")
            moxie_ll_bottom.visibility = View.GONE
            // Turning off focus and the cursor makes the field read-only while its text stays
            // visible.
            moxie_et_write.isFocusable = false
            moxie_et_write.isCursorVisible = false
            moxie_tv_word_count.visibility = View.GONE
        }

        moxie_et_write.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // 显示有效字数/最大字数
                    val countHint = String.format(
                        "%s/%s",
                        StringUtils.countEffectiveChars(it.toString()),
                        maxLength
                    )
                    moxie_tv_word_count.text = countHint
                }
            }

        })

        // The answer arrives asynchronously in onGetUserAnswerSuccess.
        presenter.getUserAnswer(issueId, questionId, examPaperId)
    }

    override fun initPresenter(savedInstanceState: Bundle?): EssayWritePresenter {
        return EssayWritePresenter(this)
    }

    override fun onGetUserAnswerSuccess(answer: String) {
        // A blank answer leaves the editor untouched; setText fires the TextWatcher, so the count
        // hint updates too.
        if (StringUtils.isNotBlank(answer)) {
            moxie_et_write.setText(
                Editable.Factory.getInstance().newEditable(answer)
            )

            if (canEdit) {
                // The cursor moves to the end only in edit mode, because in view mode the field
                // can't take focus.
                moxie_et_write.setSelection(moxie_et_write.text.length)
            }
        }
    }

    override fun onBackPressed() {
        if (from == 2 || from == 4) {
            if (StringUtils.isNotBlank(moxie_et_write.text.toString()) && canEdit) {
                // Passing false skips hasNextTopic and the cache, so the presenter gets index 0
                // with isComplete true; the success callback then just finishes.
                batchSave(false)
            } else {
                finish()
            }
        } else {
            // The answer is saved even when blank, and the screen closes only in
            // onSaveAnswerSuccess, so it stays open if the save does not succeed.
            presenter.saveAnswer(issueId, questionId, moxie_et_write.text.toString(), examPaperId)
        }

    }

    override fun onSubmitAnswerSuccess() {
        showMessage("提交成功")
        // Marks this topic as done and either opens the next unanswered topic or leaves for the
        // answer screen.
        toNextQuestion()
    }

    override fun onSaveAnswerSuccess() {
        finish()
    }

    override fun onBatchSubmitAnswerSuccess() {
        RxSendMessage.sendRefreshCorrectCount()
        RxSendMessage.sendCloseEssayReviewPager()
        RxSendMessage.sendGetScorePrompt(
            examPaperId,
            taskContentType,
            learningTaskId = learningTaskId
        )
        finish()
    }

    override fun onBatchSaveAnswerSuccess(
        isPush: Boolean,
        index: Int,
        isComplete: Boolean
    ) {
        // isPush is false only for the back-press save, which just closes the screen.
        if (!isPush) {
            finish()
        } else {
            // 已无未作答的题，批量提交
            if (isComplete) {
                if (from == 2) {
                    // The confirm dialog appears only in mode 2; the batch submit runs only when
                    // the user confirms.
                    ConfirmDialog.Builder(context)
                        .setMessage("您本次提交将消耗一次批改次数！")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setConfirmListener(object : View.OnClickListener {
                            @SingleClick
                            override fun onClick(v: View?) {
                                confrimSubmit()
                            }
                        })
                        .create()
                        .show()
                } else {
                    confrimSubmit()
                }

            } else {
                // Topics remain unanswered, so the review page opens at the first one found.
                pushReviewPager(index)
            }
        }
    }

    /**
     * 批量保存页面
     *
     * @param isPush 是否跳转批改页
     */
    private fun batchSave(isPush: Boolean = true) {
        val answer = EssayWriteAnswerParam(
            issueId, questionId, moxie_et_write.text.toString(), examPaperId
        )
        val list = arrayListOf(answer)
        val topicInfo = if (isPush) {
            hasNextTopic()
        } else {
            arrayOf<Any>(false, 0)
        }
        // Only the submit button's path caches the answer; the map is keyed by questionId, so
        // submitting again overwrites the earlier entry.
        if (isPush) {
            AppApplication.sCacheEssayWrite[questionId] = answer
        }
        // The third argument is the inverse of hasNext. For example, topicInfo [true, 3] sends
        // index 3 with isComplete false, and [false, 0] sends index 0 with isComplete true.
        presenter.batchSaveAnswer(list, topicInfo[1] as Int, !(topicInfo[0] as Boolean), isPush)
    }

    /**
     * 批量提交已缓存的答案
     */
    private fun confrimSubmit() {
        val answerList = ArrayList<EssayWriteAnswerParam>()
        // Gathers every cached answer, in the key set's iteration order, into a single batch.
        AppApplication.sCacheEssayWrite.keys.forEach {
            AppApplication.sCacheEssayWrite[it]?.let { answer ->
                answerList.add(answer)
            }
        }
        presenter.batchSubmitAnswer(answerList)
    }

    /**
     * 是否存在可作答的题
     * 每当批改完一个题的时候调用改方法
     *
     * 同时，更新缓存中本题的状态
     *
     * @return [是否存在, 题位置]
     */
    private fun hasNextTopic(): Array<Any> {
        var hasNextTopic = false
        var topicIndex = 0
        // If the preference is absent or does not parse, the result stays [false, 0], which
        // callers treat as no topics remaining.
        AppPrefs.getSmallTotalTopic()?.fromJsonToList<SmallEssayTopicStatusBean>()?.let { list ->
            var nextTopicIndex = 0
            for (index in list.indices) {
                val bean = list[index]
                // Marks the current topic as answered. If its id is not in the list, the search
                // below starts from index 0.
                if (bean.topicId == questionId) {
                    bean.status = 1
                    nextTopicIndex = index
                    break
                }
            }

            // 改小题最后一个了，进入上一题，直接跳转批量页
            for (i in nextTopicIndex..(nextTopicIndex + list.size)) {
                val status = list[i.rem(list.size)].status
                if (status == 0) {
                    hasNextTopic = true
                    topicIndex = i.rem(list.size)
                    break
                }
            }
            // Writes the updated statuses back, so later calls and other screens see this topic as
            // answered.
            AppPrefs.setSmallTotalTopic(list.toJson())
        }
        return arrayOf(hasNextTopic, topicIndex)
    }

    /**
     * 跳转短文批改页
     *
     * @param index 要跳转至的页码位置
     */
    private fun pushReviewPager(index: Int) {
        val bundle = Bundle().also {
            // The review page receives the target page index, a small-essay flag and the current
            // text.
            it.putInt("index", index)
            it.putBoolean("isSmallEssay", true)
            it.putString("answer", moxie_et_write.text.toString())
        }
        PushIntentUtils.startActivityWithBundle(context, ReviewPageActivity::class.java, bundle)
    }

    /**
     * 提交完成后，跳转下一题
     */
    private fun toNextQuestion() {
        // hasNextTopic also marks this question as answered in the stored list before the next
        // topic is chosen.
        val nexTopicInfo = hasNextTopic()
        if (nexTopicInfo[0] as Boolean) {
            pushReviewPager(nexTopicInfo[1] as Int)
        } else {
            // With nothing left to answer, opens the answer screen, closes the review pager and
            // finishes this screen.
            AppRouter.openEssayAnswer(context, issueId, examPaperId, true)
            RxSendMessage.sendCloseEssayReviewPager()

            finish()
        }
    }

    @SingleClick
    fun onViewClick(view: View) {
        // 保存答案
        if (view.id == R.id.moxie_sb_single) {
            // An empty or blank text shows a toast instead of submitting or saving.
            if (StringUtils.isNotBlank(moxie_et_write.text.toString())) {
                if (from == 1) {
                    presenter.submitAnswer(
                        issueId,
                        questionId,
                        moxie_et_write.text.toString(),
                        examPaperId
                    )
                } else {
                    batchSave()
                }
            } else {
                showToast("请输入内容")
            }
        }
    }
}
