/*
 * Runs the profile step after sign-up: it collects a nickname and an optional avatar, submits them
 * through the presenter, and then routes onward according to a status passed in the intent.
 * Tapping the avatar asks for storage permission and opens the image picker, and onActivityResult
 * stores the compressed path and shows a round preview. On submit, a chosen avatar is uploaded
 * first, and onUploadFileSuccess then sends the profile with the uploaded file's path and id.
 * Without an avatar the profile is sent straight away with empty file fields. Both routes end in
 * onUploadSuccess.
 */
package com.solnovik.exampletest.ui.login.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.FileBean
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.login.contract.SetUserInfoContract
import com.solnovik.exampletest.ui.login.presenter.SetUserInfoPresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.GlideImageLoader
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_set_user_info.*

class SetUserInfoActivity: BaseActivity<SetUserInfoPresenter>(), SetUserInfoContract.SetUserInfoView {

    // Set from the "status" intent extra, defaulting to 0; onUploadSuccess uses it to choose the
    // next screen.
    private var status = 0

    override fun onUploadFileSuccess(file: FileBean) {
        // Second step of the avatar route: the nickname is read again at this point, and a missing
        // phone is sent as "".
        presenter.setUserInfo(phone ?: "", setNickName.content, file.path, file.id)
    }

    private var phone: String? = null

    // Compressed path of the picked image; it stays null until an image is picked and becomes ""
    // when the picker returns none, and the submit handler treats both as no avatar.
    private var avatarPath: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_set_user_info
    }

    override fun initPresenter(savedInstanceState: Bundle?): SetUserInfoPresenter {
        return SetUserInfoPresenter(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 must match the request code passed to .forResult(188) below.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            val images = PictureSelector.obtainMultipleResult(data)
            if (images != null && images.size > 0) {
                // selectionMode(1) asks for a single pick, so only the first result is used.
                avatarPath = images[0].getCompressPath()
            } else {
                avatarPath = ""
            }
            Glide.with(this).load(avatarPath).apply(RequestOptions.bitmapTransform(CircleCrop())).into(ivAvatar)
        }
    }

    override fun onUploadSuccess() {
        // Status values 0 to 3 each open a specific next screen; any other value marks the user
        // logged in and posts "login", which RegistActivity listens for to close itself.
        when(status){
            0 -> AppRouter.openStatusFirst(context)
            1 -> AppRouter.openStatusSecond(context)
            2 -> AppRouter.openChooseProvince(context)
            3 -> AppRouter.openStatusThird(context)
            else ->{
                AppPrefs.markLoggedIn()
                EventBus.getInstance().post(NamedBundle("login"))
            }
        }

        // Runs on every branch, so this screen never stays on the back stack.
        finish()
    }

    override fun initView() {
        phone = intent.getStringExtra("phone")
        status = intent.getIntExtra("status", 0)
        sbLogin.disable()
        // Same rule as the registration screen: the button is enabled only while the nickname is
        // non-blank.
        setNickName.setOnInputTextListener {
            if (StringUtils.isNotBlank(setNickName.content)) {
                sbLogin.enable()
            } else {
                sbLogin.disable()
            }
        }
        ivAvatar.setOnClickListener {
            // requestEach emits one result per permission, so with one permission this block runs
            // once per tap.
            RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                if (it.granted) {
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .loadImageEngine(GlideImageLoader.getInstance())
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .previewEggs(true)
                        .forResult(188)
                } else {
                    ToastUtils2.showCenterToastWithDuration("上传照片，需要打开文件读写权限", 1)
                }
            }
        }
        sbLogin.setOnClickListener {
            // A blank path skips the upload and sends empty path and id; otherwise the upload runs
            // first and the profile is sent from onUploadFileSuccess.
            if (StringUtils.isBlank(avatarPath)) {
                presenter.setUserInfo(phone ?: "", setNickName.content, "", "")
            } else {
                presenter.uploadFile(avatarPath!!)
            }
        }
    }

}
