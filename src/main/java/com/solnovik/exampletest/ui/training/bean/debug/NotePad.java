package com.solnovik.exampletest.ui.training.bean.debug;

/**
 * A notebook as the notepad list shows it: name, cover picture and how many items it holds.
 */
public class NotePad {

    private String name;
    private String icon;
    private int count;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getCount() {
        return count;
    }
}
