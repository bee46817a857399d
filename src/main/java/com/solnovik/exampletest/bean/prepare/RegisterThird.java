package com.solnovik.exampletest.bean.prepare;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The answer to the third registration step: the provinces to choose from, in three groups by
 * their first letter (A-F, H-N, Q-Z), as the older ChooseProvinceActivity reads them.
 */
public class RegisterThird extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private SelectListBean select_list;

        public SelectListBean getSelect_list() {
            return select_list;
        }

        public static class SelectListBean {
            private List<AFBean> AF;
            private List<HNBean> HN;
            private List<QZBean> QZ;

            public List<AFBean> getAF() {
                return AF;
            }

            public List<HNBean> getHN() {
                return HN;
            }

            public List<QZBean> getQZ() {
                return QZ;
            }

            public static class AFBean extends Province {
            }

            public static class HNBean extends Province {
            }

            public static class QZBean extends Province {
            }
        }
    }

    public static class Province {
        private int id_;
        private String name_;

        public int getId_() {
            return id_;
        }

        public String getName_() {
            return name_;
        }
    }
}
