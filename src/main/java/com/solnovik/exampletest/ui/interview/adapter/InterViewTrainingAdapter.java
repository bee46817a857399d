/*
 * Shows a list of interview categories up to three levels deep in a RecyclerView. Expanding a row
 * splices its children into the adapter's data right after it, and collapsing removes them again.
 * Each row shows a name and a question count. Tapping the row goes to the listener callback for
 * its level, while tapping the arrow toggles expansion. The expand flag on each InterViewList item
 * sets the arrow's selected state and which rounded background closes the visual card.
 * assignLevels stamps each item's depth as 1, 2 or 3, the same numbers used here as view types.
 */
package com.solnovik.exampletest.ui.interview.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.interview.InterViewList;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class InterViewTrainingAdapter extends BaseMultiItemQuickAdapter<InterViewList, BaseViewHolder> {

    /**
     * View-type keys: the constructor pairs each one with its row layout, and convert branches on
     * them to decide which views to bind.
     */
    private static final int TYPE_LEVEL_ONE = 1;
    private static final int TYPE_LEVEL_TWO = 2;
    private static final int TYPE_LEVEL_THREE = 3;
    
    /**
     * 对外接口
     */
    public static interface TrainingClickListener {
        void onItemClick(InterViewList interViewList);

        void onSecondLevelClick(InterViewList interViewList);

        void onThirdLevelClick(InterViewList interViewList);

    }

    private static final String TAG = "InterViewTrainingAdapter";

    /**
     * Receives row clicks and may be null; every click handler checks for null before calling it.
     */
    public TrainingClickListener listener;

    public InterViewTrainingAdapter(List<InterViewList> data) {
        super(data);
        addItemType(TYPE_LEVEL_ONE, R.layout.item_interview_level_one);
        addItemType(TYPE_LEVEL_TWO, R.layout.item_interview_level_two);
        addItemType(TYPE_LEVEL_THREE, R.layout.item_interview_level_three);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InterViewList item) {
        if (holder.getItemViewType() == TYPE_LEVEL_ONE){
            RelativeLayout rowLayout = holder.getView(R.id.layout_row);
            // An expanded top row rounds only its top corners, so its children below appear to
            // continue the same card.
            if (item.isExpand()){
                rowLayout.setBackgroundResource(R.drawable.white_rounded_8_top_bg);
            } else {
                rowLayout.setBackgroundResource(R.drawable.white_rounded_8_bg);
            }
            TextView tvTestName = holder.getView(R.id.tv_test_name);
            tvTestName.setText(item.getName());
            ImageView rightArrow = holder.getView(R.id.iv_right_arrow);
            rightArrow.setSelected(item.isExpand());
            TextView tvTotal = holder.getView(R.id.tv_total);
            tvTotal.setText(item.getTotalQuestions() + "道");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onItemClick(item);
                    }
                }
            });


            List<InterViewList> childList = item.getChildren();

            // INVISIBLE rather than GONE keeps the arrow's space, so names and counts line up
            // whether or not a row has children.
            if (childList != null && childList.size() != 0) {
                rightArrow.setVisibility(View.VISIBLE);
            } else {
                rightArrow.setVisibility(View.INVISIBLE);
            }
            rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions are read when the click happens, not when the row is bound,
                    // because earlier expansions shift every later row.
                    LogUtils.logDebugTagged(TAG, holder.getAdapterPosition() + "");
                    List<InterViewList> childList = item.getChildren();
                    if (childList != null && childList.size() != 0) {
                        
                        if (item.isExpand()) {
                            // 展开状态
                            rightArrow.setSelected(false);
                            // removeSize starts at the number of direct children and grows by each
                            // expanded child's own children, since those rows are in the list too.
                            // Example: 3 children, one of them expanded with 2 grandchildren,
                            // gives 5 rows removed starting just below this row.
                            int  removeSize = childList.size();
                            item.setExpand(false);
                            rowLayout.setBackgroundResource(R.drawable.white_rounded_8_bg);
                            
                            for (int i = 0; i < childList.size(); i++) {
                                InterViewList bean  = childList.get(i);
                                // List.remove(Object) drops only the first element equal to bean,
                                // so each child is expected to appear once in the data.
                                getData().remove(bean);
                                if (bean.isExpand()){
                                    // 如果当前是展开状态，则将返回（设置为折叠状态）
                                    bean.setExpand(false);

                                    List<InterViewList> grandChildList = bean.getChildren();
                                    if (grandChildList != null) {
                                        for (int j = 0; j < grandChildList.size(); j++) {
                                            getData().remove(grandChildList.get(j));
                                        }

                                        removeSize += bean.getChildren().size();
                                    }
                                }
                            }

                            // The removed range is taken as contiguous and directly after this
                            // row; that holds while expansion only inserts children immediately
                            // below their parent.
                            notifyItemRangeRemoved(holder.getAdapterPosition() + 1, removeSize);


                        } else {
                            rightArrow.setSelected(true);
                            item.setExpand(true);
                            rowLayout.setBackgroundResource(R.drawable.white_rounded_8_top_bg);
                            // 折叠状态 & 展开
                            for (int i = 0; i < childList.size(); i++) {
                                // Children go in at consecutive positions after the parent, in
                                // stored order. Only direct children are inserted; a child's own
                                // rows appear only when that child is expanded.
                                getData().add(holder.getAdapterPosition() + i + 1, childList.get(i));
                            }
                            notifyItemRangeInserted(holder.getAdapterPosition() + 1, childList.size());

                        }
                    }



                }
            });


            
        } else if (holder.getItemViewType() == TYPE_LEVEL_TWO){
            RelativeLayout rowLayout = holder.getView(R.id.layout_row);
            // The last second-level row of a group gets bottom rounding to close the card while it
            // is collapsed. The others stay square and white.
            if (item.isSecondLast() && !item.isExpand()){
                rowLayout.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
            } else {
                rowLayout.setBackgroundResource(R.color.white);
            }
            TextView tvTestName = holder.getView(R.id.tv_test_name);
            tvTestName.setText(item.getName());
            TextView tvTotal = holder.getView(R.id.tv_total);
            tvTotal.setText(item.getTotalQuestions() + "道");
            LogUtils.logDebugTagged("swedd", item.getName());
            ImageView rightArrow = holder.getView(R.id.iv_right_arrow);

            // The arrow's selected state mirrors the expand flag; it is set both here and in the
            // click handler so a recycled view shows the right arrow.
            if (item.isExpand()){
                rightArrow.setSelected(true);
            } else {
                rightArrow.setSelected(false);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onSecondLevelClick(item);
                    }
                }
            });


            List<InterViewList> childList = item.getChildren();
            if (childList != null && childList.size() != 0) {
                rightArrow.setVisibility(View.VISIBLE);
            } else {
                rightArrow.setVisibility(View.INVISIBLE);
            }
            rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.logDebugTagged(TAG, holder.getAdapterPosition() + "");
                    List<InterViewList> childList = item.getChildren();
                    if (childList != null && childList.size() != 0) {
                        if (item.isExpand()) {
                            // 展开状态
                            rightArrow.setSelected(false);
                            item.setExpand(false);

                            if (childList == null) {
                                return;
                            }

                            // Level-two children are third-level rows, which have no expansion of
                            // their own, so removing exactly childList.size() rows keeps later
                            // positions consistent.
                            for (int i = 0; i < childList.size(); i++) {
                                getData().remove(childList.get(i));
                            }
                            notifyItemRangeRemoved(holder.getAdapterPosition() + 1, childList.size());
                            rowLayout.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                            // After a collapse, the background follows the same rule as binding:
                            // bottom rounding only for the group's last second-level row.
                            if (item.isSecondLast()){
                                rowLayout.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                            } else {
                                rowLayout.setBackgroundResource(R.color.white);
                            }
                        } else {
                            item.setExpand(true);
                            rightArrow.setSelected(true);
                            // 折叠状态 & 展开
                            if (childList == null) {
                                return;
                            }
                            for (int i = 0; i < childList.size(); i++) {
                                // Same splice as at the top level: the children follow this row at
                                // consecutive positions.
                                getData().add(holder.getAdapterPosition() + i + 1, childList.get(i));
                            }
                            notifyItemRangeInserted(holder.getAdapterPosition() + 1, childList.size());
                            if (item.isSecondLast() && item.getChildren() == null || item.getChildren().size() == 0){
                                rowLayout.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                            } else {
                                rowLayout.setBackgroundResource(R.color.white);
                            }
                        }
                    }


                }
            });


            
            
        } else if (holder.getItemViewType() == TYPE_LEVEL_THREE){
            // Third-level rows have no arrow and no expansion; only their text, background and
            // click behaviour are set.
            TextView tvTotal = holder.getView(R.id.tv_total);
            tvTotal.setText(item.getTotalQuestions() + "道");
            RelativeLayout rowLayout = holder.getView(R.id.layout_row);
            TextView tvTestName = holder.getView(R.id.tv_test_name);
            tvTestName.setText(item.getName());
            LogUtils.logDebugTagged("swedd", item.getName());
            if (item.getChildren() != null){

                LogUtils.logDebugTagged("etgxcvx",(holder.getAdapterPosition() + 1) + "-------??????--------"
                        + item.getChildren().size() + item.getChildren().size());
                if (item.isThirdLast() && holder.getAdapterPosition() == item.getChildren().size() + item.getChildren().size()){
                    rowLayout.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                } else {
                    rowLayout.setBackgroundResource(R.color.white);
                }
            } else {
                // With no child list, the row flagged as the last third-level row of its group
                // gets bottom rounding to close the card; the others stay plain white.
                if (item.isThirdLast()) {
                    rowLayout.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                } else {
                    rowLayout.setBackgroundResource(R.color.white);
                }
            }
            // Third-level taps are passed to the listener and change nothing in the list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onThirdLevelClick(item);
                    }
                }
            });




        }


    }


    /**
     * Holds the row's name view, looked up once when the holder is created.
     */
    class TestNameViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public TestNameViewHolder(final View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_test_name);
        }
    }

    class TestNameSecondViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public TestNameSecondViewHolder(final View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_test_name);
        }
    }

    class TestNameThirdViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public TestNameThirdViewHolder(final View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_test_name);
        }
    }

    /**
     * Scans only the given list, not its descendants, and returns the first item whose id equals
     * the one given, or null if none does.
     */
    public InterViewList findById(List<InterViewList> top, String id) {
        for (InterViewList interViewList : top) {
            if (interViewList.getId().equals(id)) {
                return interViewList;
            }
        }

        return null;
    }

    /**
     * Searches exactly one level down, through each top item's direct children, skipping items
     * with a null or empty child list. Grandchildren are not checked; the result is the first
     * match or null.
     */
    public InterViewList findChildById(List<InterViewList> top, String id) {
        for (InterViewList interViewList : top) {
            if (interViewList.getChildren() != null && interViewList.getChildren().size() > 0) {
                for (InterViewList interViewChild : interViewList.getChildren()) {
                    if (interViewChild.getId().equals(id)) {
                        return interViewChild;
                    }
                }
            }
        }

        return null;
    }



    /**
     * Sets depth 1 on top items, 2 on their children and 3 on their grandchildren. Every top item
     * needs a non-null child list, because its isEmpty() is called with no null check.
     */
    public void assignLevels(List<InterViewList> topLevelLists) {
        for (int i = 0; i < topLevelLists.size(); i ++) {
                for(InterViewList interViewList: topLevelLists) {
                    interViewList.setLevel(1);
                    if (!interViewList.getChildren().isEmpty()) {
                        for (int a = 0; a < interViewList.getChildren().size(); a ++) {
                            InterViewList interViewSecondList = interViewList.getChildren().get(a);
                            interViewSecondList.setLevel(2);
                            if (interViewSecondList.getChildren() != null && !interViewSecondList.getChildren().isEmpty()) {
                                for (int b = 0; b < interViewSecondList.getChildren().size(); b ++) {
                                    InterViewList interViewThirdList = interViewSecondList.getChildren().get(b);
                                    interViewThirdList.setLevel(3);
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Returns the same object as the public listener field.
     */
    public TrainingClickListener getOnMyClickListener() {
        return listener;
    }

    /**
     * Passing null turns off all three click callbacks, since each handler checks for null.
     */
    public void setOnMyClickListener(TrainingClickListener onMyClickListener) {
        this.listener = onMyClickListener;
    }
}
