/*
 * Binds notice-history entries. Each shows its title limited to two lines with a custom ellipsis,
 * its creation time formatted as month and day by DateUtils, and a read-state label, color and
 * badge chosen from getIs_read. Taps on the cons_root container report the holder's current
 * adapter position and the row to an ItemClickListener. The constructor takes only a layout, so
 * data must be supplied later through the base adapter's own methods.
 */
package com.solnovik.exampletest.adapter.banner;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.message.HistoryMessageList;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.widget.EllipsizeTextView;

public class MessageNoticeAdapter extends BaseQuickAdapter<HistoryMessageList, BaseViewHolder> {
    public ItemClickListener thinkCommentClickListener;

    public MessageNoticeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HistoryMessageList item) {
        EllipsizeTextView tv1=baseViewHolder.getView(R.id.tv_1);
        tv1.setMaxLines(2);
        tv1.setText(item.getTitle_());
        SpannableString suffix = new SpannableString("...");
        tv1.setEllipsizeText(suffix,0 );
        baseViewHolder.setText(R.id.tv_3, DateUtils.formatMonthDay(item.getCreate_time_()));
        View unreadMsgNumber = baseViewHolder.getView(R.id.unread_msg_number);
        TextView tv4 = baseViewHolder.getView(R.id.tv_4);
        // Only 0 counts as unread; any other value, such as 1 or 2, takes the read branch, which
        // hides the badge and uses the grey color. Both branches set the text, color and badge
        // visibility, so a recycled holder never keeps the other state.
        if (item.getIs_read() == 0) {
            tv4.setText("未读消息");
            tv4.setTextColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.base_blue));
            unreadMsgNumber.setVisibility(View.VISIBLE);
        } else {
            tv4.setText("已读消息");
            tv4.setTextColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_999999));
            unreadMsgNumber.setVisibility(View.GONE);
        }

        ConstraintLayout linearLayout = baseViewHolder.getView(R.id.cons_root);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thinkCommentClickListener != null) {
                    // getAdapterPosition is read at tap time, not at bind time, so it reflects
                    // later inserts or removals; it returns RecyclerView.NO_POSITION (-1) if the
                    // holder is no longer attached to a position.
                    thinkCommentClickListener.onItemClick(baseViewHolder.getAdapterPosition(), item);
                }
            }
        });


    }

    public void setThinkCommentClickListener(ItemClickListener onItemClickListener) {
        this.thinkCommentClickListener = onItemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position, HistoryMessageList item);
    }

}
