package com.solnovik.exampletest.ui.training.bean.debug;

import java.io.Serializable;

/**
 * A question found by a search: where it comes from, its text, and the searched key words that
 * are marked in the text.
 */
public class SearchSubjectData implements Serializable {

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

    public void setSource(String source) {
        this.source = source;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
