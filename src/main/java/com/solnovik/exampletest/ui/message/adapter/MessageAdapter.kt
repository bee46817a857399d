package com.solnovik.exampletest.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.MessageBean
import com.solnovik.exampletest.utils.DateTimeUtils

/**
 * The rows of the message list: title, content, time, and a dot while the message is unread.
 */
class MessageAdapter : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_message) {

    override fun convert(helper: BaseViewHolder, item: MessageBean?) {
        item?.let {
            helper.setText(R.id.tv_message_title, it.title)
                .setText(R.id.tv_message_content, it.content)
                .setText(R.id.tv_message_time, DateTimeUtils.formatDateMinute(it.createTime))
                .setGone(R.id.v_message_unread, it.isRead != 1)
        }
    }

    /**
     * Marks the row read once the server has accepted it, and rebinds it to drop the dot.
     */
    fun markRead(position: Int) {
        getItem(position)?.let {
            it.isRead = 1
            notifyItemChanged(position + headerLayoutCount)
        }
    }
}
