/*
 * Builds both download-list requests through the shared Retrofit client. fetchPage forwards the
 * page number and page size to the list endpoint unchanged. deleteDownload sends the id as the
 * request body and labels it as UTF-8 JSON.
 */
package com.solnovik.exampletest.ui.mydownload.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.mydownload.MyDownloadBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.KtApi;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.http.KtRetrofitClient;
import com.solnovik.exampletest.ui.mydownload.contract.MyDownloadContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyDownloadModel extends BaseModel implements MyDownloadContract.Model {


    @Override
    public Observable<DataResult<PageResult<MyDownloadBean>>> fetchPage(int page, int pageSize) {
        return KtRetrofitClient.Companion.getInstance()
                .create(KtApi.class)
                .getMyDownloadList(page, pageSize);
    }

    @Override
    public Observable<DataResult<Object>> deleteDownload(String id) {
        //构建要上传的数据json
        MediaType type = MediaType.Companion.parse("application/json;charset=utf-8");
        // The id string becomes the entire body unchanged; no JSON object is wrapped around it
        // here.
        RequestBody bodyFB = RequestBody.Companion.create(id, type);
        return KtRetrofitClient.Companion.getInstance()
                .create(KtApi.class)
                .deleteMyDownload(bodyFB);
    }


}
