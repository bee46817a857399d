package com.solnovik.exampletest.base.land.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.base.land.ext.getVmClazz

/**
 * Base for screens backed by a BaseViewModel: sets the layout (itself, or through initDataBind
 * when a subclass binds it), styles the status bar, creates the screen's view model, shows and
 * hides the loading dialog as the view model's requests ask, then calls initView and
 * createObserver.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    private var isUseDataBinding = false

    lateinit var mViewModel: VM

    /**
     * The same view model, under the names the screens read it by.
     */
    val viewModel: VM
        get() = mViewModel

    @JvmName("requireViewModel")
    fun getViewModel(): VM = mViewModel

    /**
     * This activity, for the screens that pass it on as a context.
     */
    val mActivity: AppCompatActivity
        get() = this

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /**
     * 创建LiveData数据观察者
     */
    abstract fun createObserver()

    /**
     * Sets the content through a data binding; used when setUseDataBinding(true) was called.
     */
    open fun initDataBind() {}

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    fun setUseDataBinding(isUseDataBinding: Boolean) {
        this.isUseDataBinding = isUseDataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isUseDataBinding) {
            initDataBind()
        } else {
            setContentView(getLayoutId())
        }
        initImmersionBar()
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
    }
}
