/*
 * Shows a course's handouts in a list and opens a tapped handout, downloading it first when it is
 * not yet stored locally. The factory packs the curriculum id and handout list into arguments,
 * which initView reads back before filling the adapter. A tap either opens the local file straight
 * away or starts a download whose listener shows loading, records a download history through the
 * presenter and then opens the file. The download subscription is kept in a field so onDestroyView
 * can cancel it.
 */
package com.solnovik.exampletest.ui.course.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.MyCourseHandoutBean
import com.solnovik.exampletest.bean.postparam.CreateDownloadHistoryParam
import com.solnovik.exampletest.bean.postparam.DownloadType
import com.solnovik.exampletest.client.download.DownloadClient
import com.solnovik.exampletest.client.download.DownloadProgressListener
import com.solnovik.exampletest.ui.course.adapter.MyCourseDetailHandoutAdapter
import com.solnovik.exampletest.ui.course.contract.MyCourseDetailHandoutContract
import com.solnovik.exampletest.ui.course.presenter.MyCourseDetailHandoutPresenter
import com.solnovik.exampletest.utils.FileUtils2
import com.solnovik.exampletest.widget.photo.PhotoConfig
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_my_course_detail_handout.*
import java.io.File

class MyCourseDetailHandoutFragment : BaseFragment<MyCourseDetailHandoutPresenter>(), MyCourseDetailHandoutContract.View {
    override fun initPresenter(savedInstanceState: Bundle?): MyCourseDetailHandoutPresenter {
        // The presenter gets this view and later receives createDownloadHistory calls after
        // successful downloads.
        return MyCourseDetailHandoutPresenter(this)
    }

    companion object {
        /**
         * The list is copied into an ArrayList for the bundle.
         */
        fun getInstance(curriculumId: String, data: List<MyCourseHandoutBean>): MyCourseDetailHandoutFragment {
            val bundle = Bundle()
            // The keys "data" and "curriculumId" must match the ones initView reads back.
            bundle.putParcelableArrayList("data", ArrayList(data))
            bundle.putString("curriculumId", curriculumId)
            val fragment = MyCourseDetailHandoutFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mAdapter: MyCourseDetailHandoutAdapter
    /**
     * Stays null when arguments are absent or hold no list under "data".
     */
    private var data: List<MyCourseHandoutBean>? = null
    private var curriculumId: String? = null
    /**
     * Set in onStart of a download so a pending transfer can be cancelled when the view is
     * destroyed.
     */
    private var mDownloadDisposable: Disposable? = null

    override fun initView(rootView: View?) {
        arguments?.apply {
            data = getParcelableArrayList("data")
            curriculumId = getString("curriculumId")
        }

        mAdapter = MyCourseDetailHandoutAdapter().apply {
            onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // The item comes from the adapter's current data, so it follows whatever
                    // setNewData last supplied.
                    val bean = mAdapter.data[position] as MyCourseHandoutBean
                    // Whether a handout is already present is decided by its name alone, not by
                    // its url.
                    if (FileUtils2.isFileDownloaded(bean.name)) {
                        FileUtils2.openFile(FileUtils2.getMimeType(bean.name), File(PhotoConfig.getSaveDir(), bean.name), context)
                    } else {
                        // split the url into a base url ending with "/" and the file name
                        val base = bean.url.substring(0, bean.url.lastIndexOf("/") + 1)
                        // For example, "files/a/notes.pdf" has its last "/" at index 7, giving
                        // base "files/a/" and temp "notes.pdf".
                        val temp = bean.url.substring(bean.url.lastIndexOf("/") + 1)
                        DownloadClient.getInstance(base)
                                .download(temp, bean.name, object : DownloadProgressListener {
                                    override fun progress(progress: Long, total: Long) {
                                    }

                                    override fun onSuccess() {
                                        hideLoading()
                                        // Rebinds only the tapped row so its displayed state can
                                        // reflect the finished download.
                                        mAdapter.notifyItemChanged(position)
                                        val param = CreateDownloadHistoryParam(bean.name, bean.url, DownloadType.handout)
                                        // History is recorded before opening, carrying the name,
                                        // the full url and the handout download type.
                                        presenter.createDownloadHistory(param)
                                        FileUtils2.openFile(FileUtils2.getMimeType(bean.name), File(PhotoConfig.getSaveDir(), bean.name), context)
                                    }

                                    override fun onStart(d: Disposable?) {
                                        // Stored before showLoading so that onDestroyView can
                                        // dispose a transfer that is still running.
                                        mDownloadDisposable = d
                                        showLoading()
                                    }

                                    // On failure nothing is recorded or opened; the loading
                                    // indicator is hidden and a toast is shown.
                                    override fun onError(error: Throwable?) {
                                        hideLoading()
                                        showToast("下载失败")
                                    }
                                })
                    }
                }
            }
        }

        rv_videos.adapter = mAdapter
        rv_videos.layoutManager = LinearLayoutManager(context)
        // Runs after the adapter and layout manager are attached, so the list renders the argument
        // data immediately.
        mAdapter.setNewData(data)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_my_course_detail_handout

    override fun onDestroyView() {
        // Cancels any running download so its callbacks stop reaching the torn-down view, then
        // clears the field so a later call has nothing to dispose.
        mDownloadDisposable?.dispose()
        mDownloadDisposable = null
        super.onDestroyView()
    }

}
