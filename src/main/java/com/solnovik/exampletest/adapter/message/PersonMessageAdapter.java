package com.solnovik.exampletest.adapter.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.message.MessagePersonListBean;

import java.util.List;

/**
 * The rows of the personal message list (PersonMessageFragment): the message text, and the unread dot while its type is
 * "0" (the fragment marks such a message read before it opens it).
 */
public class PersonMessageAdapter extends BaseQuickAdapter<MessagePersonListBean.DataBean.RowsBean, BaseViewHolder> {

    public PersonMessageAdapter(int layoutResId, List<MessagePersonListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessagePersonListBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_message_content, item.getContent())
                .setGone(R.id.v_message_unread, "0".equals(item.getType()));
    }
}
