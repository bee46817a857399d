/*
 * Shows a month calendar above a course list, and merges the list's rows into one shared
 * courseList. The rows are a filtered all-courses block, a selected-day block at the top, and
 * headers for each. initView wires the calendar's page, refresh and day-click listeners plus the
 * adapter buttons, then asks the presenter for five months around today and for the filtered
 * courses. Presenter callbacks replace a block by removing the list held in lastAllCourses or
 * lastCurrentDayCourses before adding new rows, so those fields must hold the exact lists
 * inserted. Each monthly result stores its year and month and refreshes the calendar, whose
 * refresh listener requests today's courses once.
 */
package com.solnovik.exampletest.ui.course.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.calendar.CalendarDate
import com.example.calendar.week.WeekCalendarCache as CalendarDateHelper
import com.example.calendar.DateChecker
import com.example.calendar.DayState
import com.example.calendar.listener.OnCalendarDayClickListener
import com.example.calendar.listener.OnCalendarPageChangeListener
import com.example.calendar.listener.OnRefreshDataListener
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.Course
import com.solnovik.exampletest.bean.common.KtAllCourseBean
import com.solnovik.exampletest.bean.common.MyCourseByCalendarBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.router.LiveRouter
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity
import com.solnovik.exampletest.ui.cclive.dwlive.ReplayPlayActivity
import com.solnovik.exampletest.ui.course.adapter.MyCourseByCalendarAdapter
import com.solnovik.exampletest.ui.course.contract.MyCourseByCalendarContract
import com.solnovik.exampletest.ui.course.presenter.MyCourseByCalendarPresenter
import com.solnovik.exampletest.ui.dialog.MyCourseScreenPopupWindow
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.ToastUtils
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow
import kotlinx.android.synthetic.main.activity_my_course_by_calendar.*

