/*
 * Shows one learning note's questions and answers. It reads an id from the intent, embeds a
 * NoteExamDetailFragment in fl_content, and asks the presenter for that id's answers, which come
 * back through setQuestions. setQuestions stores the list and passes it to the fragment. The title
 * bar's right button then sends the id, the shown title and the stored answers to the update
 * screen. An EventBus subscription repeats the fetch whenever a "refresh.note.learning.detail"
 * NamedBundle is posted, and onDestroy disposes it.
 */
package com.solnovik.exampletest.ui.note.learning.activity

import android.os.Bundle
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.note.exam.fragment.NoteExamDetailFragment
import com.solnovik.exampletest.ui.note.learning.contract.NoteLearningDetailContract
import com.solnovik.exampletest.ui.note.learning.presenter.NoteLearningDetailPresenter
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_note_learning_detail.*

class NoteLearningDetailActivity : BaseActivity<NoteLearningDetailPresenter>(), NoteLearningDetailContract.View {


    // Read from the "id" intent extra in initView; if the extra is absent it stays null and
    // getData does nothing.
    private var id: String? = null
    // Holds the last list given to setQuestions and is passed unchanged to the update screen; it
    // is null until the first result arrives.
    private var answers: List<NoteExamQuestionBean>? = null
    private lateinit var mQuestionFragments: NoteExamDetailFragment
    private lateinit var mDisposable: Disposable


    override fun initPresenter(savedInstanceState: Bundle?): NoteLearningDetailPresenter {
        return NoteLearningDetailPresenter(this)
    }


    override
    fun onDestroy() {

        if (!mDisposable.isDisposed)
            mDisposable.dispose()



        super.onDestroy()
    }

    override fun initView() {
        id = intent.getStringExtra("id")
        // Assigned before getData runs, so mQuestionFragments is already initialized when
        // setQuestions calls refreshAnswers.
        mQuestionFragments = NoteExamDetailFragment()
        supportFragmentManager.beginTransaction().run {

            add(R.id.fl_content, mQuestionFragments)

            commitAllowingStateLoss()
        }
        getData()
        title_layout.setRightClickListener {
            "answer=" + answers

            // The title comes from tv_noteexam_name, so it is whatever setQuestions last wrote
            // there; id!! relies on the intent having supplied an id.
            AppRouter.openUpdateNoteLearning(baseContext, id!!, tv_noteexam_name.text.toString(), answers)

        }

        // Reload the answers whenever a detail refresh event is posted
        mDisposable = EventBus.getDefault().toObservable(NamedBundle::class.java)
                .subscribe {
                    // Events with any other name are ignored, and a match repeats the fetch with
                    // the stored id.
                    if (it.getName() == "refresh.note.learning.detail") {
                        getData()
                    }
                }
    }

    private fun getData() {
        id?.let {
            presenter.getAnswers(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_note_learning_detail
    }

    override fun setQuestions(id: String?, title: String?, questions: ArrayList<NoteExamQuestionBean>?) {
        tv_noteexam_name.text = title
        answers = questions
        // A null list still sets the title and resets answers to null, but it leaves the fragment
        // content and the right button type unchanged.
        questions?.let {
            mQuestionFragments.refreshAnswers(it)
            title_layout.setRightType(0)
        }

    }
}
