/*
 * Shows and edits the user's own profile: nickname, signature, gender, phone and avatar. The
 * activity registers one UserPresenter under the key "user" and asks it for the profile in
 * initViews. The fields are filled from showMyUserInfo, which also stores the avatar address and
 * nickname in the default PrefsHelper. Edits stay in the views until the "完成" button builds an
 * UpdateUserInfoParam from them; the presenter's success callback then closes the page with
 * RESULT_OK. A new avatar is picked through PhotoPicker, previewed, compressed with Luban and
 * uploaded. The reload that follows sets avatarOnlyReload, so only the avatar is refreshed and
 * unsaved text edits survive.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.MyUserInfoBean;
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean;
import com.solnovik.exampletest.bean.friend.IsMember;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.bean.postparam.UpdateUserInfoParam;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.permission.repository.UserRepository;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.ui.social.UserInfoContract;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidgetHelper;
import com.solnovik.exampletest.ui.friend.model.UserModel;
import com.solnovik.exampletest.ui.friend.presenter.UserPresenter;
import com.solnovik.exampletest.ui.login.activity.StatusFirstActivity;
import com.solnovik.exampletest.ui.mall.activtity.DeliveryAddressManagerActivity;
import com.solnovik.exampletest.ui.scancode.GenerateCodeActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.EditDialog;
import com.solnovik.exampletest.widget.dialog.GenderDialog;
import com.solnovik.exampletest.widget.dialog.VerticalDialog;
import com.solnovik.exampletest.widget.imageview.CircleImageView;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人信息页面(自己的个人信息)
 */
