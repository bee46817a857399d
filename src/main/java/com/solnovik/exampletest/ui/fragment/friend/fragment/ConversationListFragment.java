/*
 * Extends the Hyphenate EaseUI conversation list with a connection-error banner, item clicks that
 * open ChatActivity, and a long-press menu that deletes conversations. initView adds the banner to
 * the inherited errorItemContainer and must run before onConnectionDisconnected, which uses
 * errorText and ll_root. When the connection drops while a network is present, error 2 or a tap on
 * the banner logs out of DemoHelper and ChatClient. reLogin runs only after a successful
 * ChatClient logout; it signs in again and asks the parent FriendFragment to refresh.
 */
package com.solnovik.exampletest.ui.fragment.friend.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.util.NetUtils;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.friend.FriendFragment;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ChatActivity;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.friend.activity.huanxing.InviteMessageDao;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

/**
 * 好友页面
 */
public class ConversationListFragment extends EaseConversationListFragment {
    /**
     * Message line inside the error banner; its text switches between the server message and the
     * network message.
     */
    private TextView errorText;//无建连时提示
    /**
     * Root of the banner. This class only ever makes it visible: on each disconnect and after a
     * failed re-login.
     */
    private LinearLayout ll_root;

    @Override
    protected void initView() {
        super.initView();
        // The banner is inflated with no parent and then added by hand, so it lives inside the
        // container that the parent class provides.
        LinearLayout errorLayout = (LinearLayout) View.inflate(getActivity(),R.layout.em_chat_neterror_item,null);
        errorItemContainer.addView(errorLayout);
        errorText = (TextView) errorLayout.findViewById(R.id.tv_connect_errormsg);
        ll_root = (LinearLayout) errorLayout.findViewById(R.id.ll_root);
    }

