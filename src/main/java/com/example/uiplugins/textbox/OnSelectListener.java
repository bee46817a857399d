package com.example.uiplugins.textbox;

/**
 * Events of a {@link SelectableTextHelper}, each with the text concerned.
 */
public interface OnSelectListener {
    /**
     * A range was selected, or a handle drag ended on a new range.
     */
    void onTextSelected(CharSequence content);

    /**
     * The menu's copy item put the selected text on the clipboard.
     */
    void onTextCopy(CharSequence content);

    /**
     * The menu's paste item was tapped; content is the clipboard's text.
     */
    void onTextPast(CharSequence content);

    /**
     * The menu's excerpt item was tapped on the selected text.
     */
    void onExcerpts(CharSequence content);
}
