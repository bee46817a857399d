/*
 * Shows one course's detail screen and keeps its overall learning progress current. Once the
 * activity is set up, it subscribes to the app event bus and asks the presenter for the course
 * detail. The presenter's success callback fills the header and builds one pager tab for each kind
 * of content that is present. Later progress events recompute the overall rate from the stored
 * detail bean. A flag shared between the bus handler and the app bar listener makes sure one
 * "appBarLayout.expanded.false" event is posted after a status change collapses the bar.
 */
package com.solnovik.exampletest.ui.course.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.bean.common.MyCourseDetailBean
import com.solnovik.exampletest.bean.common.MyCourseExamPaperBean
import com.solnovik.exampletest.bean.common.MyCourseHandoutBean
import com.solnovik.exampletest.ui.course.contract.MyCourseDetailContract
import com.solnovik.exampletest.ui.course.fragment.MyCourseDetailExamPaperFragment
import com.solnovik.exampletest.ui.course.fragment.MyCourseDetailHandoutFragment
import com.solnovik.exampletest.ui.course.fragment.MyCourseDetailVideoFragment
import com.solnovik.exampletest.ui.course.presenter.MyCourseDetailPresenter
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.lib_common.intent.PushIntentUtils
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_my_course_detail.*

class MyCourseDetailActivity : BaseActivity<MyCourseDetailPresenter>(),
    MyCourseDetailContract.View {

    // Holds the event bus subscription so onDestroy can dispose it.
    private var mRxDisposable: Disposable? = null
    private var mPageAdapter: BaseFragmentPagerAdapter? = null
    // Set by a "change.course.status" event and cleared once the collapse event has been posted,
    // so that event goes out once per status change.
    private var isSendMessage: Boolean = false
    // Stays null until the detail arrives, so progress events that come earlier change nothing.
    private var detail: MyCourseDetailBean? = null
    private var mCurriculumId: String = ""
    // Matches the tab titles one for one, because both are appended in the same order in
    // onGetCourseDetailSuccess.
    private var mFragments: ArrayList<Fragment> = ArrayList()

    private fun registerObserver() {
        mRxDisposable =
            EventBus.getInstance().observe(NamedBundle::class.java).subscribe({
                when (it.name) {
                    "change.course.status" -> {
                        isSendMessage = it.bundle.getBoolean("isSendMessage", false)
                        runOnUiThread {
                            appBarLayout.setExpanded(false)
                        }
                    }
                    "change.total.learning.progress" -> {
                        // A finished lesson (learningStatus 2) counts as 100 whatever its own rate
                        // is. For example, a finished lesson plus lessons at 50 and 20 give 170.
                        var rate = 0
                        detail?.apply {
                            courses?.forEach {
                                "course.learningProgressRate=${it.learningProgressRate}"
                                if (it.learningStatus == 2) {
                                    rate += 100
                                } else {
                                    rate += it.learningProgressRate
                                }
                            }
                            "rate=$rate"
                            // The assignment inside this block goes to the detail's own
                            // learningProgressRate, since a list has no such property. With 170
                            // over 3 lessons, 170 / 300f * 100 is about 56.7, which truncates to
                            // 56. Any result of 98 or more is shown as 100. With no lessons the
                            // division gives NaN, which converts to 0.
                            courses?.apply {
                                learningProgressRate =
                                    if ((rate / (100f * this.size) * 100).toInt() < 98) (rate / (100f * this.size) * 100).toInt() else 100
                            }

                            pb_study.progress = learningProgressRate
                            tv_study.text = "$learningProgressRate%"
                        }
                    }
                }
            }, {
                it.printStackTrace()
            })

        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // Matches only when the bar has moved up by the action bar height, or by its own
                // height when there is no action bar, and only while a status change is waiting.
                if ((0 - (supportActionBar?.height ?: (appBarLayout?.height ?: 0))) == verticalOffset && isSendMessage) {
                    EventBus.getInstance().post(NamedBundle("appBarLayout.expanded.false"))
                    isSendMessage = false
                }
            }
        })
    }

    override fun initPresenter(bundle: Bundle?): MyCourseDetailPresenter = MyCourseDetailPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_my_course_detail

    override fun onGetCourseDetailSuccess(detail: MyCourseDetailBean) {
        this.detail = detail
        tv_name.text = detail.name
        tv_induction.text = detail.introduction
        tv_total_course.text = "共${detail.totalCourses}课时"
        tv_study.text = "${detail.learningProgressRate}%"
        pb_study.progress = detail.learningProgressRate
        val handouts: ArrayList<MyCourseHandoutBean> = ArrayList()
        val examPapers: ArrayList<MyCourseExamPaperBean> = ArrayList()
        // Each handout and exam paper gets the 1-based position of its lesson in the full list, so
        // positions can skip numbers when some lessons have none.
        detail.courses?.forEachIndexed { index, it ->
            if (it.handouts != null) {
                it.handouts?.position = (index + 1)
                handouts.add(it.handouts!!)
            }
            if (it.examPaper != null) {
                it.examPaper?.position = (index + 1)
                examPapers.add(it.examPaper!!)
            }
        }
        val titles = ArrayList<String>()

        // Each tab is added only when it has content, so the pager can have zero to three pages.
        if (detail.courses?.size ?: 0 > 0) {
            titles.add("课程")
            mFragments.add(MyCourseDetailVideoFragment.getInstance(mCurriculumId, detail.courses))
        }
        if (handouts.size > 0) {
            titles.add("讲义")
            mFragments.add(MyCourseDetailHandoutFragment.getInstance(mCurriculumId, handouts))
        }
        if (examPapers.size > 0) {
            titles.add("试卷")
            mFragments.add(MyCourseDetailExamPaperFragment.getInstance(mCurriculumId, examPapers))
        }
        mPageAdapter = BaseFragmentPagerAdapter(
            supportFragmentManager,
            mFragments,
            titles.toTypedArray()
        )
        viewpager.adapter = mPageAdapter
        tab_layout.setViewPager(viewpager, titles.toTypedArray())
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so the bus handler stops touching this activity's views.
        if (mRxDisposable != null && !mRxDisposable!!.isDisposed) {
            mRxDisposable!!.dispose()
        }
        super.onDestroy()
    }
    override fun initView() {
        // The subscription starts before the request is sent, so events that arrive while loading
        // are still received, though progress events are ignored until detail is set.
        registerObserver()
        if (intent != null) {
            mCurriculumId = PushIntentUtils.getStringExtra(intent)
        }
        presenter.getMyCourseDetail(mCurriculumId)
    }
}
