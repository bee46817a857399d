/*
 * Shows notepad tiles, with an optional add tile at position 0 controlled by showAddItem.
 * getItemViewType marks the add tile as type 1 and notes as type 0, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder fills note tiles with a name, a count and a Glide
 * cover, and wires both kinds of tile to the shared PadClickListener. Any exception while binding
 * is printed and not rethrown, which leaves that tile partly filled.
 */
package com.solnovik.exampletest.adapter.featured;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.featured.FeaturedBean;

import java.util.List;

public class FeaturedPadAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The caller's list, kept by reference; the adapter only reads it.
     */
    private final List<FeaturedBean.DataBean.NoteResultBean> noteList;
    private PadClickListener clickListener;
    /**
     * True by default; setShowAddItem does not notify, so a change shows only on the next refresh.
     */
    private boolean showAddItem = true;

    public interface PadClickListener
    {
        void onAddClick();

        void onNoteClick(FeaturedBean.DataBean.NoteResultBean noteResultBean);
    }

    public FeaturedPadAdapter(List<FeaturedBean.DataBean.NoteResultBean> noteList)
    {
        this.noteList = noteList;
    }

    public PadClickListener getClickListener()
    {
        return clickListener;
    }

    public void setShowAddItem(boolean showAddItem)
    {
        this.showAddItem = showAddItem;
    }

    public void setClickListener(
            PadClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount()
    {
        // Without the add tile each note fills one row; with it there is one more row, so an empty
        // list still shows the add tile.
        if (!showAddItem)
        {
            return noteList.size();
        }
        return noteList.size() + 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Only position 0 becomes the add tile, and only while it is shown; with showAddItem
        // false, position 0 is a note.
        if (showAddItem && position == 0)
        {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position)
    {
        try
        {
            if (holder instanceof PadNoteViewHolder)
            {
                // The index shifts by one when the add tile holds position 0: position 2 reads
                // index 1 with the tile shown and index 2 without it.
                FeaturedBean.DataBean.NoteResultBean noteResultBean = noteList.get(showAddItem ? position - 1 : position);
                // A final copy so the click listener below can capture it.
                final FeaturedBean.DataBean.NoteResultBean finalNoteResultBean = noteResultBean;

                // The count text joins two string resources around note_total_.
                Context context = holder.itemView.getContext();
                ((PadNoteViewHolder) holder).nameView.setText(noteResultBean.getName_());
                ((PadNoteViewHolder) holder).countView.setText(context.getResources()
                        .getString(R.string.already_have_a_collection) + noteResultBean.getNote_total_() + context.getResources()
                        .getString(R.string.piece));
                RequestOptions options = new RequestOptions();
                // The placeholder is whatever the cover view shows now, so a recycled tile keeps
                // its old image until the new one loads; failures show the error image.
                options.placeholder(((PadNoteViewHolder) holder).coverView.getDrawable()).error(R.mipmap.load_error);
                Glide.with(context)
                        .load(noteResultBean.getNote_picture_url_())
                        .apply(options)
                        .into(((PadNoteViewHolder) holder).coverView);

                ((PadNoteViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The listener is read at click time; null means the tap does nothing.
                        if (clickListener != null)
                        {
                            clickListener.onNoteClick(finalNoteResultBean);
                        }
                    }
                });
            }
            else if (holder instanceof PadAddViewHolder)
            {
                ((PadAddViewHolder) holder).titleView.setText("\u65b0\u5efa\u4f18\u9898\u672c");
                ((PadAddViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The add tile carries no data, so onAddClick passes no position or note.
                        if (clickListener != null)
                        {
                            clickListener.onAddClick();
                        }
                    }
                });
            }
        }
        catch (Exception e)
        {
            // Binding errors, such as an index past the end of the list, are printed here and not
            // rethrown.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType)
    {
        // Type 0 gets the note layout; any other type, which here means 1, gets the add layout.
        if (viewType == 0)
        {
            return new PadNoteViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_notepad, parent, false));
        }
        else
        {
            return new PadAddViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_notepad_add, parent, false));
        }
    }

    private class PadNoteViewHolder
            extends RecyclerView.ViewHolder
    {
        private final ImageView coverView;
        private final TextView nameView;
        private final TextView countView;

        private PadNoteViewHolder(View itemView)
        {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
            nameView = (TextView) itemView.findViewById(R.id.tv_data);
            countView = (TextView) itemView.findViewById(R.id.tv_score);
        }
    }

    private class PadAddViewHolder
            extends RecyclerView.ViewHolder
    {
        TextView titleView;

        private PadAddViewHolder(View itemView)
        {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_add_title);
        }
    }
}
