/*
 * Lets the user type a room number into a separated code field and, once the code is complete,
 * asks the presenter whether that room already has a chat group. Depending on the RoomExist
 * answer, it either creates a public open-join group through the Hyphenate SDK or joins the
 * existing group by its id. It then sends the room number and group id to the server through
 * uploadGroupInfo. The fields roomNumber and groupId carry state between these asynchronous steps.
 * When onRoomBeanLoaded sees state 1, the activity opens the group chat and finishes.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.friend.RoomBean;
import com.solnovik.exampletest.bean.friend.RoomExist;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.friend.activity.face_group.contract.FaceGroupContract;
import com.solnovik.exampletest.ui.friend.activity.face_group.model.FaceGroupModel;
import com.solnovik.exampletest.ui.friend.activity.face_group.presenter.FaceGroupPresenter;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ChatActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.widget.textview.edittext.SeparatedEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceGroupUpdateActivity extends BaseActivity<FaceGroupPresenter> implements FaceGroupContract.FaceGroupView {


    @BindView(R.id.edit_hollow)
    SeparatedEditText edit_hollow;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Set in onTextCompleted when the code is complete, and read later by uploadGroupInfo, so it
     * must be filled before any upload.
     */
    private String roomNumber;
    /**
     * Hyphenate group id, taken from the newly created group or from the server's room record; it
     * is uploaded with the room number and passed to the chat screen as userId.
     */
    private String groupId;
    private StringBuilder textBuffer = new StringBuilder();

    @Override
    protected void initView() {
        initToolbar(toolbar);
        toolbar_title.setText("面对面建群");

        // Requesting focus and forcing the soft input to always be visible makes the keyboard
        // appear on entry, so the room number can be typed at once.
        edit_hollow.requestFocus();
        edit_hollow.setFocusableInTouchMode(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        edit_hollow.setTextChangedListener(new SeparatedEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence changeText) {
                LogUtils.d("aaaaaaaa", changeText.toString());
            }

            @Override
            public void onTextCompleted(CharSequence text) {
                // 查询该房间号是否已有群
                roomNumber = text.toString();
                // The request body has a single key, for example {"room_number_":"1234"} when the
                // user completes 1234.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("room_number_", text.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The lookup is asynchronous; its answer is handled in onRoomExistLoaded, the view
                // callback for a RoomExist result.
                presenter.checkRoomExist(ApiConstants.ROOM_EXIST, jsonObject.toString());
            }
        });
    }

    @Override
    protected FaceGroupPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new FaceGroupPresenter(new FaceGroupModel(),this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_group_update;
    }

    public static void start(Context context) {
        // A null context silently does nothing instead of throwing.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, FaceGroupUpdateActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onResultLoaded(BaseResult baseResult) {

    }

    @Override
    public void onRoomBeanLoaded(RoomBean roomBean) {
        // Only state 1 can lead to the chat screen; any other state shows the server's message as
        // a toast.
        if (roomBean.getState() == 1) {
            if (roomBean.getData().get(0) != null) {
                // Opens ChatActivity in group mode (chatType 2) on groupId, then finishes so that
                // Back does not return to the room-number screen.
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("chatType", 2);
                intent.putExtra("userId", groupId);
                startActivityForResult(intent, 0);
                finish();
            }
        } else {
            ToastUtils.showToast(roomBean.getMsg());
        }
    }

    @Override
    public void onRoomExistLoaded(RoomExist roomExist) {
        // With state 1, room_number_is decides the branch: 0 creates a group, 1 joins an existing
        // one, and any other value does nothing.
        if (roomExist.getState() == 1) {
            // 不存在，建群
            if (roomExist.getData().getRoom_number_is() == 0) {
                String reason;
                EMGroupOptions option = new EMGroupOptions();
                // The group is capped at 500 members, and invitees join without having to confirm.
                option.maxUsers = 500;
                option.inviteNeedConfirm = false;
                String groupName = "公开群";
                reason = "申请加入群：";
                // For a current user u1, the reason becomes u1 followed by the fixed request text
                // and the group name.
                reason = EMClient.getInstance().getCurrentUser() + reason + groupName;
                option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;// 创建公开群，此种群是可以被搜索的
                String[] members;
                List<String> memberList = new ArrayList<>();
                // memberList is always empty here, so members is a zero-length array and nobody is
                // invited at creation.
                members = new String[memberList.size()];
                memberList.toArray(members);

                String finalReason = reason;
                EMClient.getInstance().groupManager().asyncCreateGroup(groupName, "公开群", members, finalReason, option, new EMValueCallBack<EMGroup>() {

                    @Override
                    public void onSuccess(EMGroup value) {
                        // 建群成功，要更新界面，所以要放到主线程
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // groupId must be set before uploadGroupInfo, because the upload
                                // reads this field.
                                groupId = value.getGroupId();
                                uploadGroupInfo();
                                hideLoading();
                            }
                        });
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // The SDK error code and message are not shown; the user only sees
                                // a fixed string resource.
                                String st2 = getResources().getString(R.string.Failed_to_create_groups);
                                Toast.makeText(FaceGroupUpdateActivity.this, st2, Toast.LENGTH_SHORT).show();
                                hideLoading();
                            }
                        });
                    }
                });
            }
            // 存在群，获得群id，调进群的方法
            else if (roomExist.getData().getRoom_number_is() == 1) {
                // For an existing room, the server supplies the Hyphenate group id in huanxin_id_,
                // and that id is what gets joined.
                groupId = roomExist.getData().getHuanxin_id_();
                EMClient.getInstance().groupManager().asyncJoinGroup(groupId, new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                hideLoading();
                                // After a successful join, the same room number and group id are
                                // uploaded, as they are in the creation path.
                                uploadGroupInfo();
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }

                    @Override
                    public void onError(int code, String message) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // Here the SDK's own error message is shown directly.
                                Toast.makeText(FaceGroupUpdateActivity.this, message, Toast.LENGTH_SHORT).show();
                                hideLoading();
                            }
                        });
                    }
                });
            }
        } else {
            ToastUtils.showToast(roomExist.getMsg());
        }
    }

    //上传群信息
    public void uploadGroupInfo() {
        // Builds {"room_number_": roomNumber, "huanxin_id_": groupId}; the chat screen is opened
        // later, in onRoomBeanLoaded.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("room_number_", roomNumber);
            jsonObject.put("huanxin_id_", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.uploadRoom(ApiConstants.ROOM_UPLOAD, jsonObject.toString());
    }

    @Override
    public void onBackPressed() {
        // The window forces the keyboard visible, so it is hidden first, and then normal Back
        // handling runs.
        if (KeyboardUtils.isKeyboardShowing(this)) {
            KeyboardUtils.hideActivitySoftInput(this);
        }
        super.onBackPressed();
    }
}
