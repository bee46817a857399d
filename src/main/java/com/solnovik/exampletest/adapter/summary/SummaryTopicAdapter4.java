/*
 * Binds a list of option beans to two row layouts in a RecyclerView: rows whose topic_content is
 * non-empty use the tip layout, which has a tick image and an optional picture list, and all other
 * rows use the topic layout, which shows a tag and content. The adapter keeps the caller's list in
 * data, and getItemViewType, getItemCount and appendData all read or grow that same list. Ticked
 * rows are tracked by adapter position in selectedPositions. convert reads that list on each bind,
 * and the tick-image click handler updates it before it notifies OnCheckListener. Picture taps
 * inside a row are passed on through OnPictureClickListener as the picture's id string.
 */
package com.solnovik.exampletest.adapter.summary;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.bean.summary.SummaryTitle;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class SummaryTopicAdapter4 extends BaseMultiItemQuickAdapter<SummaryTitle.DataBean.TpOptionsResultBean, BaseViewHolder> {
    public static final int ITEM_TYPE_TOPIC = 2;
    public static final int ITEM_TYPE_TIP = 1;
    /**
     * Adapter positions of ticked tip rows. A value appears at most once, because every add checks
     * contains first.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    private List<SummaryTitle.DataBean.TpOptionsResultBean> data;
    /**
     * Registers each view type constant against its layout. data holds the caller's list, which
     * the view-type and count methods read directly.
     */
    public SummaryTopicAdapter4(List<SummaryTitle.DataBean.TpOptionsResultBean> data) {
        super(data);
        this.data = data;
        addItemType(ITEM_TYPE_TIP, R.layout.item_tip_summary_topic);
        addItemType(ITEM_TYPE_TOPIC, R.layout.item_summary_topic);

    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item with topic_content "x" gets ITEM_TYPE_TIP (1), while null or empty
        // content gets ITEM_TYPE_TOPIC (2).
        if (!TextUtils.isEmpty(data.get(position).getTopic_content())){
            return ITEM_TYPE_TIP;
        }
        return ITEM_TYPE_TOPIC;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryTitle.DataBean.TpOptionsResultBean item) {
        if (helper.getItemViewType() == ITEM_TYPE_TIP){
            ImageView imageView=helper.getView(R.id.iv_choose);
            imageView.setVisibility(View.VISIBLE);
            // This value from the bean is replaced a few lines below by the selectedPositions
            // check, so the list decides the state that is shown.
            imageView.setSelected(item.isChecked());
            helper.setText(R.id.tv_tip,item.getTopic_content());
            // The option's pictures go in a nested vertical list, which gets a fresh
            // OptionImageAdapter on every bind.
            if (item.getQuestion_choice_picture_result().size()>0){
                OptionImageAdapter optionImageAdapter=new OptionImageAdapter(R.layout.item_answe_iv,item.getQuestion_choice_picture_result());
                RecyclerView rv_picture=helper.getView(R.id.option_iv);
                rv_picture.setAdapter(optionImageAdapter);
                rv_picture.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
                // Recycled rows may already carry the divider, so it is added only once per nested
                // RecyclerView.
                if (rv_picture.getItemDecorationCount()==0)
                    rv_picture.addItemDecoration(new SpaceItemDecoration2(helper.itemView.getContext()).setSpace(5).setColor(0xFFECECEC));
                optionImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (pictureClickListener!=null){
                            // Passes the picture string at the tapped index of this item's own
                            // picture list.
                            pictureClickListener.onItemClick(item.getQuestion_choice_picture_result().get(position));
                        }
                    }
                });
            }

            // The position is boxed as an Integer so that contains compares it by value with the
            // stored positions.
            if (selectedPositions.contains(new Integer(helper.getAdapterPosition())))
                imageView.setSelected(true);
            else
                imageView.setSelected(false);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, a tap changes nothing: neither the icon nor
                    // selectedPositions.
                    if (checkListener!=null){
                        if (!imageView.isSelected()){
                            imageView.setSelected(true);
                            if (!selectedPositions.contains(new Integer(helper.getAdapterPosition())))
                                selectedPositions.add(new Integer(helper.getAdapterPosition()));
                        }else{
                            imageView.setSelected(false);
                            // The Integer object makes remove drop that value rather than the
                            // element at that index.
                            if (selectedPositions.contains(new Integer(helper.getAdapterPosition())))
                                selectedPositions.remove(new Integer(helper.getAdapterPosition()));
                        }
                        // Runs after the icon and the list are updated, and reports the row's
                        // adapter position together with the bean's true_position.
                        checkListener.onItemChecked(helper.getAdapterPosition(),item.getTrue_position());
                    }
                }
            });
        }else if (helper.getItemViewType() == ITEM_TYPE_TOPIC){
            // Topic rows show text only and get no click handling.
            helper.setText(R.id.tv_tag,item.getTag());
            helper.setText(R.id.tv_1,item.getContent_());
        }

    }


    public OnCheckListener getCheckListener() {
        return checkListener;
    }

    public void setCheckListener(OnCheckListener onCheckListener) {
        checkListener = onCheckListener;
    }

    public OnCheckListener  checkListener;

    public interface OnCheckListener{
         void onItemChecked(int adapterPosition,int position);
    }
    /**
     * Grows the shared list and rebinds every row. New items go at the end, so the positions
     * already stored in selectedPositions still point at the same rows.
     */
    public void appendData(List<SummaryTitle.DataBean.TpOptionsResultBean> dataBeans1) {
        data.addAll(dataBeans1);
        notifyDataSetChanged();
    }



    /**
     * When this is null, picture taps are ignored.
     */
    public OnPictureClickListener pictureClickListener;

    public OnPictureClickListener getPictureClickListener() {
        return pictureClickListener;
    }

    public void setOnPictureClickListener(OnPictureClickListener onPictureClickListener) {
        pictureClickListener=onPictureClickListener;
    }

    public interface OnPictureClickListener{
       void onItemClick(String id);
    }
}
