/*
 * Builds a nested request for Gson: a top-level count and type, plus a list of selections. Each
 * selection names a dict id and a list of method ids, each with its own count. Keys come from
 * @SerializedName where it is present. Each setter stores the list reference it receives, with no
 * copying or validation.
 */
package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionalTestParam {

    /**
     * number_ : 0
     * select_list : [{"dict_id_":"2555f1bf3444485692a139c88xe9559w","method_list":[{"method_id_":"3b689ec93435425dbf885bf88x5e2651","number_":2},{"method_id_":"b135e9c1a49f4ffebdc1899f80c15415","number_":3},{"method_id_":"f93237cd4b1e4bf599e8a62fed3e99da","number_":3},{"method_id_":"dad9c17a01ba4603ae67ee148ccd00c9","number_":7},{"method_id_":"5e45a7a8d48744cc8f46fd03acec5c7a","number_":2},{"method_id_":"29b6dcef05dd4dddae147ba4f10f4a0e","number_":2}]}]
     * type : modularEducationTest
     */

    @SerializedName("number_")
    private int number;
    /**
     * A null list is left out of the output under Gson defaults, while an empty list is written as
     * [], so choose between them when nothing is selected.
     */
    @SerializedName("select_list")
    private List<SelectListBean> selectList;
    /**
     * type has no annotation, so Gson uses the field name as its key. Because the field is public,
     * callers can also assign it directly and bypass setType.
     */
    public String type;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<SelectListBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<SelectListBean> selectList) {
        this.selectList = selectList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Each entry ties one dictId to its methodList. The getters return the live lists, so editing
     * them changes what will be serialized.
     */
    public static class SelectListBean {
        /**
         * dict_id_ : 2555f1bf3444485692a139c88xe9559w
         * method_list : [{"method_id_":"3b689ec93435425dbf885bf88x5e2651","number_":2},{"method_id_":"b135e9c1a49f4ffebdc1899f80c15415","number_":3},{"method_id_":"f93237cd4b1e4bf599e8a62fed3e99da","number_":3},{"method_id_":"dad9c17a01ba4603ae67ee148ccd00c9","number_":7},{"method_id_":"5e45a7a8d48744cc8f46fd03acec5c7a","number_":2},{"method_id_":"29b6dcef05dd4dddae147ba4f10f4a0e","number_":2}]
         */

        @SerializedName("dict_id_")
        private String dictId;
        @SerializedName("method_list")
        private List<MethodListBean> methodList;

        public String getDictId() {
            return dictId;
        }

        public void setDictId(String dictId) {
            this.dictId = dictId;
        }

        public List<MethodListBean> getMethodList() {
            return methodList;
        }

        public void setMethodList(List<MethodListBean> methodList) {
            this.methodList = methodList;
        }

        public static class MethodListBean {
            /**
             * method_id_ : 3b689ec93435425dbf885bf88x5e2651
             * number_ : 2
             */

            @SerializedName("method_id_")
            private String methodId;
            /**
             * This number_ key repeats the top-level key name but belongs to one method entry.
             * Being an int, an unset value is written as 0.
             */
            @SerializedName("number_")
            private int number;

            public String getMethodId() {
                return methodId;
            }

            public void setMethodId(String methodId) {
                this.methodId = methodId;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }
        }
    }
}
