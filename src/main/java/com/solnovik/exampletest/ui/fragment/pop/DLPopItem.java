package com.solnovik.exampletest.ui.fragment.pop;

/**
 * One row of a {@link DLPopupWindow}: an icon (0 for none), a text, the text's colour and an unread count shown as
 * a badge when above 0.
 */
public class DLPopItem {

    private final int icon;
    private final String text;
    private final int color;
    private int count;

    public DLPopItem(int icon, String text, int color) {
        this.icon = icon;
        this.text = text;
        this.color = color;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
