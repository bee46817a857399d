package com.solnovik.exampletest.bean.training.xiaoshenlun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The pieces the user split the material into. A piece is a parent text with its child texts;
 * departPoint marks a piece that is a single point sent as bare text (GsonHelper sets it).
 */
public class DepartPiece extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String parentText;
        private List<String> childText;
        private boolean departPoint;

        public String getParentText() {
            return parentText;
        }

        public void setParentText(String parentText) {
            this.parentText = parentText;
        }

        public List<String> getChildText() {
            return childText;
        }

        public void setChildText(List<String> childText) {
            this.childText = childText;
        }

        public boolean isDepartPoint() {
            return departPoint;
        }

        public void setDepartPoint(boolean departPoint) {
            this.departPoint = departPoint;
        }
    }
}
