/*
 * Accumulation detail screen. It reads the "accumulateId" extra and asks AccumulatePresenter to
 * load that entry. On success it shows the title and renders the content as HTML-styled text.
 */
package com.solnovik.exampletest.ui.accumulate

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.AccumulateBean
import com.solnovik.exampletest.ui.accumulate.contract.AccumulateContract
import com.solnovik.exampletest.ui.accumulate.presenter.AccumulatePresenter

/**
 * 积累详情，extra "accumulateId"
 */
class AccumulateActivity : BaseActivity<AccumulatePresenter>(), AccumulateContract.View {

    override fun getLayoutId(): Int {
        return R.layout.activity_accumulate
    }

    override fun initPresenter(savedInstanceState: Bundle?): AccumulatePresenter {
        return AccumulatePresenter(this)
    }

    override fun initView() {
        // Nothing is requested without an id.
        intent.getStringExtra("accumulateId")?.let {
            presenter.getAccumulate(it)
        }
    }

    override fun onGetAccumulateSuccess(accumulate: AccumulateBean) {
        findViewById<TextView>(R.id.tv_title).text = accumulate.title
        // A null content is rendered from an empty string, so the view is left blank and null is
        // never passed to Html.fromHtml.
        findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(accumulate.content ?: "")
    }
}
