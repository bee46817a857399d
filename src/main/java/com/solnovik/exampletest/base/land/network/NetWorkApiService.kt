/*
 * Declares the app's HTTP endpoints as a Retrofit service. Each suspend method maps one REST call:
 * Retrofit builds the request from the annotations, runs it when a coroutine calls the method, and
 * decodes the body into the declared envelope. Most calls return J_ApiResponse, while the app_user
 * endpoints return ApiResponse. Paged lists nest J_ApiPagerResponse, which the import alias also
 * names ApiPagerResponse; one call uses PageResult instead. Paths that start with "/" resolve from
 * the host root of the base URL, and the few without it resolve against the base URL's own path.
 * The methods share no state and need no call order.
 */
package com.solnovik.exampletest.base.land.network

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.land.network.java.J_ApiPagerResponse
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.bean.common.BannerSkipBean
import com.solnovik.exampletest.bean.common.EssayExamBean
import com.solnovik.exampletest.bean.common.ExcerptNoteBean
import com.solnovik.exampletest.bean.common.ExcerptNoteDetailBean
import com.solnovik.exampletest.bean.common.InterViewListBean
import com.solnovik.exampletest.bean.common.LiveGoodBean
import com.solnovik.exampletest.bean.common.MainTaskInfoBean
import com.solnovik.exampletest.bean.common.OriginalRecommendCourseBean
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList
import com.solnovik.exampletest.bean.grow.GrowListBean
import com.solnovik.exampletest.bean.interview.InterViewList
import com.solnovik.exampletest.bean.interview.ItemArea
import com.solnovik.exampletest.bean.interview.ItemType
import com.solnovik.exampletest.bean.interview.ItemYear
import com.solnovik.exampletest.bean.live.LiveCourseList
import com.solnovik.exampletest.bean.live.LiveTagList
import com.solnovik.exampletest.bean.method.TrainingMethodBean
import com.solnovik.exampletest.bean.mockexam.MockIsSign
import com.solnovik.exampletest.bean.mydownload.XingceDownloadBean
import com.solnovik.exampletest.bean.postparam.UpdateNoteParam
import com.solnovik.exampletest.bean.sitcom.Sitcom
import com.solnovik.exampletest.bean.sitcom.SitcomDetailBean
import com.solnovik.exampletest.bean.training.MainTrainingBean
import com.solnovik.exampletest.bean.training.ModuleTrainingBean
import com.solnovik.exampletest.bean.training.NewBieTrainingItemBean
import com.solnovik.exampletest.bean.training.NewBieTrainingListBean
import com.solnovik.exampletest.bean.training.ProvinceBean
import com.solnovik.exampletest.bean.training.T_TaskIdBean
import com.solnovik.exampletest.bean.training.T_XingceItemBean
import com.solnovik.exampletest.bean.training.X_ProvinceBean
import com.solnovik.exampletest.http.PageResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.solnovik.exampletest.base.land.network.java.J_ApiPagerResponse as ApiPagerResponse

/**
 * Retrofit creates the implementation at runtime. For suspend methods that return a body type, a
 * non-2xx HTTP status throws HttpException instead of returning an envelope, so callers must
 * handle failures as exceptions.
 */
interface NetWorkApiService {

    /*****公用*****/
    //获取主页信息
    @GET("replication-center/app/v1/banner/index")
    suspend fun getBanner(): J_ApiResponse<MutableList<BannerBean>>

    //获取行测模块列表
    @GET("/bacon-bank/v2/questionType")
    suspend fun getModuleTrainingList(): J_ApiResponse<ArrayList<ModuleTrainingBean>>

    //首页（广告）
    @GET("replication-center/app/v2/banner/index")
    suspend fun getOldBanner(): J_ApiResponse<MutableList<BannerBean>>

    //点击之后跳转首页（广告）
    @POST("/app_user/ass/find_app_link_page")
    suspend fun getBannerSkipInfo(
        @Body requestBody: RequestBody?
    ): ApiResponse<BannerSkipBean>

    /*****公用*****/


    /*****学习任务*****/

    //获取行测任务列表
    @GET("/bacon-bank/v2/questionType/roots")
    suspend fun getNewBieTrainingItemBean(): J_ApiResponse<ArrayList<NewBieTrainingItemBean>>

