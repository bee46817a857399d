/*
 * Binds the third-level TrainingMethodBean rows shown inside each expanded SecondUpdateAdapter
 * row. It sets name, progress, go-to visibility and a rounded mastery rating, and reports row
 * clicks through OnThirdClickListener. Its rows have no expand arrow and no nested list.
 */
package com.solnovik.exampletest.bean.training.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.method.TrainingMethodBean;
import com.solnovik.exampletest.click2.NoDoubleClickListener;
import com.solnovik.exampletest.utils.LogUtils;

import java.math.BigDecimal;
import java.util.List;

public class ThirdUpdateAdapter extends BaseQuickAdapter<TrainingMethodBean, BaseViewHolder> {
    /**
     * isS is true only when the parent row is the last one in the parent list; isShow has the same
     * meaning as in the parent adapter.
     */
    public ThirdUpdateAdapter(int layoutResId, @Nullable List<TrainingMethodBean> data, boolean isS,boolean isShow) {
        super(layoutResId, data);
        isSecondLast = isS;
        showGoTo = isShow;
    }

    private boolean isSecondLast = false;

    private boolean showGoTo = true;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TrainingMethodBean item) {
        RelativeLayout llTitlebg = holder.getView(R.id.ll_titlebg2);
        TextView tv_name = holder.getView(R.id.tv_test_name);
        tv_name.setText(item.getName());

        TextView tv_progress = holder.getView(R.id.tv_progress2);
        tv_progress.setText(item.getFinished() + "/" + item.getTotalQuestions());

        TextView tv_goto = holder.getView(R.id.tv_goto);
        LogUtils.logDebugTagged("swedd111",item.getName());
        // The same visibility rule as the parent: shown only when showGoTo is true and isRecent()
        // is not "0".
        if(showGoTo){
            if(item.isRecent().equals("0")){
                tv_goto.setVisibility(View.GONE);
                LogUtils.logDebugTagged("swedd111",item.getName());
            }else{
                tv_goto.setVisibility(View.VISIBLE);
            }
        }else{
            tv_goto.setVisibility(View.GONE);
        }

        // Both conditions are needed so that only the last child of the last parent is rounded.
        // With a last parent and 4 children, position 3 gets the drawable, while children of
        // earlier parents all stay white.
        if (isSecondLast && holder.getAdapterPosition() == getData().size() - 1) {
            llTitlebg.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
        } else {
            llTitlebg.setBackgroundResource(R.color.white);
        }

        // Clicks are dropped silently while no listener is set; the parent adapter sets one right
        // after creating this adapter.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(onThirdClickListener != null){
                    onThirdClickListener.onItemThirdClick(item);
                }
            }
        });

        RatingBar rb_level = holder.getView(R.id.rb_level2);
        BigDecimal mastery1 = new BigDecimal(item.getMastery());
        // Rounded half up to one decimal, as in the parent adapter: 3.25 becomes 3.3.
        BigDecimal bigDecimal = mastery1.setScale(1, BigDecimal.ROUND_HALF_UP);
        rb_level.setRating(bigDecimal.floatValue());
    }

    public OnThirdClickListener getOnThirdClickListener() {
        return onThirdClickListener;
    }

    public void setOnThirdClickListener(OnThirdClickListener onThirdClickListener) {
        this.onThirdClickListener = onThirdClickListener;
    }

    /**
     * Public field; the parent adapter fills it with a listener that forwards to its own
     * OnSecondClickListener.
     */
    public OnThirdClickListener onThirdClickListener;

    public interface OnThirdClickListener{
        void onItemThirdClick(TrainingMethodBean data);
    }
}
