/*
 * Lists a course's exam papers and opens the topic screen for the tapped one. Arguments built by
 * getInstance carry the papers and curriculum id; initView reads them, wires the adapter and
 * starts listening on the event bus. A tap either reuses the item's stored taskId or asks the
 * presenter to create a task; onCourseTopicCreateTaskSuccess then stores that id on the row and
 * opens it. lastPosition remembers the tapped row, so a "question.submit.success" event clears
 * that row's taskId and the next tap creates a new task.
 */
package com.solnovik.exampletest.ui.course.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.MyCourseExamPaperBean
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.course.adapter.MyCourseDetailExamPaperAdapter
import com.solnovik.exampletest.ui.course.contract.MyCourseDetailExamPaperContract
import com.solnovik.exampletest.ui.course.presenter.MyCourseDetailExamPaperPresenter
import com.solnovik.exampletest.utils.StringUtils
import io.reactivex.disposables.Disposable

class MyCourseDetailExamPaperFragment : BaseFragment<MyCourseDetailExamPaperPresenter>(), MyCourseDetailExamPaperContract.View {
    private lateinit var adapter: MyCourseDetailExamPaperAdapter
    private var examPapers: List<MyCourseExamPaperBean>? = null
    private var curriculumId: String? = null
    private var rxDisposable: Disposable? = null
    private val viewCache: MutableMap<Int?, View?> = HashMap()
    /**
     * -1 means no row is pending; each tap sets it, and a submit event resets it after clearing
     * that row.
     */
    private var lastPosition: Int = -1

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops bus events from touching the adapter once the view is gone; initView
        // registers a fresh subscription next time.
        rxDisposable?.dispose()
        rxDisposable = null
        // Cached views belong to the destroyed view hierarchy, so keeping them would hand back
        // stale instances after the view is recreated.
        clearViewCache()
    }

    private fun registerObserver() {
        rxDisposable = EventBus.getInstance()
                .observe(NamedBundle::class.java)
                .subscribe { e: NamedBundle ->
                    if (e.name == "question.submit.success") {
                        // Without a tapped row there is nothing to clear, so an event that arrives
                        // before any tap is ignored.
                        if (-1 != lastPosition) {
                            adapter.data[lastPosition].taskId = ""
                            lastPosition = -1
                        }
                    }
                }
    }

    override fun createPresenter(savedInstanceState: Bundle?): MyCourseDetailExamPaperPresenter {
        return MyCourseDetailExamPaperPresenter(this)
    }

    override fun onCourseTopicCreateTaskSuccess(position: Int, taskId: String) {
        // Storing the id on the row makes a later tap on the same row reopen this task instead of
        // creating another.
        adapter.data[position].taskId = taskId
        AppRouter.openDoTopicNoDialog(context, taskId)
    }

    override fun initView(view: View?) {
        registerObserver()
        val arguments = arguments
        if (arguments != null) {
            examPapers = arguments.getParcelableArrayList<MyCourseExamPaperBean>("data")
            curriculumId = arguments.getString("curriculumId")
        }
        adapter = MyCourseDetailExamPaperAdapter()
        adapter.setOnItemClickListener(ItemClickListener(this))
        // The list is looked up in the layout returned by getLayoutId.
        findViewCached<RecyclerView?>(R.id.rv_videos)!!.adapter = adapter
        findViewCached<RecyclerView?>(R.id.rv_videos)!!.layoutManager = LinearLayoutManager(context)
        adapter.setNewData(examPapers)
    }

    /**
     * 使用下面的方法查找控件
     * 避免重复findViewById()
     *
     */
    private fun <T : View?> findViewCached(@IdRes id: Int?): T? {
        // A map hit is returned directly; on a miss the root view is searched and only non-null
        // results are cached, so an absent id is searched again on every call. Returns null while
        // the fragment has no view.
        val cachedId = viewCache[id]
        if (cachedId == null) {
            val view = view
            if (view != null) {
                val newCachedId = view.findViewById<T>(id!!)
                if (newCachedId != null) {
                    viewCache[id] = newCachedId
                    return newCachedId
                }
                return null
            }
            return null
        }
        return cachedId as T
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_course_detail_handout
    }

    companion object {
        fun getInstance(curriculumId: String, data: List<MyCourseExamPaperBean>): MyCourseDetailExamPaperFragment {
            val args = Bundle()
            // putParcelableArrayList takes an ArrayList, hence the copy.
            args.putParcelableArrayList("data", ArrayList(data))
            args.putString("curriculumId", curriculumId)
            val fragment = MyCourseDetailExamPaperFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private class ItemClickListener internal constructor(private val fragment: MyCourseDetailExamPaperFragment) : BaseQuickAdapter.OnItemClickListener {
        @SingleClick
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            val item = fragment.adapter.data[position]
            fragment.lastPosition = position
            // A null or blank taskId means no task exists yet, or it was cleared after a submit,
            // so the presenter creates one.
            if (StringUtils.isNotBlank(item.taskId)) {
                AppRouter.openDoTopicNoDialog(fragment.context, item.taskId)
            } else {
                // An absent curriculumId is passed as an empty string; position comes back in the
                // success callback to find the row.
                fragment.presenter.courseTopicCreateTask(item.courseId, fragment.curriculumId ?: "", item.url, "", position)
            }
        }

    }

}
