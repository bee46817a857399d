/*
 * Handles taps on banner pages by letting a click through only when it passes the SingleClick
 * debounce rule. onPageClick builds an AspectJ join point from the shared static part and reads
 * the SingleClick annotation, which is cached after the first lookup. shouldHandleClick finds the
 * clicked View among the join point's arguments and decides whether to act. openBannerLink then
 * looks up the banner item at the tapped position and routes to its link. The static join point
 * part and the cached annotation live in the companion object and are shared by every instance.
 */
package com.solnovik.exampletest.ui.training.fragment

import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.click.ClickUtils
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.click.SingleClickAspect
import com.solnovik.exampletest.router.PushRouter
import com.zhpan.bannerview.BannerViewPager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Banner 点击事件包装（SingleClick 防抖）
 */
class BannerPageClickListener(
    private val fragment: T_XingceFragment,
    private val pager: BannerViewPager<*>
) : BannerViewPager.OnPageClickListener {

    // @formatter:off
    @SingleClick
    override fun onPageClick(clickedView: View?, position: Int) {
        /** 通过 AspectJ 的切面编程来给单次点击代码加入判断 */
        val joinPoint: JoinPoint = Factory.makeJP(clickJoinPoint, this, this, clickedView, Conversions.intObject(position))
        val aspect = SingleClickAspect.aspectOf()
        val joinPointInfo: ProceedingJoinPoint = joinPoint as ProceedingJoinPoint
        val singleClick: SingleClick = (clickAnnotation
            ?: run {
                // The annotation is read by reflection only while clickAnnotation is null, then
                // reused. javaPrimitiveType makes the lookup match the int parameter rather than
                // Integer.
                val method = javaClass.getDeclaredMethod(
                    "onPageClick",
                    View::class.java,
                    Int::class.javaPrimitiveType
                )
                method.getAnnotation(SingleClick::class.java).also { clickAnnotation = it }
            }) as SingleClick
        shouldHandleClick(this, clickedView, position, joinPoint, aspect, joinPointInfo, singleClick)
    }
    // @formatter:on

    /** 实现 SingleClick 防抖 */
    private fun shouldHandleClick(
        listener: BannerPageClickListener,
        clickedView: View?,
        position: Int,
        joinPoint: JoinPoint,
        aspect: SingleClickAspect,
        joinPointInfo: ProceedingJoinPoint,
        singleClick: SingleClick
    ) {
        var view: View? = null
        // The last View among the arguments wins; here only clickedView can match, because
        // position arrives boxed as an Integer.
        for (item in joinPointInfo.args) {
            if (item is View) {
                view = item
            }
        }
        // A null clickedView ends the click here, so no banner link opens.
        if (view == null) {
            return
        }
        val msg = "singleClick.length=" + singleClick.ignoreView.size
        if (singleClick.ignoreView.isNotEmpty()) {
            for (ignoreId in singleClick.ignoreView) {
                // Views whose id is listed in ignoreView skip the interval check and open at once.
                // A view with NO_ID never matches, even if NO_ID is listed.
                if (view.id == ignoreId && view.id != View.NO_ID) {
                    openBannerLink(listener, clickedView, position, joinPoint)
                    return
                }
            }
        }
        // Any other view opens only if ClickUtils.isClickAllowed accepts it under the annotation's
        // clickIntervals.
        if (ClickUtils.isClickAllowed(view, singleClick.clickIntervals)) {
            openBannerLink(listener, clickedView, position, joinPoint)
        }
    }

    private fun openBannerLink(
        listener: BannerPageClickListener,
        clickedView: View?,
        position: Int,
        joinPoint: JoinPoint
    ) {
        // The item list is read from the bannerViewDash view inside the fragment's layout, not
        // from pager. requireView throws if the fragment currently has no view.
        val bannerView =
            listener.fragment.requireView().findViewById<BannerViewPager<*>>(R.id.bannerViewDash)
        val bannerList = bannerView.data
        // The position indexes that list directly, and each item is expected to be a BannerBean.
        val t = bannerList[position] as BannerBean
        PushRouter.push(listener.pager.context, t.bannerInformation)
    }


    // @formatter:off
    companion object {
        private var clickJoinPoint: JoinPoint.StaticPart? = null

        /**
         * This runs on first use of the class, so clickJoinPoint is set before any onPageClick
         * builds a join point.
         */
        init {
            initPointcut()
        }
        private fun initPointcut() {
            // The static part records a method-execution of onPageClick(View, int) returning void,
            // using the declaring type string given below.
            val factory = Factory("T_XingceFragment.kt", BannerPageClickListener::class.java)
            clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onPageClick",
                    "com.solnovik.exampletest.ui.training.fragment.T_XingceFragment\$initBanner\$1\$1\$1",
                    "android.view.View:int",
                    "clickedView:position",
                    "",
                    "void"
                ),
                117
            )
        }

        /**
         * This is a class-wide cache filled on the first click and kept for every later instance.
         */
        private var clickAnnotation: Annotation? = null
    }
    // @formatter:on
}
