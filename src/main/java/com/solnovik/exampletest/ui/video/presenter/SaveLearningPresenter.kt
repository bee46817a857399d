/*
 * Saves a learning-progress rate for a curriculum and course and reports the outcome to the view.
 * The model's request runs with RxSchedulers.applySchedulers() and is observed by a
 * DataResultObserver bound to the view. The resulting subscription is passed to addDisposable.
 */
package com.solnovik.exampletest.ui.video.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.ui.video.contract.SaveLearningContract
import com.solnovik.exampletest.ui.video.model.SaveLearningModel

class SaveLearningPresenter(view: SaveLearningContract.View) : BasePresenter<SaveLearningContract.Model, SaveLearningContract.View>(SaveLearningModel(), view) {

    fun saveLearningProgress(curriculumId: String, courseId: String, rate: String) {
        addDisposable(model.saveLearningProgress(curriculumId, courseId, rate).compose(RxSchedulers.applySchedulers()).subscribeWith(object : DataResultObserver<Any>(view) {
            override fun onSuccess(data: Any?) {
                view.onSaveLearningProgressSuccess()
            }

            // Keeps the inherited error handling first, then tells the view that the save failed.
            override fun showError(code: String?, msg: String?) {
                super.showError(code, msg)
                view?.onSaveLearningProgressError()
            }
        }))
    }
}
