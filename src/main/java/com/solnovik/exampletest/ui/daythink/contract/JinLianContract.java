/*
 * Declares the view and model halves of an MVP pairing for these records. The presenter calls a
 * Model method, which returns an RxJava Observable, and passes each result to the matching View2
 * callback.
 */
package com.solnovik.exampletest.ui.daythink.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface JinLianContract {

    /**
     * These are callbacks the presenter invokes on the Android main thread, one per Model request.
     * The loading and toast methods the presenter also calls come from MvpView.
     */
    interface View2 extends MvpView {

        //提交成功回调
        void onSubmitted(BaseResult data);

        //保存成功回调
        void onSaved(BaseResult data);

        void showList(JinLianList list);

        //查看动态详情
        void showDetail(JinLianDetailBean detail);

        /**
         * Receives the result of the presenter's deleteRecord, together with the boolean and list
         * position that its caller passed in.
         */
        void showLikeResult(BaseResult result, boolean isLike, int position);

        //更新详情内容
        void showUpdatedDetail(JinLianUpdateDetailBean result);
    }

    /**
     * Each method returns an Observable for one request and takes the token. The params string is
     * sent as JSON text, except in submitRecord, which takes a prebuilt body.
     */
    interface Model extends MvpModel {

        Observable<BaseResult> submitRecord(String token, RequestBody requestBody);

        Observable<BaseResult> saveRecord(String token, String params);

        Observable<JinLianUpdateDetailBean> updateDetail(String token, String params);

        Observable<BaseResult> deleteRecord(String token, String params);

        Observable<JinLianList> fetchList(String token, String params);

        Observable<JinLianDetailBean> fetchDetail(String token, String params);
    }
}
