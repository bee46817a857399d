/*
 * Shows a paged list of group users for the dialog's goodsId inside a fixed-size dialog. initEvent
 * sets up the close button and the refresh and load-more listeners, sizes the window, then asks
 * the presenter for the first page. The presenter reports back through onGetGroupListSuccess,
 * which builds the list on the first result and then either replaces or appends rows. Load-more
 * stays switched on only while the presenter reports a further page.
 */
package com.solnovik.exampletest.ui.course.dialog

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.GroupUserBean
import com.solnovik.exampletest.bean.common.QNTokenBean
import com.solnovik.exampletest.ui.course.adapter.GroupListAdapter
import com.solnovik.exampletest.ui.course.contract.GroupListContract
import com.solnovik.exampletest.ui.course.presenter.GroupListPresenter
import com.solnovik.exampletest.ui.dialog.BaseCustomDialog
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.solnovik.exampletest.widget.recyclerview.ItemDecorationPowerful
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import kotlinx.android.synthetic.main.dialog_group_list.*

class GroupListDialog(context: Context, val goodsId: String) :
    BaseCustomDialog(context),
    GroupListContract.View {

    // Created on the first successful load rather than in initEvent, and the isInitialized check
    // guards every later access.
    private lateinit var mGroupListAdapter: GroupListAdapter
    // Built together with the dialog and given this view, so results come back to the callbacks
    // below.
    private val mPresenter = GroupListPresenter(this)

    init {
        setBackgroundColorRes(R.color.transparent)
    }

    /**
     * 获取列表数据
     *
     * @param isShowLoading 是否显示加载中的框
     */
    private fun getData(isRefresh: Boolean = true, isShowLoading: Boolean = true) {
        // The default flags are used only by the first load in initEvent, which asks for the
        // loading box; pull actions pass false.
        mPresenter.loadGroupList(
            isRefresh,
            isShowLoading, goodsId
        )
    }

    override fun <T> bindToLife(): LifecycleTransformer<T> {
        // Throws ClassCastException if the dialog was built with a context that is not an
        // RxAppCompatActivity. Subscriptions end when the activity is destroyed, not when the
        // dialog is dismissed.
        return (context as RxAppCompatActivity).bindUntilEvent(ActivityEvent.DESTROY)
    }

    override fun onGetGroupListSuccess(
        isRefresh: Boolean, hasNextPage: Boolean,
        data: MutableList<GroupUserBean>
    ) {
        // Setting up once keeps later loads from stacking another item decoration on the list.
        if (!::mGroupListAdapter.isInitialized) {
            mGroupListAdapter = GroupListAdapter()
            rv_list.adapter = mGroupListAdapter
            rv_list.layoutManager = LinearLayoutManager(context)
            rv_list.addItemDecoration(
                ItemDecorationPowerful(
                    1, Color.parseColor("#ececec"),
                    MediaViewUtils.dipToPxInt(1)
                )
            )
        }
        // A refresh swaps in the new rows and stops the pull-down animation. A load-more stops the
        // footer animation and appends the rows after the existing ones.
        if (isRefresh) {
            mGroupListAdapter.setNewData(data)
            refresh_layout.finishRefresh()
        } else {
            refresh_layout.finishLoadMore()
            mGroupListAdapter.addData(data)
        }

        // For example, if a page comes back with hasNextPage false, pulling up no longer calls
        // onLoadMore.
        refresh_layout.setEnableLoadMore(hasNextPage)
    }

    override fun initEvent() {
        // Together with the close button this leaves the close icon, or other dismiss paths the
        // base dialog may allow, as the way out.
        setCanceledOnTouchOutside(false)
        iv_close.setOnClickListener { dismiss() }
        refresh_layout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData(isRefresh = true, isShowLoading = false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData(isRefresh = false, isShowLoading = false)
            }

        })
        // The attributes are written back after being changed so the 291 by 386 dp size takes
        // effect. If there is no window, the safe calls skip the resize.
        val lp = window?.attributes
        lp?.width = MediaViewUtils.dipToPxInt(291)
        lp?.height = MediaViewUtils.dipToPxInt(386)
        window?.attributes = lp
        // Runs last so the listeners and size are in place before the first result arrives.
        getData()

    }


    override fun getLayoutID(): Int {
        return R.layout.dialog_group_list
    }

    override fun onCommentPopupConfirmSuccess() {
    }

    override fun showError(stringId: Int) {
    }

    override fun onUploadImageSuccess(url: String?) {
    }

    override fun showLoading() {
    }

    override fun showMsg(stringId: Int) {
    }

    override fun hideLoading() {
    }

    override fun showError(code: String?, message: String?) {
    }

    override fun showMsg(message: String?) {
    }

    override fun showError(message: String?) {
    }

    override fun onGetQNTokenSuccess(qnTokenBean: QNTokenBean?) {
    }
}
