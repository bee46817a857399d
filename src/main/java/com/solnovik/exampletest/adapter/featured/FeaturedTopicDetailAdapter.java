/*
 * Binds question-topic items for a BaseQuickAdapter list: subject, stem, formatted time, source, a
 * difficulty rating and a check icon. showCheckbox shows or hides the icon on every row and
 * redraws. A tap on the icon reports the row's position to TopicCheckListener and redraws, and the
 * icon's selected look follows each item's isSelected flag.
 */
package com.solnovik.exampletest.adapter.featured;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.utils.DateUtils;

public class FeaturedTopicDetailAdapter
        extends BaseQuickAdapter<FeaturedQuestionTopicList, BaseViewHolder>
{
    private boolean showCheckbox;
    private TopicCheckListener listener;

    public TopicCheckListener getListener()
    {
        return listener;
    }

    public void setListener(TopicCheckListener listener)
    {
        this.listener = listener;
    }

    public boolean isShowCheckbox()
    {
        return showCheckbox;
    }

    /**
     * 设置是否显示checkbox
     */

    public void setShowCheckbox(boolean showCheckbox)
    {
        this.showCheckbox = showCheckbox;
        // Redraws every row so all the icons show or hide together.
        notifyDataSetChanged();
    }

    public FeaturedTopicDetailAdapter(int layoutResId)
    {
        super(layoutResId);
    }

    @Override
    protected void convert(
            final BaseViewHolder helper,
            final FeaturedQuestionTopicList item)
    {
        helper.setText(R.id.tv_subject, item.getTypeName());
        helper.setText(R.id.tv_content, item.getQuestionStem());
        helper.setText(R.id.tv_time, DateUtils.formatDateTime(item.getCreateTime()));
        helper.setText(R.id.tv_question_source, item.getOrigin());
        ImageView checkImage=helper.getView(R.id.iv_check);
        RatingBar ratingBar = (RatingBar) helper.getView(R.id.rbt);
        // The star bitmap is decoded on every bind to read its height, which then sets the rating
        // bar's height so it matches the star image.
        Bitmap drawable = BitmapFactory.decodeResource(helper.itemView.getResources(), R.mipmap.star_full);
        int intrinsicHeight = drawable.getHeight();

        // The cast requires the rating bar's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException.
        ConstraintLayout.LayoutParams rl = (ConstraintLayout.LayoutParams) ratingBar.getLayoutParams();//获取布局参数
        rl.height = intrinsicHeight;//设置当前控件布局的高度
        ratingBar.setLayoutParams(rl);
        // Difficulty is stored as a string: "3" gives a rating of 3, and parseInt throws
        // NumberFormatException on null or non-numeric values.
        helper.setRating(R.id.rbt, Integer.parseInt(item.getDifficulty()));

        // Both branches set the state so recycled rows do not keep a previous selection.
        if(item.isSelected()) {

            checkImage.setSelected(true);
        }else {

            checkImage.setSelected(false);
        }

        if(showCheckbox) {

            checkImage.setVisibility(View.VISIBLE);
        }else {

            checkImage.setVisibility(View.GONE);

        }


        checkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not change isSelected itself; the redraw that follows shows
                // whatever the listener changed.
                if(listener!=null) {
                    listener.onCheck(helper.getAdapterPosition());
                }
                notifyDataSetChanged();
            }
        });
    }

    public interface TopicCheckListener
    {
        void onCheck(int position);
    }
}
