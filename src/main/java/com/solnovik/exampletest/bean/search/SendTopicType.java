package com.solnovik.exampletest.bean.search;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The types a question can be sent in under: content_ is the name shown, serial_number_ the key
 * sent.
 */
public class SendTopicType extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content_;
        private String serial_number_;

        public String getContent_() {
            return content_;
        }

        public String getSerial_number_() {
            return serial_number_;
        }
    }
}
