package com.solnovik.exampletest.base.mvp;

import com.solnovik.exampletest.bean.common.QNTokenBean;
import com.solnovik.exampletest.bean.common.UrlBean;
import com.solnovik.exampletest.http.DataResult;

import g.b.b0;

/**
 * release() is called from BasePresenter.release after the presenter's own requests are cancelled.
 */
public interface MvpModel {


    b0<DataResult<Object>> fetchConfig();

    b0<DataResult<Integer>> submitTask(String userName, int role, long startTime, long endTime, String body);

    void release();

    b0<DataResult<QNTokenBean>> fetchQnToken();

    /**
     * A missing file still yields a request, just without the file part.
     */
    b0<DataResult<UrlBean>> uploadFile(String filePath);

}
