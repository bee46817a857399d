/*
 * Runs the training screens' network requests and publishes each outcome on a LiveData that the
 * fragments observe. Most loads pass request a call, a success lambda and an error lambda, and
 * each lambda posts an UpdateUiState, a ListDataUiState or a ModuleTrainingListState. The final
 * boolean is false for the list loads and true for task creation and task checks. Task creation
 * builds its JSON body by hand. Module-training, create-task and check-task results are private
 * and reached only through getter functions.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.base.land.ext.request
import com.solnovik.exampletest.base.land.network.stateCallback.ListDataUiState
import com.solnovik.exampletest.base.land.network.stateCallback.UpdateUiState
import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.bean.common.LiveGoodBean
import com.solnovik.exampletest.bean.common.OriginalRecommendCourseBean
import com.solnovik.exampletest.bean.method.TrainingMethodBean
import com.solnovik.exampletest.bean.training.ModuleTrainingBean
import com.solnovik.exampletest.bean.training.ProvinceBean
import com.solnovik.exampletest.bean.training.T_TaskIdBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * 功能描述：训练首页及模块训练的ViewModel
 */
class TrainingModel : BaseViewModel() {

    /*首页轮播图*/
    val bannerState = MutableLiveData<UpdateUiState<MutableList<BannerBean>>>()

    /*推荐课程*/
    val recommendCourseState = MutableLiveData<UpdateUiState<OriginalRecommendCourseBean>>()

    /*正在直播的课程*/
    val startLiveCourseState = MutableLiveData<UpdateUiState<LiveGoodBean>>()

    /*申论省份列表*/
    val shenlunProvinceState = MutableLiveData<ListDataUiState<ProvinceBean>>()

    /*技巧训练列表*/
    val trainingMethodListState = MutableLiveData<ListDataUiState<TrainingMethodBean>>()

    /*任务状态更新*/
    val updateState = MutableLiveData<UpdateUiState<Any?>>()

    /*请求得到的taskId*/
    val taskIdLiveData = MutableLiveData<UpdateUiState<T_TaskIdBean?>>()

    /*课程模块得到的taskId*/
    val taskIdState = MutableLiveData<UpdateUiState<T_TaskIdBean?>>()

    /*列表数据同步完成*/
    val uiState = MutableLiveData<UpdateUiState<String>>()

    /*模块训练列表*/
    private val moduleTrainingList = MutableLiveData<ModuleTrainingListState>()

    /*创建模块训练任务*/
    private val createTaskResult = MutableLiveData<UpdateUiState<T_TaskIdBean>>()

    /*继续上次的任务*/
    private val checkTaskResult = MutableLiveData<UpdateUiState<Any>>()

    /**
     * 模块训练列表的UI状态；失败时列表为空
     */
    class ModuleTrainingListState(
        val isSuccess: Boolean,
        val moduleTrainingBeans: ArrayList<ModuleTrainingBean>,
        val errorMessage: String = ""
    )

    /**
     * Returns the private MutableLiveData itself, so callers can observe it and can also post to
     * it.
     */
    fun getModuleTrainingList() = moduleTrainingList

    fun getCreateTaskResult() = createTaskResult

    fun getCheckTaskResult() = checkTaskResult

    /*获取首页轮播图*/
    fun loadBanner() {
        request({ requestGetBanner() }, {
            // postValue allows the result to arrive on any thread. If several posts come before
            // the main thread runs, only the last one is delivered.
            bannerState.postValue(UpdateUiState(isSuccess = true, data = it))
        }, {
            // The failure state carries errMsg and no data argument.
            bannerState.postValue(UpdateUiState<MutableList<BannerBean>>(isSuccess = false, errorMessage = it.errMsg))
        }, false)
    }

    /*获取推荐课程*/
    fun loadRecommendCourse() {
        request({ requestRecommendCourse() }, {
            // A success with null data still posts isSuccess true; NewTrainingFragment then hides
            // its recommend section.
            recommendCourseState.postValue(UpdateUiState(isSuccess = true, data = it))
        }, {
            recommendCourseState.postValue(UpdateUiState<OriginalRecommendCourseBean>(isSuccess = false, errorMessage = it.errMsg))
        }, false)
    }

    /*获取正在直播的课程*/
    fun loadStartLiveCourse() {
        request({ GetStartLiveCourseContinuation() }, {
            startLiveCourseState.postValue(UpdateUiState(isSuccess = true, data = it))
        }, {
            startLiveCourseState.postValue(UpdateUiState<LiveGoodBean>(isSuccess = false, errorMessage = it.errMsg))
        }, false)
    }

