/*
 * Shows one saved study summary fetched by id: its text, the questions it covers and its pictures,
 * and lets the user hand the questions back as a selection, delete the summary or edit and resave
 * it. initView reads the launch extras, sets the bottom button and toolbar icon for the mode, and
 * asks the presenter for the detail. returnSummaryDetail then fills the views and the shared lists
 * questionRowsBeans and imageList, which later actions read. Saving an edit runs delete and then
 * sendData: the old summary is deleted, the pictures are compressed on an IO thread and renamed,
 * and they are uploaded with the text and question ids as a new summary, after which the temporary
 * files are removed and the activity finishes with RESULT_OK.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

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
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.glide.PictureLoader;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter.SummaryListAdapter33;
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
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.WrongQuestionBookParsingActivity;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.SimpleDialog;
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

/**
 * Implements the summary view contract, but only returnSummaryDetail acts on its data; the other
 * return callbacks are left empty.
 */
public class StudySummaryShowActivity33 extends BaseActivity<SummaryPresenter> implements SummaryConstract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.et_input1)
    EditText et_input1;
    @BindView(R.id.recycleView1)
    RecyclerView recyclerView;

    @BindView(R.id.tv_add_more)
    TextView tv_add_more;

    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.rv_summary)
    RecyclerView rv_summary;
    /**
     * Created only when the loaded summary has at least one question row.
     */
    private SummaryListAdapter33 summaryListAdapter33;
    /**
     * Bound to imageList and created in the same branch as the question adapter, so onDownLoad and
     * onActivityResult rely on a detail with rows having arrived first.
     */
    private SummaryPictureAdapter2 summaryAddAdapter;
    /**
     * Handed back by the checkmark action, which refuses to return while this list is empty.
     */
    private List<SummaryTipsDetailBean> summaryDetailbeans = new ArrayList<>();
    /**
     * Replaced by the server's row list in returnSummaryDetail; read by the send action and by
     * sendData to collect question ids.
     */
    private List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> questionRowsBeans = new ArrayList<>();
    /**
     * Picture entries shown in the grid and uploaded on save; it briefly holds server URLs, then
     * local paths from downloads and from the photo picker.
     */
    private List<String> imageList = new ArrayList<>();
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    /**
     * Summary type from the launch extra, copied onto the first question row when sending.
     */
    private String type;
    /**
     * Read from an "edit" extra that neither show overload sets, so it is false when the activity
     * is opened through them.
     */
    private boolean edit;
    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * True when the screen is opened to attach this summary; the bottom button then sends the rows
     * back instead of saving.
     */
    private boolean send;
    private String id;
    /**
     * Request body for the detail fetch; delete builds its own body.
     */
    private JSONObject jsonObject;
    /**
     * Second list returned by FileUtils.renameFiles, deleted from disk once the upload succeeds.
     */
    private List<File> renameList;

    /**
     * Opens the screen for a result with request code 18, the same number the send action later
     * uses as its result code.
     */
    public static void show(Activity activity, String id_, String type, boolean isSend) {
        if (activity != null) {
            Intent intent = new Intent(activity, StudySummaryShowActivity33.class);
            intent.putExtra("id_", id_);
            intent.putExtra("type", type);
            intent.putExtra("send", isSend);
            activity.startActivityForResult(intent, 18);
        }
    }

    /**
     * Same as the shorter overload, with an added title extra.
     */
    public static void show(Activity activity, String id_, String type, boolean isSend, String title) {
        if (activity != null) {
            Intent intent = new Intent(activity, StudySummaryShowActivity33.class);
            intent.putExtra("id_", id_);
            intent.putExtra("type", type);
            intent.putExtra("send", isSend);
            intent.putExtra("title", title);
            activity.startActivityForResult(intent, 18);
        }
    }

    /**
     * Picks one of three modes: send shows the send label and edit icon; edit hides the icon and
     * shows the done label; otherwise the bottom button is hidden.
     */
    @Override
    protected void initView() {
        setToolBar(toolbar);
        send = getIntent().getBooleanExtra("send", false);
        edit = getIntent().getBooleanExtra("edit", false);
        toolbar_title.setText("总结本详情");
        type = getIntent().getStringExtra("type");
        //如果发送按钮，为正常选题加总结，需要改变底部title为发送
        if (send) {
            tv_share.setText("发送");
            tv_share.setVisibility(View.VISIBLE);
            //右侧按钮，为编辑
            iv_filter.setImageResource(R.mipmap.bianji);
        } else {
            if (edit) {
                iv_filter.setVisibility(View.GONE);
                tv_share.setText("完成");
                tv_share.setVisibility(View.VISIBLE);
            } else {
                tv_share.setVisibility(View.GONE);
            }
        }
        id = getIntent().getStringExtra("id_");
        // The text stays read-only until the edit toggle enables it.
        et_input1.setEnabled(false);
        jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply arrives in returnSummaryDetail.
        mPresenter.requestSummaryDetail(Constants.Find_total_detail, jsonObject.toString(), true);
    }

    @Override
    protected SummaryPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new SummaryPresenter(new SummaryModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_summary_detail33;
    }

    /**
     * One handler for five views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.tv_edit, R.id.iv_filter, R.id.tv_add_more, R.id.tv_share, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_filter: {
                // an untagged icon counts as not selected
                Integer tag = (Integer) iv_filter.getTag();
                int eidt = tag == null ? 0 : tag;
                // Works in two clicks: the first swaps in the checkmark icon and tags it, and the
                // second, seeing that tag, returns the selection as RESULT_OK with the topic_tag
                // and type extras copied from the launching intent.
                if (eidt == R.mipmap.check_select_true) {
                    // With nothing selected a toast is shown and the screen stays open.
                    if (summaryDetailbeans.size() == 0) {
                        T.showShort("请选择题目");
                        return;
                    }
                    Intent i = new Intent();
                    i.putParcelableArrayListExtra("rowsBeanList", (ArrayList<? extends Parcelable>) summaryDetailbeans);
                    String topic_tag = getIntent().getStringExtra("topic_tag");
                    i.putExtra("topic_tag", topic_tag);
                    String type = getIntent().getStringExtra("type");
                    i.putExtra("type", type);
                    setResult(RESULT_OK, i);
                    finish();
                    iv_filter.setTag(R.mipmap.bianji);
                } else {
                    iv_filter.setImageResource(R.mipmap.check_select_true);
                    iv_filter.setTag(R.mipmap.check_select_true);
                }
                break;
            }
            // Opens the topic list at position 1 and closes this screen so the list takes over.
            case R.id.tv_add_more:
                Intent intent = new Intent(this, SummaryTopicListActivity.class);
                intent.putExtra("position", 1);
                SummaryTopicListActivity.show(this, intent);
                finish();
                break;
            case R.id.tv_delete:
                // Confirming calls delete(false), which only deletes the summary on the server and
                // closes with RESULT_OK.
                SimpleDialog dialog = new SimpleDialog(this);
                dialog.setMessage("确定删除总结?");
                dialog.setCallback(new SimpleDialog.SimpleDialogCallback() {
                    @Override
                    public void confirm() {
                      delete(false);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_edit:
                // Toggles between two labels: the first enables the text field and switches the
                // bottom button to the done label; the second only disables the text again.
                if (tv_edit.getText().equals("编辑")) {
                    tv_edit.setText("取消");
                    tv_share.setText("完成");
                    et_input1.setEnabled(true);
                } else if (tv_edit.getText().equals("取消")) {
                    tv_edit.setText("编辑");
                    et_input1.setEnabled(false);
                }

                break;
            //如果是自己的编辑按钮则需要保存总结修改内容并进行刷新
            case R.id.tv_share:
                // Acts only with at least one row; with zero rows nothing happens. The result uses
                // code 18 rather than RESULT_OK, and the summary id and type ride on the first
                // row, so the receiver reads them from index 0.
                if (send) {
                    if (questionRowsBeans.size() > 0) {
                        Intent i = new Intent();
                        i.putParcelableArrayListExtra("questionRowsBeans", (ArrayList<? extends Parcelable>) questionRowsBeans);
                        questionRowsBeans.get(0).setId_(id);
                        questionRowsBeans.get(0).setChoice_type_(type);
                        i.putExtra("topic_tag", "总结");
                        setResult(18, i);
                        StudySummaryShowActivity33.this.finish();
                    }
                } else {
                    // Outside send mode the button acts only while it shows the done label, and
                    // confirming calls delete(true), so saving an edit is a delete followed by a
                    // fresh insert.
                    if (tv_share.getText().equals("完成")) {
                        SimpleDialog dialog1 = new SimpleDialog(this);
                        dialog1.setMessage("确定修改总结?");
                        dialog1.setCallback(new SimpleDialog.SimpleDialogCallback() {
                            @Override
                            public void confirm() {
                               delete(true);

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Deletes the summary by id; when isSend is true it then recreates it from the current text,
     * pictures and rows, otherwise it just finishes with RESULT_OK.
     */
    private void delete(boolean isSend) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body carries only the id_ key.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , jsonObject.toString());
        Observable<BaseResult> observable_delete = apiService.delete_total_note(Constants.Delete_total_note, requestBody);
        // The map passes the result through unchanged; the chain then runs the request on a new
        // thread and delivers to the main thread.
        observable_delete.map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult wrapper) throws Exception {
                return wrapper;
            }
        }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult value) {
                        // State 1 means the delete succeeded; any other state shows the server
                        // message and leaves the screen as it is.
                        if (value.getState() == 1) {
                            if (isSend) {
                                //用来发送给服务器存文章的
                                if (imageList.size() != 0) {
                                    // Observable.just emits the whole list once, and observeOn(io)
                                    // moves the blocking Luban get() call off the main thread.
                                    Observable.just(imageList).observeOn(Schedulers.io()).map(new Function<List<String>, List<File>>() {
                                        @Override
                                        public List<File> apply(List<String> filePaths) throws Exception {
                                            // ignoreBy(100) leaves files under 100 KB
                                            // uncompressed, output goes to the photo directory,
                                            // and the predicate keeps empty paths and GIF files
                                            // out of compression.
                                            return Luban.with(StudySummaryShowActivity33.this)
                                                    .load(filePaths)
                                                    .ignoreBy(100)
                                                    .setTargetDir(PhotoConfig
                                                            .getPhotoDir())
                                                    .filter(new CompressionPredicate() {
                                                        @Override
                                                        public boolean apply(String path) {
                                                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                                        }
                                                    })
                                                    .get();
                                        }
                                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<File>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(List<File> o) {
                                            // renameFiles yields two lists: index 0 is uploaded
                                            // and index 1 is kept in renameList for deletion after
                                            // success.
                                            List<List<File>> files = FileUtils.renameFiles(o);
                                            renameList = files.get(1);
                                            sendData(files.get(0));
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // At this point the old summary has already been
                                            // deleted on the server.
                                            hideLoading();
                                            showError(e.getMessage());
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                                } else if (imageList.size() != 0) {
                                    Observable.just(imageList).observeOn(Schedulers.io()).map(new Function<List<String>, List<File>>() {
                                        @Override
                                        public List<File> apply(List<String> filePaths) throws Exception {
                                            return Luban.with(StudySummaryShowActivity33.this)
                                                    .load(filePaths)
                                                    .ignoreBy(100)
                                                    .setTargetDir(PhotoConfig
                                                            .getPhotoDir())
                                                    .filter(new CompressionPredicate() {
                                                        @Override
                                                        public boolean apply(String path) {
                                                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                                        }
                                                    })
                                                    .get();
                                        }
                                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<File>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(List<File> o) {
                                            List<List<File>> files = FileUtils.renameFiles(o);
                                            renameList = files.get(1);
                                            sendData(files.get(0));
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                                } else {
                                    // No file parts are added when files is null.
                                    sendData(null);
                                }
                            } else {
                                // A plain delete returns an empty intent with RESULT_OK.
                                Intent intent1 = new Intent();
                                setResult(RESULT_OK, intent1);
                                finish();
                            }
                        } else {
                            T.showShort(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Network or parsing failure of the delete request.
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Hides the loading indicator when the delete stream ends.
                        hideLoading();

                    }
                });
    }

    /**
     * Builds a multipart form with one "file" part per file, named by its file name, plus content_
     * from the text field, type_ set to "1" and question_id_ as a JSON array of row ids; for rows
     * with ids 7 and 9 that part is ["7","9"].
     */
    public void sendData(List<File> files) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                //参数分别对应服务器响应的控件
                builder.addFormDataPart("file", files.get(i).getName(), body);
            }
        }
        builder.addFormDataPart("content_", et_input1.getText().toString());
        builder.addFormDataPart("type_", "1");
        List<String> question_id = new ArrayList<>();
        // At least one question row is required; otherwise a toast is shown and no request is
        // made.
        if (questionRowsBeans.size() > 0) {
            for (SummaryTipsDetailBean.DataBean.QuestionRowsBean bean : questionRowsBeans) {
                question_id.add(bean.getId_());
            }
            builder.addFormDataPart("question_id_", new JSONArray(question_id).toString());
            Observable<BaseResult> observable = apiService.insert_tips_total(Constants.Insert_tips_total, builder.build());
            observable.map(new Function<BaseResult, BaseResult>() {
                @Override
                public BaseResult apply(BaseResult wrapper) throws Exception {
                    return wrapper;
                }
            }).compose(RetrofitClient.schedulersTransformer)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Loading is shown on subscribe and hidden in onError or onComplete.
                            showLoading();
                        }

                        @Override
                        public void onNext(BaseResult value) {
                            if (value.getState() == 1) {
                                // Removes the renamed temporary files after a successful upload;
                                // renameList stays null when no pictures were compressed.
                                if (renameList != null) {
                                    for (File file : renameList) {
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                }
                                // Success closes the screen with RESULT_OK so the caller can
                                // refresh.
                                Intent intent1 = new Intent();
                                setResult(RESULT_OK, intent1);
                                finish();
                            } else {
                                T.showShort(value.getMsg());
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
            T.showShort("题目id不能为空");
        }

    }

    @Override
    public void returnSummaryBean(SummaryBean bean) {

    }

    @Override
    public void returnSummaryDetail(SummaryTipsDetailBean summaryDetailbean) {
        if (summaryDetailbean.getState() == 1) {
            if (!TextUtils.isEmpty(summaryDetailbean.getData().getTotal_content_())) {
                et_input1.setText(summaryDetailbean.getData().getTotal_content_());
                et_input1.setVisibility(View.VISIBLE);
            }
            // Holds the server's list itself, so setId_ in the send action acts on the same
            // objects the adapter shows.
            questionRowsBeans = summaryDetailbean.getData().getQuestion_rows();
            if (summaryDetailbean.getData().getQuestion_rows().size() > 0) {
                summaryListAdapter33 = new SummaryListAdapter33(R.layout.item_summary_item, summaryDetailbean.getData().getQuestion_rows());
                // Both the row click and the adapter's own callback open the question detail
                // screen for a question id.
                summaryListAdapter33.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        WrongQuestionBookParsingActivity
                                .show(StudySummaryShowActivity33.this, summaryDetailbean.getData().getQuestion_rows().get(position).getId_());
                    }
                });
                summaryListAdapter33.setOnClickListener(new SummaryListAdapter33.OnClickListener() {
                    @Override
                    public void onItemClick(String id) {
                        WrongQuestionBookParsingActivity
                                .show(StudySummaryShowActivity33.this, id);
                    }
                });

                rv_summary.setLayoutManager(new LinearLayoutManager(this));
                rv_summary.setAdapter(summaryListAdapter33);

                // 添加图片
                imageList.addAll(summaryDetailbean.getData().getTotal_picture_result_());
                summaryAddAdapter = new SummaryPictureAdapter2(this, imageList);
                // Pictures are laid out four per row.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                recyclerView.setAdapter(summaryAddAdapter);
                if (summaryDetailbean.getData().getTotal_picture_result_().size() > 0) {
                    imageList.clear();
                    for (String url : summaryDetailbean.getData().getTotal_picture_result_()) {
                        onDownLoad(url);
                    }
                }

                summaryAddAdapter.setOnImageClickListener(new SummaryPictureAdapter2.OnImageClickListener() {
                    @Override
                    public void onAddPhoto() {
                        // Asks for read storage permission and opens the album only when it is
                        // granted; the chosen picture comes back in onActivityResult, and a denial
                        // does nothing.
                        RxPermissions rxPermissions = new RxPermissions(StudySummaryShowActivity33.this);
                        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    PhotoConfig.init(StudySummaryShowActivity33.this);
                                    PhotoPicker.openAlbum(StudySummaryShowActivity33.this, false);
                                }
                            }
                        });
                    }

                    @Override
                    public void onShowDetail(String imagePath) {
                    }

                    @Override
                    public void onDelete(String imagePath) {
                        // Removes only the first entry equal to the path; the grid is refreshed
                        // either way.
                        if (imageList.contains(imagePath)) {
                            imageList.remove(imagePath);
                        }
                        summaryAddAdapter.notifyDataSetChanged();
                    }
                });
            }


        } else {
            // A failed state shows the server message and leaves the views empty.
            T.showShort(summaryDetailbean.getMsg());
        }
    }

    @Override
    public void returnSummaryTrainingBean(SummaryTrainingBean summaryTrainingBean) {

    }

    @Override
    public void returnSummaryTitle(SummaryTitle summaryTitle) {

    }

    @Override
    public void returnSummaryTestList(BaseResult summaryTestBean) {

    }

    @Override
    public void returnSummaryTestDetail(SummaryTestDetailBean summaryTestDetailBean) {

    }

    @Override
    public void returnSummaryTrainingDetailBean(SummaryTrainingDetailBean1 detailBean) {

    }

    @Override
    public void returnSummaryTrainingList(SummaryTrainingDetailBean summaryTrainingDetailBean) {

    }

    /**
     * Inflates a footer with its own add-more and edit views; its add-more opens the topic list at
     * position 1 but, unlike the toolbar button, keeps this screen open.
     */
    private View getFooterView() {
        View footerView = getLayoutInflater().inflate(R.layout.item_editsummary, (ViewGroup) rv_summary.getParent(), false);
        TextView tv_add_more = footerView.findViewById(R.id.tv_add_more);
        TextView tv_edit = footerView.findViewById(R.id.tv_edit);
        tv_add_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StudySummaryShowActivity33.this, SummaryTopicListActivity.class);
                intent.putExtra("position", 1);
                SummaryTopicListActivity.show(StudySummaryShowActivity33.this, intent);
            }
        });
        return footerView;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is passed to PhotoPicker; a finished pick appends its path to imageList,
        // which needs summaryAddAdapter built by a detail load with rows.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onFinish(String path) {
                imageList.add(path);
                summaryAddAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                T.shortLong(error);
            }
        });
    }

    /**
     * Sets a listener on the shared PictureLoader and starts the download; each call replaces the
     * listener with an identical one, so any finished file appends its path, and a failed download
     * leaves that picture out of imageList.
     */
    private void onDownLoad(String url) {

        PictureLoader.getInstance().setListener(new PictureLoader.PictureLoadListener() {
            @Override
            public void onFileReady(java.io.File file) {
                imageList.add(file.getAbsolutePath());
                summaryAddAdapter.notifyDataSetChanged();
            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {

            }

            @Override
            public void onLoadFailed() {


            }


        });
        PictureLoader.getInstance().download(getApplicationContext(), url);


    }
}
