/*
 * Password login screen built on KtLoginActivity, which supplies the presenter, the routing after
 * login and the closing on login. The login button stays disabled until input() sees both fields
 * filled and a valid phone number. A click also needs the consent checkbox, then sends a
 * LoginParam with auth type "MP" to the presenter.
 */
package com.solnovik.exampletest.ui.login.activity

import android.view.View
import butterknife.ButterKnife
import butterknife.OnClick
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.postparam.LoginParam
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.utils.KeyboardUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.lib_common.widget.listener.OnInputTextListener
import kotlinx.android.synthetic.main.activity_password_login.*

class PasswordLoginActivity : KtLoginActivity(), OnInputTextListener {
    @OnClick(R.id.tvSwitchCodelogin, R.id.sbLogin, R.id.tvForgetPassword)
    @SingleClick
    fun onClick(view: View) {
        when (view.getId()) {
            // If consent is unchecked, only a toast is shown and no request is sent.
            R.id.sbLogin -> if (checkBox.isChecked) {
                val loginParam = LoginParam()
                loginParam.setAccount(setPhone.getContent())
                // The password is sent in the code field of LoginParam.
                loginParam.setCode(setPassword.getContent())
                loginParam.setAuthType("MP")
                mPresenter.login(loginParam)
            } else {
                ToastUtils2.showCenterToast("请阅读隐私政策和用户协议，并勾选")
            }
            R.id.tvSwitchCodelogin -> {
                AppRouter.openCodeLogin(context)
                // Finishing here keeps the code and password login screens from piling up on the
                // stack.
                finish()
            }
            R.id.tvForgetPassword -> {
                AppRouter.openForgetPassword(context)
            }
        }
    }

    override fun initView() {
        // super sets up the subscription that closes this screen when a "login" event is posted.
        super.initView()
        ButterKnife.bind(this)
        // The button stays disabled until input() validates the fields.
        sbLogin.disable()
        setPhone.requestInputFocus()
        setSoftInputAdjustPan()
        setPhone.setOnInputTextListener(this)
        setPassword.setOnInputTextListener(this)
        titleLayout.setRightClickListener { view ->
            pushRegist(view)
        }
    }

    /**
     * 输入框变动回调
     */
    override fun input() {
        // For example, a filled phone with a blank password keeps the button disabled, and so do
        // two filled fields whose phone fails isPhoneNumber.
        if (StringUtils.allNotBlank(setPhone.getContent(), setPassword.getContent()) && StringUtils.isPhoneNumber(setPhone.getContent())) {
            sbLogin.enable()
        } else {
            sbLogin.disable()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_password_login
    }

    override fun hideKeyboard() {
        // Called from onLoginSuccess; both fields lose focus before the keyboard is hidden.
        setPhone.getEtPText().clearFocus()
        setPassword.getEtPText().clearFocus()
        KeyboardUtils.hideSoftInputInApp(setPassword.getEtPText())
    }
}
