/*
 * A horizontal-style cover list whose first tile is an "add" tile and whose later tiles each show
 * one entry of the given list, shifted by one position. Binding fills a cover's name, a count line
 * and an image loaded through Glide, and hides the edit button for five fixed names. Click
 * handlers are wired once per holder and read the holder's current adapter position at click time.
 * They subtract one so the value passed to FeaturedClickListener indexes the list directly.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.adapter;

import android.annotation.SuppressLint;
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
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptBean;

import java.util.List;

/**
 * Position 0 takes whatever type the base class reports, and onCreateViewHolder treats type 0 as
 * the add tile.
 */
public class ExcerptCoverAdapter extends BaseItemClickAdapter<ExcerptBean.DataBean.NoteResultBean, RecyclerView.ViewHolder> {
    /**
     * Only the reference passed in is stored, so the caller's later changes show up on the next
     * bind or click. List index is always adapter position minus one.
     */
    private final List<ExcerptBean.DataBean.NoteResultBean> list;
    private Context mContext;
    public ExcerptCoverAdapter(Context context, List<ExcerptBean.DataBean.NoteResultBean> list) {
        this.list = list;
        this.mContext = context;
    }

    // Position 0 is the "add" cover; every other position is a notebook cover.
    @Override
    public int getItemViewType(int position) {
        return position > 0 ? 1 : super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the add layout. Any other value, which is 1 for every position above 0,
        // inflates the cover layout.
        if (viewType == 0) {
            return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_book_cover_add, parent, false));
        }
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_excerpt_book_cover, parent, false));

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only cover holders need binding; the add tile sets its text once in its constructor.
        if (holder instanceof Holder) {
            // Skips the add tile: position 1 reads list index 0, and position 3 reads index 2.
            ExcerptBean.DataBean.NoteResultBean data = list.get(position - 1);
            // name_ must not be null, since equals is called on it. Both outcomes set visibility
            // explicitly because holders are recycled. A holder that hid the button for one of
            // these names must show it again when rebound to another entry.
            if (data.getName_().equals("分析观点")){
                ((Holder) holder).tv_edit.setVisibility(View.GONE);
            }else if (data.getName_().equals("对策观点")){
                ((Holder) holder).tv_edit.setVisibility(View.GONE);
            }else if (data.getName_().equals("优秀标题")){
                ((Holder) holder).tv_edit.setVisibility(View.GONE);
            }else if (data.getName_().equals("经典语言")){
                ((Holder) holder).tv_edit.setVisibility(View.GONE);
            }else if (data.getName_().equals("优秀框架")){
                ((Holder) holder).tv_edit.setVisibility(View.GONE);
            }else{
                ((Holder) holder).tv_edit.setVisibility(View.VISIBLE);
            }




            ((Holder) holder).tvName.setText(data.getName_());

            ((Holder) holder).tvCount.setText("已收录" + data.getNote_total_() + "条");
            // Using the image view's current drawable as placeholder keeps a recycled tile showing
            // its old picture until the load finishes. Failed loads show shared_link, and
            // DiskCacheStrategy.ALL caches both the source and the transformed image.
            RequestOptions options = new RequestOptions();
            options.placeholder(((Holder) holder).ivIcon.getDrawable())
                    .error(R.mipmap.shared_link).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext()).load(data.getNote_picture_url_()).apply(options).into(((Holder) holder).ivIcon);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add tile, so an empty list still yields a count of 1 with only
        // that tile shown.
        return list.size() + 1;
    }
    /**
     * onAdd receives the add tile's position minus one. The other two callbacks receive a list
     * index together with the entry at that index.
     */
    public interface FeaturedClickListener {
        void onAdd(int position);

        void onMyItemClick(int position,ExcerptBean.DataBean.NoteResultBean data);
        void onEdit(int position,ExcerptBean.DataBean.NoteResultBean data);
    }
    /**
     * Stays null until set, and every click handler checks for null first, so clicks do nothing
     * before a listener is attached.
     */
    public FeaturedClickListener featuredClickListener;


    public FeaturedClickListener getFeaturedClickListener() {
        return featuredClickListener;
    }


    public void setFeaturedClickListener(FeaturedClickListener featuredClickListener) {
        this.featuredClickListener = featuredClickListener;
    }

    /**
     * The tile's content never changes, so its text and click handler are set once here instead of
     * in onBindViewHolder.
     */
    protected class AddHolder extends RecyclerView.ViewHolder {
        private final TextView tvAdd;

        @SuppressLint("SetTextI18n")
        public AddHolder(View itemView) {
            super(itemView);
            tvAdd = (TextView) itemView.findViewById(R.id.tv_add);
            tvAdd.setText(itemView.getContext().getResources().getString(R.string.new_notepad));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (featuredClickListener != null && featuredClickListener instanceof FeaturedClickListener) {
                        // The add tile sits at position 0, so this normally passes -1.
                        featuredClickListener.onAdd(getAdapterPosition() - 1);
                    }

                }
            });
        }
    }
    /**
     * Caches one cover's views. Its listeners are attached once and look up the position when
     * clicked, so rebinding to a different entry needs no new listeners.
     */
    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tv_edit;
        private final TextView tvCount;


        private final ImageView ivIcon;

        public Holder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_edit=itemView.findViewById(R.id.tv_edit);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (featuredClickListener != null) {
                        // Adapter position minus one is the list index, e.g. tapping position 2
                        // reports index 1 and list.get(1).
                        featuredClickListener.onMyItemClick(getAdapterPosition()-1,list.get(getAdapterPosition()-1));
                    }
                }
            });
            tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (featuredClickListener != null && featuredClickListener instanceof FeaturedClickListener) {
                        featuredClickListener.onEdit(getAdapterPosition() - 1,list.get(getAdapterPosition()-1));
                    }
                }
            });
        }


    }
}
