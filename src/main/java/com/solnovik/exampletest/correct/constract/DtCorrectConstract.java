/*
 * Declares the View and Model pair for the correction screens. Each Model method takes a token and
 * a string body and returns an Observable of one response type, and each View method receives one
 * such response. DtCorrectPresenter subscribes to a Model call and passes its item to the matching
 * View method.
 */
package com.solnovik.exampletest.correct.constract;

import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.correct.bean.InsertCorrectBean;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public interface DtCorrectConstract {

    //信息展示
    interface View extends IView{
        /**
         * Each return method gets one response object. The showLoading, hideLoading and showError
         * calls the presenter makes on this View come from IView, since none are declared here.
         */
        void returnSearchListBeanList(SearchListBean searchListBean);
        void returnPaperList(PaperListBean searchListBean);
        void returnPaperAnswerList(PaperAnswerListBean paperAnswerList);
        void returnInsertCorrecting(InsertCorrectBean insertCorrectBean);
        void returnCorrectRecodeBean(CorrectReCodeBean correctReCodeBean);
        void returnPaperParsingBean(PaperParsingBean paperParsingBean);
        void returnCustomCorrecting(BaseResult baseResult);
    }

    //数据处理
    interface  Model extends  IModel{
        /**
         * The second parameter is raw text that DtCorrectModel turns into a JSON request body, and
         * nothing in the contract parses or checks it.
         */
        Observable<SearchListBean> getAllsearchListBeanList(String token,String baseBean);
        Observable<PaperListBean> getPaperList(String token, String baseBean);
        Observable<PaperAnswerListBean> getPaperAnswerList(String token,String baseBean);
        Observable<InsertCorrectBean> insert_correcting(String token,String baseBean);
        Observable<CorrectReCodeBean> getCorrectRecodeBean(String token,String baseBean);
        Observable<PaperParsingBean> getPaperParsingBean(String token,String baseBean);
        Observable<BaseResult> insertCustomCorrecting(String token,String baseBean);
    }
}
