package com.solnovik.exampletest.bean.shopping;

import android.graphics.drawable.Drawable;

/**
 * One entry of the mall's home grid: its name and its icon.
 */
public class Shop_Index_Item {

    private final String name;
    private final Drawable resource;

    public Shop_Index_Item(String name, Drawable resource) {
        this.name = name;
        this.resource = resource;
    }

    public String getName() {
        return name;
    }

    public Drawable getResource() {
        return resource;
    }
}
