package com.solnovik.exampletest.base.land.base

import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.widget.TitleBar
import com.solnovik.exampletest.widget.dialog.LoadingDialog

/**
 * A BaseVmActivity with a plain layout, the app's loading dialog and its title bar (id title_bar).
 */
abstract class BaseActivity<VM : BaseViewModel> : BaseVmActivity<VM>() {

    private var loadingDialog: LoadingDialog? = null

    /**
     * Null when the layout has no title_bar.
     */
    fun getTitleBar(): TitleBar? = findViewById(R.id.title_bar)

    override fun showLoading(message: String) {
        // No dialog is shown for an activity that is already finishing.
        if (!isFinishing) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this)
            }
            loadingDialog!!.showWithMessage(message)
        }
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }
}
