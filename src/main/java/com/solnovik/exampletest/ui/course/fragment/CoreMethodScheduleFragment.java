/*
 * Shows a core-method course's schedule in one RecyclerView, using one of two adapters chosen by
 * the type argument. TYPE_SINGLE asks the main presenter for schedule boxes, which arrive in
 * showScheduleList. TYPE_COMMON asks for schedules, which arrive in showSchedules. Each onResume
 * and each onContentSubmitted reloads the list for the current type. Item clicks are blocked
 * unless isPaid is set, may first report progress through a second presenter, and then ask the
 * main presenter for a video or test paper; showVideo and showXinCeTestDetail start the matching
 * activity.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.CoreMethodScheduleBean;
import com.solnovik.exampletest.bean.common.VideoBean;
import com.solnovik.exampletest.bean.postparam.CoreMethodContentParam;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.ui.cclive.demand.DemandCoursesActivity;
import com.solnovik.exampletest.ui.course.contract.CoreMethodContentContract;
import com.solnovik.exampletest.ui.course.contract.CoreMethodScheduleContract;
import com.solnovik.exampletest.ui.course.adapter.CoreMethodSheduleAdapter;
import com.solnovik.exampletest.ui.course.adapter.CoreMethodSheduleCommonAdapter;
import com.solnovik.exampletest.ui.course.presenter.CoreMethodSchedulePresenter;
import com.solnovik.exampletest.ui.course.presenter.CoreMethodSubmitCompletePresenter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailAnswerActivity;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils2;

import java.util.List;

/**
 * 核心方法-课程进度
 */
public class CoreMethodScheduleFragment extends BaseFragment<CoreMethodSchedulePresenter> implements CoreMethodScheduleContract.CoreMethodScheduleView, CoreMethodContentContract.CoreMethodContentView {

    /**
     * Values of the type argument; any other value makes onResume, onContentSubmitted and setPaid
     * leave the list untouched.
     */
    public static final int TYPE_SINGLE = 1, TYPE_COMMON = 2;
    @BindView(R.id.rv_core_method_schedule)
    RecyclerView rvCoreMethodSchedule;
    /**
     * Adapter for TYPE_SINGLE, created by initSingleAdapter on the first non-null list, so it
     * stays null until data arrives.
     */
    private CoreMethodSheduleAdapter singleAdapter;
    /**
     * A second presenter bound to this fragment as the content view; it receives progress
     * submissions from handleItemClick and is released in onDestroy.
     */
    private CoreMethodSubmitCompletePresenter submitPresenter;
    /**
     * Defaults to TYPE_SINGLE only when there are no arguments; with arguments but no "type" key,
     * getInt yields 0, which matches neither type.
     */
    private int type = TYPE_SINGLE;
    /**
     * Makes the auto-scroll to the current lesson happen once per instance, so later reloads from
     * onResume keep the user's scroll position.
     */
    private boolean firstScroll = true;
    /**
     * Gates every item click; it is also passed to each adapter when the adapter is created and
     * pushed to it later by setPaid.
     */
    private boolean isPaid;
    private CoreMethodSheduleCommonAdapter commonAdapter;
    private String courseId;

    @Override
    protected void initView(View root) {
        // Without arguments, courseId stays null and type keeps TYPE_SINGLE.
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
            isPaid = getArguments().getBoolean("isPaid");
            type = getArguments().getInt("type");
        }
        submitPresenter = new CoreMethodSubmitCompletePresenter(this);
        // Only the layout manager is set here; the adapter is attached later by whichever load
        // answers first.
        rvCoreMethodSchedule.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public static CoreMethodScheduleFragment newInstance(String courseId, boolean isPaid, int type) {
        CoreMethodScheduleFragment fragment = new CoreMethodScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putBoolean("isPaid", isPaid);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CoreMethodSchedulePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new CoreMethodSchedulePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_core_method_schedule;
    }

    @Override
    public void showSchedules(List<CoreMethodScheduleBean> schedules) {
        // A null list is ignored and the current rows stay; the common adapter is created and
        // attached on the first non-null result.
        if (schedules != null) {
            initCommonAdapter();
            commonAdapter.setNewData(schedules);
        }
    }

    @Override
    public void showScheduleList(List<CoreMethodScheduleBean> schedules) {
        if (schedules != null) {
            initSingleAdapter();
            singleAdapter.setNewData(schedules);
            // An unpaid first load does not clear firstScroll, so the first load after the course
            // becomes paid still scrolls to the current lesson.
            if (firstScroll && isPaid) {
                firstScroll = false;
                // PositionSmoothScroller snaps the target to the top edge, so the current item
                // ends up first on screen rather than at whichever edge is nearer.
                LinearSmoothScroller smoothScroller = new PositionSmoothScroller(
                        getContext());
                smoothScroller.setTargetPosition(singleAdapter.getCurrentPosition());
                rvCoreMethodSchedule.getLayoutManager().startSmoothScroll(smoothScroller);
            }
        }
    }

    @Override
    public void onContentSubmitted() {
        // Reloads so the list reflects the progress just submitted; this is the same dispatch
        // onResume uses.
        if (type == TYPE_SINGLE) {
            presenter.loadScheduleBoxes(courseId);
        } else if (type == TYPE_COMMON) {
            presenter.loadSchedules(courseId);
        }
    }

