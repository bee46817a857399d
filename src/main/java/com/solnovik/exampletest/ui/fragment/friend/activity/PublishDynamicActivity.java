/*
 * Builds and sends a post made of text plus pictures. Every edit to the text field updates a
 * character counter. Pictures come either from a camera capture, after a permission request, or
 * from a multi-select gallery picker, and both results arrive in onActivityResult. Gallery picks
 * replace imageList, which the four-column grid adapter shows. On send, the text must be non-empty
 * and at least one picture present. The paths are then compressed on an IO thread, renamed through
 * FileUtils and handed to the presenter. When the presenter reports state 1, the renamed copies
 * are deleted and the screen finishes with RESULT_OK.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.widget.ninegrideview.ImageInfo;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.adapter.im.KBPhotoLayoutAdapter;
import com.solnovik.exampletest.ui.fragment.friend.bean.FriendCircleBean;
import com.solnovik.exampletest.ui.fragment.friend.constract.FriendConstract;
import com.solnovik.exampletest.ui.fragment.friend.model.FriendModel;
import com.solnovik.exampletest.ui.fragment.friend.presenter.FriendCirclePresenter;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;
import com.solnovik.exampletest.widget.dialog.VerticalDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class PublishDynamicActivity extends BaseActivity<FriendCirclePresenter> implements FriendConstract.View {
    /**
     * Second list returned by FileUtils.renameFiles; it stays null until a compression run reaches
     * onNext, and its files are deleted once the publish succeeds.
     */
    private List<File> renameList;
    private KBPhotoLayoutAdapter adapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_dynamic)
    EditText etDynamic;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.tv_phone_tag)
    TextView tvPhoneTag;
    @BindView(R.id.counterLayout)
    CounterLayout counterLayout;
    /**
     * Picture paths shown in the grid; this same list is given to the adapter, so each mutation
     * here is followed by notifyDataSetChanged.
     */
    private List<String> imageList = new ArrayList<>();
    private List<ImageInfo> selectedPhoto = new ArrayList<>();
    /**
     * Last gallery selection, passed back to the picker through selectionMedia so reopening it
     * starts from the previous choices.
     */
    private List<LocalMedia> mMediaList = new ArrayList<>();

    /**
     * Request code 16 is what the caller sees in its own onActivityResult; a null activity is
     * ignored.
     */
    public static void showForResult(Activity activity) {
        if (activity != null) {
            activity.startActivityForResult(new Intent(activity, PublishDynamicActivity.class), 16);
        }
    }

    private void initAddImage() {
        rvImages.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new KBPhotoLayoutAdapter(imageList);
        rvImages.setAdapter(adapter);
        adapter.setClickListener(new KBPhotoLayoutAdapter.KbPhotoClickListener() {
            @Override
            public void onMyItemClick(String pph) {
            }

            @Override
            public void onDelete(String path) {
                // List.remove(Object) drops only the first equal path, so if a path appears twice
                // one copy stays in the grid.
                imageList.remove(path);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAdd() {
                takeAPhoto();
            }
        });
    }


    /**
     * Shows a two-button dialog: the first button captures with the camera, the second opens the
     * gallery.
     */
    public void takeAPhoto() {
        VerticalDialog dialog = new VerticalDialog(this);
        dialog.setListener(new VerticalDialog.VerticalListener() {
            @Override
            public void onFirstClick() {
                PhotoConfig.init(PublishDynamicActivity.this);
                RxPermissions rxPermissions = new RxPermissions(PublishDynamicActivity.this);
                // RxPermissions emits true only when both permissions are granted; on a denial
                // nothing happens and the camera does not open.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    PhotoPicker.openCamera(PublishDynamicActivity.this, false);
                                }
                            }
                        });
            }

            @Override
            public void onSecondClick() {
                // Image-only multi-select with one to nine pictures; the result comes back under
                // PictureConfig.CHOOSE_REQUEST and is handled in onActivityResult.
                PictureSelector.create(PublishDynamicActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(9)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(false)
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .enableCrop(false)
                        .compress(true)
                        .glideOverride(160, 160)
                        .withAspectRatio(1, 1)
                        .hideBottomControls(false)
                        .isGif(false)
                        .compressSavePath(PhotoConfig.getPhotoDir())
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .openClickSound(false)
                        .selectionMedia(mMediaList)
                        .previewEggs(true)
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)
                        .synOrAsy(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        dialog.showDoubleButton(getResources().getString(R.string.catch_photo), getResources().getString(R.string.from_album));
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initEdit() {
        etDynamic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the length from the field after each edit, so pasted and deleted text are
                // both counted.
                counterLayout.update(etDynamic.length());
            }
        });
    }

    private void initTitle() {
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.send_kb_dynamic));
        tvRight.setText(getResources().getString(R.string.send));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamic;
    }


    @Override
    protected void initView() {
        // initAddImage must run after the views are bound, since it uses rvImages; initView is the
        // hook that provides that.
        initTitle();
        initEdit();
        initAddImage();
    }

    @Override
    protected FriendCirclePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter reports back through the return* callbacks of FriendConstract.View below.
        return new FriendCirclePresenter(new FriendModel(), this);
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_phone_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                exit();
                break;
            case R.id.tv_right:
                // Only the empty string is rejected; there is no trim, so text made of just spaces
                // passes this check.
                if (TextUtils.isEmpty(etDynamic.getText().toString())) {
                    T.showShort("内容不能为空");
                } else {
                    if (imageList.size() != 0) {
                        // The paths are snapshotted into a new list, so deletes in the grid during
                        // compression do not change the batch; observeOn(io) moves the map step
                        // off the main thread.
                        Observable.just(new ArrayList<String>(imageList))
                                .observeOn(Schedulers.io())
                                .map(new Function<List<String>, List<File>>() {
                                    @Override
                                    public List<File> apply(List<String> paths) throws Exception {
                                        // Luban leaves files under 100 KB as they are; the filter
                                        // keeps empty paths and any path ending in .gif, in any
                                        // case, out of compression.
                                        return Luban.with(PublishDynamicActivity.this)
                                                .load(paths)
                                                .ignoreBy(100)
                                                .setTargetDir(PhotoConfig.getPhotoDir())
                                                .filter(new CompressionPredicate() {
                                                    @Override
                                                    public boolean apply(String path) {
                                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                                    }
                                                }).get();
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<List<File>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(List<File> files) {
                                        // renameFiles returns two lists: index 0 is uploaded with
                                        // the post text, and index 1 is kept so those files can be
                                        // deleted after success.
                                        List<List<File>> lists = FileUtils.renameFiles(files);
                                        renameList = lists.get(1);
                                        mPresenter.publishFriendCircle(Constants.Insert_moment, etDynamic.getText().toString(),lists.get(0));
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Any exception from compression ends the chain here with
                                        // a toast, and nothing is published.
                                        T.showShort("图片压缩失败");
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    } else {
                        T.showShort("请添加图片");
                    }
                }
                break;
            case R.id.tv_phone_tag:
                // Opens the phone-tag screen for a result with request code 3.
                SetPhoneIdActivity.show(PublishDynamicActivity.this);
                break;
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        T.showShort(msg);
    }

    /**
     * Asks for confirmation before leaving; only the right-hand button actually leaves, through
     * onBackPressed.
     */
    private void exit() {
        HorizontalDialog dialog = new HorizontalDialog(this);
        dialog.setListener(new HorizontalDialog.OnChoiceListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                onBackPressed();
            }
        });
        dialog.showContent(getResources().getString(R.string.confirm_exit_edit_), getResources().getString(R.string.exit_edit_desc), getResources().getString(R.string.cancel),
                getResources().getString(R.string.confirm));
    }

    @Override
    public void returnPublishFriendCircle(BaseResult data) {
        // State 1 means success; any other state only shows the server message and keeps the
        // screen open for a retry.
        if (data.getState() == 1) {
            T.showShort(data.getMsg());

            // Removes the renamed copies made for the upload; the exists check skips files that
            // are already gone.
            for (File file :  renameList) {
                if (file.exists()){
                    file.delete();
                }
            }

            // Reports success to the activity that called showForResult.
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            T.showShort(data.getMsg());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result replaces the whole picture list with the new selection, rather than
        // adding to it.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
// 图片、视频、音频选择结果回调
            mMediaList = PictureSelector.obtainMultipleResult(data);
            imageList.clear();
            for (LocalMedia media : mMediaList) {
                imageList.add(media.getPath());
            }
            adapter.notifyDataSetChanged();
        }
        // This runs for every result, not only gallery ones; PhotoPicker decides whether the
        // request code belongs to its camera flow, and a captured path is given to
        // adapter.addData.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onFinish(String path) {
                adapter.addData(path);
            }

            @Override
            public void onError(String msg) {
                T.shortLong(msg);
            }
        });
    }

    /**
     * The remaining callbacks are required by FriendConstract.View and do nothing on this screen.
     */
    @Override
    public void returnInsertComment(BaseResult data) {

    }

    @Override
    public void returnRelyFriendCircle(BaseResult data) {

    }

    @Override
    public void returnFriendCircle(FriendCircleBean bean) {

    }

    @Override
    public void deleteComment(BaseResult data) {

    }

    @Override
    public void returnParseResult(BaseResult data, boolean state) {

    }
}
