/*
 * Collects an error report or feedback note about one test question, with an optional picture, and
 * passes it to WrongQuestionFeedbackPresenter to publish. initView reads the question id and a
 * type flag from the launching intent, sets the title and hint, and attaches a live character
 * counter. The add-image tap asks for storage permission and then opens the picker, whose result
 * comes back through onActivityResult. The publish tap sends the id, type, image path and text to
 * the presenter, and onPublishSuccess then closes the screen.
 */
package com.solnovik.exampletest.ui.exam

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.ui.exam.contract.WrongQuestionFeedbackContract
import com.solnovik.exampletest.ui.exam.presenter.WrongQuestionFeedbackPresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.GlideImageLoader
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.lib_common.widget.CustomTitleLayout
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

class WrongQuestionFeedbackActivity : BaseActivity<WrongQuestionFeedbackPresenter>(), WrongQuestionFeedbackContract.View {

    /**
     * Filled from the intent in initView; while it is null, the publish tap does nothing.
     */
    private var mTestQuestionId: String? = null
    /**
     * 1 selects the analysis-correction wording; any other value, including the default 0, selects
     * wrong-question feedback. The value is also sent with the report.
     */
    private var mType = 0
    /**
     * Null until the picker returns; an empty selection sets it to an empty string. It is passed
     * to publish unchanged.
     */
    private var mImagePath: String? = null

    override fun initPresenter(savedInstanceState: Bundle?): WrongQuestionFeedbackPresenter {
        return WrongQuestionFeedbackPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wrong_question_feedback
    }

    /**
     * The presenter calls this after a publish succeeds; it shows a centered toast and finishes,
     * so the user returns to the previous screen.
     */
    override fun onPublishSuccess() {
        ToastUtils2.showCenterToast("提交成功，谢谢您的宝贵意见")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 188 matches the code given to forResult in onPermissionResult, so only the picker's
            // result is handled here.
            if (requestCode == 188) {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Only the first selected item is used. Its compressed path is read because the
                // picker is opened with compression turned on.
                mImagePath = if (selectList != null && selectList.size > 0) {
                    val localMedia = selectList[0]
                    localMedia.getCompressPath()
                } else {
                    ""
                }
                Glide.with(this)
                        .load(mImagePath)
                        .into(findViewById<ImageView>(R.id.iv_image))
            }
        }
    }

    fun onViewClick(v: View) {
        when (v.id) {
            // requestEach emits one Permission per requested permission, so with only the storage
            // permission the callback runs once per tap.
            R.id.iv_add_image -> RxPermissions(this).requestEach(WRITE_EXTERNAL_STORAGE).subscribe { permission ->
                onPermissionResult(this, permission)
            }
            R.id.tv_publish -> {
                val feedbackText = findViewById<EditText>(R.id.et_feedback).text
                // Empty input is stopped here with a toast. Text made only of spaces is not empty
                // and goes through.
                if (feedbackText.isEmpty()) {
                    ToastUtils2.showCenterToast("请输入反馈内容")
                    return
                }
                // Copied to a local val so the null check can smart-cast it.
                val testQuestionId = mTestQuestionId
                if (testQuestionId != null) {
                    presenter.publish(testQuestionId, mType, mImagePath, findViewById<EditText>(
                            R.id.et_feedback).text.toString())
                }
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.color_bg_dialog_titlebar)
                .statusBarView(statusBarView)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
    }

    override fun initView() {
        applyNightMode()
        val intent = intent
        mTestQuestionId = intent.getStringExtra("testQuestionId")
        mType = intent.getIntExtra("type", 0)
        if (mType == 1) {
            findViewById<CustomTitleLayout>(R.id.title_layout).setTitle("解析纠错")
            findViewById<EditText>(R.id.et_feedback).hint = "请输入解析纠错，不超过120字"
        } else {
            findViewById<CustomTitleLayout>(R.id.title_layout).setTitle("错题反馈")
            findViewById<EditText>(R.id.et_feedback).hint = "请输入错题反馈，不超过120字"
        }
        // The watcher does not cut the text. At 120 or more characters it shows a toast and turns
        // the counter to the warning color; below 120 the counter goes back to gray.
        findViewById<EditText>(R.id.et_feedback).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) {
                    return
                }
                if (s.length >= 120) {
                    ToastUtils2.showCenterToast("字数请控制在120以内")
                    findViewById<TextView>(R.id.tv_count).setTextColor(resources.getColor(R.color.color_txt_fallibility))
                } else {
                    findViewById<TextView>(R.id.tv_count).setTextColor(resources.getColor(R.color.color_txt_exam_gray))
                }
                // For example, 35 characters show as 35/120.
                findViewById<TextView>(R.id.tv_count).text = String.format("%s/120", s.length)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    companion object {
        /**
         * This lives in the companion object, so it reaches the screen only through the activity
         * argument. On grant it opens an image gallery with a camera option, preview and
         * compression, and returns through request code 188. On denial it shows a long toast.
         */
        private fun onPermissionResult(activity: WrongQuestionFeedbackActivity, permission: Permission) {
            if (permission.granted) {
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .loadImageEngine(GlideImageLoader.getInstance())
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .previewEggs(true)
                        .forResult(188)
            } else {
                ToastUtils2.showCenterToastWithDuration("上传照片，需要打开文件读写权限", Toast.LENGTH_LONG)
            }
        }
    }
}
