/*
 * Runs the topic screen: banners, a topic's details by either of two lookups, and following or
 * unfollowing a topic, plus the answer paging and praise calls inherited from the common
 * presenter. Each request goes through the shared scheduler transform, is registered with
 * addDisposable, and on success forwards its result to the matching view method. These observers
 * use the one-argument constructor and so take its default loading setting.
 */
package com.solnovik.exampletest.ui.generalization.presenter;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.bean.common.BannerBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.postparam.FollowTopicParam;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.ui.generalization.contract.TopicContract;
import com.solnovik.exampletest.ui.generalization.model.GeneralizationModel;

import java.util.List;


/**
 * 思维发散
 */
public class GeneralizationPresenter extends GeneralizationCommonPresenter<TopicContract.TopicModelApi, TopicContract.TopicView> {

    public GeneralizationPresenter(TopicContract.TopicView view) {
        super(new GeneralizationModel(), view);
    }

    public void loadBanners(int position) {
        addDisposable(model.loadBanners(position)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<List<BannerBean>>(view) {
                    @Override
                    public void onSuccess(@Nullable List<BannerBean> data) {
                        // Only a null list is skipped; an empty list still reaches showBanners.
                        if (view != null && data != null) {
                            view.showBanners(data);
                        }
                    }
                }));
    }

    /**
     * Looks a topic up by position and string id; loadTopicDetail below looks one up by a numeric
     * id, and both deliver to the same showThinkingTopic.
     */
    public void loadTopic(int position, String id) {
        addDisposable(model.loadThinkingTopicDetail(position, id)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<ThinkingTopicBean>(view) {
                    @Override
                    public void onSuccess(ThinkingTopicBean data) {
                        if (view != null) {
                            view.showThinkingTopic(data);
                        }
                    }
                }));
    }

    public void loadTopicDetail(int id) {
        addDisposable(model.loadThinkingTopic(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<ThinkingTopicBean>(view) {
                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable ThinkingTopicBean data) {
                        // Only the view is checked, so a null topic is passed on to
                        // showThinkingTopic as null.
                        if (view != null) {
                            view.showThinkingTopic(data);
                        }
                    }
                })
        );
    }

    /**
     * isFocus is copied into the request and echoed to onTopicFollowed, so the view receives the
     * state it asked for without reading the response.
     */
    public void followTopic(String id, int isFocus) {
        FollowTopicParam followTopicParam = new FollowTopicParam();
        followTopicParam.setId(id);
        followTopicParam.setIsFocus(isFocus);
        addDisposable(model.followTopic(followTopicParam)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Object>(view) {
                    @Override
                    public void onSuccess(Object data) {
                        if (view != null) {
                            view.onTopicFollowed(isFocus);
                        }
                    }
                }));
    }
}