    @Override
    protected void setUpView() {
        /**
         * 检查是否连接上了
         */
        if (ChatClient.getInstance().isConnected()){
            Log.e("zzzzzzz","连接上了");
        }else {
            Log.e("zzzzzzz","没有连接+setUpView");
        }
        // Registering the list lets a long press open the menu built in onCreateContextMenu and
        // handled in onContextItemSelected.
        registerForContextMenu(conversationListView);
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The conversation id doubles as the peer id passed to ChatActivity; for groups
                // and chat rooms the same id is sent as userId.
                EMConversation conversation = conversationListView.getItem(position);
                String username = conversation.conversationId();
                if (username.equals(EMClient.getInstance().getCurrentUser()))
                    Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                else {
                    // start chat acitivity
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // Chat rooms get chatType 3 and other groups get 2; a one-to-one conversation
                    // gets no chatType extra at all.
                    if (conversation.isGroup()) {
                        if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                            // it's chat room
                            intent.putExtra("chatType", 3);
                        } else {
                            // it's group chat
                            intent.putExtra("chatType", 2);
                        }

                    }
                    intent.putExtra("userId", username);
                    startActivity(intent);
                }
            }
        });
        super.setUpView();
    }

    @Override
    protected void onConnectionConnected() {
        super.onConnectionConnected();
    }

    @Override
    protected void onConnectionDisconnected(int error) {
        // The parent handles the disconnect first, and the banner is then shown for every error
        // code.
        super.onConnectionDisconnected(error);
        ll_root.setVisibility(View.VISIBLE);
        // With a network, the server message is shown and the code decides any extra action.
        // Without one, only the network message is set and no logout is tried.
        if (NetUtils.hasNetwork(getActivity())){
            errorText.setText(R.string.can_not_connect_chat_server_connection);
            // Codes 207, 206, 305, 216 and 217 are only logged, and 2 starts the logout and
            // re-login. Any other code leaves just the banner.
            switch (error){
                case 207:
                case 206:
                case 305:
                case 216:
                case 217:
                    LogUtil.e("ConversationListFragment","error"+error);
                    break;
                case 2:{
                    // The helper logout runs first; reLogin waits until the ChatClient logout
                    // reports success.
                    DemoHelper.getInstance().logout(false,null);
                    /**
                     * 重新连接
                     */
                    ChatClient.getInstance().logout(true, new Callback() {
                        @Override
                        public void onSuccess() {
                            LogUtil.e("zzzzzzzz","重新连接");
                            reLogin();
                        }

                        @Override
                        public void onError(int code, String error) {
                            // Once the fragment is detached, getActivity returns null and the
                            // error is dropped. Otherwise runOnUiThread runs the view update on
                            // the UI thread, whatever thread the callback arrived on.
                            final Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    errorText.setText(R.string.can_not_connect_chat_server_connection);
                                    ll_root.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                        @Override
                        public void onProgress(int progress, String status) {

                        }
                    });
                }

            }
        }else {
            errorText.setText(R.string.the_current_network);
        }
        // The click listener is set again on every disconnect. A tap runs the same logout and
        // re-login whatever the code or network state was.
        errorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DemoHelper.getInstance().logout(false,null);
                /**
                 * 重新连接
                 */
                ChatClient.getInstance().logout(true, new Callback() {
                    @Override
                    public void onSuccess() {
                        LogUtil.e("zzzzzzzz","重新连接");
                        reLogin();
                    }

                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });
            }
        });
    }

    /**
     * Logs in with the username and password stored in the default preferences; on success it reloads groups and
     * conversations, then refreshes the parent if connected.
     */
    private void reLogin() {
        // The credentials come from the "username" and "password" keys of the default PrefsHelper.
        ChatClient.getInstance().login(PrefsHelper.getDefaultInstance().getString("username"), PrefsHelper.getDefaultInstance().getString("password"), new Callback() {
            @Override
            public void onSuccess() {

                Log.e("zzzzzzz", "登陆成功");
                // Groups and conversations are reloaded before any refresh is requested.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
            // The parent refresh happens only when the client reports a connection after login;
            // otherwise the success is only logged.
            if (ChatClient.getInstance().isConnected()) {
                Log.e("zzzzzzz", "onConnectionConnected+连接成功");
                // The parent fragment must be a FriendFragment or this cast throws. The refresh
                // itself is posted to the UI thread.
                FriendFragment friendFragment = (FriendFragment) getParentFragment();
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        friendFragment.refreshConversationList();
                    }
                });
            } else {
                Log.e("zzzzzzz", "没有连接");
            }
            }

            @Override
            public void onError(final int code, final String error) {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed login brings the banner back with the server message and shows
                        // a long toast with the code and error text for every failure.
                        ll_root.setVisibility(View.VISIBLE);
                        errorText.setText(R.string.can_not_connect_chat_server_connection);
                        LogUtil.e("环信"+code+"环信"+error);
                        // Code 204 also shows a short toast asking for the user to be added on the
                        // Hyphenate backend.
                        if (code==204){
                            T.showShort("请去环信后台添加用户");
                        }
                        LogUtil.e("zzzzzzzz","zzzzzz"+code);
                        Toast.makeText(activity,code+"环信"+error,Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Only conversationListView is registered, so this menu belongs to its rows.
        getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Context selections can reach fragments that are not on screen, so only the visible one
        // acts; the others fall through to super.
        if (getUserVisibleHint()) {
            // deleteMessage is true only for delete_message. For delete_conversation and any other
            // item it stays false, and the conversation is still deleted with the flag off.
            boolean deleteMessage = false;
            if (item.getItemId() == R.id.delete_message) {
                deleteMessage = true;
            } else if (item.getItemId() == R.id.delete_conversation) {
                deleteMessage = false;
            }
            // The tapped row comes from the menu info position; if no conversation is found, the
            // call ends returning true.
            EMConversation tobeDeleteCons = conversationListView.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
            if (tobeDeleteCons == null) {
                return true;
            }
            if (tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat) {
                EaseAtMessageHelper.get().removeAtMeGroup(tobeDeleteCons.conversationId());
            }
            // Any exception from the deletes is printed and swallowed, so the refresh and unread
            // update below still run.
            try {
                // delete conversation
                EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), deleteMessage);
                // Invite messages stored for the same id are deleted too, while ding records are
                // deleted only when messages are deleted.
                InviteMessageDao inviteMessgeDao = new InviteMessageDao(getActivity());
                inviteMessgeDao.deleteMessage(tobeDeleteCons.conversationId());
                if (deleteMessage) {
                    EaseDingMessageHelper.get().delete(tobeDeleteCons);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The list is refreshed first, and then the host activity, which must be a
            // MainActivity, updates its unread label.
            refresh();

            // update unread count
            ((MainActivity) getActivity()).updateUnreadLabel();
        }
        // Returns the parent's result even after this fragment has handled the item.
        return super.onContextItemSelected(item);
    }

    /**
     * Builds a fresh fragment on each call, typed as Fragment.
     */
    public static Fragment getInstance() {
        return new ConversationListFragment();
    }

}
