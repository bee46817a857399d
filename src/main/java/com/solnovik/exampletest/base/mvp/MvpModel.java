/*
 * Contract for the requests every model serves, each returned as an RxJava Observable of
 * DataResult, plus release() to cancel the model's own subscriptions.
 */
package com.solnovik.exampletest.base.mvp;

import com.solnovik.exampletest.bean.common.QNTokenBean;
import com.solnovik.exampletest.bean.common.UrlBean;
import com.solnovik.exampletest.http.DataResult;

import io.reactivex.Observable;

public interface MvpModel {


    Observable<DataResult<Object>> fetchConfig();

    Observable<DataResult<Integer>> submitTask(String userName, int role, long startTime, long endTime, String body);

    void release();

    Observable<DataResult<QNTokenBean>> fetchQnToken();

    Observable<DataResult<UrlBean>> uploadFile(String filePath);

}
