/*
 * Shows and edits one saved summary: its text, the questions attached to it, and up to five
 * photos. On start it asks the presenter for the detail of the summary whose id comes from the
 * intent, and onTipsDetailLoaded fills the text box, the question list and the photo strip,
 * downloading each remote picture into a local file. The user can replace the questions through a
 * picker screen, remove single questions in edit mode, and add or remove photos from the camera or
 * album. The header button either hands the question list back to the caller (send mode) or saves:
 * saveSummary deletes the summary on the server, then compresses the photos off the main thread,
 * and uploadSummary posts text, images and question ids as a new summary. photoPaths and
 * localMediaList are shared by the preview strip, the picker callbacks and the upload, and
 * tempFiles holds the downloaded pictures so they can be deleted later.
 */
package com.solnovik.exampletest.ui.notebook.summary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.summary.SummaryListAdapter33;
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
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.notebook.summary.contract.SummaryContract;
import com.solnovik.exampletest.ui.notebook.summary.model.SummaryModel;
import com.solnovik.exampletest.ui.notebook.summary.presenter.SummaryPresenter;
import com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionBookParsingActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.GlideImageLoader;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.ChooseDialog;
import com.solnovik.exampletest.widget.dialog.SimpleDialog;
import com.solnovik.exampletest.widget.imageview.DeleteImageView;
import com.solnovik.exampletest.widget.imageview.PreviewImageView;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoResultHelper;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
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
 * Implements the summary contract's View2 callbacks, but only onTipsDetailLoaded does any work;
 * the other callbacks are empty.
 */
public class StudySummaryShowActivity33 extends BaseActivity<SummaryPresenter> implements SummaryContract.View2 {

    @BindView(R.id.rv_summary)
    RecyclerView rv_summary;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * Stays null until a detail response with at least one question row arrives or the topic
     * picker returns a selection, so code that can run before then checks for null first.
     */
    private SummaryListAdapter33 summaryAdapter;

    /**
     * Handed to the preview view in initPreviewAdapter as its photo limit; the album picker
     * repeats the same cap with its own literal 5.
     */
    private static final int MAX_PHOTO_COUNT = 5;
    // 图片路径列表
    private List<String> photoPaths = new ArrayList<>();
    /**
     * Holds a LocalMedia for each photo, used for the full-screen preview and to preselect photos
     * in the album picker; unlike photoPaths it is replaced outright by an album result.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();

    @BindView(R.id.et_input1)
    EditText et_input1;
    /**
     * Set only when the loaded summary text is non-empty; while it stays null, onBackPressed never
     * offers to save.
     */
    private String originalContent;

