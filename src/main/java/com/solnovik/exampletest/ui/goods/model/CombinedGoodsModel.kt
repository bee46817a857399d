/*
 * Model side of the combined-goods contract: it asks ktApi for one goods group by its id and
 * returns that Observable as it comes, with no caching or mapping.
 */
package com.solnovik.exampletest.ui.goods.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.GoodsGroupBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.goods.contract.CombinedGoodsContract
import io.reactivex.Observable

class CombinedGoodsModel : BaseModel(), CombinedGoodsContract.Model {

    override fun getGoodsGroup(goodsGroupId: String): Observable<DataResult<GoodsGroupBean>> {
        return ktApi.getGoodsGroup(goodsGroupId)
    }
}
