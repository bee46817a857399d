/*
 * Wraps the three filter lists for essay papers, provinces, exam types and years, which a filter
 * screen reads through getters to build its choices.
 */
package com.solnovik.exampletest.bean.correct;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The filters of the essay exam papers: provinces, exam types and years.
 */
public class SearchListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The filters carry their keys in different types: a province has an int id_, an exam type a
     * string serial_number_ with content_ as its label, and a year is a bare string that is both
     * label and value, so each filter's chosen value must be sent in its own type.
     */
    public static class DataBean {

        private List<ProvincesBean> provinces;
        private List<TestTypeBean> test_type_;
        private List<String> years;

        public List<ProvincesBean> getProvinces() {
            return provinces;
        }

        public List<TestTypeBean> getTest_type_() {
            return test_type_;
        }

        public List<String> getYears() {
            return years;
        }

        public static class ProvincesBean {

            private int id_;
            private String name_;

            public int getId_() {
                return id_;
            }

            public String getName_() {
                return name_;
            }
        }

        public static class TestTypeBean {

            private String serial_number_;
            private String content_;

            public String getSerial_number_() {
                return serial_number_;
            }

            public String getContent_() {
                return content_;
            }
        }
    }
}
