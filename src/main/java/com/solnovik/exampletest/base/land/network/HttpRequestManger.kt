/*
 * Wraps each call of the network service in a suspend function that moves the request onto the IO
 * dispatcher, so a coroutine started on the main thread can await the response without blocking
 * it. Every method reads the service through the apiService getter and hands back the service's
 * response envelope unchanged. Most methods return J_ApiResponse, and a few return ApiResponse.
 * Methods that take plain values instead of a ready body first build a JSON object on the caller's
 * thread, then switch to IO only for the request itself. The class holds no fields of its own, and
 * any exception from a service call is rethrown by withContext to the caller, because none is
 * caught here.
 */
package com.solnovik.exampletest.base.land.network

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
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
import com.solnovik.exampletest.constants.QueryParams
import com.solnovik.exampletest.http.PageResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.http.Body
import com.solnovik.exampletest.base.land.network.java.J_ApiPagerResponse as ApiPagerResponse

/*
* 挂起函数，在IO线程中请求网络并获得响应
* */
class HttpRequestManger {

    /**
     * Calls ApiServiceFactory.getService() on every access instead of storing the result. Each
     * method reads it inside its withContext block, so the lookup also runs on an IO thread.
     */
    private val apiService: NetWorkApiService
        get() = ApiServiceFactory.getService()

    /**
     * The caller must build the body, including its media type. A null body is handed to the
     * service exactly as given.
     */
    suspend fun createForBeginner(
        @Body requestBody: RequestBody?,
    ): J_ApiResponse<T_TaskIdBean> = withContext(Dispatchers.IO) {
        apiService.createForBeginner(requestBody)
    }

    /**
     * Takes no input, and it calls the service's createTempTask. The payload is typed Any, so the
     * envelope is the only typed part of the result.
     */
    suspend fun createTask(
    ): J_ApiResponse<Any> = withContext(Dispatchers.IO) {
        apiService.createTempTask()
    }

    /**
     * Unlike most methods here, this one returns the ApiResponse envelope, so callers must read
     * its result with that type's accessors.
     */
    suspend fun getBannerSkip(
        @Body requestBody: RequestBody?,
    ): ApiResponse<BannerSkipBean> = withContext(Dispatchers.IO) {
        apiService.getBannerSkipInfo(requestBody)
    }

    /**
     * The area id goes to the service unchanged. An empty id is not rejected here.
     */
    suspend fun getDownLoadBean(
        areaId: String,
    ): J_ApiResponse<XingceDownloadBean> = withContext(Dispatchers.IO) {
        apiService.getDownLoadBean(areaId)
    }

    /**
     * The mode value is handed unchanged to getHomeTasks, and this class gives it no range check.
     */
    suspend fun getMainTaskInfo(
        modeType: Int,
    ): J_ApiResponse<MainTaskInfoBean> = withContext(Dispatchers.IO) {
        apiService.getHomeTasks(modeType)
    }

    /**
     * The three paging values go through in the order label, page number, page size. The result is
     * a PageResult, not the J_ApiPagerResponse that the other paged methods here return.
     */
    suspend fun getLiveCourseList(
        labelId: String,
        pageNum: Int,
        pageSize: Int,
    ): J_ApiResponse<PageResult<LiveGoodBean>> = withContext(Dispatchers.IO) {
        apiService.getLiveCourseList(labelId, pageNum, pageSize)
    }

    suspend fun getMainRecommendCourse(
    ): J_ApiResponse<OriginalRecommendCourseBean> = withContext(Dispatchers.IO) {
        apiService.getMainRecommendCourse()
    }

    /**
     * Uses the same body-forwarding pattern as createForBeginner, but it targets the
     * method-training task endpoint.
     */
    suspend fun getMethodTaskId(
        @Body requestBody: RequestBody?,
    ): J_ApiResponse<T_TaskIdBean> = withContext(Dispatchers.IO) {
        apiService.getXingceMethodTaskId(requestBody)
    }

    suspend fun getModuleTrainingTaskId(
        @Body requestBody: RequestBody?,
    ): J_ApiResponse<T_TaskIdBean> = withContext(Dispatchers.IO) {
        apiService.getModuleTrainingTaskId(requestBody)
    }

    /**
     * Fetches the item list that getPageList later filters by questionTypeId.
     */
    suspend fun getItemList(
    ): J_ApiResponse<ArrayList<NewBieTrainingItemBean>> = withContext(Dispatchers.IO) {
        apiService.getNewBieTrainingItemBean()
    }

