/*
 * Declares the view and model contracts for the all-true material screens. Each model call returns
 * an RxJava Observable, and the view has a callback that takes the same result type: the paged
 * material list, the paged answer list, and the BaseResult of an answer submission.
 */
package com.solnovik.exampletest.ui.alltrue.constract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;

import io.reactivex.Observable;

public interface AllmaterialConstract {
    interface View extends IView {
        void returnAllmaterial_beanList(Allmaterial_bean allmaterial_bean);

        void returnAllmaterialAnswerList(AllmaterialAnswer_bean answer_bean);

        void returnAllTrueAnswer(BaseResult  result);

    }

    interface Model extends IModel {
        Observable<Allmaterial_bean> getAllmaterial_beanList(String pageSize, String pageNumber);

        Observable<AllmaterialAnswer_bean> getAllmaterialAnswer_List(String pageSize, String pageNumber);

        /**
         * Takes the question id and a params string, and emits one BaseResult for the submission.
         */
        Observable<BaseResult> sendAllTrueAnswer(String questionId, String params);


    }
}
