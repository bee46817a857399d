/*
 * Stand-in for EaseUI, the open UI module of the Hyphenate (Easemob) IM SDK 3.x (its source module is missing from the
 * tree; the tree keeps its own chat rows and adapters in this package). Not the module itself: a small working
 * replacement with the members this app uses.
 */
package com.hyphenate.easeui.widget.chatrow;

/**
 * The calendar entries a calendar chat message carries (as JSON in its "message_attr_is_date_content" attribute).
 */
public class CalendarShareBean1 {

    /**
     * One calendar entry: its id, its date or time key, and its name.
     */
    public static class ItemBean {

        private String id;
        private String key;
        private String name;

        public String getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }
}
