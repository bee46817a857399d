/*
 * Draws one sectioned list of chat groups. Three title rows head three sections, and each section
 * holds groups taken from the same ContactListBean. Each view type is bound to its layout in the
 * constructor. convert then works out, from the row's layout position and the list sizes, which
 * group in the bean belongs to that row. The positions only line up if the data list places one
 * title, then its groups, in section order.
 */
package com.solnovik.exampletest.adapter.friend;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.friend.ContactListBean;

import java.util.List;

public class ContactUpdateAdapter extends BaseMultiItemQuickAdapter<ContactListBean, BaseViewHolder> {

    /**
     * Item type values that the library reads from each ContactListBean to choose a layout. The
     * even values are section titles and the odd values are group rows.
     */
    public static final int TYPE_TITLE_OFFICIAL = 0;

    public static final int TYPE_OFFICIAL_GROUP = 1;
    public static final int TYPE_TITLE_EXAM = 2;
    public static final int TYPE_EXAM_GROUP = 3;
    public static final int TYPE_TITLE_MY_EXAM = 4;
    public static final int TYPE_PERSON_GROUP = 5;

    public ContactUpdateAdapter(List<ContactListBean> data) {
        super(data);
        // All three title types share item_chat_title1, and only the text written in convert sets
        // them apart.
        addItemType(TYPE_TITLE_OFFICIAL, R.layout.item_chat_title1);
        addItemType(TYPE_OFFICIAL_GROUP, R.layout.item_group_contact);
        addItemType(TYPE_TITLE_EXAM, R.layout.item_chat_title1);
        addItemType(TYPE_EXAM_GROUP, R.layout.item_chat_title);
        addItemType(TYPE_TITLE_MY_EXAM, R.layout.item_chat_title1);
        addItemType(TYPE_PERSON_GROUP, R.layout.item_chat_title);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContactListBean item) {
        if (helper.getItemViewType() == TYPE_TITLE_OFFICIAL) {
            helper.setText(R.id.textView, "官方群");
        } else if (helper.getItemViewType() == TYPE_OFFICIAL_GROUP) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_kb_persongroup).apply(RequestOptions
                    .bitmapTransform(new CircleCrop())
            ).into((ImageView) helper.getView(R.id.avatar));
            // The single title row sits above the official groups, so subtracting 1 maps the
            // layout position to a list index. For example, position 1 maps to index 0.
            helper.setText(R.id.textView, item.getEmOfficalGroups().get(helper.getLayoutPosition() - 1).getGroupName());
        } else if (helper.getItemViewType() == TYPE_TITLE_EXAM) {
            helper.setText(R.id.textView, "考伴群");
        } else if (helper.getItemViewType() == TYPE_EXAM_GROUP) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_kb_officialgroup).apply(RequestOptions
                    .bitmapTransform(new CircleCrop())
            ).into((ImageView) helper.getView(R.id.avatar));
            // Two title rows and all official groups come before this section. With 2 official
            // groups, the exam title sits at position 3 and the first exam group at position 4,
            // and 4 − 2 − 2 gives index 0.
            helper.setText(R.id.textView, item.getEmPersonGroups().get(helper.getLayoutPosition() - 2 - item.getEmOfficalGroups().size()).getGroupName());
        } else if (helper.getItemViewType() == TYPE_TITLE_MY_EXAM) {
            helper.setText(R.id.textView, "我的考伴");
        } else if (helper.getItemViewType() == TYPE_PERSON_GROUP) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_kb_officialgroup).apply(RequestOptions
                    .bitmapTransform(new CircleCrop())
            ).into((ImageView) helper.getView(R.id.avatar));
            // The index here subtracts all three title rows plus the sizes of both group lists
            // from the layout position.
            helper.setText(R.id.textView, item.getEmPersonGroups().get(helper.getLayoutPosition() - 3 - item.getEmOfficalGroups().size() - item.getEmPersonGroups().size()).getGroupName());
        }
    }
}
