/*
 * Declares the backend routes as a Retrofit interface: each method is one HTTP call whose reply is
 * parsed into a DataResult envelope and delivered through an RxJava Observable. Every path starts
 * with "/", so Retrofit resolves it against the host root and drops any path the base URL carries;
 * the first segment names the service. @Query arguments become URL parameters: a null String?
 * argument leaves its parameter out, while Int and Long arguments are always sent, zero included.
 * @Body objects pass through the client's converter, but MultipartBody and RequestBody arguments
 * are sent as built, with their own content type.
 */
package com.solnovik.exampletest.http

import com.google.gson.JsonObject
import com.solnovik.exampletest.bean.common.AddressBean
import com.solnovik.exampletest.bean.common.AnswerBean
import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.bean.common.BeforeTaskListBean
import com.solnovik.exampletest.bean.common.ClockBean
import com.solnovik.exampletest.bean.common.CollectWrongQuestionStatusBean
import com.solnovik.exampletest.bean.common.Comment
import com.solnovik.exampletest.bean.common.CommonConfigBean
import com.solnovik.exampletest.bean.common.CorrectHomeWorkBean
import com.solnovik.exampletest.bean.common.CorrectInfoBean
import com.solnovik.exampletest.bean.common.CorrectingEssayQuantityBean
import com.solnovik.exampletest.bean.common.CouponBean
import com.solnovik.exampletest.bean.common.CouponPageBean
import com.solnovik.exampletest.bean.common.EssayAnswerBean
import com.solnovik.exampletest.bean.common.ExamSkillBean
import com.solnovik.exampletest.bean.common.ExamSkillTypeBean
import com.solnovik.exampletest.bean.common.ExchangeCouponBean
import com.solnovik.exampletest.bean.common.GoodBannerBean
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.bean.common.GoodsGroupBean
import com.solnovik.exampletest.bean.common.GroupDetailBean
import com.solnovik.exampletest.bean.common.GroupUserBean
import com.solnovik.exampletest.bean.common.IntegralExchangeDetailBean
import com.solnovik.exampletest.bean.common.IntegralExchangeInfoBean
import com.solnovik.exampletest.bean.common.InterviewQuestionBean
import com.solnovik.exampletest.bean.common.KtAllCourseBean
import com.solnovik.exampletest.bean.common.KtLoginInfoBean
import com.solnovik.exampletest.bean.common.LearningStatisticsBean
import com.solnovik.exampletest.bean.common.MessageBean
import com.solnovik.exampletest.bean.common.MyCorrectBean
import com.solnovik.exampletest.bean.common.MyCourseDetailBean
import com.solnovik.exampletest.bean.common.MyCourseToMonthlyBean
import com.solnovik.exampletest.bean.common.MyUserInfoBean
import com.solnovik.exampletest.bean.common.OrderBean
import com.solnovik.exampletest.bean.common.PayAlipayBean
import com.solnovik.exampletest.bean.common.PayWeiXinBean
import com.solnovik.exampletest.bean.common.PermissionBean
import com.solnovik.exampletest.bean.common.ProblemSolitaireCommentBean
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.bean.common.QNTokenBean
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean
import com.solnovik.exampletest.bean.common.QuestionStatisticsDetailBean
import com.solnovik.exampletest.bean.common.QuestionReportBean
import com.solnovik.exampletest.bean.common.RegistQuestion
import com.solnovik.exampletest.bean.common.ReviewQuestionsBean
import com.solnovik.exampletest.bean.common.ReplayLearningCourseFineNoteBean
import com.solnovik.exampletest.bean.common.ReplayLearningEssayNoteBean
import com.solnovik.exampletest.bean.common.ReplayLearningTaskBean
import com.solnovik.exampletest.bean.common.ReplayLearningTaskDetailBean
import com.solnovik.exampletest.bean.common.ReplayLearningTotalDurationBean
import com.solnovik.exampletest.bean.common.SameDayTaskListBean
import com.solnovik.exampletest.bean.common.SendSmsCodeParam
import com.solnovik.exampletest.bean.common.StatusBean
import com.solnovik.exampletest.bean.common.TaskExamBean
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.bean.common.ThinkingTopicBean
import com.solnovik.exampletest.bean.common.UrlBean
import com.solnovik.exampletest.bean.common.VersionBean
import com.solnovik.exampletest.bean.common.WrongQuestionBean
import com.solnovik.exampletest.bean.common.WrongQuestionHotSearchBean
import com.solnovik.exampletest.bean.coupon.CouponCode
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList
import com.solnovik.exampletest.bean.interview.InterViewList
import com.solnovik.exampletest.bean.mockexam.MockIdBean
import com.solnovik.exampletest.bean.mockexam.MockIntroduceBean
import com.solnovik.exampletest.bean.mockexam.MockReportList
import com.solnovik.exampletest.bean.mockexam.MockSignUpList
import com.solnovik.exampletest.bean.mydownload.MyDownloadBean
import com.solnovik.exampletest.bean.postparam.CommentPraiseParam
import com.solnovik.exampletest.bean.postparam.EssayWriteAnswerParam
import com.solnovik.exampletest.bean.postparam.CreateDownloadHistoryParam
import com.solnovik.exampletest.bean.postparam.FollowTopicParam
import com.solnovik.exampletest.bean.postparam.LoginParam
import com.solnovik.exampletest.bean.postparam.PayParam
import com.solnovik.exampletest.bean.postparam.PraiseParam
import com.solnovik.exampletest.bean.postparam.PublishCommentParam
import com.solnovik.exampletest.bean.postparam.RegistParam
import com.solnovik.exampletest.bean.postparam.RegistQuestionParam
import com.solnovik.exampletest.bean.postparam.SubmitAllQuestionParam
import com.solnovik.exampletest.bean.postparam.SubmitQuestionParam
import com.solnovik.exampletest.bean.postparam.UpdateUserInfoParam
import com.solnovik.exampletest.bean.postparam.UserInfoParam
import com.solnovik.exampletest.bean.training.T_TaskIdBean
import com.solnovik.exampletest.bean.training.X_ProvinceBean
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.solnovik.exampletest.bean.common.AccumulateBean
import com.solnovik.exampletest.bean.common.ClassRankingBean
import com.solnovik.exampletest.bean.common.HomeWorkBean
import com.solnovik.exampletest.bean.common.MockRankingBean
import com.solnovik.exampletest.bean.common.NoteCategoryBean
import com.solnovik.exampletest.bean.common.NoteExamBean
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.bean.common.NoteTipBean
import com.solnovik.exampletest.bean.common.RecommendTipsBean
import com.solnovik.exampletest.bean.common.RecommendTipsCommentBean
import com.solnovik.exampletest.bean.common.SearchResultBean
import com.solnovik.exampletest.bean.common.TaskCompleteStatus
import com.solnovik.exampletest.bean.common.WrongQuestionMethodBean
import com.solnovik.exampletest.bean.postparam.AddNoteTipParam
import com.solnovik.exampletest.bean.postparam.AddTaskParam
import com.solnovik.exampletest.bean.postparam.NoteExamParam
import com.solnovik.exampletest.bean.postparam.UpdateNoteTipParam
import com.solnovik.exampletest.bean.storage.MethodBean
import com.solnovik.exampletest.bean.storage.WrongQuestionReason

