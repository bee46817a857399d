/*
 * Shows the questions of one exam note, fetched by id through the presenter, and splits them by
 * question type into pager pages. initView reads the id, requests the data and subscribes to the
 * event bus. The presenter then calls setNoteExamDetail, which stores the module code and the
 * answers and lets setView sort them into three buckets. The first load builds the fragments and
 * the pager, and later loads only refresh the fragments already built. The title's right button
 * opens the add screen with the current buckets, and the bus subscription is released in
 * onDestroy.
 */
package com.solnovik.exampletest.ui.note.exam.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.bean.common.NoteExamBean
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.ui.note.exam.contract.NoteExamDetailContract
import com.solnovik.exampletest.ui.note.exam.fragment.NoteExamDetailFragment
import com.solnovik.exampletest.ui.note.exam.presenter.NoteExamDetailPresenter
import com.solnovik.exampletest.utils.ToastUtils2
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_note_exam_detail.*

class NoteExamDetailActivity : BaseActivity<NoteExamDetailPresenter>(),
    NoteExamDetailContract.View {
    // Assigned in initView and read in onDestroy; being lateinit, it must be set before onDestroy
    // runs.
    private lateinit var mRefreshDisposable: Disposable

    private lateinit var titles: Array<String>
    // Comes from the "id" intent extra; while it is null, getData sends no request.
    private var id: String? = null
    private lateinit var pagerAdapter: BaseFragmentPagerAdapter
    // Stays null until the first detail arrives, so the right-click handler can refuse early taps.
    private var answers: List<NoteExamQuestionBean>? = null

    // Module code: 2000 builds two pages, 1000 builds one, and any other value builds none.
    private var type = 2000
    private val fragments = arrayListOf<Fragment>()
    // These buckets are cleared and refilled on each load rather than replaced, and they are
    // passed to the fragments and to the add screen.
    private val xcQuestion = arrayListOf<NoteExamQuestionBean>()
    private val slQuestion = arrayListOf<NoteExamQuestionBean>()
    private val interviewQuestion = arrayListOf<NoteExamQuestionBean>()
    override fun getLayoutId(): Int {
        return R.layout.activity_note_exam_detail
    }

    override fun initView() {
        id = intent.getStringExtra("id")

        title_layout.setRightClickListener { v -> onTitleRightClick(v) }
        getData()
        mRefreshDisposable = EventBus.getDefault().toObservable(NamedBundle::class.java)
            .subscribe {
                onRefreshEvent(it)
            }
    }

    private fun getData() {
        id?.let { presenter.getNoteExamDetail(it) }
    }

    private fun onTitleRightClick(v: View?) {
        if (answers == null) {
            ToastUtils2.showCenterToast("暂无数据，请稍候")
            return
        }
        // Code 2000 passes both written buckets, and code 1000 passes the interview bucket with
        // null as the second list; any other code does nothing.
        when (type) {
            2000 -> {
                AppRouter.openAddNoteExam(
                    baseContext, type, findViewById<TextView>(R.id.tv_noteexam_name).text.toString(),
                    id, xcQuestion, slQuestion
                )
            }
            1000 -> {
                AppRouter.openAddNoteExam(
                    baseContext, type, findViewById<TextView>(R.id.tv_noteexam_name).text.toString(),
                    id, interviewQuestion, null
                )
            }
        }
    }

    override fun setNoteExamDetail(detail: NoteExamBean) {
        findViewById<TextView>(R.id.tv_noteexam_name).text = detail.name
        //type 值：2000=笔试 ,1000=面试
        type = detail.module?.toInt()!!
        answers = detail.examAnswers
        setView()
        title_layout.setRightType(0)
    }

    private fun setView() {
        //刷新模式
        xcQuestion.clear()
        slQuestion.clear()
        interviewQuestion.clear()
        answers?.forEach {
            // Type 2001 and type 2002 go to the two written buckets, and 1000 goes to the
            // interview bucket; any other type, or a null one, is dropped.
            when (it.type?.toInt()) {
                2001 -> {
                    xcQuestion.add(it)
                }
                2002 -> {
                    slQuestion.add(it)
                }
                1000 -> {
                    interviewQuestion.add(it)
                }
            }
        }
        // A non-empty fragment list means an earlier load already built the pager, so each
        // fragment is refreshed with the bucket that matches its own type.
        if (fragments.size > 0) {
            fragments.forEach {
                if (it is NoteExamDetailFragment) {
                    when (it.type) {
                        2001 -> {
                            it.refreshAnswers(xcQuestion)
                        }
                        2002 -> {
                            it.refreshAnswers(slQuestion)
                        }
                        1000 -> {
                            it.refreshAnswers(interviewQuestion)
                        }
                    }
                }
            }
        } else {
            //获取数据完成
            //笔试设置fragment数据
            when (type) {
                2000 -> {
                    title_layout.setTitle("笔试")
                    titles = arrayOf("行测部分", "申论部分")
                    fragments.add(NoteExamDetailFragment.newInstance(2001, xcQuestion))
                    fragments.add(NoteExamDetailFragment.newInstance(2002, slQuestion))
                }
                1000 -> {
                    title_layout.setTitle("面试")
                    titles = arrayOf("面试")
                    fragments.add(NoteExamDetailFragment.newInstance(1000, interviewQuestion))
                }
                else -> {
                }
            }
            // Stays empty when the module code is neither 2000 nor 1000, and then no adapter is
            // set.
            if (fragments.size > 0) {
                // The tab strip is shown only when there are two pages.
                if (fragments.size > 1) {
                    tabLayout.visibility = View.VISIBLE
                } else {
                    tabLayout.visibility = View.GONE
                }
                pagerAdapter =
                    BaseFragmentPagerAdapter(
                        supportFragmentManager,
                        fragments,
                        titles
                    )
                viewpager.adapter = pagerAdapter
                //绑定
                tabLayout.setViewPager(viewpager, titles)
                // Index 0 exists here because fragments and titles are both non-empty.
                tabLayout.getTitleView(0).paint.isFakeBoldText = true //设置第一个为粗体
            }
        }
    }

    override fun initPresenter(savedInstanceState: Bundle?): NoteExamDetailPresenter {
        return NoteExamDetailPresenter(this)
    }

    override fun onDestroy() {
        // Checks first, so an already disposed subscription is not disposed again.
        if (!mRefreshDisposable.isDisposed) {
            mRefreshDisposable.dispose()
        }
        super.onDestroy()
    }

    private fun onRefreshEvent(event: NamedBundle) {
        // Either refresh name triggers a full refetch through getData, and all other names are
        // ignored.
        when (event.getName()) {
            "refresh.note.exam.interview", "refresh.note.exam.written" -> {
                //刷新模式，重新获取题目
                getData()
            }
        }
    }

}
