/*
 * Shows note covers in a RecyclerView with one extra leading row for adding a new notepad. Row 0
 * is the add row and row i shows list entry i - 1, so the item count is the list size plus one,
 * and binding and both cover click handlers subtract one from the position. A click on a cover
 * goes to the inherited listener's onMyItemClick. The add row and each cover's edit button call
 * onAdd and onEdit, and those reach the listener only when it is a FeaturedClickListener.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

//笔记封面Adapter
public class NotesCoverAdapter extends BaseItemClickAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Entries backing the cover rows; the add row has no entry here.
     */
    private final List<String> list = new ArrayList<>();
    private Context mContext;

    public NotesCoverAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public void setData(List<String> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row after the first gets type 1, the cover row. Position 0 takes the base
        // adapter's type, which onCreateViewHolder turns into the add row when it is 0.
        if (position > 0) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_book_cover_add, parent, false));
        } else
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_book_cover, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        // The add row needs no binding, since its label is set once in its constructor.
        if (holder instanceof Holder) {
            String str = list.get(position - 1);
            RequestOptions options = new RequestOptions();
            // The image view's current drawable is the placeholder, so a recycled row keeps
            // showing its old image until the load ends. A failed load shows the shared_link
            // mipmap.
            options.placeholder(((Holder) holder).ivIcon.getDrawable())
                    .error(R.mipmap.shared_link)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load("https://images.example/cover.jpg")
                    .apply(options)
                    .into(((Holder) holder).ivIcon);
            ((Holder) holder).tvName.setText("人民日报摘选录" + (position + 1));
            ((Holder) holder).tvCount.setText(context.getResources().getString(R.string.already_have_a_collection) + "200" + context.getResources().getString(R.string.piece));
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list, for the add row, so an empty list still gives a single row.
        return list.size() + 1;
    }

    /**
     * Listener that adds add and edit callbacks to the item click and ignores long clicks. Set one
     * of these as the listener to receive onAdd and onEdit.
     */
    public abstract static class FeaturedClickListener implements MyClickListener<String> {

        @Override
        public void onMyItemLongClick(String data) {

        }

        public abstract void onEdit(String data);

        public abstract void onAdd();
    }

    protected class AddHolder extends RecyclerView.ViewHolder {
        private final TextView tvAdd;

        public AddHolder(View itemView) {
            super(itemView);
            tvAdd = itemView.findViewById(R.id.tv_add);
            tvAdd.setText(itemView.getContext().getResources().getString(R.string.new_notepad));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && listener instanceof FeaturedClickListener) {
                        ((FeaturedClickListener) listener).onAdd();
                    }
                }
            });
        }
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvCount;

        public Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCount = itemView.findViewById(R.id.tv_count);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The row position minus one gives the list index, as in binding.
                        listener.onMyItemClick(list.get(getAdapterPosition() - 1));
                    }
                }
            });
            itemView.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && listener instanceof FeaturedClickListener) {
                        ((FeaturedClickListener) listener).onEdit(list.get(getAdapterPosition() - 1));
                    }
                }
            });
        }
    }
}
