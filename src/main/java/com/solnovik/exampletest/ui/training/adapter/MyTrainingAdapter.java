/*
 * Shows a three-level tree of training methods as a flat list, with levels 1, 2 and 3 bound to
 * their own layouts. Expanding a level-1 or level-2 row inserts its children into getData()
 * directly after it, and collapsing removes them. Collapsing a level-1 row also removes the rows
 * of any level-2 child that was open and resets that child's flag. Each row shows its name,
 * finished/total, a resume label driven by isRecent, and a star rating from mastery rounded to one
 * decimal. The update methods edit matching beans in place at one depth and trigger no redraw, and
 * clicks at each level go to the matching listener method.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.method.TrainingMethodBean;
import com.solnovik.exampletest.utils.LogUtils;

import java.math.BigDecimal;
import java.util.List;

public class MyTrainingAdapter extends BaseMultiItemQuickAdapter<TrainingMethodBean, BaseViewHolder> {


    /**
     * Item types registered to layouts in the constructor; convert branches on the same values to
     * decide how a row is bound.
     */
    private static final int TYPE_LEVEL_ONE = 1;
    private static final int TYPE_LEVEL_TWO = 2;
    private static final int TYPE_LEVEL_THREE = 3;

    private static final String TAG = "MyTrainingAdapter";

    public MyTrainingAdapter(List<TrainingMethodBean> data) {
        super(data);
        addItemType(TYPE_LEVEL_ONE, R.layout.item_tree_level_one);
        addItemType(TYPE_LEVEL_TWO, R.layout.item_tree_level_two);
        addItemType(TYPE_LEVEL_THREE, R.layout.item_tree_level_three);
    }

    /**
     * Linear search of the given list only, not the adapter data and not any children; returns the
     * first bean with the id, or null if none matches. Every bean in the list needs a non-null id,
     * since getId().equals is called on it.
     */
    public TrainingMethodBean findById(List<TrainingMethodBean> beans, String id) {
        TrainingMethodBean item = null;
        for (TrainingMethodBean item1 : beans) {
            if (item1.getId().equals(id)) {
                item = item1;
                break;
            }
        }
        return item;
    }

    /**
     * One callback per depth; the level of the clicked row decides which method fires.
     */
    public interface OnItemClickListener {
        void onItemClick(TrainingMethodBean bean);

        void onItemSecondClick(TrainingMethodBean bean);

        void onItemThirdClick(TrainingMethodBean bean);
    }

    public MyTrainingAdapter.OnItemClickListener itemClickListener;

    public MyTrainingAdapter.OnItemClickListener getOnMyClickListener() {
        return itemClickListener;
    }

    public void setOnMyClickListener(MyTrainingAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TrainingMethodBean bean) {
        if (holder.getItemViewType() == TYPE_LEVEL_ONE) {
            RelativeLayout rootLayout = holder.getView(R.id.rl_root_view);
            // While expanded, the top-rounded background lets the card continue into the child
            // rows below; when collapsed the row is a fully rounded card on its own.
            if (bean.isExpand()) {
                rootLayout.setBackgroundResource(R.drawable.white_rounded_8_top_bg);
            } else {
                rootLayout.setBackgroundResource(R.drawable.white_rounded_8_bg);
            }
            TextView titleTextView = holder.getView(R.id.tv_test_name);
            titleTextView.setText(bean.getName());
            ImageView arrowImageView = holder.getView(R.id.iv_expand);
            arrowImageView.setSelected(bean.isExpand());
            TextView finishTextView = holder.getView(R.id.tv_finish);
            finishTextView.setText(bean.getFinished() + "/" + bean.getTotalQuestions());
            TextView gotoTextView = holder.getView(R.id.tv_goto);
            LogUtils.logDebugTagged("swedd111",bean.getName());
            // isRecent is a string: "0" hides the resume label and any other value shows it, and
            // it must not be null here.
            if(bean.isRecent().equals("0")){
                gotoTextView.setVisibility(View.GONE);
                LogUtils.logDebugTagged("swedd111",bean.getName());
            }else {
                gotoTextView.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(bean);
                    }
                }
            });

            // Invisible rather than gone keeps the row's layout the same whether or not there are
            // children.
            if (bean.getChildren() == null || bean.getChildren().size() == 0) {
                arrowImageView.setVisibility(View.INVISIBLE);
            } else {
                arrowImageView.setVisibility(View.VISIBLE);
            }
            arrowImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.logDebugTagged(TAG, holder.getAdapterPosition() + "");
                    List<TrainingMethodBean> secondLevels = bean.getChildren();
                    if (secondLevels == null || secondLevels.size() == 0) {
                        return;
                    }
                    // Collapse: count starts at the number of level-2 children and grows by the
                    // grandchildren of each child that was open, so the reported range covers
                    // every row that was showing. For example, 3 children with one of them open on
                    // 2 rows removes 5 rows starting just below this one. Beans leave getData() by
                    // object identity, and only the single range notification follows.
                    if (bean.isExpand()) {
                        arrowImageView.setSelected(false);
                        int count = secondLevels.size();
                        //先把第一层折叠
                        bean.setExpand(false);
                        rootLayout.setBackgroundResource(R.drawable.white_rounded_8_bg);
                        for (int i = 0; i < secondLevels.size(); i++) {
                            //先移除第二层
                            TrainingMethodBean secondLevel = secondLevels.get(i);
                            getData().remove(secondLevel);

                            //如果第二层是展开状态，一起折叠
                            if (secondLevel.isExpand()) {
                                // Resetting the child's flag means it comes back collapsed the
                                // next time this parent is expanded.
                                secondLevel.setExpand(false);
                                List<TrainingMethodBean> remove_list = secondLevel.getChildren();
                                if (remove_list != null) {
                                    for (int j = 0; j < remove_list.size(); j++) {
                                        //再移除第三层
                                        getData().remove(remove_list.get(j));
                                    }
                                    // Grandchildren are counted only for children that were open,
                                    // since only their rows were in the list.
                                    count = count + secondLevel.getChildren().size();
                                }
                            }
                        }
                        notifyItemRangeRemoved(holder.getAdapterPosition() + 1, count);
                    } else {
                        // Expand: only the direct children are inserted, because collapsing clears
                        // the children's flags and leaves no grandchildren to restore.
                        arrowImageView.setSelected(true);
                        //折叠状态，需要展开,第一层点击后被展开，圆角背景改变
                        bean.setExpand(true);
                        rootLayout.setBackgroundResource(R.drawable.white_rounded_8_top_bg);
                        int addIndex = holder.getAdapterPosition() + 1;
                        // addData both inserts into the data and notifies the insertion, so no
                        // separate notify call is needed.
                        addData(addIndex, bean.getChildren());
                        LogUtils.logDebugTagged("swwwwwww", "第一层开始位置" + addIndex + "结束位置" + (holder.getAdapterPosition() + 1 + secondLevels.size()));
                    }
                }
            });
        } else if (holder.getItemViewType() == TYPE_LEVEL_TWO) {
            RelativeLayout rootLayout = holder.getView(R.id.rl_root_view);
            // The bean's isSecondLast flag gives the last level-2 row bottom-rounded corners to
            // close the card; the others stay plain white.
            if (bean.isSecondLast()) {
                rootLayout.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
            } else {
                rootLayout.setBackgroundResource(R.color.white);
            }
            TextView titleTextView = holder.getView(R.id.tv_test_name);
            titleTextView.setText(bean.getName());
            TextView finishTextView = holder.getView(R.id.tv_finish);
            finishTextView.setText(bean.getFinished() + "/" + bean.getTotalQuestions());
            LogUtils.logDebugTagged("swedd", bean.getName());
            ImageView arrowImageView = holder.getView(R.id.iv_expand);
            // The selected state of the arrow mirrors the expand flag and is flipped again inside
            // the click handler.
            if (bean.isExpand()) {
                arrowImageView.setSelected(true);
            } else {
                arrowImageView.setSelected(false);
            }
            TextView gotoTextView = holder.getView(R.id.tv_goto);
            if(bean.isRecent().equals("0")){
                gotoTextView.setVisibility(View.GONE);
            }else {
                gotoTextView.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemSecondClick(bean);
                    }
                }
            });
            if (bean.getChildren() == null || bean.getChildren().size() == 0) {
                arrowImageView.setVisibility(View.INVISIBLE);
            } else {
                arrowImageView.setVisibility(View.VISIBLE);
            }
            arrowImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.logDebugTagged(TAG, holder.getAdapterPosition() + "");
                    List<TrainingMethodBean> thirdLevels = bean.getChildren();
                    if (thirdLevels == null || thirdLevels.size() == 0) {
                        return;
                    }
                    //第二层折叠/展开子层
                    if (bean.isExpand()) {
                        //折叠
                        arrowImageView.setSelected(false);
                        bean.setExpand(false);
                        if (thirdLevels == null) {
                            return;
                        }
                        for (int i = 0; i < thirdLevels.size(); i++) {
                            TrainingMethodBean thirdBean = thirdLevels.get(i);
                            getData().remove(thirdBean);
                        }
                        //移除子view
                        notifyItemRangeRemoved(holder.getAdapterPosition() + 1, thirdLevels.size());
                        // The isSecondLast check below decides the final background, overriding
                        // this one.
                        rootLayout.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                        if (bean.isSecondLast()) {
                            rootLayout.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                        } else {
                            rootLayout.setBackgroundResource(R.color.white);
                        }
                    } else {
                        //展开
                        bean.setExpand(true);
                        arrowImageView.setSelected(true);
                        int addIndex = holder.getAdapterPosition() + 1;
                        if (thirdLevels == null) {
                            return;
                        }
                        // The level-3 beans are inserted right after this row, and addData
                        // notifies the insertion.
                        addData(addIndex, thirdLevels);
                        LogUtils.logDebugTagged("swwwwwww", "第二层开始位置" + addIndex + "结束位置" + (holder.getAdapterPosition() + 1 + thirdLevels.size()));

                        // Children are non-empty at this point, so both halves of the condition
                        // are false and the expanded row turns white, leaving the closing corners
                        // to the rows below it.
                        if (bean.isSecondLast() && bean.getChildren() == null || bean.getChildren().size() == 0) {
                            rootLayout.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                        } else {
                            rootLayout.setBackgroundResource(R.color.white);
                        }
                    }
                }
            });
        } else if (holder.getItemViewType() == TYPE_LEVEL_THREE) {
            TextView gotoTextView = holder.getView(R.id.tv_goto);
            if(bean.isRecent().equals("0")){
                gotoTextView.setVisibility(View.GONE);
            }else {
                gotoTextView.setVisibility(View.VISIBLE);
            }
            TextView finishTextView = holder.getView(R.id.tv_finish);
            finishTextView.setText(bean.getFinished() + "/" + bean.getTotalQuestions());

            RelativeLayout rootLayout = holder.getView(R.id.rl_root_view);
            TextView titleTextView = holder.getView(R.id.tv_test_name);
            titleTextView.setText(bean.getName());
            LogUtils.logDebugTagged("swedd", bean.getName());
            // With children present, the bottom rounding also needs the adapter position to equal
            // twice the child count, for example position 4 with 2 children; without children,
            // isThirdLast alone decides.
            if (bean.getChildren() != null) {
                LogUtils.logDebugTagged("etgxcvx", (holder.getAdapterPosition() + 1) + "-------??????--------" + bean.getChildren().size() + bean.getChildren().size());
                if (bean.isThirdLast() && holder.getAdapterPosition() == bean.getChildren().size() + bean.getChildren().size()) {
                    rootLayout.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                } else {
                    rootLayout.setBackgroundResource(R.color.white);
                }

            } else {
                if (bean.isThirdLast()) {
                    rootLayout.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                } else {
                    rootLayout.setBackgroundResource(R.color.white);
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemThirdClick(bean);
                    }
                }
            });

        }
        // For every level, the rating bar's height is set to the height of the full-star bitmap,
        // decoded on each bind, so the bar fits its star image.
        RatingBar rb_starts = holder.getView(R.id.rb_starts);

        // 加载图片资源
        Resources resources = holder.itemView.getResources();
        int id = R.mipmap.style_rating_full;

        Bitmap bitmap = BitmapFactory.decodeResource(resources, id);

