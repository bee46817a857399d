/*
 * Runs the splash screen's two network loads, permissions and start page. Each one goes through
 * the RxSchedulers ioScheduler transform and a DataResultObserver built with the view, and its
 * Disposable is passed to the base presenter's addDisposable. The permission load replaces the
 * locally stored permission list. The start-page load sends the view either the banner or an error
 * callback.
 */
package com.solnovik.exampletest.ui.splash.presenter

import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.bean.common.PermissionBean
import com.solnovik.exampletest.bean.storage.LoginPermission
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.permission.repository.LoginPermissionRepository
import com.solnovik.exampletest.ui.login.presenter.KtLoginPresenter
import com.solnovik.exampletest.ui.splash.contract.SplashContract
import com.solnovik.exampletest.ui.splash.model.SplashModel
import com.solnovik.exampletest.utils.StringUtils
import io.reactivex.disposables.Disposable

class SplashPresenter(view: SplashContract.View) :
    KtLoginPresenter<SplashContract.Model, SplashContract.View>(SplashModel(), view) {

    /**
     * 加载权限列表并替换本地保存的权限
     */
    fun getPermission() {
        val disposable: Disposable = model
            .getPermission()
            .compose(RxSchedulers.ioScheduler())
            .subscribeWith(object : DataResultObserver<List<PermissionBean>>(view, false) {


                // A failed permission load only shows the message as a toast, and no view callback
                // follows. The stored permissions stay as they were because deleteAll runs only on
                // success.
                override fun showError(tag: String?, msg: String?) {
                    view.showToast(msg)
                }

                override fun onSuccess(beans: List<PermissionBean>?) {

                    // Clearing before inserting makes the store match this response exactly. If
                    // beans is null or empty, the store ends with zero permissions.
                    LoginPermissionRepository.getInstance().deleteAll()
                    val list = ArrayList<LoginPermission>()
                    if (beans != null) {

                        for (bean in beans) {
                            // Only id and name are carried over from each PermissionBean.
                            list.add(LoginPermission(bean.id, bean.name))
                        }
                    }
                    LoginPermissionRepository.getInstance().insertList(list)
                }
            })
        addDisposable(disposable)
    }

    /**
     * 加载起始页
     */
    fun getStartPage() {
        val disposable: Disposable = model
            .getStartPage()
            .compose(RxSchedulers.ioScheduler())
            .subscribeWith(object : DataResultObserver<BannerBean>(view, false) {


                override fun showError(tag: String?, msg: String?) {
                    view?.onGetStartPageError()

                }

                override fun onSuccess(bean: BannerBean?) {
                    // A banner with a blank url counts as a failure, so the view has one error
                    // path for both cases. For example, a url of "  " calls onGetStartPageError
                    // just as a network error would.
                    if (bean == null || StringUtils. isBlank(bean.url)) {
                        view.onGetStartPageError()

                    } else {
                        view.onGetStartPageSuccess(bean)

                    }
                }
            })
        addDisposable(disposable)
    }


}
