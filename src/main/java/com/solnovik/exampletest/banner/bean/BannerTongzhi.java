package com.solnovik.exampletest.banner.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of the banner notices (find_message_list): the rows shown in the banner history, with the
 * link each opens, and the number of pages.
 */
public class BannerTongzhi extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String content_;
            private String link_path_;
            private String link_path_type_;

            public String getContent_() {
                return content_;
            }

            public String getLink_path_() {
                return link_path_;
            }

            public String getLink_path_type_() {
                return link_path_type_;
            }
        }
    }
}
