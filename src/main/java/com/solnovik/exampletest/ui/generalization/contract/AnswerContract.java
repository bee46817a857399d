/*
 * Declares the view and model roles for a paged list of answers. The model returns RxJava
 * observables of server results for answer pages and for praising answers or comments, and the
 * view receives each loaded page. The comment and topic contracts extend both roles.
 */
package com.solnovik.exampletest.ui.generalization.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.postparam.CommentPraiseParam;
import com.solnovik.exampletest.bean.postparam.PraiseParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;

import io.reactivex.Observable;

import java.util.List;

public interface AnswerContract {

    interface AnswerView extends MvpView {
        /**
         * isLoadMore tells an appended page apart from a fresh first page, and hasMore says
         * whether another page can still be requested.
         */
        void showAnswers(List<AnswerBean> browserBean, boolean isLoadMore, boolean hasMore);
    }

    interface AnswerModelApi extends MvpModel {
        Observable<DataResult<PageResult<AnswerBean>>> loadAnswers(String topicId, int type, int sortType, int page);

        Observable<DataResult<Object>> praiseAnswer(PraiseParam commentId);

        Observable<DataResult<Object>> praiseComment(CommentPraiseParam commentId);
    }
}
