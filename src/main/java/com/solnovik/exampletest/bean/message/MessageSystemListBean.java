package com.solnovik.exampletest.bean.message;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of system messages. page is the page returned and total the number of pages. type "0"
 * marks an unread message; pageType says how it opens: "1" its content as a page, "2" its url,
 * "3" a screen named by url as "type&&params".
 */
public class MessageSystemListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int page;
        private int total;
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String id;
            private String type;
            private String pageType;
            private String content;
            private String url;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getPageType() {
                return pageType;
            }

            public String getContent() {
                return content;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
