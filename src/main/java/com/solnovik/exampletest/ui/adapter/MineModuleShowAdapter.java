/*
 * Shows up to seven generic items, each labelled with its toString(), followed by an add tile
 * while there is room and adding is enabled. Every user action goes to a ModuleListener: the add
 * tile calls addModule, an item's delete icon calls deleteModule with its position, and its icon
 * calls showModule with the item. The adapter owns its list, and callers change it through addData
 * and refreshData, which both redraw the whole list.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;

import java.util.ArrayList;
import java.util.List;

public class MineModuleShowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Upper bound on stored items, and also the point at which the add tile disappears.
     */
    private static final int MAX_COUNT = 7;

    private final ArrayList<T> list;
    private ModuleListener<T> mListener;
    /**
     * When false, getItemCount leaves out the add tile even while fewer than MAX_COUNT items are
     * held.
     */
    private boolean addAble = true;

    public MineModuleShowAdapter(ModuleListener<T> listener) {
        this.mListener = listener;
        list = new ArrayList<>();
    }

    public void addData(T t) {
        if (t == null) {
            return;
        }
        // A full list silently ignores further items, so an eighth addData call changes nothing.
        if (list.size() >= MAX_COUNT) {
            return;
        }
        list.add(t);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public ArrayList<T> getData() {
        return list;
    }

    public void refreshData(List<T> datas) {
        // A list longer than the cap is rejected as a whole and the current items stay shown; an
        // empty list clears them.
        if (datas == null || datas.size() > MAX_COUNT) {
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
        // Any position past the last item is the add tile, and getItemCount allows at most one
        // such position; with 3 items, positions 0–2 are type 0 and position 3 is type 1.
        if (position >= list.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0)
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_module_show, parent, false));
        else
            return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_module_add_show, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            // Holder is a non-static inner class, so the instanceof test needs the
            // wildcard-qualified type.
            if (holder instanceof MineModuleShowAdapter<?>.Holder) {
                final T photo = list.get(position);
                Log.i("onBindViewHolder", photo.toString());
                ((Holder) holder).tvModule.setText(photo.toString());
                ((Holder) holder).ivModuleDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the position this row was bound with.
                        if (mListener != null) mListener.deleteModule(position);
                    }
                });

                ((Holder) holder).ivModule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.showModule(photo);
                    }
                });
            } else {
                ((AddHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.addModule();
                    }
                });
            }
        } catch (Exception e) {
            // An exception while binding is only printed, and the row keeps whatever was set
            // before it.
            e.printStackTrace();
        }
    }

    /**
     * True once MAX_COUNT items are held, the same point at which the add tile is dropped.
     */
    public boolean isFull(Context context) {
        if (list.size() >= MAX_COUNT) {
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        if (!addAble) {
            return list.size();
        }
        // With addAble true, 6 items give 7 rows (the last is the add tile), while 7 items give 7
        // rows and no add tile.
        if (list.size() < MAX_COUNT) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    private class Holder extends RecyclerView.ViewHolder {

        private final ImageView ivModule;
        private final TextView tvModule;
        private final ImageView ivModuleDelete;


        private Holder(View itemView) {
            super(itemView);
            ivModule = itemView.findViewById(R.id.iv_module_icon);
            ivModuleDelete = itemView.findViewById(R.id.iv_delete);
            tvModule = itemView.findViewById(R.id.tv_module);
        }
    }

    private class AddHolder extends RecyclerView.ViewHolder {
        private AddHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks for the three actions; every click handler checks the listener for null, so it may
     * be null.
     */
    public interface ModuleListener<T1> {
        void showModule(T1 photo);

        void addModule();

        void deleteModule(int position);
    }
}
