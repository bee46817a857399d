/*
 * Shows a numbered list of title choices and forwards taps to an optional listener, passing the
 * tapped position and bean. The highlight comes only from each bean's own selected flag, and the
 * adapter never changes that flag. For the highlight to move, the bean flags must be changed and
 * the rows rebound from outside.
 */
package com.solnovik.exampletest.adapter.shenlun.step1;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 逻辑图选择标题Adapter
 */

public class LdtChooseTitleAdapter1 extends BaseQuickAdapter<L_Shenlun_Title_Bean.DataBean.TitleListBean,BaseViewHolder> {
    private List<String> selectedTitles = new ArrayList<>();

    public List<String> getSelectedTitles() {
        return selectedTitles;
    }

    private OnTitleClickListener clickListener;
    private List<String> titles = new ArrayList<>();

    public LdtChooseTitleAdapter1(int layoutId, @Nullable List data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final L_Shenlun_Title_Bean.DataBean.TitleListBean bean) {
        // Numbering is 1-based from the adapter position, so position 2 shows "3、" followed by the
        // title.
        holder.setText(R.id.tv_title, holder.getAdapterPosition()+1 + "、" + bean.getTitle_());
        // The flag is applied in both directions because a recycled row keeps the state of its
        // previous binding.
        if (bean.isSelected()) {
            holder.getView(R.id.ll_root).setSelected(true);
        } else {
            holder.getView(R.id.ll_root).setSelected(false);
        }
        // The row and its root layout both forward to the same callback, so a tap reaches the
        // listener whichever view handles it. With no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null){
                    clickListener.onTitleClick(v,holder.getAdapterPosition(),bean);
                }
            }
        });
        holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null){
                    clickListener.onTitleClick(v,holder.getAdapterPosition(),bean);
                }
            }
        });
    }

    public OnTitleClickListener getClickListener() {
        return clickListener;
    }

    /**
     * 外部调用此方法更改标题集合
     */
    public void setTitles(List<String> titles) {
        //清空已选标题集合
        selectedTitles.clear();
        //清空标题集合
        this.titles.clear();
        //外部改变标题集合
        if (titles != null)
            this.titles.addAll(titles);
        // Rebinds all rows after both lists are reset. A null argument leaves the title list
        // empty.
        notifyDataSetChanged();
    }

    public void setClickListener(OnTitleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Row tap callback. position is the holder's adapter position at the moment of the tap.
     */
    public interface OnTitleClickListener {
        void onTitleClick(View view, int position, L_Shenlun_Title_Bean.DataBean.TitleListBean bean);
    }
}
