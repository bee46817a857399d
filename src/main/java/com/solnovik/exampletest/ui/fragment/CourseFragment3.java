/*
 * Shows the course home screen: a refreshable page with three image banners, a scrolling message
 * marquee, a recommended goods list and three child tab fragments hosted in fl_show. Two
 * presenters, stored under the COURSE and SHOPPING keys, fetch the course home data and the
 * recommendation list. Their callbacks, returnCourseMain and requestShoppingRecommendList, rebuild
 * the views and the child fragments. fragmentMap maps tab index 0, 1 and 2 to the child fragments
 * and currentTabIndex tracks the visible one, so the tab clicks only work once returnCourseMain
 * has filled the map. Membership checks, usage counting and class-record posting call ApiService
 * directly through RxJava, running off the main thread and delivering results on it.
 */
package com.solnovik.exampletest.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.solnovik.exampletest.ui.solvingtraining.xingce.modelTest.ModelTestActivity;
import com.solnovik.exampletest.ui.moreturn.training.activity.TrainingIndexActivity;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
import com.solnovik.exampletest.bean.shopping.MemberBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.shopping.mall.adapter.ShoppingListItemAdapter;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingSearchConstract;
import com.solnovik.exampletest.shopping.mall.model.ShoppingSearchModel;
import com.solnovik.exampletest.shopping.mall.presenter.ShoppingSearchPresenter;
import com.solnovik.exampletest.ui.mall.activtity.MallSearchListActivity1;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseResult;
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
import com.solnovik.exampletest.ui.course.ui.activity.WatchActivity;
import com.solnovik.exampletest.ui.fragment.courseFragment.BigClassFragment;
import com.solnovik.exampletest.ui.fragment.courseFragment.BigClassFragment1;
import com.solnovik.exampletest.ui.fragment.courseFragment.BigCourseFragment;
import com.solnovik.exampletest.ui.fragment.courseFragment.BigCourseFragment1;
import com.solnovik.exampletest.ui.fragment.courseFragment.BigTrainingFragment;
import com.solnovik.exampletest.ui.loader.GlideImageLoader;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.HintDialog1;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for both the course contract and the shopping search contract, so one fragment
 * instance receives callbacks from two presenters.
 */
public class CourseFragment3 extends MvpFragment implements CourseConstract.View, ShoppingSearchConstract.View {

    /**
     * Index of the tab whose child fragment is shown: 0 is the course tab, 1 the class tab and 2
     * the training (live) tab. It matches the keys of fragmentMap.
     */
    private int currentTabIndex;

    /**
     * Key under which the CoursePresenter is registered in createPresenter and looked up through
     * getPresenter.
     */
    private static final String COURSE = "COURSE";

    /**
     * Key under which the ShoppingSearchPresenter is registered in createPresenter and looked up
     * through getPresenter.
     */
    private static final String SHOPPING = "SHOPPING";

