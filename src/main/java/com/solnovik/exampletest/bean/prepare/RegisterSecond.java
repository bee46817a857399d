/*
 * Holds a parsed response with the same shape as RegisterFirst: data carries a list of selectable
 * entries and a list of strings under user_select. The types are declared separately, so a change
 * to one class is not reflected in the other. The selected flag on each entry is local state that
 * nothing here ties to user_select.
 */
package com.solnovik.exampletest.bean.prepare;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class RegisterSecond extends BaseResult {

    /**
     * Remains null when the response has no data key, so guard it before reaching into the lists.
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
         * Both getters return the stored list references, so edits through them change this bean,
         * and an absent key leaves either list null.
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
             * content_ : （二级）=> 基金 （三级）=> 货币基金
             * create_time_ : 1562659917172
             * id_ : 301
             * serial_number_ : 396
             * status_ : normal
             */

            private String content_;
            /**
             * A long that reads 0 when its key is missing; the same goes for id_.
             */
            private long create_time_;
            /**
             * employee_id_ does not appear in the documented keys and stays null unless the source
             * supplies it.
             */
            private String employee_id_;
            /**
             * id_ is numeric here, so a non-numeric value in the source makes Gson throw while
             * parsing, whereas serial_number_ is read as a String whatever it holds.
             */
            private int id_;
            private String serial_number_;
            private String status_;
            /**
             * False for every new entry until setSelected changes it, unless the source itself
             * sends a selected key.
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
