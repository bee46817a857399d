/*
 * Holds a RegisterSecond result on top of BaseResult. Its DataBean pairs a list of selectable
 * entries with a plain list of strings. RegisterSecondAdapter reads content_ and selected from
 * each entry to fill and mark its row. The getters hand out the stored references rather than
 * copies, so changes made through a returned list show up in the bean itself.
 */
package com.solnovik.exampletest.prepare.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class RegisterSecond extends BaseResult{

    /**
     * This stays null until setData is called, and getData then returns null. Callers must check
     * it before reading select_list or user_select.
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
        private List<String> user_select;

        public List<SelectListBean> getSelect_list() {
            return select_list;
        }

        public void setSelect_list(List<SelectListBean> select_list) {
            this.select_list = select_list;
        }

        public List<String> getUser_select() {
            return user_select;
        }

        public void setUser_select(List<String> user_select) {
            this.user_select = user_select;
        }

        public static class SelectListBean {
            /**
             * Unset numeric fields read as 0, while the String fields read as null.
             */
            private int id_;
            private String status_;
            private String employee_id_;
            private String serial_number_;
            private String content_;
            private long create_time_;
            /**
             * This is false by default and changed only through setSelected. RegisterSecondAdapter
             * maps it to the row's selected view state during binding, so a row shows a new value
             * only after it is bound again.
             */
            private boolean selected;


            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public int getId_() {
                return id_;
            }

            public void setId_(int id_) {
                this.id_ = id_;
            }

            public String getStatus_() {
                return status_;
            }

            public void setStatus_(String status_) {
                this.status_ = status_;
            }

            public String getEmployee_id_() {
                return employee_id_;
            }

            public void setEmployee_id_(String employee_id_) {
                this.employee_id_ = employee_id_;
            }

            public String getSerial_number_() {
                return serial_number_;
            }

            public void setSerial_number_(String serial_number_) {
                this.serial_number_ = serial_number_;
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
        }
    }
}
