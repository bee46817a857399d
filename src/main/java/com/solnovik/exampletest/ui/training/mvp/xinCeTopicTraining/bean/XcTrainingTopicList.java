/*
 * Holds the parsed response of the topic-training list request: the inherited BaseResult part plus
 * a list of DataBean entries, one per topic. XcTrainingTopicModel produces it from the network
 * call, and XcTopicPresenter hands it unchanged to the view through returnXingceTrainingTopicList.
 */
package com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class XcTrainingTopicList extends BaseResult {
    /**
     * Nothing here initializes it, so it stays null until setData or a deserializer fills it, and
     * getData returns it as is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id_;
        private int through_number_;
        private String describe_;
        private long create_time_;
        private String title_;
        /**
         * finished, total and status have getters but no setters, so within this class only
         * field-level filling, such as by a deserializer, can move them from 0.
         */
        private int finished;
        private int total;
        /**
         * 1 when the user can go on with the topic.
         */
        private int status;

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public int getThrough_number_() {
            return through_number_;
        }

        public void setThrough_number_(int through_number_) {
            this.through_number_ = through_number_;
        }

        public String getDescribe_() {
            return describe_;
        }

        public void setDescribe_(String describe_) {
            this.describe_ = describe_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public int getFinished() {
            return finished;
        }

        public int getTotal() {
            return total;
        }

        public int getStatus() {
            return status;
        }
    }
}
