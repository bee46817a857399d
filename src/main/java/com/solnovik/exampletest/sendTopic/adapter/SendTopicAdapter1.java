/*
 * Binds each training entry to a list item showing its title, its content lines joined by
 * newlines, and a choose icon that mirrors the entry's selected flag. The icon is visible only
 * after showEdit(true). Tapping the icon hands the entry and its adapter position to an optional
 * listener, and nothing is redrawn here, so any visible change depends on the listener.
 * getDataSize counts the selected entries in the list passed to the constructor.
 */
package com.solnovik.exampletest.sendTopic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SendTopicAdapter1 extends BaseQuickAdapter<SummaryTrainingDetailBean.DataBean, BaseViewHolder> {

    private boolean isShow;
    private ItemClickListener itemClickListener;
    /**
     * The list given to the constructor; getDataSize reads this reference rather than asking the
     * base adapter for its data.
     */
    private List<SummaryTrainingDetailBean.DataBean> selectDatas;


    public SendTopicAdapter1(int layoutResId, @Nullable List<SummaryTrainingDetailBean.DataBean> selectDatas) {
        super(layoutResId, selectDatas);
        this.selectDatas = selectDatas;
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryTrainingDetailBean.DataBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle_());
        StringBuilder content = new StringBuilder();
        // Each line gets a trailing newline, so the lines "a" and "b" give "a\nb\n", and an empty
        // list gives an empty string.
        for (int i = 0; i < item.getContent_list_().size(); i++) {
            content.append(item.getContent_list_().get(i) + "\n");
        }
        helper.setText(R.id.tv_content, content.toString());

        ImageView iv_choose = helper.getView(R.id.iv_choose);
        if (item.isSelected()) {
            iv_choose.setSelected(true);
            item.setSelected(true);
        } else {
            iv_choose.setSelected(false);
            item.setSelected(false);
        }

        if (isShow) {
            iv_choose.setVisibility(View.VISIBLE);
        } else {
            iv_choose.setVisibility(View.GONE);
        }

        iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListener != null) {
                    itemClickListener.onChooseClick(item, helper.getAdapterPosition());
                }
            }
        });
    }

    public void showEdit(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }

    /**
     * Collects the selected entries into a temporary list and returns its size, so three entries
     * with one selected give 1; the result is a count of selections, not the number of entries.
     */
    public int getDataSize() {
        List<SummaryTrainingDetailBean.DataBean> selectData = new ArrayList<>();
        for (SummaryTrainingDetailBean.DataBean data : selectDatas) {
            if (data.isSelected()) {
                selectData.add(data);
            }
        }
        return selectData.size();

    }

    public interface ItemClickListener {
        void onChooseClick(SummaryTrainingDetailBean.DataBean data, int position);
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
