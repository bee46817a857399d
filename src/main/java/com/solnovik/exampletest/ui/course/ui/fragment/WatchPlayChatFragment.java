/*
 * Runs the chat panel of a playback screen: a bottom-anchored message list and an input box. Text
 * the user enters goes through the one-argument sendData, which forwards it on a pooled thread to
 * a WatchPlayBackActivity2 host and echoes it into the list at once. The three-argument sendData
 * posts messages labelled user or sys onto the UI thread. The host activity is kept from onAttach,
 * and the display name is read from SPUtil in initView.
 */
package com.solnovik.exampletest.ui.course.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.ClassInteractionAdapter;
import com.solnovik.exampletest.ui.course.ui.activity.WatchPlayBackActivity2;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.training.bean.debug.InteractionUser;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.thread.ThreadUtils;
import com.solnovik.exampletest.utils.TimeUtil;
import com.vhall.uilibs.util.emoji.KeyBoardManager;

public class WatchPlayChatFragment extends BaseFragment {
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.et_msg)
    EditText et_msg;
    private ClassInteractionAdapter adapter;
    private String username;
    /**
     * Set in onAttach; the background task in sendData reads it to decide whether to forward a
     * message.
     */
    private Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    public static WatchPlayChatFragment newInstance() {
        return new WatchPlayChatFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragmentwatchplayback;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        // The user_nick entry is used when stored and non-empty; otherwise the username entry is
        // used, which may itself be empty.
        if(TextUtils.isEmpty(SPUtil.getInstance().getString("user_nick")))
        {
            username = SPUtil.getInstance().getString("username");
        }else
        {
            username = SPUtil.getInstance().getString("user_nick");
        }
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps the newest messages at the bottom and anchors a short list
        // to the bottom edge.
        manager.setStackFromEnd(true);
        rvMsg.setLayoutManager(manager);
        adapter = new ClassInteractionAdapter(getActivity());
        rvMsg.setAdapter(adapter);
        et_msg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send and Done IME actions, or a hardware Enter key-down, submit the trimmed
                // text, and returning true marks the action handled; unlike the send button, this
                // path does not clear the box afterwards.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    sendData(et_msg.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });


    }
    public void sendData(final String message) {
        // Blank or whitespace-only input stops here after a T.showShort call, because both callers
        // pass trimmed text.
        if (TextUtils.isEmpty(message)) {
            T.showShort("请输入消息");
            return;
        }
        // Forwarding runs on a pooled thread, so the list update below does not wait for it; if
        // the host is not a WatchPlayBackActivity2, the message is only shown locally.
        ThreadUtils.getCachedPool().execute(new Runnable() {
            @Override
            public void run() {
                if(activity instanceof WatchPlayBackActivity2) {
                    ((WatchPlayBackActivity2) activity).sendMsg(username, message, TimeUtil.getCurrentTime());
                }

            }
        });
        KeyBoardManager.closeKeyboard(et_msg, getActivity());
        InteractionUser data = new InteractionUser();
        data.setMine(true);
        data.setName(username);
        data.setInteraction(message);
        if (adapter != null) {
            adapter.addData(data);
            // The guard keeps scrollToPosition from receiving -1 when the adapter is empty.
            if (adapter.getItemCount() > 0) {
                rvMsg.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Adds a message from any thread by posting to the UI thread; name must not be null because
     * name.equals is called on it. user entries count as mine, sys entries as not mine, and other
     * names leave the mine flag unset; getActivity() must be non-null, so the fragment has to be
     * attached.
     */
    public void sendData(final String name, final String message, String time) {
        if (TextUtils.isEmpty(message)) {
            T.showShort("请输入消息");
            return;
        }
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("user".equals(name)) {
                    KeyBoardManager.closeKeyboard(et_msg, getActivity());
                }
                InteractionUser data = new InteractionUser();
                if(name.equals("sys")){
                    data.setMine(false);
                }
                else if(name.equals("user")){
                    data.setMine(true);
                }
                data.setName(name);
                data.setInteraction(message);
                if (adapter != null) {
                    adapter.addData(data);
                    if (adapter.getItemCount() > 0) {
                        rvMsg.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }
                // Unlike the one-argument sendData, this path also clears the input box for a "user" message.
                if ("user".equals(name)) {
                    et_msg.setText("");
                }

            }
        });

    }



    @OnClick(R.id.tv_send)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Clearing after sendData means that even a rejected blank entry empties the box.
                sendData(et_msg.getText().toString().trim());
                et_msg.setText("");
                break;
        }
    }
}
