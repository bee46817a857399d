/*
 * Lets the user type a room number on an on-screen number pad and asks the server whether that
 * room exists. It then either creates a new public chat group or joins the existing one before
 * enabling the add button. Digits from IntegerLayout accumulate in stringBuilder and are mirrored
 * into edit_hollow. When edit_hollow reports its input complete, the number goes to the
 * presenter's checkRoomExist, and the answer arrives in onRoomExistLoaded, which fills groupid.
 * Pressing tv_add_group uploads the room number with groupid, and onRoomBeanLoaded then opens
 * ChatActivity and closes this screen.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity.face_group;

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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.friend.RoomBean;
import com.solnovik.exampletest.bean.friend.RoomExist;
import com.solnovik.exampletest.ui.friend.activity.face_group.contract.FaceGroupContract;
import com.solnovik.exampletest.ui.friend.activity.face_group.model.FaceGroupModel;
import com.solnovik.exampletest.ui.friend.activity.face_group.presenter.FaceGroupPresenter;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ChatActivity;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.IntegerLayout;
import com.solnovik.exampletest.widget.textview.edittext.SeparatedEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives server answers through the FaceGroupView callbacks below, using the presenter created
 * in initPresenter.
 */
public class FaceGroupActivity extends BaseActivity<FaceGroupPresenter> implements FaceGroupContract.FaceGroupView {
    @BindView(R.id.edit_hollow)
    SeparatedEditText edit_hollow;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.il_input)
    IntegerLayout ilInput;
    @BindView(R.id.tv_add_group )
    TextView tv_add_group ;

    /**
     * Digits typed on the number pad; edit_hollow is rewritten from this buffer after every key
     * press.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    private String room_number ;//群号
    private String groupid ;//群组ID

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_group;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        // Stays disabled until a group has been created or joined for the entered room number.
        tv_add_group.setEnabled(false);
        /** 获取焦点 */
        edit_hollow.requestFocus();
        edit_hollow.setTextChangedListener(new SeparatedEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence inputText) {
                LogUtil.e("aaaaaaaa",inputText.toString());
            }

            @Override
            public void onTextCompleted(CharSequence inputText) {
                //查询房间号是否存在
                room_number = inputText.toString();
                // Clearing groupid and disabling the button first keeps a group from an earlier
                // number from being uploaded with the new room number while the lookup is in
                // flight.
                groupid = null;
                tv_add_group.setEnabled(false);
                JSONObject mJson = new JSONObject();
                try {
                    // The request body has the single key room_number_; entering 1234 sends
                    // {"room_number_":"1234"}.
                    mJson.put("room_number_",inputText.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.checkRoomExist(Constants.Find_room_number_is,mJson.toString());
            }
        });
        ilInput.setCalculatorListener(new IntegerLayout.CalculatorListener() {
            @Override
            public void onInput(String inputText) {
                // Each key press appends its text and rewrites the whole field; pressing 1 then 2
                // shows "12".
                stringBuilder.append(inputText);
                edit_hollow.setText(stringBuilder);
            }

            @Override
            public void onGoBack() {
                if (stringBuilder.length() > 0) {
                    // Removes only the last character, so "123" becomes "12"; the length check
                    // makes a back press on an empty buffer do nothing.
                    stringBuilder.delete((stringBuilder.length() - 1), stringBuilder.length());
                    edit_hollow.setText(stringBuilder);
                }
            }
        });
    }


    @Override
    protected FaceGroupPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new FaceGroupPresenter(new FaceGroupModel(),this);
    }

    public static void show(Context context) {
        // A null context returns silently instead of throwing.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, FaceGroupActivity.class));
    }

    @OnClick({ R.id.tv_add_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_group:
                // groupid is set only by a successful group creation or by a lookup reporting an
                // existing room, so without one of those the upload is refused with a toast.
                if (groupid!=null){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("room_number_",room_number);
                        jsonObject.put("huanxin_id_",groupid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Sends both room_number_ and huanxin_id_ in one JSON body, pairing the room
                    // number with the group id.
                    mPresenter.uploadRoom(Constants.Insert_tool_face_face_group,jsonObject.toString());
                }else {
                    T.showShort("群组id不能为空");
                }
                break;
        }
    }

    @Override
    public void onRoomBeanLoaded(RoomBean roomBean) {
        // State 1 is treated as success; any other state only shows the server's message.
        if (roomBean.getState() == 1){
            if (roomBean.getData().get(0) != null){
                Intent  intent = new Intent(this, ChatActivity.class);
                intent.putExtra("chatType", 2);
                intent.putExtra("userId",groupid);
                startActivityForResult(intent, 0);
                finish();
            }
        }else {
            T.showShort(roomBean.getMsg());
        }
    }

    @Override
    public void onRoomExistLoaded(RoomExist roomExist) {
        if (roomExist.getState() == 1){
            // A Room_number_is of 0 leads to creating a new group, and a value of 1 to joining the
            // group whose id comes back in the same response.
            if (roomExist.getData().getRoom_number_is() == 0){
                //创建群
                final EMGroupOptions option = new EMGroupOptions();
                // Up to 200 members, no confirmation needed for invitations, and the style lets
                // anyone join.
                option.maxUsers = 200;
                option.inviteNeedConfirm = false;
                final String reason = EMClient.getInstance().getCurrentUser() + "申请加入群：" + "公开群";
                option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;// 创建公开群，此种群是任何人都可以加入的群
                // The list is empty, so the group is created with no invited members.
                List<String> list = new ArrayList<>();

                String[] fers = new String[list.size()];
                list.toArray(fers);

                final String[] finalFers = fers;
                // The SDK call is started from a background thread, and both callbacks switch back
                // with runOnUiThread because they touch views.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        EMClient.getInstance().groupManager().asyncCreateGroup("公开群", "公开群", finalFers, reason, option, new EMValueCallBack<EMGroup>() {
                            @Override
                            public void onSuccess(final EMGroup emGroup) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The id is stored before the button is enabled, so
                                        // onViewClicked finds it when the button is pressed.
                                        groupid = emGroup.getGroupId();
                                        tv_add_group.setEnabled(true);
                                        hideLoading();
                                    }
                                });
                            }

                            @Override
                            public void onError(int i, String s) {
                                LogUtil.e("zzzzzz",s);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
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
            }else if (roomExist.getData().getRoom_number_is() == 1){

                // The id is stored before the join is attempted, so it stays set even if joining
                // fails; in that case the button stays disabled.
                groupid = roomExist.getData().getHuanxin_id_();
                String st3 = getResources().getString(R.string.Failed_to_join_the_group_chat);

                // joinGroup runs on its own thread, and any exception it throws is caught and
                // shown with its message appended to st3.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //如果group是public， join group，直接入群
                            EMClient.getInstance().groupManager().joinGroup(groupid);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tv_add_group.setEnabled(true);
                                    hideLoading();

                                }
                            });
                        } catch (Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tv_add_group.setEnabled(false);
                                    Toast.makeText(FaceGroupActivity.this, st3 + e.getMessage(), Toast.LENGTH_SHORT).show();
                                    hideLoading();
                                }
                            });
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }else {
            // The message is shown both as a toast and in tv_error; nothing in this class hides
            // tv_error again.
            T.showShort(roomExist.getMsg());
            tv_error.setText(roomExist.getMsg());
            tv_error.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResultLoaded(BaseResult baseResult) {
    }
}
