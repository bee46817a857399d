package com.solnovik.exampletest.bean.training.xiaoshenlun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The sorting step of a short essay: the points the user picked, the kind of sorting (type) and
 * the blocks the material was split into. A block is either a parent text with child texts or,
 * when sent as bare text, just mText (GsonHelper fills it).
 */
public class SortPoint extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private String pickingPoints;
        private List<SplitBlockListBean> splitBlockList;

        public int getType() {
            return type;
        }

        public String getPickingPoints() {
            return pickingPoints;
        }

        public List<SplitBlockListBean> getSplitBlockList() {
            return splitBlockList;
        }

        public static class SplitBlockListBean {
            private String parentText;
            private List<String> childText;
            private String mText;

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

            public String getmText() {
                return mText;
            }

            public void setmText(String mText) {
                this.mText = mText;
            }
        }
    }
}
