/*
 * Lists wrong-question topics, each with a selection icon whose selected state mirrors the item.
 * showEdit shows or hides that icon on every row and redraws the list. Tapping an icon hands the
 * row position to ItemClickListener and then redraws everything, so any change the listener makes
 * to the items' selected flags appears at once. The adapter never flips a flag itself.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;

import java.util.List;

public class WrongTopicDetailAdapter extends BaseQuickAdapter<WrongQuestionTopicList.DataBean, BaseViewHolder> {

    private boolean isShow;
    private ItemClickListener itemClickListener;

    public WrongTopicDetailAdapter(int layoutResId, @Nullable List<WrongQuestionTopicList.DataBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WrongQuestionTopicList.DataBean item) {
        //设置数据
        helper.setText(R.id.tv_title, item.getContent_());
        // The title view is filled from getContent_, and the content view from getTitle_.
        helper.setText(R.id.tv_content, item.getTitle_());
        ImageView ivChoose = helper.getView(R.id.iv_choose);
        if (item.isSelected()) {
            ivChoose.setSelected(true);
        } else {
            ivChoose.setSelected(false);
        }

        // isShow starts false, so the icon stays hidden until showEdit(true) is called.
        if (isShow) {
            ivChoose.setVisibility(View.VISIBLE);
        } else {
            ivChoose.setVisibility(View.GONE);
        }
        ivChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getAdapterPosition is read at click time, so the position reflects inserts
                    // or removals made since this bind.
                    itemClickListener.onItemClick(helper.getAdapterPosition());
                }
                // A full refresh rather than a single-item update, since the listener may change
                // any item.
                notifyDataSetChanged();
            }
        });
    }

    public void showEdit(boolean status) {
        this.isShow = status;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
