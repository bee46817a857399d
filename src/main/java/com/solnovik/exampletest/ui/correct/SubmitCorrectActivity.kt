/*
 * Activity that lets the user submit an essay for correction once they have correction credits
 * left. initView asks the presenter for the remaining count. The success callback stores that
 * count and shows it. A tap on the submit button checks the stored count, then the title, then the
 * body, before passing both texts to the presenter. On a successful submit it posts a
 * count-refresh event, shows a toast and closes.
 */
package com.solnovik.exampletest.ui.correct

import android.os.Bundle
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.CorrectingEssayQuantityBean
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.ui.correct.contract.SubmitCorrectContract
import com.solnovik.exampletest.ui.correct.presenter.SubmitCorrectPresenter
import com.solnovik.exampletest.utils.StringUtils
import kotlinx.android.synthetic.main.activity_submit_correct.*

class SubmitCorrectActivity : BaseActivity<SubmitCorrectPresenter>(),
    SubmitCorrectContract.View, View.OnClickListener {

    // Stays null until the presenter reports the count, and onClick treats null like zero, so
    // submitting is refused until that fetch succeeds.
    private var quantity: CorrectingEssayQuantityBean? = null

    override fun initPresenter(savedInstanceState: Bundle?): SubmitCorrectPresenter {
        return SubmitCorrectPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_submit_correct
    }

    override fun initView() {
        // The count request starts before the listener is attached, so a tap before the reply
        // still hits the null check in onClick.
        presenter.getCorrectingEssayQuantity()
        sb_submit.setOnClickListener(this)
    }

    override fun onGetCorrectingEssayQuantitySuccess(quantity: CorrectingEssayQuantityBean) {
        this.quantity = quantity
        tv_correct_count.text = "${quantity.quantity}次"
    }

    @SingleClick
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.sb_submit -> {
                // The null test runs first, so the !! only ever sees a non-null value; a count of
                // zero or less is refused as well.
                if (quantity == null || quantity?.quantity!! <= 0) {
                    showToast("你的批改次数不足，请先充值")
                    return
                }
                // Title is checked before body, so only the first blank field's toast is shown.
                if (StringUtils.isBlank(et_title.text.toString())) {
                    showToast("请输入标题")
                    return
                }
                if (StringUtils.isBlank(et_content.text.toString())) {
                    showToast("请输入正文")
                    return
                }
                presenter.submit(et_title.text.toString(), et_content.text.toString())
            }
        }
    }

    override fun onSubmitSuccess() {
        // Posts the correction-count refresh event, then shows the success toast and closes the
        // screen.
        RxSendMessage.sendRefreshCorrectCount()
        showToast("提交成功")
        finish()
    }

    // True when either the title or the body holds non-blank text.
    override fun isShowTips(): Boolean {
        return StringUtils.isNotBlank(et_title.text.toString()) || StringUtils.isNotBlank(et_content.text.toString())
    }
}
