/*
 * Shows a paged list of beginner training papers for one question type, fed by
 * NewBieTrainingModel. lazyLoadData requests the first page, wires pull-to-refresh and load-more
 * to the same request (true starts over, false appends), and observes the list state to drive the
 * status view, the adapter and the refresh footer. Tapping an item opens the do-topic page for its
 * existing task, or first asks the view model to create one; the second observer then opens the
 * page once the new task id arrives. The launcher registered in initView reloads the first page
 * when that page returns.
 */
package com.solnovik.exampletest.ui.training.fragment

import android.os.Bundle
import android.text.TextUtils
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.training.NewBieTrainingListBean
import com.solnovik.exampletest.databinding.FragmentShenlunitemBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.training.adapter.NewBieTrainingAdapter1
import com.solnovik.exampletest.ui.training.viewmodel.NewBieTrainingModel
import com.solnovik.exampletest.utils.LogUtils
import com.solnovik.exampletest.utils.ToastUtils
import kotlinx.android.synthetic.main.fragment_newbietraining1.*

class NewBieTrainingFragment2 : BaseFragment<NewBieTrainingModel, FragmentShenlunitemBinding>() {
    // Read from the arguments in initView, so it is set before lazyLoadData sends any request.
    lateinit var questionTypeId: String
    val TAG = "NewBieTrainingFragment2"
    lateinit var newBieTrainingAdapter1: NewBieTrainingAdapter1
    // Only used in log output.
    var position = 0
    // Created in initView; passed to every do-topic page opened from this fragment.
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun lazyLoadData() {
        super.lazyLoadData()
        LogUtils.d(TAG, "lazyLoadData" + position)
        multipleStatusView.showLoading()
        // The first request is a refresh, so the observer goes through the show-empty-or-content
        // branch.
        viewModel.requestNewTrainingList(questionTypeId,true)

        refreshLayout.setOnRefreshListener {
            viewModel.requestNewTrainingList(questionTypeId,true)
        }

        refreshLayout.setOnLoadMoreListener {
            viewModel.requestNewTrainingList(questionTypeId,false)
        }

        // Observed with the fragment itself as owner, so the observer is tied to the fragment's
        // lifecycle and not to its view.
        viewModel.listNewBieUiState.observe(
            this
        ) { listState ->
            if (listState.isSuccess) {
                if (listState.isRefresh) {
                    // An empty first page, such as zero papers for this type, shows the empty view
                    // rather than an empty list.
                    if (listState.listData.size == 0) {
                        //设置空页面
                        multipleStatusView.showEmpty()
                    } else {
                        //设置成功页面
                        multipleStatusView.showContent()
                    }
                    refreshLayout.finishRefresh()
                    // The adapter is built from the first successful refresh; later refreshes only
                    // swap its data.
                    if (!this::newBieTrainingAdapter1.isInitialized) {
                        recyclerView.setLayoutManager(LinearLayoutManager(activity))
                        newBieTrainingAdapter1=NewBieTrainingAdapter1(listState.listData)
                        newBieTrainingAdapter1.onMyItemClickListener = object :NewBieTrainingAdapter1.OnMyItemClickListener{
                            override fun onItemClick(bean: NewBieTrainingListBean?) {
                                LogUtils.d(TAG,"点击了${bean?.examPaperId}")
                                // TextUtils.isEmpty is true for null as well as "", so a bean with
                                // no task id takes the create-task path.
                                if(TextUtils.isEmpty(bean?.taskId)){
                                    //还没有任务id时先创建任务
                                    bean?.examPaperId?.let {
                                        // Skipped when the bean or its examPaperId is null;
                                        // otherwise the result arrives through updateUiState1
                                        // below.
                                        viewModel.createForBeginner(it)                                   }
                                }else{
                                    AppRouter.openDoTopicForResult(activity,bean?.taskId,activityResultLauncher)
                                }
                            }
                        }
                    }else{
                            newBieTrainingAdapter1.setNewData(listState.listData)
                    }
                } else {
                    // A load-more result is appended to the current rows, and only the footer is
                    // closed.
                    newBieTrainingAdapter1.addData(listState.listData)
                    refreshLayout.finishLoadMore()
                }

                // Assigned only while the adapter is not yet attached to the list.
                if (recyclerView.adapter !== newBieTrainingAdapter1) {
                    recyclerView.adapter = newBieTrainingAdapter1
                    recyclerView.layoutManager = LinearLayoutManager(activity)
                }

                // hasMore re-enables load-more after a refresh; otherwise the footer shows its
                // no-more-data state.
                if (listState.hasMore) {
                    refreshLayout.setEnableLoadMore(true)
                    refreshLayout.setNoMoreData(false)
                } else {
                    refreshLayout.setNoMoreData(true)
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                // A failed request closes the refresh header and shows the error view and message,
                // whether it was a refresh or a load-more.
                refreshLayout.finishRefresh()
                multipleStatusView.showError()
                ToastUtils.showShortToast(listState.errMessage)
            }
            // Runs after every result, success or failure, to close the dialog shown by the
            // activity-result callback.
            dismissLoading()
        }

        //任务创建成功后进入做题页
        viewModel.updateUiState1.observe(this,Observer{
            // A failure here shows the error view over the whole list, not only a message.
            if(it.isSuccess){
                if(!TextUtils.isEmpty(it.data?.taskId)){
                    LogUtils.d(TAG,"进去了${it.data?.taskId}当前fragment$position")
                    AppRouter.openDoTopicForResult(activity, it.data?.taskId,activityResultLauncher)
                }else{
                    ToastUtils.showShortToast("任务id不能为空")
                }
            }else{
                multipleStatusView.showError()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        questionTypeId= arguments?.getString("questionTypeId").toString()
        // The !! throws if the fragment has no arguments, so instances should come from
        // getInstance.
        position= arguments?.getInt("position")!!
        // Registered in initView, before the fragment is started, as the Activity Result API
        // requires; the callback ignores the result code and always reloads the first page so
        // items pick up new task ids.
        activityResultLauncher=registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            LogUtils.d(TAG,"activityResultLauncher")
            showLoading()
            viewModel.requestNewTrainingList(questionTypeId,true)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * questionTypeId may be null; it is stored as-is in the bundle.
         */
        fun getInstance(
             questionTypeId: String?,
            position: Int
        ): NewBieTrainingFragment2 {
            val fragment = NewBieTrainingFragment2()
            fragment.arguments = Bundle().apply {
                putString("questionTypeId", questionTypeId)
                putInt("position", position)
            }
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_newbietraining1
    }
}
