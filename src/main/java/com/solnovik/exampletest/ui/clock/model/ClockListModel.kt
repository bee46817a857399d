/*
 * Forwards clock list and delete requests to ktApi and returns each Observable unchanged, so the
 * presenter adds threading and subscribes.
 */
package com.solnovik.exampletest.ui.clock.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.ClockBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.clock.contract.ClockListContact
import io.reactivex.Observable

class ClockListModel : BaseModel(),
	ClockListContact.Model {
	override fun getClockList(
		pageNumber: Int
	): Observable<DataResult<PageResult<ClockBean>>> {
		// pageNumber comes from ClockListPresenter, which resets it to 1 on refresh.
		return ktApi.getPage(pageNumber)
	}

	override fun deleteClock(id: String): Observable<DataResult<Any>> {
		return ktApi.deleteClock(id)
	}
}
