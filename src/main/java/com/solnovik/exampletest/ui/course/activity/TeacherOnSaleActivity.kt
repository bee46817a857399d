/*
 * Lists the courses a teacher has on sale, using the teacher name and id passed in the intent.
 * initView titles the screen and builds the list adapter, then asks the presenter for the goods.
 * The presenter hands the results back through onGetTeacherOnSaleGoodSuccess, which replaces the
 * adapter data, and tapping a row opens that course through the router.
 */
package com.solnovik.exampletest.ui.course.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.course.adapter.GoodsAdapter
import com.solnovik.exampletest.ui.course.contract.TeacherOnSaleContract
import com.solnovik.exampletest.ui.course.presenter.TeacherOnSalePresenter
import kotlinx.android.synthetic.main.activity_teacher_on_sale.*

class TeacherOnSaleActivity : BaseActivity<TeacherOnSalePresenter>(), TeacherOnSaleContract.View {
    private var mTeacherName: String? = null
    private var mTeacherId: String? = null

    // Assigned in initView before the request is sent, so it is ready when the success callback
    // runs.
    private lateinit var mAdapter: GoodsAdapter

    override fun onGetTeacherOnSaleGoodSuccess(goods: MutableList<GoodsBean>) {
        mAdapter.setNewData(goods)
    }

    override fun initPresenter(bundle: Bundle?): TeacherOnSalePresenter = TeacherOnSalePresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_teacher_on_sale

    override fun initView() {
        this.mTeacherName = intent.getStringExtra("teacherName")
        this.mTeacherId = intent.getStringExtra("teacherId")

        title_layout.setTitle("${mTeacherName}在售课程")
        mAdapter = GoodsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                var goodsBean = mAdapter.data[position]
                AppRouter.openGeneralCourses(context, goodsBean.id)
            }
        }
        rv_list.layoutManager = LinearLayoutManager(context)
        rv_list.adapter = mAdapter

        // When the intent carries no teacher id, no request is sent and the list stays empty.
        mTeacherId?.let {
            presenter.getTeacherOnSaleGoods(it)
        }
    }
}
