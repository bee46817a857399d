/*
 * Shows a three-level expandable list by keeping one flat row list in the adapter. The rows of the
 * next level are spliced in right after their parent when it expands, and they are taken out again
 * when it collapses. Each NameUpdateBean picks its layout through its level, and convert binds its
 * name, arrow state, rounded or plain white background and click listener. The beans' isExpand
 * flags are the shared state: they decide both what a click does to the list and how rows look, so
 * they must match what is really in getData(). Each splice is followed by one notifyItemRange call
 * covering the changed positions.
 */
package com.solnovik.exampletest.bean.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class BaseTrainingAdapter3 extends BaseMultiItemQuickAdapter<NameUpdateBean, BaseViewHolder> {
    /**
     * View type keys. They must equal the level values NameUpdateBean.getItemType returns, so each
     * row finds one of the layouts registered below.
     */
    private static final int TYPE_LEVEL_ONE = 1;
    private static final int TYPE_LEVEL_TWO = 2;
    private static final int TYPE_LEVEL_THREE = 3;

    private static final String TAG = BaseTrainingAdapter3.class.getSimpleName();

    /**
     * Registers one layout per level. Rows start as the given list, and the click handlers then
     * add to and remove from it through getData().
     */
    public BaseTrainingAdapter3(List<NameUpdateBean> data) {
        super(data);
        addItemType(TYPE_LEVEL_ONE, R.layout.item_tree_level_one);
        addItemType(TYPE_LEVEL_TWO, R.layout.item_tree_level_two);
        addItemType(TYPE_LEVEL_THREE, R.layout.item_tree_level_three);
    }


    /**
     * Runs for each row as it binds and picks one of three branches by view type. The click
     * listener is set again on every bind so it captures this item and holder. Positions are read
     * through getAdapterPosition at click time, so they reflect rows inserted or removed since
     * binding.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, NameUpdateBean item) {
        //一级
        if (helper.getItemViewType() == TYPE_LEVEL_ONE) {
            RelativeLayout rl_root = helper.getView(R.id.rl_root);
            // An expanded level-one row drops its bottom corners so the rows below look like one
            // card with it; a collapsed one is rounded all round.
            if (item.isExpand()) {
                rl_root.setBackgroundResource(R.drawable.white_rounded_8_top_bg);
            } else {
                rl_root.setBackgroundResource(R.drawable.white_rounded_8_bg);
            }
            helper.setText(R.id.tv_test_name, item.getName());
            final ImageView iv_expand = helper.getView(R.id.iv_expand);
            iv_expand.setSelected(item.isExpand());
            //一级的点击里面有二级，三级，如果有数据就要在折叠的时候把二级三级的集合数据也要删除，并且要注意折叠的时候二级是否还在展开状态。
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches call size() on child01, so a level-one item needs a non-null
                    // list, empty if it has no children.
                    final List<NameUpdateBean> child01 = item.getChild01();
                    if (item.isExpand()) {
                        // Collapse. allDeleteNum starts at the level-two count and adds the
                        // third-level count of each expanded level-two row, so one range removal
                        // from position + 1 covers every row under this one. Example: 3 level-two
                        // rows, one of them expanded over 2 rows, gives 5.
                        iv_expand.setSelected(false);
                        //如果此时已经是展开，则折叠,并且将集合中的数据也删掉。
                        int allDeleteNum = child01.size();
                        item.isExpand = false;
                        rl_root.setBackgroundResource(R.drawable.white_rounded_8_bg);
                        //将二级的child为数据整个删除，并且将删除的数据总数量为allDeleteNum用于刷新。
                        for (int i = 0; i < child01.size(); i++) {
                            // Rows are removed by object, not by index. NameUpdateBean keeps
                            // Object's equals, so each call removes that very instance wherever it
                            // sits.
                            NameUpdateBean secondData = child01.get(i);
                            //如果二级展开，还要删除三级的数据
                            getData().remove(secondData);
                            if (secondData.isExpand) {
                                // Clearing the flag matters because expanding level one again
                                // inserts only child01. Left true, the level-two row would show an
                                // open arrow with nothing under it.
                                secondData.isExpand = false;  //折叠后，记得展开数改变为false
                                //要先获取到删除的三级数量
                                List<NameUpdateBean> child02 = secondData.getChild02();
                                if (child02 != null) {
                                    for (int j = 0; j < child02.size(); j++) {
                                        getData().remove(child02.get(j));
                                    }
                                    // Added only when child02 is non-null, so the count stays
                                    // equal to the rows removed just above.
                                    allDeleteNum += secondData.getChild02().size();
                                }
                            }
                        }
                        //改为视觉折叠
                        notifyItemRangeRemoved(helper.getAdapterPosition() + 1, allDeleteNum);
                    } else {
                        //如果此时没有展开，则展开，并且将集合中的数据也添加上。
                        iv_expand.setSelected(true);
                        //当前的状态展开
                        item.isExpand = true;
                        // Expand. Level-two rows go in at position + 1 + i in order, and one range
                        // insert follows; third-level rows are not restored. Example: a row at
                        // position 4 with 3 children fills 5, 6 and 7 and notifies (5, 3).
                        rl_root.setBackgroundResource(R.drawable.white_rounded_8_top_bg);
                        for (int i = 0; i < child01.size(); i++) {
                            LogUtils.d("etgxcvx", helper.getAdapterPosition() + 1 + i + "-------" + child01.get(i).getName());
                            getData().add(helper.getAdapterPosition() + 1 + i, child01.get(i));
                        }
                        notifyItemRangeInserted(helper.getAdapterPosition() + 1, child01.size());
                    }
                }
            });
        } else if (helper.getItemViewType() == TYPE_LEVEL_TWO) {
            //二级
            RelativeLayout rl_root = helper.getView(R.id.rl_root);
            // The level-two row flagged as last takes the bottom corners that close the card; the
            // others stay plain white to join the rows around them.
            if (item.isSecondLast()) {//如果是末尾数据，则背景设置为底部圆角
                rl_root.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
            } else {//如果不是末尾数据，则背景设置纯白
                rl_root.setBackgroundResource(R.color.white);
            }
            helper.setText(R.id.tv_test_name, item.getName());
            LogUtils.d("swedd", item.getName());
            final ImageView iv_expand = helper.getView(R.id.iv_expand);
            // The arrow mirrors isExpand at bind time, so a recycled view shows this row's own
            // state.
            if (item.isExpand) {
                iv_expand.setSelected(true);
            } else {
                iv_expand.setSelected(false);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.d(TAG, helper.getAdapterPosition() + "");
                    Toast.makeText(helper.itemView.getContext(), "点击了：" + item.getName(), Toast.LENGTH_SHORT).show();
                    final List<NameUpdateBean> child02 = item.getChild02();
                    if (item.isExpand()) {
                        //如果此时已经是展开，则折叠,并且将集合中的数据也删掉。
                        iv_expand.setSelected(false);
                        // Flag and arrow flip before the null check, so a row without third-level
                        // data still toggles its arrow while the list stays as it is.
                        item.isExpand = false;
                        //二级展开使用展开后size刷新展开的item,折叠刷新删除的item。
                        if (child02 == null) {
                            return;
                        }
                        //移除二级点击展开的最项
                        for (int i = 0; i < child02.size(); i++) {
                            // Its third-level rows were inserted contiguously after it on expand,
                            // so removing them and notifying from position + 1 with the child02
                            // size matches that block.
                            getData().remove(child02.get(i));
                        }
                        //刷新视觉的折叠删除
                        notifyItemRangeRemoved(helper.getAdapterPosition() + 1, child02.size());
                        rl_root.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                        //如果是末尾数据，则背景设置为底部圆角
                        if (item.isSecondLast()) {
                            rl_root.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                        } else {//如果不是末尾数据，则背景设置纯白
                            rl_root.setBackgroundResource(R.color.white);
                        }
                    } else {
                        //如果此时没有展开，则展开，并且将集合中的数据也添加上。
                        item.isExpand = true;
                        iv_expand.setSelected(true);
                        if (child02 == null) {
                            return;
                        }
                        for (int i = 0; i < child02.size(); i++) {
                            LogUtils.d("etgxcvx", helper.getAdapterPosition() + 1 + "-------" + child02.get(i).getName());
                            // Same splice as level one: child i lands at this row's position + 1 +
                            // i.
                            getData().add(helper.getAdapterPosition() + 1 + i, child02.get(i));
                        }
                        notifyItemRangeInserted(helper.getAdapterPosition() + 1, child02.size());
                        // child02 is non-null here. Only the last row with no third-level rows
                        // below it closes the card with bottom corners.
                        if (!item.isSecondLast() || (item.getChild02().size() != 0)) {
                            //展开后下面还有三级数据，则背景设置纯白
                            rl_root.setBackgroundResource(R.color.white);
                        } else {//否则背景设置为底部圆角
                            rl_root.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                        }
                    }
                }
            });
        }
        else if (helper.getItemViewType() == TYPE_LEVEL_THREE) {
            //三级布局
            RelativeLayout rl_root = helper.getView(R.id.rl_root);
            helper.setText(R.id.tv_test_name, item.getName());
            LogUtils.d("swedd", item.getName());
            //1、一级二级都有数据的情况下
            if (item.getChild01() != null && item.getChild02() != null) {
                if (item.getChild02() != null) {
                    // Bottom corners only when the row is flagged last and sits child01 size +
                    // child02 size rows below its level-one row. Example: 3 + 2 means 5 rows below.
                    if (item.isThirdLast() && !item.getChild01().isEmpty() && (helper.getAdapterPosition() == (getData().indexOf(item.getChild01().get(0)) - 1 + item.getChild01().size() + item.getChild02().size()))) {
                        //如果是末尾数据，则背景设置为底部圆角
                        rl_root.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                    } else {//如果不是末尾数据，则背景设置纯白
                        rl_root.setBackgroundResource(R.color.white);
                    }
                }
            }
            //2、一级有数据的情况下
            else if (item.getChild01() != null) {
                //2.1一级二级都有数据得情况
                if (item.getChild02() != null) {
                    LogUtils.d("etgxcvx", helper.getAdapterPosition() + 1 + "-------??????--------" + item.getChild01().size() + item.getChild02().size());
                    // Bottom corners only for a last-flagged row whose adapter position equals the
                    // child01 size plus the child02 size. Example: sizes 3 and 2 match position 5
                    // only.
                    if (item.isThirdLast() && (helper.getAdapterPosition() == (item.getChild01().size() + item.getChild02().size()))) {
                        //如果是末尾数据，则背景设置为底部圆角
                        rl_root.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                    } else {//如果不是末尾数据，则背景设置纯白
                        rl_root.setBackgroundResource(R.color.white);
                    }
                }
                //2.2仅一级有数据的情况下
                else {
                    // Both this test and the else branch give bottom corners when isThirdLast is
                    // true, so here the flag alone decides the background.
                    if (item.isThirdLast() && (helper.getAdapterPosition() == (item.getChild01().size()))) {
                        //如果是末尾数据，则背景设置为底部圆角
                        rl_root.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                    } else {
                        if (item.isThirdLast()) {
                            rl_root.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                        } else {
                            rl_root.setBackgroundResource(R.color.white);
                        }

                    }
                }
            }
            //3 一级无数据,二级有数据得情况
            else if (item.getChild02() != null) {
                // The position is compared with the child02 size alone. Example: 2 third-level
                // rows match position 2 only.
                if (item.isThirdLast() && (helper.getAdapterPosition() == item.getChild02().size())) {
                    //如果是末尾数据，则背景设置为底部圆角
                    rl_root.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                } else {//如果不是末尾数据，则背景设置纯白
                    rl_root.setBackgroundResource(R.color.white);
                }

            }
            //4、当一级二级都没有数据的情况
            else {
                // With no child lists on the row, the isThirdLast flag alone decides.
                if (item.isThirdLast()) {
                    rl_root.setBackgroundResource(R.drawable.white_rounded_8_bottom_bg);
                } else {
                    rl_root.setBackgroundResource(R.color.white);
                }
            }

            // Third-level rows have nothing to expand; a click only shows a toast with the name.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(helper.itemView.getContext(), "点击了：" + item.getName(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Holder that looks up the tv_test_name TextView once when created; convert above binds
     * through BaseViewHolder instead.
     */
    class LevelOneHolder extends RecyclerView.ViewHolder {
        TextView tvLevelOne;

        public LevelOneHolder(View itemView) {
            super(itemView);
            tvLevelOne = itemView.findViewById(R.id.tv_test_name);
        }
    }

    /**
     * Same lookup for a level-two row.
     */
    class LevelTwoHolder extends RecyclerView.ViewHolder {
        TextView tvLevelTwo;

        public LevelTwoHolder(View itemView) {
            super(itemView);
            tvLevelTwo = itemView.findViewById(R.id.tv_test_name);
        }
    }

    /**
     * Same lookup for a level-three row.
     */
    class LevelThreeHolder extends RecyclerView.ViewHolder {
        TextView tvLevelThree;

        public LevelThreeHolder(View itemView) {
            super(itemView);
            tvLevelThree = itemView.findViewById(R.id.tv_test_name);
        }
    }

}
