/*
 * Edits the signed-in user's profile: avatar, nickname, gender and signature. initData reads the
 * username from preferences and asks UserPresenter for the user record, and showUserInfo either
 * fills the views or, when refresh is true, updates the locally stored user and finishes with the
 * login name. Tapping tv_right validates the fields and sends them with saveSetting. On success,
 * showUpdateResult and showSignatureResult reload the user. Avatars go from the picker dialog
 * through onActivityResult to Luban compression and then presenter.uploadAvatar. The gender,
 * picturePath and userName fields carry state between these steps.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.common.MyUserInfoBean;
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean;
import com.solnovik.exampletest.bean.friend.IsMember;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.bean.friend.UserBean;
import com.solnovik.exampletest.bean.mineinfo.MineInfo;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.callback.UserBeanCallback;
import com.solnovik.exampletest.dao2.UserRepo;
import com.solnovik.exampletest.permission.repository.UserRepository;
import com.solnovik.exampletest.ui.scancode.GenerateCodeActivity;
import com.solnovik.exampletest.ui.social.UserInfoContract;
import com.solnovik.exampletest.ui.friend.model.UserModel;
import com.solnovik.exampletest.ui.friend.presenter.UserPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.EditDialog;
import com.solnovik.exampletest.widget.dialog.GenderDialog;
import com.solnovik.exampletest.widget.dialog.VerticalDialog;
import com.solnovik.exampletest.widget.imageview.CircleImageView;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 编辑我的信息
 */
