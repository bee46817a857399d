/*
 * Lets the user add and delete wrong-question reason tags shown in a flow layout. initPresenter
 * builds two presenters. AddReasonPresenter, the base presenter, handles adding and deleting,
 * while WrongQuestionReasonQueryPresenter loads stored reasons, which arrive in
 * onGetWrongQuestionReasons. initView requests those reasons and wires the add button, and
 * onDestroy releases the query presenter.
 */
package com.solnovik.exampletest.ui.wrong

import android.os.Bundle
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.storage.WrongQuestionReason
import com.solnovik.exampletest.ui.dialog.ConfirmDialog
import com.solnovik.exampletest.ui.wrong.adapter.AddReasonAdapter
import com.solnovik.exampletest.ui.wrong.contract.AddReasonContract
import com.solnovik.exampletest.ui.wrong.contract.WrongQuestionReasonQueryContract
import com.solnovik.exampletest.ui.wrong.presenter.AddReasonPresenter
import com.solnovik.exampletest.ui.wrong.presenter.WrongQuestionReasonQueryPresenter
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.exampletest.widget.recyclerview.FlowLayoutManager
import kotlinx.android.synthetic.main.activity_add_wrong_reason.*

class AddWrongReasonActivity : BaseActivity<AddReasonPresenter>(), AddReasonContract.View, WrongQuestionReasonQueryContract.View2 {

    private lateinit var mAdapter: AddReasonAdapter
    private var mWrongQuestionReasonQueryPresenter: WrongQuestionReasonQueryPresenter? = null

    override fun onGetWrongQuestionReasons(data: MutableList<WrongQuestionReason>) {
        // Only the first delivery creates the adapter, its delete-confirmation listener and the
        // layout manager; later deliveries reuse them.
        if (!::mAdapter.isInitialized) {
            mAdapter = AddReasonAdapter()
            mAdapter.setOnDeleteListener(object : AddReasonAdapter.OnDeleteListener {
                override fun onDelete(position: Int) {
                    ConfirmDialog.Builder(context).setMessage("是否确定删除该标签").setNegativeText("取消").setPositiveText("确定").setOnPositiveClickListener(object: View.OnClickListener{
                        @SingleClick
                        override fun onClick(v: View?) {
                            // The position is looked up in the adapter's data at the moment the
                            // user confirms, not when the dialog opens.
                            val reason = mAdapter.data[position]
                            presenter.deleteReason(reason.id)
                        }
                    }).build().show()
                }
            })

            rv_reason.layoutManager = FlowLayoutManager()
            rv_reason.adapter = mAdapter
        }

        // Each delivery replaces the whole list.
        mAdapter.setNewData(data)
    }

    override fun initPresenter(savedInstanceState: Bundle?): AddReasonPresenter {
        // Kept in a field so initView and onDestroy can reach it, and both of them use safe calls.
        mWrongQuestionReasonQueryPresenter = WrongQuestionReasonQueryPresenter(this)
        return AddReasonPresenter(this)
    }

    override fun onAddReasonSuccess() {
        // Clears the input after a successful add.
        et_reason.setText("")
    }

    override fun onDeleteReasonSuccess() {
    }

    override fun onDestroy() {
        // Released before the base class teardown runs.
        mWrongQuestionReasonQueryPresenter?.release()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_wrong_reason
    }

    override fun initView() {
        mWrongQuestionReasonQueryPresenter?.getDBReasons()

        sb_add.setOnClickListener {
            onViewClick(it)
        }
    }

    private fun onViewClick(view: View) {
        if (view.id == R.id.sb_add) {
            // Blank input shows a centred toast instead of sending a request.
            if (StringUtils.isNotBlank(et_reason.text.toString()))
                presenter.addReason(et_reason.text.toString())
            else
                ToastUtils2.showCenterToast("请输入标签内容")
        }
    }
}
