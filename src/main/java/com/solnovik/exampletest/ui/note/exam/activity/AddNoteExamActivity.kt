/*
 * Shows a screen for adding or editing a written exam or an interview entry, with one question
 * page per exam part. initView reads the exam data from the launching intent and builds the pager
 * pages. Tapping the title bar's right button checks the name, gathers every page's answers into
 * one NoteExamParam and hands it to the presenter. If any answer is empty, a confirm dialog
 * appears first. On success the presenter calls saveNoteExamSuccess, which posts a refresh event
 * and closes the screen.
 */
package com.solnovik.exampletest.ui.note.exam.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.bean.postparam.NoteExamParam
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.ui.dialog.ConfirmDialog
import com.solnovik.exampletest.ui.note.exam.contract.NoteExamEditContract
import com.solnovik.exampletest.ui.note.exam.fragment.NoteExamQuestionFragment
import com.solnovik.exampletest.ui.note.exam.presenter.NoteExamEditPresenter
import com.solnovik.exampletest.utils.LogUtils
import com.solnovik.exampletest.utils.ToastUtils2
import kotlinx.android.synthetic.main.activity_add_note_exam.*

/**
 * 添加/修改笔试、面试
 */
class AddNoteExamActivity : BaseActivity<NoteExamEditPresenter>(), NoteExamEditContract.View {
    private lateinit var pageAdapter: BaseFragmentPagerAdapter
    private lateinit var fragments: ArrayList<Fragment>
    private lateinit var titles: Array<String>
    // 2000 builds two pages typed 2001 and 2002, and 1000 builds one interview page; 2000 is also
    // the default when the intent carries no type.
    private var type: Int = 2000
    private var oneQuestions: ArrayList<NoteExamQuestionBean>? = null
    private var twoQuestions: ArrayList<NoteExamQuestionBean>? = null
    private var name: String? = ""


    override fun initPresenter(savedInstanceState: Bundle?): NoteExamEditPresenter {
        return NoteExamEditPresenter(this)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_add_note_exam
    }

    override fun isShowTips(): Boolean {
        return true
    }

    private var examId: String? = null

    override fun initView() {
        oneQuestions = intent.getParcelableArrayListExtra("oneQuestions")
        twoQuestions = intent.getParcelableArrayListExtra("twoQuestions")
        type = intent.getIntExtra("type", 2000)
        name = intent.getStringExtra("name")
        examId = intent.getStringExtra("id")
        // A passed-in id switches action to "update"; the id also goes into the saved param.
        if (examId != null) {
            action = "update"
        }
        if (name != null) {
            nq_exam_name.setAnswer(name!!)
        }
        fragments = arrayListOf()
        // Any type other than 2000 or 1000 adds no pages and leaves titles unset.
        when (type) {
            2000 -> {
                titles = arrayOf("行测部分", "申论部分")
                title_layout.setTitle("笔试")
                fragments.add(NoteExamQuestionFragment.newInstance(2001, oneQuestions))
                fragments.add(NoteExamQuestionFragment.newInstance(2002, twoQuestions))
            }
            1000 -> {
                titles = arrayOf("面试")
                title_layout.setTitle("面试")
                fragments.add(NoteExamQuestionFragment.newInstance(1000, oneQuestions))
            }

        }

        pageAdapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        viewpager.adapter = pageAdapter
        // Tabs appear only with two or more pages, for example the written exam, and the first tab
        // title starts bold.
        if (fragments.size > 1) {
            tabLayout.visibility = View.VISIBLE
            tabLayout.setViewPager(viewpager, titles)
            tabLayout.getTitleView(0).paint.isFakeBoldText = true
        } else {
            tabLayout.visibility = View.GONE
        }

        title_layout.setRightClickListener { view -> onSaveClick(view) }
    }

    // This method has an empty body, so calling it changes nothing here.
    override fun setNoteExamQuestion(questions: MutableList<NoteExamQuestionBean>?) {

    }


    /**
     * 保存
     */
    private fun onSaveClick(view: View) {
        // Rejects a null, empty or whitespace-only name; for example "  " trims to "" and shows
        // the prompt.
        if (nq_exam_name.getAnswer() == null || nq_exam_name.getAnswer().isEmpty() || nq_exam_name.getAnswer().trim().isEmpty()) {
            ToastUtils2.showCenterToast("请输入标题名称")
            return
        }
        saveNoteExam()


    }

    override fun saveNoteExamSuccess() {
        // action stays "add" unless initView found an id, so the message matches the save mode.
        if (action == "add") {
            ToastUtils2.showCenterToast("添加成功")
        } else {
            ToastUtils2.showCenterToast("修改成功")
        }
        var refreshKey: String? = null
        // Written exams refresh under the written key and interviews under the interview key; any
        // other type leaves the key null.
        when (type) {
            2000 -> refreshKey = "refresh.note.exam.written"
            1000 -> refreshKey = "refresh.note.exam.interview"
        }
        EventBus.getInstance().post(NamedBundle(refreshKey))
        finish()

    }

    private var action: String = "add"

    fun saveNoteExam() {
        // The answer list starts empty and is filled in pager order from each question fragment.
        val param = NoteExamParam(ArrayList(), id = examId, stage = type.toString(), examName = nq_exam_name.getAnswer())
        for (fragment in fragments) {
            if (fragment is NoteExamQuestionFragment) {
                val lastAnswers = fragment.getAnswers()
                param.examAnswers?.addAll(lastAnswers)
            }
        }
        // A single null or empty answer is enough to ask the user before saving.
        var isMustQuestionAnwsered = true
        param.examAnswers?.forEach {
            if (it.answer.isNullOrEmpty()) isMustQuestionAnwsered = false
        }
        if (!isMustQuestionAnwsered) {
            val builder = ConfirmDialog.Builder(this)
                .setNegativeText("取消")
                .setPositiveText("继续保存")
                .setMessage("您还有未输入的问题，是否继续保存")
            // Here the save happens only through the dialog's positive button, with the param
            // built above.
            builder.setPositiveListener { view -> saveAfterConfirm(param, view) }.create().show()
            return
        }

        LogUtils.dTag("TAG", "param=$param")
        presenter.saveNoteExam(param)
    }

    // Sends the already built param unchanged; the clicked view is not used.
    private fun saveAfterConfirm(param: NoteExamParam, view: View?) {
        presenter.saveNoteExam(param)
    }

}
