/*
 * Base presenter for screens that page through answers and like answers or comments; subclasses
 * supply a model and view that extend the answer contracts. loadAnswers keeps one page counter
 * that is advanced from each successful result. The two praise methods send their request with a
 * false loading flag and ignore the response.
 */
package com.solnovik.exampletest.ui.generalization.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.postparam.CommentPraiseParam;
import com.solnovik.exampletest.bean.postparam.PraiseParam;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.ui.generalization.contract.AnswerContract;

import org.jetbrains.annotations.Nullable;

public class GeneralizationCommonPresenter<M extends AnswerContract.AnswerModelApi, V extends AnswerContract.AnswerView> extends BasePresenter<M, V> {
    private int page = 1;
    private int pageSize = 10;
    private int size;

    public GeneralizationCommonPresenter(M model, V view) {
        super(model, view);
    }

    public GeneralizationCommonPresenter(V view) {
        super(view);
    }

    /**
     * 加载回答列表
     */
    public void loadAnswers(int page, String id, int tabType, boolean isRefresh, boolean showloading) {
        // Only a refresh adopts the page argument: loadAnswers(3, id, t, true, …) requests page 3,
        // while the same call with isRefresh false ignores the 3 and requests the stored next
        // page.
        if (isRefresh) {

            this.page = page;
        }
        addDisposable(model.loadAnswers(id, tabType, this.page, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<PageResult<AnswerBean>>(view, showloading) {
                    @Override
                    public void onSuccess(@Nullable PageResult<AnswerBean> data) {
                        if (view == null || data == null) {
                            return;
                        }
                        // The outer class name is needed because the parameter page shadows the
                        // field, and inside the anonymous observer a plain this would refer to the
                        // observer.
                        GeneralizationCommonPresenter.this.page = data.nextPage();
                        size = data.getSize();
                        view.showAnswers(data.getDataList(), isRefresh, data.hasNextPage());
                    }
                }));
    }

    /**
     * Returns the page the next non-refresh loadAnswers would request, as set by the last
     * successful result.
     */
    public int getPage() {

        return page;
    }

    public int getSize() {
        return size;
    }

    /**
     * The empty onSuccess means a successful like leaves the view untouched; praiseComment below
     * works the same way for comments.
     */
    public void praiseAnswer(PraiseParam praiseParam) {
        addDisposable(model.praiseAnswer(praiseParam)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Object>(view, false) {
                    @Override
                    public void onSuccess(Object data) {

                    }
                }));
    }

    public void praiseComment(CommentPraiseParam praiseParam) {
        addDisposable(model.praiseComment(praiseParam)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Object>(view, false) {
                    @Override
                    public void onSuccess(@Nullable Object data) {

                    }
                }));
    }
}