    @BindView(R.id.tv_add_more)
    TextView tv_add_more;

    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.preview_image_view)
    PreviewImageView mPreviewImageView;
    /**
     * Read from the "send" extra with false as the default; it decides what the header button
     * does.
     */
    private boolean isSendMode;
    private String summaryId;
    private String questionType;
    /**
     * Local files written by PictureLoader for the summary's remote pictures; deleteTempFiles
     * removes them after a successful upload or a plain back press.
     */
    private List<File> tempFiles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_summary_detail33;
    }

    @Override
    protected SummaryPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SummaryPresenter(new SummaryModel(), this);
    }


    @Override
    protected void initData() {
        initToolbar(toolbar);
        // The button is shown in both modes; only its label and its click handling differ.
        isSendMode = getIntent().getBooleanExtra("send", false);

        toolbar_title.setText("总结本详情");
        questionType = getIntent().getStringExtra("type");
        if (isSendMode) {
            tv_share.setText("发送");
            tv_share.setVisibility(View.VISIBLE);
        } else {
            tv_share.setText("保存");
            tv_share.setVisibility(View.VISIBLE);
        }
        // This id is sent as "id_" both in the detail request here and in the delete request in
        // saveSummary.
        summaryId = getIntent().getStringExtra("id_");
        // Binds photoPaths to the preview view before any photo can be added, so later setNewData
        // calls only need to refresh it.
        initPreviewAdapter();
        initPreviewListeners();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", summaryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response is delivered to onTipsDetailLoaded.
        mPresenter.loadTipsDetail(ApiConstants.SUMMARY_TIPS_DETAIL, jsonObject.toString(), true);

    }

    @OnClick({R.id.tv_share, R.id.tv_edit, R.id.tv_add_more, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // In send mode the current question list goes back to the caller with result code
                // 18 and a "topic_tag" extra; with no questions nothing happens and the screen
                // stays open.
                if (isSendMode) {
                    if (summaryAdapter != null) {

                        if (summaryAdapter.getData().size() > 0) {
                            Intent intent = new Intent();
                            intent.putParcelableArrayListExtra("questionRowsBeans", (ArrayList<? extends Parcelable>) summaryAdapter.getData());

                            // The first row is tagged with this summary's id and the "type" extra
                            // from the intent, so the caller can identify the summary from that
                            // row.
                            summaryAdapter.getData().get(0).setId_(summaryId);
                            summaryAdapter.getData().get(0).setChoice_type_(questionType);
                            intent.putExtra("topic_tag", "总结");
                            setResult(18, intent);
                            finish();
                        }
                    }
                } else {
                    // In save mode at least one question is required; saveSummary(true) deletes
                    // the old summary and then submits it again.
                    if (summaryAdapter != null && summaryAdapter.getData().size() > 0) {
                        saveSummary(true);
                    } else {
                        ToastUtils.show("请添加题目");
                    }
                }

                break;
            case R.id.tv_add_more:
                // Opens the topic list in edit mode; the selection arrives through
                // ActivityResultHelper's callback rather than through onActivityResult.
                Intent intent = new Intent(this, SummaryTopicListActivity.class);
                intent.putExtra("position", 1);
                intent.putExtra("isEdit", true);
                new ActivityResultHelper(this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            // Each selected title is converted field by field into a
                            // QuestionRowsBean, including its options' answer, content and picture
                            // id, so the adapter only ever sees one bean type.
                            List<SummaryTitle.DataBean> selectDatas = data.getParcelableArrayListExtra("summaryList");
                            List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> dataBeanList = new ArrayList<>();
                            for (SummaryTitle.DataBean selectData : selectDatas) {
                                SummaryTipsDetailBean.DataBean.QuestionRowsBean questionRowsBean = new SummaryTipsDetailBean.DataBean.QuestionRowsBean();
                                questionRowsBean.setChoice_type_(selectData.getChoice_type_());
                                questionRowsBean.setQuestion_choice_picture_result(selectData.getQuestion_choice_picture_result());
                                questionRowsBean.setContent_(selectData.getContent_());
                                questionRowsBean.setId_(selectData.getId_());
                                List<SummaryTipsDetailBean.DataBean.QuestionRowsBean.TpOptionsResultBean> tpOptionsResultBeans = new ArrayList<>();
                                for (SummaryTitle.DataBean.TpOptionsResultBean tpOptionsResultBean1 : selectData.getTp_options_result()) {
                                    SummaryTipsDetailBean.DataBean.QuestionRowsBean.TpOptionsResultBean tpOptionsResultBean = new SummaryTipsDetailBean.DataBean.QuestionRowsBean.TpOptionsResultBean();
                                    tpOptionsResultBean.setAnswer_(tpOptionsResultBean1.getAnswer_());
                                    tpOptionsResultBean.setContent_(tpOptionsResultBean1.getContent_());
                                    tpOptionsResultBean.setQuestion_picture_id_(tpOptionsResultBean1.getQuestion_picture_id_());
                                    tpOptionsResultBeans.add(tpOptionsResultBean);
                                }
                                questionRowsBean.setTp_options_result(tpOptionsResultBeans);
                                dataBeanList.add(questionRowsBean);
                            }

                            // An adapter created here has no item click or choose listener
                            // attached; an existing adapter has its whole list replaced by the
                            // selection rather than added to.
                            if (summaryAdapter == null) {
                                summaryAdapter = new SummaryListAdapter33(R.layout.item_summary_item, dataBeanList);
                                rv_summary.setLayoutManager(new LinearLayoutManager(StudySummaryShowActivity33.this));
                                rv_summary.setAdapter(summaryAdapter);
                            } else {
                                summaryAdapter.setNewData(dataBeanList);
                            }
                        }
                    }
                });

                break;
            case R.id.tv_edit:
                // The button label doubles as the edit state: "编辑" turns on the per-row choose
                // controls and changes the label to "确定", and "确定" turns them off again.
                if (tv_edit.getText().equals("编辑")) {
                    tv_edit.setText("确定");
                    if (summaryAdapter != null) {
                        summaryAdapter.setShowChoose(true);

                    }
                } else if (tv_edit.getText().equals("确定")) {
                    tv_edit.setText("编辑");
                    if (summaryAdapter != null) {
                        summaryAdapter.setShowChoose(false);
                    }
                }

                break;

            case R.id.tv_delete:
                // Confirming calls saveSummary(false), which runs only the delete request and then
                // closes the screen with RESULT_OK.
                SimpleDialog simpleDialog = new SimpleDialog(this);
                simpleDialog.setMessage("确定删除总结?");
                simpleDialog.setCallback(new SimpleDialog.SimpleDialogCallback() {
                    @Override
                    public void confirm() {
                        simpleDialog.dismiss();
                        saveSummary(false);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;

        }
    }

    // 先删除原总结；insert 为 true 时再压缩图片并重新提交
    private void saveSummary(boolean insert) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);

        JSONObject jsonObject = new JSONObject();

        try {
            // The delete request is a JSON body holding only the id, for example {"id_":"42"} when
            // summaryId is "42".
            jsonObject.put("id_", summaryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
                        // A state of 1 counts as success; any other state only shows the server's
                        // message and leaves the screen open.
                        if (baseResult.getState() == 1) {
                            if (insert) {
                                // With photos, they are compressed first and the compressed files
                                // are uploaded; without photos, uploadSummary is called with null
                                // and sends only text and question ids.
                                if (photoPaths.size() != 0) {
                                    // observeOn(Schedulers.io()) is placed before map so the
                                    // blocking Luban compression runs on an IO thread rather than
                                    // on the main thread.
                                    Observable.just(photoPaths)
                                            .observeOn(Schedulers.io())
                                            .map(new Function<List<String>, List<File>>() {
                                                @Override
                                                public List<File> apply(List<String> value) throws Exception {
                                                    // ignoreBy(100) leaves images under 100 KB
                                                    // uncompressed, and the filter also skips empty
                                                    // paths and GIFs; compressed copies are written to
                                                    // PhotoConfig's target directory under new paths.
                                                    List<File> files = Luban.with(StudySummaryShowActivity33.this).load(value).ignoreBy(100)
                                                            .setTargetDir(PhotoConfig.getTargetDir())
                                                            .filter(new CompressionPredicate() {
                                                                @Override
                                                                public boolean apply(String path) {
                                                                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                                                }
                                                            })
                                                            .get();
                                                    return files;
                                                }
                                            })
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<List<File>>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(List<File> files) {
                                                    uploadSummary(files);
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
                                // For a pure delete, the screen closes with RESULT_OK and an empty
                                // intent, so the caller can refresh its list.
                                Intent intent = new Intent();
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        } else {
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
                        hideLoading();
                    }
                });
    }


    @Override
    public void onSummaryListLoaded(SummaryBean summaryBean) {

    }

    @Override
    public void onSummaryTitleLoaded(SummaryTitle summaryTitle) {

    }

    /**
     * Runs after the old summary was deleted. It builds a multipart form with every file, the text
     * as "content_", "type_" fixed to "1", and the question ids as a JSON array. The request is
     * posted only if the adapter holds at least one question; otherwise only a toast is shown.
     */
    public void uploadSummary(List<File> files) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);

        MultipartBody.Builder mbody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                // Every image goes under the same part name "file" with its own file name, so
                // three photos produce three "file" parts.
                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                mbody.addFormDataPart("file", files.get(i).getName(), imageBody);
            }
        }

        mbody.addFormDataPart("content_", et_input1.getText().toString());
        mbody.addFormDataPart("type_", "1");

        List<String> stringList = new ArrayList<>();
        if (summaryAdapter != null && summaryAdapter.getData().size() > 0) {
            for (SummaryTipsDetailBean.DataBean.QuestionRowsBean questionRowsBean : summaryAdapter.getData()) {

                stringList.add(questionRowsBean.getId_());
            }


            // The ids are serialised as one JSON array string, for example rows with ids "a" and
            // "b" give ["a","b"].
            JSONArray jsonArray = new JSONArray(stringList);
            mbody.addFormDataPart("question_id_", jsonArray.toString());

            api.postAssBase(ApiConstants.ADD_SUMMARY, mbody.build())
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
                            // The loading indicator appears when the upload subscribes and is
                            // hidden again in onError or onComplete.
                            showLoading();
                        }


                        @Override
                        public void onNext(BaseResult baseResult) {

                            if (baseResult.getState() == 1) {
                                // Removes the compressed copies produced by Luban but keeps any
                                // returned file whose path is still in photoPaths, since that is
                                // the user's own photo passed through uncompressed.
                                if (files != null) {
                                    for (File file : files) {
                                        if (file.exists() && !photoPaths.contains(file.getPath())) {
                                            file.delete();
                                        }
                                    }

                                }
                                deleteTempFiles();
                                Intent intent = new Intent();
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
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
                            hideLoading();
                        }
                    });
        } else {
            ToastUtils.show("题目id不能为空");
        }
    }

    @Override
    public void onTipsDetailLoaded(SummaryTipsDetailBean summaryDetailbean) {
        // Only a state of 1 is handled; any other state produces no feedback at all.
        if (summaryDetailbean.getState() == 1) {

            // The text box is filled, and made visible, only when the summary has text, and the
            // cursor is placed after the last character.
            if (!TextUtils.isEmpty(summaryDetailbean.getData().getTotal_content_())) {
                originalContent = summaryDetailbean.getData().getTotal_content_();
                et_input1.setText(summaryDetailbean.getData().getTotal_content_());
                et_input1.setSelection(summaryDetailbean.getData().getTotal_content_().length());
                et_input1.setVisibility(View.VISIBLE);
            }
            // The else branch further down pairs with this size check, so the server message
            // appears when the summary has no question rows, and remote photos are loaded only
            // when it has at least one.
            if (summaryDetailbean.getData().getQuestion_rows().size() > 0) {
                summaryAdapter = new SummaryListAdapter33(R.layout.item_summary_item, summaryDetailbean.getData().getQuestion_rows());
                summaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping a row opens the question's analysis screen with the row's id and
                        // its data_analysis_id_.
                        WrongQuestionBookParsingActivity.start(StudySummaryShowActivity33.this
                                , summaryAdapter.getData().get(position).getId_()
                                , summaryAdapter.getData().get(position).getData_analysis_id_());
                    }
                });
                summaryAdapter.setOnClickListener(new SummaryListAdapter33.OnSummaryActionListener() {
                    @Override
                    public void onQuestionClick(String id, String data_analysis_id_) {
                        WrongQuestionBookParsingActivity.start(StudySummaryShowActivity33.this, id, data_analysis_id_);
                    }

                    @Override
                    public void onChooseClick(SummaryTipsDetailBean.DataBean.QuestionRowsBean questionRowsBean) {
                        // Choosing a row ends edit mode at once and resets the label, then asks
                        // for confirmation before removing that row.
                        summaryAdapter.setShowChoose(false);
                        tv_edit.setText("编辑");
                        SimpleDialog simpleDialog = new SimpleDialog(StudySummaryShowActivity33.this);
                        simpleDialog.setMessage("是否删除?");
                        simpleDialog.setCallback(new SimpleDialog.SimpleDialogCallback() {
                            @Override
                            public void confirm() {
                                simpleDialog.dismiss();
                                // The row is removed from the adapter's backing list, which is
                                // also the list that the send and save actions read later.
                                summaryAdapter.getData().remove(questionRowsBean);
                                summaryAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });


                rv_summary.setLayoutManager(new LinearLayoutManager(this));
                rv_summary.setAdapter(summaryAdapter);


                if (summaryDetailbean.getData().getTotal_picture_result_().size() > 0) {
                    // Cleared before the downloads begin; each file is appended in onFileReady as
                    // it arrives, so the photos can show up one at a time.
                    photoPaths.clear();
                    for (String s : summaryDetailbean.getData().getTotal_picture_result_()) {
                        loadRemotePhoto(s);
                    }
                }

            } else {
                ToastUtils.show(summaryDetailbean.getMsg());
            }
        }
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
    public void onTrainingDetail1Loaded(SummaryTrainingDetailBean1 summaryTrainingDeatilBean1) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code passed to forResult in onFromAlbum. The album result replaces
        // the whole photo list, so downloaded or camera photos remain only if they were still
        // selected in the picker, which was preselected with localMediaList.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 相册选择结果回调
            localMediaList = PictureSelector.obtainMultipleResult(data);
            photoPaths.clear();
            for (LocalMedia localMedia : localMediaList) {
                if ((localMedia.isCut() && !localMedia.isCompressed())) {
                    photoPaths.add(localMedia.getCutPath());
                } else if (localMedia.isCompressed() || ((localMedia.isCut() && localMedia.isCompressed()))) {
                    photoPaths.add(localMedia.getCompressPath());
                } else {
                    String path;
                    if (localMedia.getPath().startsWith("content://")) {
                        path = localMedia.getAndroidQToPath();

                    } else {
                        path = localMedia.getPath();
                    }
                    photoPaths.add(path);
                }
            }

            mPreviewImageView.setNewData(photoPaths);
        }

        // Every result is also passed to PhotoResultHelper; a camera photo it delivers is appended
        // to both lists and the preview instead of replacing them.
        PhotoResultHelper.handleResult(this, requestCode, resultCode, data, new PhotoResultHelper.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(String filePath, int requestCode) {

                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(filePath);
                localMediaList.add(localMedia);

                List<String> addListString = new ArrayList<>();
                addListString.add(filePath);
                photoPaths.add(filePath);
                mPreviewImageView.addPhotos(addListString);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showError(msg);
            }

        });
    }

    /**
     * Wires the preview strip: tapping a photo opens a full-screen preview, the add tile opens the
     * camera or album choice, and deleting a photo keeps photoPaths and localMediaList in step.
     */
    private void initPreviewListeners() {
        mPreviewImageView.setOnPhotoClickListener(new PreviewImageView.OnPhotoClickListener<String>() {

            @Override
            public void onPhotoClick(int pos, String data, @NonNull DeleteImageView imageView) {
                LogUtils.debug("rrrrrrrrr", "rrrrrrrr1111r");
                // Fast double taps are ignored, so one tap opens only one preview screen.
                if (!com.luck.picture.lib.tools.DoubleUtils.isFastDoubleClick()) {
                    LogUtils.debug("rrrrrrrrr", "rrrrrrrr2222r");
                    PictureSelector.create(StudySummaryShowActivity33.this)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(new PictureParameterStyle())
                            .loadImageEngine(GlideImageLoader.getInstance())
                    ;
                    // The full-screen preview receives the whole localMediaList and starts at the
                    // tapped position, so positions in the strip and in localMediaList are
                    // expected to match.
                    Intent intent = new Intent(StudySummaryShowActivity33.this, PictureExternalPreviewActivity.class);
                    intent.putParcelableArrayListExtra("previewSelectList", (ArrayList<? extends Parcelable>) localMediaList);
                    intent.putExtra("position", pos);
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
                if (photoPaths.contains(url)) {
                    photoPaths.remove(url);
                }
                Iterator<LocalMedia> iterator = localMediaList.iterator();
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

    /**
     * Gives the preview view the shared photoPaths list, a Glide loader with placeholder and error
     * images, and the five-photo limit.
     */
    private void initPreviewAdapter() {
        mPreviewImageView.setData(photoPaths, new PreviewImageView.OnLoadPhotoListener<String>() {
            @Override
            public void onLoadPhoto(int pos, String data, @NonNull DeleteImageView imageView) {
                Glide.with(StudySummaryShowActivity33.this).load(data).placeholder(R.mipmap.load_place_long).error(R.mipmap.load_error_long).into(imageView);
            }
        }, MAX_PHOTO_COUNT);
    }

    /**
     * Offers two choices whose labels come from the catch_photo and from_album strings: the camera
     * via PhotoResultHelper or the multi-select album picker.
     */
    public void showChooseDialog() {
        ChooseDialog chooseDialog = new ChooseDialog(StudySummaryShowActivity33.this);
        chooseDialog.setCallback(new ChooseDialog.ChooseCallback() {
            @SuppressLint("CheckResult")
            @Override
            public void onTakePhoto() {
                RxPermissions rxPermissions = new RxPermissions(StudySummaryShowActivity33.this);
                // The camera result arrives in onActivityResult and is handled by
                // PhotoResultHelper.handleResult.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                PhotoResultHelper.takePhoto(StudySummaryShowActivity33.this, false);
                            }
                        });
            }

            @Override
            public void onFromAlbum() {
                // 打开相册选图，结果以请求码 188 回到 onActivityResult
                PictureSelector.create(StudySummaryShowActivity33.this)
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
                        .selectionMedia(localMediaList)
                        .previewEggs(false)
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)
                        .forResult(188);
            }
        });
        chooseDialog.setOptions(this.getResources().
                        getString(R.string.catch_photo),
                this.getResources().getString(R.string.from_album));

    }

    /**
     * PictureLoader is a shared instance, and each call replaces its callback. Every replacement
     * does the same work, so each downloaded file is recorded as a temp file and appended to both
     * lists together, which keeps them parallel.
     */
    private void loadRemotePhoto(String url) {
        PictureLoader.getInstance().setListener(new PictureLoader.PictureLoadListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {

            }

            @Override
            public void onLoadFailed() {

            }

            @Override
            public void onFileReady(File file) {
                tempFiles.add(file);
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(file.getAbsolutePath());
                localMediaList.add(localMedia);
                photoPaths.add(file.getAbsolutePath());
                LogUtils.debug("xxxx222222", "time开始" + photoPaths.size());
                mPreviewImageView.setNewData(photoPaths);
            }
        });
        // The downloaded file arrives in the onFileReady of whichever listener is set last.
        PictureLoader.getInstance().download(this, url);
    }

    /**
     * Performs the same single-URL download as loadRemotePhoto, but sets the listener and starts
     * the download from doInBackground, then refreshes the preview with photoPaths in
     * onPostExecute.
     */
    public class LoadImagesTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(String... strings) {
            PictureLoader.getInstance().setListener(new PictureLoader.PictureLoadListener() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {

                }

                @Override
                public void onLoadFailed() {

                }

                @Override
                public void onFileReady(File file) {
                    tempFiles.add(file);
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(file.getAbsolutePath());
                    localMediaList.add(localMedia);
                    photoPaths.add(file.getAbsolutePath());
                    LogUtils.debug("xxxx222222", "time开始" + photoPaths.size());
                    mPreviewImageView.setNewData(photoPaths);
                }
            });
            PictureLoader.getInstance().download(StudySummaryShowActivity33.this, strings[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void bitmap) {
            super.onPostExecute(bitmap);
            mPreviewImageView.setNewData(photoPaths);
            LogUtils.debug("xxxx222222", "time结束" + photoPaths.size());
        }
    }

    @Override
    public void onBackPressed() {
        // A save prompt appears only when loaded text exists and differs from the trimmed current
        // text; for example, an original "abc" and a box holding "abc " compare as equal, so there
        // is no prompt. Changes to photos or questions alone never trigger it.
        if (originalContent != null && !originalContent.equals(et_input1.getText().toString().trim())) {
            SimpleDialog simpleDialog = new SimpleDialog(this);
            simpleDialog.setMessage("是否保存?");
            simpleDialog.setCallback(new SimpleDialog.SimpleDialogCallback() {
                @Override
                public void confirm() {
                    simpleDialog.dismiss();
                    // Confirming runs the full delete and re-add save, which closes the screen
                    // once it succeeds; cancelling closes the screen at once.
                    saveSummary(true);
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        } else {

            // Downloaded pictures are removed before leaving, since nothing else on this path
            // deletes them.
            deleteTempFiles();
            super.onBackPressed();

        }
    }

    /**
     * Deletes each tracked download that still exists on disk; files already removed elsewhere are
     * skipped.
     */
    public void deleteTempFiles() {
        for (File file : tempFiles) {
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
