package com.solnovik.exampletest.adapter.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.message.MessageSystemListBean;

import java.util.List;

/**
 * The rows of the system message list (SystemMessageFragment): the message text, and the unread dot while its type is
 * "0" (the fragment marks such a message read before it opens it).
 */
public class SystemMessageAdapter extends BaseQuickAdapter<MessageSystemListBean.DataBean.RowsBean, BaseViewHolder> {

    public SystemMessageAdapter(int layoutResId, List<MessageSystemListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageSystemListBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_message_content, item.getContent())
                .setGone(R.id.v_message_unread, "0".equals(item.getType()));
    }
}