class MyCourseByCalendarActivity : BaseActivity<MyCourseByCalendarPresenter>(),
    MyCourseByCalendarContract.View, View.OnClickListener {
    // Footer shown when the all-courses block holds only its header row; inflated once so the same
    // instance can be added and later removed.
    private lateinit var emptyView: View
    private var screenView: View? = null
    private var popWindow: CustomPopWindow? = null
    private var statusWrite: Int = 0
    private lateinit var adapter: MyCourseByCalendarAdapter
    // The exact list last inserted for the selected day, header included; removeAll relies on
    // these references to take the old day block out of courseList.
    private var lastCurrentDayCourses: MutableList<MyCourseByCalendarBean>? = null
    // Filter passed to the presenter and the popup; it also picks the header title in
    // onGetMyCourseToAllSuccess.
    private var currentStatus = MyCourseScreenPopupWindow.ALL
    // Same role as lastCurrentDayCourses, but for the all-courses block.
    private var lastAllCourses: MutableList<MyCourseByCalendarBean>? = null
    private val statusAll = -1//全部
    private val statusInterview = 1
    // Single backing list handed to the adapter; day rows sit at the front, all-courses rows after
    // them.
    private var courseList = mutableListOf<MyCourseByCalendarBean>()
    // Title of the calendar page last handled, in the "yyyy年MM月" form; new pages are compared
    // against it to tell forward paging from backward.
    private var currentYearAndMonth = ""

    // Year and month of the latest monthly result, read by the refresh listener.
    private var currentYear = ""
    private var currentMonth = ""
    // Cleared once today's courses have been requested, so later refreshes do not request them
    // again.
    private var isFirst = true
    override fun onClick(v: View?) {
    }

    // The result arrives through onGetMyCourseToMonthly, which refreshes the calendar.
    private fun loadCourses(year: String, month: String) {
        mPresenter.getMyCoursesToMonthly(year, month)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_course_by_calendar
    }

    override fun initPresenter(savedInstanceState: Bundle?): MyCourseByCalendarPresenter {
        return MyCourseByCalendarPresenter(this)
    }

    override fun initView() {
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list, null)
        calendar_card.viewHeight = MediaViewUtils.dipToPxInt(300)
        calendar_card.addOnCalendarPageChangeListener(object :
            OnCalendarPageChangeListener {
            override fun onPageSelected(position: Int) {
                // currentItem is taken modulo the page count, so the page list is reused in a
                // cycle and the index stays in range.
                val pageCard =
                    calendar_card.calendarAdapter
                        .pages[calendar_card.currentItem % (calendar_card.calendarAdapter.pages.size)]
                val currYearAndMonth = pageCard.getCurrentYearAndMonth()
                tv_date.text = currYearAndMonth
                // Only a change of month triggers loading; swiping within the same month just
                // rewrites the title.
                if (currYearAndMonth != currentYearAndMonth) {
                    val monthTime = DateChecker.parseYearMonth(currYearAndMonth, "yyyy年MM月")
                    val preTime = DateChecker.parseYearMonth(currentYearAndMonth, "yyyy年MM月")
                    // Paging forward loads the month two ahead of the shown one, and paging
                    // backward the month two behind. For example, moving from month 4 to month 5
                    // loads month 7. Together with the five months loaded at start, this keeps
                    // data two months beyond the page in view.
                    if (monthTime > preTime) {
                        val loadMonth = DateChecker.addMonths(monthTime, 2)
                        val year = DateChecker.formatYear(loadMonth)
                        val month = DateChecker.formatMonth(loadMonth)
                        loadCourses(year, month)
                    } else {
                        val loadMonth = DateChecker.addMonths(monthTime, -2)
                        val year = DateChecker.formatYear(loadMonth)
                        val month = DateChecker.formatMonth(loadMonth)
                        loadCourses(year, month)
                    }
                    // Stored after loading, so the next page change compares against this month.
                    currentYearAndMonth = currYearAndMonth
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Same cyclic lookup as in onPageSelected, giving the title of the starting page.
        val pageCard =
            calendar_card.calendarAdapter
                .pages[calendar_card.currentItem % (calendar_card.calendarAdapter.pages.size)]

        currentYearAndMonth = pageCard.getCurrentYearAndMonth()
        tv_date.text = currentYearAndMonth
        calendar_card.setOnRefreshDataListener(object : OnRefreshDataListener {
            // Runs after each calendar refresh, and onGetMyCourseToMonthly triggers one per loaded
            // month.
            override fun onSuccess() {
                if (isFirst) {
                    val currentYear = DateChecker.formatYear(System.currentTimeMillis())
                    val currentMonth = DateChecker.formatMonth(System.currentTimeMillis())
                    // Acts only when the month stored last is the real current month, so today's
                    // lookup waits for that month's data to be in the calendar.
                    if (currentYear == this@MyCourseByCalendarActivity.currentYear && currentMonth == this@MyCourseByCalendarActivity.currentMonth) {
                        isFirst = false
                        // Today's courses are requested only if the cache marks today as having
                        // data.
                        if (CalendarDateHelper.hasData(
                                DateChecker.formatDay(
                                    System.currentTimeMillis()
                                )
                            )
                        ) {
                            mPresenter.getMyCoursesToDay(DateChecker.formatDay(System.currentTimeMillis()))
                        }
                    }
                }

            }
        })

        calendar_card.addOnCalendarDayClickListener(object : OnCalendarDayClickListener {
            override fun onClick(calendarDate: CalendarDate, hasData: Boolean, state: DayState) {
                "date=$calendarDate"
                "hasData=$hasData"
                // A day with data replaces the day block through onGetMyCourseToDay; a day without
                // data only removes the old block.
                if (hasData) {
                    mPresenter.getMyCoursesToDay(calendarDate.toString())
                } else {
                    lastCurrentDayCourses?.let {
                        courseList.removeAll(it)
                    }
                    lastCurrentDayCourses = null
                    adapter.notifyDataSetChanged()
                }
            }
        })

        // The adapter is given courseList itself, so the in-place edits made elsewhere show up
        // after notifyDataSetChanged.
        adapter = MyCourseByCalendarAdapter(courseList)
        adapter.setOnScreenClickListener(object :
            MyCourseByCalendarAdapter.OnScreenClickListener {
            override fun onClick() {
                showStatusMenu()
            }

        })
        adapter.setOnButtonClickListener(object : MyCourseByCalendarAdapter.OnButtonClickListener {
            override fun onClick(position: Int, data: MyCourseByCalendarBean) {
                // The row's viewType decides which type originalObj is cast to, so the two must
                // match.
                when (data.viewType) {
                    MyCourseByCalendarBean.TYPE_COURSE_ALL -> {
                        val course = data.originalObj as KtAllCourseBean
                        AppRouter.openMyCourseDetail(mContext, course.id)
                    }
                    MyCourseByCalendarBean.TYPE_COURSE_CURRENDAY -> {
                        val course = data.originalObj as Course
                        // Status 2 opens live play and status 4 opens replay; any other status
                        // does nothing on click.
                        when (course.status) {
                            2 -> {
                                // The start callback shows loading directly, while success and
                                // error switch to the UI thread before hiding it and opening the
                                // player or toasting.
                                LiveRouter.pushLive(course.url,
                                    start = {
                                        showLoading()
                                    },
                                    success = {
                                        runOnUiThread {
                                            hideLoading()
                                            LivePlayActivity.launch(
                                                this@MyCourseByCalendarActivity,
                                                false,
                                                course.curriculumId,
                                                course.id,
                                                ""
                                            )
                                        }
                                    },
                                    error = {
                                        runOnUiThread {
                                            hideLoading()
                                            ToastUtils.showLongToast("直播登录失败")
                                        }
                                    })
                            }
                            4 -> {
                                LiveRouter.pushReplayLive(course.url, course.preUrl,
                                    start = {
                                        showLoading()
                                    },
                                    success = {
                                        runOnUiThread {
                                            hideLoading()
                                            ReplayPlayActivity.launch(
                                                this@MyCourseByCalendarActivity,
                                                false,
                                                course.preUrl,
                                                course.curriculumId,
                                                course.id,
                                                true,
                                                ""
                                            )
                                        }
                                    },
                                    error = {
                                        runOnUiThread {
                                            hideLoading()
                                            ToastUtils.showLongToast("回放登录失败")
                                        }
                                    })
                            }
                        }
                    }
                }
            }

        })
        rv_course.layoutManager = LinearLayoutManager(mContext)
        rv_course.adapter = adapter

        // Months are requested first so the calendar can mark days; getMyCourses then fills the
        // all-courses block.
        loadNearbyMonths()
        mPresenter.getMyCourses(currentStatus)
    }

    // Requests the current month and two months on each side, five calls in all; each result
    // refreshes the calendar.
    private fun loadNearbyMonths() {
        val currentYear = DateChecker.formatYear(System.currentTimeMillis())
        val currentMonth = DateChecker.formatMonth(System.currentTimeMillis())
        val previousMonth = DateChecker.addMonths(System.currentTimeMillis(), -1)
        val previousMonthStr = DateChecker.formatMonth(previousMonth)
        val preMonth = DateChecker.addMonths(System.currentTimeMillis(), -2)
        val preMonthStr = DateChecker.formatMonth(preMonth)
        val nextMonth = DateChecker.addMonths(System.currentTimeMillis(), 1)
        val nextMonthStr = DateChecker.formatMonth(nextMonth)
        val nextPreMonth = DateChecker.addMonths(System.currentTimeMillis(), 2)
        val nextPreMonthStr = DateChecker.formatMonth(nextPreMonth)
        //获取当前月的年月 ， 上上月，上月，下月，下下月数据
        mPresenter.getMyCoursesToMonthly(currentYear, currentMonth)
        mPresenter.getMyCoursesToMonthly(DateChecker.formatYear(previousMonth), previousMonthStr)
        mPresenter.getMyCoursesToMonthly(DateChecker.formatYear(nextMonth), nextMonthStr)
        mPresenter.getMyCoursesToMonthly(DateChecker.formatYear(preMonth), preMonthStr)
        mPresenter.getMyCoursesToMonthly(DateChecker.formatYear(nextPreMonth), nextPreMonthStr)
    }

    private fun showStatusMenu() {
        // The popup opens on the current filter; picking one updates the adapter's course type and
        // reloads the block.
        val popupWindow = MyCourseScreenPopupWindow(mContext, currentStatus)
        popupWindow.setOnItemClickListener(object :
            MyCourseScreenPopupWindow.OnItemClickListener {
            override fun onClick(status: Int) {
                currentStatus = status
                adapter.changeCourseType(currentStatus)
                mPresenter.getMyCourses(status)
            }
        })
        popupWindow.showAsDropDown(title_layout, 0, 0, Gravity.BOTTOM)
    }

    // Removes the previous block by reference, then appends a new header plus the courses after
    // any day rows.
    override fun onGetMyCourseToAllSuccess(courses: MutableList<MyCourseByCalendarBean>) {
        lastAllCourses?.let {
            courseList.removeAll(it)
        }
        //创建分类标签头
        val top = MyCourseByCalendarBean()
        top.viewType = MyCourseByCalendarBean.TYPE_TITLE_ALL
        // The title follows the filter; any other value, statusAll included, falls back to the
        // generic title.
        top.name = when (currentStatus) {
            statusInterview -> "笔试课程"
            2 -> "面试课程"
            else -> "课程类型"
        }
        "courses.size=${courses.size}"
        // The header goes into the incoming list, so lastAllCourses includes it and the next
        // removal takes it out too.
        courses.add(0, top)
        courseList.addAll(courses)
        lastAllCourses = courses
        adapter.setNewData(courseList)
        // A size of 1 means only the header, so there are no courses; the footer count checks keep
        // the empty view from being added twice or removed when absent.
        if (courses.size == 1) {//没有课程的时候
            if (adapter.footerLayoutCount == 0) {
                "add.courses.size=${courses.size}"
                adapter.addFooterView(emptyView)
            }
        } else {//有课程的时候，移除尾部view
            if (adapter.footerLayoutCount > 0) {
                adapter.removeFooterView(emptyView)
            }

        }
    }

    // Copies the result and adds a header; when courses is empty the old block is still removed,
    // but no header or new block is added.
    override fun onGetMyCourseToDay(courses: MutableList<MyCourseByCalendarBean>) {
        lastCurrentDayCourses?.let {
            courseList.removeAll(it)
        }
        val currendDaycourseList = mutableListOf<MyCourseByCalendarBean>()
        currendDaycourseList.addAll(courses)
        if (currendDaycourseList.size > 0) {
            //创建当日课程标签
            val data = MyCourseByCalendarBean()
            data.viewType = MyCourseByCalendarBean.TYPE_TITLE_CURRENDDAY
            currendDaycourseList.add(0, data)
            // Inserted at index 0, so day rows always come before the all-courses rows.
            courseList.addAll(0, currendDaycourseList)
            lastCurrentDayCourses = currendDaycourseList
        }
        adapter.notifyDataSetChanged()
    }

    // refresh fires the calendar's refresh listener, which reads the two fields set here.
    override fun onGetMyCourseToMonthly(year: String, month: String) {
        currentYear = year
        currentMonth = month
        calendar_card.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The calendar cache is reached through the class name rather than an instance, so it is
        // cleared here to keep its day data from outliving this screen.
        CalendarDateHelper.clear()
    }

}
