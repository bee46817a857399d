package com.solnovik.exampletest.bean.mydownload;

/**
 * One file in the user's download list, fetched from pdfUrl and kept locally under its name;
 * checked marks the row in the list's edit mode and is not sent by the server.
 */
public class MyDownloadBean {

    private String id;
    private String name;
    private String pdfUrl;
    /** In milliseconds. */
    private long createTime;
    private transient boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
