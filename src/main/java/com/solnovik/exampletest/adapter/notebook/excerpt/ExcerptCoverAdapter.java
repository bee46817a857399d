/*
 * Shows a list of notebook covers headed by a fixed "new notebook" entry. The adapter reports one
 * more row than the list holds: position 0 becomes an AddHolder, and every later position p binds
 * items.get(p - 1) into a Holder. Both holders are inner classes that read the shared listener
 * field when a click happens, so a listener set after the views exist still gets clicks. Covers
 * flagged as default hide their edit button, and click callbacks shift adapter positions back by
 * one to index the data list.
 */
package com.solnovik.exampletest.adapter.notebook.excerpt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;

import java.util.List;

public class ExcerptCoverAdapter extends BaseItemClickAdapter<ExcerptBean.DataBean.NoteResultBean,RecyclerView.ViewHolder> {
    private Context context;
    private final List<ExcerptBean.DataBean.NoteResultBean> items;

    public CoverActionListener getListener() {
        return listener;
    }

    public void setListener(CoverActionListener listener) {
        this.listener = listener;
    }
    /**
     * 自定义点击监听
     */
    public CoverActionListener listener;

    @Override
    public int getItemCount() {
        // The extra row is the add entry, so an empty list still shows one item.
        return items.size() + 1;
    }
    /**
     * 第0项为新建入口，其余为封面项
     */
    @Override
    public int getItemViewType(int position) {
        // Only position 0 falls through to the superclass type; onCreateViewHolder builds the add
        // entry only when that type is 0.
        if (position > 0) { return 1;}
        else { return super.getItemViewType(position);}
    }

    public ExcerptCoverAdapter(Context context,List<ExcerptBean.DataBean.NoteResultBean> items) {
        this.items = items;
        this.context=context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add entry has nothing to bind, so only cover holders are filled; adapter position 3
        // shows items.get(2).
        if (holder instanceof Holder){
            ExcerptBean.DataBean.NoteResultBean item = items.get(position - 1);
            // A cover whose is_default equals "1" gets no edit button, so onEditClick can only
            // fire for the other covers.
            if (item.getIs_default().equals("1")){
                ((Holder)holder).editView.setVisibility(View.GONE);

            }else {
                ((Holder)holder).editView.setVisibility(View.VISIBLE);

            }
            ((Holder) holder).titleView.setText(item.getName_());
            ((Holder) holder).countView.setText("已收录"+item.getNote_total_()+"条");
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.load_placeholder)	//加载成功之前占位图
                    .error(R.mipmap.load_error);
            // Glide's RoundedCorners radius is in pixels, here 20; the second apply merges this
            // transform with the placeholder and error options.
            RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(20));
            Glide.with(holder.itemView.getContext()).load(item.getNote_picture_url_()).apply(options).apply(transform).into(((Holder) holder).coverImage);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the add entry from getItemViewType; any other type inflates a cover row.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_book_cover_add, parent, false);
            return new AddHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_excerpt_book_cover, parent, false);
            return new Holder(view);
        }
    }
     protected class Holder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView countView;
        private final ImageView coverImage;
         private final TextView editView;

         public Holder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            countView= (TextView) view.findViewById(R.id.tv_number);
            coverImage =  view.findViewById(R.id.iv_cover);
            editView =  view.findViewById(R.id.tv_edit);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition is read at click time, so the index follows later
                        // inserts or moves; subtracting one turns adapter position 3 into list
                        // index 2, the same item onBindViewHolder showed.
                        listener.onItemClick(getAdapterPosition()-1,items.get(getAdapterPosition()-1));
                    }
                }
            });
            editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null&&listener instanceof CoverActionListener) {
                        {
                            CoverActionListener l = listener;
                            // Same one-row shift as the row click; only the edit button reaches
                            // onEditClick.
                            l.onEditClick(getAdapterPosition()-1,items.get(getAdapterPosition()-1));
                        }

                    }
                }
            });
        }
    }
    protected class AddHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public AddHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.textView);
            // The label is set once, when the holder is created, because onBindViewHolder never
            // binds the add entry.
            titleView.setText(view.getContext().getResources().getString(R.string.new_notepad));
           view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null&&listener instanceof CoverActionListener) {
                        {
                            CoverActionListener l = listener;
                            // The add entry sits at adapter position 0, so onAddClick receives -1
                            // rather than a list index.
                            l.onAddClick(getAdapterPosition()-1);
                        }

                    }
                }
            });
        }
    }
    /**
     * Positions passed to onItemClick and onEditClick index the items list directly; onAddClick
     * gets -1 from the add entry.
     */
    public interface CoverActionListener {
        void onAddClick(int position);

        void onItemClick(int position, ExcerptBean.DataBean.NoteResultBean user);

        void onEditClick(int position, ExcerptBean.DataBean.NoteResultBean user);

    }
}
