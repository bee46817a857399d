/*
 * Debounces taps on a task view before starting training. onClick builds an AspectJ join point and
 * fetches the SingleClick annotation, caching it. shouldHandleClick then either passes the click
 * to startTraining or drops it. startTraining hands the fragment to T_XingceFragment.onTaskClick.
 * The static join point part and the cached annotation are shared through the companion object.
 */
package com.solnovik.exampletest.ui.training.fragment

import android.view.View
import com.solnovik.exampletest.click.ClickUtils
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.click.SingleClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 任务点击事件包装
 * TaskClickListener
 */
class TaskClickListener(private val fragment: T_XingceFragment) : View.OnClickListener {

    // @formatter:off
    @SingleClick
    override fun onClick(view: View?) {
        /** 通过 AspectJ 的切面编程来给单次点击代码加入判断 */
        // 记录传递过去的点击事件对象
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, view)

        val aspect = SingleClickAspect.aspectOf()

        // 取出所连接的方法中的注解
        val joinPointInfo = (joinPoint as ProceedingJoinPoint)
        // Reflection runs only until clickAnnotation is set; later clicks reuse the cached value.
        val singleClick = (clickAnnotation ?: run {
            val method = javaClass.getDeclaredMethod("onClick", View::class.java)
            method.getAnnotation(SingleClick::class.java).also { clickAnnotation = it }
        }) as SingleClick

        shouldHandleClick(this, view, joinPoint, aspect, joinPointInfo, singleClick)
    }
    // @formatter:on

    /** 实现 SingleClick 防抖 */
    private fun shouldHandleClick(
        listener: TaskClickListener,
        clickedView: View?,
        joinPoint: JoinPoint,
        aspect: SingleClickAspect,
        joinPointInfo: ProceedingJoinPoint,
        singleClick: SingleClick
    ) {
        var view: View? = null
        joinPointInfo.args.forEach { arg -> if (arg is View) view = arg }
        // A null view argument means the tap is dropped and training is not started.
        if (view == null) return

        val msg = "singleClick.length=" + singleClick.ignoreView.size

        // 如果当前View ID 和配置的 ID 相同，则不做通用拦截
        if (singleClick.ignoreView.isNotEmpty()) {
            // forEach is inline, so the return below leaves shouldHandleClick itself. An ignored
            // id therefore starts training without the interval check.
            singleClick.ignoreView.forEach { idRes ->
                if (view?.id == idRes && view?.id != View.NO_ID) {
                    startTraining(listener, clickedView, joinPoint)
                    return
                }
            }
        }

        // The !! is needed because view is a var assigned inside a lambda, so the earlier null
        // check does not smart-cast it. It is non-null by this point.
        if (ClickUtils.isClickAllowed(view!!, singleClick.clickIntervals)) {
            startTraining(listener, clickedView, joinPoint)
        }
    }

    private fun startTraining(listener: TaskClickListener, clickedView: View?, joinPoint: JoinPoint) {
        // The same fragment call is made whichever view was tapped.
        T_XingceFragment.onTaskClick(listener.fragment)
    }


    // @formatter:off
    companion object {
        private var clickJoinPoint: JoinPoint.StaticPart? = null

        init {
            // This runs on first use of the class, so clickJoinPoint exists before onClick needs
            // it.
            initPointcut()
        }

        private fun initPointcut() {
            val factory = Factory("T_XingceFragment.kt", TaskClickListener::class.java)
            // The static part describes execution of a public void onClick(View) on the declaring
            // type named below.
            clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.solnovik.exampletest.ui.training.fragment.T_XingceFragment\$initTask\$1",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                268
            )
        }

        /**
         * This is shared by all instances and filled lazily on the first click.
         */
        private var clickAnnotation: Annotation? = null
    }
    // @formatter:on
}
