/*
 * Binds collected wrong questions into rows showing the type, stem, formatted creation time,
 * origin and a star rating for difficulty. Each row also has a checkbox whose visibility follows
 * showCheckbox and whose selected look follows the bean's flag. Tapping the checkbox passes the
 * row's adapter position to clickListener and then rebinds all rows. The adapter changes no flag
 * itself, so the new look appears only if the listener updates the bean.
 */
package com.solnovik.exampletest.adapter.wrong;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.utils.DateUtils;

import android.text.TextUtils;

import java.util.List;

public class WrongTopicDetailAdapter extends BaseQuickAdapter<WrongQuestionTopicList, BaseViewHolder> {
    private boolean showCheckbox;

    /**
     * Read only when the checkbox is tapped, so it can be set or replaced after rows are bound.
     */
    private OnDetailClickListener clickListener;

    public OnDetailClickListener getClickListener() {
        return clickListener;
    }

    public boolean isShowCheckbox() {
        return showCheckbox;
    }

    public void setClickListener(OnDetailClickListener clickListener) {


        this.clickListener=clickListener;
    }

    /**
     * Every row is redrawn because checkbox visibility is applied only in convert.
     */
    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
        notifyDataSetChanged();
    }

    public WrongTopicDetailAdapter(int layoutResId, @Nullable List<WrongQuestionTopicList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WrongQuestionTopicList error) {
        holder.setText(R.id.xingce_type,error.getTypeName());
        holder.setText(R.id.show_question_tv,error.getQuestionStem());
        holder.setText(R.id.collect_time,DateUtils.formatDateTime(error.getCreateTime()));
        holder.setText(R.id.topic_attribution,error.getOrigin());
        ImageView checkbox=holder.getView(R.id.checkbox);
        RatingBar ratingBar=holder.getView(R.id.ratingbar);

        //高度通过图片的高来设置
        int height = BitmapFactory.decodeResource(holder.itemView.getResources(), R.mipmap.star_full).getHeight();
        // The cast needs the rating bar's parent to be a ConstraintLayout. The bar's height is set
        // to the star image's decoded pixel height.
        ConstraintLayout.LayoutParams params= (ConstraintLayout.LayoutParams) ratingBar.getLayoutParams();
        params.height=height;
        ratingBar.setLayoutParams(params);

        // The rating is zero unless TextUtils.isEmpty returns false. Difficulty must then parse as an
        // integer, which becomes the star count; for example, "3" gives three stars.
        if (!TextUtils.isEmpty(error.getDifficulty())){
            holder.setRating(R.id.ratingbar,Integer.parseInt(error.getDifficulty()));
        }else {
            holder.setRating(R.id.ratingbar,0);
        }

        // Both states are set explicitly because recycled item views would otherwise keep another
        // row's selection.
        if (error.isSelected()){
            checkbox.setSelected(true);
        }else {
            checkbox.setSelected(false);
        }

        if (showCheckbox){
            checkbox.setVisibility(View.VISIBLE);
        }else {
            checkbox.setVisibility(View.GONE);
        }

        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener!=null){
                    clickListener.onDetailClick(holder.getAdapterPosition());
                }
                // The rebind follows the listener call so that any bean changes it makes show in
                // every row.
                notifyDataSetChanged();
            }
        });
    }

    public interface OnDetailClickListener{
        void onDetailClick(int position);
    }
}
