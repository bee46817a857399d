/*
 * Shows the detail of one study summary and lets the user send it back to the caller, save it or
 * delete it. initData reads the id, type and send/edit flags from the intent and asks the
 * presenter for the tips detail. onTipsDetailLoaded then fills the text box, the question list and
 * the picture grid. picturePaths is shared by the grid, the download callback, album results and
 * the save path. Saving goes through submitSummary, which compresses local pictures and hands them
 * to uploadSummary. Every outcome returns to the caller through setResult and finish, with
 * RESULT_OK or, when sending, code 18.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.summary.SummaryListAdapter33;
import com.solnovik.exampletest.adapter.summary.SummaryPictureAdapter2;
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
import com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionBookParsingActivity;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.SimpleDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoResultHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

/**
 * Serves as the SummaryContract.View2 for SummaryPresenter, so the presenter reports results
 * through the on...Loaded methods. Of those, only onTipsDetailLoaded does any work here.
 */
public class StudySummaryShowActivity33Copy extends BaseActivity<SummaryPresenter> implements SummaryContract.View2 {
    @BindView(R.id.rv_summary)
    RecyclerView rv_summary;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.recycleView1)
    RecyclerView recyclerView;
    private SummaryListAdapter33 listAdapter;
    @BindView(R.id.tv_add_more)
    TextView tv_add_more;
    /**
     * Read only by the filter button's second tap. That tap refuses to return to the caller while
     * this list is empty.
     */
    private List<SummaryTipsDetailBean> tipsList = new ArrayList<>();
    /**
     * Replaced by the server's question rows once the detail loads. It is the list handed back in
     * send mode, and its ids become the question_id_ field in uploadSummary.
     */
    private List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> questionRows = new ArrayList<>();
    private String summaryType;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.et_input1)
    EditText et_input1;
    private String summaryId;
    /**
     * Both flags come from intent extras, "send" and "edit". Send mode is checked first, so it
     * wins when both are true. Neither start method sets "edit", so isEditMode stays false when
     * the screen is launched through them.
     */
    private boolean isSendMode, isEditMode;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.tv_share)
    TextView tv_share;
    private PictureLoader pictureDownloader;
    /**
     * Holds local file paths for the grid: downloaded copies of server pictures plus album picks.
     * submitSummary compresses these paths before upload.
     */
    private List<String> picturePaths = new ArrayList<>();
    private SummaryPictureAdapter2 pictureAdapter;
    /**
     * Receives the second list from FileUtils.splitFiles. Each file in it that still exists is
     * deleted after a successful upload.
     */
    private List<File> tempFiles;//临时压缩图片
    /**
     * Carries only the id_ key and is sent as a JSON string to loadTipsDetail.
     */
    private JSONObject requestParams;
    /**
     * Shared by the save and delete confirmations. submitSummary dismisses it once the server
     * answers with state 1.
     */
    private SimpleDialog confirmDialog;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Opens the screen with request code 18, passing the id, type and send flag. A null context
     * makes this do nothing. The caller later receives either RESULT_OK or result code 18.
     */
    public static void start(Activity context, String id_, String type, boolean send) {
        if (context != null) {
            Intent intent = new Intent(context, StudySummaryShowActivity33Copy.class);
            intent.putExtra("id_", id_);
            intent.putExtra("type", type);
            intent.putExtra("send", send);
            context.startActivityForResult(intent, 18);
        }
    }

    /**
     * Same launch as start, with a "title" extra added to the intent.
     */
    public static void startWithTitle(Activity context, String id_, String type, boolean send,String title) {
        if (context != null) {
            Intent intent = new Intent(context, StudySummaryShowActivity33Copy.class);
            intent.putExtra("id_", id_);
            intent.putExtra("type", type);
            intent.putExtra("send", send);
            intent.putExtra("title", title);
            context.startActivityForResult(intent, 18);
        }
    }

    /**
     * Runs when the screen is set up. It decides the share button's role, locks the text box and
     * requests the summary detail by id. The result arrives in onTipsDetailLoaded.
     */
    @Override
    protected void initData() {
        initToolbar(toolbar);
        isSendMode = getIntent().getBooleanExtra("send", false);
        isEditMode = getIntent().getBooleanExtra("edit", false);
        toolbar_title.setText("总结本详情");
        summaryType = getIntent().getStringExtra("type");
        // Example: with send=true and edit=true the button reads "发送", because the send branch is
        // taken first. With both false the button is hidden, so tv_share cannot be tapped.
        if (isSendMode) {
            tv_share.setText("发送");
            tv_share.setVisibility(View.VISIBLE);
        } else if (isEditMode) {
            tv_share.setText("保存");
            tv_share.setVisibility(View.VISIBLE);
        } else {
            tv_share.setVisibility(View.GONE);
        }
        summaryId = getIntent().getStringExtra("id_");
        // The text box stays read-only until tv_edit switches to edit mode.
        et_input1.setEnabled(false);
        requestParams = new JSONObject();
        try {
            requestParams.put("id_", summaryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request body is the JSON string {"id_": summaryId}.
        presenter.loadTipsDetail(ApiConstants.TIPS_DETAIL, requestParams.toString(), true);

    }

    @Override
    protected SummaryPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SummaryPresenter(new SummaryModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_summary_detail33;
    }

    /**
     * These View2 callbacks are left empty. Of the presenter's results, this screen only reacts to
     * onTipsDetailLoaded.
     */
    @Override
    public void onSummaryListLoaded(SummaryBean summaryBean) {

    }

    @Override
    public void onTipsDetailLoaded(SummaryTipsDetailBean summaryDetailbean) {
        // A state of 1 is treated as success. Any other state only shows the server message, and
        // the screen stays empty.
        if (summaryDetailbean.getState() == 1) {
            // The overall text is filled in and made visible only when it is non-empty.
            if (!TextUtils.isEmpty(summaryDetailbean.getData().getTotal_content_())) {
                et_input1.setText(summaryDetailbean.getData().getTotal_content_());
                et_input1.setVisibility(View.VISIBLE);
            }
            // Everything below, including the picture grid and its listeners, is set up only when
            // at least one question row came back. With zero rows, pictureAdapter stays null.
            questionRows = summaryDetailbean.getData().getQuestion_rows();
            if (summaryDetailbean.getData().getQuestion_rows().size() > 0) {
                listAdapter = new SummaryListAdapter33(R.layout.item_summary_item, summaryDetailbean.getData().getQuestion_rows());
                // A row tap opens WrongQuestionBookParsingActivity with that row's id and analysis
                // id. It reads the rows from the loaded bean by position.
                listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        WrongQuestionBookParsingActivity.start(StudySummaryShowActivity33Copy.this,
                                summaryDetailbean.getData().getQuestion_rows().get(position).getId_(),
                                summaryDetailbean.getData().getQuestion_rows().get(position).getData_analysis_id_());
                    }
                });
                // The adapter's own question callback opens the same parsing screen with the ids
                // it passes in. The choose callback does nothing here.
                listAdapter.setOnClickListener(new SummaryListAdapter33.OnSummaryActionListener() {
                    @Override
                    public void onQuestionClick(String id, String data_analysis_id_) {
                        WrongQuestionBookParsingActivity.start(StudySummaryShowActivity33Copy.this, id,data_analysis_id_);
                    }

                    @Override
                    public void onChooseClick(SummaryTipsDetailBean.DataBean.QuestionRowsBean questionRowsBean) {

                    }
                });
                rv_summary.setLayoutManager(new LinearLayoutManager(this));
                rv_summary.setAdapter(listAdapter);
                // The grid is first built on the server's picture URLs.
                picturePaths.addAll(summaryDetailbean.getData().getTotal_picture_result_());
                pictureAdapter = new SummaryPictureAdapter2(this, picturePaths);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                recyclerView.setAdapter(pictureAdapter);
                // When there are pictures, the list is emptied and refilled with local paths as
                // each download finishes. Example: two URLs leave the list at zero entries, then
                // it grows to two in the order onFileReady fires.
                if (summaryDetailbean.getData().getTotal_picture_result_().size() > 0) {
                    picturePaths.clear();
                    for (String s : summaryDetailbean.getData().getTotal_picture_result_()) {
                        downloadPicture(s);
                    }
                }
                // onAddClick asks for storage read permission. Only on a grant does it set up the
                // selector and open the album, and the pick comes back through onActivityResult. A
                // denial does nothing.
                pictureAdapter.setOnImageClickListener(new SummaryPictureAdapter2.OnImageClickListener() {
                    @Override
                    public void onAddClick() {
                        RxPermissions rxPermissions = new RxPermissions(StudySummaryShowActivity33Copy.this);
                        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            PhotoConfig.initSelector(StudySummaryShowActivity33Copy.this);
                                            PhotoResultHelper.openAlbum(StudySummaryShowActivity33Copy.this, false);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onImageClick(String path) {

                    }

                    // Removes the first entry equal to path, then refreshes the grid. If the same
                    // path was added twice, one copy stays.
                    @Override
                    public void onClearClick(String path) {
                        if (picturePaths.contains(path)) {
                            picturePaths.remove(path);
                        }
                        pictureAdapter.notifyDataSetChanged();
                    }
                });
            }
        } else {
            ToastUtils.showShort(summaryDetailbean.getMsg());
        }
    }

    @Override
    public void onSummaryTitleLoaded(SummaryTitle summaryTitle) {
    }

    /**
     * Inflates a footer from item_editsummary with its own tv_add_more and tv_edit views. These
     * locals shadow the bound fields. Its add-more button opens SummaryTopicListActivity with
     * position 1 and leaves this screen open.
     */
    private View createFooterView() {
        View view = getLayoutInflater().inflate(R.layout.item_editsummary, (ViewGroup) rv_summary.getParent(), false);
        TextView tv_add_more = view.findViewById(R.id.tv_add_more);
        TextView tv_edit = view.findViewById(R.id.tv_edit);
        tv_add_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StudySummaryShowActivity33Copy.this, SummaryTopicListActivity.class);
                intent.putExtra("position", 1);
                SummaryTopicListActivity.start(StudySummaryShowActivity33Copy.this, intent);
            }
        });
        return view;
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

    /**
     * Handles clicks for all five bound views, dispatching on the view id.
     */
    @OnClick({R.id.iv_filter, R.id.tv_share, R.id.tv_delete, R.id.tv_edit, R.id.tv_add_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The tag stores the last image resource set on the button, and a missing tag counts
            // as 0. Example: first tap, tag null becomes 0, which does not match, so the button
            // switches to the check image and tags it. The next tap matches and returns tipsList
            // to the caller.
            case R.id.iv_filter:
                Integer res = (Integer) iv_filter.getTag();
                if (res == null) {
                    res = 0;
                }
                if (res == R.mipmap.check_select_true) {
                    if (tipsList.size() == 0) {
                        ToastUtils.showShort("请选择题目");
                        return;
                    }
                    Intent intent = new Intent();
                    // The chosen rows go back under "rowsBeanList" with RESULT_OK. "topic_tag" is
                    // copied from the launching intent.
                    intent.putParcelableArrayListExtra("rowsBeanList", (ArrayList<? extends Parcelable>) tipsList);
                    intent.putExtra("topic_tag", getIntent().getStringExtra("topic_tag"));
                    intent.putExtra("type", getIntent().getStringExtra(summaryType));
                    setResult(RESULT_OK, intent);
                    finish();
                    iv_filter.setTag(R.mipmap.bianji);
                } else {
                    iv_filter.setImageResource(R.mipmap.check_select_true);
                    iv_filter.setTag(R.mipmap.check_select_true);
                }
                break;
            case R.id.tv_share:
                // In send mode the summary id and type ride on the first question row only, and
                // the result code is 18, not RESULT_OK, so the caller can tell a send from a save
                // or delete.
                if (isSendMode) {
                    // With no question rows, tapping send does nothing.
                    if (questionRows.size() > 0) {
                        Intent intent1 = new Intent();
                        intent1.putParcelableArrayListExtra("questionRowsBeans", (ArrayList<? extends Parcelable>) questionRows);
                        questionRows.get(0).setId_(summaryId);
                        questionRows.get(0).setChoice_type_(summaryType);
                        intent1.putExtra("topic_tag", "总结");
                        setResult(18, intent1);
                        finish();
                    }
                } else {
                    // The save confirmation is offered only while the button reads "完成", which
                    // tv_edit sets on entering edit mode. Confirming runs submitSummary(true).
                    if (tv_share.getText().equals("完成")) {
                        confirmDialog = new SimpleDialog(this);
                        confirmDialog.setMessage("确定修改总结?");
                        confirmDialog.setCallback(new SimpleDialog.SimpleDialogCallback() {
                            @Override
                            public void confirm() {
                                submitSummary(true);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }

                }
                break;
            // Opens the topic list at position 1 and closes this screen without setting a result.
            case R.id.tv_add_more:
                Intent intent = new Intent(this, SummaryTopicListActivity.class);
                intent.putExtra("position", 1);
                SummaryTopicListActivity.start(this, intent);
                finish();
                break;
            // Confirming the delete runs submitSummary(false). On state 1 that returns RESULT_OK
            // and closes the screen.
            case R.id.tv_delete:
                confirmDialog = new SimpleDialog(this);
                confirmDialog.setMessage("确定删除总结?");
                confirmDialog.setCallback(new SimpleDialog.SimpleDialogCallback() {
                    @Override
                    public void confirm() {
                        submitSummary(false);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            // Toggles between "编辑" and "取消" by comparing the current label. Entering edit mode
            // unlocks the text box and relabels the share button "完成". Cancelling locks the text
            // box again.
            case R.id.tv_edit:
                if (tv_edit.getText().equals("编辑")) {
                    tv_edit.setText("取消");
                    tv_share.setText("完成");
                    et_input1.setEnabled(true);
                } else if (tv_edit.getText().equals("取消")) {
                    tv_edit.setText("编辑");
                    et_input1.setEnabled(false);
                }
                break;
        }
    }

    /**
     * Posts the summary id, then branches on the server's state. With state 1 and insert false, it
     * returns RESULT_OK at once. With state 1 and insert true, it either compresses the pictures
     * and uploads them or uploads text only. Any other state shows the message. A request error
     * hides loading and shows the error text.
     */
    private void submitSummary(boolean insert) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", summaryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the id goes to DELETE_SUMMARY, for both save and delete. The insert flag decides
        // only what happens after a state of 1.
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
                        if (baseResult.getState() == 1) {
                            if (confirmDialog != null) {
                                confirmDialog.dismiss();
                            }
                            if (insert) {
                                // Compression runs on the io scheduler because Luban's get()
                                // blocks. The results are observed on the main thread so that the
                                // upload and the views are handled there.
                                if (picturePaths.size() != 0) {
                                    Observable.just(picturePaths)
                                            .observeOn(io.reactivex.schedulers.Schedulers.io())
                                            .map(new Function<List<String>, List<File>>() {
                                                @Override
                                                public List<File> apply(List<String> value) throws Exception {
                                                    List<File> files = Luban.with(StudySummaryShowActivity33Copy.this)
                                                            .load(value)
                                                            .ignoreBy(100)
                                                            .setTargetDir(PhotoConfig.getCompressDir())
                                                            .filter(new CompressionPredicate() {
                                                                @Override
                                                                public boolean apply(String path) {
                                                                    return !TextUtils.isEmpty(path) &&
                                                                            !path.toLowerCase().endsWith(".gif");
                                                                }
                                                            })
                                                            .get();
                                                    return files;
                                                }
                                            })
                                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<List<File>>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(List<File> files) {
                                                    // The first list from splitFiles is uploaded. The
                                                    // second is kept in tempFiles so uploadSummary can
                                                    // delete those files after success.
                                                    List<List<File>> lists = FileUtils.splitFiles(files);
                                                    tempFiles = lists.get(1);
                                                    uploadSummary(lists.get(0));
                                                }

                                                // If compression fails, nothing is uploaded and the
                                                // error message is shown.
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
                                    if (picturePaths.size() != 0) {
                                        Observable.just(picturePaths)
                                                .observeOn(io.reactivex.schedulers.Schedulers.io())
                                                .map(new Function<List<String>, List<File>>() {
                                                    @Override
                                                    public List<File> apply(List<String> value) throws Exception {
                                                        List<File> files = Luban.with(StudySummaryShowActivity33Copy.this)
                                                                .load(value)
                                                                .ignoreBy(100)
                                                                .setTargetDir(PhotoConfig.getCompressDir())
                                                                .filter(new CompressionPredicate() {
                                                                    @Override
                                                                    public boolean apply(String path) {
                                                                        return !TextUtils.isEmpty(path) &&
                                                                                !path.toLowerCase().endsWith(".gif");
                                                                    }
                                                                })
                                                                .get();
                                                        return files;
                                                    }
                                                })
                                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                .subscribe(new Observer<List<File>>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {

                                                    }

                                                    @Override
                                                    public void onNext(List<File> files) {
                                                        List<List<File>> lists = FileUtils.splitFiles(files);
                                                        tempFiles = lists.get(1);
                                                        uploadSummary(lists.get(0));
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
                                        // With no pictures, the upload carries only the text, the
                                        // type and the question ids.
                                        uploadSummary(null);
                                    }
                                }
                            } else {
                                // After a successful delete, the caller gets RESULT_OK with an
                                // empty intent.
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        } else ToastUtils.showShort(baseResult.getMsg());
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

    /**
     * Builds a multipart form with one "file" part per file, "content_" from the text box, "type_"
     * set to "1" and "question_id_" as a JSON array. Example: rows with ids a and b give
     * ["a","b"]. A null file list just adds no file parts. Without question rows nothing is sent
     * and a toast appears instead.
     */
    public void uploadSummary(List<File> files) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);
        okhttp3.MultipartBody.Builder mbody = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);

        if (files != null) {
            for (int i1 = 0; i1 < files.size(); i1++) {
                // Every image goes under the same part name "file", keeping its own file name.
                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i1));
                mbody.addFormDataPart("file", files.get(i1).getName(), imageBody);
            }
        }
        //添加文字内容
        mbody.addFormDataPart("content_", et_input1.getText().toString());
        mbody.addFormDataPart("type_", "1");
        List<String> stringList = new ArrayList<>();
        if (questionRows.size() > 0) {
            for (SummaryTipsDetailBean.DataBean.QuestionRowsBean questionRowsBean : questionRows) {
                stringList.add(questionRowsBean.getId_());
            }
            JSONArray jsonArray = new JSONArray(stringList);
            mbody.addFormDataPart("question_id_", jsonArray.toString());
            api.postAssBase(ApiConstants.UPLOAD_SUMMARY, mbody.build())
                    .map(new Function<BaseResult, BaseResult>() {
                        @Override
                        public BaseResult apply(BaseResult baseResult) throws Exception {
                            return baseResult;
                        }
                    })
                    .compose(RetrofitClient.schedulersTransformer)
                    .subscribe(new Observer<BaseResult>() {
                        // Loading shows once the request is subscribed. It is hidden again on
                        // error or on completion.
                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoading();
                        }

                        @Override
                        public void onNext(BaseResult baseResult) {
                            // On state 1, every tempFiles entry that still exists is deleted, then
                            // the caller gets RESULT_OK and the screen closes. Otherwise only the
                            // server message is shown.
                            if (baseResult.getState() == 1) {
                                if (tempFiles != null) {
                                    for (File file1 : tempFiles) {
                                        if (file1.exists()) {
                                            file1.delete();
                                        }
                                    }
                                }
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else ToastUtils.showShort(baseResult.getMsg());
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
        } else ToastUtils.showShort("题目id不能为空");
    }


    /**
     * Every activity result is passed to PhotoResultHelper, which calls back only for photo picks
     * or errors. Each picked path is appended to picturePaths and the grid is refreshed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoResultHelper.handleResult(this, requestCode, resultCode, data,
                new PhotoResultHelper.PhotoPickCallback() {
                    @Override
                    public void onPhotoPicked(String filePath, int requestCode) {
                        String s;
                        // The raw path goes through PhotoPathResolver only when the request code
                        // is 1411 and SdkVersionUtils.isQ() is true. Otherwise it is used as
                        // given.
                        if (requestCode == 1411 && com.luck.picture.lib.tools.SdkVersionUtils.isQ()) {
                            s = PhotoPathResolver.getPath(StudySummaryShowActivity33Copy.this, filePath);
                        } else
                            s = filePath;
                        picturePaths.add(s);
                        pictureAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * Uses the PictureLoader instance, sets a listener and starts the download. When the file is
     * ready, its absolute path is appended and the grid is refreshed. The failure and bitmap
     * callbacks do nothing, so a URL that fails to load leaves no entry in the grid.
     */
    private void downloadPicture(String url) {
        pictureDownloader = PictureLoader.getInstance();
        pictureDownloader.setListener(new PictureLoader.PictureLoadListener() {
            @Override
            public void onLoadFailed() {

            }

            @Override
            public void onFileReady(File file) {
                picturePaths.add(file.getAbsolutePath());
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {

            }
        });
        pictureDownloader.download(StudySummaryShowActivity33Copy.this, url);
    }
}
