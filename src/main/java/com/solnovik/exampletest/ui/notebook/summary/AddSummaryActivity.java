/*
 * Lets the user write a new summary, edit a stored one, or return one to the caller, with up to
 * five pictures, and submits it to the server as a multipart form. Intent extras choose the mode.
 * Send mode locks the answer fields and returns the title and first answer through setResult(18).
 * Edit mode loads the stored entry by id through the presenter, downloads each remote picture to a
 * local file, and on save deletes the server entry before uploading it again. Pictures come from
 * the album picker (request 188) or from PhotoResultHelper's camera flow; picturePaths and
 * selectedMedia are kept in step for the preview, the picker and the upload. Upload compresses
 * with Luban on the io scheduler, posts the form, then removes the temporary files and finishes
 * with RESULT_OK.
 */
package com.solnovik.exampletest.ui.notebook.summary;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.bean.summary.SummaryTestDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTipsDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean1;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.glide.PictureLoader;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.notebook.summary.contract.SummaryContract;
import com.solnovik.exampletest.ui.notebook.summary.model.SummaryModel;
import com.solnovik.exampletest.ui.notebook.summary.presenter.SummaryPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.GlideImageLoader;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.ChooseDialog;
import com.solnovik.exampletest.widget.dialog.ConfirmDialog2;
import com.solnovik.exampletest.widget.dialog.SimpleDialog;
import com.solnovik.exampletest.widget.imageview.DeleteImageView;
import com.solnovik.exampletest.widget.imageview.PreviewImageView;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoResultHelper;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.config.PictureConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * Acts as the presenter's View2; of its callbacks only onTestDetailLoaded does work here, and it
 * is reached only after initView has asked for a detail.
 */
