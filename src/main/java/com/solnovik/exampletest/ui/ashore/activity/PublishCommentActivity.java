/*
 * Lets the user write a comment, attach up to two images, and send it to the presenter as a
 * multipart form. Images come either from the camera, after the storage permission is granted, or
 * from an album picker with request code 188. onActivityResult and the delete listener keep
 * selectedPaths, which the preview shows and which is uploaded, in step with selectedMedia, which
 * goes to the picker and the previewer. On send, images are compressed on an io thread, the form
 * is built on the main thread, and the presenter publishes it. On success, showFeedbackResult
 * deletes the working photo folders and finishes with RESULT_OK.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.ashore.model.PublishCommentModel;
import com.solnovik.exampletest.ui.ashore.presenter.PublishCommentPresenter;
import com.solnovik.exampletest.ui.ashorecourse.contract.PublishCommentContract;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.FileUtils2;
import com.solnovik.exampletest.utils.GlideImageLoader;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.VerticalDialog;
import com.solnovik.exampletest.widget.imageview.DeleteImageView;
import com.solnovik.exampletest.widget.imageview.PreviewImageView;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * 发布评论
 */
public class PublishCommentActivity extends BaseActivity<PublishCommentPresenter> implements PublishCommentContract.PublishCommentViewContract {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_dynamic)
    EditText etDynamic;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Limit for the preview grid. The same value is passed to the picker's selectionMode.
     */
    public static final int MAX_SELECT_COUNT = 2;
    @BindView(R.id.preview_img)
    PreviewImageView mPreviewImageView;

    /**
     * File paths shown in the preview and compressed for upload, one per entry of selectedMedia.
     */
    private List<String> selectedPaths = new ArrayList<>();
    /**
     * Picker entries. They are handed back to the picker so the same images appear selected, and
     * to the previewer.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Read from the launching intent and sent as a form field with every comment.
     */
    private String contingencyId;

    private String parentId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    protected PublishCommentPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PublishCommentPresenter(new PublishCommentModel(), this);
    }

    private void initListeners() {
        mPreviewImageView.setOnPhotoClickListener(new PreviewImageView.OnPhotoClickListener<String>() {
            @Override
            public void onPhotoClick(int position, String path, @NonNull DeleteImageView deleteImageView) {
                //预览图片
                if (!DoubleUtils.isFastDoubleClick()) {
                    // The builder result is not kept. The preview screen is started by an explicit
                    // intent that carries selectedMedia and the tapped position.
                    PictureSelector.create(PublishCommentActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(new PictureParameterStyle())
                            .loadImageEngine(GlideImageLoader.getInstance());
                    Intent intent = new Intent(PublishCommentActivity.this, PictureExternalPreviewActivity.class);
                    intent.putParcelableArrayListExtra("previewSelectList", (ArrayList) selectedMedia);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
                }
            }
        });

        mPreviewImageView.setOnAddPhotoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerDialog();
            }
        });

        mPreviewImageView.setOnDeleteListener(new PreviewImageView.OnDeleteListener() {
            @Override
            public void onDelete2(String absolutePath) {
                if (selectedPaths.contains(absolutePath)) {
                    selectedPaths.remove(absolutePath);
                }
                for (Iterator<LocalMedia> iterator = selectedMedia.iterator();
                     iterator.hasNext(); ) {
                    LocalMedia localMedia = iterator.next();
                    // The path is chosen the same way as in onActivityResult's last branch: getAndroidQToPath() if
                    // it is non-empty, otherwise getPath().
                    String allPath = !TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getAndroidQToPath() : localMedia.getPath();
                    if (absolutePath.equals(allPath)) {
                        iterator.remove();
                    }
                }
            }
        });
    }

    private void initTitleBar() {
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.send));
        tvTitle.setText("发表评论");
    }

    /**
     * Runs synchronously through get(), so callers must keep it off the main thread. Images under
     * 100 KB are not compressed, and neither are empty paths or .gif files, which the filter
     * rejects. Output goes to the compress folder that showFeedbackResult deletes on success.
     */
    private List<File> compressImages(List list) throws Exception {
        List<File> compressImages;
        compressImages = Luban.with(PublishCommentActivity.this)
                .load(list)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getCompressDir())
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                .get();
        return compressImages;
    }

    private void initImageView() {
        // The preview is bound to the selectedPaths list itself. Glide loads each path into its
        // tile with placeholder and error images, up to MAX_SELECT_COUNT tiles.
        mPreviewImageView.setData(selectedPaths, new PreviewImageView.OnLoadPhotoListener<String>() {
            @Override
            public void onLoadPhoto(int position, String data,
                                    @NonNull DeleteImageView deleteImageView) {
                RequestBuilder<Drawable> error = Glide.with(PublishCommentActivity.this)
                        .load(data)
                        .placeholder(R.mipmap.load_place_long)
                        .error(R.mipmap.load_error_long);
                error.into(deleteImageView);
            }
        }, MAX_SELECT_COUNT);
    }

    @Override
    protected void initData() {
        // Both ids may be absent from the intent. They are still sent as form fields on publish.
        contingencyId = getIntent().getStringExtra("contingencyId");
        parentId = getIntent().getStringExtra("parentId");
        initTitleBar();
        initListeners();
        initImageView();
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        // Shows the message through the base class and also as a long toast.
        ToastUtils.showLongToast(msg);
    }

    public void showPickerDialog() {
        // The first button takes a photo and the second opens the album.
        VerticalDialog dialog = new VerticalDialog(PublishCommentActivity.this);
        dialog.setListener(new VerticalDialog.VerticalListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onFirstClick() {
                // PhotoConfig is set up before the permission request. PhotoPicker opens the
                // camera only if access is granted.
                PhotoConfig.init(PublishCommentActivity.this);
                new RxPermissions(PublishCommentActivity.this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> onPermissionResult(granted));
            }

            @Override
            public void onSecondClick() {
                // The album picker allows one or two images, with no camera, crop, gif or
                // compression. selectedMedia is preselected, and the result returns with request
                // code 188.
                PictureSelector.create(PublishCommentActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .loadImageEngine(GlideImageLoader.getInstance())
                        .maxSelectNum(2)
                        .minSelectNum(1)
                        .selectionMode(MAX_SELECT_COUNT)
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
                        .selectionMedia(selectedMedia)
                        .previewEggs(false)
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)
                        .forResult(188);
            }
        });
        dialog.showDoubleButton(getResources().getString(R.string.catch_photo),
                getResources().getString(R.string.from_album));
    }

    /**
     * The camera opens only when the permission is granted.
     */
    private void onPermissionResult(Boolean granted) {
        if (granted) {
            PhotoPicker.openCamera(PublishCommentActivity.this, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the album branch and PhotoPicker.handleActivityResult see every result. PhotoPicker
        // is handed the request code to decide for itself whether the result belongs to it.
        super.onActivityResult(requestCode, resultCode, data);

        // An OK result from the album picker replaces selectedMedia with the picker's list.
        // selectedPaths is then rebuilt from scratch, one path per entry in the same order, which
        // keeps the two lists aligned.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            selectedPaths.clear();
            for (LocalMedia path : selectedMedia) {
                // Picks the path to show. A cropped but uncompressed image uses its cut path, and
                // a compressed image uses its compress path. Any other image uses
                // getAndroidQToPath() if that is non-empty, otherwise getPath().
                if (path.isCut() && !path.isCompressed()) {
                    selectedPaths.add(path.getCutPath());
                } else if (path.isCompressed() || (path.isCut() && path.isCompressed())) {
                    selectedPaths.add(path.getCompressPath());
                } else {
                    String localMediaPath = !TextUtils.isEmpty(path.getAndroidQToPath()) ? path.getAndroidQToPath() :
                            path.getPath();
                    selectedPaths.add(localMediaPath);
                }
            }
            mPreviewImageView.setNewData(selectedPaths);
        }

        // A camera photo is appended to both lists. Only the new path goes to addPhotos, so
        // earlier tiles stay as they are.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onPhotoResult(String absolutePath, int photoPosition) {
                LocalMedia localMedia = new LocalMedia();
                localMedia
                        .setPath(absolutePath);
                selectedMedia.add(localMedia);
                List<String> newPhotoPathList = new ArrayList<>();
                newPhotoPathList.add(absolutePath);
                selectedPaths.add(absolutePath);
                mPreviewImageView.addPhotos(newPhotoPathList);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }

    @Override
    public void onBackPressed() {
        //监听键盘是否打开，如果打开了就隐藏view
        if (KeyboardUtils.isKeyboardShowing(this)) {
            KeyboardUtils.hideActivitySoftInput(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                // With images attached, the paths are compressed off the main thread before the
                // form is built. Otherwise a form with no files is sent at once.
                if (selectedPaths.size() != 0) {
                    // The observeOn before map moves compression onto an io thread. The second
                    // observeOn returns to the main thread for building the form and calling the
                    // presenter.
                    Observable.just(selectedPaths)
                            .observeOn(Schedulers.io())
                            .map(list -> compressImages(list))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<List<File>>() {
                                @Override
                                public void onNext(@NonNull List<File> files) {
                                    MultipartBody.Builder builder = new MultipartBody.Builder()
                                            .setType(MultipartBody.FORM);
                                    // The form has three text fields, then one "file" part per
                                    // compressed file, named after that file.
                                    builder.addFormDataPart("content", etDynamic.getText().toString());
                                    builder.addFormDataPart("contingencyId", contingencyId);
                                    builder.addFormDataPart("parentId", parentId);

                                    for (int i = 0; i < files.size(); i++) {
                                        File file = files.get(i);
                                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                        builder.addFormDataPart("file", file.getName(), body);
                                    }
                                    presenter.publishComment(builder.build());
                                }

                                // A failure is logged and shown to the user. Nothing is sent.
                                @Override
                                public void onError(@NonNull Throwable e) {
                                    ToastUtils.showLongToast("图片处理失败");
                                    LogUtils.logDebugTagged("PublishCommentActivity", "e == " + e.getLocalizedMessage());
                                }

                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);
                    builder.addFormDataPart("content", etDynamic.getText().toString());
                    builder.addFormDataPart("contingencyId", contingencyId);
                    builder.addFormDataPart("parentId", parentId);
                    // Without images, a fileList field holding "[]" takes the place of the file
                    // parts.
                    builder.addFormDataPart("fileList", "[]");
                    presenter.publishComment(builder.build());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showFeedbackResult(BaseResult result) {
        // State 1 means success. Either way the server's message is shown, but only success clears
        // the folders and closes the screen.
        if (result.getState() == 1) {
            ToastUtils.showLongToast(result.getMsg());
            // Removes the compressed copies and camera photos made for this comment.
            FileUtils2.deleteDir(PhotoConfig.getCompressDir());
            FileUtils2.deleteDir(PhotoConfig.getPhotoDir());
            // The caller receives RESULT_OK with an empty intent.
            setResult(RESULT_OK,new Intent());
            finish();
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }
}
