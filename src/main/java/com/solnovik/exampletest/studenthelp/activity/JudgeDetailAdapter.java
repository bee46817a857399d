/*
 * A RecyclerView adapter that reports zero items, so RecyclerView never asks it to create or bind
 * a view holder and the list stays empty.
 */
package com.solnovik.exampletest.studenthelp.activity;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class JudgeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType is not overridden in this class, so every position would get the default
     * type 0.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;
    private static final String TAG = "JudgeDetailAdapter";

    @Override
    public int getItemCount() {
            return 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            return;
        }
}
