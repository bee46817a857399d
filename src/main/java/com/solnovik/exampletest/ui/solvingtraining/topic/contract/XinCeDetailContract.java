/*
 * Groups the model and view interfaces for a question detail screen. The model fetches detail
 * lists, comments, parsing, answer data and status, and it submits questions. Each result comes
 * back as an RxJava Observable built from a JSON string, and some methods also take an endpoint
 * url. The view has a show method for each kind of result, plus a loading toggle.
 */
package com.solnovik.exampletest.ui.solvingtraining.topic.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.moreturn.xingce.FiveAnswerBean;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import io.reactivex.Observable;

public class XinCeDetailContract {

    public interface XinCeDetailModel extends MvpModel {
        /**
         * Unlike fetchComment and the other url-taking methods, fetchAnswerSheet,
         * fetchDetailListByPaper, queryStatus and fetchFiveAnswer take no url, so their endpoint
         * is chosen inside the implementation.
         */
        Observable<BaseResult> fetchAnswerSheet(String json);

        Observable<XinCe_Comment> fetchComment(String url, String json);

        Observable<XinCeTestDetailListBean> fetchDetailList(String url, String json);

        Observable<XinCeTestDetailListBean> fetchDetailListByPaper(String json);

        Observable<AnswerParsingBean> fetchParsing(String url, String json);

        Observable<BaseResult> fetchSubmitQuestion(String url, String json);

        Observable<NetResult> queryStatus(String json);

        Observable<FiveAnswerBean> fetchFiveAnswer(String json);
    }

    public interface XinCeDetailView extends MvpView {
        void showComment(XinCe_Comment xinCe_Comment);

        void showDetail(XinCeTestDetailListBean xinCeTestDetailListBean);

        void showFiveAnswer(FiveAnswerBean fiveAnswerBean);

        /**
         * Takes the same bean type as showDetail, so a single fetch result can be routed to either
         * method.
         */
        void showDetailSummary(XinCeTestDetailListBean xinCeTestDetailListBean);

        void showParsing(AnswerParsingBean answerParsingBean);

        void showLoading(boolean show);

        void showSubmitResult(BaseResult baseResult);

        void showSubmitResultWithFlag(BaseResult xinCeTopicSubmitTestBean, boolean flag);
    }
}
