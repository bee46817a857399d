/*
 * Shows one interview course's details and purchase state. The course is either loaded by the
 * presenter from an id in the launch intent or taken directly from a parcelable in the intent.
 * Both paths end in bindCourseData, which fills the header views, sets the buy button label and
 * then builds the tabs in setupTabs. The isPaid flag and courseBean are shared by the click
 * handler, the tab setup and the event-bus listener, so a purchase event switches the button to
 * its study action and moves the pager to the timetable tab. initData creates the event
 * subscription, and onDestroy disposes it.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.os.Bundle;
import android.text.Html;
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
import com.solnovik.exampletest.bean.common.AshoreCourseUpdateBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.ui.course.contract.AshoreCourseUpdateContract;
import com.solnovik.exampletest.ui.course.fragment.CoreMethodScheduleFragment;
import com.solnovik.exampletest.ui.course.fragment.CourseIntroduceFragment;
import com.solnovik.exampletest.ui.course.fragment.CourseTeacherFragment;
import com.solnovik.exampletest.ui.course.fragment.InterviewTimeTableFragment;
import com.solnovik.exampletest.ui.course.presenter.InterviewCourseDetailPresenter;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.Utils;
import com.solnovik.lib_common.intent.PushIntentUtils;
import com.solnovik.lib_common.widget.SuperButton;
import com.solnovik.lib_common.widget.TabViewPagerLayout;

import java.util.ArrayList;
import java.util.List;

public class InterviewCourseDetailsActivity extends BaseActivity<InterviewCourseDetailPresenter> implements AshoreCourseUpdateContract.AshoreCourseUpdateView {
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.tv_top_learn_count)
    TextView tvTopLearnCount;
    @BindView(R.id.tv_course_desc)
    TextView tvCourseDesc;
    @BindView(R.id.tp_viewpage)
    TabViewPagerLayout tpViewpage;
    @BindView(R.id.btn_buy)
    SuperButton btnBuy;
    @BindView(R.id.ll_bottom1)
    LinearLayout ll_bottom1;

    /**
     * Titles are matched to fragments by position, so this order must follow the order setupTabs
     * adds fragments: introduction, timetable, teachers.
     */
    private String[] tabTitles = new String[]{
            "课程介绍", "课程表", "授课老师"
    };
    /**
     * A new list is made on every setupTabs call, while the fragment instances below are created
     * once and reused.
     */
    private ArrayList<Fragment> fragments;
    private CourseIntroduceFragment introduceFragment;
    private InterviewTimeTableFragment timeTableFragment;
    private CoreMethodScheduleFragment coreMethodFragment;
    private CourseTeacherFragment teacherFragment;
    private String interviewClassId;
    /**
     * Decides what the buy button does: true opens the schedule screen and false starts the
     * purchase flow; it is set from the bound course and by the purchase event.
     */
    private boolean isPaid = false;
    /**
     * Null until bindCourseData receives a non-null bean; buyCourse does nothing while it is null.
     */
    private AshoreCourseUpdateBean courseBean;
    private io.reactivex.disposables.Disposable subscription;

    /**
     * The buy button and the call view are both routed here, and the buy branch is chosen by
     * isPaid at click time.
     */
    @OnClick({R.id.btn_buy, R.id.tv_call})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                if (isPaid) {
                    // Opens the schedule with the bound course's class id and name, so this branch
                    // expects courseBean to be set.
                    AppRouter.openScheduleUpdate(context,
                            courseBean.getInterviewClassId(), courseBean.getName());
                } else {
                    buyCourse(view);
                }
                break;
            case R.id.tv_call:
                Utils.callPhone(this);
                break;
            default:
        }
    }

    @Override
    protected InterviewCourseDetailPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The activity itself is the view that later receives showAshoreCourseUpdate from this
        // presenter.
        return new InterviewCourseDetailPresenter(this);
    }

    @Override
    public void showAshoreCourseUpdate(AshoreCourseUpdateBean list) {
        // Receives the result of the load started in initData, and binds it the same way as a bean
        // from a push intent.
        bindCourseData(list);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further bus events from reaching onCoursePaidEvent, which would
        // otherwise update views after the activity is destroyed.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    private void setupTabs() {
        fragments = new ArrayList<>();
        // 课程介绍
        if (introduceFragment == null) {
            List<String> urlList = new ArrayList<>();
            if (courseBean != null) {
                urlList.add(courseBean.getIntroductionUrl());
            }
            introduceFragment = CourseIntroduceFragment.newInstanceWithImages(urlList);
        }
        fragments.add(introduceFragment);
        if (timeTableFragment == null) {
            // Created with the class id and paid flag current at first setup; later paid changes
            // reach it only through setPaid in onCoursePaidEvent.
            timeTableFragment = InterviewTimeTableFragment.newInstance(interviewClassId, isPaid);
        }
        // 课程表
        fragments.add(timeTableFragment);
        if (teacherFragment == null) {
            teacherFragment = CourseTeacherFragment.newInstance();
        }
        // 授课老师
        if (courseBean != null) {
            // The teacher list is pushed on every setup, so binding again refreshes it even though
            // the fragment is reused.
            teacherFragment.setTeachers(courseBean.getTeacher_list());
        }
        fragments.add(teacherFragment);
        tpViewpage.setUpTabs(this, tabTitles, fragments);
    }

    // 收到课程已购买的事件后切换到课程表并更新购买按钮
    private void onCoursePaidEvent(NamedBundle event) throws Exception {
        // Every NamedBundle on the bus arrives here; only an event with this exact name is handled
        // and all others are ignored.
        if ("course_paied".equals(event.getName())) {
            isPaid = true;
            // Index 1 is the timetable, the second fragment added in setupTabs.
            tpViewpage.setCurrentItem(1);
            if (timeTableFragment != null) {
                timeTableFragment.setPaid(isPaid);
            }
            if (isPaid) {
                btnBuy.setText("去学习");
            }
        }
    }

    private void bindCourseData(AshoreCourseUpdateBean bean) {
        // A null bean, for example when the push intent carries none, leaves the course unbound
        // and the bottom bar untouched.
        if (bean == null) {
            return;
        }
        ll_bottom1.setVisibility(View.VISIBLE);
        btnBuy.setVisibility(View.VISIBLE);

        courseBean = bean;
        // Any positive isBuy counts as bought: 1 gives paid, 0 gives not paid.
        isPaid = courseBean.getIsBuy() > 0;
        if (isPaid) {
            btnBuy.setText("去学习");
        } else {
            btnBuy.setText("立即购买");
            btnBuy.setEnabled(true);
        }
        interviewClassId = courseBean.getInterviewClassId();
        tvCourseName.setText(bean.getName());

        // The currency sign is wrapped in small and the formatted amount in bold, and
        // Html.fromHtml turns these tags into styled text.
        String price = String.format("<small>¥</small><b>%s</b>", StringUtils.formatIntPercentage(bean.getPrice()));
        tvCoursePrice.setText(Html.fromHtml(price));
        // The buyer count and, below, the lesson total are inserted into fixed label text.
        tvTopLearnCount.setText(String.format("%s人已购买", bean.getCustomNumber()));
        tvCourseDesc.setText(String.format("该课程购买后永久免费 | 共%s课时", bean.getCourseTotal()));
        // Tabs are built last so they see courseBean, interviewClassId and isPaid as set above.
        setupTabs();
    }


    @Override
    protected void initData() {
        // A non-blank id starts an asynchronous load whose result comes back through
        // showAshoreCourseUpdate; otherwise the course is read straight from the push intent.
        interviewClassId = getIntent().getStringExtra("interviewClassId");
        if (!StringUtils.isBlank(interviewClassId)) {
            presenter.loadAshoreCourseUpdate(interviewClassId);
        } else {
            AshoreCourseUpdateBean bean = (AshoreCourseUpdateBean) PushIntentUtils.getParcelableExtra(getIntent());
            bindCourseData(bean);
        }

        // Events are observed on the main thread so that onCoursePaidEvent can change views and
        // the pager directly.
        subscription = EventBus.getInstance().observe(NamedBundle.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onCoursePaidEvent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interview_course_details;
    }

    // 购买课程操作
    @CheckLogin(moduleName = "02100000")
    @SingleClick()
    private void buyCourse(View view) {
        // Passes the bean's commodity id and type id, the fixed value 1 in two places, and this
        // class's simple name.
        if (courseBean != null) {
            AppRouter.openConfirmOrderWithCart(context, courseBean.getClassCommodityId(),
                    courseBean.getCommodityTypeId(), 1, getClass().getSimpleName(), 1);
        }
    }
}
