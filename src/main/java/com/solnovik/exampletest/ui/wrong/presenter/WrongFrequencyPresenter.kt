package com.solnovik.exampletest.ui.wrong.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.WrongFrequencyBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.wrong.contract.WrongFrequencyContract
import com.solnovik.exampletest.ui.wrong.model.WrongFrequencyModel

/**
 * Description : 错题频次分类Presenter
 *
 */
class WrongFrequencyPresenter(view: WrongFrequencyContract.View) :
    BasePresenter<WrongFrequencyContract.Model, WrongFrequencyContract.View>(WrongFrequencyModel(), view) {

    /**
     * The server sends one count per group: index 0 holds the questions done wrong once, index 1
     * twice, and the last index that many times or more. The group number (index + 1) is what the
     * question list filters by.
     */
    fun getFrequencyCount(isShowLoading: Boolean) {
        addDisposable(model.getFrequencyCount()
            .compose(RxSchedulers.ioMain())
            .subscribeWith(object : KtBaseObserver<List<Int>>(view, isShowLoading) {
                override fun onSuccess(bean: List<Int>?) {
                    bean?.let {
                        val list = mutableListOf<WrongFrequencyBean>()
                        it.forEachIndexed { index, count ->
                            val times = index + 1
                            val title = if (index == it.size - 1 && it.size > 1) "错${times}次及以上" else "错${times}次"
                            list.add(WrongFrequencyBean(title, times, count))
                        }
                        view?.onGetFrequencyCountSuccess(list)
                    }
                }
            }))
    }
}