    /**
     * The page size is always QueryParams.defaultPageSize, so callers choose only the question
     * type and page number.
     */
    suspend fun getPageList(
        questionTypeId: String,
        pageNo: Int,
    ): J_ApiResponse<J_ApiPagerResponse<ArrayList<NewBieTrainingListBean>>> = withContext(Dispatchers.IO) {
        apiService.getNewBieTrainingBean(questionTypeId, pageNo, QueryParams.defaultPageSize)
    }

    suspend fun getStartLiveCourse(
    ): J_ApiResponse<LiveGoodBean> = withContext(Dispatchers.IO) {
        apiService.getStartLiveCourse()
    }

    /**
     * The areaId is passed straight to getTrueXingceList, and the result is an unpaged list.
     */
    suspend fun getXingceTrueList(
        areaId: String,
    ): J_ApiResponse<ArrayList<T_XingceItemBean>> = withContext(Dispatchers.IO) {
        apiService.getTrueXingceList(areaId)
    }

    /**
     * Builds the body itself so callers pass only the two ids. For examId "a" and originId "b",
     * the request carries {"examId":"a","originId":"b"}.
     */
    suspend fun getTaskId(
        examId: String,
        originId: String,
    ): J_ApiResponse<T_TaskIdBean> {
        val json1 = JSONObject()
        // JSONObject.put declares JSONException, so the two puts must sit in a try block even
        // though both keys are non-null literals.
        try {
            json1.put("examId", examId)
            json1.put("originId", originId)
        } catch (e: JSONException) {
            // The exception is only printed, and execution goes on to send whatever the object
            // holds.
            e.printStackTrace()
        }
        // Serializes on the caller's thread and tags the body as UTF-8 JSON before the dispatcher
        // switch.
        val requestBody = json1.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
        return withContext(Dispatchers.IO) {
            apiService.getXingceTaskId(requestBody)
        }
    }

    /**
     * The payload is a Float, so fractional durations survive the conversion.
     */
    suspend fun getTodayTaskDuration(
    ): J_ApiResponse<Float> = withContext(Dispatchers.IO) {
        apiService.getToadyTaskDuration()
    }

    /**
     * Sends a Gson JsonObject instead of an okhttp RequestBody. Turning it into bytes is left to
     * the service layer.
     */
    suspend fun getWrongQuestionTaskId(
        originId: String,
    ): J_ApiResponse<T_TaskIdBean> {
        val jsonObject = JsonObject()
        // noteId is always sent as the constant 1, whatever the caller passes. Only originId
        // varies.
        jsonObject.addProperty("noteId", 1)
        jsonObject.addProperty("originId", originId)
        return withContext(Dispatchers.IO) {
            apiService.getWrongQuestionTaskId(jsonObject)
        }
    }

    /**
     * Returns the ApiResponse envelope, like getBannerSkip.
     */
    suspend fun insert_pitfalls_question(
        @Body requestBody: RequestBody?,
    ): ApiResponse<Any> = withContext(Dispatchers.IO) {
        apiService.insertPitfallsQuestion(requestBody)
    }

