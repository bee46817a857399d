/*
 * Base for login screens that routes the user once the presenter reports a successful login, and
 * closes itself when a "login" event arrives. The presenter is built here with a KtLoginModel and
 * this activity as its view. onLoginSuccess picks the next screen from the user's name and status,
 * or finishes login by posting a "login" event. The subscription made in initView receives that
 * event and is disposed in onDestroy.
 */
package com.solnovik.exampletest.ui.login.activity

import android.os.Bundle
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.KtLoginInfoBean
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.login.contract.LoginContract
import com.solnovik.exampletest.ui.login.model.KtLoginModel
import com.solnovik.exampletest.ui.login.presenter.KtLoginPresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.StringUtils
import io.reactivex.disposables.Disposable

abstract class KtLoginActivity : BaseActivity<KtLoginPresenter<LoginContract.LoginModel, LoginContract.LoginView>>(), LoginContract.LoginView {
    /**
     * BaseActivity gets its presenter from here, so every subclass shares the same model and view
     * wiring.
     */
    override fun initPresenter(savedInstanceState: Bundle?): KtLoginPresenter<LoginContract.LoginModel, LoginContract.LoginView> {
        return KtLoginPresenter(KtLoginModel(), this);
    }
    // 防止内存泄漏
    protected var loginObserver: Disposable? = null
    /**
     * Shared with subclasses; PasswordLoginActivity calls it from the title bar's right button.
     */
    @SingleClick
    protected fun pushRegist(view: View) {
        AppRouter.openRegist(context);
    }

    override fun onLoginSuccess(phone: String, info: KtLoginInfoBean) {
        hideKeyboard();
        // A blank name is checked first, so it wins over any status; statuses 0 to 3 each open a
        // step screen, and any other value (for example 4) counts as a finished login.
        if (StringUtils.isBlank(info.name)) {
            AppRouter.openSetUserInfo(context, phone, info.status);
        } else if (info.status == 0) {
            AppRouter.openStatusFirst(context);
        } else if (info.status == 1) {
            AppRouter.openStatusSecond(context);
        } else if (info.status == 2) {
            AppRouter.openChooseProvince(context);
        } else if (info.status == 3) {
            AppRouter.openStatusThird(context);
        } else
        {
          // Only this branch marks the user logged in and posts "login", which the subscription
          // made in initView receives.
          AppPrefs.markLoggedIn();
          EventBus.getInstance().post(NamedBundle("login"));
        }
        // Runs after every branch, so this screen closes with the exit animation once the next
        // screen is open.
        onBackPressed();
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The exit animation is set after super so that it applies to this close.
        overridePendingTransition(R.anim.no_translate, R.anim.exit_bottom_fragment)
    }

    abstract override fun hideKeyboard()

    override fun onSendSmsSuccess() {

    }

    /**
     * 校验成功回调
     */
    override fun onCheckSuccess(phone: String) {

    }

    override fun onDestroy() {
        // loginObserver stays null if initView never ran, so it is disposed only when it exists
        // and is still live.
        if (loginObserver != null && !loginObserver!!.isDisposed) {
            loginObserver!!.dispose()
        }
        super.onDestroy()
    }

    override fun showDialog(code: String?, message: String?) {
        super.showDialog(code, message)
        "code=======" + code
        // A null code never matches; only the unregistered code sends the user to registration.
        if (code != null && code.equals(DataResult.unregisteredCode())) {
            AppRouter.openRegist(context);
        }
    }

    override fun initView() {
        // Subclasses that override initView must call super, or this screen will not close on
        // login.
        loginObserver = EventBus.getInstance()
                .observe<NamedBundle>(NamedBundle::class.java)
                .subscribe({ event ->
                    // 登录成功
                    if ("login".equals(event.name)) {
                        finish()
                    }
                })
    }

}
