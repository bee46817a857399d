package com.solnovik.exampletest.bean.friend;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The official chat groups. Each row's id_ is the chat group id.
 */
public class OfficialGroupBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String id_;

            public String getId_() {
                return id_;
            }
        }
    }
}
