package com.solnovik.exampletest.bean.xingce.alltrue;

/**
 * One real exam paper: its id, title, year, and how many people have answered it.
 */
public class TestPaperBean {

    private String id;
    private String title;
    private String year;
    private String realRecord;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    public String getRealRecord() {
        return realRecord;
    }
}
