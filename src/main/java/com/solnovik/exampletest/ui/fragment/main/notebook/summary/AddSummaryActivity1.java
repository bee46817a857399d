/*
 * Screen that collects a note, photos the user picks and the topic list handed over by the caller,
 * then posts them all as one multipart form. initView reads the "position" and "summaryList"
 * extras and wires the photo grid to imageList and the topic list to dataBeans. Adding a photo
 * asks for storage permission and opens the album, and onActivityResult appends the returned path
 * to imageList. Tapping the share view compresses the photos on an IO thread, passes them through
 * FileUtils.renameFiles and uploads them in sendData. On state 1 it deletes the renamed files,
 * returns RESULT_OK and closes.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.Manifest;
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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter.SummaryPictureAdapter2;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter.SummaryTopicAdapter2;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTitle;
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

public class AddSummaryActivity1 extends BaseActivity {

    /**
     * Paths of the picked photos, shared by the grid adapter and the upload; the adapter is told
     * to redraw after every add or remove.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Read from the "position" extra, 0 when absent, and sent as the type_ form field.
     */
    private int position;
    private SummaryPictureAdapter2 summeryAddAdapter;
    private SummaryTopicAdapter2 summaryTopicAdapter;
    private ArrayList<SummaryTitle.DataBean> dataBeans = new ArrayList<>();
    /**
     * Second list returned by FileUtils.renameFiles; its files are deleted only after an upload
     * with state 1, and it stays null when no photo was chosen.
     */
    private List<File> renameList;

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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_summary_test1;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        position = getIntent().getIntExtra("position", 0);
        tv_share.setText("完成");
        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setTextColor(Color.parseColor("#3084FC"));
        // Replaces the empty list from the field initializer, so the topic adapter and sendData
        // both use the caller's list.
        dataBeans = getIntent().getParcelableArrayListExtra("summaryList");

        summeryAddAdapter = new SummaryPictureAdapter2(AddSummaryActivity1.this, imageList);
        summeryAddAdapter.setOnImageClickListener(new SummaryPictureAdapter2.OnImageClickListener() {
            @Override
            public void onAddPhoto() {
                //加载本地图片
                RxPermissions rxPermissions = new RxPermissions(AddSummaryActivity1.this);
                // The album opens only when permission is granted; a denial does nothing.
                rxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    PhotoConfig.init(AddSummaryActivity1.this);
                                    PhotoPicker.openAlbum(AddSummaryActivity1.this, false);
                                }
                            }
                        });
            }

            @Override
            public void onDelete(String s) {
                if (imageList.contains(s)) {
                    // remove(Object) drops only the first equal path, so a photo added twice
                    // leaves one copy in the grid.
                    imageList.remove(s);
                }
                summeryAddAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShowDetail(String s) {

            }
        });
        // Photo grid with four columns.
        recycleView.setLayoutManager(new GridLayoutManager(AddSummaryActivity1.this, 4));
        recycleView.setAdapter(summeryAddAdapter);

        summaryTopicAdapter = new SummaryTopicAdapter2(R.layout.item_topic, dataBeans, false);
        recycleView1.setLayoutManager(new LinearLayoutManager(AddSummaryActivity1.this));
        recycleView1.setAdapter(summaryTopicAdapter);
    }

    /**
     * Starts the screen for a result with request code 22, which the caller has to match to see
     * the RESULT_OK set after a successful upload; a null activity is ignored.
     */
    public static void show(Activity activity, Intent intent) {
        if (activity != null) {
            activity.startActivityForResult(intent, 22);
        }
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_share) {
            //添加多张照片
            if (imageList.size() != 0) {
                // observeOn(Schedulers.io()) comes before map, so Luban's blocking get() runs off
                // the main thread; results are switched back to the main thread before onNext
                // touches the UI.
                Observable.just(imageList)
                        .observeOn(Schedulers.io())
                        .map(new Function<List<String>, List<File>>() {
                            @Override
                            public List<File> apply(List<String> list) throws Exception {
                                return Luban.with(AddSummaryActivity1.this)
                                        .load(list)
                                        .ignoreBy(100)
                                        .setTargetDir(PhotoConfig.getPhotoDir())
                                        .filter(new CompressionPredicate() {
                                            @Override
                                            public boolean apply(String s) {
                                                // Returning false tells Luban not to compress that
                                                // path; for example "IMG.GIF" lowercases to end in
                                                // ".gif" and is skipped, as is an empty path.
                                                return !(TextUtils.isEmpty(s)
                                                        || s.toLowerCase().endsWith(".gif"));
                                            }
                                        })
                                        .get();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<File>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<File> files) {
                                // Element 0 of the result is uploaded, and element 1 is kept in
                                // renameList so it can be cleaned up once the server accepts the
                                // form.
                                List<List<File>> lists = FileUtils.renameFiles(files);
                                renameList = lists.get(1);

                                sendData(lists.get(0));
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure only shows its message; nothing is
                                // uploaded.
                                showError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                // With no photos the form is still sent, carrying only the text, type and question
                // ids.
                sendData(null);
            }
        }
    }

    /**
     * 接口调用
     *
     * @param files 图片文件的List
     */
    private void sendData(List<File> files) {
        // A client is built on each call to sendData.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (files != null) {
            // Each file becomes its own part named "file" with the file's name, so the server
            // receives repeated "file" parts in list order.
            for (int i = 0; i < files.size(); i++) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                builder.addFormDataPart("file", files.get(i).getName(), requestFile);
            }
        }
        builder.addFormDataPart("content_", editText.getText().toString());
        // The int is sent as text, so 2 becomes "2".
        builder.addFormDataPart("type_", position + "");
        List<Object> questionId = new ArrayList<>();
        for (SummaryTitle.DataBean bean : dataBeans) {
            questionId.add(bean.getId_());
        }
        // The ids are sent as one JSON text field; if getId_ returns the numbers 5 and 9,
        // question_id_ is "[5,9]".
        JSONArray jsonArray = new JSONArray(questionId);
        builder.addFormDataPart("question_id_", jsonArray.toString());
        apiService.insert_tips_total(Constants.Insert_tips_total, builder.build())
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
                    public void onNext(BaseResult roomListEntity) {
                        hideLoading();
                        // Only state 1 counts as success; any other state shows the server's
                        // message and leaves the screen open, so the user can tap again.
                        if (roomListEntity.getState() == 1) {
                            //删除重命名的文件
                            if (renameList != null) {
                                for (File file : renameList) {
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                            }
                            Intent intent = new Intent();
                            // The caller receives RESULT_OK with an empty intent and no data.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            T.showShort(roomListEntity.getMsg());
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
    //用于获取图片选择器中选择的图片路径
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker checks requestCode itself. Results that are not from its picker reach
        // neither callback.
        PhotoPicker.handleActivityResult(AddSummaryActivity1.this, requestCode,
                resultCode, data, new PhotoPicker.PhotoCallback() {
                    @Override
                    public void onFinish(String photoPath) {//接收图片
                        // Each returned path is appended, so choosing the same photo twice lists
                        // it twice.
                        imageList.add(photoPath);
                        summeryAddAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        T.shortLong(msg);
                    }
                });
    }
}
