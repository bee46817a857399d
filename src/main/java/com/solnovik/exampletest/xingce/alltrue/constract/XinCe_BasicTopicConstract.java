/*
 * Defines the contract for the basic topic screen as two nested interfaces. Model returns one
 * Observable per request, each built from a token and a request string. View receives the matching
 * result once a presenter subscribes. The pairs are the topic list to returnXinCe_BasicList,
 * answer results to returnCorrectAnswerResult, parsing to returnWrongParsingAnswerResult, comments
 * to returnQuestionComments, and parse to returnParseResult.
 */
package com.solnovik.exampletest.xingce.alltrue.constract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_Comment;
import com.solnovik.exampletest.xingce.alltrue.bean.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import io.reactivex.Observable;

public class XinCe_BasicTopicConstract {

    public interface Model extends IModel {


        Observable<XinCeTestDetailListBean> getXinCe_BasicTopicList(String token, String cs);

        Observable<CorrectAnswerResult> getCorrectAnswerResultList(String token, String cs);

        Observable<AnswerParsingBean> getWrongParsingAnswerResult(String token, String cs);

        Observable<XinCe_Comment> getQuestionComments(String token, String jsonObject);

        Observable<BaseResult> parse(String token, String cs);
    }

    public interface View extends IView {


        void returnXinCe_BasicList(XinCeTestDetailListBean xinCeTestDetailListBean);
        void returnCorrectAnswerResult(CorrectAnswerResult bean);
        void returnWrongParsingAnswerResult(AnswerParsingBean bean);
        void returnQuestionComments(XinCe_Comment xinCeComment);
        /**
         * isParse does not come from the response; the presenter hands back the flag its caller
         * passed when starting parse.
         */
        void returnParseResult(BaseResult baseResult, boolean isParse);

    }
}
