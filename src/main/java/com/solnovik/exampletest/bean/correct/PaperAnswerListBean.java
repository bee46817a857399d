/*
 * Wraps the user's answers to one essay paper: data holds a list of essay answers, each just a
 * text, and a list of method entries, each a number with its text. All values are read-only
 * through getters.
 */
package com.solnovik.exampletest.bean.correct;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The user's answers to an essay exam paper.
 */
public class PaperAnswerListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The two lists are independent; nothing in this class ties an essay answer to a method
         * entry by index or number.
         */
        private List<EssayAnswerBean> essay_answer;
        private List<MethodPaymentBean> method_payment;

        public List<MethodPaymentBean> getMethod_payment() {
            return method_payment;
        }

        public static class MethodPaymentBean {

            private int number;
            private String content;

            public int getNumber() {
                return number;
            }

            public String getContent() {
                return content;
            }
        }

        public List<EssayAnswerBean> getEssay_answer() {
            return essay_answer;
        }

        public static class EssayAnswerBean {

            private String content_;

            public String getContent_() {
                return content_;
            }
        }
    }
}
