/*
 * Screen for writing, viewing or sending one summary of kind 2 or 3, chosen by the "position"
 * extra, with a title, six question fields and a four-column picture grid. initView reads the
 * intent extras to pick one of three actions for the tv_share button (send, delete or done). When
 * an "id_" extra is present, it also asks the presenter for the stored entry, whose text and
 * picture URLs onTestDetailLoaded writes back into the fields and picturePaths. Pictures are added
 * through a permission request, the photo picker and onActivityResult, and removed through the
 * adapter's clear callback; all of these change the one picturePaths list the adapter displays. On
 * done, the pictures are compressed off the main thread and posted with the text fields as a
 * multipart form; on delete, the id is posted as JSON; either success sets RESULT_OK and finishes.
 */
package com.solnovik.exampletest.ui.notebook.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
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
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.notebook.summary.contract.SummaryContract;
import com.solnovik.exampletest.ui.notebook.summary.model.SummaryModel;
import com.solnovik.exampletest.ui.notebook.summary.presenter.SummaryPresenter;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoResultHelper;
import com.luck.picture.lib.tools.SdkVersionUtils;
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

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

/**
 * Of the SummaryContract.View2 callbacks, only onTestDetailLoaded and showError do work here; the
 * other callbacks have empty bodies.
 */
public class AddSummaryActivity2 extends BaseActivity<SummaryPresenter> implements SummaryContract.View2 {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_question1)
    EditText et_question1;
    @BindView(R.id.et_question2)
    EditText et_question2;
    @BindView(R.id.et_question3)
    EditText et_question3;
    @BindView(R.id.et_question4)
    EditText et_question4;
    @BindView(R.id.et_question5)
    EditText et_question5;
    @BindView(R.id.et_question6)
    EditText et_question6;

    /**
     * Summary kind from the "position" extra, defaulting to 0; only 2 and 3 change the hints, the
     * uploaded tp_ fields and the send tag, and the value itself is posted as "type_".
     */
    private int position;
    /**
     * Read from the "id_" extra; send returns it and delete posts it as is, and when it is null or
     * empty no detail is requested.
     */
    private String summaryId;//总结id
    private boolean sendMode;//发送模式
    private boolean editMode;//编辑模式

    private SummaryPictureAdapter2 pictureAdapter;
    /**
     * Shared with the adapter as the same list object, so every add or remove here must be
     * followed by notifyDataSetChanged; it can hold server URLs from onTestDetailLoaded as well as
     * local paths from the picker.
     */
    private List<String> picturePaths = new ArrayList<>();
    /**
     * Second list returned by FileUtils.splitFiles after compression; its files are deleted only
     * after a successful upload, and it stays null when no pictures were uploaded.
     */
    private List<File> filesToDelete;

    @Override
    protected void initView() {
        initToolbar(toolbar);

        // The button is shown in every mode; only its label differs, set just below.
        tv_share.setVisibility(View.VISIBLE);


        // With no "position" extra the kind is 0, which keeps the layout's default hints and sends
        // no tp_ fields.
        position = getIntent().getIntExtra("position", 0);
        sendMode = getIntent().getBooleanExtra("send", false);
        editMode = getIntent().getBooleanExtra("edit", false);
        // Send wins over edit when both extras are true. The label set here is what onViewClicked
        // compares to choose the action, so a changed label string must be changed there too.
        if (sendMode) {
            tv_share.setText("发送");
            //禁止编辑
            et_question1.setEnabled(false);
            et_question2.setEnabled(false);
            et_question3.setEnabled(false);
            et_question4.setEnabled(false);
            et_question5.setEnabled(false);
            et_question6.setEnabled(false);
        } else if (editMode) {
            tv_share.setText("删除");
        } else {
            tv_share.setText("完成");
        }

        summaryId = getIntent().getStringExtra("id_");
        // The body is just the id, e.g. {"id_":"42"}; the answer arrives later in
        // onTestDetailLoaded.
        if (!TextUtils.isEmpty(summaryId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id_", summaryId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.loadTestDetail(ApiConstants.URL_SUMMARY_TEST_DETAIL, jsonObject.toString(), true);
        }

        // Kind 2 uses all six fields; kind 3 hides the first one, and uploadSummary then sends an
        // empty tp_time_ in its place.
        if (position == 2) {
            et_question1.setHint("考试时间");
            et_question2.setHint("考试状态");
            et_question3.setHint("方法收获");
            et_question4.setHint("方法困惑");
            et_question5.setHint("解决方案");
            et_question6.setHint("自我提醒");
        } else if (position == 3) {
            et_question1.setVisibility(View.GONE);
            et_question2.setHint("方法收获");
            et_question3.setHint("方法困惑");
            et_question4.setHint("学习状态");
            et_question5.setHint("解决方案");
            et_question6.setHint("自我提醒");
        }
        // Four columns per row, so five pictures take two rows.
        pictureAdapter = new SummaryPictureAdapter2(this, picturePaths);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(pictureAdapter);

        pictureAdapter.setOnImageClickListener(new SummaryPictureAdapter2.OnImageClickListener() {
            @Override
            public void onAddClick()  {
                //添加图片
                RxPermissions rxPermissions = new RxPermissions(AddSummaryActivity2.this);
                // The picker opens only when READ_EXTERNAL_STORAGE is granted; a denial does
                // nothing and shows no message.
                rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean)
                            throws Exception {
                        // PhotoConfig is initialised right before each pick, inside the permission
                        // callback, once the permission is granted.
                        if (aBoolean) {
                            PhotoConfig.init(AddSummaryActivity2.this);
                            PhotoResultHelper.openAlbum(AddSummaryActivity2.this, false);
                        }
                    }
                });

            }

            @Override
            public void onImageClick(String url)  {

            }

            @Override
            public void onClearClick(String url) {
                // remove(Object) drops only the first equal entry, so a path added twice leaves
                // one copy behind.
                if (picturePaths.contains(url)) {
                    picturePaths.remove(url);
                }
                // The grid is refreshed even when the url was not in the list.
                pictureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Launches with request code 7, which the caller sees in its own onActivityResult; a null
     * context does nothing.
     */
    public static void start(Activity context, Intent intent) {
        if (context != null) {
            context.startActivityForResult(intent, 7);
        }
    }

    /**
     * Writes the id into the caller's intent as "id_", which makes initView load that entry, then
     * launches with request code 18.
     */
    public static void startWithId(Activity context, Intent intent, String id) {
        if (context != null) {
            intent.putExtra("id_", id);
            context.startActivityForResult(intent, 18);
        }
    }

    /**
     * Same as startWithId, plus a "showSuccess" boolean extra on the intent.
     */
    public static void startWithIdAndSuccess(Activity context, Intent intent, String id, boolean showSuccess) {
        if (context != null) {
            intent.putExtra("id_", id);
            intent.putExtra("showSuccess", showSuccess);
            context.startActivityForResult(intent, 18);
        }
    }

    /**
     * The action is picked by tv_share's current label as set in initView.
     */
    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Send posts nothing: it returns the title, the first question's text and the id
                // with result code 18, and adds topic_tag and type only for kinds 2 and 3.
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
                    setResult(18, intent);
                    finish();
                } else if (tv_share.getText().equals("删除")) {
                    deleteSummary();
                } else {
                    // Without pictures the form is posted at once with files null, so it carries
                    // no file parts.
                    if (picturePaths.size() == 0) {
                        uploadSummary(null,position);
                    } else {
                        //要压缩的图片
                        showLoading();

                        // Luban's get() compresses synchronously, so observeOn(Schedulers.io())
                        // moves the map onto a background thread; results return to the main
                        // thread because onNext reads views and starts the upload.
                        Observable.just(picturePaths).observeOn(Schedulers.io()).map(new Function<List<String>, List<File>>() {
                            @Override
                            public List<File> apply(List<String> value)
                                    throws Exception {
                                // Only paths passing the predicate are compressed, into
                                // PhotoConfig's image directory: GIFs and empty paths are
                                // excluded, and ignoreBy(100) skips images below about 100 KB.
                                List<File> files = Luban.with(AddSummaryActivity2.this).load(value).ignoreBy(100).setTargetDir(PhotoConfig.getImageDir()).filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                    }
                                }).get();
                                return files;
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<File>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<File> files) {
                                // splitFiles must return at least two lists: the first is
                                // uploaded, the second kept for deletion after success.
                                List<List<File>> lists = FileUtils.splitFiles(files);
                                filesToDelete = lists.get(1);
                                uploadSummary(lists.get(0),position);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure hides the indicator and shows the message;
                                // nothing is uploaded.
                                hideLoading();
                                showError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * 删除总结
     */
    private void deleteSummary() {
        // Posts {"id_": summaryId} as UTF-8 JSON to the delete URL; the map passes the result
        // through unchanged.
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", summaryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        api.postAssBase(ApiConstants.URL_DELETE_SUMMARY, body).map(new Function<BaseResult, BaseResult>() {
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
                        // State 1 means success and finishes with RESULT_OK and an empty intent;
                        // any other state shows the server message and keeps the screen open.
                        if (baseResult.getState() == 1) {
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden on completion as well as on error, so each end of the
                        // request clears it.
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes to PhotoResultHelper.handleResult, whose
        // callback appends each picked path to picturePaths.
        super.onActivityResult(requestCode, resultCode, data);
        //照片选择结果回调
        PhotoResultHelper.handleResult(this, requestCode, resultCode, data, new PhotoResultHelper.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(String filePath, int requestCode) {
                // For request code 1411, the path is converted through PhotoPathResolver only when
                // SdkVersionUtils.isQ() returns true; otherwise it is stored as the picker returned it.
                if (requestCode == 1411 && SdkVersionUtils.isQ()) {
                    filePath = PhotoPathResolver.getPath(AddSummaryActivity2.this, filePath);
                }
                //添加到图片列表中
                picturePaths.add(filePath);
                //通知图片列表适配器更新
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Picker errors only show a toast; picturePaths is left unchanged.
                ToastUtils.showErrorToast(msg);
            }
        });
    }

    /**
     * 上传总结
     */
    private void uploadSummary(List<File> files, int position) {
        // Builds a multipart form: one "file" part per file, named after it, then title_, six tp_
        // fields for kinds 2 and 3, then type_. Example: kind 3 with two pictures gives two file
        // parts, title_, an empty tp_time_, five text fields and type_ "3".
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);
        MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                // Each file becomes its own part under the same field name "file", so the server
                // gets them as repeated values.
                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                mbody.addFormDataPart("file", files.get(i).getName(), imageBody);
            }
        }
        mbody.addFormDataPart("title_", et_title.getText().toString());
        if (position == 2) {
            mbody.addFormDataPart("tp_time_",et_question1.getText().toString());
            mbody.addFormDataPart("tp_status_",et_question2.getText().toString());
            mbody.addFormDataPart("tp_get_",et_question3.getText().toString());
            mbody.addFormDataPart("tp_confuse_",et_question4.getText().toString());
            mbody.addFormDataPart("tp_solve_",et_question5.getText().toString());
            mbody.addFormDataPart("tp_remind_",et_question6.getText().toString());
        } else if (position == 3) {
            mbody.addFormDataPart("tp_time_","");
            mbody.addFormDataPart("tp_status_",et_question2.getText().toString());
            mbody.addFormDataPart("tp_get_",et_question3.getText().toString());
            mbody.addFormDataPart("tp_confuse_",et_question4.getText().toString());
            mbody.addFormDataPart("tp_solve_",et_question5.getText().toString());
            mbody.addFormDataPart("tp_remind_",et_question6.getText().toString());
        }

        // type_ is the kind as decimal text, e.g. "2"; for kinds other than 2 and 3 only the
        // files, title_ and type_ are sent.
        mbody.addFormDataPart("type_", "" + position);


        api.postAssBase(ApiConstants.URL_ADD_SUMMARY, mbody.build()).map(new Function<BaseResult, BaseResult>() {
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
                    public void onNext(BaseResult special_training_bean) {
                        // On state 1 the files in filesToDelete are removed before finishing with
                        // RESULT_OK; on any other state they stay on disk and the screen stays
                        // open with the server message.
                        if (special_training_bean.getState() == 1) {
                            //照片上传成功了，需要手动把压缩生成的文件删除
                            if (filesToDelete != null) {
                                for (File file1 : filesToDelete) {
                                    if (file1.exists()) {
                                        file1.delete();
                                    }
                                }
                            }
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtils.showToast(special_training_bean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Hides the loading shown before compression once the request completes.
                        hideLoading();
                    }
                });
    }

    @Override
    protected SummaryPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter pairs a new SummaryModel with this activity as its view; the detail
        // request from initView goes through it.
        return new SummaryPresenter(new SummaryModel(), this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound to the fields above, or binding throws at
        // startup.
        return R.layout.activity_add_summary_test2;
    }

    @Override
    public void onSummaryTitleLoaded(SummaryTitle summaryTitle) {

    }

    @Override
    public void onSummaryListLoaded(SummaryBean summaryBean) {

    }

    @Override
    public void onTipsDetailLoaded(SummaryTipsDetailBean summaryDetailbean) {

    }

    @Override
    public void showError(String message) {
        // Adds a toast on top of the base handling; the compression, upload and delete error paths
        // all end here.
        super.showError(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void onTestDetailLoaded(SummaryTestDetailBean summaryTestDetailBean) {
        // Fields are filled only from the first entry of total_content_, and only when that list
        // is non-empty and its first element non-null; otherwise nothing is shown and no message
        // appears.
        if (summaryTestDetailBean.getState() == 1) {
            if (!summaryTestDetailBean.getData().getTotal_content_().isEmpty() && summaryTestDetailBean.getData().getTotal_content_().get(0) != null) {
                et_title.setText(summaryTestDetailBean.getData().getTotal_content_().get(0).getTitle_());
                // et_question1 is filled even for kind 3, where it is hidden.
                et_question1.setText(summaryTestDetailBean.getData().getTotal_content_().get(0).getTp_time_());
                et_question2.setText(summaryTestDetailBean.getData().getTotal_content_().get(0).getTp_status_());
                et_question3.setText(summaryTestDetailBean.getData().getTotal_content_().get(0).getTp_get_());
                et_question4.setText(summaryTestDetailBean.getData().getTotal_content_().get(0).getTp_confuse_());
                et_question5.setText(summaryTestDetailBean.getData().getTotal_content_().get(0).getTp_solve_());
                et_question6.setText(summaryTestDetailBean.getData().getTotal_content_().get(0).getTp_remind_());
                if (summaryTestDetailBean.getData().getTotal_picture_result_().size() >= 0) {
                    // Server URLs are appended after any paths already in the list, and the grid
                    // is refreshed once after the loop.
                    for (String url : summaryTestDetailBean.getData().getTotal_picture_result_()) {
                        picturePaths.add(url);
                    }
                    pictureAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // A state other than 1 leaves the fields empty and shows the server message.
            ToastUtils.showToast(summaryTestDetailBean.getMsg());
        }

    }

    @Override
    public void onTrainingDetailLoaded(SummaryTrainingDetailBean summaryTrainingDetailBean) {

    }

    @Override
    public void onTrainingLoaded(SummaryTrainingBean summaryTrainingBean) {

    }

    @Override
    public void onResultLoaded(BaseResult baseResult) {

    }

    @Override
    public void onTrainingDetail1Loaded(SummaryTrainingDetailBean1 summaryTrainingDeatilBean1) {

    }
}
