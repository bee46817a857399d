/*
 * Declares the contract between the model and the view for the feature's list, detail, update,
 * comment, delete and like calls. The model returns one RxJava Observable per server request, and
 * the view has a matching callback that receives each decoded result.
 */
package com.solnovik.exampletest.daythink.contract;

import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface JinLianConstract {
    /**
     * Each method takes a request path plus a body. insertMoment is the only one that takes a
     * ready-made RequestBody; the others take a JSON string.
     */
    interface Model extends IModel{
        Observable<JinLianDetailBean> requestJinLianDetailList(String path, String json);
        Observable<JinLianUpdateDetailBean> requestJinLianDetailUpdate(String path, String json);
        Observable<JinLianList> requestJinLianList(String path, String json);
        Observable<BaseResult> insertMoment(String path, RequestBody json);
        Observable<BaseResult> deleteMoment(String path, String json);
        Observable<BaseResult> parse(String path, String json);
    }

    interface View extends IView{
        void returnJinLianDetailList(JinLianDetailBean jinLianDetailBean);
        void returnJinLianDetailListUpdate(JinLianUpdateDetailBean jinLianUpdateDetailBean);
        void returnJinLianList(JinLianList jinLianList);
        void returnMoment(BaseResult baseResult);
        void returnDeleteMoment(BaseResult baseResult);
        /**
         * isParse carries the caller's flag back with the result unchanged, because the presenter
         * passes it straight through.
         */
        void returnParseResult(BaseResult baseResult, boolean isParse);
    }
}
