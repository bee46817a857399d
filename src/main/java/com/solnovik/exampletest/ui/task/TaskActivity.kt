/*
 * Shows a week calendar above a tab pager of task lists, and marks each calendar day as complete
 * or not from data the presenter loads. On start it requests completion status for the previous,
 * current and next month, and every result is merged into WeekCalendarCache before the calendar
 * pager is redrawn. Tapping a day rebuilds the tabs for that date, and swiping to a page in
 * another month requests the month beyond it. An event-bus subscription keeps an unfinished-task
 * badge on the last tab, and onDestroy disposes of that subscription and clears the calendar
 * cache.
 */
package com.solnovik.exampletest.ui.task

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.example.calendar.CalendarDate
import com.example.calendar.CalendarUtils
import com.example.calendar.DayState
import com.example.calendar.listener.OnCalendarDayClickListener
import com.example.calendar.listener.OnCalendarPageChangeListener
import com.example.calendar.week.WeekCalendarCache
import com.example.calendar.week.WeekCalendarPager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.ViewPager2BaseFragmentPagerAdapter
import com.solnovik.exampletest.bean.common.TaskCompleteStatus
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.task.contract.TaskContract
import com.solnovik.exampletest.ui.task.fragment.SameDayTaskFragment
import com.solnovik.exampletest.ui.task.presenter.TaskPresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.DateUtils
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_task.*

/**
 * description ：任务模块
 */
class TaskActivity : BaseActivity<TaskPresenter>(),TaskContract.View {


    private var mPageAdapter: ViewPager2BaseFragmentPagerAdapter?=null
    // Kept parallel to fragments: initTab clears both lists and refills them together, so title i
    // labels fragment i.
    private val mTitles: MutableList<String> = ArrayList() // 当日任务和往日任务title
    private var fragments =
        mutableListOf<SameDayTaskFragment>()
    //当页的fragment
    private var mSameDayTaskFragment: SameDayTaskFragment?=null
    //往日的fragment
    private var mBeforeTaskFragment: SameDayTaskFragment?=null

    // Month text of the page shown at start, read once in initView.
    private var mCurrentLastMonth = ""
    // Year-month of the last page the swipe handler saw, in the "yyyy年MM月" form it is parsed with,
    // used to detect a change of month.
    private var mCurrentLastYearMonth = ""

    // Status 1 maps to true and any other value to false; if a date appears twice, the later entry
    // wins. Each of the three startup requests lands here separately and adds to the cache.
    override fun onGetTaskCompleteStatusSuccess(data: MutableList<TaskCompleteStatus>) {//获取到任务完成的状态
        val map= hashMapOf<String, Boolean>()
        data.forEach {
           map[it.date] = it.status==1
        }
        WeekCalendarCache.addDays(map)
        // The calendar reads day states from the cache, so it must be refreshed to show the new
        // marks.
        findViewById<WeekCalendarPager>(R.id.week_calendar_pager).refresh()

    }


    override fun getLayoutId() = R.layout.activity_task
    override fun initPresenter(savedInstanceState: Bundle?) = TaskPresenter(this)

