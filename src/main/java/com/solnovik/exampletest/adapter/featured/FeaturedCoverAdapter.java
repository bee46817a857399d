/*
 * Shows note covers in a list that starts with an add entry at position 0, so each adapter
 * position maps to noteList index position - 1. onCreateViewHolder picks the add layout or the
 * cover layout from the view type. onBindViewHolder fills each cover row with its name, count,
 * edit visibility and a rounded Glide image. Each holder sends its taps to the one shared
 * CoverClickListener field, which is read at click time, so it may be set before or after holders
 * exist; with no listener set, taps do nothing.
 */
package com.solnovik.exampletest.adapter.featured;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.featured.FeaturedBean;

import java.util.List;

public class FeaturedCoverAdapter
        extends BaseItemClickAdapter<FeaturedBean.DataBean.NoteResultBean, RecyclerView.ViewHolder>
{
    /**
     * Held by reference, not copied, and the adapter never notifies on its own, so callers who
     * change this list must refresh the adapter.
     */
    private final List<FeaturedBean.DataBean.NoteResultBean> noteList;
    /**
     * Public and also settable through setClickListener; it is read on every click, and null means
     * clicks are ignored.
     */
    public CoverClickListener clickListener;

    /**
     * Positions passed to these callbacks are noteList indices, already shifted down by one for
     * the add entry.
     */
    public interface CoverClickListener
    {
        void onAddClick(int position);

        void onEditClick(int position, FeaturedBean.DataBean.NoteResultBean noteResultBean);

        void onItemClick(int position, FeaturedBean.DataBean.NoteResultBean noteResultBean);
    }

    public CoverClickListener getClickListener()
    {
        return clickListener;
    }

    public void setClickListener(
            CoverClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public FeaturedCoverAdapter(List<FeaturedBean.DataBean.NoteResultBean> noteList)
    {
        this.noteList = noteList;
    }

    @Override
    public int getItemCount()
    {
        // One extra slot for the add entry, so an empty list still gives one row.
        return noteList.size() + 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        // position 0 is the "add" entry
        if (position > 0) return 1;
        // Position 0 falls back to the inherited view type; onCreateViewHolder builds the add
        // layout only for type 0 and the cover layout for any other type, such as 1.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType)
    {
        return viewType == 0 ? new AddHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_featured_book_cover_add, parent, false)) : new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_featured_book_cover, parent, false));
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            final int position)
    {
        if (holder instanceof Holder)
        {
            // Shift past the add entry, so adapter position 3 reads noteList index 2; the count
            // label then wraps note_total_ in a fixed prefix and suffix.
            FeaturedBean.DataBean.NoteResultBean bean = noteList.get(position - 1);
            ((Holder) holder).titleView.setText(bean.getName_());
            ((Holder) holder).countView.setText("\u5df2\u6536\u5f55" + bean.getNote_total_() + "\u6761");
            // Rows whose is_default equals "1" hide the edit button and all others show it; both
            // branches set visibility so a recycled view never keeps the previous row's state.
            if (bean.getIs_default().equals("1"))
            {
                ((Holder) holder).editView.setVisibility(View.GONE);
            }
            else
            {
                ((Holder) holder).editView.setVisibility(View.VISIBLE);
            }
            // Glide loads the cover URL, tied to this item view's context.
            RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView.getContext())
                    .load(bean.getNote_picture_url_());
            RequestOptions options = new RequestOptions();
            // The placeholder shows while the image loads, and the error image shows if loading
            // fails.
            options.placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error);
            RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(20));
            // Both option sets are applied in turn and merged, so the placeholder, the error image
            // and 20-pixel rounded corners all take effect.
            requestBuilder.apply(options).apply(transform).into(((Holder) holder).coverView);
        }
    }

    protected class Holder
            extends RecyclerView.ViewHolder
    {
        private final TextView titleView;
        private final TextView countView;
        private final ImageView coverView;
        private final TextView editView;

        public Holder(View itemView)
        {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_data);
            countView = (TextView) itemView.findViewById(R.id.tv_collected_count);
            coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
            editView = (TextView) itemView.findViewById(R.id.tv_edit);
            // getAdapterPosition is read at click time, so a holder rebound to another row reports
            // its current position, shifted by one to match noteList.
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    CoverClickListener clickListener = FeaturedCoverAdapter.this.clickListener;
                    if (clickListener != null)
                    {
                        clickListener.onItemClick(getAdapterPosition() - 1,
                                noteList.get(getAdapterPosition() - 1));
                    }
                }
            });
            // The edit button has its own listener, so a tap on it reports onEditClick rather than
            // onItemClick.
            itemView.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    CoverClickListener clickListener = FeaturedCoverAdapter.this.clickListener;
                    if (clickListener != null && clickListener instanceof CoverClickListener)
                    {
                        clickListener.onEditClick(getAdapterPosition() - 1,
                                noteList.get(getAdapterPosition() - 1));
                    }
                }
            });
        }
    }

    protected class AddHolder
            extends RecyclerView.ViewHolder
    {
        private final TextView titleView;

        public AddHolder(View itemView)
        {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_add_title);
            // The title is a fixed string set once per holder, because the add entry does not
            // change with the data.
            titleView.setText("\u65b0\u5efa\u4f18\u9898\u672c");
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    CoverClickListener clickListener = FeaturedCoverAdapter.this.clickListener;
                    if (clickListener != null && clickListener instanceof CoverClickListener)
                    {
                        // The add entry sits at adapter position 0, so this call reports -1.
                        clickListener.onAddClick(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
