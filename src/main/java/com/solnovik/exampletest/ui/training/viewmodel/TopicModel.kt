/*
 * Loads exam lists and answering-task state over HTTP and publishes each outcome to its own
 * MutableLiveData for the screens to observe. Each fetch method hands a network call to request
 * together with a success lambda and a failure lambda. On success, the result is wrapped in a
 * ListDataUiState or UpdateUiState with isSuccess true. On failure, the state carries the error's
 * errMsg, and list states get an empty list. The getters return the mutable LiveData objects
 * themselves, and the only other shared state is pageNo, which some successes advance and callers
 * can read or reset.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.base.land.ext.request
import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.stateCallback.ListDataUiState
import com.solnovik.exampletest.base.land.network.stateCallback.UpdateUiState
import com.solnovik.exampletest.bean.common.EssayExamBean
import com.solnovik.exampletest.bean.mockexam.MockIsSign
import com.solnovik.exampletest.bean.training.T_TaskIdBean
import com.solnovik.exampletest.bean.training.T_XingceItemBean
import com.solnovik.exampletest.bean.training.X_ProvinceBean
import com.solnovik.exampletest.utils.LogUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * 功能描述：题目ViewModel
 */
class TopicModel : BaseViewModel() {
    /*页码*/
    private var pageNo = 1

    /*行测省份列表*/
    private val listUiState = MutableLiveData<ListDataUiState<X_ProvinceBean>>()


    /*申论试卷View试卷操作*/
    private val listShenlunUiState = MutableLiveData<ListDataUiState<EssayExamBean>>()
    /*行测试卷*/
    private val listxingceUiState = MutableLiveData<ListDataUiState<T_XingceItemBean>>()

    /*更新题目状态UiState*/
    private val updateUiState = MutableLiveData<UpdateUiState<MockIsSign>>()

    /*更新返回题目taskId*/
    private val updateTaskIdUiState = MutableLiveData<UpdateUiState<T_TaskIdBean>>()
    /*更新答题步骤*/
    private val updateTaskIdUiState1 = MutableLiveData<UpdateUiState<Any>>()
    /*更新资料包已下载*/
    private val updateTaskIdUiState2 = MutableLiveData<UpdateUiState<Any>>()
    /*获取申论列表UI状态*/
    fun getListShenlunUiState() = listShenlunUiState

    /*获取UI状态*/
    fun getListUiState() = listUiState
    /*获取行测列表UI状态*/
    fun getListxingceUiState()=listxingceUiState

