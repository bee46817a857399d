/*
 * Declares publishing an answer to a topic, with text content and an optional file path, as one
 * observable server call, plus the view callback for a successful publish.
 */
package com.solnovik.exampletest.ui.generalization.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.http.DataResult;

import io.reactivex.Observable;

public interface PublishContract {

    interface PublishModelApi extends MvpModel {
        Observable<DataResult<Object>> publishAnswer(String topicId, String content, String src);
    }

    interface PublishView extends MvpView {
        void onPublishSuccess();
    }
}
