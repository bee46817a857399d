/*
 * Lets the user edit a note made of text and up to three images, then save it through the
 * presenter and close. mImageUrls backs the image grid and ends with an "add" placeholder cell
 * while there is room. Images loaded from an existing note are kept in mLastImages, and picked
 * gallery images are inserted before the placeholder. On save, remote URLs go straight into
 * mImages. Local paths are uploaded only after presenter.refreshQnToken answers in
 * onQnTokenLoaded, and saveNote runs once mImages is as long as mImageUrls.
 */
package com.solnovik.exampletest.ui.replaylearning

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.QNTokenBean
import com.solnovik.exampletest.bean.common.ReplayLearningCourseFineNoteBean
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.upload.FileUploader
import com.solnovik.exampletest.ui.replaylearning.adapter.NoteImageAdapter
import com.solnovik.exampletest.ui.replaylearning.contract.EditReplayLearningCourseNoteContract
import com.solnovik.exampletest.ui.replaylearning.presenter.EditReplayLearningCourseNotePresenter
import com.solnovik.exampletest.utils.GlideImageLoader
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.lib_common.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_edit_replay_learning_course_note.*

class EditReplayLearningCourseNoteActivity : BaseActivity<EditReplayLearningCourseNotePresenter>(), EditReplayLearningCourseNoteContract.View {
    private lateinit var mImageAdapter: NoteImageAdapter
    // Latest gallery selection, passed back to the picker so earlier picks show as selected; each
    // picker result replaces it.
    private var mSelectLocalMedia: MutableList<LocalMedia>? = null
    // Items shown in the grid: URLs or local paths plus the "add" placeholder; the code edits it
    // and then calls notifyDataSetChanged, so the adapter relies on holding this same list.
    private val mImageUrls = mutableListOf<String>()
    // Final remote URLs sent to saveNote, collected from existing URLs and upload results.
    private val mImages = mutableListOf<String>()
    // Images that came from the loaded note; they survive a new gallery pick because initImages
    // rebuilds from them.
    private val mLastImages = mutableListOf<String>()
    private var mLearningTaskId: String = ""
    private var mReviewId: String = ""

