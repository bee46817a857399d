package com.solnovik.exampletest.bean.summary;

/**
 * One picture picked for a form, by its local file path.
 */
public class SummaryPicture {

    private String path;

    public SummaryPicture(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