public class EditKbInfoActivity extends BaseActivity<UserPresenter> implements UserInfoContract.UserInfoView {

    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_kb_number)
    TextView tvKbNumber;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.fl_scan_code)
    FrameLayout fl_scan_code;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    public static final String TAG = "EditKbInfoActivity";

    /**
     * 0 means no gender chosen yet, and save is refused while it is 0; the tv_right handler may
     * also set 3 when the label is neither of the two values.
     */
    private int gender;//1 男 2 女
    /**
     * Written in onActivityResult immediately before compressAndUploadAvatar reads it.
     */
    private String picturePath;
    private UserRepository userInfoPresenter;
    /**
     * Set from the "username" preference in initData. It is the im_name_ in loadUserInfo, part of
     * the QR text, and the id and login name written in the refresh path of showUserInfo.
     */
    private String userName;
    private UserBeanCallback userInfoCallback;


    /**
     * Sets both the label and the gender field. The label matters because the tv_right handler
     * derives gender again from the label text.
     */
    private void showGenderDialog() {
        GenderDialog dialog = new GenderDialog(this);
        dialog.setListener(new GenderDialog.GenderListener() {
            @Override
            public void onGenderSelected(boolean isMale) {
                if (isMale) {
                    tvGender.setText("男");
                    gender = 1;
                } else {
                    tvGender.setText("女");
                    gender = 2;
                }
            }
        });
        dialog.show();
    }

    /**
     * A null context is ignored and no activity starts.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent starter = new Intent(context, EditKbInfoActivity.class);
            context.startActivity(starter);
        }
    }

    /**
     * As start, with the MineInfo added under the "mMineInfo" extra.
     */
    public static void startWithInfo(Context context, MineInfo mMineInfo) {
        if (context != null) {
            Intent starter = new Intent(context, EditKbInfoActivity.class);
            starter.putExtra("mMineInfo", mMineInfo);
            context.startActivity(starter);
        }
    }

    /**
     * The exact title "设置昵称" sends the entered text to the nickname view, and any other title
     * sends it to the signature view. Nothing reaches the server until tv_right is tapped.
     */
    private void showEditDialog(String title, String content) {
        EditDialog dialog = new EditDialog(this);
        dialog.setListener(new EditDialog.EditDialogListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(String content) {
                if (title.equals("设置昵称")) {
                    tvNickName.setText(content);
                } else {
                    tvSignature.setText(content);
                }

                dialog.dismiss();
            }
        });
        dialog.showContent(title, content, "0", getResources().getString(R.string.confirm));
    }


    /**
     * Compresses the file at picturePath into PhotoConfig's compress directory and uploads the
     * result. With ignoreBy(100), files under about 100 KB are not compressed.
     */
    private void compressAndUploadAvatar() {
        Luban.with(this)
                .load(picturePath)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getCompressDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and paths ending in ".gif" (in any letter case) fail the
                        // filter and are not compressed.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        presenter.uploadAvatar(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                        // Hides the loading started in onStart before showing the failure toast,
                        // so the indicator does not stay on screen.
                        hideLoading();
                        ToastUtils.showLongToast("图片压缩失败");
                    }

                    @Override
                    public void onStart() {
                        showLoading();
                    }
                }).launch();
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        ToastUtils.showLongToast(message);
    }

    /**
     * Always toasts the server message. Only state 1 triggers a reload for the "username"
     * preference, with both loadMyUser flags true; any other state leaves the screen open.
     */
    @Override
    public void showUpdateResult(BaseResult netResult) {
        ToastUtils.showLongToast(netResult.getMsg());
        if (netResult.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("im_name_", PrefsHelper.getDefaultInstance().getString("username"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.loadMyUser(ApiConstants.QUERY_IM_USER, jsonObject.toString(), true, true);
        }
    }

    /**
     * On state 1 this reloads without a toast, with the last loadMyUser flag false. On any other
     * state it toasts and finishes with RESULT_OK and an empty intent.
     */
    @Override
    public void showSignatureResult(BaseResult netResult) {
        if (netResult.getState() == 1) {
            //刷新数据
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("im_name_", PrefsHelper.getDefaultInstance().getString("username"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.loadMyUser(ApiConstants.QUERY_IM_USER, jsonObject.toString(), true, false);

        } else {
            ToastUtils.showLongToast(netResult.getMsg());
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void showMyUserInfo(MyUserInfoBean myUserInfoBean) {
    }

    /**
     * Caches the picture URL and display name in preferences before the state is checked; the
     * display name falls back to the login name when the nickname is empty. With refresh false the
     * views are filled. With refresh true the local record is updated and the activity finishes.
     * State 0 with the message "没有该环信用户" instead asks the presenter to register the user.
     */
    @Override
    public void showUserInfo(MyUserBean userBean, boolean refresh) {
        PrefsHelper.getDefaultInstance().putString("user_image_url", userBean.getData().getPicture());
        PrefsHelper.getDefaultInstance().putString("user_nick", !TextUtils.isEmpty(userBean.getData().getNickname()) ? userBean.getData().getNickname() : userBean.getData().getLogin_name_());
        if (userBean.getState() == 1) {
            if (!refresh) {
                // An empty ColorDrawable is the placeholder, ic_user is shown when loading fails,
                // and animation is turned off.
                Glide.with(this).load(userBean.getData().getPicture()).apply(new RequestOptions().placeholder(new ColorDrawable()).error(R.mipmap.ic_user).dontAnimate()).into(ivIcon);
                tvNickName.setText(!TextUtils.isEmpty(userBean.getData().getNickname()) ? userBean.getData().getNickname() : userBean.getData().getLogin_name_());
                tvSignature.setText(userBean.getData().getSignature_());
                // A sex_ value other than 1 or 2 leaves both the label and the gender field
                // unchanged.
                if (userBean.getData().getSex_() == 1) {
                    tvGender.setText("男");
                    gender = 1;
                } else if (userBean.getData().getSex_() == 2) {
                    tvGender.setText("女");
                    gender = 2;
                }
            } else if (refresh) {
                AppExecutors executors = new AppExecutors();
                // Kept in userInfoPresenter so saveUser in the callback below uses the same
                // repository.
                userInfoPresenter = UserRepository.getInstance(executors, UserRepo.getInstance());
                userInfoPresenter.queryUser(userName, new UserBeanCallback() {
                    @Override
                    public void onUserLoaded(UserBean user) {
                        // With no local record nothing is saved, but the result is still set and
                        // the activity still finishes.
                        if (user != null) {
                            user.setId_(userName);
                            user.setLogin_name_(userName);
                            user.setNickname(userBean.getData().getNickname());
                            user.setUser_avatar(userBean.getData().getPicture());
                            user.setSignature_(userBean.getData().getSignature_());
                            userInfoPresenter.saveUser(user);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("loginname", userName);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onUsersLoaded(List<UserBean> users) {

                    }

                    @Override
                    public void onStart() {

                    }
                });
            }
        } else if (userBean.getState() == 0 && userBean.getMsg().equals("没有该环信用户")) {
            presenter.sendUserAction(ApiConstants.REGISTER_IM_USER, "{}");
        }
    }

    /**
     * Starts a fresh load with both loadMyUser flags false, the same request that initData makes.
     */
    @Override
    public void hideLoading2() {
        loadUserInfo();
    }

    @Override
    protected UserPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new UserPresenter(new UserModel(), this);
    }

    public void pickImageFromAlbum() {
        Intent picture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Uses request code 2 for the album pick.
        startActivityForResult(picture, 2);// 然后执行onActivityResult
    }

    /**
     * For example, userName "abc" produces the body {"im_name_":"abc"}. The user is loaded with
     * both flags false, unlike the reloads after a save.
     */
    public void loadUserInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("im_name_", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadMyUser(ApiConstants.QUERY_IM_USER, jsonObject.toString(), false, false);
    }

    /**
     * The first button takes a photo and the second picks from the album. Both prepare PhotoConfig
     * and request read-storage permission first; taking a photo also requests the camera.
     */
    public void showAvatarPicker() {
        VerticalDialog verticalDialog = new VerticalDialog(this);
        verticalDialog.setListener(new VerticalDialog.VerticalListener() {
            @Override
            public void onFirstClick() {
                PhotoConfig.prepare(EditKbInfoActivity.this);
                RxPermissions rxPermissions = new RxPermissions(EditKbInfoActivity.this);
                // RxPermissions emits true only when both permissions are granted; on denial
                // nothing happens and no message is shown.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe((Boolean granted) ->{
                    if (granted) {
                        PhotoPicker.takePhoto(EditKbInfoActivity.this, false);
                    }
                });
            }

            @Override
            public void onSecondClick() {
                PhotoConfig.prepare(EditKbInfoActivity.this);
                RxPermissions rxPermissions = new RxPermissions(EditKbInfoActivity.this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe((Boolean granted) ->{
                    if (granted) {
                        PhotoPicker.pickFromAlbum(EditKbInfoActivity.this, false);
                    }
                });
            }
        });
        // The first button label comes from catch_photo and the second from from_album, matching
        // onFirstClick and onSecondClick.
        verticalDialog.showDoubleButton(getResources().getString(R.string.catch_photo), getResources().getString(R.string.from_album));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onResult(String path, int sourceType) {
                String realPath = path;
                // Only for source type 1411, and only when SdkVersionUtils.checkedAndroid_Q() is true, the path is resolved
                // to a real path first.
                if (sourceType == 1411 && SdkVersionUtils.checkedAndroid_Q()) {
                    realPath = PhotoPathResolver.getRealPath(EditKbInfoActivity.this, path);
                }
                picturePath = realPath;
                Glide.with(EditKbInfoActivity.this).load(picturePath).into(ivIcon);
                compressAndUploadAvatar();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_icon, R.id.fl_nick_name, R.id.fl_kb_number, R.id.fl_gender, R.id.ll_signature, R.id.fl_grade, R.id.tv_right,
            R.id.fl_scan_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.fl_gender:
                showGenderDialog();
                break;
            case R.id.iv_icon:
                showAvatarPicker();
                break;
            case R.id.ll_signature:
                showEditDialog("设置签名", "给自己写个签名吧");
                break;
            case R.id.fl_nick_name:
                showEditDialog("设置昵称", "给自己取个昵称吧");
                break;
            case R.id.fl_scan_code:
                // The QR text joins the cached nickname, the username and the user id with "++".
                // For example, "Tom", "abc" and "42" become "Tom++abc++42".
                GenerateCodeActivity.start(this, PrefsHelper.getDefaultInstance().getString("user_nick") + "++" + userName + "++" + PrefsHelper.getDefaultInstance().getString("user_id"), true);
                break;
            case R.id.tv_right:
                // Checks run in order: nickname, then gender, then signature. The first one to
                // fail shows a toast and stops the save.
                if (TextUtils.isEmpty(tvNickName.getText().toString())) {
                    ToastUtils.showLongToast("请输入昵称");
                    return;
                }
                if (gender == 0) {
                    ToastUtils.showLongToast("请选择性别");
                    return;
                }
                // Gender is read again from the label: "男" gives 1, "女" gives 2, and any other
                // text gives 3.
                if (tvGender.getText().toString().equals("男")) {
                    gender = 1;
                } else if (tvGender.getText().toString().equals("女")) {
                    gender = 2;
                } else {
                    gender=3;
                }
                if (TextUtils.isEmpty(tvSignature.getText().toString())) {
                    ToastUtils.showLongToast("请输入个性签名");
                    return;
                }
                // For example, this builds {"name_":"Tom","signature_":"hi","sex_":"1"}; sex_ is
                // sent as a string.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name_", tvNickName.getText().toString());
                    jsonObject.put("signature_", tvSignature.getText().toString());
                    jsonObject.put("sex_", gender+"");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.saveSetting(ApiConstants.UPDATE_USER_INFO, jsonObject.toString());
                break;
        }
    }

    @Override
    protected void initData() {
        // The username from preferences is shown in tv_kb_number and must be set before
        // loadUserInfo, which sends it.
        userName = PrefsHelper.getDefaultInstance().getString("username");
        tvKbNumber.setText(userName);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        loadUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_kb_info;
    }

    /**
     * This screen does nothing for showLoading2, showStatistics or showMemberStatus.
     */
    @Override
    public void showLoading2() {

    }

    @Override
    public void showStatistics(QuestionStatisticsBean bean) {

    }

    @Override
    public void showMemberStatus(IsMember bean) {

    }
}
