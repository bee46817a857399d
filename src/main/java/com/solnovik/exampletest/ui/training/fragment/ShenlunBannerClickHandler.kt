/*
 * Opens the link of a tapped banner page on the T_ShenlunFragment screen, gated by a repeat-tap
 * check. onPageClick wraps the clicked view and the boxed position in an AspectJ join point and
 * passes it, with its cached @SingleClick annotation, to clickAspect. When the tap passes,
 * openBannerLink takes the BannerBean at that position and pushes its bannerInformation using
 * pager's context.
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
 * Handles taps on [T_ShenlunFragment]'s banner
 */
class ShenlunBannerClickHandler(
    private val fragment: T_ShenlunFragment,
    private val pager: BannerViewPager<*>
) : BannerViewPager.OnPageClickListener {

    /**
     * BannerViewPager 页面点击
     */
    @SingleClick
    override fun onPageClick(clickedView: View?, position: Int) {
        // Conversions.intObject boxes the position so it fits among the join point's Object
        // arguments.
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, clickedView, Conversions.intObject(position))
        // clickAnnotation starts null; the first tap reads @SingleClick by reflection with the
        // exact types View and primitive int, and stores it for later taps.
        clickAspect(
            this, clickedView, position,
            joinPoint,
            SingleClickAspect.aspectOf(), joinPoint as ProceedingJoinPoint,
            (clickAnnotation ?: ShenlunBannerClickHandler::class.java.getDeclaredMethod(
                "onPageClick", View::class.java, Int::class.javaPrimitiveType
            )
                .getAnnotation(SingleClick::class.java)
                .also { clickAnnotation = it }) as SingleClick
        )
    }

    /**
     * 打开 banner 链接
     */
    private fun openBannerLink(clickedView: View?, position: Int) {
        // Data is taken from the fragment's bannerViewDash view. A position past its end throws
        // IndexOutOfBoundsException, and a non-BannerBean element throws ClassCastException.
        val bannerDataList = (fragment.findCachedViewById(R.id.bannerViewDash) as BannerViewPager<*>).data
        val shenlunBannerBean: BannerBean = bannerDataList[position] as BannerBean
        PushRouter.push(pager.context, shenlunBannerBean.bannerInformation)
    }


    companion object {
        private lateinit var clickJoinPoint: JoinPoint.StaticPart
        private var clickAnnotation: Annotation? = null

        init {
            initJoinPoint()
        }

        @JvmStatic
        private fun initJoinPoint() {
            Factory("T_ShenlunFragment.kt", ShenlunBannerClickHandler::class.java).apply {
                clickJoinPoint = makeSJP("method-execution",
                    makeMethodSig(
                        "1", "onPageClick", "com.solnovik.exampletest.ui.training.fragment.T_ShenlunFragment\$initBanner\$1\$1\$1", "android.view.View:int", "clickedView:position", "",
                        "void"
                        ), 281)
            }
        }

        @JvmStatic
        private fun clickAspect(clickHandler: ShenlunBannerClickHandler, clickedView: View?, position: Int, joinPoint: JoinPoint, aspect: SingleClickAspect, joinPointInfo: ProceedingJoinPoint, singleClick: SingleClick) {
            // Only clickedView can match here; if it is null the method returns and nothing opens.
            val clickView = joinPointInfo.args.lastOrNull { it is View } as View? ?: return
            if (singleClick.ignoreView.isNotEmpty()) {
                singleClick.ignoreView.forEach {
                    // An id listed in ignoreView, other than -1, opens the link at once without
                    // the interval check.
                    if (clickView.id == it && it != -1) {
                        clickHandler.openBannerLink(clickedView, position)
                        return
                    }
                }
            }
            // Other taps go through only when ClickUtils.isClickAllowed accepts the view for
            // clickIntervals.
            if (ClickUtils.isClickAllowed(clickView, singleClick.clickIntervals)) {
                clickHandler.openBannerLink(clickedView, position)
            }
        }
    }

}
