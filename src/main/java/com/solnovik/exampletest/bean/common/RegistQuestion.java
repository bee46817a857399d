/*
 * Holds one registration question with its id, text, description and list of choices, all
 * read-only. getOptions returns the stored list itself, which is null if it was never filled.
 */
package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * A question asked at registration, with its choices.
 */
public class RegistQuestion {

    private String id;
    private String content;
    private String description;
    private List<Option> options;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public List<Option> getOptions() {
        return options;
    }
}