public class UserInfoActivity extends MvpActivity implements UserInfoContract.UserInfoView {

    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.tv_kb_number)
    TextView tvKbNumber;

    @BindView(R.id.rv_kb_friends)
    RecyclerView rvKbFriends;
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;

    @BindView(R.id.widget_comment)
    CommentBox1 commentBox;

    @BindView(R.id.tv_nick_name)
    TextView tvNickName;

    @BindView(R.id.tv_change_phone)
    TextView tv_change_phone;

    @BindView(R.id.tv_signature)
    TextView tvSignature;

    @BindView(R.id.tv_gender)
    TextView tvGender;

    @BindView(R.id.tv_share)
    TextView tv_share;

    @BindView(R.id.tv_delivery_address_management)
    TextView tv_delivery_address_management;

    @BindView(R.id.tv_exam_info_change)
    TextView tv_exam_info_change;

    @BindView(R.id.fl_nick_name)
    FrameLayout fl_nick_name;

    @BindView(R.id.fl_phone_code)
    FrameLayout fl_phone_code;

    @BindView(R.id.fl_gender)
    FrameLayout fl_gender;

    private CommentWidgetHelper commentHelper;
    private UserRepository userRepository;
    private String username;
    /**
     * Gender code sent on save: 1 for male, 2 for female, 3 for anything else. It is recomputed
     * from tvGender's text when the user saves.
     */
    private int gender = 3;//性别
    /**
     * Set just before the reload that follows an avatar upload, and cleared by the next
     * showMyUserInfo, which then skips refilling the text fields.
     */
    private boolean avatarOnlyReload;
    public static final String USER_INFO_ACTIVITY_TAG = "UserInfoActivity";
    public static final String TEST_CIRCLE_FRAGMENT_TAG = "TestCircleFragment";

    /**
     * Does nothing for a null context. The username extra is read back in initViews and later goes
     * into the QR card text.
     */
    public static void start(Context context, String userId, String username){
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("user_id",userId);
        intent.putExtra("username",username);
        context.startActivity(intent);
    }

    /**
     * Path of the chosen avatar. It is set in onActivityResult and read by compressAndUpload.
     */
    private String photoPath;

    private static final String USER_PRESENTER_KEY = "user";
    /**
     * Holds a single entry, the UserPresenter under USER_PRESENTER_KEY.
     */
    private HashMap<String, BasePresenter> presenterMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenterMap = new HashMap<>();
        presenterMap.put(USER_PRESENTER_KEY, new UserPresenter(new UserModel(), this));
        return presenterMap;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The single-presenter hook returns null, because this activity's presenter is supplied
        // through createPresenters.
        return null;
    }

    @Override
    protected void initViews() {
        username = getIntent().getStringExtra("username");
        // The toolbar's share text is reused as the save button, labelled "完成"; its clicks reach
        // the tv_share case.
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setText("完成");
        //加载个人信息
        UserPresenter userInfoPresenter = (UserPresenter) getPresenter(USER_PRESENTER_KEY);//获取用户个人信息
        // The cast relies on createPresenters having stored a UserPresenter under this key.
        userInfoPresenter.loadUserInfo(true);
        // The helper is created only once, even if initViews runs again.
        if (null == commentHelper) {
            commentHelper = new CommentWidgetHelper(this);
        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("个人信息");
    }

    /**
     * The presenter's callback for a saved profile.
     */
    @Override
    public void showLoading2() {
        onUpdateUserInfoSuccess();
    }

    /**
     * The presenter's callback for an uploaded avatar: the profile is loaded again, so the stored
     * avatar address follows the new one.
     */
    @Override
    public void hideLoading2() {
        avatarOnlyReload = true;
        ((UserPresenter) getPresenter(USER_PRESENTER_KEY)).loadUserInfo(false);
    }


    /**
     * These ids must exist in activity_userinfo. fl_signature and fl_scan_code are bound here only
     * for clicks and have no field.
     */
    @OnClick({R.id.iv_icon
            , R.id.fl_nick_name, R.id.tv_exam_info_change, R.id.fl_phone_code
            , R.id.fl_signature, R.id.fl_gender, R.id.tv_share, R.id.tv_delivery_address_management
            , R.id.fl_scan_code})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_delivery_address_management://管理收货地址
                DeliveryAddressManagerActivity.start(this);
                break;
            case R.id.iv_icon:// 选择头像
                showAvatarDialog();
                break;
            case R.id.fl_scan_code:// 名片二维码
                // The card text joins the stored nickname, the username extra and the stored user
                // id with "++". For example, nick "A", username "u1" and id "42" give "A++u1++42".
                // A username extra missing from the intent becomes the text "null".
                String qrCode = PrefsHelper.getDefaultInstance().getString("user_nick")
                        + "++" + username
                        + "++" + PrefsHelper.getDefaultInstance().getString("user_id");
                GenerateCodeActivity.start(this, qrCode, true);
                break;
            case R.id.fl_nick_name:// 设置昵称
                Intent intent = new Intent(this, EditInfoActivity.class);
                // Type 0 asks EditInfoActivity for a nickname. The callback applies the result
                // only if it comes back with RESULT_OK and echoes type 0, so a cancel leaves the
                // field unchanged.
                intent.putExtra("type", 0);
                ActivityResultHelper helper = new ActivityResultHelper(this);
                helper.launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == RESULT_OK) {
                            // data is read without a null check, so an OK result must carry an
                            // intent.
                            int type = data.getIntExtra("type", 0);
                            if (type == 0) {
                                String nickName = data.getStringExtra("text");
                                tvNickName.setText(nickName);
                            }
                        }
                    }
                });
                break;
            case R.id.tv_exam_info_change:
                StatusFirstActivity.start(this, true);
                break;
            case R.id.fl_phone_code://设置手机号
                showEditDialog("更改手机号", "更改手机号联系方式");
                break;

            case R.id.fl_signature:
                Intent intent2 = new Intent(this, EditInfoActivity.class);
                // Type 1 selects the signature. A result that echoes any type other than 1 is
                // ignored.
                intent2.putExtra("type", 1);
                ActivityResultHelper helper2 = new ActivityResultHelper(this);
                helper2.launchForResult(intent2, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == RESULT_OK) {
                            int type = data.getIntExtra("type", 0);
                            if (type == 1) {
                                String signature = data.getStringExtra("text");
                                tvSignature.setText(signature);
                            }
                        }
                    }
                });
                break;
            case R.id.fl_gender://选择性别
                showGenderDialog();
                break;

            case R.id.tv_share://完成
                // An empty nickname blocks the save with a toast; the signature may be empty.
                if (TextUtils.isEmpty(tvNickName.getText().toString())) {
                    ToastUtils.showLongToast("请输入昵称");
                    break;
                }

                // Gender is derived from the visible text rather than the field. For example, "男"
                // gives 1 and "未设置" gives 3.
                if (tvGender.getText().toString().equals("男")) {
                    gender = 1;
                } else if (tvGender.getText().toString().equals("女")) {
                    gender = 2;
                } else {
                    gender = 3;
                }
                // The phone number entered in the dialog is not part of this parameter; only
                // nickname, signature and gender are sent.
                UpdateUserInfoParam param = new UpdateUserInfoParam(tvNickName.getText().toString(), tvSignature.getText().toString(), gender);
                UserPresenter userPresenter = (UserPresenter) getPresenter(USER_PRESENTER_KEY);
                // On success the presenter calls showLoading2, which leads to
                // onUpdateUserInfoSuccess.
                userPresenter.updateUserInfo(param);
                break;
        }
    }


    /**
     * Offers the camera or the album, both called with false as the second argument. The picked
     * photo comes back through onActivityResult and PhotoPicker.handleActivityResult.
     */
    public void showAvatarDialog() {
        VerticalDialog verticalDialog = new VerticalDialog(this);
        verticalDialog.setListener(new VerticalDialog.VerticalListener() {
            @Override
            public void onFirstClick() {
                PhotoPicker.takeCamera(UserInfoActivity.this, false);
            }

            @Override
            public void onSecondClick() {
                PhotoPicker.pickAlbum(UserInfoActivity.this, false);
            }
        });
        verticalDialog.showDoubleButton(getResources().getString(R.string.catch_photo), getResources().getString(R.string.from_album));
    }


    /**
     * A selection updates the label and the gender field together; the label is what the save step
     * reads.
     */
    private void showGenderDialog() {
        GenderDialog genderDialog = new GenderDialog(UserInfoActivity.this);
        genderDialog.setListener(new GenderDialog.GenderListener() {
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
        genderDialog.show();
    }

    /**
     * The only caller is the phone entry, with the title "更改手机号". That title matches neither of
     * the first two branches, so onRightClick always takes the last branch in that case.
     */
    private void showEditDialog(String title, String content) {
        EditDialog editDialog = new EditDialog(UserInfoActivity.this);
        editDialog.setListener(new EditDialog.EditDialogListener() {
            @Override
            public void onLeftClick() {
                editDialog.dismiss();
            }

            @Override
            public void onRightClick(String result) {
                // Titles are compared as exact strings. Only the two titles checked here skip
                // phone-number validation.
                if (title.equals("设置昵称")) {
                    tvNickName.setText(result);
                    editDialog.dismiss();
                } else if (title.equals("设置签名")) {
                    tvSignature.setText(result);
                    editDialog.dismiss();
                } else {
                    // A valid number fills tv_change_phone and closes the dialog. Anything else
                    // shows a toast and keeps the dialog open for another try.
                    if (StringUtils.isPhoneNumber(result)) {
                        tv_change_phone.setText(result);
                        editDialog.dismiss();
                    } else {
                        ToastUtils.showLongToast("手机号格式不正确");
                    }
                }
            }
        });
        editDialog.showContent(title, content, "0", getResources().getString(R.string.confirm));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result of every request is handed to PhotoPicker.handleActivityResult together with
        // the callback below.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onPhotoSelected(String oriPath, int sourceType) {
                // For source type 1411, when SdkVersionUtils.checkedAndroid_Q() is true, the path
                // is first passed through PhotoPathResolver. Otherwise the returned path is used
                // as is.
                if (sourceType == 1411 && SdkVersionUtils.checkedAndroid_Q()) {
                    photoPath = PhotoPathResolver.resolvePath(UserInfoActivity.this, oriPath);
                } else {
                    photoPath = oriPath;
                }
                // The local photo is previewed before the upload. If compression fails, the stored
                // avatar is loaded back in its place.
                Glide.with(UserInfoActivity.this)
                        .load(photoPath)
                        .into(ivIcon);
                // photoPath must be set before this call, because compressAndUpload reads it.
                compressAndUpload();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }

    @Override
    public void showUserInfo(MyUserBean user, boolean preload) {

    }

    @Override
    public void showUpdateResult(BaseResult result) {

    }

    @Override
    public void showMyUserInfo(MyUserInfoBean user) {
        //set sp的用户头像,昵称
        PrefsHelper.getDefaultInstance().putString("user_image_url", user.getAvatar());
        PrefsHelper.getDefaultInstance().putString("user_nick", user.getName());
        //用户头像
        Glide.with(UserInfoActivity.this)
                .load(user.getAvatar())
                .apply(new RequestOptions().placeholder(new ColorDrawable()).error(R.mipmap.ic_user).dontAnimate())
                .into(ivIcon);
        // After an upload only the avatar and the stored values are refreshed. Returning here
        // keeps unsaved nickname, signature and gender edits in the views.
        if (avatarOnlyReload) {
            avatarOnlyReload = false;
            return;
        }
        tvNickName.setText(user.getName());
        tvSignature.setText(user.getSignature());
        //男1，女2
        if (user.getSex() == 1) {
            tvGender.setText("男");
            gender = 1;
        } else if (user.getSex() == 2) {
            tvGender.setText("女");
            gender = 2;
        } else {
            // Any code other than 1 or 2 shows "未设置" and leaves the gender field as it was.
            tvGender.setText("未设置");
        }

    }

    @Override
    public void showMemberStatus(IsMember isMember) {

    }

    @Override
    public void showSignatureResult(BaseResult baseResult) {

    }

    public void onUpdateUserInfoSuccess() {
        // Reports success to the calling screen before this page closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showStatistics(QuestionStatisticsBean bean) {

    }

    /**
     * Compresses the image at photoPath into PhotoConfig's compress directory and uploads the
     * compressed file. Loading is shown when compression starts.
     */
    private void compressAndUpload() {
        Luban.with(this)
                .load(photoPath)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getCompressDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for empty paths and for GIFs, matched case-insensitively;
                        // for example, "a.GIF" gives false.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        UserPresenter userPresenter = (UserPresenter) getPresenter(USER_PRESENTER_KEY);
                        // The compressed file is what gets uploaded, not photoPath.
                        userPresenter.uploadAvatar(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure is logged and reported, no upload is attempted,
                        // and the preview goes back to the stored avatar.
                        LogUtils.logDebugTagged("error", e.getMessage());
                        hideLoading();
                        ToastUtils.showShortToast("头像处理失败");
                        Glide.with(UserInfoActivity.this)
                                .load(PrefsHelper.getDefaultInstance().getString("user_image_url"))
                                .apply(new RequestOptions().placeholder(new ColorDrawable()).error(R.mipmap.ic_user).dontAnimate())
                                .into(ivIcon);
                    }
                }).launch();
    }
}
