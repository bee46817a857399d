/*
 * Fetches interview questions through InterviewDoTopicModel and hands them to the view. The
 * model's Observable is composed with RxSchedulers.io(), subscribed with a DataResultObserver
 * bound to the view, and the resulting disposable is registered with addDisposable.
 */
package com.solnovik.exampletest.ui.interview.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.InterviewQuestionBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.ui.interview.contract.InterviewDoTopicContract
import com.solnovik.exampletest.ui.interview.model.InterviewDoTopicModel

class InterviewDoTopicPresente(view :InterviewDoTopicContract.View2) : BasePresenter<InterviewDoTopicContract.Model, InterviewDoTopicContract.View2>(InterviewDoTopicModel(),view) {

    fun getInterviewQuestion(id :String,type : String){
        addDisposable( model.getInterviewQuestions(id,type)
        .compose(RxSchedulers.io())
        .subscribeWith(object : DataResultObserver<MutableList<InterviewQuestionBean>>(view){
            override fun onSuccess(data: MutableList<InterviewQuestionBean>?) {
                // The callback fires only while the view is still set and the payload is non-null;
                // a null payload produces no callback at all.
                if (view != null && data != null) {
                    view!!.onGetInterviewQuestionSuccess(data)
                }
            }
        }) )
    }
}
