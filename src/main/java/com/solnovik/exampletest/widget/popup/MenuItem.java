/*
 * Plain data holder for one popup menu entry: its position, title, color and an extra integer
 * value, each with a getter and a setter.
 */
package com.solnovik.exampletest.widget.popup;

public class MenuItem {
    /**
     * The constructor overwrites position and color, while value stays 0 until setValue is called.
     */
    private int position = 0;
    private String title;
    private int color = 0x888888;
    private int value;

    public MenuItem(int position, String title, int color) {
        this.position = position;
        this.title = title;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public int getValue() {
        return value;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
