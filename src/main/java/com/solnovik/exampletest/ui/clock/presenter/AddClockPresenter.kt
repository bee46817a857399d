/*
 * Sends add and edit clock requests through AddClockModel and reports success to the view. Each
 * request is composed with RxSchedulers.ioToMain(), subscribed with a DataResultObserver bound to
 * the view, and its disposable is passed to addDisposable; only success is handled here, and any
 * other outcome is left to that observer.
 */
package com.solnovik.exampletest.ui.clock.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.clock.model.AddClockModel
import com.solnovik.exampletest.ui.clock.contract.AddClockContract

class AddClockPresenter(view: AddClockContract.View) :
	BasePresenter<AddClockContract.Model,AddClockContract.View>(AddClockModel(), view){

	/**
	 * 添加打卡
	 */
	fun addClock(title: String, duration: Long) {
		addDisposable(model.addClock(title, duration).compose(RxSchedulers.ioToMain())
			.subscribeWith(object : KtBaseObserver<Any>(view) {
				override fun onSuccess(o: Any?) {
					// view is nullable, so the callback is skipped when no view is set.
					view?.addClockSuccess()
				}
			}))
	}

	/**
	 * 修改打卡
	 */
	fun editClock(
		id: String, title: String,
		duration: Long
	) {
		addDisposable(model.editClock(
				id, title, duration
			).compose(RxSchedulers.ioToMain())
			.subscribeWith(object : KtBaseObserver<Any>(view) {
				override fun onSuccess(o: Any?) {
					view?.editClockSuccess()
				}
			}))
	}

}
