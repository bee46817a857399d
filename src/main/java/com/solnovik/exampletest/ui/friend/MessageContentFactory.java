package com.solnovik.exampletest.ui.friend;

import android.content.Context;

import com.hyphenate.helpdesk.model.Content;
import com.hyphenate.helpdesk.model.OrderInfo;
import com.hyphenate.helpdesk.model.VisitorTrack;

/**
 * The extra content of a customer-service message about one of the four products offered in the chat (selection 1
 * to 4): a product the visitor looked at, or an order the visitor sends.
 */
public class MessageContentFactory {

    private static final String[] TITLES = {"古驰亮色夹克", "铂金女士手提袋", "缪缪女士高跟鞋", "卡地亚的一块手表"};

    public static Content createContent(Context context, int selection) {
        return new VisitorTrack().title(title(selection));
    }

    public static Content createSendContent(Context context, int selection) {
        return new OrderInfo().title(title(selection));
    }

    private static String title(int selection) {
        return selection >= 1 && selection <= TITLES.length ? TITLES[selection - 1] : "";
    }
}
