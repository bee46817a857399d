/*
 * Screen for writing, viewing or deleting one summary note: a title, up to six answer fields and a
 * four-column grid of pictures. Launch extras pick the mode: with send the answers are read-only
 * and the action button hands the title and first answer back to the caller; with edit the button
 * deletes the note on the server; otherwise it uploads the form. A non-empty id_ extra asks the
 * presenter for an existing note, and returnSummaryTestDetail copies its first content entry and
 * its picture paths into the fields and imageList. On upload, pictures are compressed on an IO
 * thread, renamed, sent as one multipart form with the answers, and the renamed copies are deleted
 * once the server reports state 1.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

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

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter.SummaryPictureAdapter2;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTestDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTipsDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.constract.SummaryConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.model.SummaryModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.presenter.SummaryPresenter;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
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
 * Implements the summary view contract, but only returnSummaryTestDetail does any work; the other
 * callbacks are empty here.
 */
public class AddSummaryActivity extends BaseActivity<SummaryPresenter> implements SummaryConstract.View {

    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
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
     * Grid adapter built over imageList itself, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private SummaryPictureAdapter2 summaryAddAdapter;
    /**
     * Summary kind from the position extra; 2 and 3 select the hint set, the answer fields sent
     * and the topic tag, and any other value (default 0) sends only the title, pictures and type_.
     */
    private int position;
    /**
     * Launch flags; send takes priority over edit when choosing the button label.
     */
    private boolean send, edit;
    /**
     * Note id from the id_ extra; empty or null means a new note, and it is also the key used by
     * delete().
     */
    private String id;
    /**
     * Paths shown in the grid: local picks from the album and paths from a loaded note are mixed
     * in the same list and all go to compression on upload.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Second list returned by FileUtils.renameFiles, kept until sendData succeeds so those files
     * can then be deleted.
     */
    private List<File> renameList;

    @Override
    protected int getLayoutId() {
        // Layout must contain every view bound above, or ButterKnife binding fails.
        return R.layout.activity_add_summary_test;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        tv_share.setVisibility(View.VISIBLE);
        // Read before the mode and hint setup below, since both the hints and the later upload
        // depend on it.
        position = getIntent().getIntExtra("position", 0);
        send = getIntent().getBooleanExtra("send", false);
        edit = getIntent().getBooleanExtra("edit", false);
        // Send mode: the label "发送" is later compared in onViewClicked, so this text and that
        // check must stay identical.
        if (send) {
            tv_share.setText("发送");
            et_question1.setEnabled(false);
            et_question2.setEnabled(false);
            et_question3.setEnabled(false);
            et_question4.setEnabled(false);
            et_question5.setEnabled(false);
            et_question6.setEnabled(false);
        } else {
            // Edit without send turns the button into delete; a new note gets the done label and
            // uploads.
            if (edit) {
                tv_share.setText("删除");
            } else {
                tv_share.setText("完成");
            }
        }
        // Only a non-empty id triggers loading an existing note; the request body is JSON of the
        // form {"id_": id}.
        id = getIntent().getStringExtra("id_");
        if (!TextUtils.isEmpty(id)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id_", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.requestSummaryTestDeatil(Constants.Find_total_detail, jsonObject.toString(), true);
        }
        // Position 2 shows all six answers with the exam-summary hints.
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
        summaryAddAdapter = new SummaryPictureAdapter2(this, imageList);
        // Four pictures per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(summaryAddAdapter);
        summaryAddAdapter.setOnImageClickListener(new SummaryPictureAdapter2.OnImageClickListener() {
            @Override
            public void onAddPhoto() {
                RxPermissions rxPermission = new RxPermissions(AddSummaryActivity.this);
                // The album opens only when read permission is granted; a refusal does nothing and
                // shows no message.
                rxPermission.request(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // PhotoConfig is set up before every album launch, and its
                                    // photo directory is also the target for compressed files.
                                    PhotoConfig.init(AddSummaryActivity.this);
                                    PhotoPicker.openAlbum(AddSummaryActivity.this, false);
                                }
                            }
                        });
            }

