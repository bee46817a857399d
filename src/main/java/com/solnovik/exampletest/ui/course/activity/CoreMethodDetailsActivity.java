/*
 * Shows the details of one course class and lets the user buy it, join a group purchase, open its
 * schedule, or call. initData reads the class id and course type from the launching intent and
 * asks the presenter to load the details. It also subscribes to app-wide NamedBundle events so a
 * later payment can update the screen. The presenter answers through showCoreMethodDetail. That
 * fills the header, chooses between a single buy button and the two group-purchase buttons, and
 * builds the three tabs. The fields courseDetail, classId, paid and courseType are shared by the
 * click handlers and the tab setup, so the buy and schedule actions rely on a detail having
 * arrived first.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.CoreMethodDetailBean;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.course.contract.CoreMethodDetailContract;
import com.solnovik.exampletest.ui.course.fragment.CoreMethodScheduleFragment;
import com.solnovik.exampletest.ui.course.fragment.CourseIntroduceFragment;
import com.solnovik.exampletest.ui.course.fragment.CourseTeacherFragment;
import com.solnovik.exampletest.ui.course.presenter.CoreMethodDetailPresenter;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.CustomTypefaceSpan;
import com.solnovik.exampletest.utils.DateTimeUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.Utils;
import com.solnovik.lib_common.widget.SuperButton;
import com.solnovik.lib_common.widget.TabViewPagerLayout;

import java.util.ArrayList;

public class CoreMethodDetailsActivity extends BaseActivity<CoreMethodDetailPresenter> implements CoreMethodDetailContract.CoreMethodDetailView {

    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.tv_top_learn_count)
    TextView tvTopLearnCount;
    @BindView(R.id.tv_course_desc)
    TextView tvCourseDesc;
    /**
     * Each tab fragment is created once and then reused whenever the tabs are rebuilt.
     */
    private CoreMethodScheduleFragment scheduleFragment;
    private CourseIntroduceFragment introduceFragment;
    private CourseTeacherFragment teacherFragment;
    @BindView(R.id.tp_viewpage)
    TabViewPagerLayout tpViewpage;
    @BindView(R.id.ll_bottom1)
    LinearLayout ll_bottom1;

    @BindView(R.id.tv_arrangement_title)
    TextView tvArrangementTitle;
    @BindView(R.id.btn_buy_now)
    SuperButton btnBuyNow;
    @BindView(R.id.btn_buy_group)
    SuperButton btnBuyGroup;

    @BindView(R.id.ll_group_bottom)
    LinearLayout llGroupBottom;

    @BindView(R.id.btn_buy)
    SuperButton btnBuy;

    /**
     * The tab order here matches the order in which setupTabs adds fragments. Index 1 is therefore
     * the schedule tab that onCoursePaid switches to.
     */
    private String[] tabTitles = new String[]{"课程介绍", "课程表", "授课老师"};
    private ArrayList<Fragment> fragments;
    private Typeface priceTypeface;
    private String classId;
    private CoreMethodDetailBean courseDetail;
    /**
     * Starts as the intent's "type" extra, which defaults to 1. It is replaced by the detail's
     * type once the detail is shown.
     */
    private int courseType;
    /**
     * Set from the detail's ifPay value or by a payment event. It decides whether the buy buttons
     * open the schedule or start a purchase.
     */
    private boolean paid = false;
    /**
     * Subscription to the event bus, kept so onDestroy can dispose it and stop events reaching a
     * destroyed activity.
     */
    private io.reactivex.disposables.Disposable disposable;
    /**
     * 1 means one plain price and a single buy button. Any other value shows the two
     * group-purchase buttons.
     */
    private int commodityType = 1;

    @Override
    protected CoreMethodDetailPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new CoreMethodDetailPresenter(this);
    }

    @Override
    public void showCoreMethodDetail(CoreMethodDetailBean detail) {
        showDetail(detail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void initData() {
        // The typeface is loaded before any detail arrives, because setBuyButtonPrices and the
        // price label both use priceTypeface.
        priceTypeface = Typeface.createFromAsset(context.getAssets(), "DIN_Alternate_Bold.ttf");
        tvCoursePrice.setTypeface(priceTypeface);
        tvArrangementTitle.setText("开班时间");
        classId = getIntent().getStringExtra("coreMethodClassId");
        courseType = getIntent().getIntExtra("type", 1);
        // With a blank or missing id, no request is made and showDetail never runs, so the header
        // and tabs stay unfilled.
        if (!StringUtils.isBlank(classId)) {
            presenter.loadDetail(classId);
        }
        // Events are observed on an IO thread but delivered on the main thread, so onCoursePaid
        // can change views directly. Events with any name are received; onCoursePaid filters them.
        disposable = EventBus.getInstance().observe(NamedBundle.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((bundle) -> {
                    onCoursePaid(bundle);
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interview_course_details;
    }

    @OnClick({R.id.btn_buy_now, R.id.btn_buy_group, R.id.btn_buy, R.id.tv_call})
    public void OnClick(View view) {
        // btn_buy and btn_buy_now share one path. Once paid, they open the schedule with the
        // course name; before that, they start a purchase.
        switch (view.getId()) {
            case R.id.btn_buy:
            case R.id.btn_buy_now:
                if (paid) {
                    AppRouter.openCoreMethodSchedule(context, courseDetail.getName(), classId, courseType);
                } else {
                    buyCourse(view);
                }
                break;
            case R.id.btn_buy_group:
                buyGroupCourse(view);
                break;
            case R.id.tv_call:
                Utils.callPhone(context);
                break;
        }
    }

    @CheckLogin(moduleName = "02100000")
    @SingleClick
    private void buyCourse(View view) {
        if (courseDetail != null) {
            // Opens order confirmation for the course's mall commodity with a quantity of 1. The
            // last argument is 1 for a direct purchase, while buyGroupCourse passes 2. Nothing
            // happens until the detail has loaded.
            AppRouter.openConfirmOrderWithCart(context, courseDetail.getMallCommodityId(), courseDetail.getMallCommodityTypeId(),
                    1, getClass().getSimpleName(), 1);
        }
    }

    @CheckLogin(moduleName = "02100000")
    @SingleClick
    private void buyGroupCourse(View view) {
        if (courseDetail != null) {
            AppRouter.openConfirmOrderWithCart(context, courseDetail.getMallCommodityId(), courseDetail.getMallCommodityTypeId(), 1,
                    getClass().getSimpleName(), 2);
        }
    }

    private void setupTabs() {
        // The list is rebuilt on every call, but existing fragments are reused. A second detail
        // load therefore keeps the schedule fragment's original classId, paid and type, and only
        // the teacher list is refreshed.
        fragments = new ArrayList<>();
        if (introduceFragment == null) {
            introduceFragment = CourseIntroduceFragment.newInstanceWithImages(courseDetail.getIntroductionCourse());
        }
        fragments.add(introduceFragment);
        if (scheduleFragment == null) {
            scheduleFragment = CoreMethodScheduleFragment.newInstance(classId, paid, courseType);
        }
        fragments.add(scheduleFragment);
        if (teacherFragment == null) {
            teacherFragment = CourseTeacherFragment.newInstance();
        }
        if (courseDetail != null) {
            teacherFragment.setTeachers(courseDetail.getTeacherList());
        }
        fragments.add(teacherFragment);
        tpViewpage.setUpTabs(this, tabTitles, fragments);
    }

    private void setBuyButtonPrices(int price, int groupPrice) {
        // The HTML puts an enlarged yuan sign and a bold price on the first line, with a line
        // break before the label. The price is passed through formatIntPercentage before it is
        // inserted.
        Spanned priceNow = Html.fromHtml(String.format("<big>¥</big><big><big><b>%s</b></big></big><br>立即购买",
                StringUtils.formatIntPercentage(price)));
        SpannableString spannableString1 = new SpannableString(priceNow);
        CustomTypefaceSpan customTypefaceSpan1 = new CustomTypefaceSpan(null, priceTypeface);
        // The span ends four characters before the end so the four-character label keeps the
        // default font. With a five-character formatted price, the text is 1 + 5 + 1 (break) + 4 =
        // 11 characters, and the custom typeface covers positions 0 to 7: the sign, the price and
        // the line break.
        spannableString1.setSpan(customTypefaceSpan1, 0, spannableString1.length() - 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        btnBuyNow.setText(spannableString1);


        Spanned priceGroup = Html.fromHtml(String.format("<big>¥</big><big><big><b>%s</b></big></big><br>拼团购买",
                StringUtils.formatIntPercentage(groupPrice)));
        SpannableString spannableString2 = new SpannableString(priceGroup);
        CustomTypefaceSpan customTypefaceSpan2 = new CustomTypefaceSpan(null, priceTypeface);
        spannableString2.setSpan(customTypefaceSpan2, 0, spannableString2.length() - 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        btnBuyGroup.setText(spannableString2);
    }

    private void onCoursePaid(NamedBundle bundle) throws Exception {
        // Only the "course_paied" event changes state. After it, the view jumps to the schedule
        // tab and the schedule fragment is told the course is paid. The group bar is then replaced
        // by the single button, which now opens the schedule.
        if ("course_paied".equals(bundle.getName())) {
            paid = true;
            tpViewpage.setCurrentItem(1);
            if (scheduleFragment != null) {
                scheduleFragment.setPaid(paid);
            }
            if (paid) {
                llGroupBottom.setVisibility(View.GONE);
                btnBuy.setText("去学习");
                btnBuy.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showDetail(CoreMethodDetailBean detail) {
        if (detail == null) {
            return;
        }
        ll_bottom1.setVisibility(View.VISIBLE);
        // The detail is stored before the buttons are set up, because the click handlers and
        // setupTabs read courseDetail. The type is also saved to AppPrefs for use outside this
        // screen.
        courseDetail = detail;
        courseType = detail.getType();
        AppPrefs.setCoreMethodScheduleType(courseType);
        // For example, an ifPay of 1 counts as paid and 0 as unpaid. A negative value also counts
        // as unpaid.
        paid = detail.getIfPay() > 0;
        commodityType = detail.getCommodityType();
        // Three outcomes: unpaid with commodity type 1 shows one enabled buy button; unpaid with
        // any other type shows the two priced group buttons; paid shows one button that opens the
        // schedule.
        if (!paid) {
            if (commodityType == 1) {
                btnBuy.setText("立即购买");
                btnBuy.setVisibility(View.VISIBLE);
                btnBuy.enable();
                llGroupBottom.setVisibility(View.GONE);
            } else {
                setBuyButtonPrices(detail.getPrice(), detail.getGroupPrice());
                llGroupBottom.setVisibility(View.VISIBLE);
                btnBuy.setVisibility(View.GONE);
            }
        } else {
            llGroupBottom.setVisibility(View.GONE);
            btnBuy.setVisibility(View.VISIBLE);
            btnBuy.setText("去学习");
        }

        // The id from the server replaces the intent's id before setupTabs, so a newly created
        // schedule fragment gets the server's value.
        classId = detail.getId();
        tvCourseName.setText(detail.getName());
        // Type 1 shows one price, and zero or negative prices are shown as 0. Type 2 shows a range
        // from group price to full price. For any other type, the price label is left unchanged.
        if (commodityType == 1) {
            if (detail.getPrice() <= 0) {
                tvCoursePrice.setText(Html.fromHtml("<small>¥</small><b>0</b>"));
            } else {
                tvCoursePrice.setText(Html.fromHtml(String.format("<small>¥</small><b>%s</b>",
                        StringUtils.formatIntPercentage(detail.getPrice()))));
            }
        } else if (commodityType == 2) {
            tvCoursePrice.setText(Html.fromHtml(String.format("<small>¥</small><b>%s</b>-<b>%s</b>",
                    StringUtils.formatIntPercentage(detail.getGroupPrice()),
                    StringUtils.formatIntPercentage(detail.getPrice())
                    )));
        }

        tvTopLearnCount.setText(String.format("%s人已购买", detail.getNumber()));
        // The commencement date appears under the title that initData set for this screen,
        // formatted as year, month, day and 24-hour time.
        tvCourseDesc.setText(String.format("%s", DateTimeUtils.formatWithPattern(detail.getCommencementDate(),
                "yyyy年MM月dd日 HH:mm")));
        setupTabs();
    }
}
