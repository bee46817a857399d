/*
 * Lets the user edit a three-part essay review note for one learning task. initData reads the task
 * id and type from the intent, sets the title and the three question labels by type, and then asks
 * the presenter for the stored note. onGetNoteSuccess fills in the answers and shows or hides
 * teacher feedback. The save button sends the three answers back through presenter.saveNote, and
 * onSaveSuccess shows a message and closes the screen.
 */
package com.solnovik.exampletest.ui.replaylearning

import android.os.Bundle
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.ReplayLearningEssayNoteBean
import com.solnovik.exampletest.ui.replaylearning.contract.EditReplayLearningEssayNoteContract
import com.solnovik.exampletest.ui.replaylearning.presenter.EditReplayLearningEssayNotePresenter
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.NoteQuestionView
import com.solnovik.lib_common.widget.CustomTitleLayout
import com.solnovik.lib_common.widget.SuperButton

/**
 * 编辑复盘学习申论笔记
 */
class EditReplayLearningEssayNoteActivity :
    BaseActivity<EditReplayLearningEssayNotePresenter>(),
    EditReplayLearningEssayNoteContract.View{

    /**
     * Empty when the intent has no "learningTaskId" extra; it is passed unchanged to both getNote
     * and saveNote.
     */
    private var mLearningTaskId: String = ""
    /**
     * A value of 1 selects the first set of labels, and any other value selects the second set; it
     * is also passed to saveNote.
     */
    private var mType: Int = 1

    override fun createPresenter(savedInstanceState: Bundle?) =
        EditReplayLearningEssayNotePresenter(this)

    override fun getLayoutId() = R.layout.activity_edit_replay_learning_essay_note

    override fun isShowExitDialog() = true

    override fun initData() {
        findViewById<SuperButton>(R.id.sb_save).setOnClickListener { v -> onViewClick(v) }

        mLearningTaskId = intent.getStringExtra("learningTaskId").orEmpty()
        mType = intent.getIntExtra("type", 1)
        // Only the title and labels change with the type; the same three views hold the answers in
        // either case.
        if (mType == 1) {
            findViewById<CustomTitleLayout>(R.id.title_layout).setTitle("大申论成长轨迹")
            findViewById<NoteQuestionView>(R.id.question_one).setQuestion("立意/立足点")
            findViewById<NoteQuestionView>(R.id.question_two).setQuestion("问题总结 ")
            findViewById<NoteQuestionView>(R.id.question_three).setQuestion("Tips")
        } else {
            findViewById<CustomTitleLayout>(R.id.title_layout).setTitle("小申论成长轨迹")
            findViewById<NoteQuestionView>(R.id.question_one).setQuestion("一稿中存在的问题")
            findViewById<NoteQuestionView>(R.id.question_two).setQuestion("二稿中存在的问题 ")
            findViewById<NoteQuestionView>(R.id.question_three).setQuestion("参考答案可学习之处")
        }

        // The note is requested after the labels are set, so answers that arrive later fill views
        // that already carry their titles.
        presenter.getNote(mLearningTaskId)
    }

    override fun onGetNoteSuccess(data: ReplayLearningEssayNoteBean) {
        // The feedback row is shown only when the text is non-empty; otherwise it is set to GONE
        // so it takes no space.
        if (data.teacherFeedBack.isNotEmpty()) {
            findViewById<NoteQuestionView>(R.id.question_teacher_feedback).setAnswer(data.teacherFeedBack)
            findViewById<NoteQuestionView>(R.id.question_teacher_feedback).visibility = View.VISIBLE
        } else {
            findViewById<NoteQuestionView>(R.id.question_teacher_feedback).visibility = View.GONE
        }

        // The mapping is fixed whatever the type: firstDraftQuestion goes to view one,
        // secondDraftQuestion to two, and placesToLearn to three.
        findViewById<NoteQuestionView>(R.id.question_one).setAnswer(data.firstDraftQuestion)
        findViewById<NoteQuestionView>(R.id.question_two).setAnswer(data.secondDraftQuestion)
        findViewById<NoteQuestionView>(R.id.question_three).setAnswer(data.placesToLearn)
    }

    override fun onSaveSuccess() {
        showMessage("上传成功")
        finish()
    }

    @SingleClick
    private fun onViewClick(v: View) {
        when (v.id) {
            R.id.sb_save -> {
                // When StringUtils.allBlank reports that all three answers are blank, the save is
                // refused with a prompt and no request is sent.
                if (StringUtils.allBlank(findViewById<NoteQuestionView>(R.id.question_one).getAnswer(),
                        findViewById<NoteQuestionView>(R.id.question_two).getAnswer(),
                        findViewById<NoteQuestionView>(R.id.question_three).getAnswer())) {
                    showMessage("请输入内容")
                    return
                }
                // The answers are read from the views again at save time, in the same one, two,
                // three order used when loading.
                presenter.saveNote(mLearningTaskId, mType, findViewById<NoteQuestionView>(R.id.question_one).getAnswer(),
                    findViewById<NoteQuestionView>(R.id.question_two).getAnswer(), findViewById<NoteQuestionView>(R.id.question_three).getAnswer())
            }
            else -> {}
        }
    }


}