            @Override
            public void onDelete(String imgUrl) {
                // List.remove(Object) drops only the first equal path, so if the same path was
                // added twice one copy stays in the grid.
                if (imageList.contains(imgUrl)) {
                    imageList.remove(imgUrl);
                }
                summaryAddAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShowDetail(String imgUrl) {

            }
        });
    }

    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Mode is read back from the button text set in initView rather than from the send
                // and edit flags.
                if (tv_share.getText().equals("发送")) {
                    Intent intent = new Intent();
                    // Only the title and the first answer are returned to the caller, together
                    // with the note id and, for positions 2 and 3, a topic tag and type.
                    intent.putExtra("content1", et_title.getText().toString());
                    intent.putExtra("content2", et_question1.getText().toString());
                    intent.putExtra("id", id);
                    if (position == 2) {
                        intent.putExtra("topic_tag", "考试总结");
                        intent.putExtra("type", "2");
                    } else if (position == 3) {
                        intent.putExtra("topic_tag", "学习总结");
                        intent.putExtra("type", "3");
                    }
                    // Result code 18 is the caller's signal that content is being sent back.
                    setResult(18, intent);
                    finish();
                } else if (tv_share.getText().equals("删除")) {
                    delete();
                } else {
                    // With no pictures the compression step is skipped and sendData gets null
                    // files.
                    if (imageList.size() != 0) {
                        // Loading stays visible until sendData's observer completes or an error
                        // arrives in either stream.
                        showLoading();
                        // observeOn(Schedulers.io()) before map makes the blocking Luban get() run
                        // off the main thread.
                        Observable.just(imageList)
                                .observeOn(Schedulers.io())
                                .map(new Function<List<String>, List<File>>() {
                                    @Override
                                    public List<File> apply(List<String> pathList) throws Exception {
                                        // Luban leaves files under 100 KB uncompressed; the filter
                                        // also excludes empty paths and GIFs from compression.
                                        return Luban.with(AddSummaryActivity.this)
                                                .load(pathList)
                                                .ignoreBy(100)
                                                .setTargetDir(PhotoConfig.getPhotoDir())
                                                .filter(new CompressionPredicate() {
                                                    @Override
                                                    public boolean apply(String path) {
                                                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                                    }
                                                }).get();
                                    }
                                }).
                                observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<List<File>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(List<File> list) {
                                        // Index 0 holds the files to upload; index 1 is saved in
                                        // renameList so those files can be removed after a
                                        // successful upload.
                                        List<List<File>> files = FileUtils.renameFiles(list);
                                        renameList = files.get(1);
                                        sendData(files.get(0), position);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A compression failure ends loading and shows the
                                        // message; nothing is sent.
                                        hideLoading();
                                        showError(e.getMessage());
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    } else {
                        sendData(null, position);
                    }
                }
                break;
        }
    }

    private void delete() {
        // Builds the API on the same base address as sendData and posts a JSON body with only id_.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Observable<BaseResult> call = apiService.delete_total_note(Constants.Delete_total_note, requestBody);

        // Identity map; the result passes through unchanged before the shared scheduler
        // transformer.
        call.map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        })
                .compose(RetrofitClient.schedulersTransformer).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult profile) {
                        // State 1 means the server deleted the note: RESULT_OK is returned and the
                        // screen closes; any other state shows the server message and keeps the
                        // screen open.
                        if (profile.getState() == 1) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            T.showShort(profile.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // delete() does not call showLoading, so these hideLoading calls only
                        // matter if loading was already shown.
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
    public void returnSummaryTitle(SummaryTitle summaryTitle) {

    }

    @Override
    public void returnSummaryBean(SummaryBean summaryBean) {

    }

    @Override
    public void returnSummaryTrainingBean(SummaryTrainingBean summaryBean) {

    }

    @Override
    public void returnSummaryTestList(BaseResult baseResult) {

    }

    @Override
    public void returnSummaryDetail(SummaryTipsDetailBean baseResult) {

    }

    @Override
    public void returnSummaryTrainingList(SummaryTrainingDetailBean summaryTrainingDetailBean) {

    }

    @Override
    public void returnSummaryTrainingDetailBean(SummaryTrainingDetailBean1 summaryTrainingDetailBean) {

    }

    @Override
    public void returnSummaryTestDetail(SummaryTestDetailBean summaryTipsDetailBean) {
        // Any state other than 1 only shows the server message and leaves the form empty.
        if (summaryTipsDetailBean.getState() == 1) {
            // Only the first content entry is used; an empty list leaves every field blank and
            // loads no pictures.
            if (!summaryTipsDetailBean.getData().getTotal_content_().isEmpty() && summaryTipsDetailBean.getData().getTotal_content_().get(0) != null) {
                et_title.setText(summaryTipsDetailBean.getData().getTotal_content_().get(0).getTitle_());
                // The getters map to the same form keys that sendData uploads (tp_time_ to
                // question1 through tp_remind_ to question6), so a loaded note round-trips field
                // for field.
                et_question1.setText(summaryTipsDetailBean.getData().getTotal_content_().get(0).getTp_time_());
                et_question2.setText(summaryTipsDetailBean.getData().getTotal_content_().get(0).getTp_status_());
                et_question3.setText(summaryTipsDetailBean.getData().getTotal_content_().get(0).getTp_get_());
                et_question4.setText(summaryTipsDetailBean.getData().getTotal_content_().get(0).getTp_confuse_());
                et_question5.setText(summaryTipsDetailBean.getData().getTotal_content_().get(0).getTp_solve_());
                et_question6.setText(summaryTipsDetailBean.getData().getTotal_content_().get(0).getTp_remind_());
                // Server paths are appended after any pictures already in the list rather than
                // replacing them.
                if (summaryTipsDetailBean.getData().getTotal_picture_result_().size() >= 0) {
                    for (String path : summaryTipsDetailBean.getData().getTotal_picture_result_()) {
                        imageList.add(path);
                    }
                    summaryAddAdapter.notifyDataSetChanged();
                }
            }
        } else {
            T.showShort(summaryTipsDetailBean.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker decides from the request and result codes whether this result is a picked
        // photo; each picked path is appended to the grid.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onFinish(String path) {
                imageList.add(path);
                summaryAddAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Picker errors are only shown as a toast; the list is unchanged.
                T.shortLong(msg);
            }
        });
    }

    private void sendData(List<File> files, int position) {
        // Uploads one multipart form built from the compressed files and the current field text.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Null files means no pictures; only the text parts are sent.
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                // Every picture uses the same part name "file", so the server receives them as
                // repeated values under one name, each carrying its file name.
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                builder.addFormDataPart("file", files.get(i).getName(), body);
            }
        }

        builder.addFormDataPart("title_", et_title.getText().toString());
        // Position 2 sends all six answers in field order.
        if (position == 2) {
            builder.addFormDataPart("tp_time_", et_question1.getText().toString());
            builder.addFormDataPart("tp_status_", et_question2.getText().toString());
            builder.addFormDataPart("tp_get_", et_question3.getText().toString());
            builder.addFormDataPart("tp_confuse_", et_question4.getText().toString());
            builder.addFormDataPart("tp_solve_", et_question5.getText().toString());
            builder.addFormDataPart("tp_remind_", et_question6.getText().toString());
        } else if (position == 3) {
            // Position 3 keeps the same six keys but sends tp_time_ empty because question1 is
            // hidden.
            builder.addFormDataPart("tp_time_", "");
            builder.addFormDataPart("tp_status_", et_question2.getText().toString());
            builder.addFormDataPart("tp_get_", et_question3.getText().toString());
            builder.addFormDataPart("tp_confuse_", et_question4.getText().toString());
            builder.addFormDataPart("tp_solve_", et_question5.getText().toString());
            builder.addFormDataPart("tp_remind_", et_question6.getText().toString());
        }
        // Type is the position as a string, for example position 3 sends type_ "3".
        builder.addFormDataPart("type_", position + "");

        Observable<BaseResult> call = apiService.insert_exam_total(Constants.Insert_exam_total, builder.build());

        call.map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        })
                .compose(RetrofitClient.schedulersTransformer).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult profile) {
                        // Renamed copies are deleted only on success; on failure they stay on disk
                        // and the screen stays open for another try.
                        if (profile.getState() == 1) {
                            //再删除压缩文件
                            if (renameList != null) {
                                for (File file : renameList) {
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                            }
                            // RESULT_OK with an empty intent tells the caller to refresh; no note
                            // data is returned.
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            T.showShort(profile.getMsg());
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
    protected SummaryPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Presenter gets a fresh model and this activity as its view.
        return new SummaryPresenter(new SummaryModel(), this);
    }

    /**
     * Opens the screen for a new note with request code 7; the caller supplies the mode and
     * position extras in the intent.
     */
    public static void show(Activity activity, Intent intent) {
        if (activity != null) {
            activity.startActivityForResult(intent, 7);
        }
    }

    /**
     * Opens an existing note: the id_ extra makes initView load its detail; uses request code 18.
     */
    public static void show(Activity activity, Intent intent, String id) {
        if (activity != null) {
            intent.putExtra("id_", id);
            activity.startActivityForResult(intent, 18);
        }
    }

    /**
     * Same as the id variant, and also stores the showSuccess flag in the intent.
     */
    public static void show(Activity activity, Intent intent, String id, boolean showSuccess) {
        if (activity != null) {
            intent.putExtra("id_", id);
            intent.putExtra("showSuccess", showSuccess);
            activity.startActivityForResult(intent, 18);
        }
    }

    /**
     * Besides the base handling, every error is also shown as a short toast, which covers both the
     * compression and the network failures above.
     */
    @Override
    public void showError(String message) {
        super.showError(message);
        T.showShort(message);
    }
}
