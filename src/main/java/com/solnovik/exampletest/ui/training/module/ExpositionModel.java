/*
 * Posts a caller-supplied string as a JSON request body to a caller-supplied URL and returns the
 * parsed Exposition_Exam as an Observable.
 */
package com.solnovik.exampletest.ui.training.module;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.course.Exposition_Exam;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.common.contract.ExpositionContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExpositionModel extends BaseModel implements ExpositionContract.ExpositionModel2 {

    @Override
    public Observable<Exposition_Exam> fetchExposition(String url, String serialNumber) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // serialNumber is sent as the raw body text and is not wrapped, so the caller must pass a
        // complete JSON string.
        RequestBody body = RequestBody.create(mediaType, serialNumber);

        Observable<Exposition_Exam> observable = RetrofitClient
                .getInstance()
                .createService(ApiService.class)
                .postAssExpositionExam(url, body);
        // The map returns each result unchanged. No scheduler is set here, so the caller decides
        // which threads subscribe and observe.
        return observable.map(new Function<Exposition_Exam, Exposition_Exam>() {
            @Override
            public Exposition_Exam apply(Exposition_Exam assExpositionExamBean) throws Exception {
                return assExpositionExamBean;
            }
        });
    }
}
