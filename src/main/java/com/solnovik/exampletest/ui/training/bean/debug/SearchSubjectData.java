package com.solnovik.exampletest.ui.training.bean.debug;

/**
 * A question found by a search: where it comes from, its text, and the searched key words that
 * are marked in the text.
 */
public class SearchSubjectData {

    private String source;
    private String value;
    private String key;

    public String getSource() {
        return source;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
