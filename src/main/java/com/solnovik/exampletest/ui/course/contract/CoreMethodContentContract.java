/*
 * Submits a CoreMethodContentParam through the model, whose NetResult carries an untyped Object
 * body, and tells the view only that the submission completed, with no data passed.
 */
package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.postparam.CoreMethodContentParam;

import io.reactivex.Observable;

public interface CoreMethodContentContract {
    interface CoreMethodContentView extends MvpView {
        void onContentSubmitted();
    }

    interface CoreMethodContentModel extends MvpModel {
        Observable<NetResult<Object>> submitCoreMethodContent(CoreMethodContentParam param);
    }
}
