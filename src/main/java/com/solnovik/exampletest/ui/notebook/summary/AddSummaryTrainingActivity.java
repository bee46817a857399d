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
import com.solnovik.exampletest.config.ApiConstants;
import com.solnovik.exampletest.helper.ActivityResultHelper;
import com.solnovik.exampletest.http.ApiService;
import com.solnovik.exampletest.http.client.RetrofitClient;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.PictureUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.ChooseDialog;
import com.solnovik.exampletest.widget.dialog.SimpleDialog;
import com.solnovik.exampletest.widget.imageview.DeleteImageView;
import com.solnovik.exampletest.widget.imageview.PreviewImageView;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoResultHelper;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.b1.f_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.n0;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.tbruyelle.rxpermissions2.RxPermissions;

import j.b.b0;
import j.b.e1.b;
import j.b.i0;
import j.b.s0.d.a;
import j.b.x0.g_2;
import j.b.x0.o_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

/**
 * Screen for composing a summary: free text, picked or captured images, and a list of question
 * items passed in by the launching intent under "summaryList". Saving posts everything in one
 * multipart request and returns RESULT_OK on success.
 */
public class AddSummaryTrainingActivity extends BaseActivity {


    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_share)
    TextView tv_share;

    @BindView(R.id.recycleView1)
    RecyclerView recycleView1;

    @BindView(R.id.et_input1)
    EditText editText;


    private SendTopicAdapter2 adapter;

    @BindView(R.id.previewImageView)
    PreviewImageView mPreviewImageView;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    /**
     * Display paths for the image grid. Entries are appended and removed alongside selectedMedia,
     * so a grid position lines up with the same index in selectedMedia only while both lists stay
     * in step.
     */
    private List<String> imagePaths = new ArrayList<>();

    private ArrayList<SummaryTrainingDetailBean.DataBean> summaryBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_summary_test1;
    }


    @Override
    protected void initView() {

        setToolbar(toolbar);
        tv_share.setText("保存");
        tv_delete.setVisibility(View.GONE);
        tv_share.setVisibility(View.VISIBLE);
        // The question_id_ values sent in uploadSummary are read from this field.
        summaryBeans = getIntent().getParcelableArrayListExtra("summaryList");
        initImageGrid();
        setPreviewListeners();

        // The adapter and its listener are created only once, even if initView runs again.
        if (adapter == null) {
            adapter = new SendTopicAdapter2(R.layout.item_training_show, summaryBeans);
            recycleView1.setLayoutManager(new LinearLayoutManager(this));
            recycleView1.setAdapter(adapter);
            adapter.setItemClickListener(new SendTopicAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(SummaryTrainingDetailBean.DataBean item, int position) {
                    SimpleDialog simpleDialog = new SimpleDialog(AddSummaryTrainingActivity.this);
                    simpleDialog.setMessage("是否删除?");
                    simpleDialog.show(new SimpleDialog.SimpleDialogCallback() {
                        @Override
                        public void confirm() {
                            simpleDialog.dismiss();
                            // Removes by object equality, then refreshes the whole list rather
                            // than one row.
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
                if (!f_2.a()) {
                    LogUtils.d("rrrrrrrrr", "rrrrrrrr2222r");
                    n0.a(AddSummaryTrainingActivity.this)
                            .p(R.style.picture_default_style)
                            .Y0(new PictureParameterStyle())
                            .p0(PictureUtils.getImageEngine());
                    // The grid position pos is used as an index into selectedMedia, so the preview
                    // opens on the right image only while both lists share the same order.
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
        mPreviewImageView.setOnDeleteListener(new PreviewImageView.OnDeleteListener() {
            @Override
            public void onDelete(String url) {
                // remove(Object) drops only the first matching path.
                if (imagePaths.contains(url)) {
                    imagePaths.remove(url);
                }
                Iterator<LocalMedia> iterator = selectedMedia.iterator();
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    String path;
                    if (localMedia.p().startsWith("content://")) {

                        path = localMedia.a();
                    } else {
                        path = localMedia.p();
                    }
                    if (path.equals(url)) {
                        iterator.remove();
                    }
                }
            }
        });
    }

    public void showChooseDialog() {
        ChooseDialog chooseDialog = new ChooseDialog(this);
        chooseDialog.setCallback(new ChooseDialog.ChooseCallback() {
            @Override
            public void onTakePhoto() {
                RxPermissions rxPermissions = new RxPermissions(AddSummaryTrainingActivity.this);
                // The camera is opened from the permission result callback, so it runs only after
                // the request has emitted.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).E5(new g_2<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        PhotoResultHelper.takePhoto(AddSummaryTrainingActivity.this, false);
                    }
                });
            }

            @Override
            public void onPickAlbum() {
                // The trailing request code 188 must equal the one checked in onActivityResult.
                // K0(selectedMedia) hands the current selection to the picker.
                n0.a(AddSummaryTrainingActivity.this)
                        .p(R.style.picture_default_style)
                        .p0(PictureUtils.getImageEngine())
                        .q0(5)
                        .s0(1)
                        .L0(2)
                        .z0(true)
                        .A0(false)
                        .s(false)
                        .G(false)
                        .r(false)
                        .j(false)
                        .l(60)
                        .y(160, 160)
                        .n1(1, 1)
                        .z(false)
                        .Q(false)
                        .x(false)
                        .g(false)
                        .f1(false)
                        .g1(false)
                        .v0(false)
                        .K0(selectedMedia)
                        .y0(false)
                        .q(90)
                        .u0(100)
                        .u(188);
            }
        });
        chooseDialog.show(getResources().getString(R.string.catch_photo), getResources().getString(R.string.from_album));

    }


    private void initImageGrid() {
        // The grid is bound to the imagePaths list itself. Images load through Glide, with
        // placeholder and error drawables.
        mPreviewImageView.setData(imagePaths, new PreviewImageView.OnImageBindListener<String>() {
            @Override
            public void onBindImage(int pos, String data, @NonNull DeleteImageView imageView) {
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

    /**
     * Only tv_share is wired to this handler, both here and in the view binding.
     */
    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                SimpleDialog simpleDialog = new SimpleDialog(this);
                simpleDialog.setMessage("确定删除总结?");
                simpleDialog.show(new SimpleDialog.SimpleDialogCallback() {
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
                KeyboardUtils.hideSoftInput(editText);
                // At least one question item is required. With an empty list a toast is shown and
                // nothing is uploaded.
                if (adapter.getData().size() == 0) {
                    ToastUtils.show("请添加题目");
                    return;
                }
                // With images present, the paths are compressed inside the mapping step and the
                // resulting files are uploaded. Without images, the upload goes ahead with no file
                // parts.
                if (imagePaths.size() != 0) {
                    // The loading indicator stays up until uploadSummary reports completion or an
                    // error, or until compression fails below.
                    showLoading();
                    b0.m3(imagePaths)
                            .b4(b.d())
                            .A3((o_2<List<String>, List<File>>) value -> {
                                List<File> files = top.zibin.luban.f_2.n(AddSummaryTrainingActivity.this).q(value)
                                        .l(100)
                                        .w(PhotoConfig.getImagePath())
                                        .i(new top.zibin.luban.c() {
                                            @Override
                                            public boolean apply(String path) {
                                                // True only for non-empty paths that don't end in
                                                // ".gif", compared case-insensitively. For example
                                                // "a.GIF" gives false and "a.jpg" gives true.
                                                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                            }
                                        })
                                        .k();
                                return files;
                            })
                            .b4(a.c())
                            .d(new i0<List<File>>() {
                                @Override
                                public void a(j.b.u0.c d) {

                                }

                                @Override
                                public void onNext(List<File> value) {

                                    // Loading is deliberately left visible here; uploadSummary
                                    // hides it.
                                    uploadSummary(value);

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
                } else {
                    uploadSummary(null);
                }
                break;
            case R.id.tv_add_more:
                Intent intent = new Intent(this, TrainingSummaryShowActivity1.class);
                intent.putExtra("position", 4);
                new ActivityResultHelper(this).startForResult(intent, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == RESULT_OK && data != null) {
                            List<SummaryTrainingDetailBean.DataBean> selectDatas = data.getParcelableArrayListExtra("summaryList");
                            for (int i = 0; i < selectDatas.size(); i++) {
                                // Clears the selected flag so the chosen items arrive unselected
                                // in this list.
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
        o.b0.a mbody = new o.b0.a().g(o.b0.j);

        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                o.g0 imageBody = o.g0.create(o.a0.i("multipart/form-data"), files.get(i));
                mbody.b("file", files.get(i).getName(), imageBody);
            }
        }
        mbody.a("content_", editText.getText().toString());
        mbody.a("type_", "4");
        List<String> stringList = new ArrayList<>();

        for (SummaryTrainingDetailBean.DataBean dataBeans : summaryBeans) {

            stringList.add(dataBeans.getId_());
        }
        JSONArray jsonArray = new JSONArray(stringList);
        mbody.a("question_id_", jsonArray.toString());
        api.addSummary(ApiConstants.ADD_SUMMARY, mbody.f())
                .A3((o_2<BaseResult, BaseResult>) baseResult -> baseResult)
                .s0(RetrofitClient.transformer)
                .d(new i0<BaseResult>() {
                    @Override
                    public void a(j.b.u0.c d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // State 1 counts as success: the screen returns RESULT_OK with an empty
                        // intent and closes. Any other state shows the server message and stays
                        // open, and onComplete hides the loading indicator.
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
     * Callers must check for request code 34 in their own onActivityResult.
     */
    public static void startForResult(Activity context, Intent intent) {
        if (context != null) {
            context.startActivityForResult(intent, 34);
        }
    }

    /**
     * The picker result replaces this list wholesale, while camera results append to it.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 188 为图片选择器的请求码
            if (requestCode == 188) {
                // imagePaths is rebuilt from scratch so it mirrors the new selection in the same
                // order.
                selectedMedia = n0.i(data);
                imagePaths.clear();
                for (LocalMedia localMedia : selectedMedia) {

                    if (localMedia.w() && !localMedia.v()) {
                        imagePaths.add(localMedia.e());
                        continue;
                    }
                    if (localMedia.v() || (localMedia.w() && localMedia.v())) {
                        imagePaths.add(localMedia.d());

                        continue;
                    }
                    String path;
                    if (localMedia.p().startsWith("content://")) {

                        path = localMedia.a();
                    } else {
                        path = localMedia.p();
                    }
                    imagePaths.add(path);

                }
                mPreviewImageView.setNewData(imagePaths);

            }
        }
        // This runs for every result, including the picker's code 188. A successful capture
        // appends to both selectedMedia and imagePaths, then adds only the new path to the grid.
        PhotoResultHelper.handleResult(this, requestCode, resultCode, data, new PhotoResultHelper.PhotoPickCallback() {
            @Override
            public void onSuccess(String filePath, int requestCode) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.S(filePath);
                selectedMedia.add(localMedia);
                List<String> addListString = new ArrayList<>();
                addListString.add(filePath);
                imagePaths.add(filePath);
                mPreviewImageView.addData(addListString);

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showError(msg);
            }
        });
    }
}
