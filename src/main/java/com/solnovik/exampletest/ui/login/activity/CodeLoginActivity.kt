/*
 * Drives an SMS-code login screen. Every change in the phone or code widget calls input(), which
 * recomputes whether the login button is enabled: both fields must be non-blank and the phone must
 * pass StringUtils.isPhoneNumber. The get-code control validates the phone, asks the presenter to
 * send an SMS and moves focus to the code field. The login button builds a LoginParam with
 * authType "MC" and hands it to the presenter, but only when the agreement checkbox is ticked. The
 * code widget's countdown is cancelled when the activity is destroyed.
 */
package com.solnovik.exampletest.ui.login.activity

import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick

import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.bean.common.SendSmsCodeParam
import com.solnovik.exampletest.bean.postparam.LoginParam
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.utils.KeyboardUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.lib_common.widget.listener.OnInputTextListener

import kotlinx.android.synthetic.main.activity_code_login.*

/**
 * 验证码登录
 */
class CodeLoginActivity : KtLoginActivity(), OnInputTextListener {

    override fun getLayoutId(): Int = R.layout.activity_code_login

    override fun initView() {
        super.initView()
        ButterKnife.bind(this)

        titleLayout.setRightClickListener { pushRegist(it) }

        // The button starts disabled; only checkInfo enables it, once both fields hold valid
        // input.
        sbLogin.disable()
        setPhone.run {
            requestInputFocus()
        }
        setSoftInputAdjustPan()
        setPhone.setOnInputTextListener(this)
        setCode.setOnInputTextListener(this)
        // The listener receives sendCodeClicked's Boolean, which is true only when an SMS request
        // was actually sent.
        setCode.setOnGetCodeClickListener { sendCodeClicked() }
    }


    @SingleClick
    @OnClick(R.id.tvSwitchCodelogin, R.id.sbLogin)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tvSwitchCodelogin -> {
                AppRouter.openPasswordLogin(context)
                finish()
            }
            R.id.sbLogin -> {
                // Without the ticked agreement checkbox, no request is made and a toast asks the
                // user to read and tick it.
                if (checkBox.isChecked) {
                    val mLoginParam = LoginParam().also {
                        it.account = setPhone.content
                        it.code = setCode.content
                        it.authType = "MC"
                    }
                    mPresenter.login(mLoginParam)
                } else {
                    ToastUtils2.showCenterToast("请阅读隐私政策和用户协议，并勾选")
                }
            }
        }
    }

    // Both setPhone and setCode report changes here, so the button state follows edits to either
    // field.
    override fun input() {
        checkInfo()
    }

    override fun hideKeyboard() {
        setPhone.etPText.clearFocus()
        setCode.etPText.clearFocus()
        KeyboardUtils.hideSoftInputInApp(setPhone.etPText)
    }

    // Example: a valid phone with a blank code makes allNotBlank false, so the button stays
    // disabled.
    fun checkInfo() {
        if (StringUtils.allNotBlank(setPhone.content, setCode.content)
                && StringUtils.isPhoneNumber(setPhone.content)) {
            sbLogin.enable()
        } else {
            sbLogin.disable()
        }
    }

    @Override
    override fun onDestroy() {
        setCode.cancelCountDown()
        super.onDestroy()
    }


    // The checks run in order (blank phone, then bad format); either one shows a toast and falls
    // through to return false.
    private fun sendCodeClicked(): Boolean {
        when {
            StringUtils.isBlank(setPhone.content) -> ToastUtils2.showCenterToast("请输入手机号码")
            !StringUtils.isPhoneNumber(setPhone.content) -> ToastUtils2.showCenterToast("请输入正确的手机号码")
            else -> {
                mPresenter.sendSms(SendSmsCodeParam().also {
                    it.account = setPhone.content
                    it.captchaType = "UA"
                })
                // Focus moves to the code field so the received code can be typed straight away.
                setCode.requestInputFocus()
                return true
            }
        }

        return false
    }
}