    //获取真题练习行测任务
    @GET("/bacon-bank/v2/task/question")
    suspend fun getTrueXingceList(@Query("areaId") noteId:String): J_ApiResponse<ArrayList<T_XingceItemBean>>

    /**
     * This uses the same path as getTrueXingceList, and only the HTTP verb separates the two
     * calls. Changing either annotation would send one call to the other's route.
     */
    @POST("/bacon-bank/v2/task/question")
    suspend fun getXingceTaskId(@Body requestBody: RequestBody?): J_ApiResponse<T_TaskIdBean>

    /**
     * Retrofit passes a RequestBody through unchanged, so the caller sets its media type and
     * content. A null argument makes Retrofit throw IllegalArgumentException before any request is
     * sent, despite the nullable type.
     */
    @POST("/bacon-bank/v1/task/createByQuestionType")
    suspend fun getModuleTrainingTaskId(
        @Body requestBody: RequestBody?
    ): J_ApiResponse<T_TaskIdBean>

    /**
     * This is one of the five task-creating POSTs here, and all of them decode into T_TaskIdBean.
     * A change to that bean affects every one of them.
     */
    @POST("/bacon-bank/v2/beginner/task/createForBeginner")
    suspend fun createForBeginner(@Body body: RequestBody?): J_ApiResponse<T_TaskIdBean>

    /**
     * The same body rule holds: the RequestBody goes out exactly as built, and null fails before
     * sending.
     */
    @POST("/bacon-bank/v1/task/createByMethod")
    suspend fun getXingceMethodTaskId(@Body requestBody: RequestBody?): J_ApiResponse<T_TaskIdBean>

    /**
     * Unlike the RequestBody methods above, this takes a Gson JsonObject. A JsonObject is not
     * passed through as is, so it is serialized by whichever converter the Retrofit instance has
     * registered.
     */
    @POST("/bacon-bank/wrongQuestionBook/task/createByNote")
    suspend fun getWrongQuestionTaskId(@Body param: JsonObject): J_ApiResponse<T_TaskIdBean>
    /*****学习任务*****/

    /*****技巧*****/
    @GET("/bacon-bank/v2/method")
    suspend fun getMethodBeanList(): J_ApiResponse<ArrayList<TrainingMethodBean>>

    /**
     * Retrofit URL-encodes keyword, so callers pass it raw. pageNumber and pageSize are sent
     * exactly as given, and the page comes back wrapped in J_ApiPagerResponse inside
     * J_ApiResponse.
     */
    @GET("/bacon-bank/v2/collection/questions")
    suspend fun searchFeatured(
        @Query("keyword") keyword: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): J_ApiResponse<J_ApiPagerResponse<ArrayList<FeaturedQuestionTopicList>>>
    /*****技巧*****/


    //申论试题列表
    @GET("baconbank-app/v2/pastPaper/essay")
    suspend fun getShenlunList(@Query("areaId") areaId: String): J_ApiResponse<ArrayList<EssayExamBean>>

    /**
     * This is an app_user route, so the reply is decoded as ApiResponse rather than J_ApiResponse.
     * Code that unwraps it must use that envelope's fields.
     */
    @POST("/app_user/v1.6.5/course/preparation_method/find_page_info")
    suspend fun findSitcomList(
        @Body requestBody: RequestBody?
    ): ApiResponse<Sitcom>

    //直播课程分类
    @GET("/mall-goods/app/v1/goods/course/lives")
    suspend fun findCourseLiveTagList(
    ): J_ApiResponse<ArrayList<LiveTagList>>

    //班课信息详情
    @POST("/app_user/2/course/preparation_method/find_page_info/course_reference_methods_set_info")
    suspend fun courseReferenceMethodsSetInfo(
        @Body requestBody: RequestBody?
    ): ApiResponse<SitcomDetailBean>

    //常见问题反馈
    @POST("/center/v1/feedback")
    suspend fun feedback(
        @Body requestBody: RequestBody?
    ): J_ApiResponse<Any>

    /**
     * These list calls come in the app_user envelope (ApiResponse), not the J_ApiResponse of
     * searchFeatured and getNotes; the page inside has the same shape.
     */
    @POST("/app_user/v1.7.9/course/find_live_course_list")
    suspend fun findLiveCourseList(@Body requestBody: RequestBody?): ApiResponse<ApiPagerResponse<ArrayList<LiveCourseList>>>

