/*
 * Shows the top level of a three-level training-method tree as a list. Each row holds a nested
 * RecyclerView for its children, which SecondUpdateAdapter draws. Every bind rebuilds that child
 * adapter from the row's children and the shared showGoto flag. The row's own click and the child
 * adapter's second- and third-level callbacks all go to the single OnItemClickListener held here.
 * Each bean's expand flag decides whether the child list and the top-only rounded background
 * appear. The three update methods write new progress values into the beans with a matching id at
 * one chosen depth of the tree held by getData().
 */
package com.solnovik.exampletest.ui.training.adapter;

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
import com.solnovik.exampletest.bean.training.adapter.SecondUpdateAdapter;
import com.solnovik.exampletest.click2.NoDoubleClickListener;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;

import java.math.BigDecimal;
import java.util.List;

public class MyTrainingUpdateAdapter extends BaseQuickAdapter<TrainingMethodBean, BaseViewHolder> {

    /**
     * Callbacks for clicks at each depth: the row itself calls onItemClick, and the nested
     * adapter's two callbacks are forwarded to the other two methods.
     */
    public interface OnItemClickListener {

        void onItemClick(TrainingMethodBean item);

        void onItemSecondClick(TrainingMethodBean item);

        void onItemThirdClick(TrainingMethodBean item);

    }

    /**
     * When false, the goto label is hidden on every row and in every nested adapter; the
     * constructor always overwrites this default.
     */
    private boolean showGoto = true;

    /**
     * Read when a click happens, not when a row is bound, so a listener set after binding still
     * receives clicks; while it is null, every click does nothing.
     */
    public OnItemClickListener listener;

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Copies the recent flag, task id, mastery and finished count into every top-level bean whose
     * id equals accountId; all matches are updated, not only the first. Beans change in place and
     * nothing is notified, so rows show the new values only when they are next bound. A bean with
     * a null id throws NullPointerException.
     */
    public void updateTopLevel(String accountId, String isRecent, String lastTrainingId, String level, int finished) {
        for (TrainingMethodBean bean : getData()) {
            if (bean.getId().equals(accountId)) {
                bean.setRecent(isRecent);
                bean.setTaskId(lastTrainingId);
                bean.setMastery(level);
                bean.setFinished(finished);
            }
        }
    }

