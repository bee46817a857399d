/*
 * Each method wraps a fixed event name in a NamedBundle, optionally attaches an android Bundle
 * whose keys carry the arguments, and posts it through EventBus.getInstance(). A receiver must
 * match both the name string and the key strings exactly, because every name and key is a literal
 * written inline here. The object holds no state of its own, so the methods can be called in any
 * order and from any caller.
 */
package com.solnovik.exampletest.event

import android.os.Bundle
import com.solnovik.exampletest.bean.common.CouponBean
import com.solnovik.exampletest.utils.AppPrefs

object RxSendMessage {
    /**
     * The object itself, for callers that reach it through a field.
     */
    @JvmField
    val instance: RxSendMessage = this

    /**
     * Posts only the event name with no Bundle attached, so a receiver has no payload to read.
     */
    fun sendCloseEssayReviewPager() {
        EventBus.getInstance()
                .post(NamedBundle("essay_close_review_page"))
    }


    fun sendIntegral(integral: Int) {
        val bundle = NamedBundle("integral")
        val integralBundle = Bundle()
        // The payload key is the same string as the event name, and a receiver needs both.
        integralBundle.putInt("integral", integral)
        bundle.setBundle(integralBundle)
        EventBus.getInstance().post(bundle)
    }

    /**
     * startTime and endTime default to 0, so a receiver cannot tell an omitted time from an
     * explicit 0. Because the defaults come before the required learningTaskId, a Kotlin caller
     * that skips them must name it. For example, sendGetScorePrompt("a", 1, learningTaskId = "t")
     * stores 0 for both times.
     */
    fun sendGetScorePrompt(id: String, contentType: Int, startTime: Long = 0, endTime: Long = 0, learningTaskId: String) {
        val bundle = NamedBundle("get.score.prompt")
        val inserScoreBundle = Bundle()
        inserScoreBundle.putString("id", id)
        inserScoreBundle.putInt("contentType", contentType)
        inserScoreBundle.putLong("startTime", startTime)
        inserScoreBundle.putLong("endTime", endTime)
        inserScoreBundle.putString("learningTaskId", learningTaskId)
        bundle.setBundle(inserScoreBundle)
        EventBus.getInstance().post(bundle)
    }

    fun sendPaySuccess(goodsId: String?) {
        val bundle = NamedBundle("course_paied")
        val inserScoreBundle = Bundle()
        // goodsId may be null; putString then stores a null value under "goodsId", and getString
        // on the receiving side returns null.
        inserScoreBundle.putString("goodsId", goodsId)
        bundle.setBundle(inserScoreBundle)
        EventBus.getInstance().post(bundle)
    }


    fun sendRefreshConfig() {
        EventBus.getInstance().post(NamedBundle("refresh.config"))

    }

    fun sendRefreshProblemSolitaire() {
        EventBus.getInstance().post(NamedBundle("refresh.problem.solitaire"))

    }


    fun sendSelectCoupon(coupon: CouponBean?) {
        val bundle = NamedBundle("select.coupon")
        val inserScoreBundle = Bundle()
        // coupon may be null; putParcelable stores null in that case, so a receiver must handle a
        // missing coupon.
        inserScoreBundle.putParcelable("coupon", coupon)
        bundle.setBundle(inserScoreBundle)
        EventBus.getInstance().post(bundle)
    }

    fun sendRefreshWrongQuestion() {
        EventBus.getInstance().post(NamedBundle("refresh.wrong.question"))
    }

    fun sendRefreshCorrectCount() {
        EventBus.getInstance().post(NamedBundle("refresh.conrrect.count"))
    }

    fun sendRefreshRecommendTipsComment(id: String) {
        val bundle = Bundle()
        bundle.putString("id", id)

        val namedBundle = NamedBundle("refresh.recommend.tips.comment")
        // The payload is attached before posting, so subscribers see it when the event arrives.
        namedBundle.bundle = bundle

        EventBus.getInstance().post(namedBundle)
    }

