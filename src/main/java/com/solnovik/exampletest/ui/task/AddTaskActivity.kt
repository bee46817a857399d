/*
 * Collects a task's date, start time, end time and type on one screen and submits them through the
 * presenter as an AddTaskParam. The pickers cascade: choosing a date clears both times, choosing a
 * start time clears the end time, and the end picker's earliest value sits minuteInterval after
 * the start. For types 1 and 2, picking the type loads curriculums; picking a curriculum then
 * loads courses, and each list opens in its own dialog. Picking a course sets courseId and
 * taskName and closes all three dialogs. On success the chosen date is saved to AppPrefs, a
 * refresh message is sent, and the screen finishes.
 */
package com.solnovik.exampletest.ui.task

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.example.calendar.CalendarUtils
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.KtAllCourseBean
import com.solnovik.exampletest.bean.common.MyCourseVideoBean
import com.solnovik.exampletest.bean.common.TaskTypeBean
import com.solnovik.exampletest.bean.postparam.AddTaskParam
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.ui.dialog.RecyclerViewDialog
import com.solnovik.exampletest.ui.task.adapter.TaskCourseAdapter
import com.solnovik.exampletest.ui.task.adapter.TaskCurriculumAdapter
import com.solnovik.exampletest.ui.task.adapter.TaskTypeAdapter
import com.solnovik.exampletest.ui.task.contract.AddTaskContract
import com.solnovik.exampletest.ui.task.presenter.AddTaskPresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.exampletest.widget.picker.TaskTimePickerBuilder
import com.solnovik.lib_common.widget.CustomTitleLayout
import java.util.Calendar

/**
 * Acts as the contract's view: presenter results arrive in onGetCurriculumSuccess,
 * onGetCourseSuccess and onAddTaskSuccess, and the title bar's right button submits.
 */
