/*
 * Shows featured notebooks with a fixed "新建优题本" create entry at adapter position 0 and one cover
 * row after it for each list element. Adapter positions are therefore the list index plus one, and
 * getItemCount, onBindViewHolder and the click handlers all depend on that offset.
 * onCreateViewHolder picks the add layout for view type 0 and the cover layout for any other type.
 * Each click goes through the public featuredClickListener: the add entry calls onAdd, the edit
 * view calls onEdit, and a click on the whole cover calls onMyItemLongClick.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;

import java.util.List;

/**
 * 精选书籍的adapter
 */

public class FeaturedCoverAdapter extends BaseItemClickAdapter<FeaturedBean.DataBean.NoteResultBean, RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is stored as is, so the caller's later changes to it show up after the
     * adapter is notified.
     */
    private final List<FeaturedBean.DataBean.NoteResultBean> list;

    public FeaturedCoverAdapter(Context context, List<FeaturedBean.DataBean.NoteResultBean> list) {
        this.list = list;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row after the first is type 1 and gets a cover holder. Position 0 keeps the base
        // class's type, which onCreateViewHolder must see as 0 to build the add entry.
        if (position > 0) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_book_cover_add, parent, false));
        } else {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_book_cover, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Holder) {
            // The add entry takes position 0, so adapter position 3 reads list index 2.
            FeaturedBean.DataBean.NoteResultBean item = list.get(position - 1);
            ((Holder) holder).tvName.setText(item.getName_());
            ((Holder) holder).tvCount.setText("已收录" + item.getNote_total_() + "条");
            // Glide rounds the corners by 20 and shows shared_link if loading fails.
            // DiskCacheStrategy.ALL caches both the source image and the transformed result on
            // disk.
            Glide.with(holder.itemView.getContext())
                    .load(item.getNote_picture_url_())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))
                            .error(R.mipmap.shared_link)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))  //设置缓存
                    .into(((Holder) holder).ivIcon);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add entry, so an empty list still shows one row.
        return list.size() + 1;
    }

    protected class AddHolder extends RecyclerView.ViewHolder {

        private final TextView tvAdd;

        public AddHolder(View view) {
            super(view);
            this.tvAdd = view.findViewById(R.id.tv_add);
            // The label is set once here because the add entry has no data to bind.
            tvAdd.setText("新建优题本");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (featuredClickListener != null) {
                        if (featuredClickListener instanceof FeaturedClickListener) {
                            // The add entry sits at adapter position 0, so onAdd receives -1.
                            featuredClickListener.onAdd(getAdapterPosition() - 1);
                        }
                    }
                }
            });
        }
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvCount;
        private final ImageView ivIcon;

        public Holder(View view) {
            super(view);
            this.tvName = view.findViewById(R.id.tv_name);
            this.tvCount = view.findViewById(R.id.tv_count);
            this.ivIcon = view.findViewById(R.id.iv_icon);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (featuredClickListener != null) {
                        // The position is read when the click happens, not when the row was bound,
                        // so it follows any shift of the row since binding. Subtracting one maps
                        // it to the list index.
                        featuredClickListener.onMyItemLongClick(getAdapterPosition() - 1, list.get(getAdapterPosition() - 1));
                    }
                }
            });
            // The edit view has its own listener, so a tap on it is handled by this listener
            // rather than by the whole-row listener above.
            View tvEdit = view.findViewById(R.id.tv_edit);
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (featuredClickListener != null) {
                        if (featuredClickListener instanceof FeaturedClickListener) {
                            featuredClickListener.onEdit(getAdapterPosition() - 1, list.get(getAdapterPosition() - 1));
                        }
                    }
                }
            });
        }
    }

    /**
     * While this is null, every click in both holders is ignored.
     */
    public FeaturedClickListener featuredClickListener;

    public FeaturedClickListener getFeaturedClickListener() {
        return featuredClickListener;
    }

    public void setFeaturedClickListener(FeaturedClickListener featuredClickListener) {
        this.featuredClickListener = featuredClickListener;
    }

    /**
     * The positions passed to these callbacks are list indices: adapter position minus one, and -1
     * for the add entry.
     */
    public interface FeaturedClickListener {
        void onAdd(int position);

        void onEdit(int position, FeaturedBean.DataBean.NoteResultBean item);

        void onMyItemLongClick(int position, FeaturedBean.DataBean.NoteResultBean item);
    }
}
