package com.solnovik.exampletest.ui.thinkingTraining.contract;

import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.postparam.FollowTopicParam;
import com.solnovik.exampletest.http.DataResult;

import g.b.b0;

public interface ThinkingTopicContract {
    /**
     * Extends the praise view, so a topic screen receives answers as well as the topic.
     */
    interface ThinkingTopicView extends PraiseContract.PraiseView {
        void showTopic(ThinkingTopicBean result);

        /**
         * The follow state arrives as a plain int type.
         */
        void showFollowState(int type);
    }

    interface ThinkingTopicModel extends PraiseContract.PraiseModel {
        b0<DataResult<ThinkingTopicBean>> getTopic(String id);

        b0<DataResult<Object>> followTopic(FollowTopicParam param);

    }
}