    /**
     * ApiPagerResponse is only an import alias for J_ApiPagerResponse, so this page is the same
     * class that getNotes returns. Only the outer envelope differs. This call and
     * findLiveCourseList share one return type, so a change to LiveCourseList affects both.
     */
    @POST("/app_user/v1.7.9/course/find_live_list")
    suspend fun findLiveList(@Body requestBody: RequestBody?): ApiResponse<ApiPagerResponse<ArrayList<LiveCourseList>>>

    /**
     * This returns a single LiveGoodBean. getLiveCourseList returns the same bean inside
     * PageResult, so both screens parse one class.
     */
    @GET("/mall-goods/app/v2/goods/live/curriculum/startedLiveCourse")
    suspend fun getStartLiveCourse(): J_ApiResponse<LiveGoodBean>

    /**
     * This is the only paged call here that uses PageResult instead of J_ApiPagerResponse. Any
     * change to shared paging code must handle both shapes.
     */
    @GET("/mall-goods/app/v1/goods/live/curriculum/courses")
    suspend fun getLiveCourseList(
        @Query("labelId") labelId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): J_ApiResponse<PageResult<LiveGoodBean>>

    @GET("/mall-goods/app/v2/goods/live/curriculum/recommendationCourse")
    suspend fun getMainRecommendCourse(): J_ApiResponse<OriginalRecommendCourseBean>

    //行测模拟报名信息
    @GET("/bacon-bank/v2/mock/application/status")
    suspend fun isMockSign(): J_ApiResponse<MockIsSign>

    //历年真题
    @GET("/bacon-bank/essay/pastPaper/areas")
    suspend fun getProvinces(): J_ApiResponse<ArrayList<ProvinceBean>>

    /**
     * areaId goes out as a query string. The reply is a flat list of ItemYear with no paging
     * wrapper.
     */
    @GET("/bacon-bank/v1/interview")
    suspend fun requestInterViewYearList(
        @Query("areaId") areaId: String
    ): J_ApiResponse<ArrayList<ItemYear>>

    /**
     * This differs from getProvinces by route and by bean type, X_ProvinceBean versus
     * ProvinceBean. The two calls cannot be swapped without changing the callers' types.
     */
    @GET("/bacon-bank/v2/task/area")
    suspend fun getX_Provinces(): J_ApiResponse<ArrayList<X_ProvinceBean>>

    /**
     * J_ApiResponse<Any> leaves the data part untyped, so callers can rely only on the envelope.
     * The same holds for every other method declared with Any.
     */
    @POST("/bacon-bank/v2/download/create")
    suspend fun updateDownload(
        @Body body: RequestBody?
    ): J_ApiResponse<Any>

    /**
     * The Kotlin parameter name plays no part in the request. The value is sent under the query
     * name areaId.
     */
    @GET("/bacon-bank/v2/examPaperDownload/query")
    suspend fun getDownLoadBean(@Query("areaId") noteId: String): J_ApiResponse<XingceDownloadBean>

    //首页信息
    @GET("/kant-learningTask/app/v2/learning-task/today")
    suspend fun getHomeTasks(@Query("modeType") modeType:Int): J_ApiResponse<MainTaskInfoBean>

    /**
     * Despite the update wording, this is a GET that carries taskId in the query string, not in a
     * body.
     */
    @GET("/bacon-bank/v1/task/updateByMethod")
    suspend fun updateTaskId(@Query("taskId") taskId: String): J_ApiResponse<Any>

    //错题本 和收藏
    @GET("/note/v1/note/types")
    suspend fun findExcerptNotes(): J_ApiResponse<MutableList<ExcerptNoteBean>>

    /**
     * The note fields travel in a free-form JsonObject, so the compiler checks none of their names
     * or types.
     */
    @POST("/note/v1/note/create")
    suspend fun addExcerptNote(
        @Body jsonObject: JsonObject
    ): J_ApiResponse<Any>

    /**
     * type and orderType are sent as query values next to the page pair. The result uses the same
     * double envelope as searchFeatured.
     */
    @GET("/note/v1/notes")
    suspend fun getNotes(
        @Query("type") type: String,
        @Query("orderType") orderType: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): J_ApiResponse<J_ApiPagerResponse<ArrayList<ExcerptNoteDetailBean>>>

