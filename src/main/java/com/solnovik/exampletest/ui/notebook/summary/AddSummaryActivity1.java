/*
 * Collects a set of question topics, free text and up to five images, then submits them to the
 * server as one multipart form. Topics arrive in the launching intent's "summaryList" extra and
 * can be replaced from SummaryTopicListActivity1 or removed one at a time after a confirm dialog.
 * Images come from the album picker (request code 188) or from PhotoResultHelper's camera flow,
 * and are tracked in two parallel lists: selectedImagePaths drives the preview grid and the
 * upload, while selectedMedia feeds the picker's preselection and the full-screen preview. On
 * save, images are compressed on an IO thread before uploadSummary builds the form, and a server
 * state of 1 ends the screen with RESULT_OK.
 */
package com.solnovik.exampletest.ui.notebook.summary;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.solnovik.exampletest.adapter.summary.SummaryTopicAdapter2;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.summary.SummaryTitle;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.config.PictureConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

/**
 * Has no presenter; dialogs, the picker, compression and the submit request are all driven
 * straight from click handlers and result callbacks.
 */
public class AddSummaryActivity1 extends BaseActivity{

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.recycleView1)
    RecyclerView recycleView1;
    @BindView(R.id.et_input1)
    EditText et_input1;
    @BindView(R.id.mPreviewImageView)
    PreviewImageView mPreviewImageView;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    private SummaryTopicAdapter2 topicAdapter;

    /**
     * Plain file paths for the chosen images, handed to mPreviewImageView in initPreviewImages and
     * later compressed and uploaded; they must stay in step with selectedMedia.
     */
    private List<String> selectedImagePaths = new ArrayList<>();
    private ArrayList<SummaryTitle.DataBean> summaryList = new ArrayList<>();
    /**
     * Picker entities for the same images; replaced wholesale by an album result, appended to by a
     * camera result, and passed back to the picker as its preselection.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();//选择的原图
    /**
     * Read from the launching intent and sent unchanged as the type_ form field in uploadSummary.
     */
    private int position;
    @Override
    protected void initView() {
        initToolbar(toolbar);
        // Defaults to 0 when the caller sets no "position" extra.
        position=getIntent().getIntExtra("position",0);
        tv_share.setText("保存");
        tv_share.setVisibility(View.VISIBLE);
        // Replaces the empty initial list with the caller's topics, so the adapter below is built
        // over exactly what was passed in.
        summaryList = getIntent().getParcelableArrayListExtra("summaryList");
        topicAdapter = new SummaryTopicAdapter2(R.layout.item_topic, summaryList,false);
        recycleView1.setLayoutManager(new LinearLayoutManager(this));
        recycleView1.setAdapter(topicAdapter);
        // A row click starts removal of that topic, which happens only once the dialog is
        // confirmed.
        topicAdapter.setItemClickListener(new SummaryTopicAdapter2.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Leaves choose mode and puts the toggle label back to "编辑", so the next tv_edit
                // click re-enters choose mode instead of leaving it.
                topicAdapter.setShowChoose(false);
                topicAdapter.notifyDataSetChanged();
                tv_edit.setText("编辑");
                SimpleDialog simpleDialog = new SimpleDialog(AddSummaryActivity1.this);
                simpleDialog.setMessage("是否删除?");
                simpleDialog.setCallback(new SimpleDialog.SimpleDialogCallback() {
                    @Override
                    public void confirm() {
                        simpleDialog.dismiss();
                        // Uses the index captured when the row was clicked; the element at that
                        // index is fetched and then removed by value from the adapter's list.
                        topicAdapter.getData().remove(topicAdapter.getData().get(position));
                        topicAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        initPreviewImages();

        initListeners();
    }
    /**
     * Each preview slot loads its path string through Glide, showing the long placeholder while
     * loading and the long error image on failure; the final argument 5 is passed through to
     * PreviewImageView unchanged.
     */
    private void initPreviewImages() {
        mPreviewImageView.setData(selectedImagePaths,
                new PreviewImageView.OnLoadPhotoListener<String>() {
                    @Override
                    public void onLoadPhoto(int pos, String data, @NonNull DeleteImageView imageView) {
                        Glide.with(AddSummaryActivity1.this)
                                .load(data)
                                .placeholder(R.mipmap.load_place_long)//图片加载出来前，显示的图片
                                .error(R.mipmap.load_error_long)//图片加载失败后，显示的图片
                                .into(imageView);
                    }
                }, 5);
    }
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @OnClick({R.id.tv_share, R.id.tv_add_more, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // The button's own label is the edit-mode state: "编辑" turns choose mode on and
                // relabels to "确定", "确定" turns it off and relabels to "编辑", and any other label
                // does nothing.
                if (tv_edit.getText().equals("编辑")) {
                    tv_edit.setText("确定");
                    if (topicAdapter != null) {
                        topicAdapter.setShowChoose(true);
                        topicAdapter.notifyDataSetChanged();
                    }
                } else if (tv_edit.getText().equals("确定")) {
                    tv_edit.setText("编辑");
                    if (topicAdapter != null) {
                        topicAdapter.setShowChoose(false);
                        topicAdapter.notifyDataSetChanged();
                    }
                }
                break;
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
            case R.id.tv_add_more:
                // Opens the topic list with position 1; on RESULT_OK the returned list replaces
                // the adapter's whole data set rather than being appended to it.
                Intent intent=new Intent(AddSummaryActivity1.this, SummaryTopicListActivity1.class);
                intent.putExtra("position",1);
                new ActivityResultHelper(this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            if (data != null) {
                                List<SummaryTitle.DataBean> selectDatas = data.getParcelableArrayListExtra("summaryList");
                                for(int i1=0;i1<selectDatas.size();i1++){
                                    // Clears the checked flag on every returned topic so no row
                                    // starts out selected in this screen.
                                    selectDatas.get(i1).setChecked(false);
                                }
                                topicAdapter.setNewData(selectDatas);
                            }
                        }
                    }
                });
                break;
            case R.id.tv_share:
                // Ignores a second rapid tap so the form is not submitted twice.
                if (com.luck.picture.lib.tools.DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                KeyboardUtils.hideSoftInputInApp(et_input1);
                // At least one topic is required, while the text may be empty.
                if (topicAdapter.getData().size() == 0) {
                    ToastUtils.show("请选择题目");
                    return;
                }
                // With no images, compression is skipped and uploadSummary receives null, so the
                // form carries only the text fields.
                if (selectedImagePaths.size() == 0) {
                    uploadSummary(null);
                    return;
                }
                //压缩图片
                Observable.just(selectedImagePaths)
                        .observeOn(Schedulers.io())
                        .map(new Function<List<String>, List<File>>() {
                            @Override
                            public List<File> apply(List<String> value) throws Exception {
                                // Luban compresses the whole batch synchronously on the io thread
                                // and writes results into PhotoConfig's compress directory; only
                                // paths passing the filter (non-empty and not ending in .gif,
                                // case-insensitively) are compressed, and ignoreBy(100) sets the
                                // size threshold below which files are left as they are.
                                List<File> files = top.zibin.luban.Luban.with(AddSummaryActivity1.this)
                                        .load(value)
                                        .ignoreBy(100)
                                        .setTargetDir(PhotoConfig.getCompressDir())//图片压缩后输出目录
                                        .filter(new top.zibin.luban.CompressionPredicate() {
                                            @Override
                                            public boolean apply(String path) {
                                                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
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
                                LogUtils.debug("wwwww", "开始了");
                                // Shows the loading indicator while compression runs.
                                showLoading();
                            }

                            @Override
                            public void onNext(List<File> files) {
                                LogUtils.debug("wwwww", "操作中");
                                // Hides this indicator before uploadSummary, which shows its own
                                // in its own onSubscribe.
                                hideLoading();
                                uploadSummary(files);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure shows the error and nothing is uploaded.
                                hideLoading();
                                showError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                LogUtils.debug("wwwww", "结束了");
                            }
                        });
                break;

        }
    }
    /**
     * Builds one FORM multipart body: one "file" part per image, then content_ with the text,
     * type_ with position, and question_id_ with the topic ids as a JSON array; for topics with
     * ids "3" and "7" that field is ["3","7"].
     */
    private void uploadSummary(List<File> files) {
        //上传图片
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.createService(ApiService.class);
        okhttp3.MultipartBody.Builder mbody = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                // Every image is sent under the same field name "file", with the file's own name
                // as its filename.
                okhttp3.RequestBody imageBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), files.get(i));
                mbody.addFormDataPart("file", files.get(i).getName(), imageBody);
            }
        }
        mbody.addFormDataPart("content_", et_input1.getText().toString());
        mbody.addFormDataPart("type_",""+position);
        List<String> stringList = new ArrayList<>();
        for (SummaryTitle.DataBean dataBeans : topicAdapter.getData()) {
            stringList.add(dataBeans.getId_());
        }
        JSONArray jsonArray = new JSONArray(stringList);
        mbody.addFormDataPart("question_id_", jsonArray.toString());
        // Posts the form to SUBMIT_SUMMARY; the map step passes the result through unchanged.
        api.postAssBase(ApiConstants.SUBMIT_SUMMARY, mbody.build())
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
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // A state of 1 means success: the screen returns RESULT_OK with an empty
                        // intent and closes; any other state shows the server's message and keeps
                        // the screen open for another try.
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
                        // The loading indicator is hidden both here and in onComplete, so it is
                        // cleared on either ending.
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.debug("wwwww", "结束了11");
                        hideLoading();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_summary_test3;
    }

    /**
     * Starts this screen for a result with the fixed request code 22, so the caller must check for
     * 22 in its own onActivityResult; a null context does nothing.
     */
    public static void start(Activity context,Intent intent) {
        if (context != null) {
            context.startActivityForResult(intent, 22);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Album results (request 188, RESULT_OK) replace both image lists; every result is then
        // also handed to PhotoResultHelper, which reports camera photos through the callback
        // below.
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择结果回调
        if (resultCode == Activity.RESULT_OK && requestCode== 188) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            selectedImagePaths.clear();
            for (LocalMedia localMedia : selectedMedia) {
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    selectedImagePaths.add(localMedia.getCutPath());
                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    selectedImagePaths.add(localMedia.getCompressPath());
                } else {
                    String path = localMedia.getPath().startsWith("content://") ? localMedia.getAndroidQToPath() : localMedia.getPath();
                    selectedImagePaths.add(path);
                }
            }
            // Resets the preview grid to the rebuilt path list so removed and reordered picks are
            // reflected.
            mPreviewImageView.setNewData(selectedImagePaths);
        }
        // A camera photo is added to both lists, but only that one path goes to addPhotos, so
        // earlier previews stay in place.
        PhotoResultHelper.handleResult(this, requestCode, resultCode, data, new PhotoResultHelper.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(String filePath, int requestCode) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(filePath);
                selectedMedia.add(localMedia);

                List<String> addListString = new ArrayList<>();
                addListString.add(filePath);
                selectedImagePaths.add(filePath);
                mPreviewImageView.addPhotos(addListString);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showError(msg);
            }
        });

    }
    /**
     * Wires the preview grid's three events: tapping a photo, tapping the add slot, and deleting a
     * photo.
     */
    private void initListeners() {
        //照片点击预览
        mPreviewImageView.setOnPhotoClickListener(new PreviewImageView.OnPhotoClickListener<String>() {
            @Override
            public void onPhotoClick(int pos, String data, @NonNull DeleteImageView imageView) {
                if (com.luck.picture.lib.tools.DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                //外部预览照片
                PictureSelector.create(AddSummaryActivity1.this)
                        .themeStyle(R.style.picture_default_style)
                        .setPictureStyle(new PictureParameterStyle())
                        .loadImageEngine(GlideImageLoader.getInstance());

                Intent intent = new Intent(AddSummaryActivity1.this, PictureExternalPreviewActivity.class);
                // The grid index pos is used as the starting index into selectedMedia, which
                // relies on both lists holding the same images in the same order.
                intent.putParcelableArrayListExtra("previewSelectList", (ArrayList<? extends Parcelable>) selectedMedia);
                intent.putExtra("position", pos);
                AddSummaryActivity1.this.startActivity(intent);
                AddSummaryActivity1.this.overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
            }
        });

        //添加照片点击录入
        mPreviewImageView.setOnAddPhotoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDialog();
            }
        });
        //图片删除
        mPreviewImageView.setOnDeleteListener(new PreviewImageView.OnDeleteListener() {
            @Override
            public void onDelete2(String url) {
                if (selectedImagePaths.contains(url)) {
                    selectedImagePaths.remove(url);
                }
                Iterator<LocalMedia> iterator = selectedMedia.iterator();
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    String path = localMedia.getPath().startsWith("content://") ? localMedia.getAndroidQToPath() : localMedia.getPath();
                    if (path.equals(url)) {
                        iterator.remove();
                    }
                }
            }
        });
    }
    /**
     * Offers two choices; camera photos come back through PhotoResultHelper and album picks
     * through request code 188, both in onActivityResult.
     */
    public void showChooseDialog() {
        ChooseDialog chooseDialog = new ChooseDialog(this);
        chooseDialog.setCallback(new ChooseDialog.ChooseCallback() {
            @Override
            public void onTakePhoto() {
                RxPermissions rxPermissions = new RxPermissions(AddSummaryActivity1.this);
                // takePhoto runs inside the subscriber, so the camera opens only after the
                // permission request has emitted its result.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                PhotoResultHelper.takePhoto(AddSummaryActivity1.this, false);
                            }
                        });
            }

            @Override
            public void onFromAlbum() {
                // Multi-select album picker with at most five and at least one image, no in-picker
                // camera, no crop, compression or gifs; the current selectedMedia is preselected
                // so reopening shows earlier picks, and the result returns with request code 188.
                PictureSelector.create(AddSummaryActivity1.this)
                        .themeStyle(R.style.picture_default_style)
                        .loadImageEngine(GlideImageLoader.getInstance())
                        .maxSelectNum(5)//最大图片选择数量
                        .minSelectNum(1)//最小选择数量
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)// 是否显示拍照按钮 true or false
                        .previewVideo(false)
                        .enablePreviewAudio(false)
                        .isCamera(false)
                        .enableCrop(false)
                        .compress(false)
                        .compressQuality(60)//裁剪压缩质量
                        .glideOverride(160, 160)
                        .withAspectRatio(1, 1)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(false)// 是否显示gif图片 true or false
                        .circleDimmedLayer(false)
                        .showCropFrame(false)//角标
                        .showCropGrid(false)
                        .openClickSound(false)//原图
                        .selectionMedia(selectedMedia)
                        .previewEggs(false)//不进行图片压缩
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)//裁剪质量
                        .forResult(188);//结果回调onActivityResult code
            }
        });
        // Sets the two option labels, taken from string resources, for the take-photo and album
        // entries.
        chooseDialog.setOptions(getResources().getString(R.string.catch_photo),
                getResources().getString(R.string.from_album));//默认显示拍照、相册
    }

}