class AddTaskActivity : BaseActivity<AddTaskPresenter>() , View.OnClickListener ,
    AddTaskContract.View {
    /**
     * These adapters are lateinit. taskTypeAdapter is set in initData, while the other two are
     * created on the first successful load.
     */
    private lateinit var taskTypeAdapter: TaskTypeAdapter
    private lateinit var curriculumAdapter: TaskCurriculumAdapter
    private lateinit var courseAdapter: TaskCourseAdapter
    /**
     * Each dialog is built on first use and then reused, so its adapter and height are fixed at
     * creation.
     */
    private var taskTypeDialog:RecyclerViewDialog?=null
    private var curriculumDialog:RecyclerViewDialog?=null
    private var courseDialog:RecyclerViewDialog?=null
    /**
     * The picker callback compares its type argument with these two values to decide which fields
     * to fill.
     */
    private val startType = 0 //开始时间类型
    private val endType = 1 //结束类型
    /**
     * Example: a start of 09:55 gives an earliest end of 10:05.
     */
    private val minuteInterval = 10 //结束时间选择，距离开始时间的分钟差（间隔）
    /**
     * Holds views already found by getViewById, keyed by view id.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Starts at the current instant, so a date is preselected before the picker is ever used.
     */
    private var currentTime = System.currentTimeMillis()//选择日期
    //    时间，以end开头的表示结束时间
    private var startTimeMillis = -1L
    private var endTimeMillis = -1L
    private var startHour = -1
    private var startMinute = -1
    private var endHour = -1
    private var endMinute = -1
    //    任务类型
    private var taskType = -1
    //    课程id
    private var courseId = ""
    /**
     * An empty string means no selection. Both IDs are required only for types 1 and 2.
     */
    private var curriculumId = ""
    private var courseCurriculumName = ""
    override fun createPresenter(savedInstanceState: Bundle?)= AddTaskPresenter(this)

    override fun getLayoutId(): Int  = R.layout.activity_add_task

    /**
     * initTaskTypes must run before any click, because the type dialog reads the lateinit
     * taskTypeAdapter.
     */
    override fun initData() {
        initTaskTypes()
        (getViewById(R.id.tv_add_task_date) as TextView).text = DateTimeUtils.formatWithPattern(currentTime, "yyyy-MM-dd")
        (getViewById(R.id.title_layout) as CustomTitleLayout).setRightClickListener(SubmitClickListener())
        (getViewById(R.id.tv_add_task_date) as TextView).setOnClickListener(this@AddTaskActivity)
        (getViewById(R.id.ll_add_task_start_time) as LinearLayout).setOnClickListener(this@AddTaskActivity)
        (getViewById(R.id.ll_add_task_end_time) as LinearLayout).setOnClickListener(this@AddTaskActivity)
        (getViewById(R.id.tv_add_task_type) as TextView).setOnClickListener(this@AddTaskActivity)
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add_task_date -> {
                showDateSelectDialog()
            }
            R.id.ll_add_task_start_time -> {
                // Only this picker's callback assigns currentTime, and it assigns date.time.
                if (this.currentTime == -1L) {
                    ToastUtils2.showCenterToast("请先选择日期")
                    return
                }
                // For today, both the earliest selectable time and the default time are the top of
                // the next hour. Example: at 14:37 the range starts at 15:00, unless a start was
                // already chosen.
                if (CalendarUtils.isToday(this.currentTime)) {
//                    当天从下一个小时开始可选
                    val current = Calendar.getInstance()
                    showTimeSelectDialog(
                        startType,
                        current.get(Calendar.HOUR_OF_DAY) + 1,
                        0,
                        if (this.startHour == -1) current.get(Calendar.HOUR_OF_DAY) + 1 else this.startHour,
                        if (this.startMinute == -1) 0 else this.startMinute
                    )
                } else {
                    // Other days allow any time from 00:00, and the previously chosen start is
                    // preselected.
                    showTimeSelectDialog(
                        startType,
                        0,
                        0,
                        this.startHour,
                        this.startMinute
                    )
                }
            }
            R.id.ll_add_task_end_time -> {
                // The end range is derived from the start, so a start time must exist first.
                if (this.startTimeMillis == -1L) {
                    ToastUtils2.showCenterToast("请先选择开始时间")
                    return
                }
//            结束时间起点为开始时间之后 minuteInterval 分钟，满60分钟则小时 +1
                val startHour = if ((this.startMinute + minuteInterval) >= 60) this.startHour + 1 else this.startHour
                val startMinute =
                    if ((this.startMinute + minuteInterval) >= 60) (this.startMinute + minuteInterval) % 60 else (this.startMinute + minuteInterval)
                showTimeSelectDialog(
                    endType,
                    startHour,
                    startMinute,//开始时间选择起点
                    if (this.endHour == -1) startHour else this.endHour,//结束时间选择当前时间点
                    if (this.endMinute == -1) startMinute else this.endMinute
                )
            }
            R.id.tv_add_task_type -> {
                // The dialog is created once, wrapping taskTypeAdapter, and reused on later
                // clicks.
                if (this.taskTypeDialog==null){
                    this.taskTypeDialog = RecyclerViewDialog.Builder(context).setTitle("选择任务").setAdapter(taskTypeAdapter).build()
                }
                this.taskTypeDialog?.show()
            }
        }
    }

    private fun loadCurriculum(courseType:Int){
        presenter.loadCurriculums(courseType)
    }
    /**
     * Emptying the cache makes later getViewById calls call findViewById again.
     */
    fun clearViewCache(){
        viewCache.clear()
    }
    /**
     * getOrPut caches only found views. A missing id returns null from the whole function via the
     * non-local return, so nothing is stored and the next call searches again.
     */
    fun getViewById(id:Int):View?{
        return viewCache.getOrPut(id) {
            findViewById<View?>(id)?.also {
                viewCache[id] = it
            }?: return null
        }
    }
    /**
     * Names and type values are paired by index. For example, index 4 gives "笔试课程" with type 1,
     * and index 5 gives type 2. An entry starts selected only if it equals the current taskType.
     */
    private fun initTaskTypes(){
        // 任务类型名称与类型值一一对应
        taskTypeAdapter = TaskTypeAdapter()
        val taskTypes = listOf("错题练习", "方法特训", "行测真题", "模块刷题", "笔试课程", "面试课程")
        val typeList = listOf( 7 ,8, 9, 10 , 1, 2)
        val list = mutableListOf<TaskTypeBean>()
        typeList.forEachIndexed{index,type->
            list.add(TaskTypeBean(taskTypes[index],type,type == this.taskType))
        }
        taskTypeAdapter.setNewData(list)
        taskTypeAdapter.setOnItemClickListener{adapter,view,position->
            val taskType = taskTypeAdapter.data[position] as TaskTypeBean
            // Switching to a different type drops the course, curriculum, name and label, so
            // choices made under another type are not submitted.
            if (taskType.type != this.taskType) {
                this.courseId = ""
                this.curriculumId = ""
                taskName = ""
                (getViewById(R.id.tv_add_task_type) as TextView).text = ""
            }
            this.taskType = taskType.type
//                                选中显示当前，单选
            taskTypeAdapter.changeSelected(position)
            // Types 1 and 2 keep the type dialog open and go on to the curriculum list. Every
            // other type is complete here, and its name becomes taskName.
            when(taskType.type){
                2->{
                    // 面试课程
                    loadCurriculum(2)
                }
                1->{
                    // 笔试课程
                    loadCurriculum(1)
                }
                else->{
                    (getViewById(R.id.tv_add_task_type) as TextView).text = taskType.name
                    taskName = taskType.name
                    taskTypeDialog?.dismiss()
                }
            }
        }
    }
    /**
     * The date can range from today to 100 years ahead.
     */
    private fun showDateSelectDialog(){
        val maxCount = 100
//        最多可选到100年后
        val endCal = Calendar.getInstance().also {
            it.add(Calendar.YEAR, maxCount)
        }
        val pvTime = com.bigkoo.pickerview.builder.TimePickerBuilder(
            this
        ) { date, _ ->
            date?.apply {
                currentTime = time
                (getViewById(R.id.tv_add_task_date) as TextView).text = DateTimeUtils.formatWithPattern(
                    currentTime,
                    "yyyy-MM-dd"
                )
                (getViewById(R.id.tv_add_task_start_time) as TextView).text = ""
                (getViewById(R.id.tv_add_task_end_time) as TextView).text = ""
                startTimeMillis = -1
                endTimeMillis = -1
                startHour = -1
                startMinute = -1
                endHour = -1
                endMinute = -1
            }
        }
            .setRangDate(Calendar.getInstance(), endCal)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "").setTitleText("选择日期")
            .setTitleColor(-14341067).setTitleSize(17)
            .setCancelColor(-14341067).setSubCalSize(15)
            .setSubmitColor(-16746241)
            .setSubmitText("确认").setContentTextSize(20).setLineSpacingMultiplier(2f).setOutSideCancelable(false).build()

        // The picker opens on the date chosen earlier, or on today if currentTime is -1.
        val rightNow = Calendar.getInstance()
        if (currentTime == -1L) {
//            默认选择当天
            rightNow.timeInMillis = System.currentTimeMillis()
        } else {
            rightNow.timeInMillis = currentTime
        }
        pvTime.setDate(rightNow)
        pvTime.show()
    }
    /**
     *
     * @param type 时间类型
     * @param start_hour 可选择的起始小时
     * @param start_minute 可选择的起始分钟
     * @param currentHour 当前选中的小时
     * @param currentMinute 当前选中的分钟
     */
    private fun showTimeSelectDialog(type:Int,start_hour:Int,start_minute:Int,currentHour:Int,currentMinute:Int){
        val builder: TaskTimePickerBuilder = TaskTimePickerBuilder(
            this
        ) { date, v ->
            val starEndTime = Calendar.getInstance().also {
                it.time = date
            }
            val timeStr = DateTimeUtils.formatWithPattern(
                date.time,
                "HH:mm"
            )
            // Changing the start clears any end, because the allowed end range moves with the
            // start.
            if (type == startType) {
//                重新修改时间之后清除掉之前选择的结束时间
                (getViewById(R.id.tv_add_task_end_time) as TextView).text = ""
                endTimeMillis = -1
                endHour = -1
                endMinute = -1
                startTimeMillis = date.time
                startHour =  starEndTime[Calendar.HOUR_OF_DAY]
                startMinute =  starEndTime[Calendar.MINUTE]
                (getViewById(R.id.tv_add_task_start_time) as TextView).text = timeStr
            } else if (type == endType) {
                endTimeMillis = date.time
                endHour = starEndTime[Calendar.HOUR_OF_DAY]
                endMinute = starEndTime[Calendar.MINUTE]
                (getViewById(R.id.tv_add_task_end_time) as TextView).text = timeStr
            }
        }
            .setTitleText(if (type == startType) "开始时间" else "结束时间")
            .setTitleColor(-14341067).setTitleSize(17)
            .setCancelColor(-14341067).setContentTextSize(15)
            .setSubmitColor(-16746241)
            .setSubmitText("确认").setSubCalSize(20).setLineSpacingMultiplier(2f)
            .isCyclic(false)
            .isDialog(false)
            .setRangTime(start_hour, start_minute).setDate(
                DateTimeUtils.formatWithPattern(
                    currentTime,
                    "yyyy-MM-dd"
                )
            ).setCurrentTime(currentHour, currentMinute)
        builder.build()?.show()
    }
    /**
     * Both the adapter and its click listener are created on the first call only. Later calls just
     * replace the data.
     */
    override fun onGetCurriculumSuccess(
        courseType: Int,
        curriculums: MutableList<KtAllCourseBean>
    ) {
        if (!this::curriculumAdapter.isInitialized){
            curriculumAdapter = TaskCurriculumAdapter()
            curriculumAdapter.setOnItemClickListener{adapter,view,position->
                val curriculumItem= curriculumAdapter.data[position] as KtAllCourseBean
//                当前课程id
                if (this.curriculumId != (curriculumItem.id ?: "")) this.courseId = ""
                this.curriculumId = curriculumItem.id ?: ""
                curriculumAdapter.changeSelected(position)
//                    点击 刷新课程列表
                presenter.loadCourses(curriculumItem.id, curriculumItem.name)
            }
        }
        // The item whose id matches the stored curriculumId is flagged, so a reopened list shows
        // the earlier choice.
        curriculums.forEach{
            if (it.id == this.curriculumId) it.isSelected = true
        }
        curriculumAdapter.setNewData(curriculums)
        // The dialog is built once at 90% of screen height. Afterwards only the title changes:
        // type 1 is titled written courses, and anything else interview courses.
        if (curriculumDialog==null){
            curriculumDialog = RecyclerViewDialog.Builder(context).setTitle(if(courseType==1) "笔试课程" else "面试课程").setHeight((MediaViewUtils.getScreenHeight(context)*0.9).toInt()).setAdapter(curriculumAdapter).build()
        }else{
            curriculumDialog?.setTitle(if(courseType==1) "笔试课程" else "面试课程")
        }
        this.curriculumDialog?.show()
    }

    override fun onGetCourseSuccess(
        curriculumName: String,
        courses: MutableList<MyCourseVideoBean>
    ) {
        // Stored so the course click listener, created once, labels the type field with the latest
        // curriculum's name.
        this.courseCurriculumName = curriculumName
        // The course listener sets courseId and taskName, shows the curriculum name as the type
        // label, then closes the course, curriculum and type dialogs.
        if (!this::courseAdapter.isInitialized){
            courseAdapter = TaskCourseAdapter()
            courseAdapter.setOnItemClickListener{
                adapter,view,position->
                courseAdapter.changeSelect(position)
                val item = courseAdapter.data[position] as MyCourseVideoBean
                this.courseId = item.id
                taskName = item.name
                (getViewById(R.id.tv_add_task_type) as TextView).text = this.courseCurriculumName
//                选中课程后关闭所有弹窗
                courseDialog?.dismiss()
                curriculumDialog?.dismiss()
                taskTypeDialog?.dismiss()
            }
        }
        // The course matching the stored courseId is flagged as selected.
        courses.forEach{
            if (it.id == this.courseId){
                it.isSelected = true
            }
        }
        courseAdapter.setNewData(courses)
        // The title is set only when the dialog is first built.
        if (this.courseDialog == null){
            val height = MediaViewUtils.getScreenHeight(context)
            courseDialog = RecyclerViewDialog.Builder(context).setTitle(curriculumName).setHeight((height * 0.9).toInt()).setAdapter(courseAdapter).build()
        }
        this.courseDialog?.show()
    }
    override fun onAddTaskSuccess() {
        ToastUtils2.showCenterToast("任务添加成功")
//        显示任务时当前日期 为 选定日期  currentTime
        AppPrefs.setRefreshTaskTime(currentTime)
        RxSendMessage.sendRefreshTask()
        finish()
    }
    /**
     * Holds the chosen course's name for types 1 and 2, or the type's own name for other types. A
     * type change clears it.
     */
    private var taskName = ""
    /**
     * Validation runs in order: date, start, end, type, then course for types 1 and 2. The first
     * failure shows a toast and stops submission.
     */
    inner class SubmitClickListener : View.OnClickListener{
        @SingleClick
        override fun onClick(v: View?) {
            //                判断是否满足添加的要求
            if (currentTime == -1L) {
                ToastUtils2.showCenterToast("请选择日期")
                return
            }
            if (startTimeMillis == -1L) {
                ToastUtils2.showCenterToast("请选择开始时间")
                return
            }
            if (endTimeMillis == -1L) {
                ToastUtils2.showCenterToast("请选择结束时间")
                return
            }
//            选择任务类型，如果是笔试和面试，确保课程都选择了
            if (taskType == -1) {
                ToastUtils2.showCenterToast("请选择任务类型")
                return
            }
            // For types 1 and 2, both curriculumId and courseId must be non-blank. Other types are
            // sent with whatever IDs are set, possibly empty strings.
            if(taskType == 1 || taskType == 2){
                if (StringUtils.isBlank(curriculumId) || StringUtils.isBlank(courseId)) {
                    ToastUtils2.showCenterToast("请选择课程")
                    return
                }
            }
            // The argument order is name, start millis, end millis, type, course ID, curriculum
            // ID.
            val addTaskParam = AddTaskParam(
                taskName,
                startTimeMillis,
                endTimeMillis,
                taskType,
                courseId,
                curriculumId
            )

            presenter.addTask(addTaskParam)
        }
    }

}
