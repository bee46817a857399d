package com.solnovik.exampletest.bean.specialtraining;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The tabs of the special training screen: content_ is the name shown, serial_number_ the key
 * its trainings are asked for by.
 */
public class Special_training_tag_bean extends BaseResult {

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
