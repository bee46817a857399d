/*
 * Shows a paged, pull-to-refresh list of note-exam entries of one type and lets the user open or
 * delete them. getInstance stores the type in the arguments, and initView reads it back. Refresh
 * and load-more gestures call getData, which asks the presenter to load that type. The presenter
 * answers through setNoteExams, which replaces or appends rows and turns further paging on or off.
 * A long press opens a confirm dialog whose confirm action asks the presenter to delete, and
 * deleteNoteExamSuccess then removes the row at that position. Bus events naming a refresh for
 * this list's type trigger an automatic refresh, and the first load is started when the fragment
 * first becomes visible.
 */
package com.solnovik.exampletest.ui.note.exam.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.NoteExamBean
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.dialog.ConfirmDialog
import com.solnovik.exampletest.ui.note.exam.adapter.NoteExamAdapter
import com.solnovik.exampletest.ui.note.exam.contract.NoteExamListContract
import com.solnovik.exampletest.ui.note.exam.presenter.NoteExamListPresenter
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_noteexam_list.*

class NoteExamListFragment : BaseFragment<NoteExamListPresenter>(), NoteExamListContract.View {




    companion object {

        private val key_type = "type"


        /**
         * Stores the list type under key_type in the arguments; if a fragment has no arguments,
         * the type stays 0.
         */
        fun getInstance(type: Int): NoteExamListFragment {
            val bundle = Bundle()
            bundle.putInt(key_type, type)
            val fragment = NoteExamListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // Assigned in initView and disposed in onDestroyView, so bus events stop calling autoRefresh on
    // this fragment's views once they are destroyed.
    private lateinit var mRefreshDisposable:Disposable
    // List type sent with every load request; it is set only in initView, from the arguments.
    private var type:Int = 0

    private  lateinit var mAdapter: NoteExamAdapter

    // Drops the deleted row from the adapter by its position without reloading the list.
    override fun deleteNoteExamSuccess(position: Int) {
        mAdapter.remove(position)
    }

    override fun initPresenter(savedInstanceState: Bundle?): NoteExamListPresenter {
        return NoteExamListPresenter(this)
    }

    override fun initView(rootView: View?) {
        val bundle = arguments
        if (bundle != null){
            type = bundle.getInt(key_type)
        }
        mAdapter= NoteExamAdapter()
        rv_exams.layoutManager = LinearLayoutManager(context)
        rv_exams.adapter = mAdapter
        rv_exams.setEmptyView(empty_view)
        mAdapter.setOnItemClickListener(object:BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = mAdapter.getItem(position)
                // Null items are skipped, so the detail screen is never opened without a bean.
                if (bean != null){
                    AppRouter.openNoteExamDetail(context,bean.id)
                }
            }

        })

        refreshLayout.setPrimaryColors(resources.getColor(R.color.activity_gray_bg))
        // Pull-down reloads with isRefresh true and load-more asks with false; setNoteExams uses
        // the same flag to decide whether rows are replaced or appended.
        refreshLayout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener{
            override fun onRefresh(layout: RefreshLayout) {
                getData(true)
            }

            override fun onLoadMore(layout: RefreshLayout) {
                getData(false)
            }

        })

        mAdapter.setOnItemLongClickListener(object :BaseQuickAdapter.OnItemLongClickListener{
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
              val itemN: NoteExamBean? = mAdapter.getItem(position)
                if (itemN != null){
                    // The item's id must be non-null here; the position is passed along so that
                    // the row can be removed once the delete succeeds.
                    showDeleteDialog(itemN.id!!,position)
                }
                // Returning true consumes the long press.
                return true
            }

        })

        // reload when notes of this list's type were changed elsewhere (2000: written, 1000: interview)
        mRefreshDisposable = EventBus.getDefault().toObservable(NamedBundle::class.java).subscribe(object:Consumer<NamedBundle>{
            override fun accept(event:NamedBundle) {
                // Events with other names, or meant for the other type, are ignored.
                val name = event.name
                if (name == "refresh.note.exam.written"){
                    if (type == 2000){
                        refreshLayout.autoRefresh()
                    }
                }else if (name == "refresh.note.exam.interview"){
                    if (type == 1000){
                        refreshLayout.autoRefresh()
                    }
                }
            }

        })
    }

    private fun showDeleteDialog(id:String ,position:Int) {

        // The delete request is sent only from the confirm button; cancel just closes the dialog.
        val dialog = ConfirmDialog.Builder(context)
                .setMessage("是否删除该条总结?")
                .setCancelText("取消")
                .setConfirmText("删除")
                .setConfirmListener { s ->
                   presenter.deleteNoteExam(id,position)
                }
                .build()
        dialog.show()
    }

    private fun getData(isRefresh: Boolean) {
       presenter.loadNoteExams(type,isRefresh)
    }


    // Example: a refresh that returns 10 rows with hasNextPage false shows exactly those 10 rows
    // and disables load-more until a later result passes true.
    override fun setNoteExams(noteExams: MutableList<NoteExamBean>, isRefresh: Boolean, hasNextPage: Boolean) {
        if (!isRefresh){
            //加载更多
            mAdapter.addData(noteExams)
            refreshLayout.finishLoadMore()

        }else{
            //刷新更新数据
            mAdapter.setNewData(noteExams)
            refreshLayout.finishRefresh()

        }

        //判断是否还有下一页，动态设置是否允许加载下一页
        refreshLayout.setEnableLoadMore(hasNextPage)

    }


    override fun getLayoutRes(): Int {
        return R.layout.fragment_noteexam_list
    }


    override fun onDestroyView() {
        // The initialization check covers a view that is destroyed before initView has assigned
        // the subscription.
        if (::mRefreshDisposable.isInitialized && !mRefreshDisposable.isDisposed){
            mRefreshDisposable.dispose()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (!mRefreshDisposable.isDisposed){
            mRefreshDisposable.dispose()
        }
        super.onDestroy()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // The first data load waits until the fragment is first visible instead of running in
        // initView.
        refreshLayout.autoRefresh()
    }
}