    @Override
    public void showVideo(VideoBean videoBean, String configureContentId, String type, String title, String contentId, String contingencyId) {
        // Only the path is read from videoBean, so a null videoBean fails here; the type parameter
        // hides the fragment's type field and is passed on unchanged.
        DemandCoursesActivity.startCoreMethod(getContext(), videoBean.getPath(), configureContentId, "", null, "", "", type, contingencyId, title, true);
    }

    @Override
    public void showXinCeTestDetail(XinCeTestDetailListBean bean, int paperType, String recordId, String testName, String contentId, String contingencyId) {
        // Missing data opens nothing.
        if (bean != null && bean.getData() != null) {
            // paperType 4 opens the answer screen. Any other value opens the detail screen at
            // getProcessing() + 1, so a processing value of 2 starts it at 3.
            if (paperType == 4) {
                XinCeTestDetailAnswerActivity.startModuleTest(getContext(), bean.getData().getBigTopicList(), testName, "", false);
            } else {
                XinCeTestDetailActivity.startWithDetails(getContext(), testName, bean.getData().getBigTopicList(),
                        "", true, "", "",
                        bean.getData().getProcessing() + 1, true, recordId, contingencyId, contentId, bean.getData().getRecord_id());
            }
        }
    }

    /**
     * Before any list has loaded, only isPaid changes, and the adapter created later picks up the
     * value through its constructor.
     */
    public void setPaid(boolean paid) {
        isPaid = paid;
        if (type == TYPE_SINGLE) {
            if (singleAdapter != null) {
                singleAdapter.setPaidMode(paid);
            }
        } else if (type == TYPE_COMMON) {
            if (commonAdapter != null) {
                commonAdapter.setPaidMode(paid);
            }
        }

    }

    /**
     * Created once, so reloads only replace data and the click listener is not registered again.
     */
    private void initSingleAdapter() {
        if (singleAdapter == null) {
            singleAdapter = new CoreMethodSheduleAdapter(isPaid);
            rvCoreMethodSchedule.setAdapter(singleAdapter);
            singleAdapter.setOnItemClickListener(this::onSingleItemClick);
        }
    }

    private void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
        handleItemClick(singleAdapter.getItem(position), false);
    }

    private void initCommonAdapter() {
        if (commonAdapter == null) {
            commonAdapter = new CoreMethodSheduleCommonAdapter(isPaid);
            rvCoreMethodSchedule.setAdapter(commonAdapter);
            commonAdapter.setOnItemClickListener(this::onCommonItemClick);
        }
    }

    private void onCommonItemClick(BaseQuickAdapter adapter, View view, int position) {
        handleItemClick(commonAdapter.getItem(position), true);
    }

    /**
     * Checks run in order: an unpaid course shows a purchase prompt before the null check, then
     * the item status may stop the click or submit progress, and finally contentType picks what to
     * load.
     */
    private void handleItemClick(CoreMethodScheduleBean item, boolean isCommon) {
        if (!isPaid) {
            ToastUtils2.showToastWithDuration("请先购买课程", 1);
            return;
        }
        if (item == null) {
            return;
        }
        if (!isCommon) {
            // In the single list, an item with status 1 or 2 ignores clicks.
            if (item.getStatus() == 1 || item.getStatus() == 2) {
                return;
            }
        } else {
            // In the common list, submitting progress does not end the click: the code still falls
            // through and opens the item's content.
            if (item.getStatus() == 1) {
                // 提交完成状态，无配套内容时直接记为已完成
                CoreMethodContentParam param = new CoreMethodContentParam();
                if (StringUtils.isBlank(item.getContingencyId())) {
                    param.setStatus(2);
                } else {
                    param.setStatus(1);
                }
                param.setConfigureContentId(item.getConfigureContentId());
                param.setContentId(item.getContentId());
                param.setCoreMethodClassId(courseId);
                submitPresenter.submitContent(param);
            }
        }

        // Content types other than 1 and 2 load nothing, although a progress submission above may
        // already have been sent.
        switch (item.getContentType()) {
            case 1:
                presenter.loadVideo(item.getTitle(), item.getContingencyId(), item.getContentId(), courseId, item.getConfigureContentId());
                break;
            case 2:
                // Type 2 without a contingency id only shows a hint and loads nothing.
                if (StringUtils.isBlank(item.getContingencyId())) {
                    ToastUtils2.showToastWithDuration("复盘训练请辅助配套教材完成哦！", 1);
                } else {
                    presenter.loadXinCeDetail(courseId, "5", item.getStatus(), item.getContingencyId(), item.getContentId(), item.getConfigureContentId());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // submitPresenter is created in initView, so it is null if the fragment is destroyed
        // before a view was made.
        if (submitPresenter != null) {
            submitPresenter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so this is also the initial load; presenter
        // is used without a null check.
        if (type == TYPE_SINGLE) {
            presenter.loadScheduleBoxes(courseId);
        } else if (type == TYPE_COMMON) {
            presenter.loadSchedules(courseId);
        }

    }

    /**
     * A non-static inner scroller that overrides only the vertical snap preference.
     */
    class PositionSmoothScroller extends LinearSmoothScroller {

        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

    }

}
