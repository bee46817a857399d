/*
 * Shows template choices as rows with a select button and a header that expands to reveal the
 * template text. Each bind marks the button selected when getIsUserWhere() is 1. It titles the
 * header with a prefix chosen by the adapter's template type plus the row's 1-based position. It
 * then wires two clicks: the button reports the item's introduction and position to the registered
 * ItemClickListener, and the header toggles the ExpandableLayout and swaps the arrow icon.
 * Expansion lives only in the views, so each bind sets it again from the position.
 */
package com.solnovik.exampletest.adapter.training.bigshenlun;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ModelBean;
import com.solnovik.exampletest.ui.daythink.widget.ExpandableLayout;

import java.util.List;

public class ModelAdapter extends BaseQuickAdapter<D_ModelBean.DataBean, BaseViewHolder> {
    /**
     * Fixed at construction. Values 0 to 4 pick the header prefix in convert; any other value
     * leaves the header text as the layout or a reused row left it.
     */
    private int templateType;
    /**
     * Null until setOnButtonClickListener is called, and button clicks are ignored while it is
     * null.
     */
    public ItemClickListener clickListener;

    public ModelAdapter(int layoutResId, @Nullable List<D_ModelBean.DataBean> data, int type) {
        super(layoutResId, data);
        this.templateType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, D_ModelBean.DataBean item) {
        TextView tvRight = helper.getView(R.id.tv_right);
        // Only the value 1 counts as chosen. The else branch resets both the text and the selected
        // state, so a reused row does not keep an earlier choice.
        if (item.getIsUserWhere() == 1) {
            tvRight.setText("已选择");
            tvRight.setSelected(true);
        } else {
            tvRight.setText("选择");
            tvRight.setSelected(false);
        }
        TextView tvExpand = helper.getView(R.id.tv_expand);
        switch (this.templateType) {

            case 0:
                // Layout position is 0-based, so one is added: position 0 shows 1 and position 2
                // shows 3.
                tvExpand.setText("引言模板" + (helper.getLayoutPosition() + 1));
                break;
            case 1:
                tvExpand.setText("分析模板" + (helper.getLayoutPosition() + 1));

                break;
            case 2:
                tvExpand.setText("承接模板" + (helper.getLayoutPosition() + 1));

                break;

            case 3:
                tvExpand.setText("对策模板" + (helper.getLayoutPosition() + 1));

                break;
            case 4:
                tvExpand.setText("结尾模板" + (helper.getLayoutPosition() + 1));

                break;
            default:
                break;
        }

        TextView tvContent2 = helper.getView(R.id.tv_content2);
        ExpandableLayout expandableLayout = helper.getView(R.id.expandable_layout);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // Position is read at click time, not bind time, so it reflects where the row
                    // is when tapped.
                    clickListener.onItemClick(item.getIntroduction(), helper.getLayoutPosition());
                }
            }
        });
        tvContent2.setText(item.getIntroduction());
        // The row at position 0 is expanded during binding, any other row is collapsed, and the
        // arrow is set to match.
        if (helper.getLayoutPosition() == 0) {
            expandableLayout.expand();
        } else if (expandableLayout.isExpanded()) {
            expandableLayout.toggle();
        }
        // The first arrow comes from position alone, to match the expand or collapse just above:
        // up for row 0, down for every other row.
        Drawable arrow = helper.itemView.getResources().getDrawable(
                helper.getLayoutPosition() == 0 ? R.mipmap.ic_up_black : R.mipmap.ic_down_black);
        // setCompoundDrawables keeps the bounds it is given, so they are set to the drawable's
        // minimum size first.
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        tvExpand.setCompoundDrawables(null, null, arrow, null);
        tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableLayout.toggle();
                // The arrow follows isExpanded() after toggle() has run: ic_up_black when it is true,
                // ic_down_black otherwise.
                if (expandableLayout.isExpanded()) {
                    Drawable drawable = helper.itemView.getResources().getDrawable(R.mipmap.ic_up_black);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvExpand.setCompoundDrawables(null, null, drawable, null);
                } else {
                    Drawable drawable = helper.itemView.getResources().getDrawable(R.mipmap.ic_down_black);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvExpand.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Called with the item's introduction text and the row's layout position when a row's select
     * button is clicked.
     */
    public interface ItemClickListener {
        public void onItemClick(String str, int position);
    }

    /**
     * Replaces any earlier listener. Passing null turns the button callback off.
     */
    public void setOnButtonClickListener(ItemClickListener listener) {
        clickListener = listener;
    }
}
