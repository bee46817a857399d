/*
 * Shows one saved summary note for editing and, on confirm, either hands it back to the caller or
 * saves it. initView reads the launch flags, sets up a four-column picture grid and asks the
 * presenter for the note's detail. returnSummaryTrainingDetailBean then fills the title, content
 * and editable text, builds the two dialog fragments and downloads each stored picture into
 * imageList. The top-right button either returns the note with result code 18 or compresses
 * imageList and calls sendData, which inserts a new note and then deletes the old one. imageList
 * is shared by the grid callbacks, photo picking and downloads, and each change to it is followed
 * by notifyDataSetChanged.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.glide.PictureLoader;
import com.solnovik.exampletest.ui.moreturn.training.fragment.MaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment1;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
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
import com.solnovik.exampletest.utils.LogUtil;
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
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class SummaryTrainingDetailActivity extends BaseActivity<SummaryPresenter> implements SummaryConstract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;


    private static final String TAG="SummaryTrainingDetailActivity";

    /**
     * Paths or uris shown in the picture grid; given to the adapter at construction, so every
     * change here must be followed by notifyDataSetChanged for the grid to show it.
     */
    private List<String> imageList=new ArrayList<>();
    private SummaryPictureAdapter2 summaryAddAdapter;
    /**
     * Launch flags: send takes priority over modify when both are true, and with neither set the
     * top-right button is hidden.
     */
    private boolean send;
    private boolean modify;
    /**
     * Note id from the "id_" extra; used to load the detail and, after the new note is inserted,
     * to delete the old one.
     */
    private String id;
    /**
     * Second list returned by FileUtils.renameFiles; its files are deleted once the old note is
     * deleted. Stays null while no pictures have been compressed.
     */
    private List<File> renameList;
    private String question_essay_data_id;
    /**
     * Detail from the last successful load; while it is null the send button does nothing.
     */
    private SummaryTrainingDetailBean1.DataBean dataBean;
    /**
     * Both dialogs are built only when the detail arrives, so bt_3 and bt_2 clicks do nothing
     * before then.
     */
    private TopicDialogFragment1 topicDialogFragment1;
    private MaterialDialogFragment materialDialogFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_summary_training_detail;
    }

    @Override
    protected SummaryPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new SummaryPresenter(new SummaryModel(), this);
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);

        send = getIntent().getBooleanExtra("send", false);
        modify = getIntent().getBooleanExtra("modify", false);
        id = getIntent().getStringExtra("id_");
        question_essay_data_id = getIntent().getStringExtra("question_essay_data_id");

        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_share.setTextColor(Color.parseColor("#3084FC"));

        if (send) {
            tv_share.setText("发送");
            tv_share.setVisibility(View.VISIBLE);
        } else if ( modify) {
            tv_share.setText("完成");
            tv_share.setVisibility(View.VISIBLE);
        } else {
            tv_share.setVisibility(View.GONE);
        }
        summaryAddAdapter = new SummaryPictureAdapter2(this, imageList);
        recycleView.setLayoutManager(new GridLayoutManager(this, 4));
        recycleView.setAdapter(summaryAddAdapter);
        recycleView.setNestedScrollingEnabled(false);
        summaryAddAdapter.setOnImageClickListener(new SummaryPictureAdapter2.OnImageClickListener() {
            @Override
            public void onAddPhoto() {
                // The album opens only if read-storage permission is granted; a denial is ignored
                // without any message.
                RxPermissions rxPermissions = new RxPermissions(SummaryTrainingDetailActivity.this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    PhotoPicker.openAlbum(SummaryTrainingDetailActivity.this, false);
                                }
                            }
                        });
            }

            @Override
            public void onShowDetail(String url) {

            }

            @Override
            public void onDelete(String url) {
                // Removes only the first matching entry; a url not in the list leaves it
                // unchanged, but the grid is still redrawn.
                if(imageList.contains(url)){
                    imageList.remove(url);
                }
                summaryAddAdapter.notifyDataSetChanged();
            }
        });

        // The detail request body is {"id_": id}; its reply arrives in
        // returnSummaryTrainingDetailBean.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id_",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mPresenter.requestSummaryTrainingBean1(Constants.Find_total_detail,jsonObject.toString(),false);

    }

    @OnClick({R.id.tv_share,R.id.bt_1,R.id.bt_2,R.id.bt_3})
    public void onViewClicked(View view){
        // bt_1 is bound to this handler but has no case here, so its clicks do nothing.
        switch (view.getId()){
            case R.id.tv_share:
                // The button's label picks the mode: "发送" (send) returns the note to the caller,
                // and any other label saves it through sendData.
                if(tv_share.getText().toString().equals("发送")){
                    if(dataBean==null){
                        break;
                    }
                    // Result code 18 carries the id, the content as loaded (not the edited text),
                    // the tag "总结" and type "4".
                    Intent intent=new Intent();
                    intent.putExtra("id",id);
                    intent.putExtra("content1",dataBean.getContent_());
                    intent.putExtra("topic_tag","总结");
                    intent.putExtra("type","4");
                    setResult(18,intent);
                    finish();
                }else {
                    if(imageList.size()!=0){
                        // The loading indicator stays up until sendData's requests end or
                        // compression fails.
                        showLoading();
                        // Compression runs on an io thread; renaming and the upload start back on
                        // the main thread.
                        Observable.just(imageList).observeOn(Schedulers.io())
                                .map(new Function<List<String>, List<File>>() {
                                    @Override
                                    public List<File> apply(List<String> imgPath) throws Exception {
                                        // Luban leaves files under 100 KB uncompressed, and the
                                        // filter keeps empty paths and GIFs out of compression;
                                        // results are written to the photo directory.
                                        return Luban.with(SummaryTrainingDetailActivity.this)
                                                .load(imgPath)
                                                .ignoreBy(100)
                                                .setTargetDir(PhotoConfig.getPhotoDir())
                                                .filter(new CompressionPredicate() {
                                                    @Override
                                                    public boolean apply(String path) {
                                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                                    }
                                                }).get();
                                    }
                                }).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<List<File>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(List<File> fileList) {
                                        // renameFiles gives two lists: the first is uploaded, the
                                        // second is kept in renameList for deletion after a
                                        // successful save.
                                        List<List<File>> lists = FileUtils.renameFiles(fileList);
                                        renameList = lists.get(1);
                                        sendData(lists.get(0));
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
                    }else {
                        // With no pictures the note is sent without file parts, and renameList
                        // keeps whatever it held.
                        sendData(null);
                    }

                }
                break;

            case R.id.bt_2:
                if(materialDialogFragment!=null){
                    materialDialogFragment.show(getSupportFragmentManager(),"SummaryTrainingDetailActivity");
                }

                break;
            case R.id.bt_3:
                if(topicDialogFragment1 !=null){
                    topicDialogFragment1.show(getSupportFragmentManager(),"SummaryTrainingDetailActivity");
                }
                break;
        }
    }

    /**
     * Two requests in sequence: first a new note is inserted, and only if that reply has state 1
     * is the note with this id_ deleted. The new note carries the edited text, type 4, the
     * question id and the given files. A null imgPath sends no file parts.
     */
    private void sendData(List<File> imgPath) {
        // A new client is built on each call against a fixed base address, and the requests are
        // made here rather than through the presenter.
        RetrofitClient mRetrofitClient = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092");
        ApiService api = mRetrofitClient.create(ApiService.class);
        // This {"id_": id} body is used only by the later delete request.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id_",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        MultipartBody.Builder multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if(imgPath!=null){
            for (int i = 0; i < imgPath.size(); i++) {
                // Each file becomes its own part named "file", carrying the file's own name.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgPath.get(i));
                //addFormDataPart 第一个参数 服务器要的字段名称
                multipartBody.addFormDataPart("file", imgPath.get(i).getName(), requestBody);
            }
        }

        // The content comes from the edit box, so the saved note holds the user's edits.
        multipartBody.addFormDataPart("content_",et_name.getText().toString());
        multipartBody.addFormDataPart("type_","4");
        // The question id is sent as a one-element JSON array, for example ["42"].
        List<String> question_id_=new ArrayList<>();
        question_id_.add(question_essay_data_id);
        JSONArray jsonArray=new JSONArray(question_id_);
        multipartBody.addFormDataPart("question_id_",jsonArray.toString());

        // A failed insert only shows the server message, so the old note is left untouched.
        api.insert_tips_total(Constants.Insert_tips_total, multipartBody.build())
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult listBaseResult) {

                        if (listBaseResult.getState() == 1) {
                            api.delete_total_note(Constants.Delete_total_note,body)
                                    .map(new Function<BaseResult, BaseResult>() {
                                        @Override
                                        public BaseResult apply(BaseResult baseResult) throws Exception {
                                            return baseResult;
                                        }
                                    }).compose(RetrofitClient.schedulersTransformer)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<BaseResult>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            // Loading is shown again for the delete; onError and
                                            // onComplete both hide it.
                                            showLoading();
                                        }

                                        @Override
                                        public void onNext(BaseResult result) {

                                            if (result.getState() == 1) {
                                                // renameList is set only by the compression path.
                                                // After a failed insert or delete the files stay on
                                                // disk and are deleted by the next successful save.
                                                if (renameList != null) {
                                                    for (File f : renameList) {
                                                        if (f.exists()) {
                                                            f.delete();
                                                        }
                                                    }
                                                }
                                                // Returns RESULT_OK with an empty intent and closes
                                                // the screen.
                                                Intent intent = new Intent();
                                                SummaryTrainingDetailActivity.this.setResult(RESULT_OK, intent);
                                                SummaryTrainingDetailActivity.this.finish();
                                            } else {
                                                // The new note has already been inserted at this
                                                // point; only the message is shown and the screen
                                                // stays open.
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
                                            hideLoading();
                                        }
                                    });

                        } else {
                            T.showShort(listBaseResult.getMsg());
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

    /**
     * Starts this screen for a result with request code 34, passing the bean under "dataBean"; a
     * null activity does nothing.
     */
    public static void show(Activity activity, SummaryTrainingBean.DataBean dataBean) {
        if (activity != null) {
            Intent intent = new Intent(activity, SummaryTrainingDetailActivity.class);
            intent.putExtra("dataBean", dataBean);
            activity.startActivityForResult(intent, 34);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to PhotoPicker. A picked photo's uri is appended to
        // imageList and the grid is redrawn.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onFinish(String uri) {
                imageList.add(uri);
                summaryAddAdapter.notifyDataSetChanged();


            }

            @Override
            public void onError(String msg) {
                T.shortLong(msg);
            }
        });
    }

    @Override
    public void returnSummaryTrainingDetailBean(SummaryTrainingDetailBean1 trainingListBean) {

        // State 1 means success; any other state only shows the server message.
        if (trainingListBean.getState() == 1) {
            dataBean = trainingListBean.getData();
            StringBuilder s = new StringBuilder();
            // Each content line is followed by a newline, so the lines "a" and "b" render as
            // "a\nb\n".
            if (dataBean.getEssay_result() != null) {

                if (dataBean.getEssay_result().getContent_list_() != null) {
                    for (int i = 0; i < dataBean.getEssay_result().getContent_list_().size(); i++) {
                        s.append(dataBean.getEssay_result().getContent_list_().get(i) + "\n");
                    }
                    tv_content.setText(s.toString());
                }
                tv_title.setText(dataBean.getEssay_result().getTitle_());

            }

            // Parsing entries are joined with no separator and become the topic dialog's text.
            StringBuilder s1 = new StringBuilder();

            if (dataBean.getEssay_result() != null) {
                for (int i = 0; i < dataBean.getEssay_result().getParsing_list_().size(); i++) {
                    s1.append(dataBean.getEssay_result().getParsing_list_().get(i));
                }
            }

            LogUtil.e("zzzzzzzzzzzzzz",s1.toString());

            topicDialogFragment1 =TopicDialogFragment1.newInstance(s1.toString());


            // Only content_ is copied from each material result into a new S_MaterialBean for the
            // material dialog.
            List<S_MaterialBean.DataBean> sMaterialBeans=new ArrayList<>();
            for (SummaryTrainingDetailBean1.DataBean.QuestionMaterialResultBean resultBean:dataBean.getQuestion_material_result()){
                S_MaterialBean.DataBean sMaterialBean=new S_MaterialBean.DataBean();
                sMaterialBean.setContent_(resultBean.getContent_());
                sMaterialBeans.add(sMaterialBean);
            }

            materialDialogFragment=MaterialDialogFragment.newInstance(sMaterialBeans);

            // The edit box starts with the saved content, and sendData reads it back when saving.
            et_name.setText(dataBean.getContent_());
            // imageList is cleared only when the saved note has pictures, so with none any earlier
            // entries stay in the grid.
            if (trainingListBean.getData().getTotal_picture_result_().size() > 0) {
                imageList.clear();
                for (String img : trainingListBean.getData().getTotal_picture_result_()) {
                    onDownLoad(img);
                }
            }


        } else {
            T.showShort(trainingListBean.getMsg());
        }
    }

    /**
     * Unused callbacks of SummaryConstract.View; this screen only handles the training detail
     * reply.
     */
    @Override
    public void returnSummaryTrainingList(SummaryTrainingDetailBean trainingListBean) {

    }

    /**
     * Shows the error as a short toast in addition to the base handling.
     */
    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        T.showShort(errorMsg);
    }

    private void onDownLoad(String uri) {
        // Each download keeps the listener set just before it, so each reports through its own.
        PictureLoader.getInstance().setListener(new PictureLoader.PictureLoadListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
            }

            @Override
            public void onFileReady(java.io.File file) {
                // The downloaded file's absolute path joins imageList, so it is compressed and
                // uploaded like a picked photo; failed downloads add nothing.
                imageList.add(file.getAbsolutePath());
                summaryAddAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadFailed() {

            }
        });
        PictureLoader.getInstance().download(getApplicationContext(), uri);
    }

    @Override
    public void returnSummaryBean(SummaryBean summaryBean) {

    }

    @Override
    public void returnSummaryTestList(BaseResult summaryBean) {

    }

    @Override
    public void returnSummaryDetail(SummaryTipsDetailBean summaryDetailBean) {

    }

    @Override
    public void returnSummaryTestDetail(SummaryTestDetailBean summaryTestDetailBean) {

    }

    @Override
    public void returnSummaryTitle(SummaryTitle summaryTitle) {

    }

    @Override
    public void returnSummaryTrainingBean(SummaryTrainingBean trainingBean) {

    }
}
