/*
 * Holds one entry of content text, link, image path and title, set all at once through the
 * four-argument constructor and changeable afterwards through setters.
 */
package com.solnovik.exampletest.bean.course;

public class CourseClassBean {

    /**
     * content_ : 内容
     * link_path_ : 链接
     * path_ : 图片
     * title_ : 标题
     */

    private String content_;
    private String link_path_;
    private String path_;
    private String title_;

    /**
     * Arguments are stored as given, with no null or empty check; because this constructor is
     * declared, the class has no implicit no-argument constructor, so every instance must supply
     * all four values in this order.
     */
    public CourseClassBean(String content_, String link_path_, String path_, String title_) {
        this.content_ = content_;
        this.link_path_ = link_path_;
        this.path_ = path_;
        this.title_ = title_;
    }

    public String getContent_() {
        return content_;
    }

    public void setContent_(String content_) {
        this.content_ = content_;
    }

    public String getLink_path_() {
        return link_path_;
    }

    public void setLink_path_(String link_path_) {
        this.link_path_ = link_path_;
    }

    public String getPath_() {
        return path_;
    }

    public void setPath_(String path_) {
        this.path_ = path_;
    }

    public String getTitle_() {
        return title_;
    }

    public void setTitle_(String title_) {
        this.title_ = title_;
    }
}
