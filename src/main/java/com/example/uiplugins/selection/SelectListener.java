package com.example.uiplugins.selection;

/**
 * Events of a {@link TextSelectHelper}, each with the selected text.
 */
public interface SelectListener {
    /**
     * A range was selected, or a handle drag ended on a new range.
     */
    void onTextSelected(CharSequence content);

    /**
     * The menu's copy item put the text on the clipboard.
     */
    void onCopy(CharSequence content);

    /**
     * The menu's share item opened the share sheet for the text.
     */
    void onShare(CharSequence content);

    /**
     * The menu's excerpt item was tapped.
     */
    void onExcerpts(CharSequence content);
}
