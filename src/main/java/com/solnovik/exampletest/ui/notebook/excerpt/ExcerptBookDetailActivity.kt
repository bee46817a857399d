/*
 * Shows one excerpt note passed in through the intent and lets the user delete it. initView reads
 * the parcelable "detail" extra and fills in the content, the formatted creation time and the star
 * rating. The title bar's right button opens a delete dialog, then a confirmation dialog, which
 * asks the view model to delete the note. createObserver watches the view model's delete state
 * and, on success, returns RESULT_OK to the caller and closes the screen.
 */
package com.solnovik.exampletest.ui.notebook.excerpt

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.bean.common.ExcerptNoteDetailBean
import com.solnovik.exampletest.bean.postparam.UpdateNoteParam
import com.solnovik.exampletest.databinding.ActivityExcerptdetail1Binding
import com.solnovik.exampletest.ui.notebook.viewmodel.ExcerptViewModel
import com.solnovik.exampletest.ui.notebook.widget.ExcerptDeleteDialog
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.LogUtils
import com.solnovik.exampletest.widget.TitleBar
import com.solnovik.exampletest.widget.dialog.OneButtonConfirmDialog
import kotlinx.android.synthetic.main.activity_excerptdetail1.*

class ExcerptBookDetailActivity : BaseDBActivity<ExcerptViewModel, ActivityExcerptdetail1Binding>() {


    // The dialog is created on first use and reused every time it is shown.
    val excerptBookDeleteDialog: ExcerptDeleteDialog by lazy { ExcerptDeleteDialog(this) }
    var detail: ExcerptNoteDetailBean? = null


    override fun createObserver() {
        mViewModel.deleteNoteUiState.observe(this) {
            LogUtils.d("sssss", "显示observer")
            if (it.isSuccess) {
                setResult(Activity.RESULT_OK, Intent().putExtra("value", "I am back !"))
                finish()
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_excerptdetail1
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is null if the extra is absent, in which case the block below is skipped and the
        // views keep their layout defaults.
        detail = intent.getParcelableExtra("detail")
        detail?.run {
            tv_content.text = content.toString()
            tv_time.text = DateTimeUtils.formatWithPattern(createTime, "yyyy-MM-dd HH:mm:ss")
            // Sets the rating bar's height to the pixel height of the full-star bitmap.
            var b = BitmapFactory.decodeResource(resources, R.mipmap.star_full)
            var height = b.height
            var lp = ratingbar.layoutParams
            lp.height=height
            ratingbar.layoutParams=lp
            ratingbar.rating=star.toFloat()
        }
        title_bar.setOnTitleBarClickListener(object :
            TitleBar.OnTitleBarClickListener {
            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View, type: Boolean) {
                showDeleteDialog()
            }

            override fun onLeftClick(v: View, type: Boolean) {
            }

        })

    }

    //监听弹出的delete框的按钮响应事件
    private fun showDeleteDialog() {
        excerptBookDeleteDialog.show()
        // The callback is attached after show(). Pressing delete closes this dialog before the
        // confirmation dialog opens.
        excerptBookDeleteDialog.setCallback(object : ExcerptDeleteDialog.CallBack {
            override fun delete() {
                excerptBookDeleteDialog.dismiss()
                OneButtonConfirmDialog(this@ExcerptBookDetailActivity, "确认删除摘记") {
                    // Only a true result sends the delete request. The screen closes later, from
                    // the observer in createObserver, once the delete succeeds.
                    if (it) {
                        val list = mutableListOf<String>()
                        list.add(detail?.id ?: "")
                        val param = UpdateNoteParam("", list)
                        mViewModel.requestDeleteExcerptNote(param)
                    }
                }.run {
                    show()
                    setTextColor(getResources().getColor(R.color.dialog_button))
                }

            }

        })
    }


}
