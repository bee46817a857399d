/*
 * Shows a list of option results as two row kinds: rows with non-empty topic text become
 * selectable titles, and all others become content rows with a tag and text. Title selection is
 * kept in checkPositionList by adapter position. convert reads that list to set the check image
 * when binding, and the image's click handler flips it, then reports the row's adapter position
 * and true_position to the registered listener. With no listener set, clicks change nothing.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTitle;

import java.util.ArrayList;
import java.util.List;

public class SummaryTopicAdapter4 extends BaseMultiItemQuickAdapter<SummaryTitle.DataBean.TpOptionsResultBean, BaseViewHolder> {
    /**
     * View-type keys, each tied to its own layout in the constructor and returned by
     * getItemViewType.
     */
    public final static int TITLE = 1;
    public final static int CONTENT = 2;

    private List<SummaryTitle.DataBean.TpOptionsResultBean> dataBeans;
    /**
     * Adapter positions of title rows that are currently checked; after binding, this list, not
     * the item's isChecked flag, decides the image state.
     */
    private List<Integer> checkPositionList = new ArrayList<>();

    public SummaryTopicAdapter4(List<SummaryTitle.DataBean.TpOptionsResultBean> data) {
        super(data);
        this.dataBeans = data;
        addItemType(TITLE, R.layout.item_topic);
        addItemType(CONTENT, R.layout.item_summary_topic);
    }

    /**
     * Chooses the row kind from the data alone: a topic_content of "Q1" gives TITLE, while null or
     * "" gives CONTENT.
     */
    @Override
    public int getItemViewType(int position) {
        String title = dataBeans.get(position).getTopic_content();
        if (!TextUtils.isEmpty(title)) {
            return TITLE;
        } else {
            return CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SummaryTitle.DataBean.TpOptionsResultBean item) {
        if (helper.getItemViewType() == TITLE) {
            final ImageView imageView = helper.getView(R.id.iv_choose);
            imageView.setVisibility(View.VISIBLE);

            imageView.setSelected(item.isChecked());
            helper.setText(R.id.tv_content, item.getTopic_content());
            // Overrides the isChecked value set just above, so a recycled view never keeps the
            // selection of the row it showed before.
            if (checkPositionList.contains(new Integer(helper.getAdapterPosition()))) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }

            imageView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {


                    if (onCheckListener != null) {
                        // Toggle selection; several positions may be checked at once
                        if (imageView.isSelected() == false) {
                            imageView.setSelected(true);

                            if (!checkPositionList.contains(new Integer(helper.getAdapterPosition()))) {
                                checkPositionList.add(new Integer(helper.getAdapterPosition()));
                            }

                        } else {
                            imageView.setSelected(false);

                            if (checkPositionList.contains(new Integer(helper.getAdapterPosition()))) {
                                // Passing an Integer makes this List.remove(Object), which removes
                                // the value; a plain int would remove by index instead.
                                checkPositionList.remove(new Integer(helper.getAdapterPosition()));
                            }

                        }
                        // Called after the toggle, so the listener sees the new state; position is
                        // where the row sits in this adapter, and true_position is whatever the
                        // item carries.
                        onCheckListener.onItemClick(helper.getAdapterPosition(),item.getTrue_position());
                    }


                }
            });


        } else if (helper.getItemViewType() == CONTENT) {
            helper.setText(R.id.tv_tag, item.getTag());
            helper.setText(R.id.tv_1, item.getContent_());
        }

    }

    public interface onCheckListener{
        void onItemClick(final int position,final int true_position);
    }

    public onCheckListener onCheckListener;

    public SummaryTopicAdapter4.onCheckListener getOnCheckListener() {
        return onCheckListener;
    }

    public void setOnCheckListener(SummaryTopicAdapter4.onCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }


    /**
     * Appends and redraws every row; checked positions stay valid because the new rows land after
     * the existing ones.
     */
    public void addData(List<SummaryTitle.DataBean.TpOptionsResultBean> datas) {
        dataBeans.addAll(datas);
        notifyDataSetChanged();
    }
}
