/*
 * Inflates a notebook screen with three tappable rows, each opening a different screen through
 * AppRouter from its click handler. No presenter is created, so all behaviour lives in initView.
 * Each handler carries CheckLogin with its own module name, plus SingleClick, and its body does
 * nothing but route.
 */
package com.solnovik.exampletest.ui.notebook

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.auth.CheckLogin
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.router.AppRouter

/**
 * 笔记本
 */
class NoteBookActivity : BaseActivity<BasePresenter<*, *>>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_note_book
    }

    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        // Returning null leaves this screen without a presenter.
        return null
    }


    override fun initView() {
        // An object expression, not a lambda, lets the CheckLogin and SingleClick annotations sit
        // on the onClick method itself.
        findViewById<LinearLayout>(R.id.ll_notes).setOnClickListener(object : View.OnClickListener {
            @CheckLogin(moduleName = "01100000")
            @SingleClick
            override fun onClick(v: View?) {
                AppRouter.openExcerptBookListFromNotes(context)
            }
        })

        // Same pattern as the notes row, with a different module name and router target.
        findViewById<LinearLayout>(R.id.ll_conclusion).setOnClickListener(object : View.OnClickListener {
            @CheckLogin(moduleName = "01130000")
            @SingleClick
            override fun onClick(v: View?) {
                AppRouter.openNote(context)
            }
        })

        findViewById<LinearLayout>(R.id.ll_good).setOnClickListener(object : View.OnClickListener {
            @CheckLogin(moduleName = "01120000")
            @SingleClick
            override fun onClick(v: View?) {
                AppRouter.openGoodTopic(context)
            }
        })

    }
}
