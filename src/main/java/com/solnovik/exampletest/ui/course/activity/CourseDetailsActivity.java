/*
 * Shows one course's detail screen: a cover image or video, the price, purchase buttons and three
 * tabs for introduction, timetable and teachers. initData reads the course key from the launch
 * intent, builds the tabs and asks CourseDetailPresenter to load the course; the presenter's
 * result comes back through showCourseInfo, which fills the header, the bottom buttons and the tab
 * fragments. The buttons use the stored courseInfo to either open the live course list or start an
 * order, and a "course_paied" event from EventBus reloads the course so the paid state shows.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.CourseInfoBean;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.ui.cclive.LiveCoursesActivity;
import com.solnovik.exampletest.ui.course.contract.CourseInfoContract;
import com.solnovik.exampletest.ui.course.fragment.CourseIntroduceFragment;
import com.solnovik.exampletest.ui.course.fragment.CourseTeacherFragment;
import com.solnovik.exampletest.ui.course.fragment.TimeTableFragment;
import com.solnovik.exampletest.ui.course.presenter.CourseDetailPresenter;
import com.solnovik.exampletest.utils.CustomTypefaceSpan;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.Utils;
import com.solnovik.exampletest.widget.video.VideoFragment;
import com.solnovik.lib_common.intent.PushIntentUtils;
import com.solnovik.lib_common.widget.SuperButton;
import com.solnovik.lib_common.widget.TabViewPagerLayout;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * describe: 课程详情
 */
