/*
 * Serves two course contracts at once. Some calls go through the inherited apiService, while
 * others build a service from RetrofitClient on each request and post a caller-supplied JSON
 * string as an application/json body, often with a key or action string passed alongside. Only
 * loadCourseInterview sets its own threads; every other Observable is returned without schedulers,
 * so the caller must choose them. The class holds no fields of its own, and its release and
 * onDestroy hooks do nothing.
 */
package com.solnovik.exampletest.ui.course.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.common.CourseDetailBean;
import com.solnovik.exampletest.bean.common.CourseIndexBean;
import com.solnovik.exampletest.bean.course.CourseInterviewBean;
import com.solnovik.exampletest.bean.course.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseMainUpdateBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.bean.course.FiveChildCourseBean;
import com.solnovik.exampletest.bean.course.MyCourseBean;
import com.solnovik.exampletest.bean.course.MyUpdateCourseBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.course.bean.CourseBean;
import com.solnovik.exampletest.ui.course.constract.CourseConstract;
import com.solnovik.exampletest.ui.course.contract.CourseContract;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CourseModel extends BaseModel implements CourseContract.CourseModel2, CourseConstract.Model {

    @Override
    public Observable<CourseTagBean> loadCourseTag(String key, String json) {
        // The map step returns each bean untouched, so the Observable emits exactly what the
        // service emits. The same pattern repeats in loadFiveChildCourse, loadMyCourse and
        // loadCourseMain.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postCourseTag(key, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<CourseTagBean, CourseTagBean>() {
                    @Override
                    public CourseTagBean apply(CourseTagBean courseTagBean) throws Exception {
                        return courseTagBean;
                    }
                });
    }

    @Override
    public Observable<FiveChildCourseBean> loadFiveChildCourse(String json) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .findFiveCourseNoteList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<FiveChildCourseBean, FiveChildCourseBean>() {
                    @Override
                    public FiveChildCourseBean apply(FiveChildCourseBean bean) throws Exception {
                        return bean;
                    }
                });
    }

    @Override
    public Observable<NetResult<List<MyUpdateCourseBean>>> loadMyUpdateCourses(String json) {
        // Uses the Kotlin-style OkHttp calls MediaType.Companion.parse and
        // RequestBody.create(content, type), which take the content first. The overload used
        // elsewhere in this class takes the type first, so moving code between the two styles
        // needs the arguments reordered.
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        return apiService.findUpdateCourseList(RequestBody.create(json, mediaType));
    }

    @Override
    public Observable<MyCourseBean> loadMyCourse(String key, String json) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postMyCourse(key, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<MyCourseBean, MyCourseBean>() {
                    @Override
                    public MyCourseBean apply(MyCourseBean myCourseBean) throws Exception {
                        return myCourseBean;
                    }
                });
    }

    @Override
    public Observable<NetResult<BasePageBean<CourseDetailBean>>> loadCourseDetails(String json) {
        // Builds the body the same way as loadMyUpdateCourses; the JSON string is sent as given,
        // and the result is a paged list of course details.
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        return apiService.findMallCommodityList(RequestBody.create(json, mediaType));
    }

    @Override
    public Observable<NetResult<BannerSkipBean>> loadBannerSkip(String typeValue) {
        JsonObject object = new JsonObject();
        // The typeValue argument is sent under the key linkPageId.
        object.addProperty("linkPageId", typeValue);
        return apiService.findAppLinkPage(object);
    }

    @Override
    public Observable<CourseInterviewBean> loadCourseInterview() {
        // Sends a literal empty JSON object as the body. Unlike the other methods, it subscribes
        // on the io scheduler and delivers on the Android main thread itself, so results reach the
        // caller on the main thread.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .showInterviewClassCourse(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NetResult<CourseIndexBean>> loadCourseIndex() {
        return apiService.findCourseIndexPage();
    }

    @Override
    public Observable<CourseMainUpdateBean> loadCourseMainUpdate(String templateKey) {
        // templateKey is the whole request body, not a field inside one, so it must already be
        // JSON text the server accepts.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .findCourseMainUpdate(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), templateKey));
    }

    @Override
    public Observable<CourseMainBean> loadCourseMain(String key, String json) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postCourseMain(key, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<CourseMainBean, CourseMainBean>() {
                    @Override
                    public CourseMainBean apply(CourseMainBean courseMainBean) throws Exception {
                        return courseMainBean;
                    }
                });
    }

    @Override
    public void release() {

    }

    /*
     * The older screens' requests (CourseConstract): the action is the last part of the path under /app_user/course/,
     * the body the caller's JSON.
     */
    private static com.solnovik.exampletest.ui.api.ApiService courseApi() {
        // Uses the ApiService in the ui.api package, a different interface from the
        // network.ApiService imported above, hence the fully qualified name.
        return RetrofitClient.getInstance().createService(com.solnovik.exampletest.ui.api.ApiService.class);
    }

    /**
     * Shared by the four request methods below; it uses the same type-first create overload as the
     * earlier RetrofitClient methods.
     */
    private static RequestBody body(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    @Override
    public Observable<CourseBean> requestCourseList(String action, String json) {
        return courseApi().getCourseIndex(action, body(json));
    }

    @Override
    public Observable<CourseTagBean> requestCourseTag(String action, String json) {
        return courseApi().find_course_lable_list(action, body(json));
    }

    /**
     * Returns the ui.course.bean CourseMainBean, a different type from the bean.course
     * CourseMainBean that loadCourseMain emits, so the two are not interchangeable.
     */
    @Override
    public Observable<com.solnovik.exampletest.ui.course.bean.CourseMainBean> requestCourseMain(String action, String json) {
        return courseApi().getCourseMain(action, body(json));
    }

    /**
     * Likewise returns the ui.course.bean MyCourseBean rather than the type that loadMyCourse
     * emits.
     */
    @Override
    public Observable<com.solnovik.exampletest.ui.course.bean.MyCourseBean> requestMyCourseList(String action, String json) {
        return courseApi().getMyCourse(action, body(json));
    }

    @Override
    public void onDestroy() {

    }
}
