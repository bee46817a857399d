package com.solnovik.exampletest.base.land.base.fragment

import androidx.databinding.ViewDataBinding
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.widget.dialog.LoadingDialog

/**
 * A BaseVmFragment with the app's loading dialog. DB names the layout's binding class; the
 * screens reach their views directly, so the layout is inflated as BaseVmFragment does.
 * lazyLoadData and createObserver do nothing unless a screen overrides them.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding?> : BaseVmFragment<VM>() {

    private var loadingDialog: LoadingDialog? = null

    override fun lazyLoadData() {}

    override fun createObserver() {}

    override fun showLoading(message: String?) {
        // Skipped while no activity is attached or it is finishing; the dialog needs a live window.
        val activity = activity ?: return
        if (activity.isFinishing) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity)
        }
        loadingDialog!!.showWithMessage(message)
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }
}
