/*
 * Shows excerpt notepad tiles behind a leading add tile: type 1 is the add tile at position 0, and
 * type 0 is a note read from noteList index position - 1. refreshData replaces the contents of the
 * list given to the constructor and redraws. Note tiles get a name, a count and a disk-cached
 * Glide cover. Taps on either kind go to the shared NotePadClickListener, and bind errors are
 * printed and not rethrown.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;

import java.util.List;

public class NotePadAdapter1
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The constructor's list itself; refreshData clears and refills it, so the caller's list
     * changes too.
     */
    private final List<ExcerptBean.DataBean.NoteResultBean> noteList;
    private NotePadClickListener clickListener;
    /**
     * Never changed in this class, so the add tile is always present.
     */
    private boolean showAddItem = true;

    public void refreshData(List<ExcerptBean.DataBean.NoteResultBean> list)
    {
        // A null list is ignored and the current tiles stay; an empty list clears them all.
        if (list == null) return;
        noteList.clear();
        noteList.addAll(list);
        notifyDataSetChanged();
    }

    public interface NotePadClickListener
    {
        void onAddClick();

        void onNoteClick(ExcerptBean.DataBean.NoteResultBean noteResultBean);
    }

    public void setClickListener(NotePadClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public NotePadAdapter1(List<ExcerptBean.DataBean.NoteResultBean> noteList)
    {
        this.noteList = noteList;
    }

    @Override
    public int getItemCount()
    {
        // With the add tile present, an empty list still yields one row.
        if (!showAddItem)
        {
            return noteList.size();
        }
        return noteList.size() + 1;
    }

    @Override
    public int getItemViewType(int position)
    {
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
            if (holder instanceof NotePadNoteViewHolder)
            {
                // The index always shifts by one, which holds because showAddItem stays true:
                // position 1 reads index 0.
                ExcerptBean.DataBean.NoteResultBean noteResultBean = noteList.get(position - 1);
                final ExcerptBean.DataBean.NoteResultBean finalNoteResultBean = noteResultBean;

                Context context = holder.itemView.getContext();
                ((NotePadNoteViewHolder) holder).nameView.setText(noteResultBean.getName_());
                ((NotePadNoteViewHolder) holder).countView.setText(context.getResources()
                        .getString(R.string.already_have_a_collection) + noteResultBean.getNote_total_() + context.getResources()
                        .getString(R.string.piece));
                RequestOptions options = new RequestOptions();
                // Keeps the current image as the placeholder so a recycled tile shows its old
                // image until the new one loads, shows the error image on failure, and caches both
                // the original and the transformed image on disk.
                options.placeholder(((NotePadNoteViewHolder) holder).coverView.getDrawable()).error(R.mipmap.load_error).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context)
                        .load(noteResultBean.getNote_picture_url_())
                        .apply(options)
                        .into(((NotePadNoteViewHolder) holder).coverView);

                ((NotePadNoteViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The listener is read at click time; null means the tap is ignored.
                        if (clickListener != null)
                        {
                            clickListener.onNoteClick(finalNoteResultBean);
                        }
                    }
                });
            }
            else
            {
                ((NotePadAddViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener()
                {
                    // Any holder that is not a note tile is the add tile, which only reports
                    // onAddClick.
                    @Override
                    public void onClick(View v)
                    {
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
            // Failures such as an out-of-range index are printed here and leave the tile partly
            // bound.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType)
    {
        // Type 0 inflates the note layout; type 1 inflates the add layout.
        if (viewType == 0)
        {
            return new NotePadNoteViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_notepad, parent, false));
        }
        else
        {
            return new NotePadAddViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_notepad_add, parent, false));
        }
    }

    private class NotePadNoteViewHolder
            extends RecyclerView.ViewHolder
    {
        private final ImageView coverView;
        private final TextView nameView;
        private final TextView countView;

        private NotePadNoteViewHolder(View itemView)
        {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
            nameView = (TextView) itemView.findViewById(R.id.tv_data);
            countView = (TextView) itemView.findViewById(R.id.tv_score);
        }
    }

    /**
     * Holds no views, because the add layout needs no binding beyond its click listener.
     */
    private class NotePadAddViewHolder
            extends RecyclerView.ViewHolder
    {
        private NotePadAddViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
