/*
 * Creates or edits a note book. With no "noteResultBean" extra it adds a new book; otherwise it
 * fills in the name, description and picture and offers delete. The picture comes from the camera,
 * the album, or, when editing, a download of the stored image. On confirm the picture is
 * compressed with Luban and sent through ExcerptPresenter together with the name and description.
 * photoPath holds the current picture, and photoFiles collects the temporary files this screen
 * creates. Server replies arrive through the View2 callbacks, where state 1 closes the screen with
 * RESULT_OK.
 */
package com.solnovik.exampletest.ui.notebook.excerpt;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.glide.PictureLoader;
import com.solnovik.exampletest.ui.photo.PhotoPreviewActivity;
import com.solnovik.exampletest.ui.notebook.excerpt.contract.ExcerptContract;
import com.solnovik.exampletest.ui.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;
import com.solnovik.exampletest.widget.dialog.VerticalDialog;
import com.solnovik.exampletest.widget.linearlayout.TakeOnePhotoLayout;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 新建笔记本
 */
public class AddExcerptBookActivity extends BaseActivity<ExcerptPresenter> implements ExcerptContract.View2 {


    /**
     * Deletes the temporary picture files before leaving, so backing out leaves no downloads or
     * compressed copies behind. The back arrow in onViewClicked also comes through here.
     */
    @Override
    public void onBackPressed() {
        deletePhotoFiles();
        super.onBackPressed();
    }

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.takeOnePhotoLayout)
    TakeOnePhotoLayout takeOnePhotoLayout;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * 拍摄或者选择的图片
     */
    private String photoPath;
    /**
     * 删除确认弹窗
     */
    private DeleteDialog dialog;
    /**
     * 编辑时传递的笔记本数据
     */
    private ExcerptBean.DataBean.NoteResultBean noteBean;

    /**
     * Files downloaded by loadPicture and compressed copies made on confirm. deletePhotoFiles
     * removes exactly these.
     */
    private List<File> photoFiles = new ArrayList<>();

    /**
     * Tapping the shown picture opens a full-screen preview with its url. Both add and add-again
     * open the same picker, so a second pick replaces photoPath.
     */
    private void initPhotoLayout() {
        takeOnePhotoLayout.setMyOnClickListener(new TakeOnePhotoLayout.PhotoActionListener() {
            @Override
            public void onPictureClick(String url) {
                Intent intent = new Intent(AddExcerptBookActivity.this, PhotoPreviewActivity.class);
                intent.putExtra("imageUrl", url);
                startActivity(intent);
            }

            @Override
            public void onAddClick() {
                showPickDialog();
            }

            @Override
            public void onAddAgainClick() {
                showPickDialog();
            }
        });
    }


    /**
     * When editing, downloads the stored picture so it can be uploaded again as a file. The
     * listener is set on the shared loader before the download starts so this request's callbacks
     * reach it. Every delivered file is recorded for cleanup. Only the first one becomes
     * photoPath, and only if the user has not already picked a picture, so a late download never
     * overwrites a new choice.
     */
    private void loadPicture(String url) {
        PictureLoader.getInstance().setListener(new PictureLoader.PictureLoadListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {

            }

            @Override
            public void onLoadFailed() {

            }

            @Override
            public void onFileReady(File path) {
                photoFiles.add(path);
                if (!TextUtils.isEmpty(photoPath)) {
                    return;
                }
                photoPath = path.getAbsolutePath();
                takeOnePhotoLayout.setPicture(photoPath);
            }
        });
        PictureLoader.getInstance().download(this, url);
    }

    /**
     * Opens this screen for result under request code 7. The caller builds the intent and adds
     * "noteResultBean" when editing. A null activity does nothing.
     */
    public static void launch(Activity context, Intent intent) {
        if (context != null) {
            context.startActivityForResult(intent, 7);
        }
    }

    @Override
    protected ExcerptPresenter createPresenter(@Nullable Bundle bundle) {
        return new ExcerptPresenter(new ExcerptModel(), this);
    }

    /**
     * 选择图片弹窗
     */
    public void showPickDialog() {
        // The first button takes a photo and the second opens the album. Each one first requests
        // permission to read external storage and shows a toast if the user refuses.
        VerticalDialog pickDialog = new VerticalDialog(this);
        pickDialog.setListener(new VerticalDialog.VerticalListener() {
            @Override
            public void onFirstClick() {
                RxPermissions rxPermissions = new RxPermissions(AddExcerptBookActivity.this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    PhotoPicker.takePhoto(AddExcerptBookActivity.this, false);
                                } else {
                                    ToastUtils.showShortToast("请开启存储权限");
                                }
                            }
                        });

            }

            @Override
            public void onSecondClick() {
                // The album branch initializes PhotoConfig before asking for permission.
                PhotoConfig.init(AddExcerptBookActivity.this);
                RxPermissions rxPermissions = new RxPermissions(AddExcerptBookActivity.this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    PhotoPicker.openAlbum(AddExcerptBookActivity.this, false);
                                } else {
                                    ToastUtils.showShortToast("请开启存储权限");
                                }
                            }
                        });

            }
        });
        // The labels come from string resources: the camera label on the first button and the
        // album label on the second, matching onFirstClick and onSecondClick.
        pickDialog.showDoubleButton(getResources().getString(R.string.catch_photo), getResources().getString(R.string.from_album));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result is passed to PhotoPicker with its request code. Its callback
        // returns either the picked result or an error text, which is shown as a toast.
        PhotoPicker.handleResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onResult(String result, int requestCode) {

                // Only request code 1411 on Q or later goes through PhotoPathResolver. Any other
                // code, or an older system, uses the result directly as a file path.
                if (requestCode == 1411 && com.luck.picture.lib.tools.SdkVersionUtils.isQ()) {
                    //返回的result是URI
                    photoPath = PhotoPathResolver.getPath(AddExcerptBookActivity.this, result);
                } else {
                    photoPath = result;
                }
                // A new pick replaces the previous picture. The picked original is not added to
                // photoFiles, so cleanup never deletes it.
                takeOnePhotoLayout.setPicture(photoPath);

            }

            @Override
            public void onError(String error) {
                ToastUtils.showShortToast(error);
            }
        });

    }


    @Override
    public void onDetailLoaded(ExcerptDetailBean1 result) {

    }

    @Override
    public void onItemDetailLoaded(ExcerptItemDetailBean result) {

    }

    /**
     * On state 1 the temporary files are removed and the screen closes with RESULT_OK. Otherwise
     * the server message is shown and the user can confirm again.
     */
    @Override
    public void onUploadResult(BaseResult result, String type) {
        if (result.getState() == 1) {
            ToastUtils.showLongToast("上传成功");
            deletePhotoFiles();
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    /**
     * Deletes each recorded file that still exists and ignores the result of delete. The list is
     * never cleared, so a repeat call simply skips files that are already gone.
     */
    public void deletePhotoFiles() {
        for (File file : photoFiles) {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public void onSaveResult(BaseResult result) {

    }

    /**
     * Dismisses the delete dialog if one was created. On state 1 it shows the server message,
     * cleans up the temporary files and finishes with RESULT_OK.
     */
    @Override
    public void onSimpleResult(BaseResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (result.getState() == 1) {
            ToastUtils.showLongToast(result.getMsg());
            deletePhotoFiles();
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    public void onCommitResult(BaseResult result) {

    }

    /**
     * Dismisses the dialog if one exists. On state 1 it shows the message and finishes with
     * RESULT_OK; any other state only shows the message and the screen stays open.
     */
    @Override
    public void onDeleteResult(BaseResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (result.getState() == 1) {
            ToastUtils.showLongToast(result.getMsg());
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    public void onExcerptLoaded(ExcerptBean result, String type) {

    }

    @Override
    public void onUpdateResult(BaseResult result) {

    }

    /**
     * Edit mode depends only on whether the parcelable "noteResultBean" extra is present. Null
     * means a new book; otherwise the fields are filled in, the stored picture is downloaded, the
     * confirm label changes and a red delete action is shown in the title bar.
     */
    @Override
    protected void initData() {
        tvTitle.setVisibility(View.VISIBLE);
        noteBean = getIntent().getParcelableExtra("noteResultBean");
        if (noteBean == null) {
            tvTitle.setText("新建笔记本");
        } else {
            tvTitle.setText("编辑笔记本");
            etName.setText(noteBean.getName_());
            etDesc.setText(noteBean.getDesc_());
            loadPicture(noteBean.getNote_picture_url_());
            btn_confirm.setText("确认修改");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setTextColor(getResources().getColor(R.color.textRed));
            tvRight.setText(getResources().getString(R.string.delete));
        }

        initPhotoLayout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_book;
    }


    /**
     * One handler serves the back arrow, the confirm button and the delete action, chosen by view
     * id.
     */
    @OnClick({R.id.iv_left, R.id.btn_confirm, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                // A name is required; the description is not checked and may be empty.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showLongToast("请添加摘记本名称");
                    return;
                }

                // A picture is required in both modes. When editing, photoPath stays empty until
                // the download finishes, so confirming earlier shows the add-picture toast.
                if (!TextUtils.isEmpty(photoPath)) {
                    PhotoConfig.init(this);
                    // Compresses into PhotoConfig's compress directory. Files within the 100 KB
                    // ignore threshold, and files the filter rejects, are left uncompressed.
                    Luban.with(this)
                            .load(photoPath)
                            .ignoreBy(100)
                            .setTargetDir(PhotoConfig.getCompressDir())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String s) {
                                    // Only non-empty paths are compressed, and only if they do not
                                    // end in ".gif"; the extension is compared in lower case.
                                    return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
                                }

                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    // Loading appears when compression starts. The error path
                                    // hides it; the success path leaves it showing while the
                                    // upload request goes out.
                                    showLoading();
                                }

                                @Override
                                public void onSuccess(File files) {
                                    // When Luban returns the picture file itself, it is not
                                    // recorded, so cleanup never deletes the user's own photo. A
                                    // separate compressed copy is recorded for deletion.
                                    if (!files.getAbsolutePath().equals(photoPath)) {
                                        photoFiles.add(files);
                                    }
                                    // A new book goes to ADD_NOTE_BOOK with the file, name,
                                    // description and the fixed strings "1" and "0". An edit goes
                                    // to UPDATE_NOTE_BOOK with the book's id and the fixed string
                                    // "1".
                                    if (noteBean == null) {
                                        presenter.uploadFile(ApiConstants.ADD_NOTE_BOOK, files, etName.getText().toString(), etDesc.getText().toString(), "1", "0");
                                    } else {
                                        presenter.uploadNoteWithImage(ApiConstants.UPDATE_NOTE_BOOK, noteBean.getId_(), files, etName.getText().toString(), etDesc.getText().toString(), "1");
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.getMessage();
                                    hideLoading();
                                    ToastUtils.showLongToast("图片压缩失败");
                                }
                            }).launch();
                } else {
                    ToastUtils.showLongToast("请添加图片");
                }

                break;
            case R.id.tv_right:
                // initData makes this action visible only in its edit branch, where noteBean is
                // set. The dialog is kept in a field so the result callbacks can dismiss it.
                dialog = new DeleteDialog(this);
                dialog.showWithMessage("确定删除摘记本?");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // Confirming closes the dialog at once and sends {"id_": book id} to
                        // DELETE_NOTE_BOOK.
                        dialog.dismiss();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("id_", noteBean.getId_());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        presenter.removeNote(ApiConstants.DELETE_NOTE_BOOK, jsonObject.toString());
                    }
                });
                break;
        }
    }
}