/**
 * The service routes answered in the DataResult envelope, built by KtRetrofitClient. Paths start
 * with the service name, as in NetWorkApiService.
 */
interface KtApi {

    // ---------------- common ----------------

    @POST("/center/v1/config")
    fun getConfig(@Body json: JsonObject): Observable<DataResult<Any>>

    @GET("/center/v1/qiniu/token")
    fun getQnToken(): Observable<DataResult<QNTokenBean>>

    /**
     * The multipart body is sent as built, boundary and parts included; the reply's data is a
     * UrlBean for the stored file.
     */
    @POST("/center/v1/file/upload")
    fun uploadFile(@Body body: MultipartBody): Observable<DataResult<UrlBean>>

    /**
     * Unlike getConfig, a GET with no body, answered with a typed CommonConfigBean rather than
     * untyped data.
     */
    @GET("/center/v1/config/common")
    fun getCommonConfig(): Observable<DataResult<CommonConfigBean>>

    /**
     * The latest release; the server compares it with the VERSION header.
     */
    @GET("/center/v1/version/latest")
    fun getUpdateVersion(): Observable<DataResult<VersionBean>>

    // ---------------- user ----------------

    /**
     * Sent with the user token even though the route sits with the visitor routes (see
     * ktHeaderInterceptor).
     */
    @POST("/oauth/v1/updateMessage")
    fun uploadUserInfo(@Body param: UserInfoParam): Observable<DataResult<MyUserInfoBean>>

    /**
     * Returns the same MyUserInfoBean type as uploadUserInfo, so both replies can be read the same
     * way.
     */
    @GET("/oauth/v1/user/info")
    fun getMyUserInfo(): Observable<DataResult<MyUserInfoBean>>

    /**
     * Takes UpdateUserInfoParam, not the UserInfoParam of uploadUserInfo, and its data is untyped,
     * so the reply carries no profile; getMyUserInfo reads the current one.
     */
    @POST("/oauth/v1/user/update")
    fun updateUserInfo(@Body param: UpdateUserInfoParam): Observable<DataResult<Any>>

