/*
 * Thin subclass of MultipleItemQuickAdapter that only passes the context and the item list to its
 * constructor.
 */
package com.solnovik.exampletest.ui.fragment.friend.adapter;

import android.content.Context;

import com.solnovik.exampletest.recycleView.adapter.MultipleItemQuickAdapter;

import java.util.List;

public class ChatAdapter extends MultipleItemQuickAdapter {

    public ChatAdapter(Context context, List data) {
        super(context, data);
    }

}
