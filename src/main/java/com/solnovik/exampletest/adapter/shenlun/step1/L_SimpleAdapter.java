/*
 * Binds step items into rows that show the item's module text under a bracketed, 1-based paragraph
 * label, and keeps track of one selected row. A tap stores that row's position and rebinds every
 * row, so only that row's root layout is marked selected. Callers then read the chosen item's
 * answer or module through the getters, which index the same list that was passed to the
 * constructor.
 */
package com.solnovik.exampletest.adapter.shenlun.step1;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenLunStep;

import java.util.List;

public class L_SimpleAdapter extends BaseQuickAdapter<L_ShenLunStep.DataBean, BaseViewHolder> {

    /**
     * Position of the tapped row. It stays -1 until the first tap, and the getters below index the
     * list with it.
     */
    private int selectedPosition = -1; //默认-1，表示没有选中
    private int pageType ;

    public L_SimpleAdapter(int layoutResId, @Nullable List<L_ShenLunStep.DataBean> data,int pageType) {
        super(layoutResId, data);
        this.dataList = data;
        this.pageType = pageType;
    }

    private List<L_ShenLunStep.DataBean> dataList;

    @Override
    protected void convert(BaseViewHolder holder, L_ShenLunStep.DataBean s) {
        holder.setText(R.id.tv_summarize, s.getModule());
        // pageType picks the label word. Values 0 to 4 are handled; any other value leaves the
        // title view with its earlier text. Example: pageType 1 at position 0 shows "[分析段1]".
        if (pageType ==0){
            holder.setText(R.id.title, "[引言段" + (holder.getAdapterPosition() + 1) + "]");
        }else if (pageType ==1){
            holder.setText(R.id.title, "[分析段" + (holder.getAdapterPosition() + 1) + "]");
        }else if (pageType ==2){
            holder.setText(R.id.title, "[承接段" + (holder.getAdapterPosition() + 1) + "]");
        }else if (pageType ==3){
            holder.setText(R.id.title, "[对策段" + (holder.getAdapterPosition() + 1) + "]");
        }else if (pageType ==4){
            holder.setText(R.id.title, "[结尾段" + (holder.getAdapterPosition() + 1) + "]");
        }
        //先找到ll
        LinearLayout ll = holder.getView(R.id.ll_root);
        //利用getAdapterPosition()获取到点击的位置
        if (holder.getAdapterPosition() == selectedPosition) {
            ll.setSelected(true);//选中就显示
        } else {
            ll.setSelected(false);
        }
        //对item布局注册点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebinding every row is what clears the selected state from the row chosen
                // before.
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }

        });
    }

    /**
     * Precondition: a row has been tapped. While selectedPosition is still -1, List.get throws
     * IndexOutOfBoundsException; the same holds for getSelectedModule.
     */
    public String getSelectedAnswer(){
        return dataList.get(selectedPosition).getAnswer();
    }

    public String getSelectedModule(){
        return dataList.get(selectedPosition).getModule();
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

}
