/*
 * Loads the live-course tags and, for a chosen label, its courses page by page, posting each
 * outcome as a ListDataUiState. Tags arrive whole and are always posted as a refresh with no more
 * pages. Courses reset pageNumber on refresh and advance it from the response, and both filter
 * entry points end in requestCourseList.
 */
package com.solnovik.exampletest.ui.live.model

import androidx.lifecycle.MutableLiveData
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.base.land.ext.request
import com.solnovik.exampletest.base.land.network.LiveCourseListContinuation
import com.solnovik.exampletest.base.land.network.LiveTagListLoader
import com.solnovik.exampletest.base.land.network.stateCallback.ListDataUiState
import com.solnovik.exampletest.bean.common.LiveGoodBean
import com.solnovik.exampletest.bean.live.LiveTagList

/**
 * 功能描述：直播课的ViewModel: the live-course tags and each tag's course list, page by page.
 */
class LiveModel : BaseViewModel() {

    /*直播课程标签*/
    val liveTagListState = MutableLiveData<ListDataUiState<LiveTagList>>()

    /*标签下的直播课程*/
    val courseListState = MutableLiveData<ListDataUiState<LiveGoodBean>>()

    /**
     * Page of the next course request; a refresh starts again at 1, and it moves on only after a
     * page has arrived.
     */
    private var pageNumber = 1

    private val pageSize = 20

    fun liveTagState() = liveTagListState

    /**
     * The tags are the same for every list, so type only tells the callers' lists apart.
     */
    fun requestLiveTags(type: Int, isShowLoading: Boolean) {
        // A null result is posted as a success with an empty list, isEmpty and isFirstEmpty both
        // true.
        request({ LiveTagListLoader().load() }, {
            liveTagListState.postValue(
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.isNullOrEmpty(),
                    isFirstEmpty = it.isNullOrEmpty(),
                    hasMore = false,
                    listData = it ?: arrayListOf()
                )
            )
        }, {
            liveTagListState.postValue(
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errMsg,
                    isRefresh = true,
                    listData = ArrayList<LiveTagList>()
                )
            )
        }, isShowLoading)
    }

    /*标签下的课程*/
    fun requestCourseList(labelId: String, isShowLoading: Boolean, isRefresh: Boolean) {
        if (isRefresh) pageNumber = 1
        request({ LiveCourseListContinuation(labelId, pageNumber, pageSize) }, {
            // A null response counts as an empty page: it is posted as a success with no rows and
            // hasMore false, and pageNumber stays where it was.
            val data = it?.dataList ?: arrayListOf()
            courseListState.postValue(
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = data.isEmpty(),
                    isFirstEmpty = isRefresh && data.isEmpty(),
                    hasMore = it?.hasNextPage() ?: false,
                    listData = ArrayList(data)
                )
            )
            // pageNumber advances only after the state is posted, to whatever nextPage reports for
            // the page just loaded. A failure never reaches this line.
            if (it != null) pageNumber = it.nextPage()
        }, {
            // A failure keeps pageNumber, so the next load-more repeats the failed page; after a
            // failed refresh it is still 1.
            courseListState.postValue(
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errMsg,
                    isRefresh = isRefresh,
                    listData = ArrayList<LiveGoodBean>()
                )
            )
        }, isShowLoading)
    }

    /*全部课程*/
    fun requestDefaultCourseList(isShowLoading: Boolean, isRefresh: Boolean) {
        // Every label shares one pageNumber, so switching to another label needs isRefresh true to
        // start that label at page 1.
        requestCourseList("", isShowLoading, isRefresh)
    }

    /*按标签筛选的课程*/
    fun requestCourseListByType(type: Int, labelId: String, isShowLoading: Boolean, isRefresh: Boolean) {
        // type is ignored; only labelId reaches the request.
        requestCourseList(labelId, isShowLoading, isRefresh)
    }
}
