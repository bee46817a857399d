/*
 * Menu activity whose buttons each hand off to another screen, opened by a caller that waits on
 * request code 25. show starts it for a result, and onViewClicked picks the next screen by view
 * id. onActivityResult reports RESULT_OK back to that caller once the group chat screen returns.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.friend.activity.face_group.FaceGroupActivity;
import com.solnovik.exampletest.ui.friend.activity.InitiateGroupChatActivity1;

/**
 * Menu screen with group chat, face group and add options. Each choice opens the next screen and
 * closes this one; group chat closes it once its result (code 25) has been passed back.
 */
public class KbMoreActivity extends BaseActivity {

    private static final String Tag = "KbMoreActivity";

    /**
     * No-op when activity is null; the caller gets this screen's result in its own
     * onActivityResult under request code 25.
     */
    public static void show(Activity activity,Intent intent) {
        if (activity != null) {
            activity.startActivityForResult(intent, 25);
        }
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.iv_exit, R.id.tv_group_chat, R.id.tv_add_kb,R.id.tv_group_chat_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_exit:
                onBackPressed();
                break;
            case R.id.tv_group_chat://第二种
                // Started for a result under the same code 25 and without finish, so this screen
                // stays open until onActivityResult closes it.
                InitiateGroupChatActivity1.start(this,25);
                break;
            case R.id.tv_group_chat_1: //第一种
                FaceGroupActivity.show(this);
                finish();
                break;
            case R.id.tv_add_kb:
                AddKBActivity.show(this);
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked: even a cancelled group chat, with any resultCode,
        // makes this screen return RESULT_OK with an empty intent.
        if(requestCode == 25){
            setResult(RESULT_OK,new Intent());
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kb_more;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
