/*
 * Pairs a view whose only callback is refresh() with a model whose single call sends three strings
 * and returns an RxJava Observable of an untyped DataResult.
 */
package com.solnovik.exampletest.ui.thinkingTraining.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.http.DataResult;

import io.reactivex.Observable;

public interface FollowContract {
    interface FollowView extends MvpView {
        void refresh();
    }

    interface FollowModel extends MvpModel {
        Observable<DataResult<Object>> submitFeedback(String content, String suggest, String information);
    }
}
