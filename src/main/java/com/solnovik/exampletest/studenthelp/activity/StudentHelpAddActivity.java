/*
 * Shows a form screen that first loads a title, text and one picture from the server into the
 * header, then collects name, birth date, sex, nation, phone number, class and at least two album
 * pictures, and posts them all as one multipart form. initView fetches and shows the header
 * content, links the picture grid to the album picker and builds the date picker. onActivityResult
 * adds each chosen picture to the lists shared with the grid adapter. onViewClicked checks the
 * fields in a fixed order, compresses the pictures off the main thread and passes the results to
 * sendData. The compression and upload subscriptions are held in compositeDisposable and disposed
 * in onDestroy.
 */
package com.solnovik.exampletest.studenthelp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.appbar.AppBarLayout;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.studenthelp.SummaryAddAdapter3;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.studenthelp.StudentHelpBean;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.summary.SummaryPicture;
import com.solnovik.exampletest.ui.loader.GlideImageLoader;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.StringUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.TimeUtil;
import com.solnovik.exampletest.widget.StatusBarUtil;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class StudentHelpAddActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.about_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.edit_text1)
    EditText edit_text1;
    /**
     * Declared as a TextView, not an EditText, because its text comes only from the date picker's
     * select callback in initView.
     */
    @BindView(R.id.edit_text2)
    TextView edit_text2;
    @BindView(R.id.edit_text3)
    EditText edit_text3;
    @BindView(R.id.edit_text4)
    EditText edit_text4;
    @BindView(R.id.edit_text5)
    EditText edit_text5;
    @BindView(R.id.edit_text6)
    EditText edit_text6;
    private SummaryAddAdapter3 summaryAddAdapter;
    /**
     * Raw picture paths that are compressed and uploaded. They are appended together with
     * summaryPictures, so the two lists keep the same length.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * The same list object is passed to the grid adapter, so adding to it and calling
     * notifyDataSetChanged is enough to show a new thumbnail.
     */
    private List<SummaryPicture> summaryPictures = new ArrayList<>();
    private TimePickerView pvTime;
    /**
     * Second list returned by FileUtils.renameFiles for the last upload. Its files are deleted
     * only after the server answers with state 1.
     */
    private List<File> renameList;
    /**
     * Collects the compression and upload subscriptions so that onDestroy can dispose them
     * together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returns no presenter; the screen calls ApiService directly.
        return null;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#3B6FBA"));
        setToolBar(toolbar);
        ApiService apiService =
                RetrofitClient
                        .getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                        .create(ApiService.class);
        // An empty JSONObject serialises to "{}", so the header request sends an empty JSON body.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody =
                RequestBody.create(
                        okhttp3.MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
        // The identity map passes the bean through unchanged. Loading is shown on subscribe and
        // hidden in either onError or onComplete.
        apiService.find_poors_auth(Constants.Find_poors_auth, requestBody)
                .map(
                        new Function<StudentHelpBean, StudentHelpBean
                                >() {
                            @Override
                            public StudentHelpBean
                            apply(StudentHelpBean findPoorsBean)
                                    throws Exception {
                                return findPoorsBean;
                            }
                        })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<StudentHelpBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                showLoading();
                            }

                            @Override
                            public void onNext(StudentHelpBean findPoorsBean) {
                                // Only state 1 fills the toolbar, texts and banner; any other
                                // state shows the bean's message and leaves the header as it was.
                                if (findPoorsBean.getState() == 1) {
                                    toolbar.setBackgroundColor(Color.parseColor("#3B6FBA"));
                                    toolbar_title.setText(findPoorsBean.getData().getTitle_());
                                    toolbar_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    toolbar_title.setTextColor(Color.WHITE);
                                    tv_title.setText(findPoorsBean.getData().getContent_());
                                    tv_content.setText(findPoorsBean.getData().getDescribe_());
                                    // The banner receives a one-element list holding the single
                                    // photo URL.
                                    List<String> images = new ArrayList<>();
                                    images.add(findPoorsBean.getData().getPhoto_url_());
                                    banner.setImages(images)
                                            .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                                            .setImageLoader(new GlideImageLoader())
                                            .start();
                                } else {
                                    T.showShort(findPoorsBean.getMsg());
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
        summaryAddAdapter = new SummaryAddAdapter3(this, summaryPictures);
        // Thumbnails are laid out four per row.
        recycleView.setLayoutManager(new GridLayoutManager(this, 4));
        recycleView.setAdapter(summaryAddAdapter);
        checkBox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        checkBox.setChecked(isChecked);
                    }
                });
        summaryAddAdapter.setOnImageClickListener(
                new SummaryAddAdapter3.ImageClickListener() {


                    // Asks for read access to external storage first. The album opens only when
                    // permission is granted; a denial does nothing.
                    @Override
                    public void onAddClick() {
                        // 申请存储权限
                        RxPermissions rxPermissions = new RxPermissions(StudentHelpAddActivity.this);
                        rxPermissions
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(
                                        new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean grant) throws Exception {
                                                if (grant) {
                                                    // PhotoConfig is initialised before the album opens.
                                                    // The picked picture comes back through
                                                    // onActivityResult.
                                                    PhotoConfig.init(StudentHelpAddActivity.this);
                                                    // 从相册选择图片
                                                    PhotoPicker.openAlbum(StudentHelpAddActivity.this, false);
                                                }
                                            }
                                        });
                    }

                    @Override
                    public void onImageSelected(String url) {
                    }
                });
        edit_text2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // pvTime is read when the click happens, not now, so it may be assigned
                        // further down this method.
                        pvTime.show();
                    }
                });
        //年月日
        Calendar startDate = Calendar.getInstance();//起始时间
        // Calendar months start at 0, so (1990, 0, 1) is 1 January 1990; setDate makes the wheels
        // start on that day.
        startDate.set(1990, 0, 1);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted by TimeUtil.getDate. sendData later parses this
                // text with the pattern "yyyy-MM-dd", so it is expected in that form.
                edit_text2.setText(TimeUtil.getDate(date));
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(0xff999999)
                .setSubmitColor(0xff0db592)//确定按钮文字颜色
                .setSubCalSize(16)
                .setContentTextSize(18)//滚轮文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(0xff333333)//标题文字颜色
                .setTitleBgColor(0xfff5f5f5)//标题背景颜色 Night mode
                .setDividerColor(0xffcccccc)//设置分割线的颜色
                .setTextColorCenter(0xff555555)
                .setTextColorOut(0xff888888)
                .setLineSpacingMultiplier(2.2f)
                .setBgColor(0xffffffff)
                .setDate(startDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * Starts this screen from any Context; a null context does nothing.
     */
    public static void show(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, StudentHelpAddActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studenthelp;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops pending compression or upload callbacks from touching views
        // after the activity is destroyed.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker decides whether this result belongs to it. Each finished pick adds the same
        // path to imageList for upload and to summaryPictures for display, then redraws the grid.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data,
                new PhotoPicker.PhotoCallback() {
                    @Override
                    public void onFinish(String outputPath) {
                        imageList.add(outputPath);
                        summaryPictures.add(new SummaryPicture(outputPath));
                        summaryAddAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        T.shortLong(errorMsg);
                    }
                });
    }

    @OnClick({R.id.btn_start})
    public void onViewClicked(View view) {
        // The checks run in order, and the first one that fails shows its message and returns, so
        // only one problem is reported per click.
        switch (view.getId()) {
            case R.id.btn_start:
                if (TextUtils.isEmpty(edit_text1.getText())) {
                    T.showShort("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(edit_text2.getText())) {
                    T.showShort("请选择出生年月");
                    return;
                }
                if (TextUtils.isEmpty(edit_text3.getText())) {
                    T.showShort("请输入性别");
                    return;
                }
                // The untrimmed text must equal one of the two accepted values exactly. sendData
                // maps these to sex_ "1" and "2".
                if ((!edit_text3.getText().toString().equals("男")) && (!edit_text3.getText().toString().equals("女"))) {
                    T.showShort("性别不正确");
                    return;
                }
                if (TextUtils.isEmpty(edit_text4.getText())) {
                    T.showShort("请输入民族");
                    return;
                }
                if (TextUtils.isEmpty(edit_text5.getText())) {
                    T.showShort("请输入手机号码");
                    return;
                }
                // The phone number is trimmed before StringUtil.isPhone checks it, and it is
                // trimmed the same way when sent.
                if (!StringUtil.isPhone(edit_text5.getText().toString().trim())) {
                    T.showShort("手机号码不正确");
                    return;
                }
                if (TextUtils.isEmpty(edit_text6.getText())) {
                    T.showShort("请输入班级");
                    return;
                }
                // At least two pictures are required. For example, with one picture chosen the
                // message is shown and nothing is uploaded.
                if (imageList.size() < 2) {
                    T.showShort("图片数量不能小于2");
                    return;
                }
                if (imageList.size() != 0) {
                    // The loading indicator shown here is hidden by sendData's callbacks, or by
                    // this chain's onError if compression fails.
                    showLoading();
                    // just emits the whole path list once. observeOn(io) moves the map onto an IO
                    // thread, because Luban's get() compresses synchronously and must not block
                    // the main thread.
                    Observable.just(imageList)
                    .observeOn(Schedulers.io())
                    .map(
                            new Function<List<String>, List<File>>() {
                                @Override
                                public List<File> apply(List<String> list) throws Exception {
                                    // ignoreBy(100) leaves files under 100 KB uncompressed. Output
                                    // files are written into PhotoConfig.getPhotoDir().
                                    return Luban.with(StudentHelpAddActivity.this)
                                            .load(list)
                                            .ignoreBy(100)
                                            .setTargetDir(PhotoConfig.getPhotoDir())
                                            .filter(new CompressionPredicate() {
                                                @Override
                                                public boolean apply(String path) {
                                                    // Empty paths and GIF files are excluded from
                                                    // compression.
                                                    return !(TextUtils.isEmpty(path)
                                                            || path.toLowerCase().endsWith(".gif"));
                                                }
                                            })
                                            .get();
                                }
                            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Observer<List<File>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Registered so that onDestroy can cancel compression that is
                                    // still running.
                                    compositeDisposable.add(d);
                                }

                                @Override
                                public void onNext(List<File> listFile) {
                                    // The first list is uploaded, and the second is kept in
                                    // renameList so it can be deleted after a successful upload.
                                    // renameList is therefore set before sendData runs.
                                    List<List<File>> lists = FileUtils.renameFiles(listFile);
                                    renameList = lists.get(1);
                                    // Every field value is trimmed before it is sent.
                                    sendData(edit_text1.getText().toString().trim(), edit_text2
                                            .getText()
                                            .toString()
                                            .trim(), edit_text3
                                            .getText()
                                            .toString()
                                            .trim(), edit_text4
                                            .getText()
                                            .toString()
                                            .trim(), edit_text5
                                            .getText()
                                            .toString()
                                            .trim(), edit_text6.getText().toString().trim(), lists.get(0));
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
                }
        }
    }

    /**
     * Builds a multipart form from the files and the field values and posts it with insert_poors.
     * The loading indicator shown by onViewClicked is hidden when this request ends.
     */
    private void sendData(String name, String birth, String sex, String nation, String number, String className, List<File> listFile) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A null list adds no file parts; the text fields are still sent.
        if (listFile != null) {
            for (int i = 0; i < listFile.size(); i++) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), listFile.get(i));
                // Every picture goes under the same part name "file", using its own file name, so
                // the server gets them as repeated parts in list order.
                builder.addFormDataPart("file", listFile.get(i).getName(), requestBody);
            }
        }
        builder.addFormDataPart("name_", name);
        // The birth text is turned into a timestamp with the "yyyy-MM-dd" pattern and sent as a
        // decimal string.
        builder.addFormDataPart("birth_", String.valueOf(TimeUtil.stringToTimeStamp(birth, "yyyy-MM-dd")));
        // onViewClicked has already limited sex to the two accepted values, so exactly one sex_
        // part is added.
        if (sex.equals("男")) {
            builder.addFormDataPart("sex_", "1");
        } else if (sex.equals("女")) {
            builder.addFormDataPart("sex_", "2");
        }
        builder.addFormDataPart("nation_", nation);
        builder.addFormDataPart("number_", number);
        builder.addFormDataPart("class_", className);
        apiService.insert_poors(Constants.Insert_poors, builder.build())
                .map(
                        new Function<BaseResult, BaseResult>() {
                            @Override
                            public BaseResult apply(BaseResult carouselBean) throws Exception {
                                return carouselBean;
                            }
                        })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<BaseResult>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registered so that onDestroy can cancel an upload that is still
                                // running.
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onNext(BaseResult carouselBean) {
                                hideLoading();
                                if (carouselBean.getState() == 1) {
                                    // Files are deleted only when state is 1; on any other state
                                    // they stay on disk, and the server message is shown in both
                                    // cases.
                                    for (File file : renameList) {
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                    T.showShort(carouselBean.getMsg());
                                } else {
                                    T.showShort(carouselBean.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                // The indicator is hidden in onNext, onError and onComplete, so it
                                // closes however the request ends.
                                showError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                hideLoading();
                            }
                        });
    }
}
