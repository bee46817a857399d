/*
 * Base fragment that inflates a layout by id, creates a view model of the subclass's type once the
 * view exists, and shows or hides loading when that view model signals it. onViewCreated runs
 * setup in a fixed order: view model, optional Rx subscription, initView, bar view lookup and
 * inset fitting, observers, a lazy-load check, loading observers, then initData. Immersion bar
 * lifecycle calls are forwarded to a SimpleImmersionProxy, and initImmersionBar applies the bar
 * styling.
 */
package com.solnovik.exampletest.base.land.base.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.gyf.immersionbar.components.SimpleImmersionProxy
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.base.land.ext.getVmClazz
import io.reactivex.disposables.Disposable

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment(), SimpleImmersionOwner {

    lateinit var mViewModel: VM

    /**
     * The same view model, under the name the screens read it by.
     */
    val viewModel: VM
        get() = mViewModel

    lateinit var mActivity: AppCompatActivity

    protected var mView: View? = null
    protected var toolbar: Toolbar? = null
    protected var statusBarView: View? = null
    private var mDefaultRxDisposable: Disposable? = null

    /**
     * Reset to true in onViewCreated, so each newly created view gets exactly one lazyLoadData
     * call.
     */
    private var isFirst = true

    private val mSimpleImmersionProxy: SimpleImmersionProxy = SimpleImmersionProxy(this)

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    abstract fun createObserver()

    protected open fun registerDefaultObservable(): Disposable? = null

    abstract fun lazyLoadData()

    abstract fun showLoading(message: String? = "请求网络中...")

    abstract fun dismissLoading()

    /**
     * False until the first onViewCreated, and stays false when layoutId() returns 0, because no
     * view is created.
     */
    fun isInitialized(): Boolean = ::mViewModel.isInitialized

    // 首次进入 STARTED 状态时只执行一次懒加载
    private fun onVisible() {
        // Called from onViewCreated and onResume; the check normally passes in onResume, where the
        // lifecycle still reads STARTED until onResume returns.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            isFirst = false
        }
    }

    private fun registerDefUIChange() {
        // Bound to viewLifecycleOwner, so these observers are dropped with the view and added
        // again for each new one.
        mViewModel.loadingChange.showDialog.observe(this.viewLifecycleOwner) {
            showLoading()
        }
        mViewModel.loadingChange.dismissDialog.observe(this.viewLifecycleOwner) {
            dismissLoading()
        }
    }

    private fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the instance to this fragment, so later views get the
        // same view model back.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mSimpleImmersionProxy.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A layout id of 0 yields no view, so onViewCreated and all setup in it are skipped.
        return if (layoutId() != 0) {
            inflater.inflate(layoutId(), container, false)
        } else {
            null
        }
    }

    override fun onDestroyView() {
        // Disposed before super so the default subscription does not outlive the view; the field
        // is cleared for the next view.
        mDefaultRxDisposable?.dispose()
        mDefaultRxDisposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        mSimpleImmersionProxy.onDestroy()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mSimpleImmersionProxy.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        // Assigned first because registerDefaultObservable and initView in subclasses may read
        // viewModel.
        mViewModel = createViewModel()
        mDefaultRxDisposable = registerDefaultObservable()
        initView(savedInstanceState)
        statusBarView = view.findViewById<View>(R.id.status_bar_view)
        // Toolbar id is taken from the picture library's resources, not this app's.
        toolbar = view.findViewById<Toolbar>(com.luck.picture.lib.R.id.toolbar)
        fitsLayoutOverlap()
        createObserver()
        onVisible()
        registerDefUIChange()
        initData()
    }

    open fun fitsLayoutOverlap() {
        // A status bar view takes precedence over a toolbar; with neither, no inset fitting is
        // done.
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this, statusBarView)
        } else {
            toolbar?.let {
                ImmersionBar.setTitleBar(this, it)
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).keyboardEnable(true).statusBarDarkFont(true).navigationBarDarkIcon(true).init()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser)
    }

    override fun immersionBarEnabled(): Boolean = true
}