    /*获取申论省份列表*/
    fun loadShenlunProvince() {
        request({ GetShenlunProvinceContinuation() }, {
            // The reply is treated as one complete first page, so isRefresh is true and hasMore is
            // false. A null reply gives isEmpty = isFirstEmpty = true and an empty listData.
            val listDataUiState =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.isNullOrEmpty(),
                    isFirstEmpty = it.isNullOrEmpty(),
                    hasMore = false,
                    listData = it ?: arrayListOf()
                )
            shenlunProvinceState.postValue(listDataUiState)
        }, {
            // Failure also posts an empty list, so listData is never null in either state.
            val listDataUiState =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errMsg,
                    isRefresh = true,
                    listData = ArrayList<ProvinceBean>()
                )
            shenlunProvinceState.postValue(listDataUiState)
        }, false)
    }

    /*获取模块训练列表*/
    fun loadModuleTraining() {
        request({ requestModuleTrainingList() }, {
            // A null list becomes empty, so moduleTrainingBeans is never null. The failure state
            // adds the error text.
            moduleTrainingList.postValue(ModuleTrainingListState(true, it ?: arrayListOf()))
        }, {
            moduleTrainingList.postValue(ModuleTrainingListState(false, arrayListOf(), it.errMsg))
        }, false)
    }

    /*按题型创建训练任务*/
    fun createTask(questionTypeId: String) {
        postCreateTask(questionTypeId, "")
    }

    /*按题型创建学习任务中的训练任务*/
    fun createLearningTask(questionTypeId: String, learningTaskId: String) {
        postCreateTask(questionTypeId, learningTaskId)
    }

    /**
     * The body is {"questionTypeId": id}, plus learningTaskId for a learning task. For example,
     * createLearningTask("7", "42") sends both keys, while createTask("7") sends only the first.
     */
    private fun postCreateTask(questionTypeId: String, learningTaskId: String) {
        val json = JSONObject()
        try {
            json.put("questionTypeId", questionTypeId)
            // An empty learningTaskId is left out, so a plain training task is created.
            if (learningTaskId.isNotEmpty()) {
                json.put("learningTaskId", learningTaskId)
            }
        } catch (e: JSONException) {
            // If put throws, the error is only printed, and whatever was already put is still
            // sent.
            e.printStackTrace()
        }
        // The JSON text goes out as a UTF-8 application/json request body.
        val body = json.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
        request({ GetModuleTrainingTaskIdContinuation(body) }, {
            createTaskResult.postValue(UpdateUiState(isSuccess = true, data = it))
        }, {
            createTaskResult.postValue(UpdateUiState<T_TaskIdBean>(isSuccess = false, errorMessage = it.errMsg))
        }, true)
    }

    /*技巧训练列表*/
    fun loadMethodTrainingList(isRefresh: Boolean) {
        // Success and failure handling live in PostMethodListLambda and ErrorResultPoster; both
        // receive isRefresh and this view model.
        request({ RequestMethodTrainingListContinuation() }, PostMethodListLambda(isRefresh, this),
            ErrorResultPoster(isRefresh, this), false)
    }

    /*按技巧创建训练任务；learningTaskId 为空时是普通训练*/
    fun createMethodTask(methodId: String, learningTaskId: String) {
        // Builds the same body shape as postCreateTask, but keyed by methodId. Its result goes to
        // taskIdState instead of createTaskResult.
        val json = JSONObject()
        try {
            json.put("methodId", methodId)
            if (learningTaskId.isNotEmpty()) {
                json.put("learningTaskId", learningTaskId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = json.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
        request({ getMethodTaskId(body) }, {
            taskIdState.postValue(UpdateUiState(isSuccess = true, data = it))
        }, {
            taskIdState.postValue(UpdateUiState<T_TaskIdBean?>(isSuccess = false, errorMessage = it.errMsg))
        }, true)
    }

    /*继续上次的任务前更新任务*/
    fun checkTask(taskId: String) {
        // The success state carries whatever updateTaskId returns, typed only as Any.
        request({ updateTaskId(taskId) }, {
            checkTaskResult.postValue(UpdateUiState(isSuccess = true, data = it))
        }, {
            checkTaskResult.postValue(UpdateUiState<Any>(isSuccess = false, errorMessage = it.errMsg))
        }, true)
    }
}
