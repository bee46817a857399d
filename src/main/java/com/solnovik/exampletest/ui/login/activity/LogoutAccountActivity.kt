/*
 * Lets the user delete their account. It shows the stored phone number masked and keeps the logout
 * button disabled until the agreement box is checked. A click asks the presenter to unregister the
 * account. On success it clears the local login state, broadcasts "login_out", opens the main
 * screen and finishes.
 */
package com.solnovik.exampletest.ui.login.activity

import android.os.Bundle
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.data.PrefsHelper
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.login.contract.LogoutAccountContract
import com.solnovik.exampletest.ui.login.presenter.LogoutAccountPresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.StringUtils
import kotlinx.android.synthetic.main.activity_logout_account.*

class LogoutAccountActivity : BaseActivity<LogoutAccountPresenter>(), LogoutAccountContract.View, View.OnClickListener {
    override fun initPresenter(savedInstanceState: Bundle?): LogoutAccountPresenter {
        return LogoutAccountPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_logout_account
    }

    override fun onClick(view: View?) {
        when (view?.getId()) {
            R.id.sb_logout -> {
                // The presenter reports success back through onUnRegisterAccountSuccess.
                mPresenter.unRegisterAccount();
            }
        }
    }

    override fun initView() {
        // The button starts disabled, so the checkbox must be ticked before any request can be
        // sent.
        sb_logout.disable();
        // The phone number is read from preferences under "username" and is only ever shown
        // masked.
        val username = PrefsHelper.getDefaultInstance().getString("username")
        tv_mobile.text = "将" + StringUtils.maskPhoneNumber(username) + "所绑定的账号注销";
        sb_logout.setOnClickListener(this);
        // Unticking the box disables the button again.
        cb_agreen.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    sb_logout.enable()
                }
                else -> {
                    sb_logout.disable()
                }
            }
        }
    }

    override fun onUnRegisterAccountSuccess() {
        // Local login state is cleared before "login_out" is broadcast, so listeners already see a
        // logged-out user; main then opens with message type "-1".
        AppPrefs.logout();
        EventBus.getInstance().post(NamedBundle("login_out"))
        AppRouter.openMainWithMessageType(context, "-1");
        finish()
    }
}
