/*
 * Shows the payment-success screen for an order. It reads the price, order id and calling-screen
 * name that start put in the intent, shows the amount, and asks a ShoppingSearchPresenter for
 * recommended goods and for the course bought with the order. showItemDetail lays the goods out in
 * a two-column grid. showCourseBuyInfo stores the course id, type and name and reveals the study
 * button. Those stored fields decide where the study button and the back key lead, so until that
 * response succeeds courseId is null and courseType is 0.
 */
package com.solnovik.exampletest.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.mall.ShoppingListItemAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.mall.CourseBuyBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.cclive.LiveCoursesActivity;
import com.solnovik.exampletest.ui.course.activity.FiveTrianingNodeActivity;
import com.solnovik.exampletest.ui.longclass.LongCourseDetailActivity;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.mall.contract.CourseBuyContract;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
import com.solnovik.exampletest.ui.mall.model.ShoppingSearchModel;
import com.solnovik.exampletest.ui.mall.presenter.ShoppingSearchPresenter;
import com.solnovik.exampletest.ui.moreturn.training.activity.TrainingSecondActivity;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration1;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPaymentSuccessActivity extends BaseActivity<ShoppingSearchPresenter> implements CourseBuyContract.View2 {
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_study)
    TextView tv_study;
    /**
     * Amount from the launching intent. It is divided by 100 for display, so 1990 shows as 19.9.
     */
    private float price;
    /**
     * Order id from the "detail_id" extra, sent as the orderId field of the course lookup request.
     */
    private String detailId;
    private String courseId;
    /**
     * Simple name of the screen that started the payment, matched by onBackPressed and the return
     * button. Null selects the ordinary back behaviour.
     */
    private String fromType;
    /**
     * Course kind stored by showCourseBuyInfo and switched on in jumpToCourse. It stays 0 until
     * that response succeeds.
     */
    private int courseType;
    private String courseName;

    // Opens the purchased course according to its type
    private void jumpToCourse() {
        // The event is posted before the switch, so it goes out even when the type matches no
        // case.
        EventBus.getInstance().post(new NamedBundle("course_paied"));
        // Types 5 and 7 open the same core-method schedule and differ only in the last argument (2
        // versus 1). Any other value, including the initial 0, opens nothing.
        switch (courseType) {
            case 1:
                LiveCoursesActivity.launchWithTraining(this, courseId, true);
                break;
            case 2:
                AppRouter.openScheduleUpdate(this, courseId, courseName);
                break;
            case 3:
                TrainingSecondActivity.start(this, courseId);
                break;
            case 4:
                FiveTrianingNodeActivity.start(this, courseId, courseName);
                break;
            case 5:
                AppRouter.openCoreMethodSchedule(context, courseName, courseId, 2);
                break;
            case 6:
                AppRouter.openLiveCourseDetailAfterBuy(this, courseId, true);
                break;
            case 7:
                AppRouter.openCoreMethodSchedule(context, courseName, courseId, 1);
                break;
        }
        // Runs after every branch, so this screen closes whether or not a course screen was
        // opened.
        finish();
    }

    @Override
    public void showCategoryList(ShoppingCategoryBean response) {

    }

    /**
     * A null context is ignored. The three extras are written under the same keys that initData
     * reads back.
     */
    public static void start(Context context, float price, String detailId, String fromType) {
        if (context != null) {
            Intent intent = new Intent(context, OrderPaymentSuccessActivity.class);
            intent.putExtra("price", price);
            intent.putExtra("detail_id", detailId);
            intent.putExtra("fromType", fromType);
            context.startActivity(intent);
        }
    }


    @Override
    public void showItemDetail(ShoppingItemBean response) {
        // A state of 1 marks success. Otherwise the response message is shown in a long toast and
        // no adapter is set.
        if (response.getState() == 1) {
            ShoppingListItemAdapter adapter = new ShoppingListItemAdapter(R.layout.item_solnovik_recommend1, response.getData().getRows());
            rvRecommend.setLayoutManager(new GridLayoutManager(this, 2));
            int screenWidth = MediaViewUtils.getScreenWidth(this);
            int itemWidth = MediaViewUtils.dipToPxInt(167);
            // Splits the leftover width into three equal gaps (left, middle, right) around two
            // 167dp cards. For example, a 1080px screen at 3x density gives 501px cards and (1080
            // - 1002) / 3 = 26px per gap; integer division drops any remainder.
            int spaceWidth = (screenWidth - (itemWidth + itemWidth)) / 3;
            rvRecommend.addItemDecoration(new SpaceItemDecoration1(spaceWidth, 0, true, 1));
            rvRecommend.setAdapter(adapter);
            adapter.setListener(new ShoppingListItemAdapter.OnShoppingListItemClickListener() {
                @Override
                public void onItemClick(int position, String shoppingId) {
                    // Passes this class's simple name to the goods screen as the origin string.
                    GoodsDetailActivity1.start(OrderPaymentSuccessActivity.this, shoppingId, OrderPaymentSuccessActivity.class.getSimpleName());
                }
            });
        } else {
            ToastUtils.showLongToast(response.getMsg());
        }
    }

    @Override
    public void showCourseBuyInfo(CourseBuyBean response) {
        // On success the course details are kept for jumpToCourse and onBackPressed, and the study
        // button is made visible now that those details exist.
        if (response.getState() == 1) {
            tv_study.setVisibility(View.VISIBLE);
            courseId = response.getData().getId();
            courseType = response.getData().getType();
            courseName = response.getData().getName();
        } else {
            ToastUtils.showLongToast(response.getMsg());
        }
    }

    @Override
    protected ShoppingSearchPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The activity itself is the view that the presenter calls back into.
        return new ShoppingSearchPresenter(new ShoppingSearchModel(), this);
    }

    @Override
    public void onBackPressed() {
        // Without a caller name the ordinary back behaviour runs. With one, the event is posted
        // and the matching detail screen is opened before this screen finishes.
        if (fromType != null) {
            EventBus.getInstance().post(new NamedBundle("course_paied"));
            // Names are compared exactly. An unmatched name opens nothing but still finishes the
            // screen, and courseId is still null if showCourseBuyInfo has not succeeded.
            if (fromType.equals("LongCourseDetailActivity")) {
                LongCourseDetailActivity.start(this, null);
            } else if (fromType.equals("CourseDetailsActivity")) {
                AppRouter.openGeneralCourses(this, courseId);
            } else if (fromType.equals("CoreMethodDetailsActivity")) {
                // The core-method schedule type comes from AppPrefs, not from courseType.
                AppRouter.openCoreMethodDetails(this, courseId, AppPrefs.getCoreMethodScheduleType());
            } else if (fromType.equals("LiveCourseDetailActivity")) {
                AppRouter.openLiveCourseDetailAfterBuy(this, courseId, true);
            } else if (fromType.equals("InterviewCourseDetailsActivity")) {
                AppRouter.openInterviewCourse(this, courseId);
            }
            finish();
        } else {
            super.onBackPressed();
        }

    }

    @OnClick({R.id.tv_return, R.id.tv_study})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                // Calling equals on the literal avoids a NullPointerException when fromType is
                // null. That case takes the "1000" message type.
                if ("LiveCourseDetailActivity".equals(fromType)) {
                    MainActivity.startWithMsgType(this, "2000");
                } else {
                    MainActivity.startWithMsgType(this, "1000");
                }
                break;
            case R.id.tv_study:
                jumpToCourse();
                break;
        }
    }


    @Override
    protected void initData() {
        initToolbar(toolbar);
        // Falls back to the field's current value, 0 on a fresh launch, when no price extra was
        // passed.
        price = getIntent().getFloatExtra("price", price);
        detailId = getIntent().getStringExtra("detail_id");
        fromType = getIntent().getStringExtra("fromType");
        LogUtils.logDebugTagged("ssssss", price + "");
        LogUtils.logDebugTagged("ssssss", detailId + "");
        // Float division keeps the fraction: 1990 becomes 19.9 and 2000 becomes 20.0.
        tvAmount.setText(price / 100 + "");
        presenter.searchItems(ApiConstants.RECOMMEND_ITEMS, "{}", true);
        JSONObject object = new JSONObject();
        try {
            // org.json's put removes the key when the value is null, so a missing detail_id gives
            // the request body "{}".
            object.put("orderId", detailId);
        } catch (JSONException e) {
            // A failed put is only logged. The request below still goes out with whatever the
            // object holds.
            e.printStackTrace();
        }
        presenter.searchCourses(object.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_payment_success;
    }
}
