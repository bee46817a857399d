/*
 * Lets the user set a new password after confirming a phone number with an SMS code. When a
 * "phone" extra is passed in, the phone field is filled in and locked, and the title changes to
 * the change-password wording. The confirm button is enabled by input() only when all four fields
 * are non-blank and both passwords are at least six characters long. Tapping it checks that the
 * passwords match and pass isAlphanumeric, then sends a RegistParam to the presenter's
 * updatePassword. On success a toast is shown and the screen goes back; the code countdown is
 * cancelled on destroy.
 */
package com.solnovik.exampletest.ui.login.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick

import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.SendSmsCodeParam
import com.solnovik.exampletest.bean.postparam.RegistParam
import com.solnovik.exampletest.ui.login.contract.PasswordContract
import com.solnovik.exampletest.ui.login.presenter.PasswordPresenter
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.lib_common.widget.listener.OnInputTextListener

import kotlinx.android.synthetic.main.activity_forget_password.*

/**
 * 忘记密码
 */
class ForgetPasswordActivity : BaseActivity<PasswordPresenter>(),
                               PasswordContract.View,
                               OnInputTextListener {

    override fun getLayoutId(): Int = R.layout.activity_forget_password


    override fun initPresenter(savedInstanceState: Bundle?): PasswordPresenter {
        return PasswordPresenter(this)
    }

    override fun initView() {
        ButterKnife.bind(this)
        // This is null when the extra is absent; the phone field then stays editable and the
        // default title is kept.
        phone = intent.getStringExtra("phone")
        phone?.let {
            tvSecondTitle.text = "修改密码"
            setPhone.run {
                // Editing is turned off before the number is filled in, so the account being
                // changed cannot be altered.
                setCanEdit(false)
                setPhone(it)
            }
        }

        sbConfirm.disable()
        setPhone.setOnInputTextListener(this)
        setCode.setOnInputTextListener(this)
        setPassword.setOnInputTextListener(this)
        setConfirmPassword.setOnInputTextListener(this)
        setCode.setOnGetCodeClickListener { sendCodeClicked() }
    }

    override fun input() {

        // Example: "abc12" and "abc123" fail because the first is only 5 characters long. Whether
        // the two passwords match is checked only when confirm is tapped.
        if (StringUtils.allNotBlank(
                        setPhone.content,
                        setCode.content,
                        setPassword.content,
                        setConfirmPassword.content
                ) && setPassword.content.length >= 6 && setConfirmPassword.content.length >= 6) {
            sbConfirm.enable()
        } else {
            sbConfirm.disable()
        }
    }


    @OnClick(R.id.sbConfirm)
    fun onClick(view: View) {
        when (view.id) {
            R.id.sbConfirm -> {
                // On a mismatch the method shows a toast and returns before any request is sent.
                if (!TextUtils.equals(setPassword.content, setConfirmPassword.content)) {
                    ToastUtils2.showCenterToast("两次密码输入不一致")
                    return
                }

                // A password that fails isAlphanumeric is rejected with a toast and never sent.
                if (!StringUtils.isAlphanumeric(setPassword.content)) {
                    ToastUtils2.showCenterToast("密码必须包含字母")
                    return
                }

                mPresenter.updatePassword(RegistParam().also {
                    it.account = setPhone.content
                    it.code = setCode.content
                    it.password = setPassword.content
                    it.ensurePassword = setConfirmPassword.content
                })
            }
        }

    }


    @Override
    override fun onDestroy() {
        setCode.cancelCountDown()
        super.onDestroy()
    }


    // Same validation as code login, but the captchaType is "UP" and focus is not moved.
    private fun sendCodeClicked(): Boolean {
        when {
            StringUtils.isBlank(setPhone.content) -> ToastUtils2.showCenterToast("请输入手机号码")
            !StringUtils.isPhoneNumber(setPhone.content) -> ToastUtils2.showCenterToast("请输入正确的手机号码")
            else -> {
                mPresenter.sendSms(SendSmsCodeParam().also {
                    it.account = setPhone.content
                    it.captchaType = "UP"
                })
                return true
            }
        }

        return false
    }

    override fun onCheckSuccess(phone: String) {

    }

    override fun onUpdatePasswordSuccess() {
        ToastUtils2.showCenterToast("密码修改成功")
        // Leaves the screen after the success toast.
        onBackPressed()
    }

    override fun onSendSmsSuccess() {

    }

    // Set from the intent in initView and read only there.
    private var phone: String? = null

}
