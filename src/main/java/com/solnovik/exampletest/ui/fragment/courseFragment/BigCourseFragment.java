/*
 * A home-screen fragment that shows a tab switch between two lists, a scrolling marquee of
 * headlines and a recommended-goods list. newInstance hands the data to the instance through
 * fields, and initView then builds the marquee from it. initView also asks the presenter for the
 * default recommendation list, and the presenter's answer comes back through
 * requestShoppingRecommendList. That callback binds the goods list, and tapping an item opens the
 * goods detail screen. Tab clicks go through onViewClicked to showBlock, which keeps the selection
 * states and list visibility of the two tabs in step.
 */
package com.solnovik.exampletest.ui.fragment.courseFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.shopping.mall.adapter.ShoppingListItemAdapter;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingSearchConstract;
import com.solnovik.exampletest.shopping.mall.model.ShoppingSearchModel;
import com.solnovik.exampletest.shopping.mall.presenter.ShoppingSearchPresenter;
import com.solnovik.exampletest.ui.course.bean.CourseMainBean;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.utils.T;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class BigCourseFragment extends BaseFragment<ShoppingSearchPresenter> implements ShoppingSearchConstract.View {

    @BindView(R.id.frame_course)
    FrameLayout frame_course;
    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.rv_course)
    RecyclerView rv_course;
    @BindView(R.id.ll_child_course)
    LinearLayout ll_child_course;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.rv_class)
    RecyclerView rv_class;
    @BindView(R.id.rv_shop_index)
    RecyclerView rv_shop_index;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    /**
     * These three fields are filled only by newInstance and are read by initView.
     */
    private List<CourseMainBean.DataBean.CourseHomeGeneralizeListBean> courseHomeGeneralizeListBeanList;
    private CourseMainBean.DataBean.UserCourseListBean userCourseListBean;
    private List<CourseMainBean.DataBean.MallMessageListBean> mallMessageListBeanList;

    /**
     * The arguments are assigned straight to fields, and the Bundle stays empty, so the data lives
     * only in this instance; allBean is not kept.
     */
    public static BigCourseFragment newInstance(List<CourseMainBean.DataBean.CourseHomeGeneralizeListBean>
                                                        courseHomeGeneralizeListBeans, List<CourseMainBean.DataBean> allBean,
                                                List<CourseMainBean.DataBean.MallMessageListBean> mallMessageBeans,
                                                CourseMainBean.DataBean.UserCourseListBean userCourseListBea) {
        Bundle args = new Bundle();
        BigCourseFragment fragment = new BigCourseFragment();
        fragment.setArguments(args);
        fragment.courseHomeGeneralizeListBeanList = courseHomeGeneralizeListBeans;
        fragment.mallMessageListBeanList = mallMessageBeans;
        fragment.userCourseListBean = userCourseListBea;
        return fragment;
    }

    /**
     * The view passed here is this fragment, so the presenter's results arrive in the
     * requestShopping callbacks below.
     */
    @Override
    protected ShoppingSearchPresenter initPresenter(@androidx.annotation.Nullable Bundle savedInstanceState) {
        return new ShoppingSearchPresenter(new ShoppingSearchModel(), this);
    }

    @Override
    protected void initView(View view) {
        // Only the selection state is set here; which list is visible stays as the layout defines
        // it until a tab is clicked.
        tv_course.setSelected(true);
        // The request has no filters; its result is delivered asynchronously to
        // requestShoppingRecommendList, not returned here.
        mPresenter.getShoppingCartList(Constants.Search_commodity_default_recommendation, "{}", true);
        ArrayList<String> infos = new ArrayList<>();
        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字
        String text1 = "示例";
        SpannableString sp = new SpannableString(text1);
        style.append(sp);
        //字体颜色
        sp.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String text = "快报";
        SpannableString sp1 = new SpannableString(text);
        //字体颜色
        sp1.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.append(sp1);
        // The two-part header is always the first marquee entry, ahead of any titles.
        infos.add(style.toString());
        // courseHomeGeneralizeListBeanList is null when the system recreates the fragment; a null
        // or empty list leaves the header text as the only marquee item.
        if (courseHomeGeneralizeListBeanList != null) {
            // Titles are added in list order after the header, so three beans give four marquee
            // entries.
            for (int i = 0; i < courseHomeGeneralizeListBeanList.size(); i++) {
                infos.add(courseHomeGeneralizeListBeanList.get(i).getTitle_());
            }
        }
        marqueeView.startWithList(infos);
    }

    /**
     * The two tabs are always set opposite each other, so exactly one is selected and one list is
     * shown; for example, showBlock(false) selects tv_work, hides rv_course and shows rv_class.
     */
    private void showBlock(boolean isCourseTab) {
        tv_course.setSelected(isCourseTab);
        tv_work.setSelected(!isCourseTab);
        rv_course.setVisibility(isCourseTab ? View.VISIBLE : View.GONE);
        rv_class.setVisibility(isCourseTab ? View.GONE : View.VISIBLE);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bigcourse;
    }

    /**
     * Inflates a footer using rv_course's parent only for layout params, without attaching it; the
     * caller must add the returned view, and taps on its tv_more go to onMoreClick.
     */
    private View getFooterView1(View.OnClickListener onMoreClick) {
        View view = getLayoutInflater().inflate(R.layout.item_course_last, (ViewGroup) rv_course.getParent(), false);
        TextView tvMore = view.findViewById(R.id.tv_more);
        tvMore.setOnClickListener(onMoreClick);
        return view;
    }

    /**
     * Same as getFooterView1, but sizes the footer against rv_class's parent.
     */
    private View getFooterView(View.OnClickListener onMoreClick) {
        View view = getLayoutInflater().inflate(R.layout.item_course_last, (ViewGroup) rv_class.getParent(), false);
        TextView tvMore = view.findViewById(R.id.tv_more);
        tvMore.setOnClickListener(onMoreClick);
        return view;
    }

    /**
     * The default branch does nothing, so only these two bound ids change the tab.
     */
    @OnClick({R.id.tv_course, R.id.tv_work})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_course:
                showBlock(true);
                break;
            case R.id.tv_work:
                showBlock(false);
                break;
            default:
                break;
        }
    }

    /**
     * Category results are ignored on this screen.
     */
    @Override
    public void requestShoppingCategaryBean(ShoppingCategoryBean shoppingCategaryBean) {

    }

    @Override
    public void requestShoppingRecommendList(ShoppingItemBean shoppingItemBean) {

        // A state of 1 binds the rows; any other state binds nothing and passes the response
        // message to T.showShort.
        if (shoppingItemBean.getState() == 1) {
            // A new adapter and layout manager are created on each successful callback, replacing
            // whatever rv_shop showed before.
            ShoppingListItemAdapter shoppingListItemAdapter = new ShoppingListItemAdapter(R.layout.item_solnovik_recommend,
                    shoppingItemBean.getData().getRows());
            rv_shop.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_shop.setAdapter(shoppingListItemAdapter);
            shoppingListItemAdapter.setOnMyItemClickListener(new ShoppingListItemAdapter.onMyItemClickListener() {
                @Override
                public void onItemClick(int entityId, String goodsId) {
                    // Only goodsId is forwarded; entityId is not used, and the third argument is
                    // always empty.
                    GoodsDetailActivity1.start(getActivity(), goodsId, "");
                }
            });
        } else {
            T.showShort(shoppingItemBean.getMsg());
        }
    }

}
