package com.solnovik.exampletest.ui.sitcom.fragment

import android.os.Bundle
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.fragment.BaseFragment
import com.solnovik.exampletest.databinding.FragmentSitcomdetailBinding
import com.solnovik.exampletest.ui.sitcom.viewmodel.SitcomViewModel
import kotlinx.android.synthetic.main.fragment_sitcomdetail.*

/**
 * One episode of the sitcom: its name and introduction, asked for when the page is first shown.
 */
class SitcomDetailFragment : BaseFragment<SitcomViewModel, FragmentSitcomdetailBinding>() {

    private var sitcomId: String? = null

    /**
     * The id goes into the arguments, so it survives the fragment's re-creation.
     */
    fun withSitcomId(sitcomId: String?): SitcomDetailFragment {
        arguments = Bundle().apply { putString(KEY_SITCOM_ID, sitcomId) }
        return this
    }

    override fun layoutId(): Int = R.layout.fragment_sitcomdetail

    override fun initView(savedInstanceState: Bundle?) {
        sitcomId = arguments?.getString(KEY_SITCOM_ID)
    }

    override fun lazyLoadData() {
        mViewModel.requestPrepareDetailBean(sitcomId)
    }

    override fun createObserver() {
        mViewModel.detailState.observe(viewLifecycleOwner) {
            val detail = it.data
            if (it.isSuccess && detail != null) {
                tv_name.text = detail.name_
                tv_introduction.text = detail.introduction_
            }
        }
    }

    companion object {
        private const val KEY_SITCOM_ID = "sitcomId"
    }
}
