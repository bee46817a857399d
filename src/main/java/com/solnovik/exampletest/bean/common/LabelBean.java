package com.solnovik.exampletest.bean.common;

/**
 * A label on a goods, with its colours; blank colours take the defaults.
 */
public class LabelBean {

    private String name;
    private String fontColor;
    private String background;

    public String getName() {
        return name;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getBackground() {
        return background;
    }
}
