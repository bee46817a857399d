/*
 * Shows one saved summary for a training question and lets the user edit its text, manage up to
 * five pictures, delete it, or hand it back to the calling screen. initData reads the launch
 * extras, sets up the share button, and asks the presenter for the detail. onTrainingDetail1Loaded
 * fills the text views, the material and topic dialogs and the editor, and it downloads the server
 * pictures as temporary files. selectedPaths and selectedMedia are shared state that is kept in
 * step by the picker results, the camera callback, the downloads and the delete listener, and
 * selectedPaths is the list that is compressed and uploaded. Saving compresses the pictures with
 * Luban on an io thread; uploadSummary then deletes the existing summary and inserts a new one for
 * the same question, and finishes with RESULT_OK.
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

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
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
import com.solnovik.exampletest.ui.moreturn.training.fragment.MaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment1;
import com.solnovik.exampletest.ui.notebook.summary.contract.SummaryContract;
import com.solnovik.exampletest.ui.notebook.summary.model.SummaryModel;
import com.solnovik.exampletest.ui.notebook.summary.presenter.SummaryPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.GlideImageLoader;
import com.solnovik.exampletest.widget.dialog.SimpleDialog;
import com.solnovik.exampletest.widget.dialog.ChooseDialog;
import com.solnovik.exampletest.widget.imageview.DeleteImageView;
import com.solnovik.exampletest.widget.imageview.PreviewImageView;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoResultHelper;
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
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

/**
 * Implements SummaryContract.View2 so the SummaryPresenter built in createPresenter can call back
 * into it; of those callbacks only onTrainingDetail1Loaded has a body.
 */
