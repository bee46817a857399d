/*
 * Pairs the view callback for a question-list response with the model call that fetches it; unlike
 * the material contract, id_ comes before the token here.
 */
package com.solnovik.exampletest.shenlun.ldt.step.constract;

import com.solnovik.exampletest.bean.shenlun.step.S_QuestionTopicBean;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public class S_Question_Constract {
    public interface View extends IView {
        void returnS_QuestionList(S_QuestionTopicBean resultBean);
    }

    public interface Model extends IModel {
        Observable<S_QuestionTopicBean> getS_QuestionList(String id_, String token);
    }
}
