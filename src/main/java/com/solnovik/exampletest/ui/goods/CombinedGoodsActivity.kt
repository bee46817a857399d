/*
 * Shows a group of goods as a list, with a bottom bar for paying for, claiming or studying the
 * whole group. initView reads the title and goods id from the intent and asks
 * CombinedGoodsPresenter for the group. onGetGoodsGroupSuccess then fills the adapter and footer,
 * and sets the price labels and the button layout from payed and price. Tapping the pay button
 * routes by the same fields, and free groups are claimed through a second presenter,
 * GeneralCoursePresenter. A "course_paied" event on the bus requests the group again, so the
 * success callback must cope with running more than once.
 */
package com.solnovik.exampletest.ui.goods

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.bean.common.GoodsGroupBean
import com.solnovik.exampletest.auth.CheckLogin
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.ui.course.contract.GeneralCourseContract
import com.solnovik.exampletest.ui.course.adapter.GoodsAdapter
import com.solnovik.exampletest.ui.course.presenter.GeneralCoursePresenter
import com.solnovik.exampletest.ui.dialog.BuySuccessDialog
import com.solnovik.exampletest.ui.goods.contract.CombinedGoodsContract
import com.solnovik.exampletest.ui.goods.presenter.CombinedGoodsPresenter
import com.solnovik.exampletest.utils.Utils
import com.solnovik.exampletest.event.CourseCache
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.util.DimenUtils

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_combined_goods.*

class CombinedGoodsActivity : BaseActivity<CombinedGoodsPresenter>(),
    CombinedGoodsContract.View, GeneralCourseContract.View {
    private var mTitle: String = "";
    private var mGoodsId: String? = null
    private lateinit var mAdapter: GoodsAdapter;

    // Set by onGetGoodsGroupSuccess; onViewClick ignores pay taps while this is still null.
    private var mGoodsGroup: GoodsGroupBean? = null;
    private var mGeneralCoursePresenter: GeneralCoursePresenter? =null
    override fun getLayoutId(): Int {
        return R.layout.activity_combined_goods
    }

    override fun onGetGoodsGroupSuccess(goodsGroup: GoodsGroupBean) {
        mGoodsGroup = goodsGroup;
        // The adapter and layout manager are created on the first load only, so a reload after a
        // payment event reuses the same list.
        if (!this::mAdapter.isInitialized) {
            mAdapter = GoodsAdapter();
            rv_goods.adapter = mAdapter;
            rv_goods.layoutManager = LinearLayoutManager(mContext);
        }

        // The null check keeps reloads from stacking a second footer; the field is declared
        // further down.
        if (mFooterView == null) {

            mFooterView = LayoutInflater.from(mContext).inflate(R.layout.footer_combined_goods, null)

            mAdapter.addFooterView(mFooterView)
        }


        mAdapter.setNewData(goodsGroup.goods)

        // Set again on every load, replacing the earlier listener.
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val item = mAdapter.data[position] as GoodsBean;
                // category "3" opens another combined goods page
                if (item.category.equals("3"))
                    AppRouter.openCombinedGoods(mContext, item.name, item.id)
                else AppRouter.openGeneralCourses(mContext, item.id)
            }
        })

        rl_price.visibility = if (goodsGroup.payed == 1) View.GONE else View.VISIBLE;
        if (goodsGroup.payed != 1) {
            tv_price.text = if ((goodsGroup.price?.toDouble() ?: 0.0) <= 0)
                Html.fromHtml(String.format("限时免费<b>¥<big><big>${goodsGroup.price}</big></big></b>"))
            else Html.fromHtml(String.format("待付款<b>¥<big><big>${goodsGroup.price}</big></big></b>"))
            //划线价
            if (goodsGroup.originalPrice != goodsGroup.price) {
                tv_original_price.visibility = View.VISIBLE
                tv_original_price.paintFlags =
                    tv_original_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tv_original_price.text = "¥${goodsGroup.originalPrice}"
            } else {
                tv_original_price.visibility = View.GONE
            }

        }


        // The claim label needs a price of exactly "0", while the free branches elsewhere compare
        // the parsed number.
        sb_pay.text = if (goodsGroup.payed == 1) "去学习" else if (goodsGroup.price == "0") "去领取" else "去支付"
        // A paid group gets a single full-width button; otherwise the button is 111dp wide and
        // shares the row with the price.
        sb_pay.layoutParams = sb_pay.layoutParams.apply {
            width = if (goodsGroup.payed == 1)
                ViewGroup.LayoutParams.MATCH_PARENT else DimenUtils.dp2px(mContext, 111)
        }

        ll_button.layoutParams = ll_button.layoutParams.apply {
            width = if (goodsGroup.payed == 1)
                ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        rl_bottom_button.visibility = View.VISIBLE

    }


    // Any "course_paied" bundle reloads this page's group, even one posted for a different course.
    override fun registerDefaultObservable(): Disposable {
        return EventBus.getDefault()
            .toObservable(NamedBundle::class.java)
            .subscribe({ v: NamedBundle ->
                if (v.name.equals("course_paied")) {
                    presenter.getGoodsGroup(mGoodsId ?: "")
                }
            }) { e: Throwable -> e.printStackTrace() }
    }

    override fun initPresenter(savedInstanceState: Bundle?): CombinedGoodsPresenter {

        // The activity also acts as GeneralCourseContract.View, so this second presenter calls
        // back into onFreeBuyGoodSuccess and onGetGoodDetailSuccess.
        mGeneralCoursePresenter = GeneralCoursePresenter(this);
        return CombinedGoodsPresenter(this)
    }

    @CheckLogin(moduleName = "02100000")
    @SingleClick
    fun onViewClick(view: View) {
        when (view.id) {

            R.id.tv_zx -> Utils.callPhone(mContext)
            R.id.sb_pay -> {
                // Paid opens the course calendar. A price of 0 or less claims the group for free.
                // Any other price opens order confirmation, passing 0 and an empty string.
                if (mGoodsGroup != null)
                    if (mGoodsGroup?.payed == 1)
                        AppRouter.openMyCourseByCalendar(mContext)

                    else if ((mGoodsGroup?.price?.toDouble() ?: 0.0) <= 0) {
                        mGeneralCoursePresenter?.freeBuyGood(mGoodsId ?: "")
                    } else
                        AppRouter.openGoodsConfirmOrder(mContext, mGoodsId, 0, "")
            }


        }
    }

    override fun initView() {
        mTitle = intent.getStringExtra("title") ?: "";
        mGoodsId = intent.getStringExtra("goodsId");
        title_layout.setTitle(mTitle);
        // With no goodsId nothing is requested, so the bottom bar, which only
        // onGetGoodsGroupSuccess makes visible, stays hidden.
        mGoodsId?.let { presenter.getGoodsGroup(it) }
        sb_pay.setOnClickListener { onViewClick(it) }
        tv_zx.setOnClickListener { onViewClick(it) }

    }

    private var mFooterView: View? = null;

    override fun onGetGoodDetailSuccess(goods: GoodsBean) {

    }

    override fun onFreeBuyGoodSuccess() {
        // The cached course entry for this id is removed, so it is not reused after the claim.
        CourseCache.remove(mGoodsId)
        // Only the local copy is marked paid, which sends the next pay tap to the calendar; the
        // bar's labels change on the next reload.
        mGoodsGroup?.payed=1
        BuySuccessDialog.Builder()
            .setTitle("课程领取成功")
            .setSkipListener {
                AppRouter.openMyCourseByCalendar(mContext)
            }.build(mContext).show();
    }

}
