/*
 * Lets the user enter a question title, a description and up to three pictures, then publishes
 * them through the presenter. Pictures are kept as strings in mImages, with the "add" sentinel
 * marking the picker tile. Submitting drops that sentinel and copies entries already starting with
 * "http" into mImageUrls. If any local paths remain, it asks the presenter for an upload token,
 * and onQnTokenLoaded then uploads each local path and publishes once mImageUrls holds one URL per
 * picture. onPublishSuccess broadcasts a refresh and closes the screen.
 */
package com.solnovik.exampletest.ui.replaylearning

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.QNTokenBean
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.ui.replaylearning.adapter.NoteImageAdapter
import com.solnovik.exampletest.ui.replaylearning.contract.PublishProblemSolitaireContract
import com.solnovik.exampletest.ui.replaylearning.presenter.PublishProblemSolitairePresenter
import com.solnovik.exampletest.upload.FileUploader
import com.solnovik.exampletest.utils.GlideImageLoader
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.lib_common.decoration.GridSpacingItemDecoration
import com.solnovik.lib_common.widget.CustomTitleLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_publish_problem_solitaire.*

/**
 * 发布问题接龙
 */
class PublishProblemSolitaireActivity : BaseActivity<PublishProblemSolitairePresenter>(), PublishProblemSolitaireContract.View {

    // Picture entries shown in the grid: local paths or "http" URLs, followed by "add" while fewer
    // than three are chosen.
    private val mImages = mutableListOf<String>()
    private lateinit var mImageAdapter: NoteImageAdapter
    // Last picker result, passed back to the picker as its preselection and pruned on delete so
    // both stay in step.
    private var mSelectLocalMedia: MutableList<LocalMedia>? = null
    // URLs to publish, filled on submit from remote entries and then by each finished upload; its
    // size is compared with mImages to know when all pictures are ready.
    private val mImageUrls = ArrayList<String>()


    override fun initPresenter(savedInstanceState: Bundle?): PublishProblemSolitairePresenter {

        return PublishProblemSolitairePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_problem_solitaire
    }

    override fun isShowTips(): Boolean {
        return true
    }