// 获取图片的高度
        int height = bitmap.getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rb_starts.getLayoutParams();
        // 设置新的高度
        layoutParams.height = height;
        rb_starts.setLayoutParams(layoutParams);

        // mastery must be a decimal string or BigDecimal throws NumberFormatException; for example
        // "3.46" rounds half-up to 3.5, which becomes 3.5 stars.
        BigDecimal bigDecimal = new BigDecimal(bean.getMastery());
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP); // 进行四舍五入到一位小数

// 将 BigDecimal 转换为 float 类型
        float floatValue = bigDecimal.floatValue();
        rb_starts.setRating(floatValue);
    }

    /**
     * The id equals the position, so a row's id changes whenever rows above it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Sets level 1 on each top-level bean, 2 on its children and 3 on grandchildren, with the same
     * taskId at every depth, skipping empty branches. The outer loop repeats the whole pass once
     * per list element, and each pass writes the same values, so the result equals a single pass;
     * an empty list does nothing.
     */
    public void assignLevels(List<TrainingMethodBean> trainingList) {
        for (int i = 0; i < trainingList.size(); i++) {
            List<TrainingMethodBean> beans = trainingList;
            for (TrainingMethodBean bean : beans) {
                bean.setLevel(1);
                bean.setTaskId("121111");
                if (bean.getChildren() == null || bean.getChildren().isEmpty()) {
                    continue;  // 如果 Children 为 null 或为空，跳过该元素的处理
                }
                for (int j = 0; j < bean.getChildren().size(); j++) {
                    TrainingMethodBean childBean = bean.getChildren().get(j);
                    childBean.setLevel(2);
                    childBean.setTaskId("121111");
                    if (childBean.getChildren() == null || childBean.getChildren().isEmpty()) {
                        continue;  // 如果 Level2 的 Children 为 null 或为空，跳过该元素的处理
                    }
                    for (int k = 0; k < childBean.getChildren().size(); k++) {
                        TrainingMethodBean subChildBean = childBean.getChildren().get(k);
                        subChildBean.setLevel(3); // 设置为第三级
                        subChildBean.setTaskId("121111");
                    }
                }
            }
        }
    }

    /**
     * Matches only beans held directly in getData(), meaning top-level rows plus any expanded
     * children currently inserted. Every match is updated, and nothing is redrawn until the caller
     * notifies the adapter.
     */
    public void updateItem(String id, String isRecent, String taskId, String mastery, int finished) {
        List<TrainingMethodBean> beans = getData();
        for (TrainingMethodBean bean : beans) {
            if (bean.getId().equals(id)) {
                bean.setRecent(isRecent);
                bean.setTaskId(taskId);
                bean.setMastery(mastery);
                bean.setFinished(finished);
            }
        }
    }

    /**
     * Searches the children lists of each row now in getData(), not the rows themselves, and
     * updates every bean with the id; it triggers no redraw.
     */
    public void updateChildItem(String id, String isRecent, String taskId, String mastery, int finished) {
        List<TrainingMethodBean> beans = getData();
        for (TrainingMethodBean bean : beans) {
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                for (TrainingMethodBean child : bean.getChildren()) {
                    if (child.getId().equals(id)) {
                        child.setRecent(isRecent);
                        child.setTaskId(taskId);
                        child.setMastery(mastery);
                        child.setFinished(finished);
                    }
                }

            }
        }
    }

    /**
     * Returns the first child with the id found one level below the given beans; top-level beans
     * and grandchildren are not matched, and null means no match.
     */
    public TrainingMethodBean findChildById(List<TrainingMethodBean> trainingList, String id) {
        for (TrainingMethodBean bean : trainingList) {
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                for (TrainingMethodBean child : bean.getChildren()) {
                    if (child.getId().equals(id)) {
                        return child;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Searches two levels below each row in getData() and updates every grandchild with the id; it
     * triggers no redraw.
     */
    public void updateGrandChildItem(String id, String isRecent, String taskId, String mastery, int finished) {
        List<TrainingMethodBean> beans = getData();
        for (TrainingMethodBean bean : beans) {
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                for (TrainingMethodBean child : bean.getChildren()) {
                    if (child.getChildren() != null && child.getChildren().size() > 0) {
                        for (TrainingMethodBean grandChild : child.getChildren()) {
                            if (grandChild.getId().equals(id)) {
                                grandChild.setRecent(isRecent);
                                grandChild.setTaskId(taskId);
                                grandChild.setMastery(mastery);
                                grandChild.setFinished(finished);
                            }
                        }
                    }
                }
            }
        }
    }

    class TitleHolderOne extends RecyclerView.ViewHolder {
        TextView titleView;

        public TitleHolderOne(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_test_name);
        }
    }

    class TitleHolderTwo extends RecyclerView.ViewHolder {
        TextView titleView;

        public TitleHolderTwo(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_test_name);
        }
    }

    class TitleHolderThree extends RecyclerView.ViewHolder {
        TextView titleView;

        public TitleHolderThree(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_test_name);
        }
    }
}
