/*
 * Base presenter for document screens: it loads a ranked, paged list of answers and sends praise
 * requests for answers and comments through the model. Subclasses such as AnswerPresenter and
 * DocumentPresenter supply a model and view that extend the DocumentContract types, and they
 * inherit the page cursor and size kept here.
 */
package com.solnovik.exampletest.ui.documents.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.postparam.CommentPraiseParam;
import com.solnovik.exampletest.bean.postparam.PraiseParam;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.documents.contract.DocumentContract;

import org.jetbrains.annotations.Nullable;

public class DocumentCommonPresenter<M extends DocumentContract.Model, V extends DocumentContract.View2>
        extends BasePresenter<M, V> {
    /**
     * Next page to request from fetchAnswers; replaced by nextPage() from each successful
     * response.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Size reported by the last answer page; 0 until the first success.
     */
    private int size = 0;

    public DocumentCommonPresenter(M model, V view) {
        super(model, view);
    }
    public DocumentCommonPresenter(V view) {
        super(view);
    }

    public void loadAnswerPage(int loginType, String rankingLabel,
                               int sort, final boolean isRefresh, boolean isShowLoading) {
        if (isRefresh) {
            page = loginType;
        }
        // rankingLabel and sort are passed through unchanged. Page comes from the field, so
        // successive calls without refresh fetch consecutive pages.
        addDisposable(model.fetchAnswers(rankingLabel, page, pageSize, sort)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<PageResult<AnswerBean>>(view, isShowLoading) {
                    @Override
                    public void onSuccess(@Nullable PageResult<AnswerBean> answerBeanPageResult) {
                        if (view != null && answerBeanPageResult != null) {
                            // The cursor is stored before the view is notified, so a load
                            // triggered from showAnswers already requests the following page.
                            page = answerBeanPageResult.nextPage();
                            size = answerBeanPageResult.getSize();
                            view.showAnswers(answerBeanPageResult.getDataList(), isRefresh, answerBeanPageResult.hasNextPage());
                        }
                    }
                })
        );
    }

    /**
     * Returns the next page to be requested, not the page last shown.
     */
    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    /**
     * 点赞
     */
    public void praise(PraiseParam param) {
        // The loading flag is false, and the view is not notified when the call succeeds.
        addDisposable(model.praiseAnswer(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Object>(view, false) {
                    @Override
                    public void onSuccess(Object o) {

                    }
                }));
    }

    public void praiseComment(CommentPraiseParam param) {
        // Works like praise but for a comment; the response is discarded.
        addDisposable(model.praiseComment(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Object>(view, false) {
                    @Override
                    public void onSuccess(@Nullable Object o) {

                    }
                }));
    }

}
