/*
 * Lets the user create a featured notebook, or edit or delete an existing one. The mode depends on
 * whether the launching intent carries a "noteResultBean" extra. The cover image is held in
 * photoPath, and it comes either from a download of the existing note's picture or from
 * PhotoPicker's camera or album result. On confirm, Luban compresses that image and the resulting
 * file goes to FeaturedPresenter as an add or an update upload. The presenter callbacks toast the
 * server message, and on state 1 they finish with RESULT_OK. Files this screen downloads or
 * compresses are collected in photoFiles, so deleteLocalPhotos can remove them on back navigation
 * or after a successful upload.
 */
package com.solnovik.exampletest.ui.notebook.featured;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.glide.PictureLoader;
import com.solnovik.exampletest.ui.photo.PhotoPreviewActivity;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;
import com.solnovik.exampletest.ui.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;
import com.solnovik.exampletest.widget.dialog.VerticalDialog;
import com.solnovik.exampletest.widget.linearlayout.TakeOnePhotoLayout;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddFeaturedBookActivity extends BaseActivity<FeaturedPresenter>
   implements FeaturedContract.FeaturedView {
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
  * Path of the cover image to upload. It is empty until a download, camera shot or album pick
  * fills it, and confirm will not proceed while it is empty.
  */
 private String photoPath;

 /**
  * The note being edited, read from the launching intent. Null means a new notebook, which selects
  * the add upload and leaves the delete action hidden.
  */
 private FeaturedBean.DataBean.NoteResultBean noteBean;
 /**
  * Kept as a field so onSubmitResult can dismiss the delete confirmation once a result arrives.
  */
 private DeleteDialog confirmDialog;

 /**
  * Files for deleteLocalPhotos to remove: the downloaded cover and any distinct compressed copy. A
  * photo the user picks or takes is not added here.
  */
 private List<File> photoFiles = new ArrayList<>();

 @Override
 protected int getLayoutId() {
  return R.layout.activity_add_book;
 }

 @Override
 protected void initData() {
  tvTitle.setVisibility(View.VISIBLE);
  noteBean = getIntent().getParcelableExtra("noteResultBean");
  etName.setHint("笔记本名称");
  etDesc.setHint("笔记本描述");
  // Without a note only the title changes. With a note, the name and description are prefilled,
  // the cover download starts, the confirm button is relabelled and tv_right becomes a red delete
  // action.
  if (noteBean == null) {
   tvTitle.setText("新建笔记本");
  } else {
   //笔记本修改界面
   tvTitle.setText("编辑笔记本");
   etName.setText(noteBean.getName_());
   etDesc.setText(noteBean.getDesc_());
   loadNotePicture(noteBean.getNote_picture_url_());
   btn_confirm.setText("确认修改");
   tvRight.setVisibility(View.VISIBLE);
   tvRight.setTextColor(getResources().getColor(R.color.textRed));
   tvRight.setText(getResources().getString(R.string.delete));
  }
  initPhotoLayout();
 }

 private void initPhotoLayout() {
  // Tapping the empty slot and tapping the replace action both open the camera/album chooser.
  // Tapping the shown picture opens PhotoPreviewActivity with that path.
  takeOnePhotoLayout.setMyOnClickListener(new TakeOnePhotoLayout.PhotoActionListener() {
   @Override
   public void onAddClick() {
    AddFeaturedBookActivity.this.showPhotoChooser();
   }

   @Override
   public void onAddAgainClick() {
    AddFeaturedBookActivity.this.showPhotoChooser();
   }

   @Override
   public void onPictureClick(String path) {
    Intent intent = new Intent(AddFeaturedBookActivity.this, PhotoPreviewActivity.class);
    intent.putExtra("imageUrl", path);
    startActivity(intent);
   }
  });
 }

 private void loadNotePicture(String noteUrl) {
  // The listener is set on the PictureLoader instance before download is called, so the file
  // callback for this URL has a receiver.
  PictureLoader.getInstance().setListener(new PictureLoader.PictureLoadListener() {
   @Override
   public void onLoadFailed() {

   }

   @Override
   public void onFileReady(File file) {
    // The downloaded file is always tracked for deletion. It only becomes the cover if photoPath
    // is still empty, so a photo the user chose while the download ran is kept.
    photoFiles.add(file);
    if (!TextUtils.isEmpty(photoPath)) {
     return;
    }
    photoPath = file.getAbsolutePath();
    takeOnePhotoLayout.setPicture(photoPath);
   }

   @Override
   public void onBitmapReady(Bitmap resource) {

   }
  });
  PictureLoader.getInstance().download(this, noteUrl);
 }

 /**
  * Starts this screen for a result with request code 8 and ignores a null activity. The caller
  * builds the intent, including the optional "noteResultBean" extra that turns on edit mode.
  */
 public static void startForResult(Activity activity, Intent intent) {
  if (activity == null) {
   return;
  }
  activity.startActivityForResult(intent, 8);
 }


 @OnClick({R.id.iv_left, R.id.btn_confirm,R.id.tv_right})
 public void onViewClicked(View view) {
  switch (view.getId()) {
   case R.id.iv_left:
    onBackPressed();
    break;
   case R.id.btn_confirm:
    // Only an empty name is rejected; a name made only of spaces passes TextUtils.isEmpty.
    if (TextUtils.isEmpty(etName.getText().toString())) {
     ToastUtils.showLongToast("请添加优题本名称");
     return;
    }
    if (!TextUtils.isEmpty(photoPath)) {
     // Luban leaves files of 100 KB or less uncompressed, and the filter skips GIFs and empty
     // paths, so onSuccess may receive the source file itself. Compressed output is written to
     // PhotoConfig.getCompressDir().
     Luban.with(this)
       .load(photoPath)
       .ignoreBy(100)
       .setTargetDir(PhotoConfig.getCompressDir())
       .filter(new CompressionPredicate() {
        @Override
        public boolean apply(String path) {
         return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
        }
       })
       .setCompressListener(new OnCompressListener() {
        @Override
        public void onSuccess(File file) {
         // A file returned unchanged is not tracked, so the user's own photo is never deleted
         // later; only a distinct compressed copy is tracked. In edit mode the downloaded source
         // is already in photoFiles.
         if (!file.getAbsolutePath().equals(photoPath)) {
          photoFiles.add(file);
         }
         // A new notebook goes to the add endpoint with name, description and the fixed strings
         // "4" and "1". An edit goes to the update endpoint with the note id in place of the "1".
         if (noteBean == null) {
          //添加笔记本
          presenter.uploadFile(ApiConstants.ADD_FEATURED_BOOK, file, etName.getText().toString(), etDesc.getText().toString(), "4", "1");
         } else {
          presenter.uploadImage(ApiConstants.UPDATE_FEATURED_BOOK, file, noteBean.getId_(), etName.getText().toString(), etDesc.getText().toString(), "4");
         }
        }

        @Override
        public void onError(Throwable e) {
         e.getMessage();
        }

        @Override
        public void onStart() {
         showLoading();
        }
       }).launch();
    } else {
     ToastUtils.showLongToast("请添加图片");
    }
    break;
   case R.id.tv_right:
    // tv_right is only made visible in edit mode, so noteBean is non-null whenever this branch
    // runs.
    confirmDialog = new DeleteDialog(this);
    confirmDialog.showWithMessage("确定删除优题本?");
    confirmDialog.setListener(new DeleteDialog.DeleteDialogListener() {
     @Override
     public void onConfirm() {
      // The delete request body is a JSON object with the single key "id_" holding the note id.
      JSONObject jsonObject_ = new JSONObject();
      try {
       jsonObject_.put("id_", noteBean.getId_());
      } catch (JSONException e) {
       e.printStackTrace();
      }
      presenter.submitFeatured(ApiConstants.DELETE_FEATURED_BOOK, jsonObject_.toString());
     }

     @Override
     public void onCancel() {

     }
    });
    break;
  }
 }

 public void showPhotoChooser() {
  // The first button opens the camera and the second opens the album. onActivityResult passes the
  // returned result to PhotoPicker.handleResult, whose callback stores the path in photoPath.
  VerticalDialog verticalDialog = new VerticalDialog(this);
  verticalDialog.setListener(new VerticalDialog.VerticalListener() {
   @Override
   public void onFirstClick() {
    PhotoPicker.takePhoto(AddFeaturedBookActivity.this, false);
   }

   @Override
   public void onSecondClick() {
    PhotoPicker.pickFromAlbum(AddFeaturedBookActivity.this, false);
   }
  });
  verticalDialog.showDoubleButton(getResources().getString(R.string.catch_photo),
    getResources().getString(R.string.from_album));
 }

 @Override
 public void onSubmitResult(BaseResult result) {
  // The confirmation dialog closes whatever the outcome. Only state 1 finishes the screen with
  // RESULT_OK; any other state just toasts the message and keeps the screen open.
  if (confirmDialog != null) {
   confirmDialog.dismiss();
  }
  if (result.getState() == 1) {
   ToastUtils.showLongToast(result.getMsg());
   Intent backIntent = new Intent();
   setResult(RESULT_OK, backIntent);
   finish();
  } else {
   ToastUtils.showLongToast(result.getMsg());
  }
 }

 @Override
 public void onDeleteResult(BaseResult result) {

 }

 @Override
 public void onUploadResult(BaseResult result, String msg) {
  // On state 1 the downloaded and compressed temp files are removed before finishing with
  // RESULT_OK. On failure the screen stays open with the selected photo, so confirm can be tapped
  // again.
  if (result.getState() == 1) {
   ToastUtils.showLongToast("上传成功");
   deleteLocalPhotos();
   Intent intent = new Intent();
   setResult(RESULT_OK, intent);
   finish();
  } else {
   ToastUtils.showLongToast(result.getMsg());
  }
 }

 @Override
 public void onReplyResult(BaseResult result) {

 }

 @Override
 public void onSendResult(BaseResult result) {
  // Same outcome handling as onSubmitResult, but without dismissing the dialog.
  if (result.getState() == 1) {
   ToastUtils.showLongToast(result.getMsg());
   Intent backIntent = new Intent();
   setResult(RESULT_OK, backIntent);
   finish();
  } else {
   ToastUtils.showLongToast(result.getMsg());
  }
 }

 @Override
 public void showQuestionPage(List<FeaturedQuestionTopicList> questionList, boolean clear, boolean hasMore, int totalCount) {

 }

 @Override
 public void showDetail(FeaturedDetailBean data, boolean b) {

 }

 @Override
 public void showFeatured(FeaturedBean featuredBean, String msg) {

 }

 @Override
 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
  super.onActivityResult(requestCode, resultCode, data);
  // Every successful result replaces photoPath and the preview, even in edit mode where it
  // supersedes the downloaded cover. Errors only show a short toast and leave the current picture.
  PhotoPicker.handleResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
   @Override
   public void onResult(String resultPath, int requestCode) {
    // camera results on newer Android versions need their path resolved
    if (requestCode == 1411 && com.luck.picture.lib.tools.SdkVersionUtils.isQ()) {
     photoPath = PhotoPathResolver.getRealPath(AddFeaturedBookActivity.this, resultPath);
    } else {
     photoPath = resultPath;
    }
    takeOnePhotoLayout.setPicture(photoPath);
   }

   @Override
   public void onError(String err) {
    ToastUtils.showShortToast(err);
   }
  });
 }

 @Override
 protected FeaturedPresenter createPresenter(@Nullable Bundle savedInstanceState) {
  return new FeaturedPresenter(new FeaturedModel(), this);
 }

 @Override
 public void onTopicsLoaded() {

 }

 @Override
 public void onBackPressed() {
  // Cleanup runs on back navigation (the back arrow or system back) and after a successful upload.
  // The other finish() calls skip it.
  deleteLocalPhotos();
  super.onBackPressed();
 }

 /**
  * Deletes each tracked file that still exists and ignores the boolean result. The list itself is
  * not cleared.
  */
 public void deleteLocalPhotos() {
  for (File filePath : photoFiles) {
   if (filePath.exists()) {
    filePath.delete();
   }
  }
 }
}
