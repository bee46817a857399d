/*
 * Loads a learner's courses for a calendar screen and turns server beans into
 * MyCourseByCalendarBean rows that the view can render. getMyCourses builds one summary row per
 * course and hands the whole list to the view in one call. getMyCoursesToMonthly fetches a month
 * once, fills a per-day cache of lesson rows, then tells the view the month is ready. After that,
 * getMyCoursesToDay answers synchronously from the per-day cache. A day therefore yields rows only
 * after the month containing it has loaded successfully, and both caches live as long as the
 * presenter.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.example.calendar.week.WeekCalendarCache as CalendarDateHelper
import com.example.calendar.DateChecker
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.KtAllCourseBean
import com.solnovik.exampletest.bean.common.MyCourseByCalendarBean
import com.solnovik.exampletest.bean.common.MyCourseToMonthlyBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.course.contract.MyCourseByCalendarContract
import com.solnovik.exampletest.ui.course.model.MyCourseByCalendarModel
import com.solnovik.exampletest.utils.StringUtils

class MyCourseByCalendarPresenter(view: MyCourseByCalendarContract.View) : BasePresenter<MyCourseByCalendarContract.Model, MyCourseByCalendarContract.View>(MyCourseByCalendarModel(), view){
    /**
     * Raw monthly responses keyed as "year-month", built from the strings exactly as passed in.
     * The presence of a key is what stops a refetch, so differently formatted year or month
     * strings count as separate months.
     */
    private val mCourseCache = LinkedHashMap<String,List<MyCourseToMonthlyBean>>()

    /**
     * Lesson rows per day, keyed by the date string of each monthly entry. Only
     * getMyCoursesToMonthly fills this cache, and getMyCoursesToDay reads it.
     */
    private val mCourseDayCache = LinkedHashMap<String,MutableList<MyCourseByCalendarBean>>()

    /**
     * type goes straight to the model. Passing isShowLoading as false lets a refresh run without
     * the observer's loading indicator.
     */
    fun getMyCourses(type: Int, isShowLoading: Boolean = true) {
        addDisposable(model.getAllCourses(type).compose(RxSchedulers.ioToMain())
                .subscribeWith(object : KtBaseObserver<List<KtAllCourseBean>>(view,isShowLoading) {
                    override fun onSuccess(t: List<KtAllCourseBean>?) {
                        val mCourseAllCache = mutableListOf<MyCourseByCalendarBean>()
                        // A null response produces an empty list, which is still passed to
                        // onGetMyCourseToAllSuccess.
                        t?.map {
                            val mCourseAllBean = MyCourseByCalendarBean()
                            mCourseAllBean.name = it.name
                            if (StringUtils.isNotBlank(it.introduction)) {
                                // With learnedCourses 3, totalCourses 10 and introduction "X",
                                // this gives "已学习&nbsp;<font …>3</font>/10课时&nbsp;|&nbsp;X", so
                                // only the learned count sits inside the font color tag.
                                mCourseAllBean.introduction = "已学习&nbsp;<font color=\"#FD5E02\">" +it.learnedCourses + "</font>/" + it.totalCourses+ "课时&nbsp;" + "|&nbsp;" + it.introduction
                            } else {
                                mCourseAllBean.introduction = "已学习&nbsp;<font color=\"#FD5E02\">" +it.learnedCourses + "</font>/" + it.totalCourses+ "课时"
                            }

                            mCourseAllBean.teachers = it.teachers
                            mCourseAllBean.type = it.type
                            // This viewType marks summary rows, as opposed to the per-day lesson
                            // rows that getMyCoursesToMonthly builds.
                            mCourseAllBean.viewType = MyCourseByCalendarBean.TYPE_COURSE_ALL
                            // Keeps the source bean alongside the formatted fields.
                            mCourseAllBean.originalObj = it
                            mCourseAllCache.add(mCourseAllBean)
                        }
                        view.onGetMyCourseToAllSuccess(mCourseAllCache)
                    }
                })
        )
    }

    fun getMyCoursesToDay(day: String) {
        // If the day is not cached, because its month has not loaded or the response had no entry
        // for it, the view gets no callback at all.
        if (mCourseDayCache.containsKey(day) && mCourseDayCache[day] != null) {
            view.onGetMyCourseToDay(mCourseDayCache[day]!!)
        }
    }

    fun getMyCoursesToMonthly(year: String, month: String) {
        val key = "$year-$month"
        // Months already loaded are served from the cache
        if (!mCourseCache.containsKey(key)) {
            addDisposable(model.getMonthlyCourses(year, month).compose(RxSchedulers.ioToMain())
                    .subscribeWith(object : KtBaseObserver<List<MyCourseToMonthlyBean>>(view, showLoading = false) {
                        override fun onSuccess(t: List<MyCourseToMonthlyBean>?) {
                            // A null body stores nothing and sends no callback, so the month is
                            // requested again on the next call. A failed request likewise leaves
                            // the key absent.
                            if (t!=null) {
                                t.map {
                                    CalendarDateHelper.addDay(it.date, true)
                                    val mCourseToMonthlyCache = mutableListOf<MyCourseByCalendarBean>()
                                    // A null courses list still caches an empty list for that
                                    // date, so getMyCoursesToDay answers with no rows instead of
                                    // staying silent.
                                    it.courses?.map { course ->
                                        val mMyCourseByCalendarBean = MyCourseByCalendarBean()
                                        mMyCourseByCalendarBean.name = course.name
                                        // startTime is shown as 24-hour hours and minutes, for
                                        // example 09:05.
                                        mMyCourseByCalendarBean.date = DateChecker.format(course.startTime,"HH:mm")
                                        mMyCourseByCalendarBean.introduction = "来源：" + course.curriculumName
                                        mMyCourseByCalendarBean.status = course.status
                                        if (course.teacher != null) {
                                            mMyCourseByCalendarBean.teachers = mutableListOf(course.teacher!!)
                                        }
                                        mMyCourseByCalendarBean.viewType = MyCourseByCalendarBean.TYPE_COURSE_CURRENDAY
                                        mMyCourseByCalendarBean.originalObj = course
                                        //流程，缓存当天直播内容后
                                        mCourseToMonthlyCache.add(mMyCourseByCalendarBean)
                                    }

                                    // If a date appears twice in the response, the later list
                                    // replaces the earlier one instead of merging with it.
                                    mCourseDayCache[it.date] = mCourseToMonthlyCache

                                }

                                // The month is marked loaded only after every day has been cached.
                                // The view can therefore call getMyCoursesToDay from inside
                                // onGetMyCourseToMonthly.
                                mCourseCache[key] = t
                                view.onGetMyCourseToMonthly(year,month)
                            }
                        }
                    })
            )
        }
    }

}
