package com.solnovik.exampletest.bean.xingce.optiontraining;

import com.solnovik.exampletest.base.BaseResult;

/**
 * What a paper can be put together from: the solving methods and the question sources, each
 * with its choices. The pickers read only a choice's name.
 */
public class OptionalBean extends BaseResult {

    public static class DataBean {

        public static class MethodListBean {

            public static class ChildrenBean {
                private String name_;

                public String getName_() {
                    return name_;
                }
            }
        }

        public static class SourceListBean {

            public static class ChildrenBean {
                private String name_;

                public String getName_() {
                    return name_;
                }
            }
        }
    }
}
