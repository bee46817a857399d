/*
 * Course home fragment: on creation it selects the first tab, shows a local fallback banner and
 * asks CoursePresenter for the course list. returnCourseList then fills four RecyclerViews, a
 * study banner and a scrolling text ticker from the response plus fixed local entries. A response
 * whose state is not 1, or a call to showError, switches both MultipleStatusViews to error or
 * empty mode with retry actions. The tab label clicks swap which list and child section are
 * visible through showBlock and showBlock1. Course buttons and one retry record a statistics event
 * through maidian before opening an activity, and the ticker flips only between onStart and
 * onStop.
 */
package com.solnovik.exampletest.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.shopping.adapter.ShoppingMainAdapter;
import com.solnovik.exampletest.bean.shopping.Shop_Index_Item;
import com.solnovik.exampletest.ui.adapter.CourseClassAdapter;
import com.solnovik.exampletest.ui.adapter.SolnovikRecommendAdapter1;
import com.solnovik.exampletest.ui.adapter.SolnovikRecommendAdapter4;
import com.solnovik.exampletest.ui.adapter.RecommendWorkAdapter2;
import com.solnovik.exampletest.ui.course.bean.CourseBean;
import com.solnovik.exampletest.ui.course.bean.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.ui.course.bean.MyCourseBean;
import com.solnovik.exampletest.ui.course.constract.CourseConstract;
import com.solnovik.exampletest.ui.course.model.CourseModel;
import com.solnovik.exampletest.ui.course.presenter.CoursePresenter;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.course.ui.activity.LongClassPlanDetailActivity;
import com.solnovik.exampletest.ui.course.activity.MyCourseActivity;
import com.solnovik.exampletest.ui.course.ui.activity.MyCourseWorkActivity;
import com.solnovik.exampletest.ui.course.ui.activity.NotLiveCourseDetailActivity;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.bean.index.IndexBean;
import com.solnovik.exampletest.ui.loader.GlideImageLoader;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程首页
 */
public class CourseFragment extends BaseFragment<CoursePresenter> implements CourseConstract.View {

