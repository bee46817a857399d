/*
 * Shows a paged list of items for one areaId, fed by TopicModel, with pull-to-refresh turned off
 * so paging happens only through load-more. initView reads the area, re-attaches an adapter kept
 * from an earlier view, wires load-more and observes the list state; lazyLoadData then asks for
 * the first page. The first successful refresh builds the adapter, later refreshes replace its
 * rows, and load-more results are appended. Tapping a row opens the review page for that row's
 * exam paper.
 */
package com.solnovik.exampletest.ui.training.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.fragment.BaseFragment
import com.solnovik.exampletest.databinding.FragmentShenlunitemBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.training.adapter.ShenlunItemAdapter
import com.solnovik.exampletest.ui.training.viewmodel.TopicModel
import kotlinx.android.synthetic.main.fragment_shenlunitem.*

class ShenlunItemFragment: BaseFragment<TopicModel, FragmentShenlunitemBinding>() {
    override fun layoutId(): Int {
        return R.layout.fragment_shenlunitem
    }

    // Filled from the arguments in initView, which runs before lazyLoadData sends the first
    // request.
    var areaId = ""
    lateinit var shenlunItemAdapter: ShenlunItemAdapter

    override fun lazyLoadData() {
        super.lazyLoadData()
        // true asks for the first page, which the observer treats as a refresh.
        viewModel.getShenlunItemList(areaId, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        areaId = arguments?.getString("areaId").toString()
        refreshLayout.setEnableRefresh(false)
        // When the view is rebuilt the adapter field outlives it, so the new RecyclerView gets the
        // existing adapter back.
        if (this::shenlunItemAdapter.isInitialized) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = shenlunItemAdapter
        }

        refreshLayout.setOnLoadMoreListener {
            viewModel.getShenlunItemList(areaId,false)
        }

        // Observed with viewLifecycleOwner, so each rebuilt view adds one observer that is removed
        // with that view.
        viewModel.getListShenlunUiState().observe(viewLifecycleOwner,Observer{
            if(it.isSuccess){
                if(it.isRefresh){
                    if(!this::shenlunItemAdapter.isInitialized){
                        shenlunItemAdapter= ShenlunItemAdapter(it.listData)
                        shenlunItemAdapter.setOnItemClickListener { adapter, view, position ->
                            val ewq=shenlunItemAdapter.data[position]
                            AppRouter.openReviewPage(context,ewq.examPaperId,1,true,"",15)
                        }
                        recyclerView.layoutManager = LinearLayoutManager(context)
                        recyclerView.adapter = shenlunItemAdapter
                    }else{
                        shenlunItemAdapter.setNewData(it.listData)
                    }
                }else{
                    // A load-more result that arrives before any refresh has no adapter to append
                    // to and is dropped.
                    if (this::shenlunItemAdapter.isInitialized) {
                        shenlunItemAdapter.addData(it.listData)
                    }
                    refreshLayout.finishLoadMore()
                }

                // hasMore re-enables load-more; otherwise the footer switches to its no-more-data
                // state.
                if(it.hasMore){
                    refreshLayout.setEnableLoadMore(true)
                    refreshLayout.setNoMoreData(false)
                }else{
                    refreshLayout.setNoMoreData(true)
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }else{
                // A failed request closes the load-more footer as failed; the list itself is left
                // unchanged.
                refreshLayout.finishLoadMore(false)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Requests the next page, the same call the load-more listener makes.
    fun loadMore(){
        viewModel.getShenlunItemList(areaId,false)
    }

    // Builds a separate fragment with areaId in its arguments; the fragment it is called on is not
    // changed.
    fun newInstance(areaId: String): ShenlunItemFragment? {
        val fragment = ShenlunItemFragment()
        val bundle = Bundle()
        bundle.putString("areaId", areaId)
        fragment.setArguments(bundle)
        return fragment
    }
}
