/*
 * Shows featured notebooks as pads, with an add entry at position 0 while addAble is true, which
 * is the default. getItemViewType, getItemCount and onBindViewHolder all read addAble, so after
 * setAddAble the caller has to refresh the whole list. View type 0 is a notebook row and type 1 is
 * the add entry. A tap calls photoListener: collection(item) for a notebook, or createNew for the
 * add entry. onBindViewHolder catches any exception and prints it, so a failure while binding one
 * row leaves that row as it was instead of ending the app.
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
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;

import java.util.List;

public class FeaturedPadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as is.
     */
    private final List<FeaturedBean.DataBean.NoteResultBean> list;
    private boolean addAble = true;

    public FeaturedPadAdapter(List<FeaturedBean.DataBean.NoteResultBean> items) {
        this.list = items;
    }


    @Override
    public int getItemViewType(int position) {
        // With addAble true, position 0 is type 1 (add) and position 2 is type 0 (notebook). With
        // addAble false, every position is type 0.
        return (addAble && position == 0) ? 1 : 0;
    }


    public ModuleListener getPhotoListener() {

        return photoListener;
    }

    public void setPhotoListener(ModuleListener photoListener) {
        this.photoListener = photoListener;
    }

    /**
     * While this is null, taps on both row kinds are ignored.
     */
    private ModuleListener photoListener;

    /**
     * This triggers no refresh, so counts and types stay stale until the caller notifies the
     * adapter.
     */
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
                final FeaturedBean.DataBean.NoteResultBean item = list.get(addAble ? position - 1 : position);
                // Resources and Glide both use the row view's context.
                Context context = holder.itemView.getContext();

                ((Holder) holder).tvName.setText(item.getName_());

                ((Holder) holder).tvDesc.setText(context.getResources().getString(R.string.already_have_a_collection) + item.getNote_total_() + context.getResources().getString(R.string.piece));

                // The placeholder is the image already in the view, so a recycled row keeps its
                // previous picture until the new one loads. shared_link is shown if loading fails.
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
            } else if (holder instanceof AddHolder) {
                ((AddHolder) holder).tv_add.setText("新建优题本");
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
            // The failure is only printed, and the row keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        // Four notebooks give five rows with the add entry and four without it.
        return addAble ? list.size() + 1 : list.size();
    }

    public interface ModuleListener {
        void collection(FeaturedBean.DataBean.NoteResultBean item);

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
        TextView tv_add;

        private AddHolder(View view) {
            super(view);
            this.tv_add = (TextView) view.findViewById(R.id.tv_add);
        }
    }
}