    override fun initView() {
        mLearningTaskId = intent.getStringExtra("learningTaskId") ?: ""
        mReviewId = intent.getStringExtra("reviewId")?:""

        title_layout.setRightClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                val content = et_answer.text
                if (content.isNullOrBlank()) {
                    showMessage("请输入内容")
                } else {
                    // The placeholder must go first, or it would be counted against mImages.size
                    // and treated as a local path to upload.
                    if (mImageUrls.remove("add")) {
                        mImageAdapter.notifyDataSetChanged()
                    }
                    mImages.clear()
                    if (mImageUrls.isNotEmpty()) {
                        var needUpload = false
                        mImageUrls.forEach {
                            if (!it.startsWith("http")) {
                                needUpload = true
                            } else {
                                mImages.add(it)
                                // Only equal when every item is already remote, e.g. 2 URLs and no
                                // local paths save on the second item; with any local path the
                                // size is reached later in the upload callbacks.
                                if (mImages.size == mImageUrls.size) {
                                    presenter.saveNote(mLearningTaskId, et_answer.text.toString(), mImages)
                                }
                            }
                        }
                        if (needUpload) {
                            // Local images are uploaded in onQnTokenLoaded once a fresh token
                            // arrives.
                            presenter.refreshQnToken()
                        }
                    } else {
                        // No images at all saves the text with an empty list.
                        presenter.saveNote(mLearningTaskId, et_answer.text.toString(), mutableListOf<String>())
                    }
                }
            }
        })

        mImageAdapter = NoteImageAdapter(true)
        rv_image.layoutManager = GridLayoutManager(context, 3)
        rv_image.addItemDecoration(GridSpacingItemDecoration(3, MediaViewUtils.dipToPxInt(15), false))
        rv_image.adapter = mImageAdapter
        mImageAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Only the placeholder cell opens the picker; tapping an image does nothing here.
                if ("add" == mImageAdapter.data[position]) {
                    PictureSelector.create(this@EditReplayLearningCourseNoteActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideImageLoader.getInstance())
                        .isCamera(true)
                        .maxSelectNum(3 - mLastImages.size)
                        .selectionData(mSelectLocalMedia)
                        .compress(true)
                        .previewEggs(true)
                        .forResult(188)
                }
            }
        })
        mImageAdapter.setOnDeleteListener(object : NoteImageAdapter.OnDeleteListener {
            override fun onDelete(url: String) {
                // Removes the item from every list so the picker selection and the count of loaded
                // images stay consistent with the grid.
                mImageUrls.removeAll { it == url }
                mLastImages.removeAll { it == url }
                mSelectLocalMedia?.removeAll { it.path == url }
            }
        })

        initImages()

        // An empty review id means a new note, so nothing is fetched.
        if (mReviewId.isNotEmpty()) {
            presenter.getNote(mReviewId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_replay_learning_course_note
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 188 matches the forResult request code used by the picker.
                188 -> {
                    // 结果回调
                    mSelectLocalMedia = PictureSelector.obtainMultipleResult(data)
                    // Resets to loaded images plus "add", because the result holds the whole
                    // selection, not just new picks.
                    initImages()
                    mSelectLocalMedia?.forEach {
                        // Inserts before the trailing placeholder. Picking a, b and c with no
                        // loaded images: [add] → [a,add] → [a,b,add] → [a,b,c,add].
                        mImageUrls.add(mImageUrls.size - 1, it.path)
                        // At four items the grid is full, so index 3, the trailing "add", is
                        // dropped, leaving [a,b,c].
                        if (mImageUrls.size == 4) {
                            mImageUrls.removeAt(3)
                        }
                    }
                    mImageAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    // "add" is the placeholder item for the add-image cell
    private fun initImages() {
        mImageUrls.clear()
        mImageUrls += mLastImages
        mImageUrls += "add"
        mImageAdapter.setNewData(mImageUrls)
    }

    override fun initPresenter(savedInstanceState: Bundle?): EditReplayLearningCourseNotePresenter {
        return EditReplayLearningCourseNotePresenter(this)
    }

    // Appends the note's images to mLastImages and rebuilds the grid list from them.
    override fun onGetNoteSuccess(data: ReplayLearningCourseFineNoteBean) {
        et_answer.setText(data.content)
        mLastImages += data.imageUrls
        mImageUrls.clear()
        mImageUrls += data.imageUrls
        // The placeholder only appears while fewer than three images are shown.
        if (mImageUrls.size<3){
            mImageUrls += "add"
        }
        mImageAdapter.setNewData(mImageUrls)
    }

    override fun onQnTokenLoaded(qnTokenBean: QNTokenBean?) {
        // Starts one upload per local path; the loading message is shown again for each.
        mImageUrls.forEach {
            if (!it.startsWith("http")) {
                showLoadingWithMessage("上传图片中")
                FileUploader.upload(it, object : FileUploader.UploadListener {
                    override fun onStart() {
                    }

                    // A failed upload leaves mImages short, so saveNote is not called for this
                    // attempt.
                    override fun onFailure(imageUrl: String?) {
                        hideLoading()
                        showToast("图片上传失败，请重新上传")
                    }

                    // Results arrive in completion order; e.g. 2 remote plus 1 local saves when
                    // this brings mImages to 3.
                    override fun onSuccess(imageUrl: String?) {
                        mImages.add(imageUrl?:"")
                        if (mImages.size == mImageUrls.size) {
                            hideLoading()
                            presenter.saveNote(mLearningTaskId, et_answer.text.toString(), mImages)
                        }
                    }

                })
            }
        }
    }

    // Adds one more URL and saves once the count matches mImageUrls, using the same rule as the
    // upload callbacks.
    override fun onUrlLoaded(url: String?) {
        mImages.add(url?:"")
        if (mImages.size == mImageUrls.size) {
            presenter.saveNote(mLearningTaskId, et_answer.text.toString(), mImages)
        }
    }

    // Broadcasts the learning task id together with the saved note's id, then closes the screen.
    override fun onSaveSuccess(id: String) {
        RxSendMessage.sendRefreshReplayTaskCourseReviewId(mLearningTaskId, id)
        showMessage("上传成功")
        finish()
    }

    override fun isShowTips(): Boolean {
        return true
    }
}