    override fun initView() {
        findViewById<CustomTitleLayout>(R.id.title_layout).setRightClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                // An empty title or description stops the submit before any picture work starts.
                if (et_title.text.isEmpty()) {
                    showMessage("请输入问题标题")
                    return
                }
                if (et_desc.text.isEmpty()) {
                    showMessage("请输入问题描述")
                    return
                }

                // The sentinel must go before counting, otherwise mImages would never match
                // mImageUrls in size and publish would never fire.
                mImages.remove("add")
                mImageAdapter.notifyDataSetChanged()
                // Cleared so a repeated submit does not count URLs from an earlier attempt.
                mImageUrls.clear()
                if (mImages.isNotEmpty()) {
                    var hasNoHttp = false
                    for (item in mImages) {
                        if (item.startsWith("http")) {
                            mImageUrls.add(item)
                            // True only once every entry is remote, e.g. two "http" entries give
                            // sizes 1/2 and then 2/2, and publish runs on the second.
                            if (mImageUrls.size == mImages.size) {
                                presenter.publishProblemSolitaire(et_title.text.toString(),et_desc.text.toString(), mImageUrls)
                            }
                        } else {
                            hasNoHttp = true
                        }
                    }

                    // 有本地图片时先获取上传 token，再逐张上传
                    if (hasNoHttp) {
                        // Publishing then continues in onQnTokenLoaded after the token arrives.
                        presenter.refreshQnToken()
                    }
                } else {
                    // Without pictures the list argument is null rather than empty.
                    presenter.publishProblemSolitaire(et_title.text.toString(),et_desc.text.toString(), null)
                }
            }
        })

        et_title.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the typed length against a limit of 50, e.g. 12 characters give "12/50".
                tv_title_word_count.text = "${et_title.text.length}/50"
            }
        })

        initImageView()
    }

    private fun initImageView() {
        mImageAdapter = NoteImageAdapter(true)
        // Three columns with 15 dp spacing, matching the three-picture limit.
        rv_image.layoutManager = GridLayoutManager(context, 3)
        rv_image.addItemDecoration(GridSpacingItemDecoration(3, MediaViewUtils.dipToPxInt(15), false))
        rv_image.adapter = mImageAdapter

        mImageAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val item = mImageAdapter.data[position]
                // Only the sentinel tile opens the picker; taps on a picture do nothing here.
                if (item == "add") {
                    // 打开图片选择，结果在 onActivityResult 中以 188 返回
                    PictureSelector.create(this@PublishProblemSolitaireActivity).openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .imageEngine(GlideImageLoader.getInstance())
                            .isCamera(true)
                            .selectionData(mSelectLocalMedia)
                            .compress(true)
                            .previewEggs(true)
                            .forResult(188)
                }
            }
        })

        mImageAdapter.setOnDeleteListener(object : NoteImageAdapter.OnDeleteListener {
            override fun onDelete(url: String) {
                // Removes every entry equal to the deleted URL, so duplicates go too.
                val iterator = mImages.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item == url) {
                        iterator.remove()
                    }
                }
                // Keeps the picker preselection consistent, otherwise a deleted picture would come
                // back on the next pick.
                mSelectLocalMedia?.let {
                    val mediaIt = it.iterator()
                    while (mediaIt.hasNext()) {
                        val item = mediaIt.next()
                        if (item.path == url) {
                            mediaIt.remove()
                        }
                    }
                }
            }
        })

        initImages()
    }

    private fun initImages() {
        mImages.clear()
        // Resets the grid to just the picker tile.
        mImages.add("add")
        mImageAdapter.setNewData(mImages)
    }

    override fun onQnTokenLoaded(qnTokenBean: QNTokenBean?) {
        // Starts one upload per entry not starting with "http"; the uploads run independently, and
        // the token argument is not read here.
        for (item in mImages) {
            if (!item.startsWith("http")) {
                showLoadingWithMessage("上传图片中")
                FileUploader.upload(item, object : FileUploader.UploadListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(url: String?) {
                        // A null URL is counted as an empty string so the size check can still
                        // reach its target.
                        mImageUrls.add(url ?: "")
                        // E.g. one remote and two local pictures: mImageUrls holds 1 after submit,
                        // reaches 3 after both uploads, and then publishes. URLs are appended in
                        // completion order.
                        if (mImageUrls.size == mImages.size) {
                            hideLoading()
                            presenter.publishProblemSolitaire(et_title.text.toString(),et_desc.text.toString(), mImageUrls)
                        }
                    }

                    // A failed upload leaves mImageUrls short, so publish does not happen for this
                    // submit.
                    override fun onFailure(url: String?) {
                        hideLoading()
                        showToast("图片上传失败，请重新上传")
                    }
                })
            }

        }

    }

    override fun onPublishSuccess() {
        // Tells other screens to reload their list before this one closes.
        RxSendMessage.instance.sendRefreshProblemSolitaire()
        showMessage("发布成功")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                mSelectLocalMedia = PictureSelector.obtainMultipleResult(data)
                // The new selection replaces the whole picture list, including any earlier remote
                // entries.
                initImages()
                mSelectLocalMedia?.let { list ->
                    list.forEach {
                        val path = it.path
                        // Inserts before the sentinel while it is still last; once the sentinel is
                        // removed, further picks are skipped.
                        if (mImages.last() == "add") {
                            mImages.add(mImages.size - 1, path)
                        }
                        // A fourth slot means three pictures plus the sentinel, so the sentinel is
                        // dropped: picking a, b, c gives [a, add], [a, b, add], [a, b, c, add] and
                        // then [a, b, c].
                        if (mImages.size == 4) {
                            mImages.removeAt(3)
                        }
                    }
                }
                // Refreshes the grid after the in-place list changes.
                mImageAdapter.notifyDataSetChanged()
            }
        }

    }
}
