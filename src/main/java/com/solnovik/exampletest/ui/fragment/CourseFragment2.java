/*
 * Shows the course screen, made of two image banners and a tab pair that switches between two
 * child fragments inside fl_show. initView marks the course tab as selected and asks the presenter
 * for the main course data. The presenter answers through returnCourseMain. On state 1, that
 * callback creates both child fragments, adds the course one, and fills both banners. Any other
 * state passes the message to T.showShort. Tab clicks go through onViewClicked to changeFragment.
 * changeFragment acts only after returnCourseMain has created both fragments, so tab presses made
 * before the data arrives change only the selection state.
 */
package com.solnovik.exampletest.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.adapter.xingce.alltrue.TestFragmentAdapter;
import com.solnovik.exampletest.ui.course.bean.CourseBean;
import com.solnovik.exampletest.ui.course.bean.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.ui.course.bean.MyCourseBean;
import com.solnovik.exampletest.ui.course.constract.CourseConstract;
import com.solnovik.exampletest.ui.course.model.CourseModel;
import com.solnovik.exampletest.ui.course.presenter.CoursePresenter;
import com.solnovik.exampletest.ui.course.ui.activity.LongClassPlanDetailActivity;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.courseFragment.BigClassFragment;
import com.solnovik.exampletest.ui.fragment.courseFragment.BigCourseFragment;
import com.solnovik.exampletest.ui.loader.GlideImageLoader;
import com.solnovik.exampletest.utils.T;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

//课程
public class CourseFragment2 extends BaseFragment<CoursePresenter> implements CourseConstract.View {

    @BindView(R.id.banner_study)
    Banner banner_study;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_banner2)
    LinearLayout ll_banner2;
    @BindView(R.id.ll_banner1)
    LinearLayout ll_banner1;
    @BindView(R.id.fl_show)
    FrameLayout fl_show;
    @BindView(R.id.tv_course)
    TextView tv_Course;
    @BindView(R.id.tv_class)
    TextView tv_Class;
    private TestFragmentAdapter mAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> strings = new ArrayList<>();
    /**
     * Created lazily in returnCourseMain and reused after that, so later responses do not make
     * duplicate child fragments.
     */
    private BigClassFragment bigClassFragment;
    private BigCourseFragment bigCourseFragment;

    /**
     * Attaches an empty argument Bundle, so the fragment carries no parameters.
     */
    public static CourseFragment2 newInstance() {
        Bundle args = new Bundle();
        CourseFragment2 fragment = new CourseFragment2();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void returnCourseList(CourseBean bean) {

    }

    @Override
    public void returnCourseTag(CourseTagBean bean) {

    }

    /**
     * Called by the presenter with the response to requestCourseMainBean.
     */
    @Override
    public void returnCourseMain(CourseMainBean bean) {
        // Only state 1 builds the banners and child fragments. Other states leave the screen as it
        // is.
        if (bean.getState() == 1) {
            //大课、大班
            if (bigClassFragment == null) {
                bigClassFragment = new BigClassFragment();
            }
            if (bigCourseFragment == null) {
                bigCourseFragment = new BigCourseFragment();
            }
            // The child fragment manager nests these fragments within this fragment's lifecycle.
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // The isAdded check keeps a repeated response from adding the course fragment twice.
            // The fragment is tagged "bigCourseFragment".
            if (!bigCourseFragment.isAdded()) {
                transaction.add(R.id.fl_show, bigCourseFragment, "bigCourseFragment").commit();
            }

            // Collects each entry's path_ in list order. An empty list gives the banner no images.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bean.getData().getCourse_home_banner_list().size(); i++) {
                {
                    list.add(bean.getData().getCourse_home_banner_list().get(i).getPath_());
                }
            }
            // Shows the images without a page indicator.
            banner.setImages(list)
                    .setImageLoader(new GlideImageLoader())
                    .setBannerStyle(BannerConfig.NOT_INDICATOR)
                    .setOnBannerListener(new OnBannerListener() {
                        // Every image opens the same detail screen, whichever index i was tapped.
                        @Override
                        public void OnBannerClick(int i) {
                            LongClassPlanDetailActivity.show(getActivity());
                        }
                    })
                    .start();

            // The second banner takes its images from the generalize list, gathered the same way
            // as the first.
            List<String> lists = new ArrayList<>();
            for (int i = 0; i < bean.getData().getCourse_home_generalize_list().size(); i++) {
                {
                    lists.add(bean.getData().getCourse_home_generalize_list().get(i).getPath_());
                }
            }

            // Configured the same way as the top banner, and its clicks also open
            // LongClassPlanDetailActivity.
            banner_study.setImages(lists)
                    .setImageLoader(new GlideImageLoader())
                    .setBannerStyle(BannerConfig.NOT_INDICATOR)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int i) {
                            LongClassPlanDetailActivity.show(getActivity());
                        }
                    })
                    .start();
        } else {
            T.showShort(bean.getMsg());
        }
    }

    @Override
    public void returnMyCourseList(MyCourseBean bean) {

    }

    /**
     * Supplies the presenter that BaseFragment stores in mPresenter. The presenter gets a new
     * CourseModel and this fragment as its view.
     */
    @Override
    protected CoursePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new CoursePresenter(new CourseModel(), this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_course2;
    }

    /**
     * The course tab starts selected to match the fragment that returnCourseMain adds first.
     */
    @Override
    protected void initView(View view) {
        tv_Course.setSelected(true);
        // Passes "{}" as the parameter string. The result arrives later in returnCourseMain.
        mPresenter.requestCourseMainBean(Constants.Course_name, "{}", true);

    }


    /**
     * Also reached through the listeners that CourseFragment2_ViewBinding attaches.
     */
    @OnClick({R.id.tv_course, R.id.tv_class, R.id.ll_banner2, R.id.ll_banner1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_course:
                // The two tabs' selected states are always set as a pair, so exactly one tab is
                // marked. For example, tapping tv_class sets tv_Course to false, sets tv_Class to
                // true, and calls changeFragment(2).
                tv_Course.setSelected(true);
                tv_Class.setSelected(false);
                changeFragment(1);
                break;
            case R.id.tv_class:
                tv_Course.setSelected(false);
                tv_Class.setSelected(true);
                changeFragment(2);
                break;
            // Both banner containers open the same detail screen.
            case R.id.ll_banner1:
                LongClassPlanDetailActivity.show(getActivity());
                break;
            case R.id.ll_banner2:
                LongClassPlanDetailActivity.show(getActivity());
                break;
        }
    }

    /**
     * type 1 shows the course fragment and type 2 shows the class fragment. Any other value
     * commits nothing.
     */
    private void changeFragment(int type) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Both fragments are null until a successful returnCourseMain, and until then this method
        // does nothing.
        if (bigClassFragment != null && bigCourseFragment != null) {
            // Hides bigClassFragment only if it has been added, then shows bigCourseFragment.
            // commitAllowingStateLoss does not throw if the activity has already saved its state.
            if (type == 1) {
                if (bigClassFragment.isAdded()) {
                    transaction.hide(bigClassFragment);
                }
                transaction.show(bigCourseFragment).commitAllowingStateLoss();
            } else if (type == 2) {
                // The class fragment is added to fl_show on the first switch and shown again on
                // later ones.
                if (!bigClassFragment.isAdded()) {
                    transaction.add(R.id.fl_show, bigClassFragment, "bigClassFragment").commitAllowingStateLoss();
                    transaction.hide(bigCourseFragment);
                } else {
                    transaction.show(bigClassFragment).commitAllowingStateLoss();
                    transaction.hide(bigCourseFragment);
                }
            }
        }

    }


}
