/*
 * Binds each pending friend request to a reused or newly inflated row, and answers it off the main
 * thread. A tap on agree or close starts a new thread. That thread calls the Hyphenate contact
 * manager with the sender's name and deletes the stored request for that sender through
 * InviteMessageDao. Only after both succeed does it post the row's removal back to the main
 * thread. A HyphenateException skips the delete and the removal and shows the error message as a
 * toast instead.
 */
package com.solnovik.exampletest.huanxing.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.activity.huanxing.InviteMessageDao;
import com.solnovik.exampletest.ui.friend.activity.huanxing.domain.FriendInviteMessage;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.List;

/**
 * The friend requests in a list: who asked and why; agreeing makes the user a contact, closing declines, and
 * either removes the request.
 */
public class NewFriendsMsgAdapter extends ArrayAdapter<FriendInviteMessage> {

    public NewFriendsMsgAdapter(Context context, int textViewResourceId, List<FriendInviteMessage> objects) {
        super(context, textViewResourceId, objects);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_new_friends_msg, parent, false);
        FriendInviteMessage message = getItem(position);
        ((TextView) view.findViewById(R.id.name)).setText(message.getFrom());
        ((TextView) view.findViewById(R.id.tv_friendRequest)).setText(message.getReason());
        // Listeners are set again on every bind, so a recycled row answers for the message it now
        // shows, not the one it held before.
        view.findViewById(R.id.tv_agree).setOnClickListener(v -> answer(message, true));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> answer(message, false));
        return view;
    }

    private void answer(FriendInviteMessage message, boolean agree) {
        // ArrayAdapter.remove and toasts touch views, so the worker thread posts its results to
        // this main-looper handler instead of running them itself.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                if (agree) {
                    EMClient.getInstance().contactManager().acceptInvitation(message.getFrom());
                } else {
                    EMClient.getInstance().contactManager().declineInvitation(message.getFrom());
                }
                new InviteMessageDao(getContext()).deleteMessage(message.getFrom());
                mainHandler.post(() -> remove(message));
            } catch (HyphenateException e) {
                mainHandler.post(() -> ToastUtils.show(e.getMessage()));
            }
        }).start();
    }
}
