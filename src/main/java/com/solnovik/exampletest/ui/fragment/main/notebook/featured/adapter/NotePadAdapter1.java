/*
 * Shows excerpt notebooks as pads, using the same layouts as the featured pads, with an add entry
 * at position 0 while addAble is true. Type 0 rows bind an ExcerptBean note with its name, a
 * collected-count line and a Glide cover; any other holder is treated as the add entry, which only
 * gets a click handler. getItemViewType, getItemCount and the index used in onBindViewHolder all
 * read addAble, so setAddAble needs a full refresh afterwards. Taps call
 * photoListener.collection(item) or createNew, and exceptions while binding are caught and
 * printed.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.featured.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptBean;

import java.util.List;

public class NotePadAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ExcerptBean.DataBean.NoteResultBean> list;
    private boolean addAble = true;
    private Context context;

    public NotePadAdapter1(Context context, List<ExcerptBean.DataBean.NoteResultBean> items) {
        this.list = items;
        this.context = context;
    }


    @Override
    public int getItemViewType(int position) {
        // At position 0 with addAble true this is type 1 (add); every other case is type 0.
        return (addAble && position == 0) ? 1 : 0;
    }


    public ModuleListener getPhotoListener() {

        return photoListener;
    }

    public void setPhotoListener(ModuleListener photoListener) {
        this.photoListener = photoListener;
    }

    /**
     * While this is null, taps do nothing.
     */
    private ModuleListener photoListener;

    public void setAddAble(boolean addAble) {
        this.addAble = addAble;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notepad, parent, false));
        } else {
            return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notepad_add, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof Holder) {
                // the add item only occupies position 0 when adding is enabled
                final ExcerptBean.DataBean.NoteResultBean item = list.get(addAble ? position - 1 : position);
                Context context = holder.itemView.getContext();

                ((Holder) holder).tvName.setText(item.getName_());

                ((Holder) holder).tvDesc.setText(context.getResources().getString(R.string.already_have_a_collection) + item.getNote_total_() + context.getResources().getString(R.string.piece));

                // The current image stays as placeholder, so a recycled row shows its old picture
                // until loading ends. shared_link replaces a failed load, and both the source and
                // the result are cached on disk.
                RequestOptions options = new RequestOptions()
                        .placeholder(((Holder) holder).ivIcon.getDrawable())
                        .error(R.mipmap.shared_link)       //设置错误图片
                        .diskCacheStrategy(DiskCacheStrategy.ALL)   ;    //设置缓存;
                Glide.with(context).load(item.getNote_picture_url_()).apply(options).into(((Holder) holder).ivIcon);
                ((Holder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (photoListener != null) {
                            photoListener.collection(item);
                        }
                    }
                });
            } else {
                ((AddHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (photoListener != null) {
                            photoListener.createNew();
                        }
                    }
                });

            }
        } catch (Exception e) {
            // An error while binding is printed and leaves that row unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the add entry, so an empty list shows one row while adding is enabled.
        return addAble ? list.size() + 1 : list.size();
    }

    public interface ModuleListener {
        void collection(ExcerptBean.DataBean.NoteResultBean item);

        void createNew();
    }

    private class Holder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvDesc;

        private Holder(View view) {
            super(view);
            this.ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            this.tvName = (TextView) view.findViewById(R.id.tv_name);
            this.tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        }
    }

    private class AddHolder extends RecyclerView.ViewHolder {
        private AddHolder(View view) {
            super(view);
        }
    }
}
