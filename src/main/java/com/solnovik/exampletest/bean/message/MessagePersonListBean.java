package com.solnovik.exampletest.bean.message;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of the user's personal messages (replies and the like). total is the number of pages.
 * type "0" marks an unread message; pageType, contingencyId and topicModelId say which question
 * the message leads to.
 */
public class MessagePersonListBean extends BaseResult {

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
            private String id;
            private String type;
            private String pageType;
            private String contingencyId;
            private String topicModelId;
            private String content;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getPageType() {
                return pageType;
            }

            public String getContingencyId() {
                return contingencyId;
            }

            public String getTopicModelId() {
                return topicModelId;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
