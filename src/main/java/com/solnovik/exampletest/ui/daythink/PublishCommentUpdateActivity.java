/*
 * Lets the user edit a comment as text plus pictures, sent as a multipart form to
 * ApiConstants.UPDATE_COMMENT through JinLianPresenter. initData reads the parent comment id,
 * release date and isPublish flag from the intent and sets up the image preview strip. Pictures
 * come from a two-button dialog, with the camera through PhotoPicker and the album through
 * PictureSelector, and arrive in onActivityResult. That method fills two lists kept in step:
 * selectedPaths for display and upload, and selectedMedia for the picker and the full-screen
 * preview. On submit, picked images are compressed with Luban on an IO thread and the form is
 * built on the main thread. onSubmitted then either clears the temporary photo folders and
 * finishes with RESULT_OK, or shows the server message.
 */
package com.solnovik.exampletest.ui.daythink;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.daythink.contract.JinLianContract;
import com.solnovik.exampletest.ui.daythink.model.JinLianModel;
import com.solnovik.exampletest.ui.daythink.presenter.JinLianPresenter;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.FileUtils2;
import com.solnovik.exampletest.utils.GlideImageLoader;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.TwoLineDialog;
import com.solnovik.exampletest.widget.imageview.DeleteImageView;
import com.solnovik.exampletest.widget.imageview.PreviewImageView;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.entity.LocalMedia;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;

/**
 * 日常 -》 修改评论
 */
