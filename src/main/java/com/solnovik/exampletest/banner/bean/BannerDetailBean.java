/*
 * Holds a banner detail response: the status fields inherited from BaseResult plus a list of
 * entries. Each entry carries an order number, content text and several type and link strings.
 * There is no logic beyond getters and setters, and the values are whatever deserialization or the
 * setters put there.
 */
package com.solnovik.exampletest.banner.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class BannerDetailBean extends BaseResult {

    /**
     * This stays null until it is set. getData returns the stored list itself, so changes made
     * through the result are seen by this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * In each entry, order_ is 0 and every string is null until it is set.
     */
    public static class DataBean {

        private int order_;
        private String content_;
        private String link_page_id_;
        private String type_;
        private String link_path_id_;
        private String link_path_type_;

        public int getOrder_() {
            return order_;
        }

        public void setOrder_(int order_) {
            this.order_ = order_;
        }

        public String getContent_() {
            return content_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public String getLink_page_id_() {
            return link_page_id_;
        }

        public void setLink_page_id_(String link_page_id_) {
            this.link_page_id_ = link_page_id_;
        }

        public String getType_() {
            return type_;
        }

        public void setType_(String type_) {
            this.type_ = type_;
        }

        public String getLink_path_id_() {
            return link_path_id_;
        }

        public void setLink_path_id_(String link_path_id_) {
            this.link_path_id_ = link_path_id_;
        }

        public String getLink_path_type_() {
            return link_path_type_;
        }

        public void setLink_path_type_(String link_path_type_) {
            this.link_path_type_ = link_path_type_;
        }
    }
}
