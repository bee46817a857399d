/*
 * Runs on the background thread started by registerHuanxin and asks the Hyphenate ChatClient to
 * register the given username and password. A RegisterCallback that points back to this task
 * receives the result, and this task supplies the activity, its handler and the Message that the
 * callback fills in.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.os.Message;

import com.hyphenate.chat.ChatClient;

class SetPwdActivity$RegisterTask implements Runnable {
    final SetPwdActivity activity;
    final String username;
    final String pwd;
    /**
     * The single Message obtained in registerHuanxin; the callbacks set what and arg1 on it before
     * sending it.
     */
    final Message msg;

    SetPwdActivity$RegisterTask(SetPwdActivity activity, String username, String pwd, Message msg) {
        this.activity = activity;
        this.username = username;
        this.pwd = pwd;
        this.msg = msg;
    }

    public void run() {
        ChatClient.getInstance().register(this.username, this.pwd, new SetPwdActivity$RegisterTask$RegisterCallback(this));
    }
}