    /**
     * The four arguments become the four same-named JSON properties. star stays numeric, so the
     * body holds "star":3 and not "star":"3".
     */
    suspend fun addExcerptNote(
        type: String,
        content: String,
        star: Int,
        originId: String,
    ): J_ApiResponse<Any> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("type", type)
        jsonObject.addProperty("content", content)
        jsonObject.addProperty("star", star)
        jsonObject.addProperty("originId", originId)
        return withContext(Dispatchers.IO) {
            apiService.addExcerptNote(jsonObject)
        }
    }

    /**
     * Despite its name, this method returns an ApiResponse holding a MainTrainingBean, not a list
     * of banners. The list is what getBanners and getOldBanner return.
     */
    suspend fun getBannerList(
    ): ApiResponse<MainTrainingBean> = withContext(Dispatchers.IO) {
        apiService.getBannerList()
    }

    /**
     * The UpdateNoteParam object is handed to the service as is. Unlike addExcerptNote, no JSON is
     * assembled here.
     */
    suspend fun copyExcerptNote(
        param: UpdateNoteParam,
    ): J_ApiResponse<Any> = withContext(Dispatchers.IO) {
        apiService.copyExcerptNote(param)
    }

    suspend fun deleteExcerptNote(
        param: UpdateNoteParam,
    ): J_ApiResponse<Any> = withContext(Dispatchers.IO) {
        apiService.deleteExcerptNote(param)
    }

    suspend fun displayTaskAssess(
    ): J_ApiResponse<Int> = withContext(Dispatchers.IO) {
        apiService.displayTaskAssess()
    }

    /**
     * Arguments are forwarded in the order type, orderType, pageNum, pageSize, so that order must
     * match the service's parameters.
     */
    suspend fun findNoteDetails(
        type: String,
        orderType: Int,
        pageNum: Int,
        pageSize: Int,
    ): J_ApiResponse<J_ApiPagerResponse<ArrayList<ExcerptNoteDetailBean>>> = withContext(Dispatchers.IO) {
        apiService.getNotes(
            type,
            orderType,
            pageNum,
            pageSize
        )
    }

    suspend fun excerptNotes(
    ): J_ApiResponse<MutableList<ExcerptNoteBean>> = withContext(Dispatchers.IO) {
        apiService.findExcerptNotes()
    }

    /**
     * This method and getOldBanner share the same return type but call different service methods.
     */
    suspend fun getBanners(
    ): J_ApiResponse<MutableList<BannerBean>> = withContext(Dispatchers.IO) {
        apiService.getBanner()
    }

    suspend fun getOldBanner(
    ): J_ApiResponse<MutableList<BannerBean>> = withContext(Dispatchers.IO) {
        apiService.getOldBanner()
    }

    /**
     * The order here is pageNum, pageSize, type. This differs from findNoteDetails, where the type
     * comes first.
     */
    suspend fun requestGrowUpListBean(
        pageNum: Int,
        pageSize: Int,
        type: Int,
    ): J_ApiResponse<J_ApiPagerResponse<ArrayList<GrowListBean>>> = withContext(Dispatchers.IO) {
        apiService.requestGrowUpListBean(pageNum, pageSize, type)
    }

    /**
     * This call takes no filter. requestInterViewYearList and requestInterViewListByAreaId take an
     * areaId.
     */
    suspend fun requestInterViewAreaList(
    ): J_ApiResponse<ArrayList<ItemArea>> = withContext(Dispatchers.IO) {
        apiService.getInterViewAreaList()
    }

    suspend fun requestInterViewList(
        type: String,
    ): J_ApiResponse<ArrayList<InterViewList>> = withContext(Dispatchers.IO) {
        apiService.getInterViewList(type)
    }

    suspend fun requestInterViewListByAreaId(
        areaId: String,
    ): J_ApiResponse<ArrayList<InterViewListBean>> = withContext(Dispatchers.IO) {
        apiService.getInterViewListByAreaId(areaId)
    }

    suspend fun requestInterViewTypeList(
    ): J_ApiResponse<ArrayList<ItemType>> = withContext(Dispatchers.IO) {
        apiService.getTypes()
    }

    suspend fun requestInterViewYearList(
        areaId: String,
    ): J_ApiResponse<ArrayList<ItemYear>> = withContext(Dispatchers.IO) {
        apiService.requestInterViewYearList(areaId)
    }

    suspend fun isMockSign(
    ): J_ApiResponse<MockIsSign> = withContext(Dispatchers.IO) {
        apiService.isMockSign()
    }

    /**
     * The result comes in ApiResponse, the app_user envelope, not the J_ApiResponse of most
     * paged calls here.
     */
    suspend fun requestLiveCourseList(
        @Body requestBody: RequestBody?,
    ): ApiResponse<ApiPagerResponse<ArrayList<LiveCourseList>>> = withContext(Dispatchers.IO) {
        apiService.findLiveCourseList(requestBody)
    }

    /**
     * The result is a plain list with no pager wrapper, unlike the two live-course list methods
     * beside it.
     */
    suspend fun requestLiveTagList(
        @Body requestBody: RequestBody?,
    ): J_ApiResponse<ArrayList<LiveTagList>> = withContext(Dispatchers.IO) {
        apiService.findCourseLiveTagList()
    }

    /**
     * ApiPagerResponse is an import alias of J_ApiPagerResponse, so only the outer envelope
     * differs from the other paged results.
     */
    suspend fun requestLivingList(
        @Body requestBody: RequestBody?,
    ): ApiResponse<ApiPagerResponse<ArrayList<LiveCourseList>>> = withContext(Dispatchers.IO) {
        apiService.findLiveList(requestBody)
    }

    suspend fun requestMethodTrainingList(
    ): J_ApiResponse<ArrayList<TrainingMethodBean>> = withContext(Dispatchers.IO) {
        apiService.getMethodBeanList()
    }

    suspend fun requestModuleTrainingList(
    ): J_ApiResponse<ArrayList<ModuleTrainingBean>> = withContext(Dispatchers.IO) {
        apiService.getModuleTrainingList()
    }

    suspend fun moveExcerptNote(
        param: UpdateNoteParam,
    ): J_ApiResponse<Any> = withContext(Dispatchers.IO) {
        apiService.moveExcerptNote(param)
    }

    /**
     * keyword is sent first, then type. An empty keyword is forwarded without a check.
     */
    suspend fun searchExcerptNote(
        keyword: String,
        type: String,
        pageNum: Int,
        pageSize: Int,
    ): J_ApiResponse<J_ApiPagerResponse<ArrayList<ExcerptNoteDetailBean>>> = withContext(Dispatchers.IO) {
        apiService.searchExcerptNote(keyword, type, pageNum, pageSize)
    }

    /**
     * The argument order is keyword, pageNum, pageSize, with no type filter, unlike
     * searchExcerptNote.
     */
    suspend fun requestSearchFeaturedDetailBean(
        keyword: String,
        pageNum: Int,
        pageSize: Int,
    ): J_ApiResponse<J_ApiPagerResponse<ArrayList<FeaturedQuestionTopicList>>> = withContext(Dispatchers.IO) {
        apiService.searchFeatured(keyword, pageNum, pageSize)
    }

    suspend fun getEssayExamList(
        areaId: String,
    ): J_ApiResponse<ArrayList<EssayExamBean>> = withContext(Dispatchers.IO) {
        apiService.getShenlunList(areaId)
    }

    suspend fun getShenlunProvice(
    ): J_ApiResponse<ArrayList<ProvinceBean>> = withContext(Dispatchers.IO) {
        apiService.getProvinces()
    }

    /**
     * Returns the ApiResponse envelope holding a SitcomDetailBean, read from
     * courseReferenceMethodsSetInfo.
     */
    suspend fun prepareDetailBean(
        @Body requestBody: RequestBody?,
    ): ApiResponse<SitcomDetailBean> = withContext(Dispatchers.IO) {
        apiService.courseReferenceMethodsSetInfo(requestBody)
    }

    suspend fun sitcomList(
        @Body requestBody: RequestBody?,
    ): ApiResponse<Sitcom> = withContext(Dispatchers.IO) {
        apiService.findSitcomList(requestBody)
    }

    /**
     * The JSON is built inside the IO block, unlike addExcerptNote, which builds it before
     * switching.
     */
    suspend fun submitTaskAssess(
        star: Int,
        comment: String,
    ): J_ApiResponse<Any> = withContext(Dispatchers.IO) {
        apiService.submitTaskAssess(JsonObject().apply {
            // The key is "stars", plural, while the parameter is star, so a rename must follow the
            // server field and not the Kotlin name.
            addProperty("stars", star)
            // The comment text travels under the key "content".
            addProperty("content", comment)
        })
    }

    suspend fun getXingceProvinceList(
    ): J_ApiResponse<ArrayList<X_ProvinceBean>> = withContext(Dispatchers.IO) {
        apiService.getX_Provinces()
    }

    /**
     * The result is an Int envelope, while most update calls here return Any.
     */
    suspend fun sendOfflineTaskDuration(
        id: String,
        duration: Int,
        count: Int,
    ): J_ApiResponse<Int> {
        // Builds {"id":…,"duration":…,"count":…}. duration and count stay JSON numbers, and id
        // stays a string.
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        jsonObject.addProperty("duration", duration)
        jsonObject.addProperty("count", count)
        return withContext(Dispatchers.IO) {
            apiService.sendOfflineTaskDuration(jsonObject)
        }
    }

    suspend fun updateDownload(
        @Body requestBody: RequestBody?,
    ): J_ApiResponse<Any> = withContext(Dispatchers.IO) {
        apiService.updateDownload(requestBody)
    }

    /**
     * The task id travels as a plain argument, not inside a JSON body.
     */
    suspend fun updateTaskId(
        taskId: String,
    ): J_ApiResponse<Any> = withContext(Dispatchers.IO) {
        apiService.updateTaskId(taskId)
    }

    /**
     * Wraps the single id in a one-property JSON object, so the body is {"id":"…"}.
     */
    suspend fun updateWeiBoTaskStatus(
        id: String,
    ): J_ApiResponse<Any> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        return withContext(Dispatchers.IO) {
            apiService.updateWeiBoTaskStatus(jsonObject)
        }
    }

    /**
     * Sends the body built by the caller to the service's feedback method. The result is typed
     * Any, like the other update calls.
     */
    suspend fun postFeedback(
        @Body requestBody: RequestBody?,
    ): J_ApiResponse<Any> = withContext(Dispatchers.IO) {
        apiService.feedback(requestBody)
    }
}

/**
 * The shared manager, for callers that fetch it by function; the same instance as
 * [httpRequestCoroutine].
 */
fun getHttpRequestCoroutine(): HttpRequestManger = httpRequestCoroutine
