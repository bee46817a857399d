/*
 * Loads the data for a topic screen, namely banners, one topic by id or a recommended topic, and
 * the inherited ranked answer list. It also sends follow and unfollow requests, passing each
 * result to the TopicContract view. loadTopic and loadRecommendedTopic both end in
 * showThinkingTopic, so the view cannot tell which source produced the topic.
 */
package com.solnovik.exampletest.ui.documents.presenter;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.bean.common.BannerBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.postparam.FollowTopicParam;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.documents.contract.TopicContract;
import com.solnovik.exampletest.ui.documents.model.DocumentModel;

import java.util.List;

public class DocumentPresenter extends DocumentCommonPresenter<TopicContract.Model, TopicContract.View2> {
    public DocumentPresenter(TopicContract.View2 view) {
        super(new DocumentModel(), view);
    }

    public void loadBanners() {
        addDisposable(model.fetchBanners()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<List<BannerBean>>(view) {
                    @Override
                    public void onSuccess(@Nullable List<BannerBean> bannerBeans) {
                        if (view != null && bannerBeans != null) {
                            view.showBanners(bannerBeans);
                        }
                    }
                })
        );
    }

    public void loadTopic(String topicId) {
        addDisposable(model.fetchTopic(topicId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<ThinkingTopicBean>(view) {
                    @Override
                    public void onSuccess(ThinkingTopicBean thinkingTopicBean) {
                        // Only the view is checked. A null bean is forwarded, so showThinkingTopic
                        // has to handle null.
                        if (view != null) {
                            view.showThinkingTopic(thinkingTopicBean);
                        }
                    }
                })
        );
    }

    /**
     * 获取推荐时政话题
     */
    public void loadRecommendedTopic() {
        // Takes no id, so which topic comes back is decided by fetchThinkingTopic.
        addDisposable(model.fetchThinkingTopic()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<ThinkingTopicBean>(view) {

                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable ThinkingTopicBean thinkingTopicBean) {
                        if (view != null) {
                            view.showThinkingTopic(thinkingTopicBean);
                        }
                    }
                })
        );
    }

    /**
     * opt is sent as the isFocus flag and echoed to showFollowResult on success. The view
     * therefore updates from the value it asked for, and the response body is ignored.
     */
    public void followTopic(String topicId, final int opt) {
        final FollowTopicParam param = new FollowTopicParam();
        param.setId(topicId);
        param.setIsFocus(opt);
        addDisposable(model.followTopic(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Object>(view) {

                    @Override
                    public void onSuccess(Object o) {
                        if (view != null) {
                            view.showFollowResult(opt);
                        }
                    }
                })
        );
    }

}