public class AddSummaryActivity extends BaseActivity<SummaryPresenter> implements SummaryContract.View2 {
    @BindView(R.id.et_title) EditText et_title;
    @BindView(R.id.et_question1) EditText et_question1;
    @BindView(R.id.et_question2) EditText et_question2;
    @BindView(R.id.et_question3) EditText et_question3;
    @BindView(R.id.et_question5) EditText et_question5;
    @BindView(R.id.et_question6) EditText et_question6;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.tv_share) TextView tv_share;
    @BindView(R.id.iv) PreviewImageView mPreviewImageView;
    @BindView(R.id.tv_delete) TextView tv_delete;

    /**
     * Local file paths in preview order; these are what the preview shows and what
     * compressAndUpload compresses and sends.
     */
    private List<String> picturePaths = new ArrayList<>();
    /**
     * Media entries that are passed back to the album picker as its preselection and to the
     * full-screen preview, whose tap index must line up with picturePaths.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Summary kind from the intent: 2 and 3 pick the hints, the fields sent and the type_ value;
     * any other value keeps the layout's default hints and sends only title_ and type_.
     */
    private int position;
    /**
     * Last detail answered with state 1; onBackPressed compares the fields against its first
     * content entry to decide whether anything changed.
     */
    private SummaryTestDetailBean summaryDetail;
    /**
     * Server id of the summary being viewed or edited; it is empty for a new summary and is sent
     * in delete requests and returned in send mode.
     */
    private String summaryId;
    private boolean isSend;
    private boolean isEdit;
    /**
     * Local copies of downloaded remote pictures, tracked apart from Luban output so they can be
     * removed on a successful upload or on leaving.
     */
    private List<File> cachedFiles = new ArrayList<>();

    @Override protected int getLayoutId() {
        return R.layout.activity_add_summary_test;
    }

    /**
     * Reads the mode, the id and the position from the intent in that order; the detail request
     * started here answers later in onTestDetailLoaded, after the hints below have been set.
     */
    @Override protected void initView() {
        initToolbar(toolbar);
        tv_share.setVisibility(View.VISIBLE);
        position = getIntent().getIntExtra("position", 0);
        isSend = getIntent().getBooleanExtra("send", false);
        isEdit = getIntent().getBooleanExtra("edit", false);
        // Send mode wins over edit mode when both extras are true; the title stays editable while
        // the five answer fields are locked.
        if (isSend) {
            tv_share.setText("发送");
            et_question1.setEnabled(false);
            et_question2.setEnabled(false);
            et_question3.setEnabled(false);
            et_question5.setEnabled(false);
            et_question6.setEnabled(false);
        } else if (isEdit) {
            tv_delete.setVisibility(View.VISIBLE);
            tv_share.setText("保存");
        }
        summaryId = getIntent().getStringExtra("id_");
        // With no id the form stays empty and is treated as a new summary; with an id the stored
        // entry is requested so its fields and pictures can be filled in.
        if (!TextUtils.isEmpty(summaryId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id_", summaryId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.loadTestDetail(ApiConstants.SUMMARY_TEST_DETAIL, jsonObject.toString(), true);
        }
        // Position 2 relabels all five answers; position 3 hides the first field, and
        // uploadSummary then sends an empty tp_time_ for it.
        if (position == 2) {
            toolbar_title.setText("考试总结");
            et_question1.setHint("请输入考试时间");
            et_question2.setHint("请输入考试状态");
            et_question3.setHint("请输入方法获取");
            et_question5.setHint("请输入解决方案");
            et_question6.setHint("请输入自我提示");
        } else if (position == 3) {
            et_question1.setVisibility(View.GONE);
            et_question2.setHint("方法收获");
            et_question3.setHint("方法困惑");
            et_question5.setHint("解决方案");
            et_question6.setHint("自我提醒");
        }
        // The preview must be bound to picturePaths before the listeners that change that list are
        // installed.
        initPreviewImages();
        setListeners();
    }

    /**
     * Each activity builds its own presenter over a fresh SummaryModel, with this activity as the
     * View2 that receives its callbacks.
     */
    @Override protected SummaryPresenter createPresenter(@Nullable Bundle bundle) {
        return new SummaryPresenter(new SummaryModel(), this);
    }

    /**
     * Opens the form with request code 7; a null context makes the call do nothing.
     */
    public static void start(Activity context, Intent intent) {
        if (context != null) {
            context.startActivityForResult(intent, 7);
        }
    }

    /**
     * Adds the summary id before launching with request code 18, which is the code the result from
     * send mode also uses.
     */
    public static void startWithId(Activity context, Intent intent, String id) {
        if (context != null) {
            intent.putExtra("id_", id);
            context.startActivityForResult(intent, 18);
        }
    }

    /**
     * Same as startWithId but also stores the showSuccess flag in the intent.
     */
    public static void startWithIdAndSuccess(Activity context, Intent intent, String id,
            boolean showSuccess) {
        if (context != null) {
            intent.putExtra("id_", id);
            intent.putExtra("showSuccess", showSuccess);
            context.startActivityForResult(intent, 18);
        }
    }

    /**
     * The action button does one of three things, chosen by its label text and by isEdit: send,
     * save an edit, or add a new summary.
     */
    @OnClick({ R.id.tv_share, R.id.tv_delete }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Comparing the label is how send mode is detected, because initView sets this
                // text only when isSend is true.
                if (tv_share.getText().equals("发送")) {
                    Intent intent = new Intent();
                    intent.putExtra("content1", et_title.getText().toString());
                    intent.putExtra("content2", et_question1.getText().toString());
                    intent.putExtra("id", summaryId);
                    if (position == 2) {
                        intent.putExtra("topic_tag", "考试总结");
                        intent.putExtra("type", "2");
                    } else if (position == 3) {
                        intent.putExtra("topic_tag", "学习总结");
                        intent.putExtra("type", "3");
                    }
                    // Only the title, the first answer and the id are returned; for a position
                    // other than 2 or 3 no topic_tag or type extra is added.
                    setResult(18, intent);
                    finish();
                } else {
                    // Saving an edited summary removes the old entry and uploads it again
                    if (isEdit) {
                        // deleteSummary(true) calls compressAndUpload only after the server
                        // confirms the delete, so a failed delete leaves the stored entry in
                        // place.
                        deleteSummary(true);
                    } else {
                        compressAndUpload();
                    }
                }
                break;
            case R.id.tv_delete:
                // Deletion waits for the user to confirm; deleteSummary(false) then finishes with
                // RESULT_OK once the server reports success.
                new ConfirmDialog2(this, "确认删除该条总结？", new ConfirmDialog2.ConfirmCallback() {
                    @Override public void onConfirm(boolean isConfirm) {
                        if (isConfirm) {
                            deleteSummary(false);
                        }
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * With no pictures the form is posted at once with a null file list; otherwise the paths are
     * compressed first and then passed to uploadSummary.
     */
    private void compressAndUpload() {
        if (picturePaths.size() != 0) {
            showLoading();
            // The path list is emitted once, and observeOn(io) runs the blocking Luban get() call
            // off the main thread.
            Observable.just(picturePaths)
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(new Function<List<String>, List<File>>() {
                        @Override public List<File> apply(List<String> value) throws Exception {
                            // Luban keeps images under 100 KB as they are, and the filter excludes
                            // GIFs and empty paths, so those come back as their original files
                            // rather than as new copies.
                            List<File> files = Luban.with(AddSummaryActivity.this)
                                    .load(value)
                                    .ignoreBy(100)
                                    .setTargetDir(PhotoConfig.getCompressDir())
                                    .filter(new top.zibin.luban.CompressionPredicate() {
                                        @Override public boolean apply(String path) {
                                            return !TextUtils.isEmpty(path) && !path.toLowerCase()
                                                    .endsWith(".gif");
                                        }
                                    })
                                    .get();
                            return files;
                        }
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<File>>() {
                        @Override public void onSubscribe(Disposable d) {

                        }

                        @Override public void onNext(List<File> files) {
                            // Back on the main thread the compressed list goes to uploadSummary
                            // together with the current position field.
                            uploadSummary(files, position);
                        }

                        // A compression failure hides the loading view, shows the message and
                        // uploads nothing.
                        @Override public void onError(Throwable e) {
                            hideLoading();
                            showError(e.getMessage());
                        }

                        @Override public void onComplete() {

                        }
                    });
        } else {
            uploadSummary(null, position);
        }
    }

    /**
     * With isInsert true this is the first half of an edit save. The new version is uploaded only
     * after the server answers this delete with state 1, so a failed delete shows its message and
     * nothing is uploaded. With isInsert false the activity finishes with RESULT_OK so the
     * caller can refresh.
     */
    private void deleteSummary(boolean isInsert) {
        // The delete request body is the JSON object {"id_": summaryId} sent with a JSON content
        // type.
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", summaryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        api.postAssBase(ApiConstants.DELETE_SUMMARY, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override public void onSubscribe(Disposable d) {

                    }

                    @Override public void onNext(BaseResult baseResult) {
                        // State 1 counts as success; any other state only shows the server's
                        // message, and the activity stays open.
                        if (baseResult.getState() == 1) {
                            if (isInsert) {
                                // In the edit-save chain this starts compression and upload, which
                                // finish the activity themselves on success.
                                compressAndUpload();
                            } else {
                                Intent intent = new Intent();
                                AddSummaryActivity.this.setResult(RESULT_OK, intent);
                                AddSummaryActivity.this.finish();
                            }
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }

                    @Override public void onError(Throwable e) {
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override public void onComplete() {
                        // The loading view is hidden when the request completes, both when the
                        // delete succeeds and when the server refuses it.
                        hideLoading();
                    }
                });
    }

    /**
     * Builds one form: a "file" part for each file, then title_, the answer fields and type_. For
     * example, position 3 with two pictures gives two file parts, title_, an empty tp_time_, four
     * answers and type_ "3".
     */
    private void uploadSummary(List<File> files, int position) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);
        okhttp3.MultipartBody.Builder mbody = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        // files is null when there were no pictures, so the form then carries text parts only.
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                RequestBody requestBody =
                        RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                mbody.addFormDataPart("file", files.get(i).getName(), requestBody);
            }
        }
        mbody.addFormDataPart("title_", et_title.getText().toString());
        // The answers are sent only for positions 2 and 3; any other position sends just title_
        // and type_.
        if (position == 2) {
            mbody.addFormDataPart("tp_time_", et_question1.getText().toString());
            mbody.addFormDataPart("tp_status_", et_question2.getText().toString());
            mbody.addFormDataPart("tp_get_", et_question3.getText().toString());
            mbody.addFormDataPart("tp_solve_", et_question5.getText().toString());
            mbody.addFormDataPart("tp_remind_", et_question6.getText().toString());
        } else if (position == 3) {
            mbody.addFormDataPart("tp_time_", "");
            mbody.addFormDataPart("tp_status_", et_question2.getText().toString());
            mbody.addFormDataPart("tp_get_", et_question3.getText().toString());
            mbody.addFormDataPart("tp_solve_", et_question5.getText().toString());
            mbody.addFormDataPart("tp_remind_", et_question6.getText().toString());
        }
        // The position is sent as its decimal text, for example "2" for an exam summary.
        mbody.addFormDataPart("type_", position + "");
        api.postAssBase(ApiConstants.URL_ADD_SUMMARY, mbody.build())
                .map(new Function<BaseResult, BaseResult>() {
                    @Override public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override public void onSubscribe(Disposable d) {
                        // Loading is shown when the request is subscribed, which covers the path
                        // with no pictures, where compressAndUpload never shows it.
                        showLoading();
                    }

                    @Override public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1) {
                            // Remove the compressed copies once they are uploaded
                            if (files != null) {
                                for (File file : files) {
                                    // Files whose path is still in picturePaths are originals that
                                    // Luban returned unchanged, such as GIFs or small images, so
                                    // only the compressed copies are deleted and the user's own
                                    // files are left in place.
                                    if (file.exists() && !picturePaths.contains(file.getPath())) {
                                        file.delete();
                                    }
                                }
                            }
                            // The downloaded copies of remote pictures are no longer needed once
                            // the new version is stored, and RESULT_OK lets the caller refresh.
                            deleteCachedFiles();
                            Intent intent = new Intent();
                            AddSummaryActivity.this.setResult(RESULT_OK, intent);
                            AddSummaryActivity.this.finish();
                        } else {
                            // On a refused upload the form stays open with its pictures and
                            // compressed files, so the user can try again.
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }

                    @Override public void onError(Throwable e) {
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code given to forResult in onFromAlbum; the picker was preloaded with
        // selectedMedia, so its result is the full selection and replaces picturePaths instead of
        // adding to it.
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            picturePaths.clear();
            for (LocalMedia localMedia : selectedMedia) {
                // Path choice per item: cropped and not compressed uses the crop path; not
                // compressed otherwise uses the original path; compressed uses the compress path.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    picturePaths.add(localMedia.getCutPath());
                } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                    String path;
                    if (localMedia.getPath().startsWith("content://")) {
                        path = localMedia.getAndroidQToPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    picturePaths.add(path);
                } else {
                    picturePaths.add(localMedia.getCompressPath());
                }
            }
            // The preview is reset to the new list because the picker result may drop pictures as
            // well as add them.
            mPreviewImageView.setNewData(picturePaths);
        }
        // Runs for every result, including 188; PhotoResultHelper handles the camera result and
        // appends each picked photo to both lists and to the preview instead of resetting them.
        PhotoResultHelper.handleResult(this, requestCode, resultCode, data,
                new PhotoResultHelper.PhotoPickCallback() {
                    @Override public void onPhotoPicked(String filePath, int num) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(filePath);
                        selectedMedia.add(localMedia);
                        List<String> addListString = new ArrayList<>();
                        addListString.add(filePath);
                        picturePaths.add(filePath);
                        mPreviewImageView.addPhotos(addListString);
                    }

                    @Override public void onError(String message) {
                        ToastUtils.toast(message);
                    }
                });
    }

    private void setListeners() {
        mPreviewImageView.setOnPhotoClickListener(
                new PreviewImageView.OnPhotoClickListener<String>() {
                    // pos indexes selectedMedia in the full-screen preview, so this depends on the
                    // two lists keeping the same order; fast double taps are ignored.
                    @Override public void onPhotoClick(int pos, String data, @NonNull DeleteImageView view) {
                        LogUtils.d("rrrrrrrrr", "rrrrrrrr1111r");
                        if (!com.luck.picture.lib.tools.DoubleUtils.isFastDoubleClick()) {
                            LogUtils.d("rrrrrrrrr", "rrrrrrrr2222r");
                            PictureSelector.create(AddSummaryActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(new PictureParameterStyle())
                                    .loadImageEngine(GlideImageLoader.getInstance())
                            ;
                            Intent intent = new Intent(AddSummaryActivity.this,
                                    PictureExternalPreviewActivity.class);
                            intent.putParcelableArrayListExtra("previewSelectList",
                                    (ArrayList<? extends Parcelable>) selectedMedia);
                            intent.putExtra("position", pos);
                            startActivity(intent);
                            overridePendingTransition(com.luck.picture.lib.R.anim.picture_anim_enter,
                                    com.luck.picture.lib.R.anim.picture_anim_fade_in);
                        }
                    }
                });
        // The add tile opens the dialog that offers the camera or the album.
        mPreviewImageView.setOnAddPhotoClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showChooseDialog();
            }
        });
        // The removed URL is taken out of picturePaths, and every media entry whose resolved path
        // equals it is dropped, so the picker preselection and the preview indexes stay in step.
        mPreviewImageView.setOnDeleteListener(new PreviewImageView.OnDeleteListener() {
            @Override public void onDelete2(String url) {
                if (picturePaths.contains(url)) {
                    picturePaths.remove(url);
                }
                // The iterator's own remove is used because removing from the list inside a
                // for-each would throw ConcurrentModificationException.
                Iterator<LocalMedia> iterator = selectedMedia.iterator();
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    String path;
                    if (localMedia.getPath().startsWith("content://")) {
                        path = localMedia.getAndroidQToPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    if (path.equals(url)) {
                        iterator.remove();
                    }
                }
            }
        });
    }

    private void initPreviewImages() {
        // The preview holds the picturePaths list itself, and each slot is loaded by Glide with
        // placeholder and error images; the final 5 matches maxSelectNum(5) in onFromAlbum.
        mPreviewImageView.setData(picturePaths, new PreviewImageView.OnLoadPhotoListener<String>() {
            @Override public void onLoadPhoto(int pos, String itemData, @NonNull DeleteImageView view) {
                com.bumptech.glide.Glide.with(AddSummaryActivity.this)
                        .load(itemData)
                        .placeholder(R.mipmap.load_place_long)
                        .error(R.mipmap.load_error_long)
                        .into(view);
            }
        }, 5);
    }

    /**
     * The camera option asks for storage read permission and then hands off to PhotoResultHelper,
     * whose result comes back through onActivityResult.
     */
    public void showChooseDialog() {
        ChooseDialog chooseDialog = new ChooseDialog(AddSummaryActivity.this);
        chooseDialog.setCallback(new ChooseDialog.ChooseCallback() {
            @Override public void onTakePhoto() {
                RxPermissions rxPermissions = new RxPermissions(AddSummaryActivity.this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                            @Override public void accept(Boolean aBoolean) throws Exception {
                                PhotoResultHelper.takePhoto(AddSummaryActivity.this, false);
                            }
                        });
            }

            @Override public void onFromAlbum() {
                // Multi-select of one to five pictures with no cropping or compression in the
                // picker, since compressAndUpload compresses later; the current selectedMedia is
                // passed in as the preselection, and the result comes back under 188.
                PictureSelector.create(AddSummaryActivity.this)
                        .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                        .loadImageEngine(GlideImageLoader.getInstance())
                        .maxSelectNum(5)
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
        // Sets the labels of the two choices, taken from string resources.
        chooseDialog.setOptions(getResources().getString(R.string.catch_photo),
                getResources().getString(R.string.from_album));
    }

    @Override public void showError(String msg) {
        // Besides the base handling, every error is also shown as a toast.
        super.showError(msg);
        ToastUtils.showToast(msg);
    }

    @Override public void onSummaryListLoaded(SummaryBean summaryBean) {

    }

    @Override public void onSummaryTitleLoaded(SummaryTitle summaryTitle) {

    }

    @Override public void onTipsDetailLoaded(SummaryTipsDetailBean summaryDetailbean) {
    }

    @Override public void onTestDetailLoaded(SummaryTestDetailBean summaryTestDetailBean) {
        // Only state 1 fills the form; the detail is kept for onBackPressed, and the fields are
        // copied from the first entry of total_content_ when one is present.
        if (summaryTestDetailBean.getState() == 1) {
            summaryDetail = summaryTestDetailBean;
            if (!summaryTestDetailBean.getData().getTotal_content_().isEmpty() && summaryTestDetailBean.getData().getTotal_content_().get(0) != null) {
                et_title.setText(
                        summaryTestDetailBean.getData().getTotal_content_().get(0).getTitle_());
                et_question1.setText(
                        summaryTestDetailBean.getData().getTotal_content_().get(0).getTp_time_());
                et_question2.setText(
                        summaryTestDetailBean.getData().getTotal_content_().get(0).getTp_status_());
                et_question3.setText(
                        summaryTestDetailBean.getData().getTotal_content_().get(0).getTp_get_());
                et_question5.setText(
                        summaryTestDetailBean.getData().getTotal_content_().get(0).getTp_solve_());
                et_question6.setText(
                        summaryTestDetailBean.getData().getTotal_content_().get(0).getTp_remind_());
                if (summaryTestDetailBean.getData().getTotal_picture_result_().size() >= 0) {
                    // The list is cleared first so it ends up holding only the local copies that
                    // loadRemotePicture adds one at a time as each download finishes.
                    picturePaths.clear();
                    for (String picPath : summaryTestDetailBean.getData()
                            .getTotal_picture_result_()) {
                        loadRemotePicture(picPath);
                    }
                }
            }
        } else {
            ToastUtils.showToast(summaryTestDetailBean.getMsg());
        }
    }

    // Downloads a remote picture to a local file so it can be re-uploaded on save
    private void loadRemotePicture(String urlPath) {
        // The listener is set on the shared loader before each download; when the file is ready it
        // is recorded in cachedFiles for later deletion, added to both lists and shown by
        // resetting the preview.
        PictureLoader.getInstance().setListener(new PictureLoader.PictureLoadListener() {
            // A failed download adds nothing, so that picture is missing from the preview and from
            // the next upload.
            @Override public void onLoadFailed() {

            }

            @Override public void onFileReady(File file) {
                cachedFiles.add(file);
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(file.getAbsolutePath());
                selectedMedia.add(localMedia);
                picturePaths.add(file.getAbsolutePath());
                LogUtils.d("xxxx222222", "time开始" + picturePaths.size());
                mPreviewImageView.setNewData(picturePaths);
            }

            @Override public void onBitmapReady(Bitmap resource) {

            }
        });
        // The download runs asynchronously, so pictures can appear in the preview after the text
        // fields are already filled.
        PictureLoader.getInstance().download(this, urlPath);
    }

    @Override public void onResultLoaded(BaseResult baseResult) {

    }

    @Override public void onTrainingDetailLoaded(SummaryTrainingDetailBean summaryTrainingDetailBean) {

    }

    @Override public void onTrainingLoaded(SummaryTrainingBean summaryTrainingBean) {

    }

    @Override public void onTrainingDetail1Loaded(
            SummaryTrainingDetailBean1 summaryTrainingDeatilBean1) {

    }

    /**
     * Removes only the downloaded remote copies; compressed copies are removed in uploadSummary's
     * success branch.
     */
    public void deleteCachedFiles() {
        for (File file : cachedFiles) {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Only in edit mode with a loaded detail is the form compared before leaving; otherwise the
     * downloaded copies are deleted and the activity closes at once.
     */
    @Override public void onBackPressed() {
        if (summaryDetail != null
                && !summaryDetail.getData().getTotal_content_().isEmpty()
                && summaryDetail.getData().getTotal_content_().get(0) != null
                && isEdit) {
            // The title is compared untrimmed and the five answers trimmed, so an added trailing
            // space counts as a change in the title but not in an answer; only the text fields are
            // compared.
            if (et_title.getText().toString().equals(summaryDetail.getData().getTotal_content_().get(0).getTitle_())
                    && et_question1.getText()
                    .toString()
                    .trim()
                    .equals(summaryDetail.getData().getTotal_content_().get(0).getTp_time_())
                    && et_question2.getText()
                    .toString()
                    .trim()
                    .equals(summaryDetail.getData().getTotal_content_().get(0).getTp_status_())
                    && et_question3.getText()
                    .toString()
                    .trim()
                    .equals(summaryDetail.getData().getTotal_content_().get(0).getTp_get_())
                    && et_question5.getText()
                    .toString()
                    .trim()
                    .equals(summaryDetail.getData().getTotal_content_().get(0).getTp_solve_())
                    && et_question6.getText()
                    .toString()
                    .trim()
                    .equals(summaryDetail.getData().getTotal_content_().get(0).getTp_remind_())) {
                // Unchanged text leaves the stored entry as it was, so only the downloaded copies
                // are removed before going back.
                deleteCachedFiles();
                super.onBackPressed();
            } else {
                // For changed text a dialog is prepared whose confirm saves through the same
                // delete-then-upload chain as the action button and whose cancel simply finishes.
                SimpleDialog simpleDialog = new SimpleDialog(this);
                simpleDialog.setMessage("是否保存?");
                simpleDialog.setCallback(new SimpleDialog.SimpleDialogCallback() {
                    @Override public void confirm() {
                        simpleDialog.dismiss();
                        deleteSummary(true);
                    }

                    @Override public void onCancel() {
                        finish();
                    }
                });
            }
        } else {
            deleteCachedFiles();
            super.onBackPressed();
        }
    }
}
