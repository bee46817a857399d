/*
 * Shows the splash layout, then after 500 ms sends the user on according to a stored login flag. A
 * logged-in user goes to MainActivity, and the chat client is asked to load all groups and
 * conversations; anyone else goes to AccountActivity. Either way the splash finishes. The delayed
 * step runs on a WeakHandler that onDestroy clears.
 */
package com.solnovik.exampletest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMClient;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.WeakHandler;

public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    private WeakHandler handler = new WeakHandler();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window background is removed before super.onCreate sets up the layout.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The 500 ms delay is posted on handler so that onDestroy can cancel it.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        gotoNext();
                    }
                },
                500);
    }

    private void gotoNext(){
        // The flag defaults to false, so a missing value leads to the account screen.
        if (SPUtil.getInstance().getBoolean("isLogin", false)){
            MainActivity.start(this);
            EMClient.getInstance().groupManager().loadAllGroups();
            EMClient.getInstance().chatManager().loadAllConversations();
        } else {
            AccountActivity.show(this);
        }
        // finish removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    public static void show(Context context) {
        // A null context is ignored rather than failing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null){
            // Removes the pending gotoNext post so it cannot start a screen after this one is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
