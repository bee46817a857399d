/*
 * Loads the clock list page by page and deletes clocks, passing results to the view. getClockList
 * asks the model for the page held in pageNumber, and ClockListObserver writes result.nextPage()
 * back into that field, so the next non-refresh call continues from where the last success
 * stopped.
 */
package com.solnovik.exampletest.ui.clock.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ClockBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.clock.model.ClockListModel
import com.solnovik.exampletest.ui.clock.contract.ClockListContact

class ClockListPresenter(view: ClockListContact.View) : BasePresenter<ClockListContact.Model,ClockListContact.View>(ClockListModel(), view){
	/**
	 * Next page to request; starts at 1, is reset to 1 on refresh, and only advances on a
	 * successful, non-null result.
	 */
	private var pageNumber = 1

	/**
	 * 删除打卡项
	 */
	fun deleteClock(position: Int, id: String) {
		addDisposable(model.deleteClock(id).compose(RxSchedulers.ioToMain())
			.subscribeWith(object : KtBaseObserver<Any>(view) {
				override fun onSuccess(o: Any?) {
					// The caller's position is echoed back unchanged, because the presenter keeps
					// no list of its own.
					view?.onDeleteSuccess(position)
				}
			}))
	}

	/**
	 * 请求列表数据
	 * @param isRefresh 是否刷新
	 * @param isShowLoading 是否显示等待框
	 */
	fun getClockList(isRefresh: Boolean, isShowLoading: Boolean) {
		if (isRefresh) {
			pageNumber = 1
		}
		addDisposable(model.getClockList(pageNumber).compose(RxSchedulers.ioToMain())
			.subscribeWith(ClockListObserver(isShowLoading,this, isRefresh, view)))
	}

	class ClockListObserver(
		private val isShowLoading: Boolean,
		private val presenter:ClockListPresenter,
		private val isRefresh: Boolean, view: ClockListContact.View?
	) : KtBaseObserver<PageResult<ClockBean>>(view, isShowLoading) {
		override fun onSuccess(result: PageResult<ClockBean>?) {
			if (presenter.view!=null) {
				if (result != null) {
					presenter.pageNumber = result.nextPage()
					presenter.view?.onGetClockListSuccess(isRefresh, result.hasNextPage(), result.getDataList())
				}
			}
		}
	}

}
