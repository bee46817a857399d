/*
 * Runs the registration screen: the user enters a phone number and an SMS code, the presenter
 * sends the code and later verifies it, and a successful check opens the set-password screen and
 * leaves this one. Both input fields report each edit to input(), which switches the submit button
 * on or off. initView subscribes to the app event bus so that a later "login" event closes this
 * screen. onDestroy disposes that subscription and stops the code widget's countdown.
 */
package com.solnovik.exampletest.ui.login.activity

import android.os.Bundle
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.SendSmsCodeParam
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.login.contract.SmsContract
import com.solnovik.exampletest.ui.login.model.SmsModel
import com.solnovik.exampletest.ui.login.presenter.SmsPresenter
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.lib_common.widget.listener.OnInputTextListener
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_regist.*

class RegistActivity: BaseActivity<SmsPresenter<SmsContract.SmsModel, SmsContract.SmsView>>(),
    SmsContract.SmsView, OnInputTextListener {

    // Kept so onDestroy can dispose it; otherwise the subscription would keep receiving events
    // after this screen is gone.
    private var loginObserver: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_regist
    }

    // Both fields call this on every edit; the button is enabled only when both are non-blank and
    // the phone passes the phone check. A typed code with a malformed phone keeps the button
    // disabled.
    override fun input() {
        if (StringUtils.isNotBlank(setPhone.content)
            && StringUtils.isNotBlank(setCode.content)
            && StringUtils.isPhoneNumber(setPhone.content)) {
            sbLogin.enable()
        }else {
            sbLogin.disable()
        }
    }

    override fun onSendSmsSuccess() {
        ToastUtils2.showCenterToast("验证码发送成功！")
    }

    override fun initPresenter(savedInstanceState: Bundle?): SmsPresenter<SmsContract.SmsModel, SmsContract.SmsView> {
        return SmsPresenter(SmsModel(), this)
    }

    // Presenter callback after the code check passes; the verified phone goes to the next screen,
    // then onBackPressed takes this screen off the stack.
    override fun onCheckSuccess(phone: String) {
        AppRouter.openSetPassword(context, phone)
        onBackPressed()
    }

    override fun onDestroy() {
        if (loginObserver != null && !loginObserver!!.isDisposed) {
            loginObserver?.dispose()
        }
        // Stops the get-code countdown so its timer does not outlive the view.
        setCode.cancelCountDown()
        super.onDestroy()
    }
    override fun initView() {
        // Any NamedBundle named "login" finishes this screen, such as the one SetUserInfoActivity
        // posts at the end of sign-up; other names are ignored.
        loginObserver = EventBus.getInstance().observe(NamedBundle::class.java).subscribe {
            if (it.name == "login") {
                finish()
            }
        }
        // Starts disabled because both fields are empty; input() controls it from here on.
        sbLogin.disable()
        setPhone.requestInputFocus()
        setSoftInputAdjustPan()
        setCode.setOnInputTextListener(this)
        setPhone.setOnInputTextListener(this)
        // The lambda's boolean result reports whether a send request was made; it is true only
        // after the request reaches the presenter.
        setCode.setOnGetCodeClickListener {
            if (StringUtils.isBlank(setPhone.content)){
                ToastUtils2.showCenterToast("请输入手机号码")
                false
            }else if (!StringUtils.isPhoneNumber(setPhone.content)) {
                ToastUtils2.showCenterToast("请输入正确的手机号码")
                false
            }else {
                //发验证码
                val sendSmsCodeParam = SendSmsCodeParam()
                sendSmsCodeParam.account = setPhone.content
                sendSmsCodeParam.captchaType = "UR"
                presenter.sendSms(sendSmsCodeParam)
                true
            }
        }

        // Requires the agreement checkbox; the check sends the same account and captchaType as the
        // send request, plus the typed code, and its result arrives in onCheckSuccess.
        sbLogin.setOnClickListener {
            if (checkBox.isChecked) {
                val sendSmsCodeParam = SendSmsCodeParam()
                sendSmsCodeParam.account = setPhone.content
                sendSmsCodeParam.captchaType = "UR"
                sendSmsCodeParam.code = setCode.content
                presenter.checkCode(sendSmsCodeParam)
            } else {
                ToastUtils2.showCenterToast("请阅读隐私政策和用户协议，并勾选")
            }
        }
    }

}
