package com.solnovik.exampletest.ui.course.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The chat panel of a live class (WatchActivity's contentChat), given to WatchLivePresenter as the room's chat view.
 * Its type and flag come with newInstance.
 */
public class ChatFragment extends Fragment {

    public static ChatFragment newInstance(int type, boolean flag) {
        ChatFragment fragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * False when the chat itself takes the back key; it holds no panel of its own, so the activity goes back.
     */
    public boolean onBackPressed() {
        return true;
    }
}