    override fun initView() {
        registerObserver()
        // Only students get the class-name label and right-side title button type 1.
        if (AppPrefs.isStudent()) {
            title_layout.setRightType(1)
            tv_class_name.text = AppPrefs.getClassName()
            tv_class_name.visibility = View.VISIBLE
        }

        getData(System.currentTimeMillis())
        title_layout.setRightClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) { //跳转到同学排名
                AppRouter.openClassRanking(mContext)
            }
        })
        // The pager position is taken modulo the adapter's page count to find the page, e.g.
        // currentItem 7 over 3 pages gives page 1.
        mCurrentLastMonth = week_calendar_pager.calendarAdapter.pages[week_calendar_pager.currentItem
            % (week_calendar_pager.calendarAdapter.pages.size)].currentMonth
        mCurrentLastYearMonth = week_calendar_pager.calendarAdapter.pages[week_calendar_pager.currentItem
            % (week_calendar_pager.calendarAdapter.pages.size)].currentYearMonth
        tv_current_month.text = mCurrentLastMonth
        //添加日历点击监听
        week_calendar_pager.addOnCalendarDayClickListener(object : OnCalendarDayClickListener {

            override fun onClick(date: CalendarDate, isClickDateNear: Boolean, state: DayState) {
                // The label follows the tapped date, and the tabs are rebuilt so the day-task
                // fragment shows that date.
                tv_current_month.text = DateTimeUtils.formatWithPattern(date.time,"MM月")
                initTab(date.time)
            }
        })

        //添加日历页面变化监听
        week_calendar_pager.addOnCalendarPageChangeListener(object : OnCalendarPageChangeListener {
            // The year-month is read at once for the month check, but the label is set 500 ms
            // later and reads currentItem again at that moment.
            override fun onPageSelected(position: Int) {
                //获取当前页面显示的年月
                val currentPageYearMonth = week_calendar_pager.calendarAdapter.pages[week_calendar_pager.currentItem
                    % (week_calendar_pager.calendarAdapter.pages.size)].currentYearMonth
                //延时0.5秒再更新显示的月份
                Handler().postDelayed({
                    val currentMonth = week_calendar_pager.calendarAdapter.pages[week_calendar_pager.currentItem
                        % (week_calendar_pager.calendarAdapter.pages.size)].currentMonth
                    tv_current_month.text=currentMonth
                },500)
                week_calendar_pager.post {
                    //暂无操作
                }

                //切换月份的时候加载数据
                if(currentPageYearMonth!=mCurrentLastYearMonth){
                    // Startup loaded the months on both sides of the current one. Swiping forward
                    // into the next month therefore requests the month after it, and swiping back
                    // requests the month before.
                    val currentTime=DateUtils.parseMillis(currentPageYearMonth,"yyyy年MM月")
                    val lastTime=DateUtils.parseMillis(mCurrentLastYearMonth,"yyyy年MM月")
                    if(currentTime>lastTime){//下一个月
                        val nextMonthTime=CalendarUtils.addMonth(currentTime,1)//下一个月
                        presenter.loadTaskCompleteStatus(nextMonthTime)
                    }else{
                        val lastMonthTime=CalendarUtils.addMonth(currentTime,-1) //上个月
                        presenter.loadTaskCompleteStatus(lastMonthTime)
                    }
                    // Recording the new month means a later swipe within the same month loads
                    // nothing.
                    mCurrentLastYearMonth=currentPageYearMonth
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {
                //0：停滞状态，1：正在滑动，但是没有松手；2：自然沉降过程
            }
        })

        //创建当日任务和往日任务的fragment
        initTab(System.currentTimeMillis())
        //第一个tab的标题加粗
        tab_layout.getTitleView(0).paint.isFakeBoldText = true
        iv_add_task.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                AppRouter.openAddTask(mContext)
            }
        })
    }
    //设置两部分fragment 当日和往日任务
    private fun initTab(time:Long) {
        // The two fragments are created once and reused; later calls switch off marking and
        // refresh the first one with the new time. The type 2 fragment gets no time and is not
        // refreshed.
        fragments.clear()
        mTitles.clear()
        if (mSameDayTaskFragment == null) {
            mSameDayTaskFragment = SameDayTaskFragment.getInstance(1,time)
        } else {
            mSameDayTaskFragment?.setMarkAble(false)
            mSameDayTaskFragment?.refresh(1,time)
        }
        if (mBeforeTaskFragment == null) {
            mBeforeTaskFragment = SameDayTaskFragment.getInstance(2)
        } else {
            mBeforeTaskFragment?.setMarkAble(false)
        }

        // Only today's date gets both tabs. Any other day shows just the day tab, so the badge's
        // last-tab index then points at it.
        if(DateTimeUtils.isSameDay(time,System.currentTimeMillis())){ //是今天的时候
            mTitles.add("今日任务")
            mTitles.add("往日任务")
            fragments.add(mSameDayTaskFragment!!)
            fragments.add(mBeforeTaskFragment!!)
        } else {
            mTitles.add("当日任务")
            fragments.add(mSameDayTaskFragment!!)
        }
        // A new adapter is built on every call, so the pager is reset to the rebuilt fragment
        // list.
        mPageAdapter = ViewPager2BaseFragmentPagerAdapter(this, fragments)
        vp_task.adapter = mPageAdapter
        vp_task.offscreenPageLimit = 2
        // The tab bar takes its titles from mTitles, which must match the fragment count.
        tab_layout.setViewPager(vp_task, mTitles.toTypedArray())
    }

    //加载某段时间内的任务
    private fun getData(time: Long) {
        //上个月
        presenter.loadTaskCompleteStatus(CalendarUtils.addMonth(time, -1))
        //当前月
        presenter.loadTaskCompleteStatus(time)
        //下个月
        presenter.loadTaskCompleteStatus(CalendarUtils.addMonth(time,  1))
    }

    private var mRxDisposable: Disposable?=null
    /**
     * 监听事件总线 更新tab_layout 的未完成任务数
     */
    private fun registerObserver() {
        // The subscription is kept so onDestroy can dispose of it. Only events named
        // "unComplete.task.number" are acted on; errors are printed and not otherwise handled.
        mRxDisposable = EventBus.getInstance().observe(NamedBundle::class.java)
            .subscribe({
                if(it.name == "unComplete.task.number") {
                    // Posting to the view runs the badge update on the main thread, whatever
                    // thread the event arrived on.
                    tab_layout.post {
                        //主线程
                        val bundle = it.bundle
                        val unCompleteNumber = bundle.getInt("unCompleteNumber")
                        // A positive count shows the badge on the last tab; zero or a negative
                        // count hides it.
                        if (unCompleteNumber > 0) {
                            tab_layout.showMsg(tab_layout.tabCount - 1, unCompleteNumber)
                            tab_layout.setMsgMargin(1, 0f, 5f)


                        } else {
                            tab_layout.hideMsg(tab_layout.tabCount - 1)

                        }
                    }
                }
            }, {
                it.printStackTrace()
            })
    }
    override fun onDestroy() {
        if (null != mRxDisposable && !mRxDisposable!!.isDisposed) {
            mRxDisposable!!.dispose()
        }
        // The cache is used through the class rather than this instance, so without clearing, its
        // day states would outlive the activity.
        WeekCalendarCache.clear()

        super.onDestroy()
    }
}
