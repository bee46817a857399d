/*
 * Displays the text passed in through the "content" intent extra in a single TextView. No
 * presenter is used, so initPresenter returns null.
 */
package com.solnovik.exampletest.ui.correct

import android.os.Bundle
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import kotlinx.android.synthetic.main.activity_my_correct_content.*

class MyCorrectContentActivity : BaseActivity<BasePresenter<*,*>>() {

    private var content: String=""
    override fun getLayoutId(): Int {
        return R.layout.activity_my_correct_content
    }

    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

    override fun initView() {
        // A missing extra shows empty text instead of null.
        content = intent.getStringExtra("content")?:""
        tv_content.text=content
    }
}
