/*
 * Describes a class introduction page for JSON mapping with Gson. The outer bean holds its
 * top-level values and a list of PageListBean entries, each one block with content, link ids, a
 * type and an order. Most fields carry @SerializedName, so their JSON keys end in an underscore
 * while the Java names do not. The remaining fields are matched by their Java names. Both classes
 * expose plain getters and setters and override toString to print every field.
 */
package com.solnovik.exampletest.bean.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassIntroductionBean {
    /**
     * Gson reads this field from the key background_ only. A key spelled background would be
     * skipped, because unknown keys are ignored.
     */
    @SerializedName("background_")
    private String background;
    @SerializedName("id_")
    private String id;
    @SerializedName("link_path_type_")
    private String link_path_type;
    @SerializedName("component_type_")
    private String component_type;
    @SerializedName("associated_goods_")
    private String associated_goods;
    @SerializedName("status_")
    private String status;
    @SerializedName("is_show_")
    private String is_show;
    private int paymentNumber;
    private int endDay;
    /**
     * A long, so values beyond the int range fit. It is 0 when the key is absent.
     */
    @SerializedName("create_time_")
    private long create_time;
    private int price;
    @SerializedName("title_")
    private String title;
    /**
     * Also matched by its Java name, pageList, and null when absent. Entries keep their JSON
     * order, and nothing here sorts them by order.
     */
    private List<PageListBean> pageList;

    public String getAssociated_goods() {
        return associated_goods;
    }

    public String getBackground() {
        return background;
    }

    public String getComponent_type() {
        return component_type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getEndDay() {
        return endDay;
    }

    public String getId() {
        return id;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getLink_path_type() {
        return link_path_type;
    }

    public List<PageListBean> getPageList() {
        return pageList;
    }

    public int getPaymentNumber() {
        return paymentNumber;
    }

    public int getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAssociated_goods(String associated_goods) {
        this.associated_goods = associated_goods;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setComponent_type(String component_type) {
        this.component_type = component_type;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setLink_path_type(String link_path_type) {
        this.link_path_type = link_path_type;
    }

    public void setPageList(List<PageListBean> pageList) {
        this.pageList = pageList;
    }

    public void setPaymentNumber(int paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null String prints as title='null'. pageList
        // prints through List.toString, which calls PageListBean.toString on each entry. For
        // example, a bean with title A and an empty list ends with title='A', pageList=[]}.
        return "ClassIntroductionBean{" +
                "background='" + background + '\'' +
                ", id='" + id + '\'' +
                ", link_path_type='" + link_path_type + '\'' +
                ", component_type='" + component_type + '\'' +
                ", associated_goods='" + associated_goods + '\'' +
                ", status='" + status + '\'' +
                ", is_show='" + is_show + '\'' +
                ", paymentNumber=" + paymentNumber +
                ", endDay=" + endDay +
                ", create_time=" + create_time +
                ", price=" + price +
                ", title='" + title + '\'' +
                ", pageList=" + pageList +
                '}';
    }

    /**
     * One block of the page. Its link_path_type is a separate field from the outer one, though
     * both come from the key link_path_type_.
     */
    public static class PageListBean {
        @SerializedName("content_")
        private String content;
        @SerializedName("link_page_id_")
        private String link_page_id;
        @SerializedName("link_path_id_")
        private String link_path_id;
        @SerializedName("link_path_type_")
        private String link_path_type;
        /**
         * An int read from order_. It is 0 when the key is absent, which cannot be told apart from
         * an explicit 0.
         */
        @SerializedName("order_")
        private int order;
        @SerializedName("type_")
        private String type;

        public String getContent() {
            return content;
        }

        public String getLink_page_id() {
            return link_page_id;
        }

        public String getLink_path_id() {
            return link_path_id;
        }

        public String getLink_path_type() {
            return link_path_type;
        }

        public int getOrder() {
            return order;
        }

        public String getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLink_page_id(String link_page_id) {
            this.link_page_id = link_page_id;
        }

        public void setLink_path_id(String link_path_id) {
            this.link_path_id = link_path_id;
        }

        public void setLink_path_type(String link_path_type) {
            this.link_path_type = link_path_type;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Prints fields in a different order from their declaration, starting with
            // link_path_id, so anyone reading the output should match fields by name rather than
            // position.
            return "PageListBean{" +
                    "link_path_id='" + link_path_id + '\'' +
                    ", link_path_type='" + link_path_type + '\'' +
                    ", type='" + type + '\'' +
                    ", order=" + order +
                    ", content='" + content + '\'' +
                    ", link_page_id='" + link_page_id + '\'' +
                    '}';
        }
    }
}
