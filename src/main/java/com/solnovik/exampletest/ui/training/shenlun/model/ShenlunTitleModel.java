/*
 * Fetches the title data as a ShenlunTitle by posting the caller's params string as a UTF-8 JSON
 * body through the ApiService from RetrofitClient. The presenter supplies both arguments and
 * subscribes to the result.
 */
package com.solnovik.exampletest.ui.training.shenlun.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.shenlun.ShenlunTitle;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.shenlun.contract.ShenlunTitleContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShenlunTitleModel extends BaseModel implements ShenlunTitleContract.ShenlunTitleModel2 {

    /**
     * Passes type to postShenlunTitle as given. The map stage returns each ShenlunTitle unchanged,
     * so callers get exactly what the call emits.
     */
    @Override
    public Observable<ShenlunTitle> fetchShenlunTitle(String type, String params) {
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postShenlunTitle(type,
                        RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                params))
                .map(new Function<ShenlunTitle,ShenlunTitle>(){
                    @Override
                    public ShenlunTitle apply(ShenlunTitle answer) throws Exception {
                        return answer;
                    }
                });
    }
}