    /**
     * Works like updateTopLevel but matches only the direct children of each top-level bean,
     * skipping beans whose children list is null or empty.
     */
    public void updateSecondLevel(String accountId, String isRecent, String lastTrainingId, String level, int finished) {
        for (TrainingMethodBean bean : getData()) {
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                for (TrainingMethodBean bean1 : bean.getChildren()) {
                    if (bean1.getId().equals(accountId)) {
                        bean1.setRecent(isRecent);
                        bean1.setTaskId(lastTrainingId);
                        bean1.setMastery(level);
                        bean1.setFinished(finished);
                    }
                }
            }
        }
    }

    /**
     * Applies the same update one level deeper, walking the grandchildren reached through each
     * non-empty children list.
     */
    public void updateThirdLevel(String accountId, String isRecent, String lastTrainingId, String level, int finished) {
        for (TrainingMethodBean bean : getData()) {
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                for (TrainingMethodBean bean1 : bean.getChildren()) {
                    if (bean1.getChildren() != null && bean1.getChildren().size() > 0) {
                        for (TrainingMethodBean bean2 : bean1.getChildren()) {
                            if (bean2.getId().equals(accountId)) {
                                bean2.setRecent(isRecent);
                                bean2.setTaskId(lastTrainingId);
                                bean2.setMastery(level);
                                bean2.setFinished(finished);
                            }
                        }
                    }
                }
            }
        }
    }


    public MyTrainingUpdateAdapter(int layoutResId, @Nullable List<TrainingMethodBean> data, boolean showGoto) {
        super(layoutResId, data);
        this.showGoto = showGoto;
    }

    public void setOnFirstClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TrainingMethodBean item) {
        RelativeLayout itemView = holder.getView(R.id.itemView);
        TextView tvTestName = holder.getView(R.id.tv_test_name);
        tvTestName.setText(item.getName());
        ImageView ivExpand = holder.getView(R.id.iv_expand);
        TextView tvPeopleCount = holder.getView(R.id.tv_count);
        // Progress reads finished over total; for example, 3 finished out of 10 questions shows as
        // 3/10.
        tvPeopleCount.setText(item.getFinished() + "/" + item.getTotalQuestions());
        TextView tvGoto = holder.getView(R.id.tv_goto);

        // The goto label shows only when showGoto is on and the recent flag is anything other than
        // "0"; a null recent flag throws here.
        if (showGoto) {
            if (item.isRecent().equals("0")) {
                tvGoto.setVisibility(View.GONE);
            } else {
                tvGoto.setVisibility(View.VISIBLE);
            }
        } else {
            tvGoto.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });

        // Rows without children hide the arrow with INVISIBLE rather than GONE, so the arrow still
        // takes up its space in the row.
        List<TrainingMethodBean> children = item.getChildren();
        if (children == null || children.size() == 0) {
            ivExpand.setVisibility(View.INVISIBLE);
        } else {
            ivExpand.setVisibility(View.VISIBLE);
        }

        // A new child adapter is built on every bind, so it always reflects the current children
        // list and showGoto. Nested scrolling is turned off so the inner list moves with the outer
        // list instead of scrolling on its own.
        RecyclerView recyclerView = holder.getView(R.id.rv_second);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        recyclerView.setHasFixedSize(true);
        SecondUpdateAdapter secondAdapter = new SecondUpdateAdapter(R.layout.item_tree_level_two1,
                item.getChildren(), showGoto);
        recyclerView.setAdapter(secondAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        MediaViewUtils.disableItemAnimations(recyclerView);

        secondAdapter.setOnSecondClickListener(new SecondUpdateAdapter.OnSecondClickListener() {
            @Override
            public void onItemSecondClick(TrainingMethodBean item) {
                if (listener != null) {
                    listener.onItemSecondClick(item);
                }
            }

            @Override
            public void onItemThirdClick(TrainingMethodBean item) {
                if (listener != null) {
                    listener.onItemThirdClick(item);
                }
            }
        });

        // When the row is expanded, the top-only rounded background joins it visually to the child
        // list drawn below it.
        if (item.isExpand()) {
            itemView.setBackgroundResource(R.drawable.white_rounded_8_top_bg);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            itemView.setBackgroundResource(R.drawable.white_rounded_8_bg);
        }
        ivExpand.setSelected(item.isExpand());

        // Toggles expansion without notifying this adapter: the views are changed directly, and
        // the bean's flag keeps the state for later binds.
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logDebugTagged(TAG, holder.getAdapterPosition() + "");
                List<TrainingMethodBean> children = item.getChildren();
                // Rows with no children ignore the tap.
                if (children == null || children.size() == 0) {

                } else {
                    if (item.isExpand()) {
                        ivExpand.setSelected(false);
                        item.setExpand(false);
                        // Collapsing also collapses every expanded child and refreshes only that
                        // child's slot, so reopening the row shows all children folded.
                        for (int i = 0; i < item.getChildren().size(); i++) {
                            if (item.getChildren().get(i).isExpand()) {
                                item.getChildren().get(i).setExpand(false);
                                secondAdapter.notifyItemChanged(i);
                            }
                        }
                        recyclerView.setVisibility(View.GONE);
                        itemView.setBackgroundResource(R.drawable.white_rounded_8_bg);
                    } else {
                        ivExpand.setSelected(true);
                        item.setExpand(true);
                        recyclerView.setVisibility(View.VISIBLE);
                        itemView.setBackgroundResource(R.drawable.white_rounded_8_top_bg);
                    }
                }
            }
        });

        RatingBar ratingBar1 = holder.getView(R.id.ratingBar1);
        // Mastery is a decimal string rounded half-up to one place, so "3.45" becomes 3.5; a null
        // string or a non-numeric one throws when it is parsed.
        ratingBar1.setRating(new BigDecimal(item.getMastery()).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
    }
}
