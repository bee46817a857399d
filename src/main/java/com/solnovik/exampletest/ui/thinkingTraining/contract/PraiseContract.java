/*
 * Declares the shared base for the comment and topic contracts. The view shows a page of
 * AnswerBean items with hasMore and refresh flags, and the model loads those pages and sends
 * praise requests.
 */
package com.solnovik.exampletest.ui.thinkingTraining.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.postparam.CommentPraiseParam;
import com.solnovik.exampletest.bean.postparam.PraiseParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;

import io.reactivex.Observable;

import java.util.List;

public interface PraiseContract {
    interface PraiseView extends MvpView {
        void showAnswers(List<AnswerBean> answers, boolean hasMore, boolean refresh);
    }

    interface PraiseModel extends MvpModel {
        Observable<DataResult<PageResult<AnswerBean>>> getAnswers(String id, int type, int page, int pageSize);

        /**
         * Both praise calls return an untyped DataResult and differ only in the parameter object
         * they send.
         */
        Observable<DataResult<Object>> praise(PraiseParam param);

        Observable<DataResult<Object>> praiseComment(CommentPraiseParam param);
    }
}
