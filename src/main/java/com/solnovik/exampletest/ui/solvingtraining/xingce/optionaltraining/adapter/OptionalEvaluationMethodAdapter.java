/*
 * Shows one row per evaluation method, each with a plus/minus counter, and keeps a running total
 * of the numbers chosen across all rows, capped at maxCount. convert loads the counter from the
 * bean and wires two callbacks. The first lets the counter ask the outer
 * OnAddBeforeItemClickListener for the allowed count and report a reached limit back to it. On
 * each change, the second runs updateNum, which adjusts the total, writes the clamped number into
 * the bean and hands the bean to OnChangeItemNumListener. resetSelection zeroes only the total,
 * and the bean numbers are left to the caller.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.OptionalEvaluationMethodBean;
import com.solnovik.exampletest.widget.AddAndSubractNumbersView;

import java.util.List;

public class OptionalEvaluationMethodAdapter extends BaseQuickAdapter<OptionalEvaluationMethodBean, OptionalEvaluationMethodAdapter.ViewHolder> {

    private OnChangeItemNumListener changeItemNumListener;

    /**
     * Sum of every row's number as kept by updateNum. Only resetSelection sets it back to zero.
     */
    private int selectedCount;

    /**
     * Cap for selectedCount, and also an upper bound on any single row's counter.
     */
    private int maxCount =100;
    private OnAddBeforeItemClickListener addBeforeItemClickListener;

    public OptionalEvaluationMethodAdapter(@Nullable List<OptionalEvaluationMethodBean> data) {
        super(R.layout.item_opt_method, data);

    }

    /**
     * Works from the difference between the new and the stored number. Example with maxCount 100,
     * a total of 90 and the bean at 5: a new value of 20 is a change of 15, and 105 >= 100, so the
     * bean gets 5 + (100 - 90) = 15 and the total becomes 100. A new value of 10 gives 95, so it
     * is kept as is.
     */
    private void updateNum(OptionalEvaluationMethodBean  bean,int newNum) {
        int changCount = newNum - bean.getNum();
        // clamp so that the total selected never exceeds maxCount
        if ((selectedCount + changCount) >= maxCount) {
            int num = bean.getNum();
            newNum = num + (maxCount - selectedCount);
            selectedCount = maxCount;
        } else {
            selectedCount += changCount;
        }
        bean.setNum(newNum);
        if (changeItemNumListener!= null){
            changeItemNumListener.onNumChanged(bean);
        }
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, final OptionalEvaluationMethodBean bean) {
        // Only the row at position 0 has its counter's top margin set to zero.
        final int p = holder.getAdapterPosition();

        if (p == 0) {
            // The cast expects the counter's layout params to be RelativeLayout params. With any
            // other parent layout it throws ClassCastException.
            RelativeLayout.LayoutParams  lp = (RelativeLayout.LayoutParams) holder.asAddView.getLayoutParams();
            lp.topMargin = 0;
            holder.asAddView.setLayoutParams(lp);
        }
        // A row's maximum is the smaller of the bean's count and maxCount. A count of 30 gives 30,
        // and a count of 250 gives 100.
        holder.asAddView.setMaxNum(Math.min(bean.getCount(), maxCount));

        holder.asAddView.setTitle(bean.getName());

        holder.asAddView.setNum(bean.getNum());

        // getCurrentNum returns the outer listener's allowed count, or 0 when no listener is set.
        // onLimitReached passes the limit on only when a listener exists.
        holder.asAddView.setOnAddBeforeClickListener(new AddAndSubractNumbersView.OnAddBeforeClickListener() {
            @Override
            public int getCurrentNum() {
                if (addBeforeItemClickListener != null){
                   return addBeforeItemClickListener.getAllowedCount();
                }
                return 0;
            }

            @Override
            public void onLimitReached(int maxAllowedCount) {
                if (addBeforeItemClickListener != null){
                    addBeforeItemClickListener.onExceedLimit(maxAllowedCount);
                }
            }
        });

        // Every counter change goes through updateNum, so the total and the bean captured for this
        // binding stay in step.
        holder.asAddView.setOnNumChangeListener(new AddAndSubractNumbersView.OnNumChangeListener() {
            @Override
            public void onChange(int num) {

               updateNum(bean,num);
            }

        });
    }

    /**
     * The beans keep their numbers. Callers zero them before this call so that the redraw rebinds
     * every counter at zero.
     */
    public void resetSelection() {
       selectedCount = 0;
       notifyDataSetChanged();
    }

    public void setOnAddBeforeItemClickListener(OnAddBeforeItemClickListener itemClickListener){
        this.addBeforeItemClickListener = itemClickListener;
    }
    public void setOnChangeItemNumListener(OnChangeItemNumListener  listener){
        this.changeItemNumListener= listener;
    }

    /**
     * Lets the host supply the allowed count to a counter and be told when a limit is hit.
     */
    public interface OnAddBeforeItemClickListener{

        int getAllowedCount();
       void  onExceedLimit(int maxAllowedCount);
    }

    /**
     * Gets the bean after updateNum has stored its possibly clamped number.
     */
    public interface OnChangeItemNumListener{
        void onNumChanged(OptionalEvaluationMethodBean bean);
    }
    /**
     * Row holder whose counter field ButterKnife binds in the constructor.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.as_addview)
        AddAndSubractNumbersView asAddView;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
