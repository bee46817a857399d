/*
 * Lists provinces for Xingce past exams and opens the exam page for the tapped province, passing
 * on the learning task id. initView first subscribes to the event bus, then reads the task id from
 * the intent. It turns off refresh and load-more, requests the province list, and builds a
 * clickable adapter on each successful state. The subscription finishes the screen when a bundle
 * named "refresh.task" arrives, and onDestroy disposes it.
 */
package com.solnovik.exampletest.ui.training.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.databinding.ActivityRecycleviewDbBinding
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.training.adapter.X_ProvinceAdapter
import com.solnovik.exampletest.ui.training.viewmodel.TopicModel
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_recycleview_db.*

class XingCeAllTrueActivity : BaseDBActivity<TopicModel,ActivityRecycleviewDbBinding>() {

    lateinit var xProvinceadapter: X_ProvinceAdapter
    //消息接收
    var mRxDisposable: Disposable? = null
    //学习任务id
    var learningTaskId :String = ""
    // The subscription is disposed before super.onDestroy, so an event arriving later cannot call
    // finish on this activity.
    override fun onDestroy() {
        //关闭
        if (mRxDisposable!=null&&!mRxDisposable!!.isDisposed){
            mRxDisposable!!.dispose()
        }
        super.onDestroy()
    }
    override fun initView(savedInstanceState: Bundle?) {
        title_bar.setTitleText("行测真题")
        //注册监听
        registerObserver()
        //学习任务id
        learningTaskId = intent.getStringExtra("learningTaskId")?:""

        // Both pull gestures are turned off, so the list changes only through the view model's
        // state.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)

        //真题
        viewModel.getXingceProvinceList()
        viewModel.getListUiState().observe(this, { resultState ->
            //请求成功
            if (resultState.isSuccess){
                xProvinceadapter = X_ProvinceAdapter(resultState.listData)
                recyclerView.layoutManager = LinearLayoutManager(this)
                recyclerView.adapter = xProvinceadapter
                // Taps on null items are ignored. For other items, the item id is turned into a
                // string and passed along with learningTaskId.
                xProvinceadapter.setOnItemClickListener { adapter, view, position ->
                    if (xProvinceadapter.data[position] != null){
                        AppRouter.openTrueXingce(this,xProvinceadapter.data[position]!!.getId().toString(),learningTaskId)
                    }
                }
            }
        })
    }
    // Errors are only printed. In RxJava an onError ends the subscription, so later refresh events
    // would no longer close the screen.
    private fun registerObserver() {
        //消息监听
        mRxDisposable = EventBus.getInstance()
            .observe(
                NamedBundle::class.java       //指定可转换成
            )
            .subscribe(
                { namedBundle: NamedBundle ->
                    if (namedBundle.name== "refresh.task"){
                        // Any other bundle name is ignored.
                        finish()
                    }

                },  //onNext 回调
                { throwable: Throwable ->
                    throwable.printStackTrace()
                },  //onError 回调
            )
    }

    override fun getLayoutId(): Int =R.layout.activity_recycleview_db
}
