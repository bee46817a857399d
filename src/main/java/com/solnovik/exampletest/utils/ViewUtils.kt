/*
 * Builds empty-state views for lists by inflating layouts and then adjusting an image's margins
 * and resource or a label's text. It also removes RecyclerView item animations and slows ViewPager
 * page changes by swapping its private Scroller through reflection. Every empty view is inflated
 * without a parent, so the caller must attach it, and some get a fixed id so they can be found
 * again.
 */
package com.solnovik.exampletest.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Scroller
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.solnovik.exampletest.R

object ViewUtils {

    //禁用掉RecyclerView的动画
    fun closeAnim(recyclerView: RecyclerView){
        // Zero durations make add, change, remove and move updates instant. Turning off
        // supportsChangeAnimations also stops the cross-fade that notifyItemChanged would
        // otherwise run.
        recyclerView.itemAnimator?.apply {
            addDuration = 0
            changeDuration = 0
            removeDuration = 0
            moveDuration = 0
        }
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    //优惠券为空时展示布局
    fun getCouponEmpty(context: Context): View {
        // The id is set in code so the detached view can be looked up later by R.id.empty_coupon.
        val view = LayoutInflater.from(context).inflate(R.layout.empty_coupon,null)
        view.id = R.id.empty_coupon
        return view
    }
    //积分明细为空时展示布局
    fun getIntegralDetailEmpty(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.empty_integral_detail,null)
        // This reuses R.id.empty_coupon, so this view and the coupon empty view carry the same id.
        view.id = R.id.empty_coupon
        return view
    }

    //反馈为空时展示布局
    fun getReplayLearningFeedBackEmpty(
        context: Context,
        @DrawableRes resId: Int = R.mipmap.empty_replay_learning_feedback,
        top: Int = MediaViewUtils.dipToPxInt(160),
        bottom: Int = 0
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.empty_replay_learning,null)
        // The cast to FrameLayout.LayoutParams holds only while iv_empty sits in a FrameLayout in
        // empty_replay_learning. If that parent changes, this throws ClassCastException. The
        // default top margin is 160dp converted to pixels by MediaViewUtils.
        val param = (view.findViewById(R.id.iv_empty) as ImageView).layoutParams as FrameLayout.LayoutParams
        param.topMargin = top
        param.bottomMargin = bottom
        (view.findViewById(R.id.iv_empty) as ImageView).layoutParams = param
        (view.findViewById(R.id.iv_empty) as ImageView).setImageResource(resId)
        return view
    }

    fun getProblemSolitaireEmpty(
        context: Context,
        @DrawableRes resId: Int = R.mipmap.empty_replay_learning_statistics,
        text: String = "暂无问题",
        top: Int = MediaViewUtils.dipToPxInt(76),
        bottom: Int = MediaViewUtils.dipToPxInt(20)
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.empty_problem_solitaire,null)
        // The same pattern as above, but iv_empty must have a LinearLayout parent here. Defaults
        // are a 76dp top margin, a 20dp bottom margin and the label 暂无问题.
        val param = (view.findViewById(R.id.iv_empty) as ImageView).layoutParams as LinearLayout.LayoutParams
        param.topMargin = top
        param.bottomMargin = bottom
        (view.findViewById(R.id.iv_empty) as ImageView).layoutParams = param
        (view.findViewById(R.id.iv_empty) as ImageView).setImageResource(resId)
        (view.findViewById(R.id.tv_empty) as TextView).text = text
        return view
    }
    /**
     * 文档为空时显示
     */
    fun getDocumentEmptyView(
        context: Context,
        text: String
    ): View {
        // Only the label text is customised. The image comes from the layout unchanged.
        val view = LayoutInflater.from(context).inflate(R.layout.empty_thinking_training,null)
        (view.findViewById(R.id.tv_empty_text) as TextView).text = text
        return view
    }

    fun getMainTaskEmpty(
        context: Context
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.empty_main_task, null)
        // The fixed id lets callers find or remove this empty view by R.id.empty_main_task.
        view.id = R.id.empty_main_task
        return view
    }

    fun setViewPagerScroller(context: Context, viewPager: ViewPager) {
        try {
            // mScroller is a private instance field, so it must be made accessible before it can
            // be written.
            val mScroller = ViewPager::class.java
                .getDeclaredField("mScroller")
            mScroller.isAccessible = true

            // sInterpolator is static, which is why it is read with get(null). Reusing it keeps
            // the pager's easing curve.
            val sInterpolator = ViewPager::class.java
                .getDeclaredField("sInterpolator")
            sInterpolator.isAccessible = true

            // 用翻倍滚动时长的Scroller替换ViewPager自带的Scroller
            mScroller.set(
                viewPager, object : Scroller(context, sInterpolator.get(null) as Interpolator) {
                    override fun startScroll(
                        startX: Int,
                        startY: Int,
                        dx: Int,
                        dy: Int,
                        duration: Int
                    ) {
                        // Doubling the duration slows every page change, so a 300 ms scroll takes
                        // 600 ms. If either field is missing, the exceptions are swallowed and the
                        // pager keeps its default Scroller.
                        super.startScroll(startX, startY, dx, dy, 2 * duration)
                    }
                })
        } catch (ignored: NoSuchFieldException) {
        } catch (ignored: IllegalAccessException) {
        }

    }

    fun setViewPagerScroller(context: Context, viewPager: ViewPager2) {
    }
}
