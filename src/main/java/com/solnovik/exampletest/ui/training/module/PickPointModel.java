/*
 * Posts a caller-supplied string as a JSON body to a caller-supplied URL and returns the parsed
 * PickPointBean as an Observable.
 */
package com.solnovik.exampletest.ui.training.module;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.common.contract.PickPointContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PickPointModel extends BaseModel implements PickPointContract.PickPointModel2 {

    @Override
    public Observable<PickPointBean> fetchPickPoint(String url, String serialNumber) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // serialNumber becomes the request body exactly as given, so it must already be JSON text.
        RequestBody body = RequestBody.create(mediaType, serialNumber);

        // The service is created from the RetrofitClient singleton on each call. The following map
        // returns each result unchanged, and no scheduler is applied here.
        return RetrofitClient
                .getInstance()
                .createService(ApiService.class)
                .postPickPoint(url, body)
                .map(new Function<PickPointBean, PickPointBean>() {
                    @Override
                    public PickPointBean apply(PickPointBean pickPointBean) throws Exception {
                        return pickPointBean;
                    }
                });
    }
}
