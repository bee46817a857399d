/*
 * Lets the user key in a room number on an on-screen keypad, checks that number with the server,
 * then creates or joins a chat group through EMClient before the user can register the room and
 * open its chat. Keypad presses build up inputBuffer, which is mirrored into edit_hollow. When the
 * entry is completed, presenter.checkRoomExist runs, and its RoomExist answer drives
 * onRoomExistLoaded. That method either creates a new public group or joins the group the server
 * names, working off the UI thread and returning to it through runOnUiThread. groupId and the
 * enabled state of tv_add_group are shared between these steps: the add button works only once a
 * group id is known, and its upload answer opens ChatActivity in onRoomBeanLoaded.
 */
package com.solnovik.exampletest.ui.friend.activity.face_group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.solnovik.exampletest.widget.IntegerLayout;
import com.solnovik.exampletest.widget.textview.edittext.SeparatedEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceGroupActivity extends BaseActivity<FaceGroupPresenter> implements FaceGroupContract.FaceGroupView{
    @BindView(R.id.edit_hollow)
    SeparatedEditText edit_hollow;
    @BindView(R.id.il_input)
    IntegerLayout ilInput;
    @BindView(R.id.tv_add_group)
    TextView tv_add_group;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * 输入缓存
     */
    private StringBuilder inputBuffer = new StringBuilder();
    /**
     * Set from the last completed entry, so the add click sends the same number that was checked.
     */
    private String roomNumber;
    /**
     * Null until a group is created or a server-supplied id is taken in onRoomExistLoaded; the add
     * click refuses to upload while it is null.
     */
    private String groupId;
    @Override
    protected void initView() {
        initToolbar(toolbar);
        // The add button starts disabled and is enabled only after a group create or join
        // succeeds.
        tv_add_group.setEnabled(false);
        edit_hollow.requestFocus();
        edit_hollow.setTextChangedListener(new SeparatedEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence changeText) {
                LogUtils.d("aaaaaaaa",changeText.toString());
            }

            @Override
            public void onTextCompleted(CharSequence text) {
                // A new entry clears the previous group and disables the button, so a stale group
                // id can't be uploaded with a new room number; only onRoomExistLoaded sets groupId
                // again.
                groupId=null;
                tv_add_group.setEnabled(false);
                roomNumber=text.toString();
                JSONObject jsonObject=new JSONObject();
                try {
                    // The request body carries just the room number, for example
                    // {"room_number_":"123456"} when the user keyed 123456.
                    jsonObject.put("room_number_",text.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.checkRoomExist(ApiConstants.CHECK_ROOM_NUMBER,jsonObject.toString());
            }
        });
        ilInput.setCalculatorListener(new IntegerLayout.CalculatorListener() {

            @Override
            public void onInput(String value) {
                // Each key press appends its digit to the buffer, and the whole buffer is written
                // back to the view, so the view always shows exactly the buffer's contents.
                inputBuffer.append(value);
                edit_hollow.setText(inputBuffer);
            }

            @Override
            public void onGoBack() {
                // Backspace on an empty buffer does nothing; otherwise it removes one trailing
                // character, so "1234" becomes "123".
                if (inputBuffer.length() > 0) {
                    inputBuffer.delete(inputBuffer.length() - 1, inputBuffer.length());
                    edit_hollow.setText(inputBuffer);
                }
            }
        });
    }

    @Override
    protected FaceGroupPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter is given a new model and this activity as the view it reports back to.
        return new FaceGroupPresenter(new FaceGroupModel(),this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_group;
    }

    public static void startFaceGroupActivity(Context context){
        // A null context is ignored and no activity is started.
        if(context==null)return;
        Intent intent=new Intent(context,FaceGroupActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_add_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_group:
                // The upload needs both the checked room number and the group id, sent as
                // room_number_ and huanxin_id_.
                if(groupId!=null){
                    JSONObject jsonObject=new JSONObject();
                    try {
                        jsonObject.put("room_number_",roomNumber);
                        jsonObject.put("huanxin_id_",groupId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.uploadRoom(ApiConstants.ADD_FACE_GROUP,jsonObject.toString());
                }else {
                    ToastUtils.showText("群组id不能为空");
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onResultLoaded(BaseResult baseResult) {

    }

    @Override
    public void onRoomBeanLoaded(RoomBean roomBean) {
        // Only a state of 1 with a non-null first data entry opens the chat; any other state shows
        // the server message instead.
        if(roomBean.getState()==1){
            if(roomBean.getData().get(0)!=null){
                Intent intent = new Intent(this, ChatActivity.class);
                // it's group chat
                intent.putExtra("chatType", 2);
                intent.putExtra("userId", groupId);
                startActivityForResult(intent, 0);
                finish();
            }
        }else {
            ToastUtils.showText(roomBean.getMsg());
        }
    }

    @Override
    public void onRoomExistLoaded(RoomExist roomExist) {
        if(roomExist.getState()==1){
            // A room_number_is of 0 leads to creating a new group and 1 to joining the group the
            // server returns; any other value does nothing.
            if(roomExist.getData().getRoom_number_is()==0){
                EMGroupOptions option=new EMGroupOptions();
                // The group is public and open to join, capped at 200 members, and invitations
                // need no confirmation.
                option.maxUsers=200;
                option.inviteNeedConfirm=false;
                String groupName="公开群";
                String desc="公开群";
                String reason="申请加入群：";
                // The reason is the current user name followed by the reason text and the group
                // name, joined with no separators.
                String reason1 =  EMClient.getInstance().getCurrentUser() + reason + groupName;
                option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;

                List<String> arrayList = new ArrayList<>();
                // The list is empty, so the members array has length 0 and no members are named
                // when the group is created.
                final String[] members = new String[arrayList.size()];
                arrayList.toArray(members);

                final String finalReason = reason1;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        EMClient.getInstance().groupManager().asyncCreateGroup(groupName, desc, members, finalReason, option, new EMValueCallBack<EMGroup>() {

                            @Override
                            public void onSuccess(EMGroup emGroup) {
                                // View updates from the SDK callback are posted through
                                // runOnUiThread; the new group's id becomes groupId and the add
                                // button is enabled.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        groupId=emGroup.getGroupId();
                                        tv_add_group.setEnabled(true);
                                        hideLoading();
                                    }
                                });
                            }

                            @Override
                            public void onError(int i, String s) {

                                LogUtils.d("zzzzzz",s);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On failure the button stays disabled, so the entry has
                                        // to be completed again to retry.
                                        tv_add_group.setEnabled(false);
                                        String st2 = getResources().getString(R.string.Failed_to_create_groups);
                                        Toast.makeText(FaceGroupActivity.this, st2, Toast.LENGTH_SHORT).show();
                                        hideLoading();
                                    }
                                });

                            }
                        });
                    }
                }).start();
            }else if(roomExist.getData().getRoom_number_is()==1){
                // groupId is taken from the server before joining, so it stays set even if joining
                // fails; the disabled button is then what blocks the upload.
                groupId=roomExist.getData().getHuanxin_id_();
                // The failure text is resolved before the thread starts and is captured by the
                // runnable.
                final String st5 = getResources().getString(R.string.Failed_to_join_the_group_chat);
                new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // joinGroup runs on the worker thread, and any exception it
                                    // throws is reported in the catch block below.
                                    EMClient.getInstance().groupManager().joinGroup(groupId);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tv_add_group.setEnabled(true);
                                            hideLoading();
                                        }
                                    });

                                } catch (final Exception e) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tv_add_group.setEnabled(false);
                                            Toast.makeText(FaceGroupActivity.this, st5 + e.getMessage(), Toast.LENGTH_SHORT).show();
                                            hideLoading();
                                        }
                                    });
                                    e.printStackTrace();
                                }
                            }
                        }
                ).start();
            }

        }else {
            // A failed check shows the server message both as a toast and in tv_error.
            ToastUtils.showText(roomExist.getMsg());
            tv_error.setText(roomExist.getMsg());
            tv_error.setVisibility(View.VISIBLE);
        }

    }
}
