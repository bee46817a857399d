/*
 * Gives the presenter six network requests, each built the same way. Each gets a Retrofit client
 * for one fixed base address, creates ApiService, and calls one endpoint with the token and a JSON
 * string wrapped as a UTF-8 JSON request body. Each returns the Retrofit Observable, which sends
 * nothing until subscribed, mapped through an identity function so the bean arrives unchanged. No
 * state is kept between calls, and onDestroy does nothing.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.constract.ShenlunConstract;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShenlunModel implements ShenlunConstract.Model {
    @Override
    public Observable<ShenlunVideoListBean> requestShenlunVideoList(String token, String toString) {
        // toString is the request text; it is sent verbatim as the body with no validation, so an
        // empty string posts an empty body.
        return RetrofitClient
                .getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_five_training_shenlun(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString))
                .map(new Function<ShenlunVideoListBean, ShenlunVideoListBean>() {
                    @Override
                    public ShenlunVideoListBean apply(ShenlunVideoListBean shenlunVideoListBean) throws Exception {
                        // Returns its input, so the map leaves each emitted response exactly as
                        // Retrofit parsed it.
                        return shenlunVideoListBean;
                    }
                });
    }

    @Override
    public Observable<ShenlunIntroduceBean> requestShenlunIntroduce(String token, String toString) {
        // Same construction as the video-list call, pointed at find_interpretation_data; the token
        // and body pass through untouched.
        return RetrofitClient
                .getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_interpretation_data(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString))
                .map(new Function<ShenlunIntroduceBean, ShenlunIntroduceBean>() {
                    @Override
                    public ShenlunIntroduceBean apply(ShenlunIntroduceBean shenlunIndexBean) throws Exception {
                        return shenlunIndexBean;
                    }
                });
    }

    @Override
    public Observable<S_MaterialBean> requestShenlunMaterial(String token, String toString) {
        // Same pattern for find_material_list; the response type comes from the shenlun.step bean
        // package rather than the bigshelun one.
        return RetrofitClient
                .getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_material_list(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString))
                .map(new Function<S_MaterialBean, S_MaterialBean>() {
                    @Override
                    public S_MaterialBean apply(S_MaterialBean shenlunMaterialBean) throws Exception {
                        return shenlunMaterialBean;
                    }
                });
    }

    @Override
    public Observable<ShenlunFirstBean> requestShenlunFirst(String token, String toString) {
        // Calls find_first_step; ShenlunFirstBean is the only response type here taken from this
        // feature's own activity.bean package.
        return RetrofitClient
                .getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_first_step(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString))
                .map(new Function<ShenlunFirstBean, ShenlunFirstBean>() {
                    @Override
                    public ShenlunFirstBean apply(ShenlunFirstBean shenlunFirstBean) throws Exception {
                        return shenlunFirstBean;
                    }
                });
    }

    @Override
    public Observable<ShenlunRecommendTopic> requestShenlunTopic(String token, String toString) {
        // Calls find_demonstration_title and emits a ShenlunRecommendTopic unchanged.
        return RetrofitClient
                .getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_demonstration_title(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString))
                .map(new Function<ShenlunRecommendTopic, ShenlunRecommendTopic>() {
                    @Override
                    public ShenlunRecommendTopic apply(ShenlunRecommendTopic shenlunRecommendTopic) throws Exception {
                        return shenlunRecommendTopic;
                    }
                });
    }

    @Override
    public Observable<ShenlunLogicPicture> requestShenlunLogicPicture(String token, String toString) {
        // Calls find_logical_tree_diagram; transport and JSON parsing errors reach the
        // subscriber's onError, since the map adds no handling.
        return RetrofitClient
                .getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_logical_tree_diagram(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString))
                .map(new Function<ShenlunLogicPicture, ShenlunLogicPicture>() {
                    @Override
                    public ShenlunLogicPicture apply(ShenlunLogicPicture shenlunLogicPicture) throws Exception {
                        return shenlunLogicPicture;
                    }
                });
    }

    /**
     * No disposables or resources are held here, so there is nothing to release; subscriptions are
     * handed to the presenter's addSubscribe instead.
     */
    @Override
    public void onDestroy() {

    }
}
