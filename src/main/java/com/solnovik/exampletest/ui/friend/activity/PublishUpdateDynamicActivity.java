/*
 * Lets the user write a text post, attach images from the camera or the album, preview and delete
 * them, and then upload everything as one multipart request through FriendCirclePresenter. Two
 * lists are kept in step. selectedPaths holds the file paths shown in PreviewImageView and sent
 * for upload. localMedias holds the picker entries passed back to the album and to the full-screen
 * preview. onActivityResult fills both lists from the album (request 188) or from PhotoPicker's
 * camera result, and the delete listener removes entries from both. Posting compresses the paths
 * on an io thread and builds the form on the main thread. showReplyResult closes the screen when
 * the state is 1.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.friend.FriendCircleBean;
import com.solnovik.exampletest.bean.friend.FriendCircleDetailBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.social.FriendCircleContract;
import com.solnovik.exampletest.ui.friend.model.FriendModel;
import com.solnovik.exampletest.ui.friend.presenter.FriendCirclePresenter;
import com.solnovik.exampletest.utils.FileUtils2;
import com.solnovik.exampletest.utils.GlideImageLoader;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;
import com.solnovik.exampletest.widget.dialog.TwoLineDialog;
import com.solnovik.exampletest.widget.imageview.DeleteImageView;
import com.solnovik.exampletest.widget.imageview.PreviewImageView;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.config.PictureConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;

/**
 * Publishes a new friend circle post with text and images
 */
public class PublishUpdateDynamicActivity extends BaseActivity<FriendCirclePresenter> implements FriendCircleContract.FriendCircleView {

    /**
     * Limit passed to PreviewImageView.setData. The album picker uses its own literal 9 in
     * maxSelectNum.
     */
    public static final int MAX_SELECT_COUNT = 9;

    @BindView(R.id.et_dynamic)
    EditText etDynamic;
    @BindView(R.id.pre_image)
    PreviewImageView mPreviewImageView;

    /**
     * Paths in preview order. The post sends these files after compression, and thumbnails are
     * loaded from them.
     */
    private List<String> selectedPaths = new ArrayList<>();
    /**
     * Picker entries, passed to the album as its current selection and to the external preview
     * screen. They are matched by index against the preview.
     */
    private List<LocalMedia> localMedias = new ArrayList<>();