    /**
     * Presenter map handed to the base class; it is rebuilt in both onCreate and createPresenter.
     */
    private HashMap<String,BasePresenter> hashMap;
    /**
     * Tab index to child fragment; an entry is present only after a state restore or a successful
     * returnCourseMain.
     */
    private Map<Integer, Fragment> fragmentMap = new HashMap<>();
    /**
     * Holds only the latest membership-check subscription from requestData, so that onDestroy can
     * dispose it.
     */
    private Disposable memberDisposable;

    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    /**
     * Opens the mall search list when tapped.
     */
    @BindView(R.id.tv_more)
    TextView tv_more;
    /**
     * Receives a fresh adapter and layout manager on each successful recommendation response.
     */
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.tv_course)
    TextView tv_Course;
    @BindView(R.id.tv_class)
    TextView tv_Class;
    @BindView(R.id.tv_live)
    TextView tv_Live;
    /**
     * Its refresh and load-more gestures both re-request the whole home page rather than a next
     * page.
     */
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_study)
    Banner banner_study;
    @BindView(R.id.banner_five_study)
    Banner banner_five_study;
    /**
     * Scrolls the mall message titles; a tap dispatches on the item's link type.
     */
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    /**
     * The three child fragments are replaced by new instances on every successful home-data
     * response.
     */
    private BigCourseFragment1 bigCourseFragment;
    private BigClassFragment1 bigClassFragment;
    private BigTrainingFragment bigTrianingFragment;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // putFragment only accepts fragments attached to this child manager, which is why each one
        // is checked with isAdded first. Fragments not yet added are simply not saved.
        super.onSaveInstanceState(outState);
        FragmentManager fragmentManager = getChildFragmentManager();
        if (bigCourseFragment != null && bigCourseFragment.isAdded()) {
            fragmentManager.putFragment(outState, BigCourseFragment.class.getName(), bigCourseFragment);
        }
        if (bigClassFragment != null && bigClassFragment.isAdded()) {
            fragmentManager.putFragment(outState, BigClassFragment.class.getName(), bigClassFragment);
        }
        if (bigTrianingFragment != null && bigTrianingFragment.isAdded()) {
            fragmentManager.putFragment(outState, BigTrainingFragment.class.getName(), bigTrianingFragment);
        }
        // The visible tab index is stored under "currentPosition"; onCreate does not read it back.
        outState.putInt("currentPosition", currentTabIndex);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter map must exist before the base class asks for presenters.
        hashMap=new HashMap<>();
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The keys are the BigCourseFragment, BigClassFragment and BigTrainingFragment class
            // names, matching the keys used in onSaveInstanceState, even though the stored
            // instances are the ...1 and training types.
            bigCourseFragment = (BigCourseFragment1) fragmentManager.getFragment(savedInstanceState, BigCourseFragment.class.getName());
            bigClassFragment = (BigClassFragment1) fragmentManager.getFragment(savedInstanceState, BigClassFragment.class.getName());
            bigTrianingFragment = (BigTrainingFragment) fragmentManager.getFragment(savedInstanceState, BigTrainingFragment.class.getName());
            if (bigCourseFragment != null) {
                fragmentMap.put(0, bigCourseFragment);
            }
            if (bigClassFragment != null) {
                fragmentMap.put(1, bigClassFragment);
            }
            if (bigTrianingFragment != null) {
                fragmentMap.put(2, bigTrianingFragment);
            }
            // The course tab is shown and the others hidden only when all three fragments were
            // restored. If any is missing, the transaction is never committed and the map holds
            // just the restored ones.
            if (bigCourseFragment != null && bigClassFragment != null && bigTrianingFragment != null) {
                transaction.show(bigCourseFragment)
                        .hide(bigClassFragment)
                        .hide(bigTrianingFragment)
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops a pending membership check so that its callbacks no longer touch a destroyed
        // fragment.
        if (memberDisposable != null) {
            memberDisposable.dispose();
        }
        super.onDestroy();
    }

    public static CourseFragment3 newInstance() {
        // The arguments bundle is empty; nothing is read back from it.
        Bundle args = new Bundle();
        CourseFragment3 fragment = new CourseFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void returnCourseList(CourseBean bean) {

    }


    @Override
    public void returnCourseTag(CourseTagBean bean) {

    }


    @Override
    public void returnMyCourseList(MyCourseBean bean) {

    }

    @Override
    public void returnCourseMain(final CourseMainBean courseMainBean) {
        // A state of 1 marks success; any other state ends the refresh and load-more spinners as
        // failed and shows the server message.
        if (courseMainBean.getState()==1){
            if (smartRefreshLayout!=null) {
                // Both spinners are finished because the same request serves pull-to-refresh and
                // load-more.
                smartRefreshLayout.finishLoadMore(true);
                smartRefreshLayout.finishRefresh(true);
            }
            // New tab fragments are built from the response's latest-course, user-course and
            // training lists on every successful response, including refreshes.
            bigCourseFragment = BigCourseFragment1.newInstance(courseMainBean.getData().getLatest_course_list());
            bigClassFragment = BigClassFragment1.newInstance(courseMainBean.getData().getUser_course_list());
            bigTrianingFragment = BigTrainingFragment.newInstance(courseMainBean.getData().getCourse_training_list());
            // On a refresh, the previous fragments are removed synchronously with commitNow, so
            // findFragmentByTag below no longer finds the old tag and the new course fragment can
            // be added. The tab highlight and index are reset to the course tab to match what will
            // be shown.
            if (fragmentMap.size()!=0) {
                FragmentTransaction removeTransaction = getChildFragmentManager().beginTransaction();
                for (Fragment oldFragment : fragmentMap.values()) {
                    if (oldFragment.isAdded()) {
                        removeTransaction.remove(oldFragment);
                    }
                }
                removeTransaction.commitNowAllowingStateLoss();
                fragmentMap.clear();
                showSelected(true, false, false);
                currentTabIndex = 0;
            }
            fragmentMap.put(0, bigCourseFragment);
            fragmentMap.put(1, bigClassFragment);
            fragmentMap.put(2, bigTrianingFragment);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Only the course fragment is added here; the class and training fragments are added
            // lazily by changeFragment on the first tap of their tab. The tag check prevents two
            // fragments with the same class-name tag in fl_show.
            if (!bigCourseFragment.isAdded() && getChildFragmentManager().findFragmentByTag(fragmentMap.get(0).getClass().getName())==null) {
                LogUtil.e("devuser","添加fragment,刷新了");
                transaction.add(R.id.fl_show, fragmentMap.get(0),fragmentMap.get(0).getClass().getName()).commitAllowingStateLoss();
            }
            List<Object> list = new ArrayList<>();
            // Collects the image paths of the home banners; for example, two banner entries give a
            // two-item image list.
            for (int i = 0;i<courseMainBean.getData().getCourse_home_banner_list().size();i++){
                list.add(courseMainBean.getData().getCourse_home_banner_list().get(i).getPath_());
            }
            // With no banners, a single no_banner drawable is shown. Its click handler re-checks
            // the banner list size, so tapping the placeholder opens nothing.
            if (list.size()==0){
                List<Object> list1 = new ArrayList<>();
                list1.add(R.drawable.no_banner);
                banner.setImages(list1)
                        .setImageLoader(new GlideImageLoader(true))
                        .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                if (courseMainBean.getData().getCourse_home_banner_list().size()>0) {
                                    BannerDetailActivity.launchWithBannerId(getActivity(), courseMainBean.getData().getCourse_home_banner_list().get(position).getLink_path_());
                                }
                            }
                        })
                        .start();
            }else {
                banner.setImages(list)
                        .setImageLoader(new GlideImageLoader(true))
                        .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // The clicked position indexes the same banner list the images
                                // came from, so image i opens entry i's link path.
                                BannerDetailActivity.launchWithBannerId(getActivity(), courseMainBean.getData().getCourse_home_banner_list().get(position).getLink_path_());
                            }
                        })
                        .start();
            }


            List<Object> list1 = new ArrayList<>();
            for (int i = 0;i<courseMainBean.getData().getCourse_home_generalize_list().size();i++){
                list1.add(courseMainBean.getData().getCourse_home_generalize_list().get(i).getPath_());
            }
            // The second banner falls back to the no_banner drawable when empty. Whether it is
            // empty or not, every tap opens the long-class plan detail, whatever the position.
            if (list1.size()==0){
                List<Object> list2 = new ArrayList<>();
                list2.add(R.drawable.no_banner);
                banner_study.setImages(list2)
                        .setImageLoader(new GlideImageLoader(true))
                        .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                LongClassPlanDetailActivity1.show(getActivity());
                            }
                        })
                        .start();
            }else {
                banner_study.setImages(list1)
                        .setImageLoader(new GlideImageLoader())
                        .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                LongClassPlanDetailActivity1.show(getActivity());
                            }
                        })
                        .start();
            }

            // The marquee shows message titles in list order, so a marquee position maps straight
            // back to the same mall message entry.
            List<String> list2 = new ArrayList<>();
            for (int i = 0;i<courseMainBean.getData().getMall_message_list().size();i++){
                list2.add(courseMainBean.getData().getMall_message_list().get(i).getTitle_());
            }
            marqueeView.startWithList(list2);
            marqueeView.setOnItemClickListener(new com.sunfusheng.marqueeview.MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    // Link type "1" opens goods detail with the link path as the goods id, "2"
                    // opens the model test, and "3" opens the banner detail. Any other type does
                    // nothing.
                    if (courseMainBean.getData().getMall_message_list().get(position).getLink_path_type_().equals("1")){
                        GoodsDetailActivity1.start(getActivity(),courseMainBean.getData().getMall_message_list().get(position).getLink_path_(), "");
                    }else if (courseMainBean.getData().getMall_message_list().get(position).getLink_path_type_().equals("2")){
                        ModelTestActivity.start(getActivity());
                    }else if (courseMainBean.getData().getMall_message_list().get(position).getLink_path_type_().equals("3")){
                        BannerDetailActivity.launchWithBannerId(getActivity(),courseMainBean.getData().getMall_message_list().get(position).getLink_path_());
                    }
                }
            });

            List<Object> list3 = new ArrayList<>();
            for (int i = 0;i<courseMainBean.getData().getCourse_home_library_list().size();i++){
                list3.add(courseMainBean.getData().getCourse_home_library_list().get(i).getPath_());
            }
            // Whether the library banner is empty or filled, a tap runs the membership check in
            // requestData. Only the filled version hides the indicator.
            if (list3.size()==0){
                List<Object> list4 = new ArrayList<>();
                list4.add(R.drawable.no_banner);
                banner_five_study.setImages(list4)
                        .setImageLoader(new GlideImageLoader(true))
                        .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                requestData();
                            }
                        })
                        .start();
            }else {
                banner_five_study.setImages(list3)
                        .setImageLoader(new GlideImageLoader())
                        .setBannerStyle(BannerConfig.NOT_INDICATOR)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                requestData();
                            }
                        })
                        .start();
            }
        }else {
            // Failure still finishes both spinners so that the layout leaves its loading state.
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore(false);
                smartRefreshLayout.finishRefresh(false);
            }
            T.showShort(courseMainBean.getMsg());

        }
    }

    @Override
    protected Map<String, BasePresenter> createPresenter() {
        // Registers one presenter per contract. The fragment casts the result of
        // getPresenter(COURSE) or getPresenter(SHOPPING) back to the concrete type, so the key and
        // type must stay paired.
        hashMap=new HashMap<>();
        hashMap.put(COURSE,new CoursePresenter(new CourseModel(),this));
        hashMap.put(SHOPPING,new ShoppingSearchPresenter(new ShoppingSearchModel(),this));
        return hashMap;
    }

    @Override
    protected CoursePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Builds a separate CoursePresenter from the one stored under COURSE in createPresenter.
        return new CoursePresenter(new CourseModel(),this);
    }

    @Override
    protected void initView(View view) {
        iv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WatchActivity.show(getActivity());
            }
        });

        ((CoursePresenter) getPresenter(COURSE)).requestCourseMainBean(Constants.Course_name,"{}",true);
        ((ShoppingSearchPresenter) getPresenter(SHOPPING)).getShoppingCartList(Constants.Search_commodity_default_recommendation,"{}",false);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallSearchListActivity1.start(getActivity());
            }
        });
        // Starts with the course tab highlighted, matching the fragment that returnCourseMain adds
        // first.
        tv_Course.setSelected(true);


        // Pull-to-refresh reloads both the course home data and the recommendation list;
        // returnCourseMain then rebuilds all child fragments.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((CoursePresenter) getPresenter(COURSE)).requestCourseMainBean(Constants.Course_name,"{}",false);
                ((ShoppingSearchPresenter) getPresenter(SHOPPING)).getShoppingCartList(Constants.Search_commodity_default_recommendation,"{}",false);
            }
        });
        // Load-more repeats exactly the refresh requests, so it reloads the page rather than
        // appending to it.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((CoursePresenter) getPresenter(COURSE)).requestCourseMainBean(Constants.Course_name,"{}",false);
                ((ShoppingSearchPresenter) getPresenter(SHOPPING)).getShoppingCartList(Constants.Search_commodity_default_recommendation,"{}",false);
            }
        });
    }

    // Reads a declared (possibly private) field of the given object by reflection
    public static Object getValue(Object owner, String fieldName) throws Exception {
        // A null owner, or a null or empty field name, yields null instead of throwing.
        if (owner == null || TextUtils.isEmpty(fieldName)) {
            return null;
        }
        // getDeclaredField searches only the owner's runtime class, so a field declared in a
        // superclass throws NoSuchFieldException. setAccessible lets private fields be read.
        Field field = owner.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_course3;
    }

    @OnClick({R.id.tv_course, R.id.tv_class, R.id.tv_live, R.id.ll_banner2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_course:
                // The course tab has no null guard; changeFragment skips the show step itself if
                // the map has no fragment at index 0.
                showSelected(true, false, false);
                changeFragment(0);
                break;
            case R.id.tv_class:
                // Taps on the class and training tabs are ignored until a home-data response or a
                // state restore has created their fragment.
                if (bigClassFragment == null) return;
                showSelected(false, true, false);
                changeFragment(1);
                break;
            case R.id.tv_live:
                if (bigTrianingFragment == null) return;
                showSelected(false, false, true);
                changeFragment(2);
                break;
            case R.id.ll_banner2:
                // The second banner container triggers the same membership check as the library
                // banner.
                requestData();
                break;
        }
    }

    /**
     * Exactly one flag is expected to be true, so that a single tab appears selected.
     */
    public void showSelected(boolean courseSelected, boolean classSelected, boolean liveSelected) {
        tv_Course.setSelected(courseSelected);
        tv_Class.setSelected(classSelected);
        tv_Live.setSelected(liveSelected);
    }

    /**
     * Hides the current tab's fragment, adds the target on first use and shows it, all in one
     * transaction. For example, with currentTabIndex 0 and index 1: the course fragment is hidden,
     * the class fragment is added to fl_show under its class-name tag if absent, it is shown, and
     * currentTabIndex becomes 1.
     */
    private void changeFragment(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (transaction != null) {
            if (fragmentMap.get(currentTabIndex) != null) {
                transaction.hide(fragmentMap.get(currentTabIndex));
            }
            if (fragmentMap.get(index) != null) {
                // A fragment is added only if it is neither attached nor already present under its
                // tag; otherwise it is just shown again.
                if (!fragmentMap.get(index).isAdded() && getChildFragmentManager().findFragmentByTag(fragmentMap.get(index).getClass().getName())==null) {
                    transaction.add(R.id.fl_show, fragmentMap.get(index),fragmentMap.get(index).getClass().getName());
                }
                transaction.show(fragmentMap.get(index)).commitAllowingStateLoss();
            }
            // The index is updated even when the map has no fragment for it, so the next switch
            // will try to hide that empty slot.
            currentTabIndex = index;
        }
    }

    @Override
    public void requestShoppingCategaryBean(ShoppingCategoryBean bean) {

    }

    @Override
    public void requestShoppingRecommendList(ShoppingItemBean bean) {
        // On success, the avatar is loaded from the URL stored under "user_image_url" in SPUtil.
        // An empty ColorDrawable stands in while loading, and ic_user is used on error.
        if (bean.getState()==1){
            Glide.with(this)
                    .load(SPUtil.getInstance().getString("user_image_url"))
                    .apply(new RequestOptions()
                            .placeholder(new ColorDrawable())  // 设置占位图
                            .error(R.mipmap.ic_user))  // 设置错误图片
                    .into(iv_user);
            // A new adapter is built from the response rows each time, replacing any previous list
            // rather than appending to it.
            ShoppingListItemAdapter shoppingListItemAdapter = new ShoppingListItemAdapter(R.layout.item_solnovik_recommend,bean.getData().getRows());
            rv_shop.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_shop.setAdapter(shoppingListItemAdapter);
            shoppingListItemAdapter.setOnMyItemClickListener(new ShoppingListItemAdapter.onMyItemClickListener() {
                @Override
                public void onItemClick(int position,String details_id) {
                    // The adapter supplies the goods id of the tapped row, which opens that goods
                    // detail with an empty second argument.
                    GoodsDetailActivity1.start(getActivity(),details_id, "");
                }
            });
        }else {
            T.showShort(bean.getMsg());
        }

    }


    private void requestData() {
        // Sends an empty JSON object to the membership endpoint. The Retrofit client is created
        // per call from the application context.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        apiService.is_user_group(Constants.Is_user_group,requestBody)
                .map(new Function<MemberBean, MemberBean>() {
                    @Override
                    public MemberBean apply(MemberBean value) throws Exception {
                        return value;
                    }
                }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the subscription for onDestroy and shows the loading indicator
                        // before the network call returns.
                        memberDisposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(MemberBean memberBean) {
                        // The training index opens only when both the response state and
                        // is_user_group equal 1. A state of 1 with any other group value shows a
                        // fixed "not a class member" toast, and any other state shows the server
                        // message.
                        if (memberBean.getState() == 1){
                            if (memberBean.getData().getIs_user_group()==1){
                                TrainingIndexActivity.start(getActivity());
                            }else {
                                T.showShort("不是班级会员");
                            }
                        }else {
                            T.showShort(memberBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error and completion both hide the loading indicator, since exactly one
                        // of them ends the stream.
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Opens the hint dialog and sends the usage count only when the user confirms; either choice
     * dismisses the dialog.
     */
    private void showChooseDialog() {
        final HintDialog1 hintDialog = new HintDialog1(getActivity());
        hintDialog.show();
        hintDialog.setOnClickListener(new HintDialog1.OnClickListener() {
            @Override
            public void onClick(boolean isSubmit) {
                if (isSubmit) {
                    // postData runs before the dismiss, so its loading indicator starts while the
                    // dialog is still closing.
                    postData();
                    hintDialog.dismiss();
                } else {
                    hintDialog.dismiss();

                }
            }
        });
    }


    /**
     * Posts an empty JSON body to record a mall usage. On state 1 it opens the training index;
     * otherwise it toasts the server message.
     */
    private void postData() {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        apiService.insert_user_mall_use_count(Constants.Insert_user_mall_use_count,requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult value) throws Exception {
                        return value;
                    }
                }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike requestData, this subscription is not stored, so onDestroy cannot
                        // cancel it.
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1){
                            TrainingIndexActivity.start(getActivity());
                        }else {
                            T.showShort(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Posts a class-record entry whose body has the string keys course_id_, course_content_id_ and
     * time_length_. For example, ("12", "34", "60") sends those three values as strings.
     */
    public void save_have_Class_Record(String course_id_,String course_content_id_,String time_length_){
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("course_id_",course_id_);
            jsonObject.put("course_content_id_",course_content_id_);
            jsonObject.put("time_length_",time_length_);
        } catch (JSONException e) {
            // A JSON failure is only printed, and the request still goes out with whichever keys
            // were added before it.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        apiService.save_have_class_record(Constants.Save_have_class_record,requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult value) throws Exception {
                        return value;
                    }
                }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shows the loading indicator for a call whose success path only writes a
                        // log line.
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // A state of 1 logs the server message under a fixed tag; other states
                        // show it as a toast.
                        if (baseResult.getState() == 1){
                            LogUtil.e("埋点成功",baseResult.getMsg());
                        }else {
                            T.showShort(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures hide the loading indicator and pass the exception message to
                        // showError.
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