    /*获取申论题目列表*/
    fun getShenlunItemList(area_id:String,isRefresh: Boolean){
        // A null response is treated as empty. isFirstEmpty is true only when a refresh returns
        // nothing: with isRefresh false and an empty result, isEmpty is true but isFirstEmpty
        // stays false. hasMore is always false, so the list never asks for another page.
        request({ getHttpRequestCoroutine().getEssayExamList(area_id) }, {
            //请求成功
            pageNo++
            val listDataUiState =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isNullOrEmpty(),
                    isFirstEmpty = isRefresh && it.isNullOrEmpty(),
                    hasMore = false,
                    listData = it ?: arrayListOf()
                )
            //发射数据
            listShenlunUiState.postValue(listDataUiState)
        }, {
            //请求失败
            val listDataUiState =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errMsg,
                    isRefresh = isRefresh,
                    listData = ArrayList<EssayExamBean>()
                )
            // postValue lets these lambdas publish from any thread; if several values are posted
            // before the main thread runs, observers see only the last one.
            listShenlunUiState.postValue(listDataUiState)
        },false)
    }


    /**
     *得到该用户taskId
     */
    fun getTaskId(examId: String, learningTaskId: String = "") {
        // learningTaskId defaults to empty, so callers with only an exam id can use the
        // one-argument form. The trailing true is passed straight through to request.
        request({ getHttpRequestCoroutine().getTaskId(examId, learningTaskId) }, {
            //请求成功 更新题目状态
            val updateUiState = UpdateUiState(
                isSuccess = true,
                data = it
            )
            //发射数据·
            updateTaskIdUiState.postValue(updateUiState)
        }, {
            //请求失败
            val updateUiState = UpdateUiState<T_TaskIdBean>(
                isSuccess = false,
                errorMessage = it.errMsg
            )
            // The explicit type argument is needed because the failure branch has no data from
            // which the generic type could be inferred.
            updateTaskIdUiState.postValue(updateUiState)
        },true)
    }
     /*获取taskid状态*/
    fun getUpdateTaskIdUiState()= updateTaskIdUiState
     /*更新taskid获得状态*/
    fun getUpdateTaskIdUiState1()= updateTaskIdUiState1
     /*更新资料包下载状态*/
    fun getUpdateTaskIdUiState2()= updateTaskIdUiState2
    /*获取题目更新UI状态*/
    fun getUpdateUiState() = updateUiState
    /*获取行测大分类*/
    fun getXingceProvinceList() {
        // Unlike the essay list, this state is always marked as a refresh, so isFirstEmpty simply
        // equals isEmpty. Success also advances the same pageNo that getShenlunItemList uses.
        request({ getHttpRequestCoroutine().getXingceProvinceList() },  {
            //请求成功
            pageNo++
            val listDataUiState =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it!!.isEmpty(),
                    isFirstEmpty = it.isEmpty(),
                    hasMore = false,
                    listData =it
                )
            //发射数据
            listUiState.postValue(listDataUiState)
        }, {
            //请求失败
            val listDataUiState =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errMsg,
                    isRefresh = true,
                    listData = ArrayList<X_ProvinceBean>()
                )
            // On failure, listUiState always receives an empty list, so observers can render it
            // without null checks.
            listUiState.postValue(listDataUiState)
        },false)
    }


    // 发起行测真题请求
    fun getXingceTrueList(areaId: String,showLoading: Boolean) {
        // showLoading is the only fetch here whose final request flag comes from the caller rather
        // than a fixed value.
        request({ getHttpRequestCoroutine().getXingceTrueList(areaId) },  {
            //请求成功
            val listDataUiState =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it!!.isEmpty(),
                    isFirstEmpty = it.isEmpty(),
                    hasMore = false,
                    listData =it
                )
            //发射数据
            LogUtils.logDebugTagged("11111111111","success_sssssss")
            // Success does not touch pageNo, unlike the essay and province loads.
            listxingceUiState.postValue(listDataUiState)
        }, {
            //请求失败
            val listDataUiState =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errMsg,
                    isRefresh = true,
                    listData = ArrayList<T_XingceItemBean>()
                )
            // Failure again publishes an empty T_XingceItemBean list with isRefresh true.
            listxingceUiState.postValue(listDataUiState)
        },showLoading)
    }

    /*题目是否已提交*/
    fun isMockSign() {
        // The MockIsSign result goes to updateUiState, which is separate from the three task-id
        // states.
        request({ getHttpRequestCoroutine().isMockSign() }, {
            //请求成功 更新题目状态
            val responseState = UpdateUiState(
                isSuccess = true,
                data = it
            )
            //发射数据·
            updateUiState.postValue(responseState)
        }, {
            //请求失败
            val responseState = UpdateUiState<MockIsSign>(
                isSuccess = false,
                errorMessage = it.errMsg
            )
            // Observers get the failure state before the log line runs.
            updateUiState.postValue(responseState)
            LogUtils.logDebugTagged("11111111111", "failure_sssssss${it.errMsg}")
        },true)
    }
    /**
     * pageNo starts at 1 and rises by one for each successful essay or province load: after two
     * such successes it reads 3.
     */
    fun getPageNo() = pageNo
    /**
     * Setting pageNo replaces the counter outright, for example setPageNo(1) before a fresh load,
     * and nothing checks the range.
     */
    fun setPageNo(pageNo:Int){
        this.pageNo = pageNo
    }
   // 更新答题步骤：taskId

    fun updateTaskId(taskId: String) {

        // The response type is Any, so observers of updateTaskIdUiState1 get the raw result
        // without any typed fields.
        request({ getHttpRequestCoroutine().updateTaskId(taskId) },  {
            //请求成功 更新taskId题目状态
            val updateUiState = UpdateUiState(
                isSuccess = true,
                data = it
            )
            //发射数据·
            updateTaskIdUiState1.postValue(updateUiState)
        }, {
            //请求失败
            val updateUiState = UpdateUiState<Any>(
                isSuccess = false,
                errorMessage = it.errMsg
            )
            // updateTaskId and updateDownload use separate LiveData objects, so their results
            // never overwrite each other.
            updateTaskIdUiState1.postValue(updateUiState)
        },true)

    }

    //     更新是否下载资料包
    fun updateDownload(name: String,pdfUrl:String) {
        // The body is built by hand as a JSON object, for example name "a" and pdfUrl "b" give
        // {"name":"a","pdfUrl":"b"}, and JSONObject escapes any quotes in the values.
        val jsonObject= JSONObject()
        try {
            jsonObject.put("name",name)
        jsonObject.put("pdfUrl",pdfUrl)
        }catch (e:JSONException){
            // A JSONException is only printed, so the request still goes out with whatever keys
            // were put before the error.
            e.printStackTrace()
        }
        // The media type names utf-8, so toRequestBody encodes the string in that charset.
        val data:String= jsonObject.toString()
        val body=
            data.toRequestBody("application/json;charset=utf-8".toMediaType())
        // Only the prebuilt body is sent; name and pdfUrl are not passed to the call separately.
        request({ getHttpRequestCoroutine().updateDownload(body) },  {
            //请求成功 更新DOwnload题目状态
            val updateUiState = UpdateUiState(
                isSuccess = true,
                data = it
            )
            //发射数据·
            updateTaskIdUiState2.postValue(updateUiState)
        }, {
            //请求失败
            val updateUiState = UpdateUiState<Any>(
                isSuccess = false,
                errorMessage = it.errMsg
            )
            // A failed download update posts isSuccess false with the error message on
            // updateTaskIdUiState2.
            updateTaskIdUiState2.postValue(updateUiState)
        },true)

    }


}