public class SummaryTrainingDetailActivity extends BaseActivity<SummaryPresenter> implements SummaryContract.View2 {
    /**
     * Used both as the log tag and as the fragment tag when either dialog is shown.
     */
    private static final String TAG = "SummaryTrainingDetailActivity";
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.iv_picture)
    PreviewImageView mPreviewImageView;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set from the send extra. When true, the share button gets the send label and onViewClicked
     * returns the summary to the caller instead of saving it.
     */
    private boolean isSend;
    /**
     * Set from the modify extra and only consulted when isSend is false; it gives the share button
     * the save label, and with both false the button is hidden.
     */
    private boolean isModify;
    /**
     * The summary's server id: sent as id_ in the detail request and in the delete that precedes
     * every save, and returned to the caller on send.
     */
    private String summaryId;
    /**
     * Wrapped as a one-element JSON array for the question_id_ part of the insert.
     */
    private String questionId;
    /**
     * Local file paths shown by mPreviewImageView and fed to Luban on save; after bulk changes the
     * view is redrawn through setNewData, and single additions go through addPhotos.
     */
    private List<String> selectedPaths = new ArrayList<>();
    /**
     * LocalMedia entries that run parallel to selectedPaths, used for the full-screen preview and
     * as the album picker's preselection.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * The concatenated parsing list from the loaded detail; bt_3 refuses to open the topic dialog
     * while it is empty.
     */
    private StringBuilder parsingText = new StringBuilder();
    /**
     * Downloaded copies of the server pictures, removed by deleteTempFiles after a successful
     * save, on a declined save prompt, or on a plain back press.
     */
    private List<File> tempFiles=new ArrayList<>();
    /**
     * Null until a detail with state 1 arrives; the send branch and onBackPressed read its
     * content.
     */
    private SummaryTrainingDetailBean1.DataBean detailData;
    private MaterialDialogFragment materialDialog;
    private TopicDialogFragment1 topicDialog;
    /**
     * Holds the PictureLoader singleton; each loadRemoteImage call sets a fresh listener on it
     * before downloading.
     */
    private PictureLoader imageLoader;
    /**
     * Sets up in order: toolbar, launch extras, share-button state, photo view and listeners, then
     * the detail request, so the listeners are in place before any picture arrives.
     */
    @Override
    protected void initData() {
        initToolbar(toolbar);
        // The extras read here are send, modify, id_ and question_essay_data_id; a missing boolean
        // defaults to false, and with both false the share button is hidden.
        isSend = getIntent().getBooleanExtra("send", false);
        isModify = getIntent().getBooleanExtra("modify", false);
        summaryId = getIntent().getStringExtra("id_");
        questionId = getIntent().getStringExtra("question_essay_data_id");
        if (isSend) {
            tv_share.setText("发送");
            tv_share.setVisibility(View.VISIBLE);
        } else if (isModify) {
            tv_share.setText("保存");
            tv_share.setVisibility(View.VISIBLE);
        } else {
            tv_share.setVisibility(View.GONE);
        }
        initPhotoView();
        setListeners();
        // The body is {"id_": summaryId}, for example {"id_":"42"}; a null summaryId makes
        // JSONObject.put drop the key, leaving {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", summaryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Asks the presenter for the detail from the SUMMARY_TIPS_DETAIL endpoint;
        // onTrainingDetail1Loaded is the callback in this class that consumes a detail of the
        // matching bean type.
        presenter.loadTrainingDetailAlt(ApiConstants.SUMMARY_TIPS_DETAIL, jsonObject.toString(), false);

    }

    /**
     * Wires three picture-view events: tapping a thumbnail opens a full-screen preview, the add
     * tile opens the source chooser, and deleting a thumbnail drops its path from both selection
     * lists.
     */
    private void setListeners() {
        mPreviewImageView.setOnPhotoClickListener(new PreviewImageView.OnPhotoClickListener<String>() {
            @Override
            public void onPhotoClick(int position, String data, @NonNull DeleteImageView view) {
                LogUtils.d("rrrrrrrrr", "rrrrrrrr1111r");
                // isFastDoubleClick filters out a second tap that comes within the library's
                // interval, so one quick double tap opens a single preview.
                if (!DoubleUtils.isFastDoubleClick()) {
                    LogUtils.d("rrrrrrrrr", "rrrrrrrr2222r");
                    // Only configures PictureSelector's theme and image engine; the preview itself
                    // is started by the explicit Intent below.
                    PictureSelector.create(SummaryTrainingDetailActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(new PictureParameterStyle())
                            .loadImageEngine(GlideImageLoader.getInstance());
                    Intent intent = new Intent(SummaryTrainingDetailActivity.this, PictureExternalPreviewActivity.class);
                    // The whole selectedMedia list and the tapped position go to the preview so it
                    // opens at that picture; the cast needs selectedMedia to be an ArrayList at
                    // runtime.
                    intent.putParcelableArrayListExtra("previewSelectList",
                            (ArrayList<? extends Parcelable>) selectedMedia);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
                }
            }
        });
        mPreviewImageView.setOnAddPhotoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDialog();
            }
        });
        mPreviewImageView.setOnDeleteListener(new PreviewImageView.OnDeleteListener() {
            @Override
            public void onDelete2(String url) {
                // remove(Object) removes only the first equal entry, so if the same path was added
                // twice, one copy stays in selectedPaths.
                if (selectedPaths.contains(url)) {
                    selectedPaths.remove(url);
                }
                // Iterator.remove is used because removing inside a for-each loop would throw
                // ConcurrentModificationException; every entry whose derived path equals url is
                // removed, not just the first.
                Iterator<LocalMedia> iterator = selectedMedia.iterator();
                while (iterator.hasNext()) {
                    String path;
                    LocalMedia localMedia = iterator.next();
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

    /**
     * 初始化photoview
     */
    private void initPhotoView() {
        // Hands selectedPaths to the view with a loader that draws each path through Glide,
        // showing the long placeholder while it loads and the long error image on failure; the
        // last argument, 5, equals the album picker's maxSelectNum(5).
        mPreviewImageView.setData(selectedPaths, new PreviewImageView.OnLoadPhotoListener<String>() {

            @Override
            public void onLoadPhoto(int position, String data, @NonNull DeleteImageView view) {
                Glide.with(SummaryTrainingDetailActivity.this).load(data).placeholder(R.mipmap.load_place_long).error(
                        R.mipmap.load_error_long).into(view);
            }
        }, 5);
    }

    @Override
    protected SummaryPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a fresh SummaryModel and this activity as its View2.
        return new SummaryPresenter(new SummaryModel(), this);
    }

    /**
     * Handles the material and topic buttons, the delete confirmation and the share button;
     * bt_delete is bound but has no case, so it falls to default.
     */
    @OnClick({R.id.tv_share, R.id.bt_2, R.id.bt_3, R.id.bt_delete, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_2:
                // materialDialog stays null until a detail loads, so bt_2 does nothing before
                // that.
                if (materialDialog != null) {
                    materialDialog.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.bt_3:
                // TextUtils.isEmpty takes the StringBuilder as a CharSequence; it is empty before
                // a load or when the parsing list was empty, and then only a toast is shown.
                if (TextUtils.isEmpty(parsingText)) {
                    ToastUtils.show("无相应数据");
                    return;
                }
                if (topicDialog != null) {
                    topicDialog.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_delete:
                // Confirming dismisses the dialog and runs deleteSummary(false), which deletes on
                // the server and finishes with RESULT_OK without inserting anything.
                final SimpleDialog simpleDialog = new SimpleDialog(this);
                simpleDialog.setMessage("确定删除总结?");
                simpleDialog.setCallback(new SimpleDialog.SimpleDialogCallback() {
                    @Override
                    public void confirm() {
                        simpleDialog.dismiss();
                        deleteSummary(false);

                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
            case R.id.tv_share:
                // The branch is chosen by the label that initData set from isSend. Send mode
                // returns result code 18 with the id, the loaded content rather than the edited
                // text, a topic tag and type 4, and it finishes with no network call. detailData
                // must already be loaded before this tap.
                if (tv_share.getText().toString().equals("发送")) {
                    Intent intent = new Intent();
                    intent.putExtra("id", summaryId);
                    intent.putExtra("content1", detailData.getContent_());
                    intent.putExtra("topic_tag", "总结");
                    intent.putExtra("type", "4");
                    setResult(18, intent);
                    finish();
                    return;
                }
                // Save path: when there are pictures, Luban compresses them off the main thread
                // first; with none, uploadSummary(null) sends only the text.
                if (selectedPaths.size() != 0) {
                    showLoading();
                    // observeOn(Schedulers.io()) moves the map, and so the blocking Luban get,
                    // onto an io thread; the second observeOn brings the file list back to the
                    // main thread for uploadSummary.
                    Observable.just(selectedPaths)
                            .observeOn(Schedulers.io())
                            .map(new Function<List<String>, List<File>>() {
                                @Override
                                public List<File> apply(List<String> value) throws Exception {
                                    // Luban returns files under 100 KB and any paths the filter
                                    // rejects unchanged, and writes the rest to
                                    // PhotoConfig.getCompressDir(); for [a.jpg, b.gif] it yields a
                                    // compressed a.jpg if it is large enough, plus the original
                                    // b.gif.
                                    List<File> list = Luban.with(SummaryTrainingDetailActivity.this).
                                            load(value)
                                            .ignoreBy(100)
                                            .setTargetDir(PhotoConfig.getCompressDir())
                                            .filter(new CompressionPredicate() {
                                                @Override
                                                public boolean apply(String path) {
                                                    // Rejects empty paths and GIFs, checking the
                                                    // extension case-insensitively, so a file ending in
                                                    // .GIF is also passed through uncompressed.
                                                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                                }
                                            }).get();
                                    return list;
                                }
                            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<File>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<File> list) {
                            uploadSummary(list);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression failure clears the loading state and shows the
                            // message, and nothing is uploaded.
                            hideLoading();
                            showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                } else {
                    uploadSummary(null);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Deletes the summary by id. With insert false it returns RESULT_OK and finishes; with insert
     * true it then compresses and uploads the current pictures like the save button, and
     * uploadSummary itself starts with another delete. Only false is passed in this file.
     */
    private void deleteSummary(boolean insert) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", summaryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the same {"id_": ...} JSON as the detail request, sent as application/json
        // in UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        api.postAssBase(ApiConstants.DELETE_SUMMARY, body)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // State 1 counts as success; any other state shows the server's msg as a
                        // toast and leaves the screen open.
                        if (baseResult.getState() == 1) {
                            if (insert) {
                                if (selectedPaths.size() != 0) {
                                    Observable.just(selectedPaths)
                                            .observeOn(Schedulers.io())
                                            .map(new Function<List<String>, List<File>>() {
                                                @Override
                                                public List<File> apply(List<String> value) throws Exception {
                                                    List<File> list = Luban.with(SummaryTrainingDetailActivity.this).
                                                            load(value)
                                                            .ignoreBy(100)
                                                            .setTargetDir(PhotoConfig.getCompressDir())
                                                            .filter(new CompressionPredicate() {
                                                                @Override
                                                                public boolean apply(String path) {
                                                                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                                                }
                                                            }).get();
                                                    return list;
                                                }
                                            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<File>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(List<File> list) {
                                            uploadSummary(list);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            hideLoading();
                                            showError(e.getMessage());
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });

                                } else {
                                    uploadSummary(null);
                                }
                            } else {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();

                            }
                        } else {
                            ToastUtils.show(baseResult.getMsg());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onComplete both clear the loading indicator, so it is hidden
                        // whichever way the call ends.
                        hideLoading();
                        showError(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Saves by first deleting the summary under summaryId and then inserting a new one as a
     * multipart form. file is the list from Luban, or null for a text-only save.
     */
    private void uploadSummary(List<File> file) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", summaryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The first request is the delete; the insert is nested in its onNext, so it runs only
        // after the delete reports state 1.
        api.postAssBase(ApiConstants.DELETE_SUMMARY, body)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {

                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.getState() == 1) {

                            // FORM type makes this multipart/form-data; each picture goes in its
                            // own part named file, with the file's own name as the filename.
                            MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
                            if (file != null) {
                                for (int i = 0; i < file.size(); i++) {
                                    RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file.get(i));
                                    mbody.addFormDataPart("file", file.get(i).getName(), image);
                                }
                            }
                            // Sends the editor's current text untrimmed, while onBackPressed
                            // compares it trimmed.
                            mbody.addFormDataPart("content_", et_name.getText().toString());
                            mbody.addFormDataPart("type_", "4");
                            // question_id_ is a JSON array holding the single questionId, for
                            // example ["17"] for id 17.
                            List<String> idList = new ArrayList<>();
                            idList.add(questionId);
                            JSONArray jsonArray = new JSONArray(idList);
                            mbody.addFormDataPart("question_id_", jsonArray.toString());
                            // Posts the multipart body to INSERT_SUMMARY; showLoading runs in this
                            // observer's onSubscribe.
                            api.postAssBase(ApiConstants.INSERT_SUMMARY, mbody.build())
                                    .map(new Function<BaseResult, BaseResult>() {
                                        @Override
                                        public BaseResult apply(BaseResult baseResult) throws Exception {
                                            return baseResult;
                                        }
                                    })
                                    .compose(RetrofitClient.schedulersTransformer)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<BaseResult>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            showLoading();
                                        }

                                        @Override
                                        public void onNext(BaseResult baseResult) {
                                            if (baseResult.getState() == 1) {
                                                hideLoading();
                                                // The files handed to the upload are removed only
                                                // after the insert reports state 1, except a picked
                                                // file that compression passed on as it was. The
                                                // downloaded copies of the server images go next,
                                                // through deleteTempFiles.
                                                if (file != null) {
                                                    for (File f : file) {
                                                        if (f.exists() && !selectedPaths.contains(f.getPath())) {
                                                            f.delete();
                                                        }
                                                    }
                                                }
                                                deleteTempFiles();
                                                // Success returns RESULT_OK with an empty intent and
                                                // closes the screen.
                                                Intent intent = new Intent();
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            } else {
                                                // A non-1 insert state only shows msg as a toast,
                                                // and the screen stays open.
                                                ToastUtils.show(baseResult.getMsg());
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            hideLoading();
                                            showError(e.getMessage());
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_summary_training_detail;
    }

    /**
     * Starts the screen for a result with request code 34 and puts the list item in the dataBean
     * extra; a null context is ignored.
     */
    public static void start(Activity context, SummaryTrainingBean.DataBean dataBean) {
        if (context != null) {
            Intent intent = new Intent(context, SummaryTrainingDetailActivity.class);
            intent.putExtra("dataBean", dataBean);
            context.startActivityForResult(intent, 34);
        }
    }

    /**
     * Handles two sources: the album picker under request 188, which replaces the selection
     * wholesale, and camera results that PhotoResultHelper passes to its callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 188 is the request code given to forResult in showChooseDialog.
            if (requestCode == 188) {
                // The picker's result becomes the new selectedMedia and selectedPaths is rebuilt
                // from it, so earlier entries, downloaded server pictures included, remain only if
                // the picker returned them.
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                selectedPaths.clear();
                for (LocalMedia localMedia : selectedMedia) {
                    String path;
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        selectedPaths.add(localMedia.getCutPath());
                    } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                        if (localMedia.getPath().startsWith("content://")) {
                            path = localMedia.getAndroidQToPath();
                        } else {
                            path = localMedia.getPath();
                        }
                        selectedPaths.add(path);
                    } else {
                        path = localMedia.getCompressPath();
                        selectedPaths.add(path);
                    }

                }
                // setNewData redraws the view from the rebuilt list.
                mPreviewImageView.setNewData(selectedPaths);

            }

        }
        // Called for every result, including 188 and non-OK codes; PhotoResultHelper decides which
        // ones it handles.
        PhotoResultHelper.handleResult(this, requestCode, resultCode, data, new PhotoResultHelper.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(String filePath, int requestCode) {

                // A camera photo is added to selectedMedia, selectedPaths and the view together,
                // keeping the lists in step; addPhotos passes only the new path instead of
                // redrawing everything.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(filePath);
                selectedMedia.add(localMedia);
                List<String> addListString = new ArrayList<>();
                addListString.add(filePath);
                selectedPaths.add(filePath);
                mPreviewImageView.addPhotos(addListString);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showMessage(msg);

            }

        });
    }

    /**
     * These View2 callbacks have empty bodies; this screen consumes only onTrainingDetail1Loaded.
     */
    @Override
    public void onSummaryListLoaded(SummaryBean summaryBean) {

    }

    @Override
    public void onSummaryTitleLoaded(SummaryTitle summaryTitle) {

    }

    @Override
    public void onTipsDetailLoaded(SummaryTipsDetailBean summaryDetailbean) {

    }

    @Override
    public void onTestDetailLoaded(SummaryTestDetailBean summaryTestDetailBean) {

    }

    @Override
    public void onResultLoaded(BaseResult baseResult) {

    }

    @Override
    public void onTrainingDetailLoaded(SummaryTrainingDetailBean summaryTrainingDetailBean) {

    }

    @Override
    public void onTrainingLoaded(SummaryTrainingBean summaryTrainingBean) {

    }

    @Override
    public void onTrainingDetail1Loaded(SummaryTrainingDetailBean1 summaryTrainingDetailBean1) {
        // Only state 1 fills the screen; any other state shows msg and leaves every field as it
        // was.
        if(summaryTrainingDetailBean1.getState()==1){
            detailData = summaryTrainingDetailBean1.getData();
            // Each content line is followed by a newline, so ["a","b"] shows as a, newline, b,
            // newline; a null content list leaves tv_content unchanged, while the title is still
            // set.
            StringBuilder builder1 = new StringBuilder();
            if (detailData.getEssay_result() != null) {
                if (detailData.getEssay_result().getContent_list_() != null) {
                    for (int i = 0; i < detailData.getEssay_result().getContent_list_().size(); i++) {
                        builder1.append(detailData.getEssay_result().getContent_list_().get(i) + "\n");
                    }
                    tv_content.setText(builder1.toString());
                }
                tv_title.setText(detailData.getEssay_result().getTitle_());
            }
            // The parsing pieces are joined with no separator and appended to the parsingText
            // field, which this method does not clear.
            if (detailData.getEssay_result() != null) {
                for (int i = 0; i < detailData.getEssay_result().getParsing_list_().size(); i++) {
                    parsingText.append(detailData.getEssay_result().getParsing_list_().get(i));
                }
            }
            LogUtils.d(TAG, parsingText.toString());
            // The topic dialog is built from a String snapshot of parsingText, so later appends do
            // not reach it.
            topicDialog = TopicDialogFragment1.newInstance(parsingText.toString());
            List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
            // Copies only each material entry's content into a new S_MaterialBean.DataBean for the
            // material dialog; the material list must be non-null here.
            for (SummaryTrainingDetailBean1.DataBean.QuestionMaterialResultBean bean : detailData.getQuestion_material_result()) {
                S_MaterialBean.DataBean dataBean = new S_MaterialBean.DataBean();
                dataBean.setContent_(bean.getContent_());
                dataBeans.add(dataBean);
            }
            materialDialog = MaterialDialogFragment.newInstance(dataBeans);
            // The editor starts with the server content, which is also the baseline that
            // onBackPressed compares against.
            et_name.setText(detailData.getContent_());
            detailData.getContent_();
            // Server pictures are downloaded one by one; clearing selectedPaths first drops any
            // local picks made before the load, and each download adds itself back in onFileReady.
            if (summaryTrainingDetailBean1.getData().getTotal_picture_result_().size() > 0) {
                selectedPaths.clear();
                for (String s : summaryTrainingDetailBean1.getData().getTotal_picture_result_()) {
                    loadRemoteImage(s);
                }

            }

        }else{
            ToastUtils.show(summaryTrainingDetailBean1.getMsg());
        }

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        ToastUtils.show(msg);

    }

    /**
     * Downloads one server picture through the PictureLoader singleton, setting the listener on
     * that shared instance before each download.
     */
    private void loadRemoteImage(String url) {
        imageLoader = PictureLoader.getInstance();
        imageLoader.setListener(new PictureLoader.PictureLoadListener() {
            @Override
            public void onLoadFailed() {



            }

            @Override
            public void onFileReady(File resource) {
                // The file joins tempFiles so deleteTempFiles can remove it later, and it enters
                // both selection lists under its absolute path so the delete listener can match
                // it.
                tempFiles.add(resource);
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(resource.getAbsolutePath());
                selectedMedia.add(localMedia);
                selectedPaths.add(resource.getAbsolutePath());
                LogUtils.d("xxxx222222","time开始"+selectedPaths.size());
                // Redraws the whole view from selectedPaths after each download.
                mPreviewImageView.setNewData(selectedPaths);
            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {

            }
        });

        imageLoader.download(this, url);
    }


    /**
     * Offers two sources: the camera through PhotoResultHelper, whose result returns through the
     * PhotoResultHelper callback in onActivityResult, or the album picker.
     */
    public void showChooseDialog() {
        ChooseDialog chooseDialog = new ChooseDialog(this);
        chooseDialog.setCallback(new ChooseDialog.ChooseCallback() {
            @Override
            public void onTakePhoto() {
                RxPermissions rxPermissions = new RxPermissions(SummaryTrainingDetailActivity.this);
                // The accept callback calls takePhoto whatever Boolean the permission request
                // reports.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean value) throws Exception {
                                PhotoResultHelper.takePhoto(SummaryTrainingDetailActivity.this, false);

                            }
                        });

            }

            @Override
            public void onFromAlbum() {
                // Album picker: 1 to 5 images in multiple mode, with no camera tile, crop, GIF or
                // picker-side compression, since Luban compresses on save; selectedMedia is passed
                // as the preselection and the result returns under request code 188.
                PictureSelector.create(SummaryTrainingDetailActivity.this)
                        .themeStyle(R.style.picture_default_style)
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
        chooseDialog.setOptions(getResources().getString(R.string.catch_photo), getResources().getString(R.string.from_album));

    }

    /**
     * Back asks to save only when a detail is loaded and the trimmed editor text differs from the
     * server content, so a picture change alone does not prompt; for server content "abc" and
     * editor text "abc  " the two compare equal and back leaves at once.
     */
    @Override
    public void onBackPressed() {
        if (detailData != null && !detailData.getContent_().equals(et_name.getText().toString().trim())) {
            final SimpleDialog simpleDialog = new SimpleDialog(this);
            simpleDialog.setMessage("是否保存?");
            simpleDialog.setCallback(new SimpleDialog.SimpleDialogCallback() {
                @Override
                public void confirm() {
                    // Confirm runs the same compress-then-upload flow as the save button, and the
                    // upload finishes the activity on success.
                    simpleDialog.dismiss();
                    if (selectedPaths.size() != 0) {
                        showLoading();
                        Observable.just(selectedPaths)
                                .observeOn(Schedulers.io())
                                .map(new Function<List<String>, List<File>>() {
                                    @Override
                                    public List<File> apply(List<String> value) throws Exception {
                                        List<File> list = Luban.with(SummaryTrainingDetailActivity.this).
                                                load(value)
                                                .ignoreBy(100)
                                                .setTargetDir(PhotoConfig.getCompressDir())
                                                .filter(new CompressionPredicate() {
                                                    @Override
                                                    public boolean apply(String path) {
                                                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                                    }
                                                }).get();
                                        return list;
                                    }
                                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<File>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<File> list) {
                                uploadSummary(list);

                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                showError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

                    } else {
                        uploadSummary(null);
                    }

                }

                @Override
                public void onCancel() {
                      // Declining discards the edits: the downloaded copies are removed and the
                      // activity finishes without setting a result.
                      deleteTempFiles();
                      finish();
                }
            });

        } else {
            // No text change: the downloaded copies are removed, then the default back handling
            // runs.
            deleteTempFiles();
            super.onBackPressed();
        }
    }
/**
 * Deletes each downloaded server picture that still exists; the list itself is kept, so a repeat
 * call skips the files through exists().
 */
public void deleteTempFiles(){
    for(File file:tempFiles){
        if(file.exists()){
                file.delete();

        }
    }
}
}
