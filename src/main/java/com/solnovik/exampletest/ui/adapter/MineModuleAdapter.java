/*
 * Shows a grid or list of module labels in a RecyclerView, each with an icon. When addAble is
 * true, an extra "add" cell follows the last entry. getItemViewType marks that extra position as
 * type 1 so onCreateViewHolder inflates the add layout for it. onBindViewHolder chooses an icon by
 * comparing the entry with a fixed set of label strings, and loads it with Glide. Taps on a module
 * cell go to the listener's showModule, and taps on the add cell go to addModule. refreshData and
 * isFull both enforce the MAX_COUNT limit on the number of entries.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;

import java.util.List;

public class MineModuleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Upper bound on entries. refreshData ignores larger lists and isFull reports full at this
     * size.
     */
    private static final int MAX_COUNT = 15;

    private List<T> list;

    private ModuleListener<T> photoListener;

    /**
     * Controls whether getItemCount adds the trailing add cell. It starts true. Calling setAddAble
     * does not refresh the list by itself, so a change shows only after the next notify.
     */
    private boolean addAble = true;

    private Context context;

    public MineModuleAdapter(ModuleListener<T> photoListener, Context context, List<T> list) {
        this.photoListener = photoListener;
        this.context = context;
        this.list = list;
    }

    /**
     * A null list, or one with more than MAX_COUNT (15) entries, is dropped and nothing is
     * redrawn, so 16 items leave the old rows in place.
     */
    public void refreshData(List<T> list) {
        if (list == null || list.size() > MAX_COUNT) {
            return;
        }
        // Skipping clear and addAll when the caller passes the adapter's own list matters because
        // clearing it would also empty the source before copying. The list passed to the
        // constructor is kept by reference and must allow clear and addAll.
        if (this.list != list) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setAddAble(boolean addAble) {
        this.addAble = addAble;
    }

    /**
     * Only the position one past the last entry is type 1. It exists only when addAble makes
     * getItemCount return size + 1.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == list.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets a module cell and any other type gets the add cell.
        if(viewType==0){
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_module, parent, false));
        }
        return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_module_add, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The wildcard form is needed because Holder is an inner class of a generic type.
            if (holder instanceof MineModuleAdapter<?>.Holder) {
                final T photo = list.get(position);
                // Each known label picks its own mipmap icon, and any other entry falls back to
                // the group icon. equals compares the element itself, so an entry matches only if
                // it equals the label string.
                if (list.get(position).equals("会员中心")) {
                    Glide.with(context).load(R.mipmap.member).into(((Holder) holder).ivModule);
                } else if (list.get(position).equals("公考基础能力训练")) {
                    Glide.with(context).load(R.mipmap.basic_training_files).into(((Holder) holder).ivModule);
                } else if (list.get(position).equals("公考解题方法训练")) {
                    Glide.with(context).load(R.mipmap.basic_training_solve_method_examination).into(((Holder) holder).ivModule);
                } else if (list.get(position).equals("行测真题")) {
                    Glide.with(context).load(R.mipmap.basic_training_actural).into(((Holder) holder).ivModule);
                } else if (list.get(position).equals("自选训练")) {
                    Glide.with(context).load(R.mipmap.basic_training_self).into(((Holder) holder).ivModule);
                } else if (list.get(position).equals("申论批改")) {
                    Glide.with(context).load(R.mipmap.basic_training_self).into(((Holder) holder).ivModule);
                } else if (list.get(position).equals("小申论解题能力训练")) {
                    Glide.with(context).load(R.mipmap.essay_basic_files).into(((Holder) holder).ivModule);
                } else if (list.get(position).equals("大申论解题方法训练")) {
                    Glide.with(context).load(R.mipmap.essay_training_method).into(((Holder) holder).ivModule);
                } else if (list.get(position).equals("申论真题")) {
                    Glide.with(context).load(R.mipmap.essay_training_actual).into(((Holder) holder).ivModule);
                } else if (list.get(position).equals("专项训练")) {
                    Glide.with(context).load(R.mipmap.essay_training_special).into(((Holder) holder).ivModule);
                } else if (list.get(position).equals("我的课程")) {
                    Glide.with(context).load(R.mipmap.challenge_tab_on).into(((Holder) holder).ivModule);
                } else if (list.get(position).equals("错题本")) {
                    Glide.with(context).load(R.mipmap.book_wrong_question_book).into(((Holder) holder).ivModule);
                } else if (list.get(position).equals("优题本")) {
                    Glide.with(context).load(R.mipmap.book_featured_book).into(((Holder) holder).ivModule);
                } else if (list.get(position).equals("总结本")) {
                    Glide.with(context).load(R.mipmap.book_summary_book).into(((Holder) holder).ivModule);
                } else if (list.get(position).equals("摘记本")) {
                    Glide.with(context).load(R.mipmap.book_notes_book).into(((Holder) holder).ivModule);
                }
                else {
                    Glide.with(context).load(R.mipmap.group).into(((Holder) holder).ivModule);
                }
                ((Holder) holder).tvModule.setText((String) list.get(position));
                Log.i("onBindViewHolder", photo.toString());
                ((Holder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (photoListener != null) {
                            photoListener.showModule(photo, position);
                        }
                    }
                });
            } else {
                ((AddHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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

    /**
     * 检查图片是否已经满了
     */
    public boolean isFull(Context context) {
        // Shows a short toast that includes MAX_COUNT and returns true once the list has reached
        // MAX_COUNT entries. The context argument is used for the toast instead of the adapter's
        // own.
        if (list.size() >= MAX_COUNT) {
            Toast.makeText(context, "最多只能拍" + MAX_COUNT + "张照片", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // One extra cell for the add button when addAble is set, so 3 entries give 4 cells, or 3
        // when it is off.
        return addAble?list.size() + 1:list.size();
    }

    /**
     * Holds the icon and label views for a module cell, looked up once per inflated view.
     */
    private class Holder extends RecyclerView.ViewHolder {

        private final ImageView ivModule;

        private final TextView tvModule;

        private Holder(View itemView) {
            super(itemView);
            ivModule = itemView.findViewById(R.id.iv_module_icon);
            tvModule = itemView.findViewById(R.id.tv_module);
        }

    }

    /**
     * Has no views of its own. Its item view receives the click listener that calls addModule.
     */
    private class AddHolder extends RecyclerView.ViewHolder {

        private AddHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * showModule receives the tapped entry and its bind-time position, and addModule is called
     * from the add cell.
     */
    public interface ModuleListener<T1> {

        void showModule(T1 photo, int position);

        void addModule();
    }
}
