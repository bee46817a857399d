/*
 * Routes a tapped banner to a screen chosen by its type string and, for in-app targets, by its
 * uri. push hands each type to one private opener. Each opener passes fields of the
 * BannerInformation on to AppRouter, the web view activity, ShenlunExamListActivity or
 * OpenMiniApplicationUtils. The Boolean result tells the caller whether the banner matched a known
 * destination.
 */
package com.solnovik.exampletest.router

import android.content.Context
import com.solnovik.exampletest.bean.common.BannerInformation
import com.solnovik.exampletest.ui.login.activity.XWebViewActivity
import com.solnovik.exampletest.ui.training1.xiaoshenlun.ShenlunExamListActivity
import com.solnovik.exampletest.utils.OpenMiniApplicationUtils

object PushRouter {

    /*

    1:图片
    3：h5
    5: app内跳转
    6：小程序AppId

    */
    @JvmStatic
    fun push(context: Context, info: BannerInformation): Boolean {
        // Types "1", "3", "4" and "6" always yield true. Type "5" returns openAppHome's own
        // result, so type "5" with uri "APP11" gives false, as does any unlisted type such as "2".
        when(info.type) {
            "1" -> openImage(context, info)
            "3" -> openH5(context, info)
            "4" -> openCourse(context, info)
            "5" -> return openAppHome(context, info)
            "6" -> openMiniPro(context, info)
            else -> return false
        }
        return true
    }

    private fun openCourse(context: Context, info: BannerInformation) {
        AppRouter.openGeneralCourses(context, info.uri)
    }

    private fun openH5(context: Context, info: BannerInformation) {
        // name and uri each fill two argument positions, alongside title and image.
        XWebViewActivity.startWithShare(
            context,
            info.name,
            info.uri,
            info.name,
            info.title,
            info.image,
            info.uri
        )
    }
    private fun openImage(context: Context, info: BannerInformation) {
        AppRouter.openBannerImageDetail(
            context,
            info.uri,
            info.name
        )
    }

    private fun openMiniPro(context: Context, info: BannerInformation) {
        OpenMiniApplicationUtils.open(context, info.contentId, info.uri)
    }

    // Returns false when the uri names no known in-app target.
    private fun openAppHome(context: Context, info: BannerInformation): Boolean {
        // Matching is exact on the whole string, so "app1" or "APP1 " falls to else. APP8 and APP9
        // open the same list with 1 and 0, and APP10 is the only target that uses contentId.
        when(info.uri) {
            "APP1" ->  AppRouter.openThinkingTraining(context)
            "APP2" ->  AppRouter.openNewBieTraining(context)
            "APP3" ->  AppRouter.openPrepareWork(context)
            "APP4" ->  AppRouter.openMockSignUp(context, false)
            "APP5" ->  AppRouter.openMethodTraining(context, null)
            "APP6" ->  AppRouter.openModuleTrainingUpdate(context)
            "APP7" ->  AppRouter.openWrongExercise(context)
            "APP8" ->  ShenlunExamListActivity.start(context, 1)
            "APP9" ->  ShenlunExamListActivity.start(context, 0)
            "APP10" -> AppRouter.openCorrectDetail(context, info.contentId)
            else -> return false
        }
        return true
    }
}
