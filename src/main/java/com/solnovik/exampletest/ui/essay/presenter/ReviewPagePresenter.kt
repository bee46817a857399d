/*
 * Loads essay topics for an exam paper in two ways. getEssayTopics passes the topics to the view
 * as received. getCorrectEssayTopics first pairs them with the user's answers, so that
 * buildReviewData can mark each answered question with status 1 and refill
 * AppApplication.sCacheEssayWrite before the view gets the same ReviewQuestionsBean. Both methods
 * use the same guards against a null view and null data.
 */
package com.solnovik.exampletest.ui.essay.presenter

import com.solnovik.exampletest.AppApplication
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.EssayAnswerBean
import com.solnovik.exampletest.bean.common.ReviewQuestionsBean
import com.solnovik.exampletest.bean.postparam.EssayWriteAnswerParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.essay.contract.ReviewPageContract
import com.solnovik.exampletest.ui.essay.model.ReviewPageModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * 作文
 */
class ReviewPagePresenter(view: ReviewPageContract.View) : BasePresenter<ReviewPageContract.Model, ReviewPageContract.View>(
    ReviewPageModel(), view) {
    /**
     * 批改作文
     */
    fun getCorrectEssayTopics(examPaperId: String) {
        // zip emits only after both requests have emitted, pairing their first results one to one.
        addDisposable(Observable.zip(
            model.getEssayTopics(examPaperId), model.getEssayUserAllAnswer(examPaperId),
            BiFunction<DataResult<ReviewQuestionsBean>, DataResult<MutableList<EssayAnswerBean>>, DataResult<ReviewQuestionsBean>> { reviewQuestions, userAnswers ->
                return@BiFunction buildReviewData(examPaperId, reviewQuestions, userAnswers)
            })
            .compose(RxSchedulers.io())
            .subscribeWith(object : DataResultObserver<ReviewQuestionsBean>(view) {
                override fun onSuccess(reviewQuestionsBean: ReviewQuestionsBean?) {
                    if (this@ReviewPagePresenter.view == null) {
                        return
                    }
                    if (reviewQuestionsBean != null) {
                        this@ReviewPagePresenter.view!!.setEssayTopics(reviewQuestionsBean)
                    }
                }
            }))
    }

    /**
     * Does no answer merge and leaves sCacheEssayWrite untouched, so statuses stay as the server
     * sent them.
     */
    fun getEssayTopics(examPaperId: String) {
        addDisposable(model.getEssayTopics(examPaperId).compose(RxSchedulers.io())
            .subscribeWith(object : DataResultObserver<ReviewQuestionsBean>(view) {
                override fun onSuccess(reviewQuestionsBean: ReviewQuestionsBean?) {
                    if (this@ReviewPagePresenter.view == null) {
                        return
                    }
                    if (reviewQuestionsBean != null) {
                        this@ReviewPagePresenter.view!!.setEssayTopics(reviewQuestionsBean)
                    }
                }
            }))
    }

    companion object {
        /**
         * 原本只有作文题目数据, 在这里需要结合作答记录缓存, 格式化作文题数据
         * @param reviewQuestions 题目
         * @param userAnswers 作答记录
         */
        private fun buildReviewData(examPaperId: String,
                                    reviewQuestions: DataResult<ReviewQuestionsBean>, userAnswers: DataResult<MutableList<EssayAnswerBean>>): DataResult<ReviewQuestionsBean> {
            // The cache is cleared before anything is checked. It therefore ends up empty even
            // when the answer data is null and the method returns early.
            AppApplication.sCacheEssayWrite.clear()
            // If there is no answer data, the topics are returned unchanged.
            for (bean in userAnswers.data ?: return reviewQuestions) {
                // With a null question list, every answer is skipped.
                for (bean1 in reviewQuestions.data?.questionList ?: continue) {
                    // For example, answers to questions a and c against questions a, b and c set
                    // status 1 on a and c and cache entries keyed a and c. Question b keeps
                    // whatever status it came with.
                    if (bean.questionId == bean1.id) {
                        bean1.status = 1
                        val param = with(bean1) {
                            EssayWriteAnswerParam(
                                issueId.orEmpty(),
                                id.orEmpty(),
                                bean.answeredContent.orEmpty(),
                                examPaperId
                            )
                        }
                        // The entry is keyed by the answer's questionId. It takes issueId and id
                        // from the question, with nulls turned into empty strings by orEmpty.
                        AppApplication.sCacheEssayWrite.put(bean.questionId, param)
                    }
                }
            }
            // The same object is returned, with its questions changed in place.
            return reviewQuestions
        }
    }
}
