/*
 * Fetches the data for the course screens (first page, introduction, logic picture, reference
 * material, recommended topics and video list) as RxJava Observables. Each method gets the
 * ApiService from the RetrofitClient singleton, wraps the caller's JSON string in a request body
 * with an application/json UTF-8 media type, and posts it to the url the caller gives. The parsed
 * bean then goes through a map step that returns it unchanged. The model keeps no state between
 * calls, and ShenlunPresenter adds the threading and loading handling when it subscribes.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.shenlun2.ShenlunContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each method builds a fresh service proxy and request body per call, so calls are independent and
 * may run concurrently.
 */
public class ShenlunModel extends BaseModel implements ShenlunContract.ShenlunModel2 {
    @Override
    public Observable<ShenlunVideoListBean> getVideoList(String url,String data) {
        // The data string is sent as the raw body without further encoding, so it must already be
        // serialized JSON, and url picks the endpoint, not the service method alone.
        return RetrofitClient
                .getInstance()
                .createService(ApiService.class)
                .postCourseVideoList(url,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),data))
                .map(new Function<ShenlunVideoListBean, ShenlunVideoListBean>() {
                    // Returns the bean as received, so the Observable emits exactly what the
                    // service parsed, one bean per request.
                    @Override
                    public ShenlunVideoListBean apply(ShenlunVideoListBean shenlunVideoListBean) throws Exception {
                        return shenlunVideoListBean;
                    }
                });
    }

    /**
     * Same request shape as getVideoList, routed through postShenlunIntroduce.
     */
    @Override
    public Observable<ShenlunIntroduceBean> getIntroduce(String url,String data) {
        return RetrofitClient
                .getInstance()
                .createService(ApiService.class)
                .postShenlunIntroduce(url,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),data))
                .map(new Function<ShenlunIntroduceBean, ShenlunIntroduceBean>() {
                    @Override
                    public ShenlunIntroduceBean apply(ShenlunIntroduceBean shenlunIntroduceBean) throws Exception {
                        return shenlunIntroduceBean;
                    }
                });
    }

    /**
     * The material response is typed as S_MaterialBean from the shenlun step package rather than a
     * bigshelun bean.
     */
    @Override
    public Observable<S_MaterialBean> getMaterial(String url,String data) {
        return RetrofitClient
                .getInstance()
                .createService(ApiService.class)
                .postFiveTrainingMaterial(url,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),data))
                .map(new Function<S_MaterialBean, S_MaterialBean>() {
                    @Override
                    public S_MaterialBean apply(S_MaterialBean shenlunMaterialBean) throws Exception {
                        return shenlunMaterialBean;
                    }
                });
    }

    /**
     * The result type ShenlunFirstBean is imported from the moreTurn activity bean package, unlike
     * the other beans here.
     */
    @Override
    public Observable<ShenlunFirstBean> getFirst(String url,String data) {
        return RetrofitClient
                .getInstance()
                .createService(ApiService.class)
                .postFiveTrainingFirst(url,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),data))
                .map(new Function<ShenlunFirstBean, ShenlunFirstBean>() {
                    @Override
                    public ShenlunFirstBean apply(ShenlunFirstBean shenlunFirstBean) throws Exception {
                        return shenlunFirstBean;
                    }
                });
    }

    /**
     * Same pattern; the caller's url and JSON body go to postShenlunRecommendTopic.
     */
    @Override
    public Observable<ShenlunRecommendTopic> getRecommendTopic(String url,String data) {
        return RetrofitClient
                .getInstance()
                .createService(ApiService.class)
                .postShenlunRecommendTopic(url,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),data))
                .map(new Function<ShenlunRecommendTopic, ShenlunRecommendTopic>() {
                    @Override
                    public ShenlunRecommendTopic apply(ShenlunRecommendTopic shenlunRecommendTopic) throws Exception {
                        return shenlunRecommendTopic;
                    }
                });
    }

    /**
     * Used both by loadLogicPicture and by loadLogicPictureWithProgress in the presenter, so
     * changes to the request affect both paths.
     */
    @Override
    public Observable<ShenlunLogicPicture> getLogicPicture(String url,String data) {
        return RetrofitClient
                .getInstance()
                .createService(ApiService.class)
                .postFiveTrainingLogicPicture(url,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),data))
                .map(new Function<ShenlunLogicPicture, ShenlunLogicPicture>() {
                    @Override
                    public ShenlunLogicPicture apply(ShenlunLogicPicture shenlunLogicPicture) throws Exception {
                        return shenlunLogicPicture;
                    }
                });
    }

}
