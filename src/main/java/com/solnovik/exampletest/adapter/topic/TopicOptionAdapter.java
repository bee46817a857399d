/*
 * Binds a topic's answer options to rows that hold a letter circle, the answer text and an
 * optional picture, in one of two modes fixed at construction. When showAnswer is false, tapping a
 * row makes it the single choice or clears it, and the whole list is redrawn with blue styling on
 * the chosen row. When showAnswer is true, taps are not wired, and rows are coloured by
 * correctness: answer_ equal to "1" marks the correct option, and a chosen wrong option shows an
 * error icon. The selection lives in selectedPositions, keyed by adapter position, which callers
 * can read or replace.
 */
package com.solnovik.exampletest.adapter.topic;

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
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.ui.fragment.topic.TopicDetail;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class TopicOptionAdapter extends BaseQuickAdapter<TopicDetail.DataBean.TpOptionsResultBean, BaseViewHolder> {
    /**
     * Adapter positions of chosen rows. Taps leave at most one entry, while setSelectedPositions
     * may install any list.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    private boolean showAnswer;
    public TopicOptionAdapter(int layoutResId, @Nullable List<TopicDetail.DataBean.TpOptionsResultBean> data, boolean showAnswer) {
        super(layoutResId, data);
        this.showAnswer=showAnswer;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TopicDetail.DataBean.TpOptionsResultBean item) {
        final TextView textView=helper.getView(R.id.tv_index);
        final TextView tv_answer=helper.getView(R.id.tv_answer);
        final ImageView iv_hint=helper.getView(R.id.iv_result);
        // Only positions 0 to 3 get a letter. There is no case for 4 or more, so those rows set no
        // text here.
        switch (helper.getAdapterPosition()){
            case 0:
                textView.setText("A");
                break;
            case 1:
                textView.setText("B");
                break;
            case 2:
                textView.setText("C");
                break;
            case 3:
                textView.setText("D");
                break;
        }
        helper.setText(R.id.tv_answer,item.getContent_());
        // The state is reset first because the view may be recycled from a chosen row. With the
        // single entry that taps leave, the loop selects the row only when its position equals
        // that entry.
        textView.setSelected(false);
        for (Integer i:selectedPositions){
            if (helper.getAdapterPosition()==i.intValue()){
                textView.setSelected(true);
            }else{
                textView.setSelected(false);
            }
        }
        // Review mode starts with the letter shown and black text, and the checks below override
        // this.
        if (showAnswer){
            iv_hint.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            tv_answer.setTextColor(helper.itemView.getResources().getColor(R.color.textBlack4A));
            // A chosen option whose answer_ isn't "1" is wrong: its letter is replaced by the
            // error icon and its text turns red.
            if (textView.isSelected()){
                if (!item.getAnswer_().equals("1")){
                    iv_hint.setImageDrawable(helper.itemView.getResources().getDrawable(R.mipmap.error));//错误
                    iv_hint.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                    tv_answer.setTextColor(helper.itemView.getResources().getColor(R.color.textRed));
                }
            }
            // The correct option is highlighted blue whether it was chosen or not.
            if (item.getAnswer_().equals("1")){
                textView.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.white));
                textView.setBackground(helper.itemView.getResources().getDrawable(R.drawable.blue_oval));
                tv_answer.setTextColor(helper.itemView.getResources().getColor(R.color.textBlue));
            }
        }else{
            // Answering mode: the chosen row gets a white letter on a blue oval, and every other
            // row gets a grey-bordered oval with black text.
            if (textView.isSelected()){
                textView.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.white));
                textView.setBackground(helper.itemView.getResources().getDrawable(R.drawable.blue_oval));
                tv_answer.setTextColor(helper.itemView.getResources().getColor(R.color.textBlue));
            }else{
                textView.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.textBlack4A));
                textView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_c0_border_oval));
                tv_answer.setTextColor(helper.itemView.getResources().getColor(R.color.textBlack4A));
            }
        }
        // The click listener is attached only in answering mode, so in review mode rows cannot
        // change the selection.
        if (!showAnswer){
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textView.isSelected()){
                        // The Integer object makes remove drop that value rather than the element
                        // at that index.
                        if (selectedPositions.contains(new Integer(helper.getAdapterPosition())))
                            selectedPositions.remove(new Integer(helper.getAdapterPosition()));
                        textView.setSelected(false);
                    }else{
                        // Clearing before adding keeps a single choice, and the rebind of every
                        // row below removes the highlight from the row chosen before.
                        selectedPositions.clear();
                        selectedPositions.add(new Integer(helper.getAdapterPosition()));
                        textView.setSelected(true);
                    }
                    notifyDataSetChanged();
                }
            });
        }
        RecyclerView option_iv=helper.getView(R.id.option_iv);
        List<String> stringList=new ArrayList<String>();
        // The option's single picture id is shown as a one-entry list; rows with no id have
        // their adapter cleared here.
        if (!TextUtils.isEmpty(item.getQuestion_picture_id_())){
            stringList.add(item.getQuestion_picture_id_());
            OptionImageAdapter optionImageAdapter=new OptionImageAdapter(R.layout.item_answe_iv,stringList);
            option_iv.setAdapter(optionImageAdapter);
            option_iv.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            if (option_iv.getItemDecorationCount()==0){
                option_iv.addItemDecoration(new SpaceItemDecoration2(helper.itemView.getContext()).setSpace(10).setColor(0xFFECECEC));
            }

        }else{
            // Clearing the adapter stops a recycled row from showing the previous option's
            // picture.
            option_iv.setAdapter(null);
        }
    }

    /**
     * Returns the list this adapter works on, so changes the caller makes show on the next bind.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /**
     * Replaces the list that later taps and binds use, then redraws every row.
     */
    public void setSelectedPositions(List<Integer> integerList) {
        selectedPositions=integerList;
        notifyDataSetChanged();
    }
}
