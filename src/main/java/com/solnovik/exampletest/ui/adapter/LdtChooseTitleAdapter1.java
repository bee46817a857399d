/*
 * Binds TitleListBean rows, each showing its 1-based position and title, with the choose marker
 * reflecting the bean's own selected flag. Taps on the row or on the marker go to one
 * OnTextItemClickListener1, along with the position and the bean. The adapter does not change any
 * selection itself. It only draws item.isSelected(), so the listener has to update the bean and
 * refresh the rows.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选择题目
 */
public class LdtChooseTitleAdapter1 extends BaseQuickAdapter<L_Shenlun_Title_Bean.DataBean.TitleListBean, BaseViewHolder> {

    private List<String> list = new ArrayList<>();

    private List<String> selectedList = new ArrayList<>();
    private OnTextItemClickListener1 onTextItemClickListener1;


    /**
     * The data list is untyped, so an element that is not a TitleListBean fails with
     * ClassCastException in convert.
     */
    public LdtChooseTitleAdapter1(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public void setData(List<String> data) {
        selectedList.clear();
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final L_Shenlun_Title_Bean.DataBean.TitleListBean item) {
        // The int addition happens before the string joining. At position 0 this gives "1"
        // followed by "、" and the title.
        helper.setText(R.id.tv_title, helper.getAdapterPosition() + 1 + "、" + item.getTitle_());
        // Both branches are set because a recycled view may still show the previous row's state.
        if (item.isSelected()) {
            helper.getView(R.id.iv_choose).setSelected(true);
        } else {
            helper.getView(R.id.iv_choose).setSelected(false);
        }

        //item点击事件
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTextItemClickListener1 != null) {
                    // The position is the current adapter position and can be NO_POSITION. The
                    // item is the bean captured at bind time.
                    onTextItemClickListener1.onItemClick1(view, helper.getAdapterPosition(), item);
                }
            }
        });
        //item中的选中按钮点击事件
        helper.getView(R.id.iv_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTextItemClickListener1 != null) {
                    onTextItemClickListener1.onItemClick1(view, helper.getAdapterPosition(), item);
                }
            }
        });
    }

    /**
     * This returns the live list object, not a copy.
     */
    public List<String> getSelectedList() {
        return selectedList;
    }

    public OnTextItemClickListener1 getOnTextItemClickListener1() {
        return onTextItemClickListener1;
    }

    public void setOnTextItemClickListener1(OnTextItemClickListener1 onTextItemClickListener1) {
        this.onTextItemClickListener1 = onTextItemClickListener1;
    }

    public interface OnTextItemClickListener1 {
        void onItemClick1(View v, int position, L_Shenlun_Title_Bean.DataBean.TitleListBean titleListBean);
    }

}
