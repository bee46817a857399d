/*
 * Shows a course's videos in a RecyclerView and lets the user filter them by learning status,
 * switch the list into a mark-as-learned mode, and open each video in the player that fits its
 * type and live status. The full list and the course id arrive as fragment arguments built by
 * getInstance and are read in initView, which also registers the event-bus observer that onDestroy
 * later disposes. A video tap records its adapter position, and when a progress-change event
 * arrives afterwards, updateLearningProgress reads saved progress for that row and recomputes its
 * status. The filter popup opens only in response to a bus event, and each filter tab click runs
 * back through onClick to re-filter the shared list.
 */
package com.solnovik.exampletest.ui.course.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.MyCourseVideoBean
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.router.LiveRouter
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity
import com.solnovik.exampletest.ui.cclive.dwlive.ReplayPlayActivity
import com.solnovik.exampletest.ui.course.adapter.MyCourseDetailVideoAdapter
import com.solnovik.exampletest.ui.course.contract.MyCourseDetailVideoContract
import com.solnovik.exampletest.ui.course.presenter.MyCourseDetailVideoPresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.ToastUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow
import com.solnovik.lib_common.widget.SuperTextView
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_my_course_detail_video.*

class MyCourseDetailVideoFragment : BaseFragment<MyCourseDetailVideoPresenter>(), View.OnClickListener,
    MyCourseDetailVideoContract.View {

    // Holds the full, unfiltered list from the arguments; filtered lists handed to the adapter
    // contain these same bean objects, so status edits made through the adapter are seen here too.
    private var videoList: List<MyCourseVideoBean>? = null
    private var curriculumId: String? = null
    private var rxDisposable: Disposable? = null
    // Takes one of the status constants below and is compared directly with each bean's
    // learningStatus in filterVideos; -1 means no filter.
    private var currentStatus = -1              //课程视频的状态
    // Index into videoList of the last bean whose lastLearning is 1, or -1 if none; used once to
    // scroll the list after it is first shown.
    private var lastLearningPosition = -1       //最近在学的位置
    private var markSelected = false           //标记是否选中
    private var popWindow: CustomPopWindow? = null      //popupWindow显示
    private var screenView: View? = null

    companion object {
        private const val statusAll = -1              //全部
        private const val statusLearning = 1          //学习中
        private const val statusLearned = 2           //已学习
        private const val statusNotLearn = 0          //未学习
        /**
         * Passing a null list stores null under "data", so initView leaves videoList null and the
         * adapter starts empty.
         */
        fun getInstance(curriculumId: String, videos: List<MyCourseVideoBean>?): MyCourseDetailVideoFragment {
            val bundle = Bundle()
            // putParcelableArrayList takes an ArrayList, hence the copy.
            bundle.putParcelableArrayList("data", videos?.let { ArrayList(it) })
            bundle.putString("curriculumId", curriculumId)
            val myCourseDetailVideoFragment = MyCourseDetailVideoFragment()
            myCourseDetailVideoFragment.arguments = bundle
            return myCourseDetailVideoFragment
        }
    }

    /**
     * 注册事件
     */
    private fun registerEventObserver() {
        // The disposable is kept so onDestroy can end the subscription; errors are only printed.
        rxDisposable =
            EventBus.getInstance().observe(NamedBundle::class.java).subscribe({ event ->
                when (event.name) {
                    "change.course.learning.progress" -> {
                        // Depends on currentAdapterPosition having been set by the most recent
                        // video tap in the adapter click listener.
                        updateLearningProgress()
                    }
                    "appBarLayout.expanded.false" -> {
                        showScreenView()
                    }
                }
            }) { throwable -> throwable.printStackTrace() }
    }


    /**
     * 更新视频的学习进度
     */
    private fun updateLearningProgress() {
        // currentAdapterPosition indexes the adapter's current data, which may be a filtered
        // subset, not videoList.
        val videoBean = videoAdapter.data[currentAdapterPosition]
        videoAdapter.changeLastLearning(currentAdapterPosition)
        // Clears the flag on every other bean in the full list, so only this video stays marked as
        // the most recent one.
        videoList?.forEach { bean ->
            if (bean.id != videoBean.id) {
                bean.lastLearning = 0
            }
        }
        // Chooses the key under which progress was saved: url for on-demand videos and for live
        // streams with status 2, preUrl otherwise; for example videoType 2 with status 4 reads by
        // preUrl.
        var url = ""
        if (videoBean.videoType == 1) {
            url = videoBean.url  //点播视频
        } else if (videoBean.status == 2) {
            url = videoBean.url  //正在直播，就用直播间号区分
        } else {
            url = videoBean.preUrl //回放，用PreUrl区分
        }
        val learningState = AppPrefs.getLearningState(url)//读取视频的进度
        videoBean.learningProgressRate = learningState
        // Values of 98 or more count as finished: 98 becomes 100, while 97 stays 97.
        if (videoBean.learningProgressRate >= 98){
            videoBean.learningProgressRate = 100
        }
        //如果这个课程没有被标记成已学习,根据进度判断状态
        if (videoBean.isMarkLearned != 1) {
            if (videoBean.learningProgressRate == 100 || videoBean.learningStatus == 2) {
                videoBean.learningStatus = 2
            } else {
                videoBean.learningStatus = 1
            }
        }
        videoAdapter.notifyItemChanged(currentAdapterPosition)
        // The saved progress is cleared once read, so each progress event uses a value only once.
        AppPrefs.clearLearningState(url)
        //刷新总的课程的学习进度
        EventBus.getInstance().post(NamedBundle("change.total.learning.progress"))
    }

    /**
     * 筛选视频
     */
    private fun filterVideos() {
        // With no filter the full list is passed as is; otherwise a new list holds only beans
        // whose learningStatus equals currentStatus.
        if (currentStatus == statusAll) {
            //筛选全部
            videoAdapter.setNewData(videoList)
        } else {
            val arrayList: ArrayList<MyCourseVideoBean>? = arrayListOf()
            videoList?.forEach { bean -> if (bean.learningStatus == currentStatus) arrayList?.add(bean) }
            videoAdapter.setNewData(arrayList)
        }
    }

    /**
     * 显示筛选界面
     */
    private fun showScreenView() {
        // The popup content is inflated once and reused; all four tabs and the background send
        // their clicks to this fragment's onClick.
        if (screenView == null) {
            screenView = LayoutInflater.from(context)
                .inflate(R.layout.view_course_screen, null).apply {
                    this.findViewById<SuperTextView>(R.id.st_all)?.setOnClickListener(this@MyCourseDetailVideoFragment)
                    this.findViewById<SuperTextView>(R.id.st_learned)?.setOnClickListener(this@MyCourseDetailVideoFragment)
                    this.findViewById<SuperTextView>(R.id.st_learning)?.setOnClickListener(this@MyCourseDetailVideoFragment)
                    this.findViewById<SuperTextView>(R.id.st_not_learn)?.setOnClickListener(this@MyCourseDetailVideoFragment)
                    this.findViewById<View>(R.id.bg_view)?.setOnClickListener(this@MyCourseDetailVideoFragment)
                }
        }
        // Highlights the tab matching currentStatus before each showing, since the same view is
        // reused.
        selectScreenTab()
        if (popWindow == null) {
            popWindow = CustomPopWindow.Builder(context).setSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT).setView(screenView).create()
        }
        // The header view can be missing once the view is gone; while the popup is open the header
        // is drawn selected, and the dismiss listener clears it.
        if (tv_course_status != null) {
            popWindow?.showAsDropDown(tv_course_status, 0, 0, Gravity.BOTTOM)
            popWindow?.getPopupWindow()?.setOnDismissListener {
                tv_course_status.isSelected = false
            }
            tv_course_status.isSelected = true
        }
    }

    // Selects exactly one of the four tabs; an unknown currentStatus returns early and leaves the
    // tabs unchanged.
    private fun selectScreenTab() {
        val selectedId = when (currentStatus) {
            statusAll -> R.id.st_all
            statusLearning -> R.id.st_learning
            statusLearned -> R.id.st_learned
            statusNotLearn -> R.id.st_not_learn
            else -> return
        }
        listOf(R.id.st_all, R.id.st_learning, R.id.st_learned, R.id.st_not_learn).forEach{
            screenView?.findViewById<SuperTextView>(it)?.isSelected = it == selectedId
        }
    }

    override fun initPresenter(savedInstanceState: Bundle?): MyCourseDetailVideoPresenter {
        return MyCourseDetailVideoPresenter(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_my_course_detail_video
    }

    // The observer is registered before the arguments are read, so events handled this early see
    // videoList still null.
    override fun initView(rootView: View?) {
        registerEventObserver()
        //监听事件
        tv_course_status.setOnClickListener(this)
        tv_course_mark.setOnClickListener(this)
        arguments?.run {
            videoList = this.getParcelableArrayList("data")
            curriculumId = this.getString("curriculumId")
        }
        // videoAdapter is lateinit, so it must be assigned here before any click or event handler
        // touches it.
        videoAdapter = MyCourseDetailVideoAdapter()
        videoAdapter.setOnButtonClickListener(object : MyCourseDetailVideoAdapter.OnButtonClickListener {
            override fun onClick(position: Int, data: MyCourseVideoBean) {
                // In mark mode a tap toggles the manual mark: isMarkLearned 1 sends 0, anything
                // else sends 1, and the position comes back in onMarkLearningSuccess. Nothing is
                // sent while curriculumId is null.
                if (data.isMarkButton) {
                    //标记视频状态
                    curriculumId?.run {
                        presenter.markLearning(
                            this,
                            data.id,
                            if (data.isMarkLearned == 1) 0 else 1,
                            position
                        )
                    }
                } else {
                    //点击，播放视频,需要判断当前视频的状态
                    currentAdapterPosition = position
                    // videoType 1 opens the full-screen player; videoType 2 branches on status: 1
                    // only shows a toast, 2 joins the live stream, 4 opens the replay, and any
                    // other status or type does nothing.
                    if (data.videoType == 1) {
                        //点播视频
                        AppRouter.openFullScreenPlayVideo(
                            this@MyCourseDetailVideoFragment.context,
                            curriculumId,
                            data.id,
                            data.url,
                            data.name,
                            true,""
                        )
                    } else if (data.videoType == 2) {
                        when (data.status) {
                            1 -> ToastUtils2.showCenterToast("\u76f4\u64ad\u672a\u5f00\u59cb")
                            2 -> {
                                //用直播间号区分点播
                                LiveRouter.pushLive(data.url,{
                                    showLoading()
                                },{
                                    activity?.runOnUiThread {
                                        hideLoading()
                                        LivePlayActivity.startLivePlay(
                                            activity,
                                            false,
                                            curriculumId,
                                            data.id,
                                            ""
                                        )
                                    }
                                },{
                                    activity?.runOnUiThread {
                                        hideLoading()
                                        ToastUtils.showLongToast("\u76f4\u64ad\u767b\u5f55\u5931\u8d25")
                                    }
                                })
                            }
                            4 -> {
                                //回放
                                LiveRouter.pushReplayLive(data.url, data.preUrl,{
                                    showLoading()
                                },{
                                    activity?.runOnUiThread {
                                        hideLoading()
                                        ReplayPlayActivity.startReplayPlay(
                                            activity, false,
                                            data.preUrl, curriculumId,
                                            data.id, true, ""
                                        )
                                    }
                                },{
                                    activity?.runOnUiThread {
                                        hideLoading()
                                        ToastUtils.showLongToast("\u56de\u653e\u767b\u5f55\u5931\u8d25")
                                    }
                                })
                            }
                        }
                    }
                }
            }
        })
        // forEachIndexed keeps overwriting the index, so if several beans are flagged the last one
        // wins.
        videoList?.forEachIndexed { index, bean ->
            if (bean.lastLearning == 1) {
                lastLearningPosition = index
            }
        }
        rv_videos.adapter = videoAdapter
        rv_videos.layoutManager = LinearLayoutManager(context)
        videoAdapter.setNewData(videoList)
        //滑动到最近学习的位置
        rv_videos.post {
            if (lastLearningPosition != -1) {
                (rv_videos.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(lastLearningPosition, 0)
                val event = NamedBundle("change.course.status")
                val bundle = Bundle()
                bundle.putBoolean("isSendMessage", false)
                event.bundle = bundle
                EventBus.getInstance().post(event)
            }
        }

    }

    private lateinit var videoAdapter: MyCourseDetailVideoAdapter
    // Set by each video tap and read later by updateLearningProgress; it stays 0 until the first
    // tap.
    private var currentAdapterPosition = 0
    override fun onClick(view: View?) {
        when (view?.id) {
            // This click only scrolls to the top and posts a status event with isSendMessage true;
            // the filter popup itself opens from showScreenView when the
            // "appBarLayout.expanded.false" event arrives.
            R.id.tv_course_status -> {
                //滑动到第一项，并发送课程状态事件
                rv_videos.scrollToPosition(0)
                val event = NamedBundle("change.course.status")
                val bundle = Bundle()
                bundle.putBoolean("isSendMessage", true)
                event.bundle = bundle
                EventBus.getInstance().post(event)
            }
            R.id.st_all -> {
                // Tapping the tab already in effect does nothing, so the popup stays open.
                if (currentStatus != statusAll) {
                    currentStatus = statusAll
                    selectScreenTab()
                    popWindow?.dismiss()
                    tv_course_status.text = "\u8bfe\u7a0b\u72b6\u6001"
                    //筛选全部
                    filterVideos()
                }
            }
            R.id.st_learning -> {
                if (currentStatus != statusLearning) {
                    currentStatus = statusLearning
                    selectScreenTab()
                    popWindow?.dismiss()
                    tv_course_status.text = "\u8fdb\u884c\u4e2d"
                    filterVideos()
                }
            }
            R.id.st_learned -> {
                if (currentStatus != statusLearned) {
                    currentStatus = statusLearned
                    selectScreenTab()
                    popWindow?.dismiss()
                    tv_course_status.text = "\u5df2\u5b66\u4e60"
                    filterVideos()
                }
            }
            R.id.st_not_learn -> {
                if (currentStatus != statusNotLearn) {
                    currentStatus = statusNotLearn
                    selectScreenTab()
                    popWindow?.dismiss()
                    tv_course_status.text = "\u672a\u5b66\u4e60"
                    filterVideos()
                }
            }
            R.id.bg_view -> {
                popWindow?.dismiss()
            }
            // Toggles mark mode on every bean in the full list, then filterVideos hands the
            // adapter fresh data so the current filter shows the new button state.
            R.id.tv_course_mark -> {
                //点击标记学习
                markSelected = !markSelected
                if (markSelected) {
                    tv_course_mark.text = ("\u786e\u8ba4\u6807\u8bb0")
                } else {
                    tv_course_mark.text = ("\u6807\u8bb0\u5df2\u5b66")
                }
                tv_course_mark.isSelected = markSelected
                videoList?.forEach {
                    it.isMarkButton = markSelected
                }
                videoAdapter.notifyDataSetChanged()
                //刷新adapter
                filterVideos()
            }
        }
    }

    override fun onDestroy() {
        // Ends the event subscription so the bus no longer calls into this destroyed fragment.
        if (rxDisposable != null && rxDisposable?.isDisposed == false) {
            rxDisposable?.dispose()
        }
        super.onDestroy()
    }

    // position is the adapter position captured at tap time. Status 1 forces learned; clearing the
    // mark recomputes from progress: 98 or more gives 2, 50 gives 1, and 0 gives 0, the same 98
    // threshold updateLearningProgress uses.
    override fun onMarkLearningSuccess(position: Int, status: Int) {
        val data = videoAdapter.data[position] as MyCourseVideoBean
        when (status) {
            1 -> {
                //标记为已学习
                data.learningStatus = 2
            }
            else -> {
                //取消标记，根据进度判断状态
                if (data.learningProgressRate >= 98){
                    data.learningStatus = 2
                }else if (data.learningProgressRate > 0) {
                    data.learningStatus = 1
                } else {
                    data.learningStatus = 0
                }
            }
        }
        // isMarkLearned is stored after the status is recomputed, so a later
        // updateLearningProgress knows whether to keep it.
        data.isMarkLearned = status
        videoAdapter.notifyItemChanged(position)
        //刷新总的课程的学习进度
        EventBus.getInstance().post(NamedBundle("change.total.learning.progress"))
    }

    // Adds nothing beyond the base class; the event subscription is released in onDestroy, not
    // here.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
