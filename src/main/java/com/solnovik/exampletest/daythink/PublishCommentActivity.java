/*
 * Lets the user write a comment, or a dynamic post when not in comment mode, attach a capped
 * number of images, and send it all as a multipart form through the presenter's insertComment.
 * initView reads the mode, parent id and release date from intent extras, and the mode sets the
 * title and the image cap. Images come from the camera through PhotoPicker or from the gallery
 * through PictureSelector; both arrive in onActivityResult and end up in the adapter's grid. On
 * send, any images are compressed off the main thread, renamed and attached to the form. On a
 * successful result, returnMoment deletes the renamed files and finishes with RESULT_OK.
 */
package com.solnovik.exampletest.daythink;

import android.Manifest;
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
import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.daythink.contract.JinLianConstract;
import com.solnovik.exampletest.daythink.model.JinLianModel;
import com.solnovik.exampletest.daythink.presenter.JinLianPresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.adapter.im.KBPhotoLayoutAdapter;
import com.solnovik.exampletest.ui.fragment.friend.activity.SetPhoneIdActivity;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class PublishCommentActivity extends BaseActivity<JinLianPresenter> implements JinLianConstract.View {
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
    private KBPhotoLayoutAdapter adapter;
    /**
     * Paths of the chosen images, which are the source for both the grid and the upload; the
     * adapter is built from this list and notified after each change made here.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Image cap: initTitle sets it to 2 in comment mode and 9 otherwise, and it bounds both the
     * camera check and the gallery's maxSelectNum.
     */
    private int MaxCount = 9;
    /**
     * Last gallery selection, passed back to PictureSelector as selectionMedia so the previous
     * picks show as selected when the gallery reopens.
     */
    private List<LocalMedia> mMediaList = new ArrayList<>();
    /**
     * From the "isCommit" extra, defaulting to false; it picks the title and the image cap.
     */
    private boolean isCommit;
    private String parentCommentsId;
    /**
     * Sent as the releaseDate form field on every submit; it is 0 when the extra is absent.
     */
    private long releaseDate;
    /**
     * Second list returned by FileUtils.renameFiles, kept until the server answers so returnMoment
     * can delete those files after a success.
     */
    private List<File> renameList;

    /**
     * Sets up a 4-column image grid: the add callback opens the source dialog, and delete removes
     * the path by value and redraws.
     */
    private void initAddImage() {
        isCommit = getIntent().getBooleanExtra("isCommit", false);
        rvImages.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new KBPhotoLayoutAdapter(imageList);
        rvImages.setAdapter(adapter);
        adapter.setClickListener(new KBPhotoLayoutAdapter.KbPhotoClickListener() {
            @Override
            public void onAdd() {
                //动态权限申请
                takeAPhoto();
            }

            @Override
            public void onDelete(String loc) {
                // List.remove(Object) drops only the first equal path, so if the same path were
                // listed twice, one copy would stay.
                imageList.remove(loc);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onMyItemClick(String loc) {

            }
        });
    }

    /**
     * Two-button dialog: the first button opens the camera after a storage permission request, the
     * second opens the multi-select gallery.
     */
    public void takeAPhoto() {

        VerticalDialog dialog = new VerticalDialog(PublishCommentActivity.this);
        dialog.setListener(new VerticalDialog.VerticalListener() {
            @Override
            public void onFirstClick() {
                PhotoConfig.init(PublishCommentActivity.this);
                new RxPermissions(PublishCommentActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The camera opens only when permission is granted and the cap is not
                        // reached; for example, in comment mode with 2 images already chosen, a
                        // grant does nothing.
                        if (aBoolean && imageList.size() < MaxCount) {
                            PhotoPicker.openCamera(PublishCommentActivity.this, false);
                        }
                    }
                });
            }

            @Override
            public void onSecondClick() {
                // Gallery results replace imageList as a whole in onActivityResult, so
                // maxSelectNum(MaxCount) caps how many images come from this path; the result
                // returns under CHOOSE_REQUEST.
                PictureSelector.create(PublishCommentActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(MaxCount)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false)
                        .isCamera(false)
                        .imageFormat(PictureMimeType.PNG)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/CustomPath")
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
        // Updates counterLayout with the text length after every edit; the other two callbacks are
        // left empty.
        etDynamic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                counterLayout.update(etDynamic.length());
            }
        });
    }

    /**
     * Reads isCommit, so it must run after initView has loaded that extra; it also sets MaxCount,
     * which takeAPhoto relies on.
     */
    private void initTitle() {
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.send));
        if (isCommit) {
            MaxCount = 2;
            tvTitle.setText("发表评论");
        } else {
            MaxCount = 9;
            tvTitle.setText(getResources().getString(R.string.send_kb_dynamic));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    protected void initView() {
        // Extras are read before initTitle because the title and MaxCount depend on isCommit.
        isCommit = getIntent().getBooleanExtra("isCommit", false);
        parentCommentsId = getIntent().getStringExtra("parentCommentsId");
        releaseDate = getIntent().getLongExtra("releaseDate", 0);
        initTitle();
        initEdit();
        initAddImage();
    }

    @Override
    protected JinLianPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new JinLianPresenter(new JinLianModel(), this);
    }


    /**
     * Routes the three bound clicks: back asks to confirm exit, the phone tag opens
     * SetPhoneIdActivity, and send validates and submits.
     */
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_phone_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                exit();
                break;
            case R.id.tv_phone_tag:
                SetPhoneIdActivity.show(this);
                break;
            case R.id.tv_right:
                //发表
                if (TextUtils.isEmpty(etDynamic.getText().toString())) {
                    T.showShort("内容不能为空");
                } else {
                    // Text-only form: content, parent id, "[]" as fileList, and the release date
                    // turned into a string by concatenation.
                    if (imageList.size() == 0) {
                        MultipartBody.Builder builder = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM);

                        builder.addFormDataPart("commentsContent", etDynamic.getText().toString());
                        builder.addFormDataPart("parentCommentsId", parentCommentsId);
                        builder.addFormDataPart("fileList", "[]");
                        builder.addFormDataPart("releaseDate", releaseDate + "");
                        mPresenter.insertComment(Constants.Insert_comment_new, builder.build(), true);
                    } else {
                        // With images, just() emits the whole list once; observeOn(io) moves the
                        // compressing map onto a background thread, and the second observeOn
                        // brings the result back to the main thread, where the EditText and
                        // presenter are used.
                        Observable.just(imageList).observeOn(Schedulers.io())
                                .map(new Function<List<String>, List<File>>() {
                                    @Override
                                    public List<File> apply(List<String> stringList) throws Exception {
                                        // Luban writes compressed copies into the photo dir and
                                        // leaves files under 100 KB as they are; get() blocks
                                        // until it finishes, which is why this runs on the io
                                        // thread.
                                        return Luban.with(PublishCommentActivity.this)
                                                .load(stringList)
                                                .ignoreBy(100)
                                                .setTargetDir(PhotoConfig.getPhotoDir())
                                                .filter(new CompressionPredicate() {
                                                    @Override
                                                    public boolean apply(String path) {
                                                        // Skips compression for empty paths and GIFs; for
                                                        // example, "x/a.GIF" becomes "x/a.gif" in lowercase
                                                        // and returns false.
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
                                    public void onNext(List<File> list) {
                                        //文件名重命名
                                        List<List<File>> divPathList = FileUtils.renameFiles(list);
                                        // renameFiles gives two lists: index 0 holds the files
                                        // that are uploaded, index 1 those deleted after a
                                        // successful post.
                                        renameList = divPathList.get(1);
                                        MultipartBody.Builder builder = new MultipartBody.Builder()
                                                .setType(MultipartBody.FORM);
                                        builder.addFormDataPart("commentsContent", etDynamic.getText().toString());
                                        builder.addFormDataPart("parentCommentsId", parentCommentsId);
                                        for (int k = 0; k < divPathList.get(0).size(); k++) {
                                            File file = divPathList.get(0).get(k);
                                            final File imageFile = new File(file.getPath());
                                            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                                            // Each image is added under the same "file" part name
                                            // with its own filename, so the request carries one
                                            // repeated part per image.
                                            builder.addFormDataPart("file", file.getName(), imageBody);
                                        }
                                        builder.addFormDataPart("releaseDate", releaseDate + "");
                                        mPresenter.insertComment(Constants.Insert_comment_new, builder.build(), true);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Any exception from compression ends up here, and no
                                        // request is sent.
                                        T.showShort("图片处理失败");
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                }

                break;
            default:
        }
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        T.showShort(errorMsg);
    }

    /**
     * Confirms leaving: only the right button calls onBackPressed, and the left callback does
     * nothing here.
     */
    private void exit() {
        HorizontalDialog dialog = new HorizontalDialog(PublishCommentActivity.this);
        dialog.setListener(new HorizontalDialog.OnChoiceListener() {
            @Override
            public void onRightClick() {
                onBackPressed();
            }

            @Override
            public void onLeftClick() {

            }
        });

        dialog.showContent(getResources().getString(R.string.confirm_exit_edit_), getResources().getString(R.string.exit_edit_desc), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm));
    }

    @Override
    public void returnJinLianList(JinLianList jinLianList) {

    }

    @Override
    public void returnMoment(BaseResult mMomentShareLiteBean) {
        // State 1 counts as success. Either way the server's message is shown, but only success
        // cleans up and closes.
        if (mMomentShareLiteBean.getState() == 1) {
            T.showShort(mMomentShareLiteBean.getMsg());
            // 删除重命名生成的临时文件
            if (renameList !=null && renameList.size()>0){
                // Checks exists() before each delete, so files that are already gone are skipped.
                for (File file:renameList){
                    if (file.exists()){
                        file.delete();
                    }
                }
            }
            // Returns RESULT_OK with an empty Intent to the activity that started this one.
            setResult(RESULT_OK,new Intent());
            finish();
        } else {
            T.showShort(mMomentShareLiteBean.getMsg());
        }
    }

    @Override
    public void returnJinLianDetailList(JinLianDetailBean jinLianDetailBean) {

    }

    @Override
    public void returnDeleteMoment(BaseResult mDeleteMoment) {

    }

    @Override
    public void returnParseResult(BaseResult mUserMessageBean, boolean isSuccess) {

    }

    @Override
    public void returnJinLianDetailListUpdate(JinLianUpdateDetailBean jinLianUpdateDetailBean) {

    }

    /**
     * Handles results from both pickers: the gallery branch here, and the camera through
     * PhotoPicker below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {

            // Kept so the next gallery opening starts with these as its selection.
            mMediaList = PictureSelector.obtainMultipleResult(data);
            // The gallery result replaces the whole list, including any photos added from the
            // camera before.
            imageList.clear();

            for (LocalMedia media : mMediaList) {
                imageList.add(media.getPath());
            }
            adapter.notifyDataSetChanged();
        }

        // Runs for every result; a camera result adds one file per onFinish through
        // adapter.addData, while errors show as a toast.
        PhotoPicker.handleActivityResult(PublishCommentActivity.this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onFinish(String file) {
                adapter.addData(file);
            }

            @Override
            public void onError(String err) {
                T.shortLong(err);
            }
        });

    }
}
