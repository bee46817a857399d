/*
 * Shows an HTML string in a transparent WebView inside a fragment. The factory stores the markup
 * in the fragment arguments under the key "html", and initView reads it back from there and loads
 * it. No presenter is created.
 */
package com.solnovik.exampletest.ui.essay.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.base.mvp.BasePresenter
import kotlinx.android.synthetic.main.commonview_fragment_article_webview.*

class CommonArticleWebFragment : BaseFragment<BasePresenter<*, *>>() {
    companion object{
        fun getInstance(html: String): CommonArticleWebFragment {
            val mFragment = CommonArticleWebFragment()
            val mBundle = Bundle()
            mBundle.putString("html", html)
            mFragment.arguments = mBundle
            return mFragment
        }
    }

    private var html: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.commonview_fragment_article_webview
    }

    override fun initView(rootView: View?) {
        // A transparent colour and background alpha 0 make the WebView transparent, so the
        // fragment's own background shows behind the page.
        webview.setBackgroundColor(Color.TRANSPARENT)
        webview.background.alpha = 0
        arguments?.let { html = it.getString("html") }
        // Copying the field into a local val lets the null check smart-cast it; if no html
        // argument was passed, the WebView stays empty.
        val html = this.html
        if (null != html) {
            webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

        }

    }

    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        // Returning null means this fragment runs without a presenter.
        return null
    }
}
