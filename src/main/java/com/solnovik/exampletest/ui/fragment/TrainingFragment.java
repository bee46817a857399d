/*
 * Drives the training home tab: it fetches home data through an IndexPresenter and fills a banner,
 * a scrolling message marquee and three entry images from it, and shows a paged grid of the user's
 * chosen modules. Each resume re-requests the home data, and the presenter calls back into
 * returnIndexView. Banner and marquee are built only on the first successful response, but the
 * three images reload on every response. Module names come from OptionalTypeRespository through
 * loadOptionalTypeBack, which builds the grid adapter once and refreshes it on later loads. Taps
 * on banners, marquee lines, modules and fixed views each open a matching activity.
 */
package com.solnovik.exampletest.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.banner.BannerDetailActivity;
import com.solnovik.exampletest.banner.BannerHistoryActivity;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.correct.DtCorrectListActivity;
import com.solnovik.exampletest.daythink.JinLianUpdateDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.modelTest.ModelTestActivity;
import com.solnovik.exampletest.result.ActResultRequest;
import com.solnovik.exampletest.search.SearchResultActivity;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
import com.solnovik.exampletest.specialtraining.SpecialTrainingActivity;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.callBack.LoadOptionalTypeBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalOptionalDataSource;
import com.solnovik.exampletest.stroge.sp.repository.OptionalTypeRespository;
import com.solnovik.exampletest.ui.calendar.CalendarUpdateActivity;
import com.solnovik.exampletest.ui.solvingtraining.SolveTrainingActivity;
import com.solnovik.exampletest.ui.adapter.MineModuleAdapter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.course.fragment.MoreTrainingActivity;
import com.solnovik.exampletest.ui.fragment.index.bean.IndexBean;
import com.solnovik.exampletest.ui.fragment.index.constract.IndexConstract;
import com.solnovik.exampletest.ui.fragment.index.model.IndexModel;
import com.solnovik.exampletest.ui.fragment.index.presenter.IndexPresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.ExcerptBookListActivity;
import com.solnovik.exampletest.ui.notebook.featured.FeaturedBookListActivity;
import com.solnovik.exampletest.ui.notebook.summary.SummeryListActivity;
import com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionBookActivity;
import com.solnovik.exampletest.bean.training.Optional;
import com.solnovik.exampletest.ui.fragment.training.module.MineModuleActivity2;
import com.solnovik.exampletest.ui.loader.GlideImageLoader;
import com.solnovik.exampletest.ui.preparework.PrepareWorkActivity;
import com.solnovik.exampletest.ui.training.basis_subject.dissertation.DTListActivity;
import com.solnovik.exampletest.ui.training.basis_subject.option.OptionalSplashActivity;
import com.solnovik.exampletest.ui.training.ui.CxeBasisTrainingHomeActivity;
import com.solnovik.exampletest.ui.training.ui.CxeSolveTrainingHomeActivity;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.pagelayout.PagerGridLayoutManager;
import com.solnovik.exampletest.widget.pagelayout.PagerGridSnapHelper;
import com.solnovik.exampletest.xingce.alltrue.ui.activity.ProvinceListActivity;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class TrainingFragment extends BaseFragment<IndexPresenter> implements IndexConstract.View {

    /**
     * Created together with the adapter on the first module load and stays null until then.
     */
    private PagerGridLayoutManager mLayoutManager;
    /**
     * Null until the first module list arrives; its null state is what tells loadOptionalTypeBack
     * whether to build the grid or only refresh it.
     */
    private MineModuleAdapter<String> mineModuleAdapter;

    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.rl_mine_module)
    RecyclerView rlMineModule;
    @BindView(R.id.iv_solve_training)
    ImageView iv_solve_training;
    @BindView(R.id.iv_prepare_training)
    ImageView iv_prepare_training;
    @BindView(R.id.iv_challenge_training)
    ImageView iv_challenge_training;
    @BindView(R.id.rl_tongzhi)
    RelativeLayout rl_tongzhi;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_user)
    ImageView iv_user;

    @Override
    protected IndexPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this fragment as its view, so home-data results come back through
        // returnIndexView.
        return new IndexPresenter(new IndexModel(), this);
    }

    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    @BindView(R.id.banner)
    Banner banner;
    /**
     * Replaced by whatever list the repository returns, so it can become null if the callback
     * passes null.
     */
    private List<Optional> mOptionList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        LogUtil.e("xxxxxxxxxxxxxxx","fragment执行了");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_training;
    }

    /**
     * Set once a successful response has built the banner; after that, later responses skip the
     * banner setup.
     */
    private boolean isTextStart;
    /**
     * Set once a successful response has built the marquee; after that, later responses skip the
     * marquee setup.
     */
    private boolean isBannerStart;
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Runs on every resume, so the entry images refresh each time the tab comes back, while
        // the banner and marquee keep their first content because of the two flags above.
        mPresenter.getIndexBean(Constants.Find_home,"{}");
    }

    private OptionalTypeRespository optionalTypeRespository;
    /**
     * Asks the repository for every saved optional module; the result arrives asynchronously in
     * loadOptionalTypeBack. It also runs again after the module editor returns RESULT_OK, which is
     * how an edited selection reaches the grid.
     */
    public void initModule() {
         optionalTypeRespository = OptionalTypeRespository.getInstance(new AppExecutors(), LocalOptionalDataSource.getInstance());
         optionalTypeRespository.getAllOptional(loadOptionalTypeBack);
    }

    /**
     * Turns the loaded Optional list into a list of display names, one per item and in the same
     * order, since the adapter works on strings only.
     */
    private LoadOptionalTypeBack loadOptionalTypeBack = new LoadOptionalTypeBack() {
        @Override
        public void onOptionalListLoaded(List<Optional> optionalList) {
            mOptionList = optionalList;
            // A null list leaves the grid as it was, with no adapter created or refreshed.
            if (mOptionList != null) {
                List<String> moduleList = new ArrayList<>();
                for (Optional optional : mOptionList) {
                    moduleList.add(optional.getName());
                }
                // On the first load this branch wires the adapter, the paging layout manager and
                // the snap helper to the RecyclerView. Later loads take the else branch and only
                // swap in the new names, so the layout setup happens once.
                if (mineModuleAdapter == null) {
                    mineModuleAdapter = new MineModuleAdapter<>(new MineModuleAdapter.ModuleListener<String>() {
                        @Override
                        public void addModule() {
                            Intent intent = new Intent(getActivity(),MineModuleActivity2.class);
                            // ActResultRequest delivers the editor's result to this callback
                            // instead of to onActivityResult on the fragment.
                            new ActResultRequest(getActivity()).startForResult(intent, new ActResultRequest.Callback() {
                                @Override
                                public void onActivityResult(int resultCode, Intent data) {
                                    // Only a confirmed result triggers a reload. Cancelling the
                                    // editor leaves the current grid unchanged.
                                    if (resultCode == Activity.RESULT_OK) {
                                        initModule();
                                    }
                                }
                            });
                        }

                        @Override
                        public void showModule(String sort,int position) {
                            if (sort.equals("会员中心")) {
                                // This label only shows a short toast and opens no screen.
                                T.showShort("暂未开放");
                            } else if (sort.equals("行测真题")) {
                                // The two real-question labels open the same province list and
                                // differ only in the int passed, 1 for one label and 2 for the
                                // other.
                                ProvinceListActivity.show(getActivity(), 1);
                            } else if (sort.equals("申论真题")) {
                                ProvinceListActivity.show(getActivity(), 2);
                            } else if (sort.equals("小申论解题能力训练")) {
                                // The two problem-solving labels open the same list screen, with 0
                                // for one and 1 for the other.
                                DTListActivity.show(getActivity(), 0);
                            } else if (sort.equals("大申论解题能力训练")) {
                                DTListActivity.show(getActivity(), 1);
                            } else if (sort.equals("自选训练")) {
                                OptionalSplashActivity.show(getActivity());
                            } else if (sort.equals("专项训练")) {
                                SpecialTrainingActivity.show(getActivity());
                            } else if (sort.equals("错题本")) {
                                WrongQuestionBookActivity.start(getActivity());
                            } else if (sort.equals("优题本")) {
                                startActivity(new Intent(getActivity(), FeaturedBookListActivity.class));
                            } else if (sort.equals("摘记本")) {
                                ExcerptBookListActivity.show(getActivity());
                            } else if (sort.equals("总结本")) {
                                SummeryListActivity.start(getActivity());
                            } else if (sort.equals("我的课程")) {
                                MoreTrainingActivity.start(getActivity(),1,false);

                            } else if (sort.equals("公考基础能力训练")) {
                                // The label is passed on as the target screen's argument.
                                CxeBasisTrainingHomeActivity.show(getActivity(),"公考基础能力训练");
                            } else if (sort.equals("公考解题方法训练")) {
                                CxeSolveTrainingHomeActivity.show(getActivity(),"公考解题方法训练");
                            } else if (sort .equals("申论真题")) {
                                ProvinceListActivity.show(getActivity(), 2);
                            }else if (sort.equals("申论批改")){
                                startActivity(new Intent(getActivity(), DtCorrectListActivity.class));
                            }
                        }
                    }, getActivity(), moduleList);
                    // Built with fixed arguments, and the snap helper attached next makes
                    // scrolling stop on whole pages.
                    mLayoutManager = new PagerGridLayoutManager(1, 4, 1);
                    rlMineModule.setLayoutManager(mLayoutManager);
                    PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
                    pageSnapHelper.attachToRecyclerView(rlMineModule);
                    rlMineModule.setAdapter(mineModuleAdapter);
                } else {
                    List<String> newModuleList = new ArrayList<>();
                    for (Optional optional : mOptionList) {
                        newModuleList.add(optional.getName());
                    }
                    // The adapter and layout manager stay in place and only the data changes.
                    mineModuleAdapter.refreshData(newModuleList);
                }

            }
        }

        @Override
        public void onOptionalLoaded(Optional optional) {

        }

        @Override
        public void execute() {
        }
    };

    /**
     * The marquee shows the message titles in list order, so a tapped position indexes straight
     * back into the same bean list. For example, with three messages, tapping the third title
     * reads bean 2.
     */
    private void initTextView(List<IndexBean.DataBean.TrainingMessageListBean> utilMessageListBeanList) {
        List<String> titleList = new ArrayList<>();
        for (IndexBean.DataBean.TrainingMessageListBean trainingHomeBannerListBean : utilMessageListBeanList) {
            titleList.add(trainingHomeBannerListBean.getTitle_());
        }
        marqueeView.startWithList(titleList);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The bean's link type string picks the target. "1" opens a goods detail page with
                // link_path_ and this class's simple name as the source tag, "2" opens the model
                // test screen, and "3" treats link_path_ as a banner id. Any other value does
                // nothing.
                if (utilMessageListBeanList.get(position).getLink_path_type_().equals("1")) {
                    GoodsDetailActivity1.start(getActivity(), utilMessageListBeanList.get(position).getLink_path_(), TrainingFragment.class.getSimpleName());
                } else if (utilMessageListBeanList.get(position).getLink_path_type_().equals("2")) {
                    ModelTestActivity.start(getActivity());
                } else if (utilMessageListBeanList.get(position).getLink_path_type_().equals("3")) {
                    BannerDetailActivity.launchWithBannerId(getActivity(), utilMessageListBeanList.get(position).getLink_path_());
                }
            }
        });
    }

    /**
     * Uses the server banner images when the list has items. A null or empty list falls back to
     * three bundled mipmaps.
     */
    private void initBanner(List<IndexBean.DataBean.TrainingHomeBannerListBean> list) {
        List<Object> picList = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (IndexBean.DataBean.TrainingHomeBannerListBean drillHomeBannerListBean : list) {
                picList.add(drillHomeBannerListBean.getPath_());
            }
            // The picture list and the bean list have the same order and length, so a banner
            // position maps directly to its bean.
            setBanners(picList, list);
        } else {
            List<Object> picListTest = new ArrayList<>();
            picListTest.add(R.mipmap.pager);
            picListTest.add(R.mipmap.solve);
            picListTest.add(R.mipmap.challenge);
            // Passing null means no click listener is set, so the bundled fallback images cannot
            // be tapped.
            setBanners(picListTest, null);
        }
    }

    // 设置banner属性
    public void setBanners(List<?> images, final List<IndexBean.DataBean.TrainingHomeBannerListBean> drillHomeBannerListBeanList) {
        // The click handler only exists for server banners. Tapping position n opens the banner
        // detail for bean n's link_path_, as long as that entry is not null.
        if (drillHomeBannerListBeanList != null) {
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (drillHomeBannerListBeanList.get(position) != null) {
                        BannerDetailActivity.launchWithBannerId(getActivity(), drillHomeBannerListBeanList.get(position).getLink_path_());
                    }
                }
            });
        }

        //设置图片集合、指示器样式和图片加载器
        banner.setImages(images);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // Any image loader must be set before start() below, as the comment above says.
        banner.setImageLoader(new GlideImageLoader(true));
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }





    /**
     * Creates the fragment with an empty arguments bundle. Nothing in this class reads its
     * arguments.
     */
    public static TrainingFragment newInstance() {
        Bundle args = new Bundle();
        TrainingFragment fragment = new TrainingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The marquee flips only while the tab is visible to the user and stops when the user
        // leaves the tab.
        if (isVisibleToUser) {
            marqueeView.startFlipping();
        } else {
            marqueeView.stopFlipping();
        }
    }

    /**
     * One handler serves every listed view and dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_solve_training, R.id.iv_challenge_training, R.id.rl_tongzhi, R.id.iv_right,R.id.tv_search,R.id.iv_prepare_training,R.id.iv_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_solve_training:
                SolveTrainingActivity.start(getContext());
                break;
            case R.id.rl_tongzhi:
                // The notice row opens the banner history list.
                BannerHistoryActivity.show(getActivity());
                break;
            case R.id.tv_search:
                // The search field opens the search result screen with 0 as its int argument.
                SearchResultActivity.show(getContext(), 0);
                break;
            case R.id.iv_prepare_training:
                PrepareWorkActivity.start(getContext());
                break;
            case R.id.iv_challenge_training:
                JinLianUpdateDetailActivity.show(getActivity(), "");
                break;
            case R.id.iv_user:
                CalendarUpdateActivity.start(getActivity());
        }
    }


    /**
     * Receives the presenter's home-data result. State 1 counts as success; any other state shows
     * the response message as a toast and changes no view.
     */
    @Override
    public void returnIndexView(IndexBean indexBean) {
        if (indexBean.getState() == 1) {
            if (!isTextStart) {
                // The banner list is read without a null check on getData(), so a successful
                // response must carry data.
                initBanner(indexBean.getData().getTraining_home_banner_list());
                isTextStart = true;
            }
            if (!isBannerStart) {
                initTextView(indexBean.getData().getTraining_message_list());
                isBannerStart = true;
            }
            // Each of the three entry images loads its server path when that entry is present and
            // otherwise loads its bundled mipmap. The same mipmap is also the placeholder while a
            // server image loads. The prepare-work image uses the solve mipmap in both roles.
            if (indexBean.getData().getTraining_home_banner_down_one_list()!=null) {
                Glide.with(TrainingFragment.this).load(indexBean.getData().getTraining_home_banner_down_one_list().getPath_()).apply(new RequestOptions().placeholder(R.mipmap.solve)).into(iv_solve_training);
            }else {
                Glide.with(TrainingFragment.this).load(R.mipmap.solve).apply(new RequestOptions().placeholder(R.mipmap.solve)).into(iv_solve_training);
            }
            if (indexBean.getData().getTraining_home_banner_down_prepare_list()!=null) {
                Glide.with(TrainingFragment.this).load(indexBean.getData().getTraining_home_banner_down_prepare_list().getPath_()).apply(new RequestOptions().placeholder(R.mipmap.solve)).into(iv_prepare_training);
            }else {
                Glide.with(TrainingFragment.this).load(R.mipmap.solve).apply(new RequestOptions().placeholder(R.mipmap.solve)).into(iv_prepare_training);
            }
            if (indexBean.getData().getTraining_home_banner_down_two_list()!=null) {
                // The challenge image follows the same pattern, with the challenge mipmap as both
                // fallback and placeholder.
                Glide.with(TrainingFragment.this).load(indexBean.getData().getTraining_home_banner_down_two_list().getPath_()).apply(new RequestOptions().placeholder(R.mipmap.challenge)).into(iv_challenge_training);
            }else {
                Glide.with(TrainingFragment.this).load(R.mipmap.challenge).apply(new RequestOptions().placeholder(R.mipmap.challenge)).into(iv_challenge_training);
            }
        } else {
            // Keeps the earlier banner, marquee and images in place.
            T.showShort(indexBean.getMsg());
        }
    }

}
