/*
 * Opens a recommended course when its list item is tapped, after a repeat-tap check. onItemClick
 * packs adapter, view and the boxed position into an AspectJ join point and passes it, with its
 * cached @SingleClick annotation, to recommendClickAspect. If the tap is let through,
 * openRecommendCourse reads the item from the fragment's recommend adapter and picks a route by
 * category.
 */
package com.solnovik.exampletest.ui.training.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.bean.common.RecommendCourseBean
import com.solnovik.exampletest.click.ClickUtils
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.click.SingleClickAspect
import com.solnovik.exampletest.router.AppRouter
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Handles taps on [NewTrainingFragment]'s recommended-course items
 */
class NewTrainingRecommendClickHandler(
    private val fragment: NewTrainingFragment
) : BaseQuickAdapter.OnItemClickListener {

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val joinPoint = Factory.makeJP(
            clickJoinPoint, this, this, arrayOf<Any?>(adapter, view, Conversions.intObject(position))
        )
        // The @SingleClick annotation is fetched by reflection on the first tap and kept in
        // clickAnnotation; changing onItemClick's parameter types makes getDeclaredMethod throw
        // NoSuchMethodException.
        recommendClickAspect(
            this, adapter, view, position,
            joinPoint,
            SingleClickAspect.aspectOf(), joinPoint as ProceedingJoinPoint,
            (clickAnnotation ?: NewTrainingRecommendClickHandler::class.java.getDeclaredMethod(
                "onItemClick",
                BaseQuickAdapter::class.java, View::class.java, Int::class.javaPrimitiveType
            )
                .getAnnotation(SingleClick::class.java)
                .also { clickAnnotation = it }) as SingleClick
        )
    }

    /**
     * 打开推荐课程详情
     */
    private fun openRecommendCourse(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Reads the fragment's own mRecommendCourseAdapter, not the adapter argument, so position
        // must lie inside that adapter's data list.
        val item = fragment.mRecommendCourseAdapter.data[position] as RecommendCourseBean
        // Comparing with the constant first lets a null category fall through to the else branch.
        // For example, category "3" opens combined goods with name and goodsId, while "1" or null
        // opens a general course by goodsId alone.
        if ("3" == item.category) {
            AppRouter.openCombinedGoods(fragment.context, item.name, item.goodsId)
        } else {
            AppRouter.openGeneralCourses(fragment.context, item.goodsId)
        }
    }

    companion object {
        /**
         * Set by initJoinPoint from the companion's init block before any tap reads it.
         */
        private lateinit var clickJoinPoint: JoinPoint.StaticPart
        private var clickAnnotation: Annotation? = null

        init {
            initJoinPoint()
        }

        @JvmStatic
        private fun initJoinPoint() {
            Factory("NewTrainingFragment.kt", NewTrainingRecommendClickHandler::class.java).apply {
                clickJoinPoint = makeSJP("method-execution",
                    makeMethodSig(
                        "1", "onItemClick", "com.solnovik.exampletest.ui.training.fragment.NewTrainingFragment\$initRecommendCourse\$1\$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "p0:p1:position", "",
                        "void"
                        ), 325)
            }
        }

        @JvmStatic
        private fun recommendClickAspect(clickHandler: NewTrainingRecommendClickHandler, adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int, joinPoint: JoinPoint, aspect: SingleClickAspect, joinPointInfo: ProceedingJoinPoint, singleClick: SingleClick) {
            // The arguments are adapter, view and position, so this picks up view; a null view
            // means no View is found and the tap is dropped.
            val clickView = joinPointInfo.args.lastOrNull { it is View } as View? ?: return
            if (singleClick.ignoreView.isNotEmpty()) {
                singleClick.ignoreView.forEach {
                    // An id listed in ignoreView, other than -1, opens the course immediately and
                    // bypasses the interval check.
                    if (clickView.id == it && it != -1) {
                        clickHandler.openRecommendCourse(adapter, view, position)
                        return
                    }
                }
            }
            if (ClickUtils.isClickAllowed(clickView, singleClick.clickIntervals)) {
                clickHandler.openRecommendCourse(adapter, view, position)
            }
        }
    }
}
