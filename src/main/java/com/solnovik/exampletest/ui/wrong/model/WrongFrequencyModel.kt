/*
 * Fetches one Int count per frequency group straight from httpApi; WrongFrequencyPresenter turns
 * list positions into group numbers.
 */
package com.solnovik.exampletest.ui.wrong.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.wrong.contract.WrongFrequencyContract
import io.reactivex.Observable

class WrongFrequencyModel : BaseModel(), WrongFrequencyContract.Model {

    override fun getFrequencyCount(): Observable<DataResult<List<Int>>> {
        return httpApi.getWrongFrequencyCount()
    }
}