    /**
     * Move, delete and copy all take an UpdateNoteParam body and differ only in their path. A
     * change to that class reaches all three calls.
     */
    @POST("/note/v1/note/move")
    suspend fun moveExcerptNote(@Body param: UpdateNoteParam): J_ApiResponse<Any>

    @POST("/note/v1/note/delete")
    suspend fun deleteExcerptNote(@Body param: UpdateNoteParam): J_ApiResponse<Any>

    @POST("/note/v1/note/copy")
    suspend fun copyExcerptNote(@Body param: UpdateNoteParam): J_ApiResponse<Any>

    /**
     * This has the same return type as getNotes, so a search result page and a plain list page
     * decode into identical objects.
     */
    @GET("/note/v1/note/query")
    suspend fun searchExcerptNote(
        @Query("keyword") keyword: String,
        @Query("type") type: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): J_ApiResponse<J_ApiPagerResponse<ArrayList<ExcerptNoteDetailBean>>>

    //面试备考
    @GET("/baconbank-app/v2/interviewPastPaper/areas")
    suspend fun getInterViewAreaList(): J_ApiResponse<ArrayList<ItemArea>>

    //面试备考 分类树
    @GET("/baconbank-app/v2/interview/types")
    suspend fun getTypes(): J_ApiResponse<ArrayList<ItemType>>

    //面试备考 分类列表
    @GET("/baconbank-app/v2/interview/categories")
    suspend fun getInterViewList(@Query("type") type: String): J_ApiResponse<ArrayList<com.solnovik.exampletest.bean.interview.InterViewList>>

    //历年真题 面试备考
    @GET("/baconbank-app/v2/interviewPastPaper/area/papers")
    suspend fun getInterViewListByAreaId(@Query("areaId") areaId: String): J_ApiResponse<ArrayList<InterViewListBean>>

    //获取我的模拟练习配置
    @POST("/app_user/2/training/find_page_info/1_15")
    suspend fun getBannerList(): ApiResponse<MainTrainingBean>

    /**
     * The three query values are declared on one line. questionTypeId is a String and the page
     * pair are Ints, all appended to the URL as given.
     */
    @GET("/bacon-bank/v1/beginner/examPaper")
    suspend fun getNewBieTrainingBean(@Query("questionTypeId") questionTypeId: String, @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): J_ApiResponse<J_ApiPagerResponse<ArrayList<NewBieTrainingListBean>>>

    //常见问题收集
    @POST("/app_user/ass/insert_pitfalls_question")
    suspend fun insertPitfallsQuestion(@Body ss: RequestBody?): ApiResponse<Any>

    /**
     * Unlike getNotes, this call sends type as an Int query value. The trailing comma after it is
     * legal Kotlin and does not change the request.
     */
    @GET("/bacon-bank/v2/tasks")
    suspend fun requestGrowUpListBean(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int,
    ): J_ApiResponse<J_ApiPagerResponse<ArrayList<GrowListBean>>>

    //创建临时任务
    @POST("/kant-learningTask/app/v2/task-experience/create")
    suspend fun createTempTask(): J_ApiResponse<Any>

    //今日任务时长
    @GET("/kant-learningTask/app/v1/learning-task-user/duration")
    suspend fun getToadyTaskDuration(): J_ApiResponse<Float>

    //离线任务
    @POST("/kant-learningTask/app/v1/learning-task-user/offlineTaskDuration")
    suspend fun sendOfflineTaskDuration(@Body param: JsonObject): J_ApiResponse<Int>

    //更新微博任务状态
    @POST("/kant-learningTask/app/v1/learning-task-user/updateWeiBoTaskStatus")
    suspend fun updateWeiBoTaskStatus(@Body param: JsonObject): J_ApiResponse<Any>

    //申论解析题评价
    @POST("/kant-learningTask/app/v1/learning-task-assess/create")
    suspend fun submitTaskAssess(@Body param: JsonObject): J_ApiResponse<Any>

    //申论解析题展示标识
    @GET("/kant-learningTask/app/v1/learning-task-assess/display")
    suspend fun displayTaskAssess(): J_ApiResponse<Int>
   }
