/*
 * Declares the publish contract: the model sends a topic id, text and an image path, and the view
 * is told when publishing succeeds.
 */
package com.solnovik.exampletest.ui.documents.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.http.DataResult;

import io.reactivex.Observable;

public interface PublishContract {
    interface View2 extends MvpView {
        void onPublishSuccess();
    }
    interface Model extends MvpModel {

        Observable<DataResult<Object>> publishAnswer(String topicId, String content, String imagePath);

    }
}
