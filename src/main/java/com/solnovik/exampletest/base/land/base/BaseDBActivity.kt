/*
 * An activity base that turns on data binding before the parent's creation runs, inflates the
 * layout through DataBindingUtil and makes the activity the binding's lifecycle owner. It
 * implements the loading hooks with one lazily created LoadingDialog that is reused across calls
 * and skipped once the activity is finishing. Two ViewModels come from the Application's provider
 * on first access.
 */
package com.solnovik.exampletest.base.land.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solnovik.exampletest.AppApplication
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.widget.dialog.LoadingDialog
import me.hgj.jetpackmvvm.demo.app.event.AppViewModel
import me.hgj.jetpackmvvm.demo.app.event.EventViewModel
import java.util.Objects

abstract class BaseDBActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    /**
     * Assigned in initDataBind; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDatabind: DB
    var loadingDialog: LoadingDialog? = null

    override fun showLoading(message: String) {
        if (!this.isFinishing) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this)
            }
            loadingDialog!!.showWithMessage(message)
        }
    }

    override fun dismissLoading() {
        if (!this.isFinishing) {
            // Creates a dialog even when only dismissing, so dismiss is never called on null.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this)
            }
            loadingDialog!!.dismiss()
        }
    }


    val appViewModel: AppViewModel by lazy {
        // Throws NullPointerException with this message when the application is not an
        // AppApplication.
        Objects.requireNonNull<AppApplication>(application as? AppApplication, "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法").getAppViewModelProvider().get(
            AppViewModel::class.java)
    }


    val eventViewModel: EventViewModel by lazy {
        Objects.requireNonNull<AppApplication>(application as? AppApplication, "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法").getAppViewModelProvider().get(
            EventViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place when the parent's creation
        // sequence runs.
        setUseDataBinding(true)
        super.onCreate(savedInstanceState)
    }


    override fun initDataBind() {
        mDatabind = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData used in the layout update the views while this activity's lifecycle is
        // active.
        mDatabind.lifecycleOwner = this
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun createObserver() {

    }
}