    /**
     * Two status containers that are always driven together: a failed course response shows its
     * message in both, and showError shows the empty state in both, each with its own retry
     * action.
     */
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.multipleStatusView1)
    MultipleStatusView multipleStatusView1;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.frame_course)
    FrameLayout frame_course;
    @BindView(R.id.tv_class)
    TextView tv_Class;
    @BindView(R.id.tv_course)
    TextView tv_Course;
    @BindView(R.id.rv_class)
    RecyclerView rv_Class;

    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;
    /**
     * Shown by the tv_block tab; returnCourseList fills it with the course work rows
     * (RecommendWorkAdapter2).
     */
    @BindView(R.id.rv_block)
    RecyclerView rvBlock;
    /**
     * Shown by the tv_points tab; returnCourseList fills it with the user course rows
     * (SolnovikRecommendAdapter1). Its parent is also passed to the footer inflater.
     */
    @BindView(R.id.rv_points)
    RecyclerView rvPoints;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_block)
    TextView tvBlock;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.ll_child_course)
    LinearLayout ll_child_course;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.rv_shop_index)
    RecyclerView rv_shop_index;

    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    private CourseClassAdapter courseClassAdapter;


    /**
     * Rows for rvPoints: at most the first three user courses from the response, followed by two
     * fixed placeholder entries, so the list has two to five rows plus a footer.
     */
    private List<CourseBean.DataBean.User_Course_ListBean> userCourseListBeans;

    /**
     * Rows for rvBlock, built the same way as userCourseListBeans from the course work list: at
     * most three from the response plus two fixed entries.
     */
    private List<CourseBean.DataBean.User_Course_Work_ListBean> userCourseWorkListBeans;
    @BindView(R.id.banner_study)
    Banner banner_study;
    private boolean isPlay;

    /**
     * True from onPause until the next onResume.
     */
    private boolean isPause;

    private OrientationUtils orientationUtils;

    /**
     * Fills the top banner: a null or empty list falls back to three bundled drawables, otherwise
     * one image per bean taken from its path. initView passes null, so the fallback images show
     * first.
     */
    private void initBanner(List<IndexBean.DataBean.TrainingHomeBannerListBean> list) {
        List<String> images = new ArrayList<String>();
        List<Integer> imageString = new ArrayList<Integer>();
        if (list == null || list.size() == 0) {
            imageString.add(R.mipmap.pager);
            imageString.add(R.mipmap.solve);
            imageString.add(R.mipmap.challenge);
            setBanners(imageString);
        } else {
            for (IndexBean.DataBean.TrainingHomeBannerListBean bean : list) {
                images.add(bean.getPath_());
            }
            setBanners(images);
        }


    }

    /**
     * Typed List<?> so it takes both the resource id list and the path string list built by
     * initBanner. start() must come after images, style and loader are set.
     */
    public void setBanners(List<?> mImages) {
        banner.setImages(mImages)
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)  //设置Banner样式
                .setImageLoader(new GlideImageLoader())                   //设置图片加载器
                .start();                    //banner设置方法全部调用完毕时最后调用
    }

    ;


    /**
     * Attaches an empty Bundle, so getArguments() returns a bundle rather than null.
     */
    public static CourseFragment newInstance() {
        Bundle args = new Bundle();
        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_course1;
    }

    @Override
    protected CoursePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this fragment as its view, which is how the returnCourse* and
        // showError callbacks below are reached.
        return new CoursePresenter(new CourseModel(), this);
    }

    @Override
    protected void initView(View view) {
        // Selects the work tab first: tvBlock selected, rvBlock and the child course section
        // shown, rvPoints hidden.
        showBlock(true);
        List<List<String>> list = new ArrayList<>();
        List<String> a1 = new ArrayList<>();
        a1.add("一线多途综合班");
        a1.add("相当的不错哈哈哈哈～");
        list.add(a1);

        List<String> a2 = new ArrayList<>();
        a2.add("一线多途全程笔试精英班");
        a2.add("相当的不错哈哈哈哈～");
        list.add(a2);

        List<String> a3 = new ArrayList<>();
        a3.add("公考笔试长效综合班");
        a3.add("相当的不错哈哈哈哈～");
        list.add(a3);

        List<String> a4 = new ArrayList<>();
        a4.add("小团队");
        a4.add("相当的不错哈哈哈哈～");
        list.add(a4);

        List<String> a5 = new ArrayList<>();
        a5.add("公考笔试核心方法班");
        a5.add("相当的不错哈哈哈哈～");
        list.add(a5);


        rv_Class.setAdapter(courseClassAdapter);
        rv_Class.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Requests the course list with the Constants.Course_name key and an empty JSON object;
        // returnCourseList builds the lists from that response.
        mPresenter.requestCourseList(Constants.Course_name, "{}");
        initBanner(null);
    }


    @Override
    public void showLoading() {
        super.showLoading();
    }


    /**
     * tv_block and tv_points swap the two course lists; tv_course and tv_class only show or hide
     * the child course section and leave the list selection as it was.
     */
    @OnClick({R.id.tv_block, R.id.tv_points, R.id.tv_course, R.id.tv_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_block:
                showBlock(true);
                break;
            case R.id.tv_points:
                showBlock(false);
                break;
            case R.id.tv_class:
                showBlock1(false);
                break;
            case R.id.tv_course:
                showBlock1(true);
                break;
        }
    }

    /**
     * Keeps the frame visible and shows the child course section only when isBlock is true, so
     * tv_course shows it and tv_class hides it.
     */
    private void showBlock1(boolean isBlock) {
        fl_layout.setVisibility(View.VISIBLE);
        ll_child_course.setVisibility(isBlock ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the frame and inverts the flag: the child course section shows only when isClass is
     * false.
     */
    private void showClass1(boolean isClass) {
        fl_layout.setVisibility(View.GONE);
        ll_child_course.setVisibility(!isClass ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps tab selection and list visibility in step: exactly one of tvBlock and tvPoints is
     * selected, and exactly one of rvBlock and rvPoints is visible. For example, showBlock(false)
     * selects tvPoints, shows rvPoints and hides rvBlock and the child course section.
     */
    private void showBlock(boolean isBlock) {
        fl_layout.setVisibility(View.VISIBLE);
        tvBlock.setSelected(isBlock);
        tvPoints.setSelected(!isBlock);
        rvBlock.setVisibility(isBlock ? View.VISIBLE : View.GONE);
        rvPoints.setVisibility(isBlock ? View.GONE : View.VISIBLE);
        ll_child_course.setVisibility(isBlock ? View.VISIBLE : View.GONE);
    }

    private void initVideo(CourseBean.DataBean.CourseHomeBannerListBean bean) {
        //增加封面
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(DensityUtils.loadVideoThumbnail("https://media." +
                "example/test/picture/1544002208873.mp4", 200, 200));

    }


    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isPlay) {

        }
        // Releases the orientation listener only when one was created, so a screen that never set
        // it up does not dereference null.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void returnCourseMain(CourseMainBean value) {

    }

    @Override
    public void returnCourseTag(CourseTagBean value) {

    }

    @Override
    public void returnMyCourseList(MyCourseBean value) {

    }

    /**
     * Inflates a new "more" footer on each call, because one view can have only one parent and
     * both lists need a footer. The parent is passed only for layout params; attachToRoot is false
     * so the adapter adds it.
     */
    private View getFooterView(View.OnClickListener listen) {
        View view = getLayoutInflater().inflate(R.layout.item_course_last, (ViewGroup) rvPoints.getParent(), false);
        TextView tvMore = view.findViewById(R.id.tv_more);
        tvMore.setOnClickListener(listen);
        return view;
    }

    @Override
    public void returnCourseList(CourseBean courseBeanList) {
        // State 1 is the success case. The data object and its user course, work and course lists
        // must be non-null, since size() and the adapters use them directly.
        if (courseBeanList.getState() == 1) {
            CourseBean courseBeanList1 = courseBeanList;
            LogUtil.e("courseBean", new Gson().toJson(courseBeanList1));
            // Caps the list at three response items. For example, five courses give subList(0, 3)
            // plus two placeholders for five rows, and two courses give two plus two for four
            // rows.
            if (courseBeanList1.getData().getUser_course_list().size() > 3) {
                userCourseListBeans = courseBeanList1.getData().getUser_course_list().subList(0, 3);
            } else {
                userCourseListBeans = courseBeanList1.getData().getUser_course_list();
            }

            userCourseListBeans.add(new CourseBean.DataBean.User_Course_ListBean("点播", "", "/Users/developer/Downloads/file/2018-11-28/1543385083269.jpg", "", "", 1, "点播"));
            userCourseListBeans.add(new CourseBean.DataBean.User_Course_ListBean("点播", "", "/Users/developer/Downloads/file/2018-11-28/1543385083269.jpg", "", "", 1, "点播"));

            final SolnovikRecommendAdapter1 adapter = new SolnovikRecommendAdapter1(R.layout.item_course, userCourseListBeans);
            adapter.addFooterView(getFooterView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCourseActivity.show(getActivity());
                }
            }));
            // courseState 1 opens the non-live course detail, 2 opens the live detail through
            // AppRouter with null as its second argument, and any other value only records the
            // statistics event.
            adapter.setOnButtonClickListener(new SolnovikRecommendAdapter1.onButtonClickListener() {
                @Override
                public void onButtonClick(int courseState, int position) {
                    maidian();

                    if (courseState == 1) {
                        NotLiveCourseDetailActivity.show(getActivity());

                    } else if (courseState == 2) {
                        AppRouter.openLiveCourseDetail(getActivity(), null);
                    }
                }
            });
            // A tap anywhere on a user course row opens the course work activity, unlike the row
            // button, which depends on courseState.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MyCourseWorkActivity.show(getActivity());
                }
            });
            // Fixed size tells RecyclerView that content changes do not resize it, which this
            // screen relies on as the lists are set once per response.
            rvPoints.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvPoints.setHasFixedSize(true);
            rvPoints.setAdapter(adapter);


            if (courseBeanList1.getData().getUser_course_work_list().size() > 3) {
                userCourseWorkListBeans = courseBeanList1.getData().getUser_course_work_list().subList(0, 3);
            } else {
                userCourseWorkListBeans = courseBeanList1.getData().getUser_course_work_list();
            }
            userCourseWorkListBeans.add(new CourseBean.DataBean.User_Course_Work_ListBean("直播", "", "/Users/developer/Downloads/file/2018-11-28/1543385083269.jpg", "", "", 1, "直播"));
            userCourseWorkListBeans.add(new CourseBean.DataBean.User_Course_Work_ListBean("直播", "", "/Users/developer/Downloads/file/2018-11-28/1543385083269.jpg", "", "", 1, "直播"));
            final RecommendWorkAdapter2 adapter1 = new RecommendWorkAdapter2(R.layout.item_course_work, userCourseWorkListBeans);
            rvBlock.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvBlock.setHasFixedSize(true);
            rvBlock.setAdapter(adapter1);

            adapter1.addFooterView(getFooterView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCourseWorkActivity.show(getActivity());
                }
            }));

            adapter1.setOnButtonClickListener(new RecommendWorkAdapter2.onButtonClickListener() {
                @Override
                public void onButtonClick(int courseState, int position) {
                    maidian();

                    if (courseState == 1) {
                        NotLiveCourseDetailActivity.show(getActivity());

                    } else if (courseState == 2) {
                        AppRouter.openLiveCourseDetail(getActivity(), null);
                    }
                }
            });


            // The plain course list is passed through without truncation or placeholders, and the
            // adapter also gets the activity.
            final SolnovikRecommendAdapter4 adapter2 = new SolnovikRecommendAdapter4(R.layout.item_course_text,
                    courseBeanList1.getData().getCourse_list(), getActivity());
            rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvCourse.setAdapter(adapter2);

            List<Integer> bannerImages = new ArrayList<>();
            bannerImages.add(R.mipmap.longclass);
            //设置图片加载器
            banner_study.setImages(bannerImages).setImageLoader(new GlideImageLoader())
                    .setBannerStyle(BannerConfig.NOT_INDICATOR).//设置banner样式
                    setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            LongClassPlanDetailActivity.show(getActivity());
                        }
                    }).
                    start();


            /**
             * shop index
             */
            GridLayoutManager mgr = new GridLayoutManager(getActivity(), 4);
            // Eight fixed entries in the four-column grid above give two rows of four; several
            // share the same icon.
            List<Shop_Index_Item> sDatas = new ArrayList<>();
            sDatas.add(new Shop_Index_Item("思维训练", getResources().getDrawable(R.mipmap.siwei)));
            sDatas.add(new Shop_Index_Item("言语", getResources().getDrawable(R.mipmap.yanyu)));
            sDatas.add(new Shop_Index_Item("数量", getResources().getDrawable(R.mipmap.shuliang)));
            sDatas.add(new Shop_Index_Item("资料", getResources().getDrawable(R.mipmap.ziliao)));
            sDatas.add(new Shop_Index_Item("文化产品", getResources().getDrawable(R.mipmap.siwei)));
            sDatas.add(new Shop_Index_Item("判断", getResources().getDrawable(R.mipmap.siwei)));
            sDatas.add(new Shop_Index_Item("申论", getResources().getDrawable(R.mipmap.siwei)));
            sDatas.add(new Shop_Index_Item("面试", getResources().getDrawable(R.mipmap.siwei)));

            ShoppingMainAdapter shopIndexAdapter = new ShoppingMainAdapter(R.layout.shop_index_item, sDatas);
            rv_shop_index.setAdapter(shopIndexAdapter);
            rv_shop_index.setLayoutManager(mgr);

            // ====== 添加数据集合
            List<CharSequence> marqueeTexts = new ArrayList<>();
            SpannableString spStr1 = new SpannableString("1、MarqueeView开源项目");
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.RED);
            // Colors indices 2 to 12 red, the word after "1、". EXCLUSIVE_EXCLUSIVE means text
            // inserted at either edge does not take the color.
            spStr1.setSpan(colorSpan1, 2, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            marqueeTexts.add(spStr1);

            SpannableString spStr2 = new SpannableString("2、GitHub：exampleuser");
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.GREEN);
            // Index 9 is the first character after the full-width colon, so indices 9 to 19 of the
            // 20-character text turn green.
            spStr2.setSpan(colorSpan2, 9, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            marqueeTexts.add(spStr2);

            SpannableString spStr3 = new SpannableString("3、个人博客：author.example");
            URLSpan urlSpan = new URLSpan("http://author.example/");
            // Links indices 7 to 20, the part after the full-width colon, to the address given in
            // the URLSpan.
            spStr3.setSpan(urlSpan, 7, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            marqueeTexts.add(spStr3);

            marqueeTexts.add("4、新浪微博：@示例用户微博");

            // 支持特殊样式的滚动文字
            marqueeView.startWithList(marqueeTexts);


            courseBeanList1.getData().getCourse_home_banner_list().size();

        } else {
            // On failure the first container's retry opens the user's course list; the second
            // records the statistics event and then opens the course work list.
            multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCourseActivity.show(getActivity());
                }
            });
            multipleStatusView1.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    maidian();
                    MyCourseWorkActivity.show(getActivity());
                }
            });
            // Both containers show the same server message from the response.
            multipleStatusView.showError(courseBeanList.getMsg());
            multipleStatusView1.showError(courseBeanList.getMsg());
        }
    }

    /**
     * 自定义事件：听课次数
     */
    public void maidian() {
        // Sends one custom statistics event through StatService with count 1 and a single
        // ListenerNumber entry of "1", using the activity as context. It is called before the
        // course detail buttons navigate and from one retry handler.
        Map<String, String> map = new HashMap<String, String>();
        map.put("ListenerNumber", "1");
        StatService.onEvent(getActivity(), "123456", "听课次数", 1, map);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);

        List<Integer> bannerImages = new ArrayList<>();
        bannerImages.add(R.mipmap.longclass);
        //设置图片加载器
        banner_study.setImages(bannerImages).setImageLoader(new GlideImageLoader())
                .setBannerStyle(BannerConfig.NOT_INDICATOR).//设置banner样式
                setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        LongClassPlanDetailActivity.show(getActivity());
                    }
                }).
                start();

        // Unlike the failed-state branch of returnCourseList, both retries here open the course
        // list, and neither records a statistics event.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCourseActivity.show(getActivity());
            }
        });
        multipleStatusView1.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCourseActivity.show(getActivity());
            }
        });
        // showError ends on the empty state, not the error state, in both containers.
        multipleStatusView.showEmpty();
        multipleStatusView1.showEmpty();
    }

    @Override
    public void onStart() {
        // Flipping runs only while the fragment is started; onStop stops it, so the ticker does
        // not animate off screen.
        super.onStart();
        //开始循环
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止循环
        marqueeView.stopFlipping();
    }

    private void initRecommend() {
    }

}