    fun sendRefreshRecommendTipsLike(id: String, type: Int) {
        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putInt("type", type)

        val namedBundle = NamedBundle("refresh.recommend.tips.like")
        namedBundle.bundle = bundle

        EventBus.getInstance().post(namedBundle)
    }

    fun sendRefreshReplayTaskCourseReviewId(learningTaskId: String, reviewId: String) {
        val bundle = Bundle()
        bundle.putString("learningTaskId", learningTaskId)
        bundle.putString("reviewId", reviewId)

        val namedBundle = NamedBundle("refresh.replay.learning.course.reviewId")
        namedBundle.bundle = bundle

        EventBus.getInstance().post(namedBundle)
    }

    fun sendRefreshClockList() {
        EventBus.getInstance().post(NamedBundle("refresh.clock.list"))
    }

    fun sendAppCommentNotify() {
        EventBus.getInstance().post(NamedBundle("app.comment.notify"))
    }

    /**
     * 发送请求任务消息
     */
    fun sendRefreshTask() {
        val namedBundle = NamedBundle("refresh.task")
        val requestTaskBundle = Bundle()
        // The time is not an argument; it is read from AppPrefs at the moment of sending, so it
        // reflects whatever value was last stored there.
        requestTaskBundle.putLong("time", AppPrefs.getRefreshTaskTime())
        namedBundle.bundle = requestTaskBundle
        EventBus.getInstance().post(namedBundle)
    }

    /**
     * 发送今日task题目数量
     */
    fun sendTaskNumber(completeCount: Int, totalCount: Int) {
        val namedBundle = NamedBundle("today.task.number")
        val bundle = Bundle()
        bundle.putInt("completeCount", completeCount)
        bundle.putInt("totalCount", totalCount)
        namedBundle.bundle = bundle
        EventBus.getInstance().post(namedBundle)
    }

    /**
     * 发送 task中以前未完成的课的题目数量
     */
    fun sendUnCompleteTaskNumber(beforeTaskCount: Int) {
        val namedBundle = NamedBundle("unComplete.task.number")
        val bundle = Bundle()
        // The value is stored under "unCompleteNumber", not under the parameter's name, and a
        // receiver must read that key.
        bundle.putInt("unCompleteNumber", beforeTaskCount)
        namedBundle.bundle = bundle
        EventBus.getInstance().post(namedBundle)
    }

    /**
     * 发送 未读消息数量
     */
    fun sendUnReadMessageCount(count: Int) {
        val bundle = Bundle()
        // This is the same key used by sendFragmentUnReadMessageCount, so receivers tell the two
        // apart by event name only.
        bundle.putInt("unReadMessageCount", count)
        val namedBundle =
                NamedBundle("refresh.unRead_message")
        namedBundle.bundle = bundle
        EventBus.getInstance()
                .post(namedBundle)
    }

    /**
     * 刷新主页面未读消息
     */
    fun sendRefreshMainUnReadMessageCount() {
        // Unlike sendUnReadMessageCount, this event carries no count.
        val namedBundle =
                NamedBundle("refresh.main.unread.message")
        EventBus.getInstance()
                .post(namedBundle)
    }

    /**
     * Fragment  未读消息数量
     */
    fun sendFragmentUnReadMessageCount(count: Int) {
        val bundle = Bundle()
        bundle.putInt("unReadMessageCount", count)
        val namedBundle =
                NamedBundle("refresh.fragment.unRead.mesasge")
        namedBundle.bundle = bundle
        EventBus.getInstance()
                .post(namedBundle)
    }

    /**
     * 刷新积分
     */
    fun sendRefreshIntegral() {
        val namedBundle = NamedBundle("refresh.integral")
        EventBus.getInstance()
                .post(namedBundle)
    }

    fun sendShowMaterialIcon(value: Int) {
        val bundle = Bundle()
        // The int is passed through unchanged under the key "value".
        bundle.putInt("value", value)
        val namedBundle =
                NamedBundle("ShowMaterialIcon")
        namedBundle.bundle = bundle
        EventBus.getInstance().post(namedBundle)
    }

}