public class PublishCommentUpdateActivity extends BaseActivity<JinLianPresenter> implements JinLianContract.View2 {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_dynamic)
    EditText etDynamic;
    @BindView(R.id.mPreviewImageView)
    PreviewImageView mPreviewImageView;
    /**
     * Sent as the parentCommentsId form field; null when the intent lacks the extra.
     */
    private String parentCommentsId;
    /**
     * Only decides whether the preview strip is visible; the default, false, hides it, and the
     * add-photo and delete actions are reached through that strip.
     */
    private boolean isPublish;
    /**
     * Sent as the releaseDate form field in decimal text; 0 when the intent lacks the extra.
     */
    private long releaseDate;
    /**
     * Paths shown in the preview and uploaded. onActivityResult rebuilds this list together with
     * selectedMedia, the camera callback appends to both, and onDelete2 removes from both.
     */
    private List<String> selectedPaths = new ArrayList<>();
    /**
     * Passed to PictureSelector so the album reopens with the current picks selected, and to the
     * full-screen preview; any RESULT_OK replaces the whole list.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamic1;
    }


    private void initListeners() {
        // 单击事件
        mPreviewImageView.setOnPhotoClickListener(new PreviewImageView.OnPhotoClickListener<String>() {
            @Override
            public void onPhotoClick(int position, String path, @NonNull DeleteImageView imageView) {
                // Hides the soft keyboard before the preview screen is opened.
                KeyboardUtils.hideActivitySoftInput(PublishCommentUpdateActivity.this);

                // isFastDoubleClick filters out a second tap in quick succession, so the preview
                // is not started twice.
                if (!DoubleUtils.isFastDoubleClick()) {
                    // Sets PictureSelector's theme, style and Glide image engine before the
                    // external preview is started; this builder starts nothing by itself.
                    PictureSelector.create(PublishCommentUpdateActivity.this).themeStyle(R.style.picture_default_style)
                            .setPictureStyle(new PictureParameterStyle())
                            .loadImageEngine(GlideImageLoader.getInstance());
                    Intent intent = new Intent(PublishCommentUpdateActivity.this, PictureExternalPreviewActivity.class);
                    // The preview receives selectedMedia and the tapped index, so the index must
                    // match the order of selectedPaths. onActivityResult builds both lists in the
                    // same order.
                    intent.putParcelableArrayListExtra("previewSelectList", (ArrayList) selectedMedia);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    PublishCommentUpdateActivity.this.overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
                }
            }
        });

        // 添加图片事件
        mPreviewImageView.setOnAddPhotoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showPickerDialog();
            }
        });
        // 删除事件
        mPreviewImageView.setOnDeleteListener(new PreviewImageView.OnDeleteListener() {
            @Override
            public void onDelete2(String path) {
                // List.remove drops only the first equal path, while the loop below removes every
                // media entry whose key matches.
                if (selectedPaths.contains(path)) {
                    selectedPaths.remove(path);
                }

                for (Iterator<LocalMedia> it = selectedMedia.iterator(); it.hasNext(); ) {
                    LocalMedia media = it.next();
                    // The key is getAndroidQToPath() when it is non-empty, otherwise getPath(). This is the same rule as
                    // the last branch in onActivityResult.
                    String es = media.getPath();
                    if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                        es = media.getAndroidQToPath();
                    }
                    if (es.equals(path)) {
                        // Removal goes through the iterator so the list can shrink during the loop
                        // without a ConcurrentModificationException.
                        it.remove();
                    }
                }

            }
        });
    }

    /**
     * 启动调用压缩处理
     *
     * @param list 原始图片地址集合
     * @return 处理完成后的压缩图片地址集合
     */
    private List<File> compressImages(List<String> list) throws Exception {
        // get() compresses synchronously, so this must run off the main thread, as it does from
        // onViewClicked. Any failure is thrown to the caller.
        List<File> resultList = Luban.with(this)
                .load(list)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getCompressDir())
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif")).get();
        return resultList;
    }

    /**
     * 初始化 开启预览
     */
    private void initPreviewImages() {
        // Hands the selectedPaths list to the preview with a Glide loader that shows a placeholder
        // while loading and an error image on failure.
        mPreviewImageView.setData(selectedPaths, new PreviewImageView.OnLoadPhotoListener<String>() {
            @Override
            public void onLoadPhoto(int position, String path, @NonNull DeleteImageView imageView) {
                com.bumptech.glide.Glide.with(PublishCommentUpdateActivity.this)
                        .load(path)
                        .placeholder(R.mipmap.load_place_long)
                        .error(R.mipmap.load_error_long)
                        .into(imageView);
            }
        }, 1);
    }

    @Override
    public void showToast(String msg) {
        // Runs the base toast handling and then also shows a long toast with the same text.
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }

    @Override
    public void onSubmitted(BaseResult result) {
        // State 1 means success; any other state keeps the screen open and shows result.getMsg().
        if (result.getState() == 1) {
            //保存成功
            FileUtils2.deleteFile(PhotoConfig.getCompressDir());
            FileUtils2.deleteFile(PhotoConfig.getCameraDir());
            // An empty Intent with RESULT_OK tells the calling screen that the edit went through.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    protected void initData() {
        // Missing extras give false, null and 0.
        isPublish = getIntent().getBooleanExtra("isPublish", false);
        parentCommentsId = getIntent().getStringExtra("parentCommentsId");
        releaseDate = getIntent().getLongExtra("releaseDate",0);
        // 初始化 监听
        initListeners();
        initPreviewImages();
        // isPublish only toggles visibility; the listeners and preview data are set up either way.
        if (isPublish) {
            mPreviewImageView.setVisibility(View.VISIBLE);
        } else {
            mPreviewImageView.setVisibility(View.GONE);
        }
    }

    /**
     * The detail, list, like and save callbacks of JinLianContract.View2 are left empty on this
     * screen.
     */
    @Override
    public void showDetail(JinLianDetailBean result) {

    }

    @Override
    public void showUpdatedDetail(JinLianUpdateDetailBean result) {

    }

    @Override
    public void showList(JinLianList result) {

    }

    @Override
    public void showLikeResult(BaseResult result, boolean like, int dynamicId) {

    }

    @Override
    protected JinLianPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a fresh model and this activity as its view; the submitRecord calls
        // in onViewClicked go through it.
        return new JinLianPresenter(new JinLianModel(), this);
    }

    @Override
    public void onSaved(BaseResult result) {

    }

    public static final int MAX_SELECT_NUM = 1;

    /**
     * The first button asks for READ_EXTERNAL_STORAGE and opens the camera picker. The second
     * opens the album picker.
     */
    public void showPickerDialog() {
        TwoLineDialog dialog = new TwoLineDialog(PublishCommentUpdateActivity.this);
        dialog.setListener(new TwoLineDialog.TwoLineListener() {
            @Override
            public void onFirstClick() {
                new RxPermissions(PublishCommentUpdateActivity.this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                // On denial granted is false, and nothing happens and no message
                                // is shown.
                                if (granted) {
                                    PhotoPicker.open(PublishCommentUpdateActivity.this, false);
                                }
                            }
                        });
            }

            @Override
            public void onSecondClick() {
                // 从相册选择
                PictureSelector.create(PublishCommentUpdateActivity.this).themeStyle(R.style.picture_default_style)
                        .loadImageEngine(GlideImageLoader.getInstance())
                        .maxSelectNum(1)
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
                        .selectionMedia(selectedMedia)
                        .previewEggs(false)
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)
                        .forResult(188);
            }
        });
        // The label order matches the callbacks: catch_photo goes to onFirstClick and from_album
        // to onSecondClick.
        dialog.showDoubleButton(getResources().getString(R.string.catch_photo), getResources().getString(R.string.from_album));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The OK branch does not look at requestCode, and PhotoPicker.handleResult below runs for
        // every result whatever its resultCode.
        if (resultCode == RESULT_OK) {
            // Any OK result replaces selectedMedia with the list PictureSelector.obtainMultipleResult returns.
            // selectedPaths is then rebuilt from scratch in the same order.
            selectedMedia = PictureSelector.obtainMultipleResult(data);

            selectedPaths.clear();
            for (LocalMedia media : selectedMedia) {
                // Branch order decides which path is shown. isCut() without isCompressed() gives getCutPath(). Any isCompressed()
                // gives getCompressPath(). Otherwise getAndroidQToPath() is used when non-empty, else getPath().
                if (media.isCut() && !media.isCompressed()) {
                    selectedPaths.add(media.getCutPath());
                } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                    selectedPaths.add(media.getCompressPath());
                } else {
                    String es = media.getPath();
                    if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                        es = media.getAndroidQToPath();
                    }
                    selectedPaths.add(es);
                }
            }
            // setNewData replaces the preview's contents with the rebuilt list.
            mPreviewImageView.setNewData(selectedPaths);
        }
        PhotoPicker.handleResult(PublishCommentUpdateActivity.this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onSuccess(String photoName, int rotate) {
                // A camera photo becomes a LocalMedia holding only its path, so the full-screen
                // preview and the album picker's preselection include it.
                LocalMedia media = new LocalMedia();
                media.setPath(photoName);
                selectedMedia.add(media);

                // The preview gets a one-item list through addPhotos, so only the new photo is
                // appended. selectedPaths grows by the same path so both stay in step.
                List<String> selectedPaths2 = new ArrayList<>();
                selectedPaths2.add(photoName);

                selectedPaths.add(photoName);
                mPreviewImageView.addPhotos(selectedPaths2);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The first back press while the keyboard is open only hides the keyboard; the next one
        // runs the normal back behavior.
        if (KeyboardUtils.isKeyboardShowing(this)) {
            KeyboardUtils.hideActivitySoftInput(this);
        } else {
            super.onBackPressed();
        }
    }


    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:

                // Finishing without setResult leaves the caller with RESULT_CANCELED.
                finish();
                break;
            case R.id.tv_right:  // 发布


                // TextUtils.isEmpty checks only the length, so text made only of spaces passes.
                if (TextUtils.isEmpty(etDynamic.getText().toString())) {
                    ToastUtils.showLongToast("内容不能为空");
                    return;
                }

                // With images, the form is sent after compression with file parts. Without images,
                // it carries fileList="[]" instead.
                if (selectedPaths.size() != 0) {
                    // Observable.just emits the selectedPaths instance itself. The first observeOn
                    // moves the compressImages map onto an IO thread, and the second brings the
                    // File list back to the main thread, where the form is built and the views are
                    // read.
                    Observable<List<String>> observable = Observable.just(selectedPaths);
                    observable
                            .observeOn(Schedulers.io())
                            .map(list -> compressImages(list))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<List<File>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(List<File> list) {
                                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                    builder.addFormDataPart("commentsContent", etDynamic.getText().toString());
                                    builder.addFormDataPart("parentCommentsId", parentCommentsId);
                                    // Adds one "file" part per compressed file, named after that
                                    // file; for example, two files give two parts both called
                                    // "file".
                                    for (int i = 0; i < list.size(); i++) {
                                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), list.get(i));
                                        builder.addFormDataPart("file", list.get(i).getName(), body);
                                    }
                                    // releaseDate is sent as text; for example, 1234 becomes
                                    // "1234".
                                    builder.addFormDataPart("releaseDate", "" + releaseDate);

                                    presenter.submitRecord(ApiConstants.UPDATE_COMMENT, builder.build(), true);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Compression and request-building errors end here; they are
                                    // logged and shown to the user.
                                    ToastUtils.showLongToast("图片处理失败");
                                    LogUtils.logDebugTagged("PublishCommentActivity", "e == " + e.getLocalizedMessage());
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                } else {
                    // The no-image form has the same fields as the image branch, with fileList in
                    // place of the file parts.
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder.addFormDataPart("commentsContent", etDynamic.getText().toString());
                    builder.addFormDataPart("parentCommentsId", parentCommentsId);
                    builder.addFormDataPart("fileList", "[]");
                    builder.addFormDataPart("releaseDate", "" + releaseDate);
                    presenter.submitRecord(ApiConstants.UPDATE_COMMENT, builder.build(), true);
                }
                break;
        }
    }
}
