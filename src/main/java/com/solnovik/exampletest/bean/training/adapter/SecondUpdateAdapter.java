/*
 * Binds TrainingMethodBean items as expandable second-level rows, each of which builds a nested
 * RecyclerView with a ThirdUpdateAdapter for its children. The expanded state is read from and
 * written to the item itself, so a row restores its open or closed state whenever it is rebound.
 * Row clicks and child-row clicks both go out through the single OnSecondClickListener, and the
 * last row gets a rounded bottom background that the child adapter can continue.
 */
package com.solnovik.exampletest.bean.training.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.method.TrainingMethodBean;
import com.solnovik.exampletest.click2.NoDoubleClickListener;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;

import java.math.BigDecimal;
import java.util.List;

public class SecondUpdateAdapter extends BaseQuickAdapter<TrainingMethodBean, BaseViewHolder> {

    /**
     * isShow decides whether the tv_goto view may appear at all; it is passed on unchanged to
     * every child adapter.
     */
    public SecondUpdateAdapter(int layoutResId, @Nullable List<TrainingMethodBean> data, boolean isShow) {
        super(layoutResId, data);
        showGoTo = isShow;
    }

    public OnSecondClickListener getOnSecondClickListener() {
        return onSecondClickListener;
    }

    public void setOnSecondClickListener(OnSecondClickListener onSecondClickListener) {
        this.onSecondClickListener = onSecondClickListener;
    }

    /**
     * May be null; it is checked at click time, so it can be set after rows are bound.
     */
    public OnSecondClickListener onSecondClickListener;

    private boolean showGoTo = true;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TrainingMethodBean item) {
        RelativeLayout llTitlebg = helper.getView(R.id.ll_titlebg2);
        TextView tv_name = helper.getView(R.id.tv_test_name);
        tv_name.setText(item.getName());

        ImageView iv_expand = helper.getView(R.id.iv_expand);
        TextView tv_progress = helper.getView(R.id.tv_progress2);
        LogUtils.logDebugTagged("ssssswww",tv_name + "---------" +item.getFinished());
        tv_progress.setText(item.getFinished() + "/" + item.getTotalQuestions());

        TextView tv_goto = helper.getView(R.id.tv_goto);
        LogUtils.logDebugTagged("swedd111",item.getName());
        // tv_goto is shown only when showGoTo is true and isRecent() is not "0"; isRecent() must
        // not return null here, because equals is called on its result.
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

        helper.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(onSecondClickListener != null){
                    onSecondClickListener.onItemSecondClick(item);
                }
            }
        });

        // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without children
        // line up.
        if (item.getChildren() != null && item.getChildren().size() != 0) {
            iv_expand.setVisibility(View.VISIBLE);
        } else {
            iv_expand.setVisibility(View.INVISIBLE);
        }
        final RecyclerView recyclerView = helper.getView(R.id.rl_three_level2);
        // A new child adapter is made on every bind. Its third argument is true only for the last
        // row of this list, so with 3 items only position 2 passes true and its children may take
        // the rounded bottom.
        ThirdUpdateAdapter adapter = new ThirdUpdateAdapter(R.layout.item_tree_level_three1, item.getChildren(),getData().size() - 1 == helper.getAdapterPosition(),showGoTo);
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // With nested scrolling off, the inner list does not scroll on its own and moves with the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        MediaViewUtils.disableItemAnimations(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnThirdClickListener(new ThirdUpdateAdapter.OnThirdClickListener() {
            @Override
            public void onItemThirdClick(TrainingMethodBean data) {
                if(onSecondClickListener != null){
                    onSecondClickListener.onItemThirdClick(data);
                }
            }
        });


        int position = helper.getAdapterPosition();
        // Only the last row gets the rounded bottom drawable; every other row gets a plain white
        // background.
        if (position == getData().size() - 1) {
            llTitlebg.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
        } else {
            llTitlebg.setBackgroundResource(R.color.white);
        }

        // 用于点击还原
        if (item.isExpand()) {
            recyclerView.setVisibility(View.VISIBLE);
            iv_expand.setSelected(true);
        } else {
            recyclerView.setVisibility(View.GONE);
            iv_expand.setSelected(false);
        }

        // Toggles only when children exist. Writing the new state to the item matters, because the
        // isExpand() check above reads it back on the next bind.
        iv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logDebugTagged(BaseQuickAdapter.TAG, "" + helper.getAdapterPosition());
                List<TrainingMethodBean> children = item.getChildren();
                if (children != null && children.size() != 0) {
                    if (item.isExpand()) {
                        iv_expand.setSelected(false);
                        item.setExpand(false);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        iv_expand.setSelected(true);
                        item.setExpand(true);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        RatingBar rb_level = helper.getView(R.id.rb_level2);
        // Mastery is rounded half up to one decimal before it becomes the rating, so 2.25 shows as
        // 2.3 and 2.24 as 2.2.
        BigDecimal mastery1 = new BigDecimal(item.getMastery());
        BigDecimal bigDecimal = mastery1.setScale(1, BigDecimal.ROUND_HALF_UP);
        rb_level.setRating(bigDecimal.floatValue());
    }

    /**
     * onItemSecondClick reports a whole second-level row; onItemThirdClick forwards a child row's
     * click from the nested ThirdUpdateAdapter.
     */
    public interface OnSecondClickListener{
        void onItemSecondClick(TrainingMethodBean data);

        void onItemThirdClick(TrainingMethodBean data);
    }
}
