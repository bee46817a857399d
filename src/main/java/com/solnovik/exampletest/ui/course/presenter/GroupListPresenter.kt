/*
 * Loads a paged list of group users for one goods id and hands each page to the view. A refresh
 * resets mPageNum to 1, and each successful response replaces it with the page the result reports
 * as next, so repeated non-refresh calls move forward through the pages.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.bean.common.GroupUserBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.course.contract.GroupListContract
import com.solnovik.exampletest.ui.course.model.GroupListModel

class GroupListPresenter(view: GroupListContract.View) :
        BasePresenter<GroupListContract.Model, GroupListContract.View>(GroupListModel(), view) {

    /**
     * This is the page to request next. It starts at 1 and changes only on a successful response,
     * so a failed request leaves it on the same page.
     */
    private var mPageNum = 1

    fun getGroupList(isRefresh: Boolean,isShowLoading :Boolean,goodsId: String) {
        if (isRefresh) {
            mPageNum = 1
        }
        addDisposable(model.getGroupList(mPageNum,goodsId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : KtBaseObserver<PageResult<GroupUserBean>>(view,isShowLoading) {
                    override fun onSuccess(result: PageResult<GroupUserBean>?) {
                        if (view != null && result != null) {
                            mPageNum = result!!.nextPage()
                            view.onGetGroupListSuccess(isRefresh, result!!.hasNextPage(),result!!.getDataList())
                        }
                    }
                })
        )
    }


}
