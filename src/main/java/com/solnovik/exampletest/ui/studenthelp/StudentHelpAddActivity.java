/*
 * Shows a student-aid application screen. On start it fetches the programme's title, description
 * and picture, and it lets the user fill in name, birth date, sex, nation, phone and class and
 * attach photos. Photos picked from the album come back through onActivityResult and go into
 * imagePaths for upload and into pictures for the grid adapter. The submit button checks each
 * field in turn, compresses the photos on an IO thread, and then uploadStudentHelp sends
 * everything as one multipart form. The compression and upload subscriptions are held in
 * compositeDisposable, which onDestroy disposes.
 */
package com.solnovik.exampletest.ui.studenthelp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.loader.GlideImageLoader;
import com.solnovik.exampletest.adapter.studenthelp.SummaryAddAdapter3;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.studenthelp.StudentHelpBean;
import com.solnovik.exampletest.bean.summary.SummaryPicture;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.login.activity.RegisterTextActivity;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.StringUtil;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.ExpandableTextView;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.luck.picture.lib.tools.SdkVersionUtils;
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

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.expandable_text)
    TextView expandable_text;

    @BindView(R.id.expand_text_view)
    ExpandableTextView expandableTextView;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @BindView(R.id.edit_text1)
    EditText edit_text1;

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

    private SummaryAddAdapter3 adapter;
    /**
     * Paths of every picked image, in the order they were picked. Submit needs at least two, and
     * this list is what gets compressed and uploaded.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Adapter data that mirrors imagePaths one to one. Both lists are appended together in
     * onActivityResult, so the grid and the upload set stay in step.
     */
    private List<SummaryPicture> pictures = new ArrayList<>();
    /**
     * Set in the compression callback to the second list that FileUtils.splitFiles returns. After
     * a successful upload, each of these files that still exists is deleted. It stays null until a
     * submission has been compressed.
     */
    private List<File> compressedFiles;
    /**
     * Built near the end of initData. The birth-date field's click listener reads it only when
     * tapped, which is after initData has finished.
     */
    private TimePickerView pvTime;
    /**
     * Holds the compression and upload subscriptions so that onDestroy can cancel them.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Does nothing when context is null, so callers need not check.
     */
    public static void start(Context context) {
        if (null != context) {
            Intent intent = new Intent(context, StudentHelpAddActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(R.color.darkBlue1)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studenthelp;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending compression or upload callbacks from
        // reaching the views of a destroyed activity.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService apiService = retrofitClient.create(ApiService.class);
        // The info request sends an empty JSON object as its body, and the response carries the
        // content shown at the top of the screen.
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.postStudentHelp(ApiConstants.STUDENT_HELP_INFO, body)
                .map(new Function<StudentHelpBean, StudentHelpBean>() {
                    @Override
                    public StudentHelpBean apply(StudentHelpBean studentHelpBean) throws Exception {
                        return studentHelpBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<StudentHelpBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator shown here is hidden in both onError and
                        // onComplete, so it clears however the stream ends.
                        showLoading();
                    }

                    @Override
                    public void onNext(StudentHelpBean studentHelpBean) {
                        // State 1 is the success case: the title, the description and a one-image
                        // banner are filled from the data. Any other state only shows the server's
                        // message.
                        if (studentHelpBean.getState() == 1) {
                            tv_title.setText(studentHelpBean.getData().getContent_());
                            expandable_text.setText(studentHelpBean.getData().getDescribe_());
                            List<String> images = new ArrayList<>();
                            // The banner gets a list with one element, the single photo URL, so it
                            // shows one page with a circle indicator.
                            images.add(studentHelpBean.getData().getPhoto_url_());
                            banner.setImages(images)
                                    .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                                    .setImageLoader(new GlideImageLoader())
                                    .start();
                        } else {
                            ToastUtils.showToast(studentHelpBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

        adapter = new SummaryAddAdapter3(StudentHelpAddActivity.this, pictures);
        // Pictures are laid out four per row.
        recycleView.setLayoutManager(new GridLayoutManager(StudentHelpAddActivity.this, 4));
        recycleView.setAdapter(adapter);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkBox.setChecked(isChecked);
            }
        });

        adapter.setOnImageClickListener(new SummaryAddAdapter3.ImageClickListener() {
            @Override
            public void onAddClick() {
                RxPermissions rxPermissions = new RxPermissions(StudentHelpAddActivity.this);
                // The album opens only when the read-storage permission is granted. A denial emits
                // false, and then nothing happens and no message is shown.
                rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE")
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    PhotoConfig.init(StudentHelpAddActivity.this);
                                    PhotoPicker.openAlbum(StudentHelpAddActivity.this, false);
                                }
                            }
                        });
            }

            @Override
            public void onImageSelected(String imageUrl) {

            }
        });

        // The birth-date field is a plain TextView that only the picker fills, so a tap shows the
        // picker instead of a keyboard.
        edit_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show();
            }
        });

        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 January 1990.
        calendar.set(1990, 0, 1);

        // Builds the birth-date picker once. The type array shows only the year, month and day
        // wheels, a tap outside cancels it, and it opens on the calendar set above. On confirm the
        // date is written into edit_text2 as text, and uploadStudentHelp later parses that text
        // with the pattern yyyy-MM-dd, so the two formats must agree.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                edit_text2.setText(DateUtils.formatDateIso(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setCancelColor(0xFF999999)
                .setSubmitColor(0xFF0DB592)
                .setSubCalSize(16)
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(0xFF333333)
                .setTitleBgColor(0xFFF5F5F5)
                .setDividerColor(0xFFCCCCCC)
                .setTextColorCenter(0xFF555555)
                .setTextColorOut(0xFF888888)
                .setLineSpacingMultiplier(2.2f)
                .setBgColor(Color.WHITE)
                .setDate(calendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false).isDialog(false)
                .build();


        String str = "“不忘初心，牢记使命。” 星途学苑的贫困生项目是坚持贯彻落实我党十九大精神的公益项目，旨在为家庭经济条件有限的同学提供一个良好的学习环境。就像我党的十九大是一次不忘初心、牢记使命、高举旗帜、团结奋进的历史性盛会，极大地鼓舞了全党全国人民……";
        // This is fixed text and is not loaded from the server.
        expandableTextView.setText(str);
        expandableTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {

            }
        });

    }

    /**
     * Handles the back, submit and register taps that the view binding wires up.
     */
    @OnClick({R.id.iv_back, R.id.btn_start, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_start:
                // Checks run top to bottom and stop at the first failing field with a toast, so
                // each tap reports only one problem.
                if (TextUtils.isEmpty(edit_text1.getText())) {
                    ToastUtils.showToast("请输入姓名");
                    return;
                }

                if (TextUtils.isEmpty(edit_text2.getText())) {
                    ToastUtils.showToast("请选择出生年月");
                    return;
                }

                if (TextUtils.isEmpty(edit_text3.getText())) {
                    ToastUtils.showToast("请输入性别");
                    return;
                }

                // Sex must equal one of the two accepted strings exactly. The text is compared
                // without trimming, so a trailing space fails this check. uploadStudentHelp maps
                // the two values to "1" and "2".
                if (!(edit_text3.getText().toString().equals("男"))
                        && !(edit_text3.getText().toString().equals("女"))) {
                    ToastUtils.showToast("性别不正确");
                    return;
                }

                if (TextUtils.isEmpty(edit_text4.getText())) {
                    ToastUtils.showToast("请输入民族");
                    return;
                }

                if (TextUtils.isEmpty(edit_text5.getText())) {
                    ToastUtils.showToast("请输入手机号码");
                    return;
                }

                // The phone number is trimmed before the format check, which matches the trimmed
                // value that gets uploaded.
                if (!StringUtil.isPhone(edit_text5.getText().toString().trim())) {
                    ToastUtils.showToast("手机号码不正确");
                    return;
                }

                if (TextUtils.isEmpty(edit_text6.getText())) {
                    ToastUtils.showToast("请输入班级");
                    return;
                }

                // At least two images are required. For example, with one picked image submit
                // stops here with a toast, and with two or more it continues.
                if (imagePaths.size() < 2) {
                    ToastUtils.showToast("图片数量不能小于2");
                    return;
                }

                if (imagePaths.size() != 0) {
                    // The loading indicator stays up through compression. It is hidden by the
                    // upload callbacks, or by onError below if compression fails.
                    showLoading();
                    // 压缩图片
                    Observable.just(imagePaths).observeOn(Schedulers.io())
                            .map(new Function<List<String>, List<File>>() {
                                @Override
                                public List<File> apply(List<String> imagePaths) throws Exception {
                                    // This runs on the IO thread because
                                    // observeOn(Schedulers.io()) comes before map. get()
                                    // compresses synchronously, and ignoreBy(100) leaves files
                                    // under 100 KB as they are. The predicate keeps empty paths
                                    // and GIFs out of compression, and the .gif suffix is matched
                                    // case-insensitively. Output goes to PhotoConfig's compress
                                    // directory.
                                    List<File> tempCompressedFiles = Luban.with(StudentHelpAddActivity.this)
                                            .load(imagePaths)
                                            .ignoreBy(100)
                                            .setTargetDir(PhotoConfig.getCompressDir())
                                            .filter(new CompressionPredicate() {
                                                @Override
                                                public boolean apply(String path) {
                                                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                                }
                                            })
                                            .get();
                                    return tempCompressedFiles;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<List<File>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Registered so that onDestroy can cancel a compression that
                                    // is still running.
                                    compositeDisposable.add(d);
                                }

                                @Override
                                public void onNext(List<File> tempCompressedFiles) {
                                    // The result is read at index 0 and index 1. The first list is
                                    // uploaded, and the second is kept in compressedFiles so it
                                    // can be deleted after a successful upload.
                                    List<List<File>> temp = FileUtils.splitFiles(tempCompressedFiles);
                                    compressedFiles = temp.get(1);
                                    // Each text field is trimmed before it is passed to the
                                    // upload.
                                    uploadStudentHelp(edit_text1.getText().toString().trim(),
                                            edit_text2.getText().toString().trim(),
                                            edit_text3.getText().toString().trim(),
                                            edit_text4.getText().toString().trim(),
                                            edit_text5.getText().toString().trim(),
                                            edit_text6.getText().toString().trim(),
                                            temp.get(0));

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // If compression fails, this hides the loading shown at submit
                                    // and reports the error, and nothing is uploaded.
                                    hideLoading();
                                    showErrorMessage(e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }
                break;
            case R.id.tv_register:
                RegisterTextActivity.start(this, 1);
                break;
        }
    }

    /**
     * Sends the application as one multipart form. Each file becomes a part named "file" with its
     * own file name, followed by the text fields name_, birth_, sex_, nation_, number_ and class_.
     * If files is null, the form is sent with no image parts.
     */
    private void uploadStudentHelp(String name, String old, String sex, String nation, String phone, String class_, List<File> files) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService apiService = retrofitClient.create(ApiService.class);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);//表单类型
        if (files != null) {
            // 多图片
            for (int i = 0; i < files.size(); i++) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                builder.addFormDataPart("file", files.get(i).getName(), requestBody);
            }
        }

        builder.addFormDataPart("name_", name);
        // The birth-date text is parsed with the pattern yyyy-MM-dd into milliseconds by
        // DateUtils.parseMillis and sent as decimal text.
        builder.addFormDataPart("birth_", String.valueOf(DateUtils.parseMillis(old, "yyyy-MM-dd")));
        // The two sex values map to "1" and "2". Any other value would add no sex_ part, and the
        // submit checks let only these two values through.
        if (sex.equals("男")) {
            builder.addFormDataPart("sex_", "1");
        } else if (sex.equals("女")) {
            builder.addFormDataPart("sex_", "2");
        }
        builder.addFormDataPart("nation_", nation);
        builder.addFormDataPart("number_", phone);
        builder.addFormDataPart("class_", class_);

        apiService.uploadMultipart(ApiConstants.STUDENT_HELP_SUBMIT, builder.build().parts())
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
                        // Registered with compositeDisposable so that onDestroy cancels an upload
                        // in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // On success both this call and onComplete hide the loading, so the
                        // indicator shown at submit is cleared either way.
                        hideLoading();
                        if (baseResult.getState() == 1) {
                            // On state 1 the files in compressedFiles are deleted, and on any
                            // other state they stay on disk. In both cases the server's message is
                            // shown.
                            for (File file : compressedFiles) {
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                            ToastUtils.showToast(baseResult.getMsg());
                        } else {
                            ToastUtils.showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker.handleResult calls back onResult with a picked path, or onError with a
        // message.
        PhotoPicker.handleResult(this, requestCode, resultCode, data,
                new PhotoPicker.PhotoCallback() {
                    @Override
                    public void onResult(String path, int requestCode) {
                        // For request code 1411, and only when SdkVersionUtils.checkedAndroid_Q() is true, the picked path is
                        // resolved through PhotoPathUtils.getRealPath before it is stored.
                        if (requestCode == 1411 && SdkVersionUtils.checkedAndroid_Q()) {
                            path = PhotoPathResolver.getRealPath(StudentHelpAddActivity.this, path);
                        }
                        // Appending to both lists in the same order keeps the adapter positions
                        // lined up with imagePaths. Nothing checks for duplicates, so picking the
                        // same image twice counts twice toward the minimum of two.
                        imagePaths.add(path);
                        pictures.add(new SummaryPicture(path));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showMessage(message);
                    }
                });
    }
}
