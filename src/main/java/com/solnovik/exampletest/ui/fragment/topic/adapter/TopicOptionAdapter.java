/*
 * Binds one answer option per row of a RecyclerView, labelling it by its position and colouring it
 * by whether it is the chosen row and, when showAnswer is set, whether it is correct. The
 * selection lives in integerList. The row click handler rewrites it, getSelectList and setSelect
 * expose it to the host, and each change redraws every row through notifyDataSetChanged. An option
 * with a picture id also gets a nested one-image list in option_iv.
 */
package com.solnovik.exampletest.ui.fragment.topic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.topic.TopicDetail;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicOptionAdapter extends BaseQuickAdapter<TopicDetail.DataBean.TpOptionsResultBean, BaseViewHolder> {
    /**
     * Adapter positions of the chosen rows. The click handler keeps this at zero or one entry, but
     * setSelect can replace it with any list the caller shares.
     */
    private List<Integer> integerList = new ArrayList<>();
    /**
     * Set once at construction. When true, every row uses the read-only review styling and no
     * click listener is attached.
     */
    private boolean showAnswer;

    public TopicOptionAdapter(int layoutResId, @Nullable List<TopicDetail.DataBean.TpOptionsResultBean> data, boolean showAnswer) {
        super(layoutResId, data);
        this.showAnswer = showAnswer;

    }

    @Override
    protected void convert(BaseViewHolder helper, TopicDetail.DataBean.TpOptionsResultBean item) {
        TextView tv_index = (helper.getView(R.id.tv_index));
        TextView tv_answer = (helper.getView(R.id.tv_answer));
        ImageView imageView = helper.getView(R.id.iv_result);

        // Only positions 0 to 3 get a letter, so four options read A to D; any later row keeps
        // whatever text its view already holds.
        switch (helper.getAdapterPosition()) {
            case 0:
                tv_index.setText("A");
                break;
            case 1:
                tv_index.setText("B");
                break;
            case 2:
                tv_index.setText("C");
                break;
            case 3:
                tv_index.setText("D");
                break;
        }
        helper.setText(R.id.tv_answer, item.getContent_());


        // The last entry in integerList decides the selected state. The click handler keeps at
        // most one entry, so this reduces to whether this row is the chosen one. With an empty
        // list no row is selected.
        tv_index.setSelected(false);
        for (Integer integer : integerList) {
            if (helper.getAdapterPosition() == integer) {
                tv_index.setSelected(true);
            } else {
                tv_index.setSelected(false);
            }
        }



        // In review mode, a selected option whose answer flag is not "1" swaps its letter badge
        // for the error icon and red text. Any option flagged "1" gets the blue badge and blue
        // text. Example: the user chose B and C is correct, so B shows the error icon and C shows
        // blue.
        if (showAnswer) {
            // Reset first so that a recycled row that last showed the error icon goes back to
            // showing its letter.
            imageView.setVisibility(View.GONE);
            tv_index.setVisibility(View.VISIBLE);
            tv_answer.setTextColor(helper.itemView.getResources().getColor(R.color.textBlack4A));
            if (tv_index.isSelected() && !item.getAnswer_().equals("1")) {
                imageView.setImageDrawable(helper.itemView.getResources().getDrawable(R.mipmap.error));
                imageView.setVisibility(View.VISIBLE);
                tv_index.setVisibility(View.GONE);


                tv_answer.setTextColor(helper.itemView.getResources().getColor(R.color.textRed));
            }


            if (item.getAnswer_().equals("1")) {

                tv_index.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.white));
                tv_index.setBackground(helper.itemView.getResources().getDrawable(R.drawable.blue_oval));
                tv_answer.setTextColor(helper.itemView.getResources().getColor(R.color.textBlue));
            }

        } else {
            // In answering mode, the selected row gets the blue badge and text. Every other row is
            // reset to the gray border and black text, which also clears styling left on recycled
            // rows.
            if (tv_index.isSelected()) {

                tv_index.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.white));
                tv_index.setBackground(helper.itemView.getResources().getDrawable(R.drawable.blue_oval));
                tv_answer.setTextColor(helper.itemView.getResources().getColor(R.color.textBlue));

            } else {

                tv_index.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.textBlack4A));
                tv_index.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_c0_border_oval));

                tv_answer.setTextColor(helper.itemView.getResources().getColor(R.color.textBlack4A));
            }

        }

        // showAnswer never changes after construction, so rows in review mode never receive a
        // listener.
        if (!showAnswer) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected row empties the list. Tapping any other row clears the
                    // list and stores that row as its only entry, which gives single choice. The
                    // position is read when the click happens, so it stays current if the rows
                    // have shifted since binding.
                    if (tv_index.isSelected()) {
                        if (integerList.contains(helper.getAdapterPosition())) {
                            integerList.remove(Integer.valueOf(helper.getAdapterPosition()));
                        }
                        tv_index.setSelected(false);
                    } else {
                        integerList.clear();
                        integerList.add(helper.getAdapterPosition());
                        tv_index.setSelected(true);
                    }

                    // A full redraw is needed because the previously selected row, whose view this
                    // handler cannot reach, must also redraw as unselected.
                    notifyDataSetChanged();


                }
            });
        }


        RecyclerView option_iv = helper.getView(R.id.option_iv);

        List<String> images = new ArrayList<>();
        // The image list is set only when a picture id is present. Otherwise option_iv's adapter
        // is cleared.
        if (!TextUtils.isEmpty(item.getQuestion_picture_id_())) {
            images.add(item.getQuestion_picture_id_());
            OptionImageAdapter adapter = new OptionImageAdapter(R.layout.item_answe_iv, images);
            option_iv.setAdapter(adapter);

            // The layout manager is rebuilt on every bind. The decoration is added only while the
            // count is 0, so spacing does not pile up when a recycled row is bound again.
            option_iv.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            if (option_iv.getItemDecorationCount() == 0) {
                option_iv.addItemDecoration(new SpaceItemDecoration2(helper.itemView.getContext())
                        .setSpace(10)
                        .setSpaceColor(0xFFECECEC));
            }

        } else {
            // Clearing the adapter keeps a recycled row from showing the previous option's image.
            option_iv.setAdapter(null);
        }


    }

    /**
     * Returns the live list, not a copy, so the caller reads selections as they change, and any
     * edits it makes show up on the next redraw.
     */
    public List<Integer> getSelectList() {

        return integerList;
    }

    /**
     * Adopts the caller's list as the shared selection state and redraws every row. Later clicks
     * change this same list object.
     */
    public void setSelect(List<Integer> integerList) {

        this.integerList = integerList;

        notifyDataSetChanged();
    }


}
