package com.solnovik.exampletest.bean.mall;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The kinds a good is sold in. Each kind has its name, picture, price in cents and stock;
 * contingency_type_id_ is the kind's id, ct_id_ the course it opens and commodity_type the type
 * of that course.
 */
public class ShoppingSortBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String contingency_type_id_;
        private String name;
        private String path_;
        private int price;
        private int inventory;
        private String ct_id_;
        private String commodity_type;

        public String getContingency_type_id_() {
            return contingency_type_id_;
        }

        public String getName() {
            return name;
        }

        public String getPath_() {
            return path_;
        }

        public int getPrice() {
            return price;
        }

        public int getInventory() {
            return inventory;
        }

        public String getCt_id_() {
            return ct_id_;
        }

        public String getCommodity_type() {
            return commodity_type;
        }
    }
}
