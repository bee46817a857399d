/*
 * Course home page that shows a marquee of headlines, two tab labels switching between a course
 * list and a class list, and a shop item list. initView marks the course tab selected, asks
 * ShoppingSearchPresenter for mall items and starts the marquee. The presenter answers through
 * showItemDetail, which builds the shop list adapter or shows the server message. Tab clicks
 * arrive at onViewClicked and are applied by showCourseTab.
 */
package com.solnovik.exampletest.ui.course.fragment;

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
import com.solnovik.exampletest.adapter.mall.ShoppingListItemAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.course.CourseMainBean;
import com.solnovik.exampletest.bean.mall.CourseBuyBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.mall.contract.CourseBuyContract;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
import com.solnovik.exampletest.ui.mall.model.ShoppingSearchModel;
import com.solnovik.exampletest.ui.mall.presenter.ShoppingSearchPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class BigCourseFragment extends BaseFragment<ShoppingSearchPresenter> implements CourseBuyContract.View2 {

    private List<CourseMainBean.DataBean.CourseHomeGeneralizeListBean> courseGeneralizeList;
    private CourseMainBean.DataBean.UserCourseListBean userCourse;
    private List<CourseMainBean.DataBean.MallMessageListBean> mallMessageList;

    /**
     * Only courseGeneralizeList is stored, directly on the field. The other arguments are not
     * kept, and the argument Bundle stays empty.
     */
    public static BigCourseFragment newInstance(List<CourseMainBean.DataBean.CourseHomeGeneralizeListBean> courseGeneralizeList,
                                                List<CourseMainBean.DataBean> userCourseList,List<CourseMainBean.DataBean.MallMessageListBean> mallMessageList,
                                                CourseMainBean.DataBean.UserCourseListBean userCourse) {

        BigCourseFragment fragment = new BigCourseFragment();
        Bundle args = new Bundle();
        fragment.courseGeneralizeList = courseGeneralizeList;
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.frame_course)
    FrameLayout frame_course;
    @BindView(R.id.rv_course)
    RecyclerView rv_course;
    @BindView(R.id.rv_class)
    RecyclerView rv_class;
    @BindView(R.id.ll_child_course)
    LinearLayout ll_child_course;
    @BindView(R.id.rv_shop_index)
    RecyclerView rv_shop_index;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;



    /**
     * The footer is inflated against rv_class's parent only to get layout params and is not
     * attached, so the caller must add it. A tap on tv_more goes to the given listener.
     */
    private View createClassFooter(View.OnClickListener listener) {
        View view = getLayoutInflater().inflate(R.layout.item_course_last, (ViewGroup) rv_class.getParent(), false);
        TextView tv_more = view.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(listener);
        return view;
    }

    /**
     * Works like createClassFooter, but takes its layout params from rv_course's parent.
     */
    private View createCourseFooter(View.OnClickListener listener) {
        View view = getLayoutInflater().inflate(R.layout.item_course_last, (ViewGroup) rv_course.getParent(), false);
        TextView tv_more = view.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(listener);
        return view;
    }


    @Override
    public void showCategoryList(ShoppingCategoryBean data) {

    }

    @Override
    public void showItemDetail(ShoppingItemBean data) {

        // State 1 is treated as success. Any other state shows the server's msg as a long toast
        // and leaves rv_shop unchanged. Each successful call replaces both the layout manager and
        // the adapter.
        if (data.getState() == 1) {
            ShoppingListItemAdapter adapter = new ShoppingListItemAdapter(R.layout.item_solnovik_recommend, data.getData().getRows());
            rv_shop.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_shop.setAdapter(adapter);
            adapter.setListener(new ShoppingListItemAdapter.OnShoppingListItemClickListener() {
                @Override
                public void onItemClick(int position, String itemId) {

                    GoodsDetailActivity1.start(getActivity(),itemId, BigCourseFragment.class.getSimpleName());
                }
            });
        } else {
            ToastUtils.showLongToast(data.getMsg());
        }


    }

    @Override
    protected void initView(View view) {

        // Only the tab's selected state is set here. showCourseTab is not called, so the
        // visibility of rv_course and rv_class stays as inflated.
        tv_course.setSelected(true);
        // The "{}" body is an empty JSON object. The result arrives later through showItemDetail.
        presenter.searchItems(ApiConstants.MALL_ITEM_LIST, "{}", true);

        List<CharSequence> infoList = new ArrayList<>();
        // The first marquee entry is a header made of two words. Each span covers index 0 to 1, so
        // only the first character of each word is coloured: black on "新" and red on "快". The
        // other characters keep the default text colour.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        SpannableString sp = new SpannableString("新知");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
        sp.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(sp);
        SpannableString sp1 = new SpannableString("快报");
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.RED);
        sp1.setSpan(colorSpan1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(sp1);
        infoList.add(spannableString);
        // courseGeneralizeList is null after the system recreates the fragment; only newInstance sets it.
        for(int i = 0;courseGeneralizeList != null && i<courseGeneralizeList.size();i++){
            infoList.add(courseGeneralizeList.get(i).getTitle_());
        }
        marqueeView.startWithList(infoList);
    }


    /**
     * Both tab labels share this handler, and the view id picks which tab to show.
     */
    @OnClick({R.id.tv_course, R.id.tv_work})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_course:
                showCourseTab(true);
                break;
            case R.id.tv_work:
                showCourseTab(false);
                break;
        }

    }
    /**
     * Keeps the two tabs exclusive: exactly one label is selected and exactly one of rv_course and
     * rv_class is visible. For example, false selects tv_work and shows rv_class.
     */
    private void showCourseTab(boolean isCourse) {
        tv_course.setSelected(isCourse);
        tv_work.setSelected(!isCourse);
        rv_course.setVisibility(isCourse ? View.VISIBLE : View.GONE);
        rv_class.setVisibility(isCourse ? View.GONE : View.VISIBLE);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bigcourse;
    }

    @Override
    protected ShoppingSearchPresenter createPresenter(@Nullable Bundle state) {
        // The fragment itself is passed as the View2 callback that the presenter reports to.
        return new ShoppingSearchPresenter(new ShoppingSearchModel(), this);
    }

    @Override
    public void showCourseBuyInfo(CourseBuyBean courseBuyBean) {

    }
}