public class CourseDetailsActivity extends BaseActivity<CourseDetailPresenter> implements CourseInfoContract.CourseInfoView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingTool)
    CollapsingToolbarLayout collapsingTool;
    @BindView(R.id.iv_course_image)
    ImageView ivCourseImage;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll_bottom1)
    LinearLayout ll_bottom1;
    @BindView(R.id.tv_course_desc)
    TextView tvCourseDesc;
    @BindView(R.id.tv_top_learn_count)
    TextView tvTopLearnCount;
    @BindView(R.id.tp_viewpage)
    TabViewPagerLayout tpViewpage;
    @BindView(R.id.btn_buy)
    SuperButton btnBuy;
    @BindView(R.id.btn_buy_now)
    SuperButton btnBuyNow;

    @BindView(R.id.btn_buy_group)
    SuperButton btnBuyGroup;

    @BindView(R.id.ll_group_bottom)
    LinearLayout llGroupBottom;

    @BindView(R.id.fl_video)
    FrameLayout flVideo;

    /**
     * Order must match the fragment order in initViewPager, and onCoursePaied relies on index 1
     * being the timetable tab.
     */
    private String[] tabTitles = new String[]{"课程介绍", "课程表", "授课老师"};

    private CourseIntroduceFragment introduceFragment;
    private TimeTableFragment timeTableFragment;
    private CourseTeacherFragment teacherFragment;

    private ArrayList<Fragment> fragments;
    /**
     * Gates the toolbar fade in onToolbarOffsetChanged; when false, scrolling leaves the toolbar
     * colour and icon untouched.
     */
    private boolean scrollAlphaEnabled = true;

    private boolean isOpen = false;

    /**
     * 1 shows a single price and one buy button; 2 shows a group-to-normal price range and the
     * two-button bottom bar. Stays 1 until showCourseInfo runs.
     */
    private int courseType = 1;

    /**
     * Read from the launch intent in initData; a blank key means no detail request is ever sent.
     */
    private String courseKey;
    /**
     * The EventBus subscription made in initData, disposed in onDestroy so no events reach a
     * destroyed screen.
     */
    private Disposable subscription;
    /**
     * Null until showCourseInfo receives data, and set back to null if a null result arrives; the
     * buy methods skip their work while it is null.
     */
    private CourseInfoBean courseInfo;
    /**
     * Loaded from assets in initData before any price is shown, then reused by setBuyButtonsText
     * for the price part of each button.
     */
    protected Typeface priceTypeface;

    /**
     * btn_buy and btn_buy_now share one branch: a getIsCoursePay() value of exactly 1 opens the
     * live course list, and any other value goes to buyCourse. This branch reads courseInfo
     * directly, so it expects showCourseInfo to have run.
     */
    @OnClick({R.id.btn_buy, R.id.btn_buy_now, R.id.btn_buy_group, R.id.tv_call})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
            case R.id.btn_buy_now:
                //去学习
                if (courseInfo.getIsCoursePay() == 1) {
                    LiveCoursesActivity.launchCourse(context, courseInfo.getCourseId());
                } else {
                    buyCourse(view);
                }
                break;
            case R.id.btn_buy_group:
                buyGroupCourse(view);
                break;
            case R.id.tv_call:
                Utils.callPhone(this);
                break;
        }
    }

    /**
     * Opens the order confirmation for this course's commodity id and type. The last argument, 1,
     * is what separates it from buyGroupCourse, which passes 2.
     */
    @CheckLogin(moduleName = "02100000")
    @SingleClick
    private void buyCourse(View view) {

        if (courseInfo != null) {
            AppRouter.openConfirmOrderWithCart(
                    context, courseInfo.getCommodityId(), courseInfo.getCommodityTypeId(), 1,
                    CourseDetailsActivity.class.getSimpleName(), 1);
        }
    }

    @CheckLogin(moduleName = "02100000")
    @SingleClick
    private void buyGroupCourse(View view) {
        if (courseInfo != null) {
            AppRouter.openConfirmOrderWithCart(
                    context, courseInfo.getCommodityId(), courseInfo.getCommodityTypeId(), 1,
                    CourseDetailsActivity.class.getSimpleName(), 2);
        }
    }

    @Override
    protected CourseDetailPresenter createPresenter(@Nullable Bundle bundle) {
        return new CourseDetailPresenter(this);
    }

    /**
     * Used both at start-up and after a payment event. Data comes back asynchronously through
     * showCourseInfo.
     */
    private void requestCourseDetail() {
        if (!StringUtils.isBlank(courseKey)) {
            presenter.loadCourseDetail(courseKey);
        }
    }

    /**
     * Fragments already created are reused and only the list is rebuilt, so repeat calls keep the
     * same instances that showCourseInfo pushes data into.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();

        if (introduceFragment == null) {
            introduceFragment = CourseIntroduceFragment.newInstance();
        }
        fragments.add(introduceFragment);

        if (timeTableFragment == null) {
            timeTableFragment = TimeTableFragment.newInstance();
        }
        fragments.add(timeTableFragment);

        if (teacherFragment == null) {
            teacherFragment = CourseTeacherFragment.newInstance();
        }
        fragments.add(teacherFragment);

        tpViewpage.setUpTabs(this, tabTitles, fragments);


    }

    public void initToolbar() {
        setSupportActionBar(toolbar);

        // Throws if setSupportActionBar did not install an action bar, so the call above must come
        // first.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        //collapsing
        collapsingTool.setTitleEnabled(false);
        collapsingTool.setCollapsedTitleTextColor(getResources().getColor(R.color.base_black));
        collapsingTool.setExpandedTitleColor(getResources().getColor(R.color.transparent));
        collapsingTool.setCollapsedTitleGravity(Gravity.CENTER);
        collapsingTool.setExpandedTitleGravity(Gravity.CENTER);
        collapsingTool.setTitle("");

        toolbar.setNavigationIcon(R.mipmap.icon_course_info_back);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Each scroll step of the app bar is forwarded to onToolbarOffsetChanged, which fades the
        // toolbar.
        appbar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> onToolbarOffsetChanged(appBarLayout, verticalOffset));

    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Alpha is the fraction of the scroll range used. For example, a range of 300 and an offset of
     * -150 give alpha 0.5, alphaInt 127, and a half-opaque white toolbar and half-visible title.
     * Only a fully expanded bar (offset 0) keeps the cover-style back icon; every other offset
     * uses the plain back icon.
     */
    private void onToolbarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollAlphaEnabled) {
            float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            int alphaInt = (int) (255 * alpha);
            int color = Color.argb(alphaInt, 255, 255, 255);
            // Skips the view updates when the toolbar binding is null.
            if (toolbar == null)
                return;

            toolbar.setBackgroundColor(color);
            tvTitle.setAlpha(alpha);

            if (verticalOffset == 0) {
                toolbar.setNavigationIcon(R.mipmap.icon_course_info_back);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                toolbar.setNavigationIcon(R.mipmap.back);
            } else {
                toolbar.setNavigationIcon(R.mipmap.back);
            }
        }
    }


    /**
     * A blank path hides the video area and loads an empty URL into the image view. Otherwise the
     * header is sized to 202dp; an mp4 path plays in a VideoFragment, and any other path is loaded
     * as an image.
     */
    public void showCoverOrVideo(String coursePath) {
        if (StringUtils.isBlank(coursePath)) {
            flVideo.setVisibility(View.GONE);
            ivCourseImage.setVisibility(View.VISIBLE);
            ImageLoader.loadUrl(context, "", ivCourseImage);
        } else {
            //显示view.. imageview 或者video view
            scrollAlphaEnabled = true;
            int height = MediaViewUtils.dipToPx(202.0f);
            // Full width and a fixed height, converted from 202dp to pixels.
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
            rlTop.setLayoutParams(params);

            if (StringUtils.isMp4(coursePath)) {
                flVideo.setVisibility(View.VISIBLE);
                ivCourseImage.setVisibility(View.GONE);
                VideoFragment fragment = VideoFragment.newInstance(coursePath);
                // replace swaps out any earlier VideoFragment, so repeated showCourseInfo calls
                // keep a single player. commitAllowingStateLoss avoids the exception a normal
                // commit throws after the activity state is saved.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_video, fragment)
                        .commitAllowingStateLoss();


            } else {
                flVideo.setVisibility(View.GONE);
                ivCourseImage.setVisibility(View.VISIBLE);

                ImageLoader.loadUrl(context, coursePath, ivCourseImage);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Stores the result, then fills every part of the screen from it. A null result leaves the
     * views as they were.
     */
    @Override
    public void showCourseInfo(CourseInfoBean courseInfo) {
        this.courseInfo = courseInfo;
        if (courseInfo != null) {
            ll_bottom1.setVisibility(View.VISIBLE);
            courseType = courseInfo.getType();
            isOpen = courseInfo.getIsOpen() == 1;

            tvCourseName.setText(courseInfo.getTitle());

            // Type 1 shows a single price, with zero or negative prices shown as ¥0. Type 2 shows
            // the group price, a dash, then the normal price. Any other type leaves the price text
            // unchanged.
            if (courseType == 1) {
                if (courseInfo.getPrice() <= 0) {
                    tvCoursePrice.setText(Html.fromHtml("<small>¥</small><b>0</b>"));
                } else {
                    tvCoursePrice.setText(Html.fromHtml(
                            String.format("<small>¥</small><b>%s</b>",
                                    StringUtils.formatIntPercentage(courseInfo.getPrice())
                            )
                    ));
                }
            } else if (courseType == 2) {
                tvCoursePrice.setText(Html.fromHtml(
                        String.format("<small>¥</small><b>%s</b>-<b>%s</b>",
                                StringUtils.formatIntPercentage(courseInfo.getGroupPrice()),
                                StringUtils.formatIntPercentage(courseInfo.getPrice())
                        )
                ));
            }

            tvTopLearnCount.setText(String.format("%s人已购买", courseInfo.getNumber()));
            tvCourseDesc.setText(String.format("该课程购买后永久免费 | 共%s课时", courseInfo.getSum()));

            // Any non-zero value is treated here as purchased and shows the single "go learn"
            // button, hiding the group bar.
            if (courseInfo.getIsCoursePay() != 0) {
                //显示去学习
                llGroupBottom.setVisibility(View.GONE);
                btnBuy.setVisibility(View.VISIBLE);
                btnBuy.setText("去学习");
            } else {
                //显示购买课程
                if (courseType == 1) {
                    btnBuy.setText("立即购买");
                    btnBuy.setVisibility(View.VISIBLE);
                    btnBuy.enable();
                    llGroupBottom.setVisibility(View.GONE);
                } else {
                    // Types other than 1 show both prices on the two-button bar.
                    setBuyButtonsText(courseInfo.getPrice(), courseInfo.getGroupPrice());
                    btnBuy.setVisibility(View.GONE);
                    llGroupBottom.setVisibility(View.VISIBLE);
                }

            }


            showCoverOrVideo(courseInfo.getCoursePath());

            // Images are only pushed when the list is non-empty, so an empty or null list leaves
            // whatever the fragment already showed.
            if (introduceFragment != null) {
                if (courseInfo.getPricturePaths() != null && courseInfo.getPricturePaths().size() > 0) {
                    introduceFragment.setImages(courseInfo.getPricturePaths());
                }
            }
            if (timeTableFragment != null) {
                // The purchased flag is passed along, presumably so the timetable can change how
                // its entries behave once bought.
                timeTableFragment.setTimeTableData(
                        courseInfo.getCourseId(),
                        courseInfo.getTimeTables(),
                        courseInfo.getIsCoursePay() != 0);
            }
            if (teacherFragment != null) {
                teacherFragment.setTeachers(courseInfo.getTeachers());
            }

        }
    }

    /**
     * Each button shows the price on one line and a four-character label on the next. The custom
     * typeface covers everything except the last four characters, so only the label keeps the
     * default font. For example, a formatted price "99" gives "¥99\n立即购买", length 8, and the span
     * covers indices 0 to 4, which is "¥99" and the line break.
     */
    private void setBuyButtonsText(int nowPrice, int groupPrice) {
        Spanned text = Html.fromHtml(
                String.format("<big>¥</big><big><b>%s</b></big><br>立即购买",
                        StringUtils.formatIntPercentage(nowPrice)));
        SpannableString nowSp = new SpannableString(text);
        nowSp.setSpan(new CustomTypefaceSpan(null, priceTypeface),
                0,
                nowSp.length() - 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        btnBuyNow.setText(nowSp);

        text = Html.fromHtml(
                String.format("<big>¥</big><big><b>%s</b></big><br>拼团购买",
                        StringUtils.formatIntPercentage(groupPrice)));
        SpannableString groupSp = new SpannableString(text);
        groupSp.setSpan(new CustomTypefaceSpan(null, priceTypeface),
                0,
                groupSp.length() - 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btnBuyGroup.setText(groupSp);
    }

    @Override
    protected void initImmersionBar() {
        // Black status bar with light text; white navigation bar with dark icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details;
    }

    /**
     * Order matters here. The typeface must exist before any price is rendered, and the fragments
     * must be created before the request, because showCourseInfo only feeds fragments that are
     * non-null. The event subscription is made last.
     */
    @Override
    protected void initData() {
        initToolbar();
        courseKey = PushIntentUtils.getStringExtra(getIntent());
        priceTypeface = Typeface.createFromAsset(context.getAssets(), "DIN_Alternate_Bold.ttf");
        tvCoursePrice.setTypeface(priceTypeface);
        initViewPager();
        requestCourseDetail();

        // Events are delivered on the main thread because the handler changes views.
        subscription = EventBus.getInstance()
                .observe(NamedBundle.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCoursePaied);
    }

    /**
     * After a "course_paied" event, switches to the timetable tab and reloads the details so the
     * buttons and timetable reflect the purchase. Other named events are ignored.
     */
    private void onCoursePaied(NamedBundle o) throws Exception {
        if ("course_paied".equals(o.getName())) {
            //修改为已购买状态
            tpViewpage.setCurrentItem(1);
            requestCourseDetail();
        }
    }

}
