/*
 * Holds a parsed response whose data lists selectable entries next to a list of strings under
 * user_select. Each entry carries the source fields plus a selected flag whose name is not among
 * the documented keys, so it holds state set through setSelected. Nothing here links selected to
 * user_select; keeping them consistent is up to the caller.
 */
package com.solnovik.exampletest.bean.prepare;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class RegisterFirst extends BaseResult {

    /**
     * Null until it is set or parsed, so check it before calling getData().getSelect_list().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<SelectListBean> select_list;
        /**
         * Both getters hand back the stored lists themselves. Either list is null when its key is
         * absent.
         */
        private List<String> user_select;

        public List<SelectListBean> getSelect_list() {
            return select_list;
        }

        public List<String> getUser_select() {
            return user_select;
        }

        public void setSelect_list(List<SelectListBean> select_list) {
            this.select_list = select_list;
        }

        public void setUser_select(List<String> user_select) {
            this.user_select = user_select;
        }

        public static class SelectListBean {
            /**
             * content_ : （一级）=> 要素、新闻和政策要素、财务数据和指标（二级）=> 市场利率、商业银行利率、股票二级市场一般利率（三级）=> 市场利率2
             * create_time_ : 1562659917172
             * id_ : 301
             * serial_number_ : 396
             * status_ : normal
             */

            private String content_;
            /**
             * Zero when the key is absent. The same holds for id_, so 0 is not a reliable id.
             */
            private long create_time_;
            /**
             * employee_id_ is not among the documented sample keys and stays null unless the
             * source sends it.
             */
            private String employee_id_;
            /**
             * id_ is an int while serial_number_ is a String, although the sample shows both as
             * digits. A non-numeric id_ value makes Gson parsing fail with an exception.
             */
            private int id_;
            private String serial_number_;
            private String status_;
            /**
             * Starts false on each new instance. Under Gson defaults it is filled only if the
             * source sends a selected key.
             */
            private boolean selected;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public String getEmployee_id_() {
                return employee_id_;
            }

            public void setEmployee_id_(String employee_id_) {
                this.employee_id_ = employee_id_;
            }

            public int getId_() {
                return id_;
            }

            public void setId_(int id_) {
                this.id_ = id_;
            }

            public String getSerial_number_() {
                return serial_number_;
            }

            public void setSerial_number_(String serial_number_) {
                this.serial_number_ = serial_number_;
            }

            public String getStatus_() {
                return status_;
            }

            public void setStatus_(String status_) {
                this.status_ = status_;
            }
        }
    }
}
