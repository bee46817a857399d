/*
 * Shows a list of wrong-question category covers, each with a name from the string list and, when
 * a count list is given, how many questions it holds. The first four positions each load their own
 * fixed cover image through Glide, and later positions show no image. A tap on a cover reports its
 * position plus one to the registered WrongQuestionClickListener, so the receiver sees categories
 * numbered from 1.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.adapter;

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
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;

import java.util.List;

public class WrongCoverAdapter extends BaseItemClickAdapter<String, RecyclerView.ViewHolder> {


    /**
     * Per-position question counts, read in step with list. It may be null, and then the count
     * label is left untouched.
     */
    private List<Integer> integerList;
    private final List<String> list;

    public WrongQuestionClickListener wrongQuestionClickListener;

    private Context mContext;

    /**
     * Both lists are kept by reference, not copied, so later changes to them show up on the next
     * bind or notify call.
     */
    public WrongCoverAdapter(Context mContext, List<String> list, List<Integer> integerList){
        super();
        this.list = list;
        this.mContext = mContext;
        this.integerList = integerList;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wrong_book_cover,
                viewGroup, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof Holder) {
            // The placeholder is the view's current drawable, so a recycled view keeps its old
            // image until the new load finishes. Failed loads show the shared_link mipmap, and
            // results are cached on disk.
            final RequestOptions requestOptions = new RequestOptions();
            Holder viewHolder = (Holder) holder;
            requestOptions.placeholder(viewHolder.ivIcon.getDrawable())
                    .error(R.mipmap.shared_link).diskCacheStrategy(DiskCacheStrategy.ALL);
            //前四个分类的封面图各不相同
            if (i == 0) {
                Glide.with(holder.itemView.getContext())
                        .load( R.mipmap.wrong_first)
                        .apply(requestOptions).into(viewHolder.ivIcon);
            } else if (i == 1) {
                Glide.with(holder.itemView.getContext())
                        .load( R.mipmap.wrong_second)
                        .apply(requestOptions).into(viewHolder.ivIcon);
            } else if (i == 2) {
                Glide.with(holder.itemView.getContext())
                        .load( R.mipmap.wrong_third)
                        .apply(requestOptions).into(viewHolder.ivIcon);
            } else if (i == 3) {
                Glide.with(holder.itemView.getContext())
                        .load( R.mipmap.wrong_end)
                        .apply(requestOptions).into(viewHolder.ivIcon);
            } else {
                // Clearing the Glide request before nulling the drawable stops a load started for
                // an earlier position from landing on this recycled view later.
                Glide.with(holder.itemView.getContext()).clear(viewHolder.ivIcon);
                viewHolder.ivIcon.setImageDrawable(null);
            }
            viewHolder.tvName.setText(list.get(i));
            // When integerList is not null, it must have at least as many entries as list, or
            // get(i) throws for the last positions. For example, a count of 5 at position 0 puts 5
            // inside the label.
            if (integerList != null) {
                viewHolder.tvCount.setText("已收录" + String.valueOf(integerList.get(i)) + "条");
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up the three child views once and installs one click listener per view, not one per
     * bind.
     */
    protected class Holder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvCount;
        private final ImageView ivIcon;

        public Holder(View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.tv_name);
            this.tvCount = itemView.findViewById(R.id.tv_tag);
            this.ivIcon = itemView.findViewById(R.id.iv_icon);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so a listener set after the views
                    // exist still takes effect. Adding 1 to getAdapterPosition() turns the
                    // zero-based position into a category number, so the first cover reports 1.
                    if (wrongQuestionClickListener != null) {
                        wrongQuestionClickListener.onItemClick(getAdapterPosition() + 1);
                    }
                }
            });
        }

    }

    /**
     * Callback for a cover tap; the value passed is the 1-based position, not the raw adapter
     * position.
     */
    public interface WrongQuestionClickListener {
        /**
         *  试题分类
         * @param position  分类的位置
         */
        void onItemClick(int position);
    }

    public WrongQuestionClickListener getWrongQuestionClickListener() {
        return wrongQuestionClickListener;
    }

    public void setWrongQuestionClickListener(WrongQuestionClickListener wrongQuestionClickListener) {
        this.wrongQuestionClickListener = wrongQuestionClickListener;
    }
}