    /**
     * The status to set travels in a free-form JsonObject whose keys are not checked here.
     */
    @POST("/oauth/v1/user/status")
    fun updateStatus(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * The only route under /app_user, with a numeric path segment instead of the v1 style; its
     * multipart body is sent unchanged and the reply's data is untyped.
     */
    @POST("/app_user/2/training/find_page_info")
    fun findTrainingIndexPage(@Body body: MultipartBody): Observable<DataResult<Any>>

    // ---------------- login ----------------

    /**
     * authType "MC" (SMS code), "MP" (password) or "DC" (visitor, code = device uuid).
     */
    @POST("/oauth/v1/login")
    fun login(@Body param: LoginParam): Observable<DataResult<KtLoginInfoBean>>

    /**
     * Signed by SignInterceptor.
     */
    @POST("/oauth/v1/captcha/send")
    fun sendSms(@Body param: SendSmsCodeParam): Observable<DataResult<Any>>

    /**
     * Same SendSmsCodeParam as sendSms; data is untyped, so success is judged by the envelope's
     * code alone.
     */
    @POST("/oauth/v1/captcha/check")
    fun checkCode(@Body param: SendSmsCodeParam): Observable<DataResult<Any>>

    /**
     * Answers with the same KtLoginInfoBean as login, so a registration reply can be handled like
     * a login reply.
     */
    @POST("/oauth/v1/register")
    fun regist(@Body param: RegistParam): Observable<DataResult<KtLoginInfoBean>>

    /**
     * Reuses RegistParam, the body of regist, for changing the password.
     */
    @POST("/oauth/v1/password/update")
    fun updatePassword(@Body param: RegistParam): Observable<DataResult<Any>>

    /**
     * POST with no parameters, for which Retrofit sends an empty body; the account is not named in
     * the call itself.
     */
    @POST("/oauth/v1/user/unregister")
    fun unRegisterAccount(): Observable<DataResult<Any>>

    /**
     * The permissions arrive as one unpaged list.
     */
    @GET("/oauth/v1/permissions")
    fun getPermission(): Observable<DataResult<List<PermissionBean>>>

    /**
     * The questionnaire under /manager whose answers pushQuestionAnswer sends back.
     */
    @GET("/manager/v1/questionnaire")
    fun getRegistQuestions(): Observable<DataResult<List<RegistQuestion>>>

    /**
     * Sent with the user token (see ktHeaderInterceptor).
     */
    @POST("/manager/v1/questionnaire/answer")
    fun pushQuestionAnswer(@Body param: RegistQuestionParam): Observable<DataResult<Any>>

    // ---------------- learning tasks ----------------

    /**
     * Reports a finished piece of study; data is the score it earned.
     */
    @POST("/kant-learningTask/app/v1/learning-task-user/submit")
    fun submitTask(
        @Query("id") id: String?,
        @Query("contentType") contentType: Int,
        @Query("startTime") startTime: Long,
        @Query("endTime") endTime: Long,
        @Query("learningTaskId") learningTaskId: String?
    ): Observable<DataResult<Int>>

    /**
     * time is sent as a Long query value; which day it selects is decided by the server.
     */
    @GET("/kant-learningTask/app/v2/learning-task/day")
    fun getSameDayTaskList(@Query("time") time: Long): Observable<DataResult<SameDayTaskListBean>>

    /**
     * The earlier tasks arrive in one reply, with no paging parameters.
     */
    @GET("/kant-learningTask/app/v2/learning-task/before")
    fun getBeforeTaskList(): Observable<DataResult<MutableList<BeforeTaskListBean>>>

    /**
     * Durations recorded offline go in a JsonObject; like submitTask and finishTask, the reply's
     * data is an Int.
     */
    @POST("/kant-learningTask/app/v1/learning-task-user/offlineTaskDuration")
    fun sendOfflineTaskDuration(@Body json: JsonObject): Observable<DataResult<Int>>

    /**
     * Under the v2 learning-task path, unlike the v1 learning-task-user routes around it; what to
     * delete goes in the JsonObject body.
     */
    @POST("/kant-learningTask/app/v2/learning-task/delete")
    fun deleteTask(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * Like submitTask, data is a nullable Int and has to be checked before use.
     */
    @POST("/kant-learningTask/app/v1/learning-task-user/finish")
    fun finishTask(@Body json: JsonObject): Observable<DataResult<Int>>

    /**
     * A POST that carries only the id query parameter, so Retrofit sends an empty body.
     */
    @POST("/kant-learningTask/app/v1/learning-task-user/updateWeiBoTaskStatus")
    fun updateWeiBoTaskStatus(@Query("id") id: String): Observable<DataResult<Any>>

    /**
     * Pages the clock records by pageNumber alone; the page size is left to the server.
     */
    @GET("/kant-learningTask/app/v1/clock/page")
    fun getPage(@Query("pageNumber") pageNumber: Int): Observable<DataResult<PageResult<ClockBean>>>

    /**
     * Like updateWeiBoTaskStatus, the id travels in the URL and the POST body is empty.
     */
    @POST("/kant-learningTask/app/v1/clock/delete")
    fun deleteClock(@Query("id") id: String): Observable<DataResult<Any>>

    // ---------------- replay learning ----------------

    @GET("/kant-learningTask/app/v1/course-note/fine")
    fun getCourseFineNote(
        @Query("learningTaskId") learningTaskId: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<DataResult<PageResult<ReplayLearningCourseFineNoteBean>>>

    /**
     * One course note by id, of the same ReplayLearningCourseFineNoteBean type as the items of
     * getCourseFineNote's pages.
     */
    @GET("/kant-learningTask/app/v1/course-note")
    fun getCourseNote(@Query("id") id: String): Observable<DataResult<ReplayLearningCourseFineNoteBean>>

    /**
     * The reply's data is a MockIdBean, the same type addWrongReason returns.
     */
    @POST("/kant-learningTask/app/v1/course-note/save")
    fun saveCourseNote(@Body json: JsonObject): Observable<DataResult<MockIdBean>>

    /**
     * The learning-task counts of each day (dateType 0) or week (dateType 1) of the month of time.
     */
    @GET("/kant-learningTask/app/v1/replay/tasks")
    fun getReplayLearningTasks(
        @Query("dateType") dateType: Int,
        @Query("time") time: Long
    ): Observable<DataResult<MutableList<ReplayLearningTaskBean>>>

    /**
     * Takes no parameters, so the totals are not limited to any period chosen here.
     */
    @GET("/kant-learningTask/app/v1/replay/duration")
    fun getReplayLearningTotalDuration(): Observable<DataResult<ReplayLearningTotalDurationBean>>

    /**
     * Also parameterless; the statistics come as one LearningStatisticsBean.
     */
    @GET("/kant-learningTask/app/v1/replay/statistics")
    fun getReplayLearningStatistics(): Observable<DataResult<LearningStatisticsBean>>

    /**
     * startTime and endTime bound the period and contentType filters it; all three are always
     * sent, zero included.
     */
    @GET("/kant-learningTask/app/v1/replay/task/detail")
    fun getReplayLearningTaskDetail(
        @Query("startTime") startTime: Long,
        @Query("endTime") endTime: Long,
        @Query("contentType") contentType: Int
    ): Observable<DataResult<MutableList<ReplayLearningTaskDetailBean>>>

    /**
     * Looks the essay note up by learningTaskId, not by a note id as getCourseNote does.
     */
    @GET("/kant-learningTask/app/v1/essay-note")
    fun getEssayNote(@Query("learningTaskId") learningTaskId: String): Observable<DataResult<ReplayLearningEssayNoteBean>>

    /**
     * Saving answers with untyped data, unlike saveCourseNote, which returns a MockIdBean.
     */
    @POST("/kant-learningTask/app/v1/essay-note/save")
    fun saveEssayNote(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * One problem-solitaire by id, of the same bean type as the items of the paged lists below.
     */
    @GET("/kant-learningTask/app/v1/problem-solitaire")
    fun getProblemSolitaireDetail(@Query("id") id: String): Observable<DataResult<ProblemSolitaireDetailBean>>

    /**
     * Same three parameters as getRecommendProblemSolitaire; only the path tells the two lists
     * apart.
     */
    @GET("/kant-learningTask/app/v1/problem-solitaire/mine")
    fun getMyProblemSolitaire(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int
    ): Observable<DataResult<PageResult<ProblemSolitaireDetailBean>>>

    @GET("/kant-learningTask/app/v1/problem-solitaire/recommend")
    fun getRecommendProblemSolitaire(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int
    ): Observable<DataResult<PageResult<ProblemSolitaireDetailBean>>>

    /**
     * DataResult<Any?> behaves like DataResult<Any> here, since the envelope already declares data
     * as the nullable T?.
     */
    @POST("/kant-learningTask/app/v1/problem-solitaire/delete")
    fun deleteProblemSolitaire(@Body json: JsonObject): Observable<DataResult<Any?>>

    /**
     * Comments for one problem-solitaire, paged by pageNumber with the server's page size.
     */
    @GET("/kant-learningTask/app/v1/problem-solitaire/comments")
    fun getProblemSolitaireComments(
        @Query("pageNumber") pageNumber: Int,
        @Query("id") id: String
    ): Observable<DataResult<PageResult<ProblemSolitaireCommentBean>>>

    /**
     * Create and delete of these comments both send free-form JsonObject bodies and expect
     * nullable untyped data.
     */
    @POST("/kant-learningTask/app/v1/problem-solitaire/comment/create")
    fun publishProblemSolitaireComment(@Body json: JsonObject): Observable<DataResult<Any?>>

    @POST("/kant-learningTask/app/v1/problem-solitaire/comment/delete")
    fun deleteProblemSolitaireComment(@Body json: JsonObject): Observable<DataResult<Any?>>

    /**
     * title is a non-null String, so an empty search still sends title= with no value; status is
     * always sent.
     */
    @GET("/kant-learningTask/app/v1/problem-solitaire/search")
    fun searchProblemSolitaire(
        @Query("pageNumber") pageNumber: Int,
        @Query("status") status: Int,
        @Query("title") title: String
    ): Observable<DataResult<PageResult<ProblemSolitaireDetailBean>>>

    /**
     * Publishing replies with DataResult<Any>; the keys of the JsonObject body are set by the
     * caller.
     */
    @POST("/kant-learningTask/app/v1/problem-solitaire/create")
    fun publishProblemSolitaire(@Body json: JsonObject): Observable<DataResult<Any>>

    // ---------------- courses ----------------

    /**
     * rate is the whole percent of the video watched.
     */
    @POST("/mall-goods/app/v1/goods/course/learningProgress")
    fun saveLearningProgress(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * JsonObject body like saveLearningProgress; the reply's data is untyped.
     */
    @POST("/mall-goods/app/v1/goods/course/markLearning")
    fun markLearning(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * labelIds is one String query value, always present; any list of labels has to arrive already
     * joined into that string.
     */
    @GET("/mall-goods/app/v1/goods")
    fun getMainGoods(
        @Query("pageNumber") pageNumber: Int,
        @Query("type") type: Int,
        @Query("labelIds") labelIds: String
    ): Observable<DataResult<PageResult<GoodsBean>>>

    /**
     * Unpaged list of GoodBannerBean, a different type from the BannerBean items of getBanners.
     */
    @GET("/mall-goods/app/v1/goods/banners")
    fun getGoodBanner(): Observable<DataResult<List<GoodBannerBean>>>

    /**
     * The one-to-one tutoring page: an image (url) under its link's title.
     */
    @GET("/mall-goods/app/v1/goods/one-to-one")
    fun getOneToOne(): Observable<DataResult<BannerBean>>

    /**
     * A single GoodsBean, the same type as the items of getMainGoods and searchCourses.
     */
    @GET("/mall-goods/app/v1/goods/detail")
    fun getGoodDetail(@Query("goodsId") goodsId: String): Observable<DataResult<GoodsBean>>

    /**
     * Enrols the user in a free goods.
     */
    @POST("/mall-goods/app/v1/goods/free")
    fun freeBuyGood(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * The teacher's goods on sale, unpaged, as GoodsBean items.
     */
    @GET("/mall-goods/app/v1/goods/teacher")
    fun getTeacherOnSaleGood(@Query("teacherId") teacherId: String): Observable<DataResult<MutableList<GoodsBean>>>

    /**
     * type is a String here, unlike the Int type of getMainGoods; keyword and type are sent even
     * when empty.
     */
    @GET("/mall-goods/app/v1/goods/search")
    fun searchCourses(
        @Query("keyword") keyword: String,
        @Query("type") type: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<DataResult<PageResult<GoodsBean>>>

    /**
     * Keyed by groupOriginId, not by the goodsId that getGroupUsers takes.
     */
    @GET("/mall-goods/app/v1/goods/group/detail")
    fun getGroupDetail(@Query("groupOriginId") groupOriginId: String): Observable<DataResult<GroupDetailBean>>

    /**
     * The user's bought courses; type filters them by status.
     */
    @GET("/mall-goods/app/v1/goods/course/mine")
    fun getAllCourses(@Query("type") type: Int): Observable<DataResult<List<KtAllCourseBean>>>

    /**
     * The user's live lessons of one month, grouped by day.
     */
    @GET("/mall-goods/app/v1/goods/course/monthly")
    fun getMonthlyCourses(
        @Query("year") year: String,
        @Query("month") month: String
    ): Observable<DataResult<List<MyCourseToMonthlyBean>>>

    /**
     * Keyed by curriculumId, not by a goods id.
     */
    @GET("/mall-goods/app/v1/goods/curriculum/detail")
    fun getCourseDetail(@Query("curriculumId") curriculumId: String): Observable<DataResult<MyCourseDetailBean>>

    /**
     * Pages the group's users by goodsId; the page size is left to the server.
     */
    @GET("/mall-goods/app/v1/goods/group/users")
    fun getGroupUsers(
        @Query("goodsId") goodsId: String,
        @Query("pageNumber") pageNumber: Int
    ): Observable<DataResult<PageResult<GroupUserBean>>>

    // ---------------- questions ----------------

    @POST("/bacon-bank/v1/task/createByExam")
    fun getExamPaperId(@Body json: JsonObject): Observable<DataResult<TaskIdBean>>

    /**
     * The task of a course's exam paper; an existing one is returned again.
     */
    @POST("/bacon-bank/v1/task/createByCourse")
    fun courseTopicCreateTask(@Body json: JsonObject): Observable<DataResult<TaskIdBean>>

    /**
     * Like the other wrongQuestionBook routes, the path has no version segment; it answers with a
     * TaskIdBean as the other task-creating routes do.
     */
    @POST("/bacon-bank/wrongQuestionBook/task/createByNote")
    fun getWrongQuestionTaskId(@Body json: JsonObject): Observable<DataResult<TaskIdBean>>

    /**
     * Marking, like submitUnderstandableAnalysis below, takes a free-form JsonObject and returns
     * untyped data.
     */
    @POST("/bacon-bank/v2/question/mark")
    fun markQuestion(@Body json: JsonObject): Observable<DataResult<Any>>

    @POST("/bacon-bank/v2/question/understandable")
    fun submitUnderstandableAnalysis(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * Unlike markQuestion and submitUnderstandableAnalysis, feedback is a multipart body, sent as
     * built.
     */
    @POST("/bacon-bank/v2/question/feedback")
    fun publishWrongQuestionFeedback(@Body body: MultipartBody): Observable<DataResult<Any>>

    /**
     * Only pageNumber is sent; getCorrectHomeWorks also sends pageSize.
     */
    @GET("/bacon-bank/v2/essay/correct/mine")
    fun getMyCorrect(@Query("pageNumber") pageNumber: Int): Observable<DataResult<PageResult<MyCorrectBean>>>

    /**
     * The essays handed in for marking: status 0 waiting, 1 being marked, 2 marked.
     */
    @GET("/bacon-bank/v2/essay/correct/homeworks")
    fun getCorrectHomeWorks(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<DataResult<PageResult<CorrectHomeWorkBean>>>

    /**
     * A list of CorrectInfoBean for one exam paper, not a single record.
     */
    @GET("/bacon-bank/v2/essay/correct/detail")
    fun getCorrectDetail(@Query("examPaperId") examPaperId: String): Observable<DataResult<List<CorrectInfoBean>>>

    /**
     * Data is typed Any, so its form is whatever the converter builds for the JSON value it finds.
     */
    @GET("/bacon-bank/v2/essay/correct/free")
    fun getCorrectFreeCount(): Observable<DataResult<Any>>

    @POST("/bacon-bank/v2/essay/correct/send")
    fun sendCorrect(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * Parameterless, and typed as CorrectingEssayQuantityBean, unlike the untyped
     * getCorrectFreeCount.
     */
    @GET("/bacon-bank/v2/essay/correct/quantity")
    fun getCorrectingEssayQuantity(): Observable<DataResult<CorrectingEssayQuantityBean>>

    /**
     * The goods that buy essay corrections.
     */
    @GET("/bacon-bank/v2/essay/correct/goods")
    fun getCorrectGoodsList(): Observable<DataResult<List<GoodsBean>>>

    /**
     * Both this and sendCorrect take free-form JsonObject bodies; only the path separates them.
     */
    @POST("/bacon-bank/v2/essay/correct/submit")
    fun submitEssayCorrecting(@Body json: JsonObject): Observable<DataResult<Any>>

    // ---------------- essays ----------------

    @GET("/bacon-bank/v2/essay/questions")
    fun getEssayTopics(@Query("examPaperId") examPaperId: String): Observable<DataResult<ReviewQuestionsBean>>

    /**
     * Answers for one issue within a paper; both ids are required Strings.
     */
    @GET("/bacon-bank/v2/essay/answers")
    fun getEssayAnswer(
        @Query("issueId") issueId: String,
        @Query("examPaperId") examPaperId: String
    ): Observable<DataResult<MutableList<EssayAnswerBean>>>

    /**
     * All of the user's answers for a paper, where getEssayUserAnswer narrows to one question.
     */
    @GET("/bacon-bank/v2/essay/answers/mine")
    fun getEssayUserAllAnswer(@Query("examPaperId") examPaperId: String): Observable<DataResult<MutableList<EssayAnswerBean>>>

    /**
     * One answer, picked by issueId, questionId and examPaperId together.
     */
    @GET("/bacon-bank/v2/essay/answer/mine")
    fun getEssayUserAnswer(
        @Query("issueId") issueId: String,
        @Query("questionId") questionId: String,
        @Query("examPaperId") examPaperId: String
    ): Observable<DataResult<EssayAnswerBean>>

    /**
     * Submit and save send the same EssayWriteAnswerParam; only the path differs.
     */
    @POST("/bacon-bank/v2/essay/answer/submit")
    fun submitEssayAnswer(@Body param: EssayWriteAnswerParam): Observable<DataResult<Any>>

    @POST("/bacon-bank/v2/essay/answer/save")
    fun saveEssayAnswer(@Body param: EssayWriteAnswerParam): Observable<DataResult<Any>>

    @POST("/bacon-bank/v2/essay/answers/submit")
    fun batchSubmitEssayAnswer(@Body answers: List<@JvmSuppressWildcards EssayWriteAnswerParam>): Observable<DataResult<Any>>

    /**
     * Batch form of saveEssayAnswer, with the same wildcard suppression as batchSubmitEssayAnswer.
     */
    @POST("/bacon-bank/v2/essay/answers/save")
    fun batchSaveEssayAnswer(@Body answers: List<@JvmSuppressWildcards EssayWriteAnswerParam>): Observable<DataResult<Any>>

    /**
     * Served under /baconbank-app, a different first segment from the /bacon-bank routes around
     * it.
     */
    @GET("/baconbank-app/v2/interview/categories")
    fun getInterviewCategories(@Query("type") type: String): Observable<DataResult<List<InterViewList>>>

    /**
     * type tells a past paper (id is the paper) from a category drill (id is the category).
     */
    @GET("/baconbank-app/v2/interview/questions")
    fun getInterviewQuestions(
        @Query("id") id: String,
        @Query("type") type: String
    ): Observable<DataResult<MutableList<InterviewQuestionBean>>>

    /**
     * Issues exactly the same request as fetchQuestionStatistics below and parses the same type.
     */
    @GET("/bacon-bank/v2/statistics/questions")
    fun getQuestionStatistics(): Observable<DataResult<QuestionStatisticsBean>>

    @GET("/bacon-bank/v2/statistics/questions")
    fun fetchQuestionStatistics(): Observable<DataResult<QuestionStatisticsBean>>

    /**
     * Same path as getQuestionStatisticsChildDetail but without methodId, and the reply's data is
     * parsed as a list.
     */
    @GET("/bacon-bank/v2/statistics/questions/details")
    fun fetchQuestionDetails(): Observable<DataResult<List<QuestionStatisticsDetailBean>>>

    /**
     * With methodId the same path is parsed as one QuestionStatisticsDetailBean rather than a
     * list.
     */
    @GET("/bacon-bank/v2/statistics/questions/details")
    fun getQuestionStatisticsChildDetail(@Query("methodId") methodId: String): Observable<DataResult<QuestionStatisticsDetailBean>>

    /**
     * pageNumber and pageSize are both sent on every call.
     */
    @GET("/bacon-bank/v2/download/list")
    fun getMyDownloadList(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<DataResult<PageResult<MyDownloadBean>>>

    /**
     * The download record is described by CreateDownloadHistoryParam, serialized by the converter
     * as the body.
     */
    @POST("/bacon-bank/v2/download/create")
    fun createDownloadHistory(@Body param: CreateDownloadHistoryParam): Observable<DataResult<Any>>

    /**
     * Takes a raw RequestBody, so the caller chooses the content type and encoding of what is
     * deleted.
     */
    @POST("/bacon-bank/v2/download/delete")
    fun deleteMyDownload(@Body body: RequestBody): Observable<DataResult<Any>>

    /**
     * POST to the same path that getQuestionTopicList reads with GET; the raw RequestBody is sent
     * as built and the reply's data is untyped.
     */
    @POST("/bacon-bank/v2/collection/topics")
    fun fetchTopics(@Body body: RequestBody): Observable<DataResult<Any>>

    /**
     * Each of the three String? filters is left out of the URL when null; pageNumber and pageSize
     * are always sent.
     */
    @GET("/bacon-bank/v2/collection/topics")
    fun getQuestionTopicList(
        @Query("timeOuter") timeOuter: String?,
        @Query("questionStartStatus") questionStartStatus: String?,
        @Query("teachStatus") teachStatus: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<DataResult<PageResult<FeaturedQuestionTopicList>>>

    // ---------------- doing a task ----------------

    /**
     * type 1 loads the task for answering; the analysis types load it with the answers.
     */
    @GET("/bacon-bank/v2/task/questions")
    fun getTaskQuestion(@Query("taskId") taskId: String, @Query("type") type: Int): Observable<DataResult<TaskExamBean>>

    /**
     * Unlike getTaskQuestion there is no type parameter; the reply parses into the same
     * TaskExamBean.
     */
    @GET("/bacon-bank/v2/mock/task/questions")
    fun getMockTaskQuestion(@Query("taskId") taskId: String): Observable<DataResult<TaskExamBean>>

    // ---------------- mock exams ----------------

    @GET("/bacon-bank/v2/mock/introduce")
    fun getIntroduce(@Query("mockId") mockId: String): Observable<DataResult<MockIntroduceBean>>

    /**
     * The body carries mockId and scene; the reply is the task to answer.
     */
    @POST("/bacon-bank/v2/mock/task/create")
    fun getTaskDetail(@Body body: RequestBody): Observable<DataResult<T_TaskIdBean>>

    /**
     * The same area list as the coroutine service's getX_Provinces.
     */
    @GET("/bacon-bank/v2/task/area")
    fun getProvinces(): Observable<DataResult<List<X_ProvinceBean>>>

    /**
     * Data is a list of plain strings rather than beans.
     */
    @GET("/bacon-bank/v2/mock/names")
    fun getNameList(): Observable<DataResult<List<String>>>

    /**
     * Mock reports are paged with an explicit pageSize, like getSignUpList.
     */
    @GET("/bacon-bank/v2/mock/reports")
    fun getReportList(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<DataResult<PageResult<MockReportList>>>

    /**
     * The body carries mockId and areaId.
     */
    @POST("/bacon-bank/v2/mock/application")
    fun submitSignUp(@Body body: RequestBody): Observable<DataResult<Any>>

    /**
     * stageName and subjectName drop out of the URL when null, which leaves those filters unset.
     */
    @GET("/bacon-bank/v2/mock/application/list")
    fun getSignUpList(
        @Query("stageName") stageName: String?,
        @Query("subjectName") subjectName: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<DataResult<PageResult<MockSignUpList>>>

    /**
     * POST with a JsonObject body, yet parsed into the same TaskExamBean as getTaskQuestion.
     */
    @POST("/bacon-bank/v2/questions")
    fun getQuestionsByIds(@Body json: JsonObject): Observable<DataResult<TaskExamBean>>

    /**
     * One question's answer; submitAllQuestion and finishQuestion send the whole task as
     * SubmitAllQuestionParam.
     */
    @POST("/bacon-bank/v2/task/question/submit")
    fun submitQuestion(@Body param: SubmitQuestionParam): Observable<DataResult<Any>>

    /**
     * Hands in the whole paper.
     */
    @POST("/bacon-bank/v2/task/submit")
    fun submitAllQuestion(@Body param: SubmitAllQuestionParam): Observable<DataResult<Any>>

    /**
     * Saves the records when the page is left before handing in.
     */
    @POST("/bacon-bank/v2/task/finish")
    fun finishQuestion(@Body param: SubmitAllQuestionParam): Observable<DataResult<Any>>

    /**
     * Collect and cancel both send JsonObject bodies to paired create and delete paths.
     */
    @POST("/bacon-bank/v2/collection/question/create")
    fun collectQuestion(@Body json: JsonObject): Observable<DataResult<Any>>

    @POST("/bacon-bank/v2/collection/question/delete")
    fun cancelCollectQuestion(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * Adds to the wrong-question book with a JsonObject body; the reply's data is untyped.
     */
    @POST("/bacon-bank/wrongQuestionBook/question/add")
    fun addWrongQuestion(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * Takes testQuestionId, the name the wrongQuestionBook routes use, not questionId.
     */
    @GET("/bacon-bank/wrongQuestionBook/question/status")
    fun getCollectWrongQuestionStatus(@Query("testQuestionId") testQuestionId: String): Observable<DataResult<CollectWrongQuestionStatusBean>>

    /**
     * Another wrongQuestionBook route that returns a TaskIdBean, here created from an existing
     * task.
     */
    @POST("/bacon-bank/wrongQuestionBook/task/createByTask")
    fun getWrongQuestionBusterTaskId(@Body json: JsonObject): Observable<DataResult<TaskIdBean>>

    @GET("/bacon-bank/v2/task/report")
    fun getExamReportInfo(@Query("taskId") taskId: String): Observable<DataResult<QuestionReportBean>>

    /**
     * A new task with the questions of the given one.
     */
    @POST("/bacon-bank/v2/task/retry")
    fun retryTask(@Body json: JsonObject): Observable<DataResult<TaskIdBean>>

    /**
     * POST with no arguments; Retrofit sends an empty body and the reply's TaskIdBean names the
     * created task.
     */
    @POST("/bacon-bank/wrongQuestionBook/task/createByAi")
    fun createAiTraining(): Observable<DataResult<TaskIdBean>>

    // ---------------- wrong-question book ----------------

    @POST("/note/v1/wrongQuestion/createReasonAnswering")
    fun addReasonAnswering(@Body json: JsonObject): Observable<DataResult<Any>>

    @GET("/note/v1/wrongQuestions")
    fun getWrongQuestionList(
        @QueryMap param: Map<String, @JvmSuppressWildcards Any>,
        @Query("pageNumber") pageNumber: Int
    ): Observable<DataResult<PageResult<WrongQuestionBean>>>

    /**
     * Hot searches arrive as one unpaged list.
     */
    @GET("/note/v1/wrongQuestion/hotSearch")
    fun getHotSearch(): Observable<DataResult<MutableList<WrongQuestionHotSearchBean>>>

    /**
     * The map is serialized by the converter as the body; as with getWrongQuestionList, the
     * annotation keeps the Java type free of wildcards.
     */
    @POST("/note/v1/wrongQuestion/task/create")
    fun createTask(@Body param: MutableMap<String, @JvmSuppressWildcards Any>): Observable<DataResult<TaskIdBean>>

    @POST("/note/v1/wrongQuestion/delete")
    fun deleteWrongPracticeList(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * Returns T_TaskIdBean, the type getTaskDetail also returns, rather than the TaskIdBean of the
     * other wrongQuestionBook task routes.
     */
    @POST("/bacon-bank/wrongQuestionBook/task/create")
    fun postTaskId(@Body body: RequestBody): Observable<DataResult<T_TaskIdBean>>

    /**
     * Data is a bare list of Int ids rather than beans.
     */
    @GET("/bacon-bank/wrongQuestionBook/labelIds")
    fun getLabelIds(): Observable<DataResult<List<Int>>>

    /**
     * Raw RequestBody like postTaskId, so the caller sets its content type.
     */
    @POST("/bacon-bank/wrongQuestionBook/delete")
    fun deleteWrongQuestion(@Body body: RequestBody): Observable<DataResult<Any>>

    /**
     * currentPage, labelIds, assid and searchTitle are omitted when null; pageNumber and pageSize
     * always go, so a non-null currentPage is sent alongside pageNumber.
     */
    @GET("/bacon-bank/wrongQuestionBook/questions")
    fun getWrongTopicList(
        @Query("currentPage") currentPage: String?,
        @Query("labelIds") labelIds: String?,
        @Query("assid") assid: String?,
        @Query("searchTitle") searchTitle: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<DataResult<PageResult<WrongQuestionTopicList>>>

    // ---------------- thinking, generalization and document topics ----------------

    @GET("/replication-center/app/v1/banner/index")
    fun getBanners(@Query("type") type: Int): Observable<DataResult<List<BannerBean>>>

    /**
     * One BannerBean and no parameters, as with getPopupImage.
     */
    @GET("/replication-center/app/v1/banner/start-page")
    fun getStartPage(): Observable<DataResult<BannerBean>>

    @GET("/replication-center/app/v1/banner/popup")
    fun getPopupImage(): Observable<DataResult<BannerBean>>

    /**
     * Identical request to getThinkingTopicDetail: same path, parameters and reply type. topicId
     * is left out when null.
     */
    @GET("/replication-center/app/v1/topic")
    fun getTopic(@Query("type") type: Int, @Query("topicId") topicId: String?): Observable<DataResult<ThinkingTopicBean>>

    @GET("/replication-center/app/v1/topic")
    fun getThinkingTopicDetail(@Query("type") type: Int, @Query("topicId") topicId: String?): Observable<DataResult<ThinkingTopicBean>>

    /**
     * Today's topic for the given type, where getTopic picks one by topicId.
     */
    @GET("/replication-center/app/v1/topic/today")
    fun getThinkingTopic(@Query("type") type: Int): Observable<DataResult<ThinkingTopicBean>>

    /**
     * type and topicType are separate parameters; all four Ints are always sent.
     */
    @GET("/replication-center/app/v1/topics")
    fun getTopics(
        @Query("type") type: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("topicType") topicType: Int
    ): Observable<DataResult<PageResult<ThinkingTopicBean>>>

    /**
     * startTime is an Int here, while the learning-task routes take Long times; loadType is always
     * sent.
     */
    @GET("/replication-center/app/v1/topic/history")
    fun getTopicHistory(
        @Query("pageNumber") pageNumber: Int,
        @Query("type") type: Int,
        @Query("startTime") startTime: Int,
        @Query("loadType") loadType: Int
    ): Observable<DataResult<PageResult<ThinkingTopicBean>>>

    @GET("/replication-center/app/v1/topic/status")
    fun getStatus(@Query("type") type: Int): Observable<DataResult<StatusBean>>

    @POST("/replication-center/app/v1/topic/follow")
    fun followTopic(@Body param: FollowTopicParam): Observable<DataResult<Any>>

    /**
     * Same path as getAnswerList; this one sends pageSize where getAnswerList sends category.
     */
    @GET("/replication-center/app/v1/answers")
    fun getAnswers(
        @Query("topicId") topicId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sortType") sortType: Int
    ): Observable<DataResult<PageResult<AnswerBean>>>

    @GET("/replication-center/app/v1/answers")
    fun getAnswerList(
        @Query("topicId") topicId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("category") category: Int,
        @Query("sortType") sortType: Int
    ): Observable<DataResult<PageResult<AnswerBean>>>

    /**
     * Same Int startTime as getTopicHistory, without loadType.
     */
    @GET("/replication-center/app/v1/answer/history")
    fun getAnswerHistory(
        @Query("pageNumber") pageNumber: Int,
        @Query("type") type: Int,
        @Query("startTime") startTime: Int
    ): Observable<DataResult<PageResult<AnswerBean>>>

    /**
     * Answers are published as a multipart body, sent as built.
     */
    @POST("/replication-center/app/v1/answer/create")
    fun publishAnswer(@Body body: MultipartBody): Observable<DataResult<Any>>

    @POST("/replication-center/app/v1/answer/delete")
    fun deleteTopicAnswer(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * Identical request to praiseAnswer: same path and PraiseParam body.
     */
    @POST("/replication-center/app/v1/answer/praise")
    fun praise(@Body param: PraiseParam): Observable<DataResult<Any>>

    @POST("/replication-center/app/v1/answer/praise")
    fun praiseAnswer(@Body param: PraiseParam): Observable<DataResult<Any>>

    /**
     * Comments are praised on their own path, with CommentPraiseParam instead of PraiseParam.
     */
    @POST("/replication-center/app/v1/comment/praise")
    fun praiseComment(@Body param: CommentPraiseParam): Observable<DataResult<Any>>

    /**
     * sign is an Int sent on every call, as are pageNumber, pageSize and sortType; answerId is
     * dropped when null.
     */
    @GET("/replication-center/app/v1/comments")
    fun getComments(
        @Query("answerId") answerId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sortType") sortType: Int,
        @Query("sign") sign: Int
    ): Observable<DataResult<PageResult<Comment>>>

    /**
     * Replies to one comment by id, paged like getComments and parsed into the same Comment type.
     */
    @GET("/replication-center/app/v1/comment/replies")
    fun getCommentPage(
        @Query("id") id: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<DataResult<PageResult<Comment>>>

    /**
     * topicAnswerId and floor2Id are Ints, so 0 is sent rather than omitted; only topicId can be
     * left out, when null.
     */
    @GET("/replication-center/app/v1/comment/list")
    fun getCommentList(
        @Query("topicId") topicId: String?,
        @Query("topicAnswerId") topicAnswerId: Int,
        @Query("loadType") loadType: Int,
        @Query("floor2Id") floor2Id: Int,
        @Query("sortType") sortType: Int
    ): Observable<DataResult<PageResult<Comment>>>

    /**
     * Unlike most create routes, the reply carries the created Comment.
     */
    @POST("/replication-center/app/v1/comment/create")
    fun publishComment(@Body param: PublishCommentParam): Observable<DataResult<Comment>>

    // ---------------- preparation method ----------------

    @GET("/replication-center/app/v1/exam-skill/types")
    fun getExamSkillTypes(): Observable<DataResult<List<ExamSkillTypeBean>>>

    /**
     * type is dropped from the URL when null.
     */
    @GET("/replication-center/app/v1/exam-skills")
    fun getExamSkills(@Query("type") type: String?): Observable<DataResult<List<ExamSkillBean>>>

    // ---------------- mall ----------------

    @GET("/mall-goods/app/v1/coupon/code")
    fun getCouponCode(
        @Query("couponNo") couponNo: String?,
        @Query("userId") userId: String?
    ): Observable<DataResult<CouponCode>>

    /**
     * Coupons filtered by an Int status that is always sent; the list is unpaged.
     */
    @GET("/mall-goods/app/v1/coupons")
    fun getCouponList(@Query("status") status: Int): Observable<DataResult<MutableList<CouponBean>>>

    /**
     * The coupons the user holds for one goods; isGroupGoods is 1 when it is bought in a group.
     */
    @GET("/mall-goods/app/v1/coupons/usable")
    fun getSelectCoupons(
        @Query("goodsId") goodsId: String,
        @Query("isGroupGoods") isGroupGoods: Int
    ): Observable<DataResult<MutableList<CouponBean>>>

    @GET("/mall-goods/app/v1/coupon/page")
    fun getCouponPage(): Observable<DataResult<CouponPageBean>>

    /**
     * Checks a code against goodsType and parses into the same CouponCode as getCouponCode; both
     * parameters are required.
     */
    @GET("/mall-goods/app/v1/coupon/code/check")
    fun checkCouponCode(
        @Query("couponNo") couponNo: String,
        @Query("goodsType") goodsType: String
    ): Observable<DataResult<CouponCode>>

    /**
     * Keyed by goodsGroupId, a different id from the groupOriginId of getGroupDetail.
     */
    @GET("/mall-goods/app/v1/goods/group")
    fun getGoodsGroup(@Query("goodsGroupId") goodsGroupId: String): Observable<DataResult<GoodsGroupBean>>

    // ---------------- points exchange ----------------

    @GET("/mall-goods/app/v1/point/info")
    fun getIntegralExchangeInfo(): Observable<DataResult<IntegralExchangeInfoBean>>

    @GET("/mall-goods/app/v1/point/coupons")
    fun getExchangeCoupons(): Observable<DataResult<MutableList<ExchangeCouponBean>>>

    /**
     * The coupon id goes in the URL; the POST body is empty.
     */
    @POST("/mall-goods/app/v1/point/coupon/exchange")
    fun exchangeCoupon(@Query("id") id: String): Observable<DataResult<Any>>

    @GET("/mall-goods/app/v1/point/exchange/detail")
    fun getIntegralExchangeDetail(): Observable<DataResult<IntegralExchangeDetailBean>>

    /**
     * POST with no arguments and so an empty body; what is exchanged is not named in the call.
     */
    @POST("/mall-goods/app/v1/point/exchange")
    fun exchangeIntegral(): Observable<DataResult<Any>>

    // ---------------- orders ----------------

    /**
     * The order that confirming would create for one goods, before it is paid.
     */
    @GET("/mall-goods/app/v1/order/confirm")
    fun getConfirmOrderInfo(@Query("goodsId") goodsId: String): Observable<DataResult<OrderBean>>

    /**
     * weixinPay and alipay send the same PayParam; only the path and the reply type, PayWeiXinBean
     * or PayAlipayBean, differ.
     */
    @POST("/mall-goods/app/v1/order/pay/weixin")
    fun weixinPay(@Body param: PayParam): Observable<DataResult<PayWeiXinBean>>

    @POST("/mall-goods/app/v1/order/pay/alipay")
    fun alipay(@Body param: PayParam): Observable<DataResult<PayAlipayBean>>

    /**
     * status and pageNumber are always sent; there is no pageSize.
     */
    @GET("/mall-goods/app/v1/orders")
    fun getOrderList(
        @Query("status") status: Int,
        @Query("pageNumber") pageNumber: Int
    ): Observable<DataResult<PageResult<OrderBean>>>

    /**
     * One order by id, parsed into the same OrderBean as the items of getOrderList and the confirm
     * preview.
     */
    @GET("/mall-goods/app/v1/order")
    fun getOrderDetail(@Query("id") id: String): Observable<DataResult<OrderBean>>

    /**
     * POST whose only input is the id query value; the body is empty.
     */
    @POST("/mall-goods/app/v1/order/close")
    fun closeOrder(@Query("id") id: String): Observable<DataResult<Any>>

    // ---------------- delivery addresses ----------------

    @GET("/mall-goods/app/v1/addresses")
    fun getAddressList(): Observable<DataResult<List<AddressBean>>>

    /**
     * Create and update both send the whole AddressBean; delete takes a JsonObject instead.
     */
    @POST("/mall-goods/app/v1/address/create")
    fun addAddress(@Body addressBean: AddressBean): Observable<DataResult<Any>>

    @POST("/mall-goods/app/v1/address/update")
    fun updateAddress(@Body addressBean: AddressBean): Observable<DataResult<Any>>

    @POST("/mall-goods/app/v1/address/delete")
    fun deleteAddress(@Body json: JsonObject): Observable<DataResult<Any>>

    // ---------------- messages ----------------

    @GET("/center/v1/messages")
    fun getMessages(
        @Query("type") type: Int,
        @Query("pageNumber") pageNumber: Int
    ): Observable<DataResult<PageResult<MessageBean>>>

    /**
     * data is a nullable Int count and has to be checked before use.
     */
    @GET("/center/v1/message/unread/count")
    fun getUnReadMessageCount(): Observable<DataResult<Int>>

    @POST("/center/v1/message/read")
    fun markReadMessage(@Body json: JsonObject): Observable<DataResult<Any>>

    // ---------------- learning plan: tasks, homework, clock and rankings ----------------

    @POST("/kant-learningTask/app/v2/learning-task/create")
    fun addTask(@Body param: AddTaskParam): Observable<DataResult<Any>>

    /**
     * One entry per day of the month that time falls in.
     */
    @GET("/kant-learningTask/app/v2/learning-task/month")
    fun getTaskCompleteStatus(@Query("time") time: Long): Observable<DataResult<MutableList<TaskCompleteStatus>>>

    @GET("/kant-learningTask/app/v1/homework")
    fun getHomeWork(): Observable<DataResult<MutableList<HomeWorkBean>>>

    /**
     * duration in seconds.
     */
    @POST("/kant-learningTask/app/v1/clock/create")
    fun addClock(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * Updating a clock record takes a JsonObject body like addClock.
     */
    @POST("/kant-learningTask/app/v1/clock/update")
    fun updateClock(@Body json: JsonObject): Observable<DataResult<Any>>

    @GET("/kant-learningTask/app/v1/ranking/class")
    fun getClassRanking(): Observable<DataResult<ClassRankingBean>>

    /**
     * Although listed with the learning plan, this is a bacon-bank route keyed by taskId.
     */
    @GET("/bacon-bank/v2/task/ranking")
    fun getMockRanking(@Query("taskId") taskId: String): Observable<DataResult<MockRankingBean>>

    // ---------------- search ----------------

    /**
     * type is the module: 1 行测, 2 申论, 3 面试.
     */
    @GET("/bacon-bank/v2/search")
    fun search(
        @Query("keyword") keyword: String,
        @Query("type") type: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<DataResult<PageResult<SearchResultBean>>>

    /**
     * keyword is a String? here and is left out when null, unlike search, whose keyword is
     * required; the page holds the same FeaturedQuestionTopicList as getQuestionTopicList.
     */
    @GET("/bacon-bank/v2/collection/topics/search")
    fun searchQuestionTopicList(
        @Query("keyword") keyword: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<DataResult<PageResult<FeaturedQuestionTopicList>>>

    // ---------------- wrong-question reasons and methods ----------------

    @POST("/note/v1/wrongQuestion/reason/create")
    fun addWrongReason(@Body json: JsonObject): Observable<DataResult<MockIdBean>>

    /**
     * Create returns a MockIdBean while delete returns untyped data; both take JsonObject bodies.
     */
    @POST("/note/v1/wrongQuestion/reason/delete")
    fun deleteWrongReason(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * Reasons come as one unpaged list of WrongQuestionReason.
     */
    @GET("/note/v1/wrongQuestion/reasons")
    fun getWrongQuestionReasons(): Observable<DataResult<MutableList<WrongQuestionReason>>>

    /**
     * Method types and methods come from separate routes, the former as MethodBean, the latter as
     * WrongQuestionMethodBean.
     */
    @GET("/note/v1/wrongQuestion/methodTypes")
    fun getWrongQuestionMethodTypes(): Observable<DataResult<MutableList<MethodBean>>>

    @GET("/note/v1/wrongQuestion/methods")
    fun getWrongQuestionMethods(): Observable<DataResult<MutableList<WrongQuestionMethodBean>>>

    /**
     * Index 0 counts the questions done wrong once, index 1 twice, the last one that often or
     * more.
     */
    @GET("/note/v1/wrongQuestion/frequency")
    fun getWrongFrequencyCount(): Observable<DataResult<List<Int>>>

    // ---------------- notes: exams, tips and accumulation ----------------

    /**
     * stage 2001 行测, 2002 申论, 1000 面试.
     */
    @GET("/note/v1/exam/questions")
    fun getNoteExamQuestions(@Query("stage") stage: Int): Observable<DataResult<MutableList<NoteExamQuestionBean>>>

    /**
     * Saves with a typed NoteExamParam; the reply has no typed data.
     */
    @POST("/note/v1/exam/save")
    fun saveNoteExam(@Body param: NoteExamParam): Observable<DataResult<Any>>

    @GET("/note/v1/exam")
    fun getNoteExamDetail(@Query("id") id: String): Observable<DataResult<NoteExamBean>>

    /**
     * stage 2000 笔试, 1000 面试.
     */
    @GET("/note/v1/exams")
    fun getNoteExams(
        @Query("stage") stage: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<DataResult<PageResult<NoteExamBean>>>

    /**
     * Delete takes a JsonObject, not the NoteExamParam of saveNoteExam.
     */
    @POST("/note/v1/exam/delete")
    fun deleteNoteExam(@Body json: JsonObject): Observable<DataResult<Any>>

    /**
     * Categories for one Int type, unpaged; getNoteTips then takes a categoryId as a String.
     */
    @GET("/note/v1/tips/categories")
    fun getNoteCategories(@Query("type") type: Int): Observable<DataResult<MutableList<NoteCategoryBean>>>

    /**
     * The nullable page type changes nothing at run time, since data is already nullable; data has
     * to be checked before the page is read.
     */
    @GET("/note/v1/tips")
    fun getNoteTips(
        @Query("categoryId") categoryId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<DataResult<PageResult<NoteTipBean>?>>

    /**
     * Create takes AddNoteTipParam, while update and delete share UpdateNoteTipParam.
     */
    @POST("/note/v1/tips/create")
    fun addNoteTip(@Body param: AddNoteTipParam): Observable<DataResult<Any>>

    @POST("/note/v1/tips/update")
    fun updateNoteTip(@Body param: UpdateNoteTipParam): Observable<DataResult<Any>>

    /**
     * Delete expects nullable untyped data, unlike update's DataResult<Any>.
     */
    @POST("/note/v1/tips/delete")
    fun deleteNoteTip(@Body param: UpdateNoteTipParam): Observable<DataResult<Any?>>

    /**
     * The user's tip for one question.
     */
    @GET("/note/v1/tips/query")
    fun queryNoteTip(@Query("questionId") questionId: String): Observable<DataResult<NoteTipBean>>

    /**
     * Recommended tips for one question, unpaged, keyed by the same questionId as queryNoteTip.
     */
    @GET("/note/v1/tips/recommend")
    fun getRecommendTips(@Query("questionId") questionId: String): Observable<DataResult<MutableList<RecommendTipsBean>>>

    /**
     * Like and cancel send JsonObject bodies to the thumbsup path and its cancel sub-path.
     */
    @POST("/note/v1/tips/thumbsup")
    fun likeTips(@Body json: JsonObject): Observable<DataResult<Any?>>

    @POST("/note/v1/tips/thumbsup/cancel")
    fun cancelLikeTips(@Body json: JsonObject): Observable<DataResult<Any?>>

    /**
     * Comments for one tip arrive as one unpaged list.
     */
    @GET("/note/v1/tips/comments")
    fun getRecommendTipsComments(@Query("tipsId") tipsId: String): Observable<DataResult<MutableList<RecommendTipsCommentBean>>>

    @POST("/note/v1/tips/comment/create")
    fun submitTipsComment(@Body json: JsonObject): Observable<DataResult<Any?>>

    /**
     * Read from replication-center by id, though listed with the note routes.
     */
    @GET("/replication-center/app/v1/accumulate")
    fun getAccumulate(@Query("id") id: String): Observable<DataResult<AccumulateBean>>
}
