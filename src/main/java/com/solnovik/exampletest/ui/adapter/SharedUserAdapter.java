/*
 * Shows a list of strings as tappable rows and, while addAble is true, one extra "add" row after
 * them. A tap on a string row passes that string to ModuleListener.shareTo, and a tap on the extra
 * row calls addModule. The view type comes from comparing the position with the list size: text
 * rows are type 0 and the trailing row is type 1. Data enters through addData or refreshData, and
 * each of them redraws every row. setAddAble sends no notification, so the row count only changes
 * once the caller triggers a refresh.
 */
package com.solnovik.exampletest.ui.adapter;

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

public class SharedUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned backing list. getData returns this same instance, so changes made through it skip the
     * adapter's change notification.
     */
    private final ArrayList<String> list;

    /**
     * Starts as true, so a new adapter shows the trailing add row even when the list is empty: 0
     * strings still give 1 row.
     */
    private boolean addAble = true;

    public SharedUserAdapter(ModuleListener moduleListener) {
        this.photoListener = moduleListener;
        list = new ArrayList<>();
    }

    /**
     * A null value is ignored. Each non-null value is appended and then every row is rebound, not
     * just the new one.
     */
    public void addData(String module) {
        if (module == null) {
            return;
        }
        list.add(module);
        notifyDataSetChanged();
    }

    public ArrayList<String> getData(){
        return list;
    }

    /**
     * A null argument keeps the current rows. Otherwise the elements are copied into the owned
     * list, so later changes to the caller's list do not show here.
     */
    public void refreshData(List<String> data) {
        if (data == null) {
            return;
        }
        this.list.clear();
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    public void setAddAble(boolean addAble) {
        this.addAble = addAble;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 strings and addAble set, getItemCount is 4: positions 0 to 2 are type 0 and
        // position 3 is type 1.
        if (position < list.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the user row layout; any other type gets the add-row layout.
        if (viewType == 0) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_user, parent, false));
        }
        return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_user_add, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding is printed and swallowed, so that row simply keeps
        // whatever it showed before.
        try {
            if (holder instanceof Holder) {
                // Captured as final so the click listener hands over the string that was bound at
                // this moment.
                final String photo = list.get(position);
                ((Holder) holder).tvUser.setText(photo);
                ((Holder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (photoListener != null) {
                            photoListener.shareTo(photo);
                        }
                    }
                });
            } else {
                ((AddHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (photoListener != null) {
                            photoListener.addModule();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // With addAble off, only the strings are counted and the add row disappears.
        if (!addAble) {
            return list.size();
        }
        return list.size() + 1;
    }

    private class Holder extends RecyclerView.ViewHolder {

        private final ImageView ivIcon;

        private final TextView tvUser;

        private Holder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_user);
            tvUser = view.findViewById(R.id.tv_user);
        }
    }

    private class AddHolder extends RecyclerView.ViewHolder {
        private AddHolder(View view) {
            super(view);
        }
    }


    /**
     * May be null; both click handlers check it before calling.
     */
    private ModuleListener photoListener;

    public interface ModuleListener {
        void shareTo(String shareTo);

        void addModule();
    }
}
