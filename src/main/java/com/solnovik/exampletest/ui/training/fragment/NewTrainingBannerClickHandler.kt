/*
 * Opens a banner's link when one of its pages is tapped, after a repeat-tap check. onPageClick
 * packs the clicked view and the boxed position into an AspectJ join point. It passes that, with
 * its own @SingleClick annotation, to bannerClickAspect, which decides whether openBannerLink
 * runs. The companion's init block builds the static join point part before any tap can use it.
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
 * Handles taps on [NewTrainingFragment]'s banner
 */
class NewTrainingBannerClickHandler(
    private val fragment: NewTrainingFragment,
    private val pager: BannerViewPager<*>
) : BannerViewPager.OnPageClickListener {

    /**
     * BannerViewPager 页面点击
     */
    @SingleClick
    override fun onPageClick(clickedView: View?, position: Int) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, clickedView, Conversions.intObject(position))
        // The annotation is read by reflection only while clickAnnotation is null, then cached for
        // later taps; getDeclaredMethod needs the exact parameter types View and primitive int.
        bannerClickAspect(
            this, clickedView, position,
            joinPoint,
            SingleClickAspect.aspectOf(), joinPoint as ProceedingJoinPoint,
            (clickAnnotation ?: NewTrainingBannerClickHandler::class.java.getDeclaredMethod(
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
        // The list comes from the fragment's bannerViewDash view, not from pager; an out-of-range
        // position throws IndexOutOfBoundsException.
        val bannerDataList = (fragment.findCachedViewById(R.id.bannerViewDash) as BannerViewPager<*>).data
        val bannerBean: BannerBean = bannerDataList[position] as BannerBean
        PushRouter.push(pager.context, bannerBean.bannerInformation)
    }


    companion object {
        /**
         * Assigned in the init block below, so it is set before onPageClick reads it.
         */
        private lateinit var clickJoinPoint: JoinPoint.StaticPart
        private var clickAnnotation: Annotation? = null

        init {
            initJoinPoint()
        }

        @JvmStatic
        private fun initJoinPoint() {
            Factory("NewTrainingFragment.kt", NewTrainingBannerClickHandler::class.java).apply {
                clickJoinPoint = makeSJP("method-execution",
                    makeMethodSig(
                        "1", "onPageClick", "com.solnovik.exampletest.ui.training.fragment.NewTrainingFragment\$initBanner\$1\$1\$1", "android.view.View:int", "clickedView:position", "",
                        "void"
                        ), 275)
            }
        }

        @JvmStatic
        private fun bannerClickAspect(clickHandler: NewTrainingBannerClickHandler, clickedView: View?, position: Int, joinPoint: JoinPoint, aspect: SingleClickAspect, joinPointInfo: ProceedingJoinPoint, singleClick: SingleClick) {
            // This finds clickedView; when it is null no argument is a View and the tap is dropped
            // without opening anything.
            val clickView = joinPointInfo.args.lastOrNull { it is View } as View? ?: return
            if (singleClick.ignoreView.isNotEmpty()) {
                singleClick.ignoreView.forEach {
                    // An id listed in ignoreView, other than -1, opens the link at once and skips
                    // the interval check.
                    if (clickView.id == it && it != -1) {
                        clickHandler.openBannerLink(clickedView, position)
                        return
                    }
                }
            }
            // Otherwise the link opens only when ClickUtils.isClickAllowed accepts the view for
            // clickIntervals.
            if (ClickUtils.isClickAllowed(clickView, singleClick.clickIntervals)) {
                clickHandler.openBannerLink(clickedView, position)
            }
        }
    }

}
