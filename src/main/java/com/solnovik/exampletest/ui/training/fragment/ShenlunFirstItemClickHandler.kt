/*
 * Routes a tap on a module item to the fragment's handler after checking login and the item's auth
 * key. onItemClick packs adapter, view and the boxed position into an AspectJ join point. It
 * passes that, with its cached @CheckLogin annotation and the CheckLoginAspect instance, to
 * firstItemClickAspect. That method either calls navigateToFirstItem, which forwards the position
 * to T_ShenlunFragment.handleFirstItemClick, or may start one-key login. The companion holds the
 * static join point part and the annotation cache, which every tap shares.
 */
package com.solnovik.exampletest.ui.training.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.auth.CheckLogin
import com.solnovik.exampletest.auth.CheckLoginAspect
import com.solnovik.exampletest.auth.LoginChecker
import com.solnovik.exampletest.auth.OneKeyLoginManager
import com.solnovik.exampletest.bean.training.ModuleBean
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.StringUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Handles taps on [T_ShenlunFragment]'s module items
 */
class ShenlunFirstItemClickHandler(
    private val fragment: T_ShenlunFragment
) : BaseQuickAdapter.OnItemClickListener {

    /**
     * 侦听 item 点击
     */
    @CheckLogin(moduleName = "trainingModule")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, arrayOf<Any?>(adapter, view, Conversions.intObject(position)))
        // The @CheckLogin annotation is read by reflection on the first tap and cached in
        // clickAnnotation, so its moduleName here is always "trainingModule".
        firstItemClickAspect(
            this, adapter, view, position,
            joinPoint,
            CheckLoginAspect.getInstance(), joinPoint as ProceedingJoinPoint,
            (clickAnnotation ?: ShenlunFirstItemClickHandler::class.java.getDeclaredMethod(
                "onItemClick",
                BaseQuickAdapter::class.java, View::class.java, Int::class.javaPrimitiveType
            )
                .getAnnotation(CheckLogin::class.java)
                .also { clickAnnotation = it }) as CheckLogin
        )
    }

    /**
     * 跳转到合适的模块
     */
    private fun navigateToFirstItem(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Passes the fragment's root view, not the tapped view, along with the position.
        T_ShenlunFragment.handleFirstItemClick(fragment, fragment.view, position)
    }

    companion object {
        /**
         * Assigned from the init block when the companion initialises, before any tap reads it.
         */
        private lateinit var clickJoinPoint: JoinPoint.StaticPart
        private var clickAnnotation: Annotation? = null

        init {
            initJoinPoint()
        }

        @JvmStatic
        private fun initJoinPoint() {
            Factory("T_ShenlunFragment.kt", ShenlunFirstItemClickHandler::class.java).apply {
                clickJoinPoint = makeSJP("method-execution",
                    makeMethodSig(
                        "1", "onItemClick", "com.solnovik.exampletest.ui.training.fragment.T_ShenlunFragment\$initFirst\$1", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "p0:p1:position", "",
                        "void"
                        ), 169)
            }
        }

        @JvmStatic
        private fun firstItemClickAspect(clickHandler: ShenlunFirstItemClickHandler, adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int, joinPoint: JoinPoint, aspect: CheckLoginAspect, joinPointInfo: ProceedingJoinPoint, singleClick: CheckLogin) {
            // A logged-in user skips every auth key check.
            if (AppPrefs.isLoggedIn()) {
                clickHandler.navigateToFirstItem(adapter, view, position)
                return
            }

            val moduleName = singleClick.moduleName
            val handler = singleClick.jumpLogin
            // The arguments are adapter, view and position in that order, which the size-3 checks
            // below rely on.
            val os = joinPointInfo.args
            var authKey: String? = null
            when (moduleName) {
                "wrongBook" -> if (os != null && os.size == 3) {
                    try {
                        val itemPosition = os[2] as Int
                        authKey = when (itemPosition) {
                            0 -> "01090100"
                            1 -> "01090200"
                            2 -> "01090300"
                            3 -> "01090400"
                            else -> null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                "trainingModule", "courseModule" -> {
                    // Looks up the tapped ModuleBean through the adapter argument. An item with a
                    // blank authKey navigates at once, and a mismatched argument list leaves
                    // authKey null.
                    if (os != null && os.size == 3 && os[0] is BaseQuickAdapter<*, *>) {
                        val bean = (os[0] as BaseQuickAdapter<*, *>).getItem(os[2].toString().toInt()) as ModuleBean
                        if (StringUtils.isBlank(bean.authKey)) {
                            clickHandler.navigateToFirstItem(adapter, view, position)
                            return
                        }
                        authKey = bean.authKey
                    }
                }

                // an unknown module name is checked as the auth key itself
                else -> authKey = moduleName
            }
            // A null or blank key, for example from position 5 under wrongBook, navigates without
            // login.
            if (StringUtils.isBlank(authKey)) {
                clickHandler.navigateToFirstItem(adapter, view, position)
            } else {
                //判断权限
                if ("00000000" == authKey || LoginChecker.isAuthorized(authKey)) {
                    // When jumpLogin is false this branch does nothing, so the tap neither
                    // navigates nor starts login.
                    if (handler) {
                        OneKeyLoginManager.getInstance().startLogin()
                    }
                } else {
                    clickHandler.navigateToFirstItem(adapter, view, position)
                }
            }
        }
    }
}
