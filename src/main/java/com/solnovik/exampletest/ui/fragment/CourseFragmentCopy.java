/*
 * Course home screen that loads course home data and a recommended goods list through two
 * presenters. It then fills three image banners, a scrolling title strip, a goods list and child
 * tab fragments hosted in R.id.fl_show. Both requests fire on every resume and on each
 * pull-to-refresh or load-more gesture, and their results come back through returnCourseMain and
 * requestShoppingRecommendList. The tab fragments are built once, from the first successful course
 * response, and stored in fragmentMap, which changeFragment needs for hiding the current tab and
 * showing or lazily adding the chosen one. A separate direct network call checks membership before
 * opening the training screen.
 */
package com.solnovik.exampletest.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.banner.BannerDetailActivity;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.moreturn.training.activity.TrainingIndexActivity;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
import com.solnovik.exampletest.bean.shopping.MemberBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.shopping.mall.adapter.ShoppingListItemAdapter;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingSearchConstract;
import com.solnovik.exampletest.shopping.mall.model.ShoppingSearchModel;
import com.solnovik.exampletest.shopping.mall.presenter.ShoppingSearchPresenter;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.activity.base.mvp.MvpFragment;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.course.bean.CourseBean;
import com.solnovik.exampletest.ui.course.bean.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.ui.course.bean.MyCourseBean;
import com.solnovik.exampletest.ui.course.constract.CourseConstract;
import com.solnovik.exampletest.ui.course.model.CourseModel;
import com.solnovik.exampletest.ui.course.presenter.CoursePresenter;
import com.solnovik.exampletest.ui.course.ui.activity.LongClassPlanDetailActivity1;
import com.solnovik.exampletest.ui.fragment.courseFragment.BigClassFragment;
import com.solnovik.exampletest.ui.fragment.courseFragment.BigClassFragment1;
import com.solnovik.exampletest.ui.fragment.courseFragment.BigCourseFragment;
import com.solnovik.exampletest.ui.fragment.courseFragment.BigCourseFragment1;
import com.solnovik.exampletest.ui.fragment.courseFragment.LiveFragment;
import com.solnovik.exampletest.ui.fragment.courseFragment.VideoFragment;
import com.solnovik.exampletest.ui.loader.GlideImageLoader;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CourseFragmentCopy extends MvpFragment implements CourseConstract.View, ShoppingSearchConstract.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.banner_study)
    Banner banner_study;
    @BindView(R.id.banner_five_study)
    Banner banner_five_study;
    @BindView(R.id.tv_course)
    TextView tv_Course;
    @BindView(R.id.tv_class)
    TextView tv_Class;
    @BindView(R.id.tv_live)
    TextView tv_Live;
    private BigCourseFragment1 bigCourseFragment;
    private VideoFragment videoFragment;
    private BigClassFragment1 bigClassFragment;
    private LiveFragment liveFragment;
    /**
     * Maps tab index 0 to 3 to its fragment. It stays empty until the first successful
     * returnCourseMain, and that emptiness is the signal that makes returnCourseMain build the
     * tabs only once.
     */
    private Map<Integer, Fragment> fragmentMap = new HashMap<>();
    private static final String SHOPPING = "SHOPPING";
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    /**
     * Presenters keyed by COURSE and SHOPPING; getPresenter is called with these same keys
     * throughout the fragment.
     */
    private HashMap<String, BasePresenter> hashMap;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;

    private static final String COURSE = "COURSE";

    /**
     * Subscription of the most recent membership request, kept so onDestroyView can cancel it if
     * it is still running.
     */
    private Disposable memberDisposable;

    /**
     * Index into fragmentMap of the tab currently shown; changeFragment reads it to know which
     * fragment to hide before switching.
     */
    private int currentTabIndex; // 当前选中下标 默认0;

    /**
     * @Description : 保存Fragment到 bundle与它的引用 outState
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fm = getChildFragmentManager();
        // A fragment is stored only when it exists and is added, since putFragment works only for
        // fragments attached to this child manager; each is stored under the class name of
        // BigCourseFragment, BigClassFragment, LiveFragment or VideoFragment.
        if (bigCourseFragment != null && bigCourseFragment.isAdded()) {
            fm.putFragment(outState, BigCourseFragment.class.getName(), bigCourseFragment);
        }
        if (bigClassFragment != null && bigClassFragment.isAdded()) {
            fm.putFragment(outState, BigClassFragment.class.getName(), bigClassFragment);
        }
        if (liveFragment != null && liveFragment.isAdded()) {
            fm.putFragment(outState, LiveFragment.class.getName(), liveFragment);
        }
        if (videoFragment != null && videoFragment.isAdded()) {
            fm.putFragment(outState, VideoFragment.class.getName(), videoFragment);
        }
        //记录当前条目
        outState.putInt("currentPosition", currentTabIndex);
    }

    /**
     * @Description : 取出Fragment 在 恢复的时候 或者 系统回收的时候 此时 savedInstanceState 不为空 onCreate
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashMap = new HashMap<>();
        // Runs only on recreation, when the child manager has already restored its fragments; they
        // are looked up by the class-name tags given to them in returnCourseMain and
        // changeFragment.
        if (savedInstanceState != null) {
            //利用 FragmentManager 按 tag 取回 Fragment
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            bigCourseFragment = (BigCourseFragment1) getChildFragmentManager().findFragmentByTag(BigCourseFragment1.class.getName());
            bigClassFragment = (BigClassFragment1) getChildFragmentManager().findFragmentByTag(BigClassFragment1.class.getName());
            liveFragment = (LiveFragment) getChildFragmentManager().findFragmentByTag(LiveFragment.class.getName());
            videoFragment = (VideoFragment) getChildFragmentManager().findFragmentByTag(VideoFragment.class.getName());
            // The transaction showing the first tab and hiding the rest commits only when all four
            // are found; otherwise nothing commits, but any fragment that was found keeps its
            // field set, so returnCourseMain reuses it instead of creating a new instance.
            if (bigCourseFragment != null && bigClassFragment != null && liveFragment != null && videoFragment != null) {
                ft.show(bigCourseFragment)
                        .hide(bigClassFragment)
                        .hide(liveFragment)
                        .hide(videoFragment)
                        .commit();
            }
        }
    }

    /**
     * Arguments bundle is empty; all data arrives later from the presenters.
     */
    public static CourseFragmentCopy newInstance() {
        Bundle bundle = new Bundle();
        CourseFragmentCopy fragment = new CourseFragmentCopy();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_course3;
    }

    @Override
    public void onFragmentResume() {
        // Both screens' data is reloaded on every resume with an empty JSON body "{}" and the same
        // false flag used by the refresh handlers.
        super.onFragmentResume();
        ((CoursePresenter) getPresenter(COURSE)).requestCourseMainBean(Constants.Course_name, "{}", false);
        ((ShoppingSearchPresenter) getPresenter(SHOPPING)).getShoppingCartList(Constants.Search_commodity_default_recommendation, "{}", false);
    }

    @Override
    protected CoursePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new CoursePresenter(new CourseModel(), this);
    }

    @Override
    protected Map<String, BasePresenter> createPresenter() {
        hashMap = new HashMap<>();
        hashMap.put(COURSE, new CoursePresenter(new CourseModel(), this));
        hashMap.put(SHOPPING, new ShoppingSearchPresenter(new ShoppingSearchModel(), this));
        return hashMap;
    }

    @Override
    protected void initView(View view) {
        // The avatar URL comes from the shared-preferences key user_image_url, with ic_user used
        // as placeholder and on failure; tv_Course starts selected to match tab index 0.
        Glide.with(this).load(SPUtil.getInstance().getString("user_image_url")).apply(new RequestOptions().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).into(iv_user);
        tv_Course.setSelected(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((CoursePresenter) getPresenter(COURSE)).requestCourseMainBean(Constants.Course_name, "{}", false);
                ((ShoppingSearchPresenter) getPresenter(SHOPPING)).getShoppingCartList(Constants.Search_commodity_default_recommendation, "{}", false);
            }
        });
        // Load more sends exactly the same two requests as refresh, so it reloads the same data
        // instead of fetching a next page.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((CoursePresenter) getPresenter(COURSE)).requestCourseMainBean(Constants.Course_name, "{}", false);
                ((ShoppingSearchPresenter) getPresenter(SHOPPING)).getShoppingCartList(Constants.Search_commodity_default_recommendation, "{}", false);
            }
        });
    }

    @Override
    public void returnCourseMain(CourseMainBean courseMainBean) {
        // State 1 is treated as success; any other state goes to the message branch below.
        if (courseMainBean.getState() == 1) {
            // Both indicators are closed because the response does not record whether a refresh or
            // a load more triggered it.
            smartRefreshLayout.finishLoadMore(true);
            smartRefreshLayout.finishRefresh(true);
            // Tabs are built only while fragmentMap is empty, so later responses update the
            // banners but the tab fragments keep the course lists from the first successful
            // response.
            if (fragmentMap.size() == 0) {
                if (bigCourseFragment == null) bigCourseFragment = BigCourseFragment1.newInstance(courseMainBean.getData().getLatest_course_list());
                if (bigClassFragment == null) bigClassFragment = BigClassFragment1.newInstance(courseMainBean.getData().getUser_course_list());
                if (liveFragment == null) liveFragment = new LiveFragment();
                if (videoFragment == null) videoFragment = new VideoFragment();
                fragmentMap.put(0, bigCourseFragment);
                fragmentMap.put(1, bigClassFragment);
                fragmentMap.put(2, liveFragment);
                fragmentMap.put(3, videoFragment);
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                // Only tab 0 is attached here; the other tabs are attached on demand by
                // changeFragment. The isAdded and tag checks prevent adding a second copy of a
                // fragment the manager already restored.
                if (!bigCourseFragment.isAdded() && getChildFragmentManager().findFragmentByTag(fragmentMap.get(0).getClass().getName()) == null) {
                    LogUtil.e("devtag", "添加fragment,刷新了");
                    fragmentTransaction.add(R.id.fl_show, fragmentMap.get(0), fragmentMap.get(0).getClass().getName()).commit();
                }
            }
            //中间轮播图
            List<String> imageList1 = new ArrayList<>();
            // Paths are added in list order, so a banner position maps directly back to the same
            // entry in the click handler.
            for (int i = 0; i < courseMainBean.getData().getCourse_home_banner_list().size(); i++) {
                imageList1.add(courseMainBean.getData().getCourse_home_banner_list().get(i).getPath_());
            }
            // A click opens the banner detail screen with the link path of the entry at the
            // clicked position.
            banner.setImages(imageList1).setImageLoader(new GlideImageLoader(true)).setBannerStyle(BannerConfig.CIRCLE_INDICATOR).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    BannerDetailActivity.launchWithBannerId(getActivity(), courseMainBean.getData().getCourse_home_banner_list().get(position).getLink_path_());
                }
            })
                    .start();
            //学习中心
            List<String> imageList2 = new ArrayList<>();
            for (int i = 0; i < courseMainBean.getData().getCourse_home_generalize_list().size(); i++) {
                imageList2.add(courseMainBean.getData().getCourse_home_generalize_list().get(i).getPath_());
            }
            banner_study.setImages(imageList2).setImageLoader(new GlideImageLoader()).setBannerStyle(BannerConfig.CIRCLE_INDICATOR).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    LongClassPlanDetailActivity1.show(getActivity());
                }
            }).start();
            List<String> imageList3 = new ArrayList<>();
            // The marquee shows the titles of the mall message entries rather than image paths.
            for (int i = 0; i < courseMainBean.getData().getMall_message_list().size(); i++) {
                imageList3.add(courseMainBean.getData().getMall_message_list().get(i).getTitle_());
            }
            marqueeView.startWithList(imageList3);
            List<String> imageList4 = new ArrayList<>();
            for (int i = 0; i < courseMainBean.getData().getCourse_home_library_list().size(); i++) {
                imageList4.add(courseMainBean.getData().getCourse_home_library_list().get(i).getPath_());
            }
            // This banner has no indicator, and any click on it runs the membership check instead
            // of opening a detail screen.
            banner_five_study.setImages(imageList4).setImageLoader(new GlideImageLoader()).setBannerStyle(BannerConfig.NOT_INDICATOR).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    requestData();
                }
            }).start();

        } else {
            // On failure both indicators close with false, the server message is shown, and the
            // views keep whatever content they had before.
            smartRefreshLayout.finishLoadMore(false);
            smartRefreshLayout.finishRefresh(false);
            T.showShort(courseMainBean.getMsg());
        }
    }

    @Override
    public void returnCourseList(CourseBean courseBean) {

    }

    @Override
    public void returnCourseTag(CourseTagBean courseBean) {

    }

    @Override
    public void returnMyCourseList(MyCourseBean myCourseBean) {

    }

    /**
     * Each tab click leaves exactly one of the three labels selected and switches to index 0, 1 or
     * 2; no click here ever selects index 3, the video tab.
     */
    @OnClick({R.id.tv_course, R.id.tv_class, R.id.tv_live, R.id.ll_banner2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_course:
                tv_Course.setSelected(true);
                tv_Class.setSelected(false);
                tv_Live.setSelected(false);
                changeFragment(0);
                break;
            case R.id.tv_class:
                tv_Course.setSelected(false);
                tv_Class.setSelected(true);
                tv_Live.setSelected(false);
                changeFragment(1);
                break;
            case R.id.tv_live:
                tv_Course.setSelected(false);
                tv_Class.setSelected(false);
                tv_Live.setSelected(true);
                changeFragment(2);
                break;

            case R.id.ll_banner2:
                requestData();
                break;
            default:
                break;
        }
    }

    /**
     * @Description : 切换Fragment
     * @Param [currentTabIndex]
     */
    private void changeFragment(int currentTabIndex) {
        // Precondition: fragmentMap must already be filled by returnCourseMain. For example, with
        // tab 0 shown and tv_class clicked, map[0] is hidden, map[1] is added under its class-name
        // tag if absent, then shown and committed, all in one transaction.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        //隐藏初始化的
        fragmentTransaction.hide(fragmentMap.get(this.currentTabIndex));

        //显示新选中的(如果为空就添加一次)
        if (fragmentMap.get(currentTabIndex) != null) {
            if (!fragmentMap.get(currentTabIndex).isAdded() && getChildFragmentManager().findFragmentByTag(fragmentMap.get(currentTabIndex).getClass().getName()) == null) {
                fragmentTransaction.add(R.id.fl_show, fragmentMap.get(currentTabIndex), fragmentMap.get(currentTabIndex).getClass().getName());
            }
            fragmentTransaction.show(fragmentMap.get(currentTabIndex)).commit();
        }
        // The field is updated last, because the hide step above must use the old index while the
        // parameter holds the new one.
        this.currentTabIndex = currentTabIndex;
    }


    @Override
    public void requestShoppingCategaryBean(ShoppingCategoryBean shoppingCategoryBean) {

    }

    @Override
    public void requestShoppingRecommendList(ShoppingItemBean shoppingItemBean) {
        // Each successful response creates a new adapter and layout manager, replacing the list;
        // tapping an item opens the goods detail screen for that item's id with an empty second
        // argument.
        if (shoppingItemBean.getState() == 1) {
            ShoppingListItemAdapter adapter =
                    new ShoppingListItemAdapter(R.layout.item_solnovik_recommend, shoppingItemBean.getData().getRows());
            rv_shop.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_shop.setAdapter(adapter);
            adapter.setOnMyItemClickListener(new ShoppingListItemAdapter.onMyItemClickListener() {
                @Override
                public void onItemClick(int pos, String id) {
                    GoodsDetailActivity1.start(getActivity(), id, "");
                }
            });
        } else {
            T.showShort(shoppingItemBean.getMsg());
        }
    }

    private void requestData() {
        // A service is built on each call and posts an empty JSON object to the membership
        // endpoint.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

        RequestBody body = RequestBody.create(MEDIA_TYPE, "{}");
        // The map step passes each value through unchanged; the shared transformer and the
        // explicit schedulers make the request run off the main thread and deliver its results on
        // the main thread.
        apiService.is_user_group(Constants.Is_user_group, body)
                .map(new Function<MemberBean, MemberBean>() {
                    @Override
                    public MemberBean apply(MemberBean baseBean) throws Exception {
                        return baseBean;
                    }
                })
                //线程调度
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is saved before any result arrives, so onDestroyView
                        // can cancel a request that is still pending.
                        memberDisposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(MemberBean memberBean) {
                        // The training screen opens only when both the state and is_user_group
                        // equal 1; any other case shows a toast instead, and onComplete hides the
                        // loading view afterwards.
                        if (memberBean.getState() == 1) {
                            if (memberBean.getData().getIs_user_group() == 1) {
                                TrainingIndexActivity.start(getActivity());
                            } else {
                                T.showShort("非班级成员");
                            }
                        } else {
                            T.showShort(memberBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so loading must be hidden
                        // here as well before the error message is shown.
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops a pending membership request from delivering results or touching
        // the loading view after the view is gone.
        if (memberDisposable != null && !memberDisposable.isDisposed()) {
            memberDisposable.dispose();
        }
        super.onDestroyView();
    }

}
