/*
 * Lets the user write a training summary, attach photos and post it as a multipart form together
 * with the ids of the detail items passed in by the caller. Photos are picked from the album after
 * the read-storage permission is granted, and each returned path is added to imageList, which the
 * grid adapter shows. Tapping "完成" compresses the photos off the main thread with Luban, renames
 * them through FileUtils, and hands the result to sendData; with no photos it posts straight away.
 * On a state of 1 the renamed files are deleted and the activity finishes with RESULT_OK for the
 * caller that started it with request code 34.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.sendTopic.adapter.SendTopicAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter.SummaryPictureAdapter2;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean;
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

import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class AddSummaryTrainingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.recycleView1)
    RecyclerView recycleView1;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.editText)
    EditText editText;
    TextView tv_edit;

    private SendTopicAdapter1 summaryTopicAdapter;//主题
    private SummaryPictureAdapter2 summaryPictureAdapter2;
    /**
     * Paths of the picked photos, shared with the grid adapter, so it must be followed by
     * notifyDataSetChanged whenever it changes.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Detail items whose ids are posted as question_id_, and the rows of the upper list.
     */
    private ArrayList<SummaryTrainingDetailBean.DataBean> dataBeans = new ArrayList<>();
    private List<SummaryTitle.DataBean> selectDataBeans = new ArrayList();//选择的标签
    /**
     * Files from the second list returned by FileUtils.renameFiles; these are deleted only after a
     * successful post.
     */
    private List<File> renameList;//多张图片上传生成的名字


    @Override
    protected void initView() {
        setToolBar(toolbar);
        tv_share.setText("完成");
        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        tv_share.setVisibility(View.VISIBLE);
        tv_share.setTextColor(Color.parseColor("#3084FC"));

        // Replaces the empty initial list with the caller's "summaryList" extra, so both adapters
        // and sendData see the caller's items.
        dataBeans = getIntent().getParcelableArrayListExtra("summaryList");
        summaryPictureAdapter2 = new SummaryPictureAdapter2(this, imageList);
        // The photo grid shows four cells per row.
        recycleView.setLayoutManager(new GridLayoutManager(this, 4));
        recycleView.setAdapter(summaryPictureAdapter2);
        summaryPictureAdapter2.setOnImageClickListener(new SummaryPictureAdapter2.OnImageClickListener() {
            @Override
            public void onShowDetail(String resId) {

            }

            // Removes the first entry equal to the path, then refreshes the grid whether or not
            // anything was removed.
            @Override
            public void onDelete(String imagePath) {
                if (imageList.contains(imagePath)) {
                    imageList.remove(imagePath);
                }
                summaryPictureAdapter2.notifyDataSetChanged();
            }

            @SuppressLint("CheckResult")
            @Override
            public void onAddPhoto() {
                // The album opens once the permission is granted. Picked images come back
                // through onActivityResult.
                new RxPermissions(AddSummaryTrainingActivity.this).request(Manifest
                        .permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean integer) throws Exception {
                                // When the permission is refused, the album is not opened and
                                // nothing changes.
                                if (!integer) {
                                    return;
                                }
                                PhotoConfig.init(AddSummaryTrainingActivity.this);
                                PhotoPicker.openAlbum(AddSummaryTrainingActivity.this, false);
                            }
                        });
            }
        });

        // The topic adapter is built only once, so calling initView again does not replace it.
        if (summaryTopicAdapter == null) {
            summaryTopicAdapter = new SendTopicAdapter1(R.layout.item_training_show, dataBeans);
            recycleView1.setLayoutManager(new LinearLayoutManager(AddSummaryTrainingActivity.this));
            recycleView1.setAdapter(summaryTopicAdapter);


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_summary_test1;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {

        return null;
    }


    /**
     * Only tv_share is routed here, and it starts one of two paths: compress and rename the photos
     * first, or post text and ids alone when imageList is empty.
     */
    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_share) {
            if (imageList.size() != 0) {
                showLoading();
                // The whole path list is emitted as a single item, so the compression runs once
                // over all photos.
                Observable.just(imageList)
                        .observeOn(Schedulers.io())
                        .map(new Function<List<String>, List<File>>() {
                            @Override
                            public List<File> apply(List<String> list) throws Exception {
                                return Luban.with(AddSummaryTrainingActivity.this)
                                        .load(list)
                                        .ignoreBy(100)
                                        .setTargetDir(PhotoConfig.getPhotoDir())
                                        .filter(new CompressionPredicate() {
                                            @Override
                                            public boolean apply(String path) {
                                                // The predicate returns false for empty paths and
                                                // for paths ending in .gif, whatever their case, so
                                                // those files skip compression.
                                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                            }
                                        })
                                        .get();
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<File>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<File> files) {
                                // Index 0 holds the files that are uploaded, and index 1 holds the
                                // files kept for deletion after a successful post.
                                List<List<File>> list = FileUtils.renameFiles(files);
                                renameList = list.get(1);//多张用于删除图片
                                sendData(list.get(0));
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure hides the loading indicator and never
                                // reaches sendData.
                                hideLoading();
                                showError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                sendData(null);
            }

        }
    }

    @SuppressLint("CheckResult")
    private void sendData(List<File> fileList) {

        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (fileList != null) {
            for (int i = 0; i < fileList.size(); i++) {
                // Each file becomes its own part, and every part uses the same field name "file".
                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));
                builder.addFormDataPart("file", fileList.get(i).getName(), imageBody);
            }
        }
        // content_ carries the editor text as typed; an empty editor sends an empty string.
        builder.addFormDataPart("content_", editText.getText().toString());
        builder.addFormDataPart("type_", "4");

        // Collects one id per detail item, in list order, and JSONArray turns them into a single
        // string field, so two items give a two-element array.
        List question_id_ = new ArrayList();
        for (SummaryTrainingDetailBean.DataBean dataBean : dataBeans) {
            question_id_.add(dataBean.getId_());
        }
        JSONArray jsonData = new JSONArray(question_id_);
        builder.addFormDataPart("question_id_", jsonData.toString());


        apiService.insert_tips_total(Constants.Insert_tips_total, builder.build())
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseBean) throws Exception {
                        return baseBean;
                    }
                }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // A state of 1 means success; any other state shows the server message and
                        // keeps the screen open so the user can retry.
                        if (result.getState() == 1) {
                            // renameList stays null when no photos were sent, so nothing is
                            // deleted in that case.
                            if (renameList != null) {
                                for (File file : renameList) {
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                            }
                            Intent intent = new Intent();

                            // The result intent carries no extras; the caller only learns that the
                            // post succeeded.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // Here the loading indicator is hidden by onComplete, not by this
                            // branch.
                            T.showShort(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // This is the only place the loading indicator is hidden after a normal
                        // response, including the success path that finishes the activity.
                        hideLoading();
                    }
                });

    }

    /**
     * Starts the screen for a result with request code 34; a null activity does nothing.
     */
    public static void show(Activity context, Intent intent) {
        if (context != null) {
            context.startActivityForResult(intent, 34);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to PhotoPicker. Each picked path is appended without a duplicate
        // check.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {

            @Override
            public void onFinish(String imagePath) {
                imageList.add(imagePath);
                summaryPictureAdapter2.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                T.shortLong(msg);
            }
        });

    }

}
