/*
 * Runs the main screen's network requests and routes each result to local storage, DemoHelper's
 * invite manager or MainContract.View. Every public method takes an observable from MainModel,
 * passes it through RxSchedulers.applySchedulers(), subscribes a DataResultObserver and gives the
 * subscription to addDisposable. The four requests share no state beyond the model and view held
 * by BasePresenter, so they can be called in any order.
 */
package com.solnovik.exampletest.ui.main.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.bean.common.CommonConfigBean
import com.solnovik.exampletest.bean.common.MyUserInfoBean
import com.solnovik.exampletest.bean.common.VersionBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper
import com.solnovik.exampletest.ui.main.contract.MainContract
import com.solnovik.exampletest.ui.main.model.MainModel
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.StringUtils
import io.reactivex.Observable

class MainPresenter
/**
 * 创建Model、Presenter实例
 * @param view view
 */
(view: MainContract.View)
    : BasePresenter<MainContract.Model, MainContract.View>(MainModel(), view) {

    /**
     * 获取公共配置信息
     */
    fun getCommonConfig() {

        val commonConfigObservable: Observable<DataResult<CommonConfigBean>>
        // The !! on model throws NullPointerException if BasePresenter's model is null when this
        // runs.
        commonConfigObservable = model!!.getCommonConfig().compose(RxSchedulers.applySchedulers())

        // The second constructor argument false is passed only here and in UserInfoObserver;
        // getPopupImage and getUpdateVersion use the one-argument form.
        addDisposable(commonConfigObservable
                .subscribeWith(object : KtBaseObserver<CommonConfigBean>(view, false) {

                    override fun onSuccess(bean: CommonConfigBean?) {
                        if (bean != null) {
                            // A blank userName is not written, so the previously stored live
                            // username survives a response that omits it.
                            if (StringUtils.isNotBlank(bean!!.userName)) {
                                AppPrefs.setLiveUsername(bean!!.userName)
                            }
                            AppPrefs.setThinkingAnswerMaxLength(bean!!.numberOfWordsOfEssay)
                            // The integer flag becomes a boolean only on an exact match: 1 gives
                            // true, while 0, 2 or any other value gives false.
                            AppPrefs.setStudent(bean!!.isStudent == 1)
                            AppPrefs.setClassName(bean!!.className)
                            AppPrefs.setHeartInterval(bean!!.countInterval)
                            AppPrefs.setAppCommentNotify(bean!!.appCommentNotify)
                            AppPrefs.setAppCommentNotifyText(bean!!.appCommentText)
                            AppPrefs.setEssayCorrectCount(bean!!.numberOfEssayCorrecting)
                            AppPrefs.setTakingMaterialUrl(bean!!.takingMaterialUrl)
                            AppPrefs.setShowMaterialIcon(bean!!.showMaterialIcon)
                            // The preferences above are saved even when the view is gone; only the
                            // display step is skipped when view is null.
                            if (view != null) {
                                view!!.showCommonConfig(bean!!)
                            }
                        }
                    }

                    // This override does not call super, so any error handling in
                    // DataResultObserver is bypassed and AppPrefs keeps its old values.
                    override fun onError(e: Throwable) {
                        // 获取配置失败时不做处理
                    }
                }))

    }

    fun getPopupImage() {

        val bannerObservable: Observable<DataResult<BannerBean>>
        bannerObservable = model!!.getPopupImage().compose(RxSchedulers.applySchedulers())

        addDisposable(bannerObservable
                .subscribeWith(object : KtBaseObserver<BannerBean>(view) {
                    override fun onSuccess(bean: BannerBean?) {
                        // A null banner shows nothing, and view is asserted non-null here rather
                        // than checked.
                        if (bean != null) {
                            view!!.showPopupImage(bean!!)
                        }
                    }
                }))
    }

    /**
     * 获取更新版本
     */
    fun getUpdateVersion() {

        val versionObservable: Observable<DataResult<VersionBean>>
        versionObservable = model!!.getUpdateVersion().compose(RxSchedulers.applySchedulers())
        addDisposable(versionObservable
                .subscribeWith(object : KtBaseObserver<VersionBean>(view) {
                    // A reported error reaches the view as noUpdateVersion, the same callback as a
                    // null result, so the view cannot tell a failure from "no new version".
                    override fun showError(errorCode: String?, errorMessage: String?) {
                        view!!.noUpdateVersion()
                    }

                    override fun onSuccess(t: VersionBean?) {

                        if (t == null) {
                            "t====" + t
                            view!!.noUpdateVersion()
                        } else {
                            "t112312====" + t
                            view!!.showUpdateVersion(t!!)
                        }
                    }
                }))
    }

    /**
     * 获取我的个人信息
     */
    fun getUserInfo() {
        val myUserInfoBeanObservable: Observable<DataResult<MyUserInfoBean>>
        myUserInfoBeanObservable = model!!.getUserInfo().compose(RxSchedulers.applySchedulers<DataResult<MyUserInfoBean>>())
        addDisposable(myUserInfoBeanObservable.subscribeWith(UserInfoObserver(view)))
    }

    // Declared as a nested class, not inner, so it holds no reference to the presenter, only to
    // the view passed to its base class.
    class UserInfoObserver(view: MainContract.View) : KtBaseObserver<MyUserInfoBean>(view, false) {
        override fun onSuccess(myUserInfoBean: MyUserInfoBean?) {
            if (myUserInfoBean != null) {
                // Name and avatar go to the invite manager only; the view is not notified, and a
                // null bean leaves the current values unchanged.
                DemoHelper.getInstance().getInviteManager().setCurrentUserName(myUserInfoBean.getName())
                DemoHelper.getInstance().getInviteManager().setCurrentUserAvatar(myUserInfoBean.getAvatar())
            }
        }
    }

}
