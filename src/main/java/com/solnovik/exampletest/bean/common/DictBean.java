package com.solnovik.exampletest.bean.common;

/**
 * A dictionary entry: a subject tab's label and the serial number its list is loaded by.
 */
public class DictBean {

    private String content;
    private String serialNumber;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