    /**
     * Only the right-hand button (the confirm text) finishes the activity. The left-hand callback
     * does nothing.
     */
    private void showExitConfirmDialog2() {
        HorizontalDialog horizontalDialog = new HorizontalDialog(this);
        horizontalDialog.setListener(new HorizontalDialog.OnChoiceListener() {
            @Override
            public void onRightClick() {
                finish();//Exit activity
            }

            @Override
            public void onLeftClick() {

            }
        });
        horizontalDialog.showContent(getResources().getString(R.string.confirm_exit_edit_),
                getResources().getString(R.string.exit_edit_desc),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.confirm));
    }

    /**
     * Initialize the listener of the preview control
     */
    private void initPreviewListeners() {

        // Tapping a thumbnail opens PictureExternalPreviewActivity at that position over
        // localMedias, so the correct image is shown only while localMedias keeps the same order
        // as selectedPaths. isFastDoubleClick skips a second tap in quick succession.
        mPreviewImageView.setOnPhotoClickListener(new PreviewImageView.OnPhotoClickListener<String>() {
            @Override
            public void onPhotoClick(int position, String path, @NonNull DeleteImageView view) {
                LogUtils.logDebugTagged("rrrrrrrrr", "rrrrrrrr1111r");
                if (!DoubleUtils.isFastDoubleClick()) {
                    LogUtils.logDebugTagged("rrrrrrrrr", "rrrrrrrr2222r");
                    PictureSelector.create(PublishUpdateDynamicActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(new PictureParameterStyle())
                            .loadImageEngine(GlideImageLoader.getInstance());
                    Intent intent = new Intent(PublishUpdateDynamicActivity.this, PictureExternalPreviewActivity.class);
                    intent.putParcelableArrayListExtra("previewSelectList", (ArrayList<LocalMedia>) localMedias);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
                }
            }
        });
        mPreviewImageView.setOnAddPhotoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoPicker();
            }
        });
        mPreviewImageView.setOnDeleteListener(new PreviewImageView.OnDeleteListener() {
            @Override
            public void onDelete2(String path) {
                // List.remove(Object) drops only the first equal path, so a path present twice
                // loses one copy per delete.
                if (selectedPaths.contains(path)) {
                    selectedPaths.remove(path);
                }
                // Removes every LocalMedia whose getAndroidQToPath() equals the deleted path, using getPath() when getAndroidQToPath()
                // is empty. Removing through the iterator avoids ConcurrentModificationException.
                Iterator<LocalMedia> iterator = localMedias.iterator();
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    String compareToPath = !TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getAndroidQToPath() : localMedia.getPath();
                    if (compareToPath.equals(path)) {
                        iterator.remove();
                    }
                }
            }
        });
    }


    /**
     * compress images, gif files are left as they are
     */
    private List<File> compressImages(List<String> filePaths) throws Exception {
        // Luban.get() compresses synchronously and blocks, so callers must run it off the main
        // thread. Exceptions propagate to the caller. With ignoreBy(100), files of 100 KB or less
        // are returned uncompressed.
        return Luban.with(this)
                .load(filePaths)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getCompressDir())
                .filter(filePath -> !TextUtils.isEmpty(filePath) && !filePath.toLowerCase().endsWith(".gif"))
                .get();
    }

    /**
     * Display preview image
     */
    private void showPreviewImages() {

        // At the first call selectedPaths is still empty, so this mainly installs the Glide loader
        // and the limit. Later changes go through setNewData and addPhotos.
        mPreviewImageView.setData(selectedPaths, new PreviewImageView.OnLoadPhotoListener<String>() {

            @Override
            public void onLoadPhoto(int extraPosition, String path, @NonNull DeleteImageView view) {
                Glide.with(PublishUpdateDynamicActivity.this)
                        .load(path)
                        .placeholder(R.mipmap.load_place_long)
                        .error(R.mipmap.load_error_long)
                        .into(view);
            }
        }, MAX_SELECT_COUNT);
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }

    /**
     * Handles the publish result
     *
     * @param result result
     */
    @Override
    public void showReplyResult(BaseResult result) {
        // State 1 is success: the temporary compress and photo directories are deleted and
        // RESULT_OK goes to the caller. Any other state only shows the message and keeps the
        // screen open, so the user can post again.
        if (result.getState() == 1) {
            ToastUtils.showLongToast(result.getMsg());

            FileUtils2.deleteDir(PhotoConfig.getCompressDir());
            FileUtils2.deleteDir(PhotoConfig.getPhotoDir());

            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamic1;
    }

    @Override
    protected FriendCirclePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The activity itself is the view the presenter reports to, so upload results arrive
        // through the FriendCircleView callbacks below.
        return new FriendCirclePresenter(new FriendModel(), this);
    }

    /**
     * Open photo picker
     */
    public void openPhotoPicker() {
        // The first button takes a photo, and the second opens the album. Both results come back
        // through onActivityResult.
        TwoLineDialog twoLineDialog = new TwoLineDialog(this);
        twoLineDialog.setListener(new TwoLineDialog.TwoLineListener() {
            @Override
            public void onFirstClick() {
                // RxPermissions emits true only when all requested permissions are granted, so a
                // single denial means no camera is opened and nothing is shown.
                new RxPermissions(PublishUpdateDynamicActivity.this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    PhotoPicker.takePhoto(PublishUpdateDynamicActivity.this, false);
                                }
                            }
                        });
            }

            // With crop and compression off, album entries normally take the last branch in
            // onActivityResult. Images are compressed only later, when the post is sent.
            @Override
            public void onSecondClick() {

                // Open the album; the selection comes back with request code 188
                PictureSelector.create(PublishUpdateDynamicActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .loadImageEngine(GlideImageLoader.getInstance())
                        .maxSelectNum(9)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false)
                        .isCamera(false)
                        .enableCrop(false)
                        .compress(false)
                        .compressQuality(60)
                        .glideOverride(160, 160)
                        .withAspectRatio(1, 1)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .openClickSound(false)
                        .selectionMedia(localMedias)
                        .previewEggs(false)
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)
                        .forResult(188);
            }
        });
        twoLineDialog.showDoubleButton(getResources().getString(R.string.catch_photo), getResources().getString(R.string.from_album));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The album result replaces localMedias and rebuilds selectedPaths from scratch, so it
        // stands for the whole selection. For example, reopening the album with 2 images and
        // leaving 3 checked gives exactly 3 paths.
        if (resultCode == RESULT_OK && requestCode == 188) {
            localMedias = PictureSelector.obtainMultipleResult(data);

            // 如果裁剪并压缩了，以取压缩路径为准
            selectedPaths.clear();
            for (LocalMedia localMedia : localMedias) {
                // Path rule: getCutPath() when isCut() is true and isCompressed() is false; getCompressPath() whenever isCompressed() is true (the
                // second condition reduces to isCompressed() alone); otherwise getAndroidQToPath(), or getPath() when getAndroidQToPath() is empty.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    selectedPaths.add(localMedia.getCutPath());
                } else if (localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed()) {
                    selectedPaths.add(localMedia.getCompressPath());
                } else {
                    String path = !TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getAndroidQToPath() : localMedia.getPath();
                    selectedPaths.add(path);
                }
            }
            mPreviewImageView.setNewData(selectedPaths);
        }

        // onSuccess appends one file to both lists and to the preview, which keeps their indexes
        // aligned. onError only shows the message as a short toast.
        PhotoPicker.handleResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onSuccess(String file, int type) {
                // The new LocalMedia carries only the file set through setPath, and it is added at the
                // end so its index matches the preview.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(file);
                localMedias.add(localMedia);

                // addPhotos takes a list, so the single new file is wrapped in one.
                List<String> photoList = new ArrayList<>();
                photoList.add(file);

                selectedPaths.add(file);

                // Preview image add selected image
                mPreviewImageView.addPhotos(photoList);

            }

            @Override
            public void onError(String content) {
                ToastUtils.showShortToast(content);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // A first back press with the keyboard up only hides it. The exit dialog appears only when
        // the keyboard is already hidden.
        if (KeyboardUtils.isKeyboardShowing(this)) {
            KeyboardUtils.hideActivitySoftInput(this);
        } else {
            showExitConfirmDialog2();
        }
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left://exit
                onBackPressed();
                break;
            case R.id.tv_right://post
                // Text is required even when images are attached. Empty text shows a toast and
                // nothing is uploaded or compressed.
                String comment = etDynamic.getText().toString();
                if (TextUtils.isEmpty(comment)) {
                    ToastUtils.showLongToast("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
                } else {
                    // compress the images before uploading them with the text
                    if (selectedPaths.size() != 0) {
                        // compressImages blocks, so it runs on Schedulers.io(). The second observeOn
                        // switches back to AndroidSchedulers.mainThread() before onNext reads
                        // etDynamic.
                        Observable.just(selectedPaths)
                                .observeOn(Schedulers.io())
                                .map(upload -> compressImages(upload))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<List<File>>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(List<File> files) {
                                        // The form holds one content_ text part plus one file part
                                        // per compressed file, named after that file, so 3 images
                                        // give 4 parts. etDynamic is read again here, after
                                        // compression, so the current text is sent.
                                        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                                                .setType(MultipartBody.FORM)
                                                .addFormDataPart("content_", etDynamic.getText().toString());

                                        for (int i = 0; i < files.size(); i++) {
                                            File file = files.get(i);
                                            // Each file part carries the type multipart/form-data
                                            // whatever its image format.
                                            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                            multipartBuilder.addFormDataPart("file", file.getName(), imageBody);
                                        }

                                        // Only the parts are passed on. The presenter receives the
                                        // list, not the built body with its boundary.
                                        List<MultipartBody.Part> parts = multipartBuilder.build().parts();
                                        presenter.uploadImages(ApiConstants.PUBLISH_DYNAMIC, parts);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // If compression fails, nothing is uploaded; the error
                                        // is logged and shown to the user.
                                        LogUtils.logDebugTagged("PublishCommentActivity", "e == " + e.getLocalizedMessage());
                                        ToastUtils.showLongToast("图片压缩失败");
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    } else {
                        // A text-only post sends the same content_ part with no file parts and
                        // skips compression.
                        List<MultipartBody.Part> parts = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("content_", etDynamic.getText().toString())
                                .build()
                                .parts();
                        presenter.uploadImages(ApiConstants.PUBLISH_DYNAMIC, parts);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // popup keyboard
        final Timer timer = new Timer();
        // The Timer thread waits 200 ms, then cancels itself after this single run. The keyboard
        // call is posted with runOnUiThread because views must be touched on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.requestFocusAndShowKeyboard(etDynamic);
                    }
                });
            }
        }, 200);

        initPreviewListeners();

        // show picture
        showPreviewImages();
    }

    /**
     * These contract callbacks are left empty. This screen reacts only to showReplyResult and
     * showToast.
     */
    @Override
    public void showFriendCircleDetail(FriendCircleDetailBean bean) {

    }

    @Override
    public void showCommentResult(BaseResult result) {

    }

    @Override
    public void showLikeResult(BaseResult result, boolean isCancelLike, int position) {

    }

    @Override
    public void showDeleteResult(BaseResult result) {

    }

    @Override
    public void showUploadResult(BaseResult result, int position) {

    }

    @Override
    public void showFriendCircle(FriendCircleBean bean) {

    }
}
