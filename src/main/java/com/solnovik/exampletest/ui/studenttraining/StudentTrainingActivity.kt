/*
 * Training hub screen with five tiles, each opening another training screen; the rl_small and
 * rl_big tiles open the same exam list with 0 or 1. At startup and on every new intent, it reads
 * the fromShenlun flag and accessToken extras. When the flag is set, it compares that token with
 * the locally stored one and sends the user to re-login if they differ. The screen uses no
 * presenter.
 */
package com.solnovik.exampletest.ui.studenttraining

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.correct.DtCorrectRecodeActivity
import com.solnovik.exampletest.ui.solvingtraining.xingce.ability.CxeBasisTrainingHomeActivity
import com.solnovik.exampletest.ui.solvingtraining.xingce.method.CxeSolveTrainingHomeActivity
import com.solnovik.exampletest.ui.training1.xiaoshenlun.ShenlunExamListActivity
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2

class StudentTrainingActivity : BaseActivity<BasePresenter<*, *>?>() {
    /**
     * Both fields are overwritten on every intent, so the account check always uses the most
     * recent intent's extras.
     */
    private var isFromShenlun = false
    private var shenlunAccessToken: String? = null


    private fun getShenlunParam(intent: Intent) {
        // The default is false, so a launch without this extra skips the account check entirely.
        isFromShenlun = intent.getBooleanExtra("fromShenlun", false)

        shenlunAccessToken = intent.getStringExtra("accessToken")

    }

    // 从申论app跳转过来时，校验两边的登录账号是否一致
    private fun withShenlun() {
        if (isFromShenlun) {
            // A blank local token fails the check whatever token arrived. For example, local "abc"
            // with a null incoming token is a mismatch, so a toast is shown and re-login is
            // called.
            if (StringUtils.isBlank(AppPrefs.getToken()) || AppPrefs.getToken() != shenlunAccessToken) {

                ToastUtils2.showToast("两个app的登录账号不一致，请重新登录")
                AppRouter.reLogin(this@StudentTrainingActivity)
            }
        }
    }

    /**
     * A reused instance gets new extras only through this parameter, so the same read and check
     * run again here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            getShenlunParam(intent)
            withShenlun()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_student_training
    }

    override fun initView() {
        // The launching intent is checked before any tile is wired, so a mismatched account is
        // routed to re-login on first display.
        getShenlunParam(intent)
        withShenlun()

        findViewById<RelativeLayout>(R.id.rl_basic).setOnClickListener {
              CxeBasisTrainingHomeActivity.start(this@StudentTrainingActivity, "公考基础能力训练")

        }

        findViewById<RelativeLayout>(R.id.rl_method).setOnClickListener {
            CxeSolveTrainingHomeActivity.launch(
                this@StudentTrainingActivity,
                "公考解题方法训练"
            )
        }
        findViewById<RelativeLayout>(R.id.rl_mark).setOnClickListener {
            DtCorrectRecodeActivity.start(this@StudentTrainingActivity)

        }
        findViewById<RelativeLayout>(R.id.rl_small).setOnClickListener {
            // The integer passed to ShenlunExamListActivity.start is the only difference between
            // this tile and the next one.
            ShenlunExamListActivity.start(this@StudentTrainingActivity, 0)
        }
        findViewById<RelativeLayout>(R.id.rl_big).setOnClickListener {
            ShenlunExamListActivity.start(this@StudentTrainingActivity, 1)
        }
    }

    /**
     * Returning null is allowed because the presenter type parameter is nullable.
     */
    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

}
