/*
 * Extends the praise contract for a single topic. The model fetches one ThinkingTopicBean by id
 * and sends a follow request, and the view shows the topic and a follow state given as an int.
 */
package com.solnovik.exampletest.ui.thinkingTraining.contract;

import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.postparam.FollowTopicParam;
import com.solnovik.exampletest.http.DataResult;

import io.reactivex.Observable;

public interface ThinkingTopicContract {
    interface ThinkingTopicView extends PraiseContract.PraiseView {
        void showTopic(ThinkingTopicBean result);

        void showFollowState(int type);
    }

    interface ThinkingTopicModel extends PraiseContract.PraiseModel {
        Observable<DataResult<ThinkingTopicBean>> getTopic(String id);

        Observable<DataResult<Object>> followTopic(FollowTopicParam param);

    }
}
