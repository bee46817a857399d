package com.solnovik.exampletest.ui.notebook.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.base.land.ext.launchRequest
import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.stateCallback.ListDataUiState
import com.solnovik.exampletest.base.land.network.stateCallback.UpdateUiState
import com.solnovik.exampletest.bean.common.ExcerptNoteBean
import com.solnovik.exampletest.bean.common.ExcerptNoteDetailBean
import com.solnovik.exampletest.bean.postparam.UpdateNoteParam

/**
 * 摘录笔记
 */
open class ExcerptViewModel : BaseViewModel() {

    /**
     * Current page shared by the detail-list and search requests. A refresh resets it to 1 and
     * each successful non-null response overwrites it with the response's nextPage, so calls
     * alternating between the two without a refresh continue from the other's page.
     */
    var pageNo = 1

    /**
     * Observers receive the notebook list here. A failure still carries an empty list, so data is
     * never null after an error.
     */
    val noteUiState = MutableLiveData<UpdateUiState<MutableList<ExcerptNoteBean>>>()

    //笔记摘录数据
    val excerptDetailListUiState = MutableLiveData<ListDataUiState<ExcerptNoteDetailBean>>()

    //新建
    val addNoteUiState = MutableLiveData<UpdateUiState<Any>>()
    //移动到
    val moveNoteUiState = MutableLiveData<UpdateUiState<Any>>()
    //复制笔记到
    val copyNoteUiState = MutableLiveData<UpdateUiState<Any>>()
    //删除
    val deleteNoteUiState = MutableLiveData<UpdateUiState<Any>>()


    // 新建摘录本
    fun requestAddExcerptNote(type: String, content: String, star: Int,originId:String="") {
        launchRequest(
            { getHttpRequestCoroutine().addExcerptNote(type, content, star,originId) },
            {
                // postValue is used because the callback may run off the main thread. The success
                // state carries the response body as data.
                addNoteUiState.postValue(UpdateUiState(isSuccess = true, data = it))
            },
            {
                // Failure keeps the server's errorMsg so the UI can show why creation failed.
                addNoteUiState.postValue(UpdateUiState(isSuccess = false, msg = it.errorMsg))
            },
            true
        )
    }

    // 复制摘录记录到另一个摘录本
    fun requestCopyExcerptNote(param: UpdateNoteParam) {
        // The trailing true is the same argument that requestExcerptNotes fills with its
        // showLoading flag. Copy, move, delete and add always pass true.
        launchRequest(
            { getHttpRequestCoroutine().copyExcerptNote(param) },
            {
                copyNoteUiState.postValue(UpdateUiState(isSuccess = true))
            },
            {
                // Unlike move and add, a failed copy posts no message, so observers get only
                // isSuccess = false.
                copyNoteUiState.postValue(UpdateUiState(isSuccess = false))
            },
            true
        )
    }

    // 删除摘录本
    fun requestDeleteExcerptNote(param: UpdateNoteParam) {
        launchRequest(
            { getHttpRequestCoroutine().deleteExcerptNote(param) },
            {
                deleteNoteUiState.postValue(UpdateUiState(isSuccess = true))
            },
            {
                // As with copy, the delete failure state carries no errorMsg.
                deleteNoteUiState.postValue(UpdateUiState(isSuccess = false))
            },
            true
        )
    }

    // 摘录本列表
    fun requestExcerptNotes(showLoading: Boolean) {
        launchRequest(
            { getHttpRequestCoroutine().excerptNotes() },
            {
                noteUiState.postValue(UpdateUiState(isSuccess = true, data = it))
            },
            {
                // The empty arrayListOf() lets observers clear or render the list without a null
                // check.
                noteUiState.postValue(UpdateUiState(isSuccess = false, data = arrayListOf(), msg = it.errorMsg))
            },
            showLoading
        )

    }

    // 笔记摘录详细列表（分页）
    fun requestFindExcerptNoteDetails(type: String, orderType:Int,showLoading: Boolean, isRefresh: Boolean) {
        // A refresh restarts paging from the first page before the request is built. Without a
        // refresh, the stored pageNo from the last response is reused.
        if (isRefresh) {
            pageNo = 1
        }
        // Page size is fixed at 10. pageNo is read when the request lambda runs, after any reset
        // above.
        launchRequest(
            { getHttpRequestCoroutine().findNoteDetails(type,orderType, pageNo, 10) },
            {
                // A null body posts nothing and leaves pageNo unchanged, so observers see no state
                // for that call.
                if (it != null) {
                    // For example, a refresh requests page 1, and a reply with nextPage 2 makes
                    // the next load-more request page 2.
                    pageNo = it.nextPage
                    // 请求成功
                    excerptDetailListUiState.postValue(
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.isEmpty,
                            hasMore = it.hasMore(),
                            isFirstEmpty = isRefresh && it.isEmpty,
                            listData = it.dataList
                        )
                    )
                }
            },
            {
                // 请求失败
                excerptDetailListUiState.postValue(
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                )
            },
            showLoading
        )

    }

    // 移动笔记摘录到另一个摘录本
    fun requestMoveExcerptNote(param: UpdateNoteParam) {
        // The result goes to moveNoteUiState, separate from the copy and delete states, so each
        // action's observer reacts only to its own outcome.
        launchRequest(
            { getHttpRequestCoroutine().moveExcerptNote(param) },
            {
                moveNoteUiState.postValue(UpdateUiState(isSuccess = true))
            },
            {
                // The move failure includes errorMsg, as the add and list failures do.
                moveNoteUiState.postValue(UpdateUiState(isSuccess = false,msg = it.errorMsg))
            },
            true
        )
    }

    // 按关键字搜索摘录本记录
    fun requestSearchExcerptNote(keyword: String,type:String, isRefresh: Boolean, showLoading: Boolean) {
        // The search shares pageNo and excerptDetailListUiState with
        // requestFindExcerptNoteDetails, so results replace or append to the same list the detail
        // view observes.
        if (isRefresh) {
            pageNo = 1
        }
        // Page size is fixed at 10, as for the detail list.
        launchRequest(
            { getHttpRequestCoroutine().searchExcerptNote(keyword, type, pageNo, 10) },
            {
                if (it != null) {
                    // Same paging rule as the detail list. isFirstEmpty becomes true only when a
                    // refresh returns no items, and an empty load-more page leaves it false.
                    pageNo = it.nextPage
                    // 请求成功
                    excerptDetailListUiState.postValue(
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.isEmpty,
                            hasMore = it.hasMore(),
                            isFirstEmpty = isRefresh && it.isEmpty,
                            listData = it.dataList
                        )
                    )
                }
            },
            {
                // 请求失败
                excerptDetailListUiState.postValue(
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                )
            },
            showLoading
        )
    }

}
