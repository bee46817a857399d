/*
 * Lists note pads, each showing its icon, its name and a count line, with an optional add tile
 * placed first. A tap on a pad calls collection with that pad, and the add tile calls createNew on
 * the ModuleListener given at construction. The adapter owns the list: addData appends and
 * refreshData replaces, each redrawing every row. addAble must agree across getItemViewType,
 * getItemCount and the index shift in onBindViewHolder.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.NotePad;

import java.util.ArrayList;
import java.util.List;

public class NotePadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<NotePad> list;
    private ModuleListener photoListener;
    /**
     * When true, position 0 is the add tile and every pad moves down by one row.
     */
    private boolean addAble = true;

    public NotePadAdapter(ModuleListener listener) {
        this.photoListener = listener;
        list = new ArrayList<>();
    }

    public void addData(NotePad notePad) {
        if (notePad == null) {
            return;
        }
        // There is no size limit, and new pads go to the end of the list.
        list.add(notePad);
        notifyDataSetChanged();
    }

    public ArrayList<NotePad> getData() {
        return list;
    }

    public void refreshData(List<NotePad> datas) {
        // A null argument is ignored and keeps the current pads, while an empty list clears them.
        if (datas == null) {
            return;
        }
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }

    public void setAddAble(boolean addAble) {
        this.addAble = addAble;
    }

    @Override
    public int getItemViewType(int position) {
        if (!addAble) {
            return 0;
        }
        // With addAble true and 3 pads, position 0 is type 1 and positions 1–3 are type 0.
        if (position == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0)
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notepad, parent, false));
        else
            return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notepad_add, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // With addAble true, row 2 shows list index 1; with it false, row 2 shows index 2.
            if (holder instanceof Holder) {
                // the add item occupies position 0 only when adding is enabled
                final NotePad notePad = list.get(addAble ? position - 1 : position);
                // The description joins two string resources around the pad's count.
                Context context = holder.itemView.getContext();
                ((Holder) holder).tvName.setText(notePad.getName());
                ((Holder) holder).tvDesc.setText(context.getResources().getString(R.string.already_have_a_collection) + notePad.getCount() + context.getResources().getString(R.string.piece));
                // The icon is whatever getIcon returns, handed straight to Glide as the load
                // model.
                Glide.with(context).load(notePad.getIcon()).into(((Holder) holder).ivIcon);
                ((Holder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (photoListener != null) photoListener.collection(notePad);
                    }
                });
            } else {
                ((AddHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (photoListener != null) photoListener.createNew();
                    }
                });
            }
        } catch (Exception e) {
            // An exception while binding is only printed, and the row keeps whatever was set
            // before it.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (!addAble) {
            return list.size();
        }
        // Adds one row for the add tile whenever adding is enabled, even when there are no pads.
        return list.size() + 1;
    }

    private class Holder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvDesc;


        private Holder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }

    private class AddHolder extends RecyclerView.ViewHolder {
        private AddHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Both callbacks are skipped when the listener is null.
     */
    public interface ModuleListener {
        void collection(NotePad notePad);

        void createNew();
    }
}
