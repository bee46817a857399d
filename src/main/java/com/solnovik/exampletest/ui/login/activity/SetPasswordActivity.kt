/*
 * Collects and confirms the new password for the phone being registered and submits it through
 * RegistPresenter. initData reads the phone, starts with confirm disabled and sets both inputs to
 * report to input. confirm checks the two passwords and sends a RegistParam. onRegistSuccess saves
 * the credentials and opens profile setup. The other RegistView callbacks are left empty.
 */
package com.solnovik.exampletest.ui.login.activity

import android.os.Bundle
import android.text.TextUtils

import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.KtLoginInfoBean
import com.solnovik.exampletest.bean.postparam.RegistParam
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.login.contract.RegistContract
import com.solnovik.exampletest.ui.login.presenter.RegistPresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.lib_common.widget.listener.OnInputTextListener

import kotlinx.android.synthetic.main.activity_set_password.*

/**
 * 设置密码: the last registration step, for the phone whose SMS code RegistActivity has checked.
 */
class SetPasswordActivity : BaseActivity<RegistPresenter>(),
                            RegistContract.RegistView,
                            OnInputTextListener {

    // The "phone" extra from AppRouter.openSetPassword.
    private var phone: String? = null

    override fun getLayoutId(): Int = R.layout.activity_set_password

    override fun createPresenter(savedInstanceState: Bundle?): RegistPresenter {
        return RegistPresenter(this)
    }

    override fun initData() {
        phone = intent.getStringExtra("phone")
        // Starts disabled because input has not run yet.
        sbConfirm.disable()
        setPassword.setOnInputTextListener(this)
        setConfirmPassword.setOnInputTextListener(this)
        sbConfirm.setOnClickListener { confirm() }
    }

    // Confirm is enabled once both passwords have at least 6 characters; they are compared on
    // click.
    override fun input() {
        // E.g. "abc12" with "abc123" keeps it disabled because one is 5 characters; "abc123" twice
        // enables it.
        if (StringUtils.allNotBlank(setPassword.content, setConfirmPassword.content)
                && setPassword.content.length >= 6 && setConfirmPassword.content.length >= 6) {
            sbConfirm.enable()
        } else {
            sbConfirm.disable()
        }
    }

    private fun confirm() {
        if (!TextUtils.equals(setPassword.content, setConfirmPassword.content)) {
            ToastUtils2.showCenterToast("两次密码输入不一致")
            return
        }
        // Only the first field is checked, which is enough because the two were just found equal.
        if (!StringUtils.isAlphanumeric(setPassword.content)) {
            ToastUtils2.showCenterToast("密码必须包含字母")
            return
        }
        // account is the phone from the intent, which is null if the extra was missing. Both the
        // password and its confirmation are sent.
        presenter.regist(RegistParam().also {
            it.account = phone
            it.password = setPassword.content
            it.ensurePassword = setConfirmPassword.content
        })
    }

    /**
     * RegistPresenter has stored the token; the new account goes on to profile setup.
     */
    override fun onRegistSuccess(userInfo: KtLoginInfoBean) {
        // The phone and the password still in the field are stored as the saved login. status is
        // not checked here and is only passed on to profile setup.
        AppPrefs.setUsername(phone)
        AppPrefs.setPassword(setPassword.content)
        AppPrefs.setUserId(userInfo.userId)
        AppRouter.openSetUserInfo(context, phone, userInfo.status)
        // finish closes this step, so it is not left on the back stack under profile setup.
        finish()
    }

    override fun onLoginSuccess(phone: String, info: KtLoginInfoBean) {

    }

    override fun onSendSmsSuccess() {

    }

    override fun onCheckSuccess(phone: String) {

    }
}
