/*
 * Shows a menu screen whose four entries close it, open the add screen, start group-chat creation
 * or start face-group creation. It passes a finished group-chat flow back to whoever opened it.
 * Callers should open it with startForResult, so that they get that result under request code 25.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.friend.activity.face_group.FaceGroupActivity;

public class KbMoreActivity extends BaseActivity {
    private static final String TAG = "KbMoreActivity";

    /**
     * A null activity is ignored silently; the fixed request code 25 is the same one this screen
     * uses for its own child.
     */
    public static void startForResult(Activity activity, Intent intent) {
        if (activity != null) {
            activity.startActivityForResult(intent, 25);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kb_more;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    /**
     * Clicks arrive through the binding class, which wires all four ids to this method.
     */
    @OnClick({R.id.iv_exit, R.id.tv_add_kb, R.id.tv_group_chat, R.id.tv_group_chat_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_exit:
                onBackPressed();
                break;
            case R.id.tv_add_kb:
                AddKBUpdateActivity.start(this);
                // The add and face-group entries replace this screen by finishing it without
                // setting a result.
                finish();
                break;
            case R.id.tv_group_chat:
                // This screen stays open, so the child's return arrives in onActivityResult under
                // code 25.
                InitiateGroupChatActivity1.start(this, 25);
                break;
                //新建人脸组
            case R.id.tv_group_chat_1:
                FaceGroupActivity.startFaceGroupActivity(this);
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return under code 25, whatever its resultCode, including a cancel, is passed up as
        // RESULT_OK with an empty intent before this screen closes.
        if (requestCode == 25){
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
