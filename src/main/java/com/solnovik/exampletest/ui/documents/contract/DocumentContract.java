/*
 * Declares the base view and model for answer pages. The view shows a page of AnswerBean items,
 * and the model fetches answer pages by topic id and posts praise for an answer or a comment.
 * AnswerContract and TopicContract extend both interfaces.
 */
package com.solnovik.exampletest.ui.documents.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.postparam.CommentPraiseParam;
import com.solnovik.exampletest.bean.postparam.PraiseParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;

import io.reactivex.Observable;

import java.util.List;

public interface DocumentContract {
    interface View2 extends MvpView {
        void showAnswers(List<AnswerBean> data, boolean isHasNext, boolean isFlush);
    }

    interface Model extends MvpModel {
        Observable<DataResult<PageResult<AnswerBean>>> fetchAnswers(String topicId, int page, int size, int order);

        Observable<DataResult<Object>> praiseAnswer(PraiseParam param);

        Observable<DataResult<Object>> praiseComment(CommentPraiseParam param);
    }
}
