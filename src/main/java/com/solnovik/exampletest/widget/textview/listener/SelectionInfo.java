/*
 * Holds a selected range's start and end offsets and the selected text.
 */
package com.solnovik.exampletest.widget.textview.listener;

/**
 * 当前选择的范围与文本.
 */
public class SelectionInfo {
    public int start;
    public int end;

    /**
     * 获取当前选择的字符串
     */
    public String text;
}
