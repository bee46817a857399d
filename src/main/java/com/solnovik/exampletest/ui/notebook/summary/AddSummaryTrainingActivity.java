/*
 * Lets the user compose a summary from the text in an input field, up to five images and a list of
 * question items passed in under the intent extra "summaryList". The chosen images are tracked
 * twice: as file paths, which feed the preview grid and the upload, and as the picker's LocalMedia
 * records, which feed preselection and full-screen preview. onActivityResult fills both, and the
 * grid's delete listener prunes both. Pressing save compresses the images off the main thread with
 * Luban, then uploadSummary posts a multipart form, and a success state returns RESULT_OK to the
 * caller and finishes.
 */
package com.solnovik.exampletest.ui.notebook.summary;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.sendtopic.SendTopicAdapter2;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.utils.KeyboardUtils;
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
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.config.PictureConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public class AddSummaryTrainingActivity extends BaseActivity {


    /**
     * Resolved through the picture library's R class rather than the app's, so the layout must
     * contain a view with that library id.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Serves as the save action: initView relabels it, and its click runs the submit branch of
     * onViewClicked.
     */
    @BindView(R.id.tv_share)
    TextView tv_share;

    @BindView(R.id.recycleView1)
    RecyclerView recycleView1;

    @BindView(R.id.et_input1)
    EditText editText;


    /**
     * Created once in initView over the question list; its current data is what the empty check
     * before saving looks at.
     */
    private SendTopicAdapter2 adapter;

    @BindView(R.id.previewImageView)
    PreviewImageView mPreviewImageView;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    /**
     * Paths of the chosen images in display order. The album result rebuilds this list, each
     * camera photo appends to it, and compression on save reads it.
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * Replaced in initView by the caller's extra, so the empty initial list only holds until then;
     * uploadSummary reads the question ids from it.
     */
    private ArrayList<SummaryTrainingDetailBean.DataBean> summaryBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_summary_test1;
    }


    @Override
    protected void initView() {

        initToolbar(toolbar);
        // The shared toolbar button is relabelled as the save action and the delete action is
        // hidden.
        tv_share.setText("保存");
        tv_delete.setVisibility(View.GONE);
        tv_share.setVisibility(View.VISIBLE);
        // Read before the adapter is built so the list opens showing the caller's questions.
        summaryBeans = getIntent().getParcelableArrayListExtra("summaryList");
        // The grid is bound to imagePaths with a cap of five, matching the album picker's
        // maxSelectNum.
        initImageGrid();
        setPreviewListeners();

        // The null check keeps the adapter and its listener from being built a second time if
        // initView runs again.
        if (adapter == null) {
            adapter = new SendTopicAdapter2(R.layout.item_training_show, summaryBeans);
            recycleView1.setLayoutManager(new LinearLayoutManager(this));
            recycleView1.setAdapter(adapter);
            // Tapping a question opens a confirmation dialog; confirming removes that item and
            // redraws the list, and cancelling turns off the adapter's selectable mode.
            adapter.setItemClickListener(new SendTopicAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(SummaryTrainingDetailBean.DataBean item, int position) {
                    SimpleDialog simpleDialog = new SimpleDialog(AddSummaryTrainingActivity.this);
                    simpleDialog.setMessage("是否删除?");
                    simpleDialog.setCallback(new SimpleDialog.SimpleDialogCallback() {
                        @Override
                        public void confirm() {
                            simpleDialog.dismiss();
                            // Removal is by object equality, not position, so the item passed to
                            // the listener must be one held in the adapter's data.
                            adapter.getData().remove(item);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                            adapter.setSelectable(false);
                        }
                    });
                }
            });
        }
    }

    private void setPreviewListeners() {
        mPreviewImageView.setOnPhotoClickListener(new PreviewImageView.OnPhotoClickListener<String>() {
            @Override
            public void onPhotoClick(int pos, String data, @androidx.annotation.NonNull DeleteImageView imageView) {
                LogUtils.d("rrrrrrrrr", "rrrrrrrr1111r");
                // DoubleUtils drops a second tap that arrives too soon after the first, so one tap
                // opens one preview screen.
                if (!DoubleUtils.isFastDoubleClick()) {
                    LogUtils.d("rrrrrrrrr", "rrrrrrrr2222r");
                    PictureSelector.create(AddSummaryTrainingActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(new PictureParameterStyle())
                            .loadImageEngine(GlideImageLoader.getInstance());
                    // The preview screen reads the media list from "previewSelectList" and the
                    // start index from "position", so pos must index selectedMedia in the same
                    // order as the grid.
                    Intent intent = new Intent(AddSummaryTrainingActivity.this, PictureExternalPreviewActivity.class);
                    intent.putParcelableArrayListExtra("previewSelectList", (ArrayList<LocalMedia>) selectedMedia);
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
        // Removes the deleted thumbnail's path from both tracked lists, so the next album launch
        // no longer preselects it and it is not uploaded.
        mPreviewImageView.setOnDeleteListener(new PreviewImageView.OnDeleteListener() {
            @Override
            public void onDelete2(String url) {
                if (imagePaths.contains(url)) {
                    imagePaths.remove(url);
                }
                Iterator<LocalMedia> iterator = selectedMedia.iterator();
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    String path;
                    // Content URIs are compared through the copied file path, the same form
                    // onActivityResult stores, so both lists match on identical strings; a plain
                    // file path is compared as is.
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
     * Offers two sources for images; both results arrive in onActivityResult.
     */
    public void showChooseDialog() {
        ChooseDialog chooseDialog = new ChooseDialog(this);
        chooseDialog.setCallback(new ChooseDialog.ChooseCallback() {
            @Override
            public void onTakePhoto() {
                RxPermissions rxPermissions = new RxPermissions(AddSummaryTrainingActivity.this);
                // The camera launch waits for the storage permission request to emit; the captured
                // file comes back through PhotoResultHelper in onActivityResult.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        PhotoResultHelper.takePhoto(AddSummaryTrainingActivity.this, false);
                    }
                });
            }

            @Override
            public void onFromAlbum() {
                // Multiple selection of one to five images, with no cropping, compression or
                // camera inside the picker. The current selectedMedia is preselected, and the
                // result arrives under request code 188.
                PictureSelector.create(AddSummaryTrainingActivity.this)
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
                        .selectionMedia(selectedMedia)
                        .previewEggs(false)
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)
                        .forResult(188);
            }
        });
        chooseDialog.setOptions(getResources().getString(R.string.catch_photo), getResources().getString(R.string.from_album));

    }


    private void initImageGrid() {
        // Each grid cell loads its path with Glide, showing a placeholder while loading and an
        // error image on failure.
        mPreviewImageView.setData(imagePaths, new PreviewImageView.OnLoadPhotoListener<String>() {
            @Override
            public void onLoadPhoto(int pos, String data, @NonNull DeleteImageView imageView) {
                Glide.with(AddSummaryTrainingActivity.this)
                        .load(data)
                        .placeholder(R.mipmap.load_place_long)
                        .error(R.mipmap.load_error_long)
                        .into(imageView);

            }
        }, 5);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                SimpleDialog simpleDialog = new SimpleDialog(this);
                simpleDialog.setMessage("确定删除总结?");
                simpleDialog.setCallback(new SimpleDialog.SimpleDialogCallback() {
                    @Override
                    public void confirm() {
                        simpleDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_share:
                // The keyboard is hidden before validation so a toast is not covered.
                KeyboardUtils.hideSoftInput(editText, this);
                // At least one question is required; with none, a toast is shown and nothing is
                // sent.
                if (adapter.getData().size() == 0) {
                    ToastUtils.show("请添加题目");
                    return;
                }
                // With images, compression runs first and its output goes to uploadSummary; with
                // none, only the text and question ids are posted.
                if (imagePaths.size() != 0) {
                    showLoading();
                    // observeOn(io) moves the map onto an IO thread, because Luban's get() blocks
                    // and just() would otherwise run it on the main thread.
                    Observable.just(imagePaths)
                            .observeOn(Schedulers.io())
                            .map((Function<List<String>, List<File>>) value -> {
                                // Images of 100 KB or less are left as they are, and output files
                                // go to PhotoConfig's image directory. The filter keeps empty
                                // paths and GIFs out of compression; for example "a.GIF"
                                // lowercases to "a.gif" and is skipped.
                                List<File> files = top.zibin.luban.Luban.with(AddSummaryTrainingActivity.this).load(value)
                                        .ignoreBy(100)
                                        .setTargetDir(PhotoConfig.getImagePath())
                                        .filter(new top.zibin.luban.CompressionPredicate() {
                                            @Override
                                            public boolean apply(String path) {
                                                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                            }
                                        })
                                        .get();
                                return files;
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<List<File>>() {
                                @Override
                                public void onSubscribe(io.reactivex.disposables.Disposable d) {

                                }

                                @Override
                                public void onNext(List<File> value) {

                                    // The loading indicator stays up here; uploadSummary's
                                    // onComplete or onError hides it.
                                    uploadSummary(value);

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A compression failure hides the indicator and shows the
                                    // message; no upload is attempted.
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
                break;
            case R.id.tv_add_more:
                // Opens the question picker with position 4; on RESULT_OK the returned list, with
                // each selected flag cleared, replaces the adapter's data.
                Intent intent = new Intent(this, TrainingSummaryShowActivity1.class);
                intent.putExtra("position", 4);
                new ActivityResultHelper(this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == RESULT_OK && data != null) {
                            List<SummaryTrainingDetailBean.DataBean> selectDatas = data.getParcelableArrayListExtra("summaryList");
                            for (int i = 0; i < selectDatas.size(); i++) {
                                selectDatas.get(i).setSelected(false);
                            }
                            adapter.setNewData(selectDatas);
                        }
                    }
                });
                break;
        }
    }

    //提交总结
    private void uploadSummary(List<File> files) {

        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);
        okhttp3.MultipartBody.Builder mbody = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);

        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                // Every image goes under the same part name "file", named after its compressed
                // file.
                okhttp3.RequestBody imageBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), files.get(i));
                mbody.addFormDataPart("file", files.get(i).getName(), imageBody);
            }
        }
        mbody.addFormDataPart("content_", editText.getText().toString());
        mbody.addFormDataPart("type_", "4");
        List<String> stringList = new ArrayList<>();

        // Ids are taken from summaryBeans in list order; for example ids "a" and "b" are sent as
        // the string ["a","b"].
        for (SummaryTrainingDetailBean.DataBean dataBeans : summaryBeans) {

            stringList.add(dataBeans.getId_());
        }
        JSONArray jsonArray = new JSONArray(stringList);
        mbody.addFormDataPart("question_id_", jsonArray.toString());
        api.postAssBase(ApiConstants.ADD_SUMMARY, mbody.build())
                .map((Function<BaseResult, BaseResult>) baseResult -> baseResult)
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // State 1 counts as success: an empty RESULT_OK result goes back to the
                        // caller and the activity finishes. Any other state shows the server's
                        // message, and onComplete then hides the loading indicator.
                        if (baseResult.getState() == 1) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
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
    }

    /**
     * The caller builds the intent, including the "summaryList" extra, and gets the result under
     * request code 34; a null activity does nothing.
     */
    public static void startForResult(Activity context, Intent intent) {
        if (context != null) {
            context.startActivityForResult(intent, 34);
        }
    }

    /**
     * Picker records matching imagePaths. It is replaced by each album result, appended to by the
     * camera, and passed back to the picker as preselection and to the preview screen.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful album result replaces the lists; a cancelled pick leaves the current
        // selection in place.
        if (resultCode == RESULT_OK) {
            // 188 为图片选择器的请求码
            if (requestCode == 188) {
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                for (LocalMedia localMedia : selectedMedia) {

                    // Picks one path per item: a cropped, uncompressed image uses its crop output,
                    // and any compressed image uses its compressed file. Anything else uses the
                    // original path, or the copied file for a content URI.
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        imagePaths.add(localMedia.getCutPath());
                        continue;
                    }
                    if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                        imagePaths.add(localMedia.getCompressPath());

                        continue;
                    }
                    String path;
                    if (localMedia.getPath().startsWith("content://")) {

                        path = localMedia.getAndroidQToPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    imagePaths.add(path);

                }
                // The grid is redrawn from the rebuilt list so it shows the new selection in
                // order.
                mPreviewImageView.setNewData(imagePaths);

            }
        }
        // Runs for every request and result code outside the RESULT_OK check, leaving
        // PhotoResultHelper to recognise its own camera results.
        PhotoResultHelper.handleResult(this, requestCode, resultCode, data, new PhotoResultHelper.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(String filePath, int requestCode) {
                // A camera photo is wrapped in a LocalMedia holding only its path, so delete and
                // preview treat it like an album image. Only the new path is passed to addPhotos,
                // which appends rather than redraws.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(filePath);
                selectedMedia.add(localMedia);
                List<String> addListString = new ArrayList<>();
                addListString.add(filePath);
                imagePaths.add(filePath);
                mPreviewImageView.addPhotos(addListString);

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showError(msg);
            }
        });
    }
}
