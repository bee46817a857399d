/*
 * As soon as its views are set up, the screen asks LongCoursePresenter for the course home
 * generalize content with an empty JSON body. The presenter answers through returnLongClassList,
 * which shows the first content entry's title and introduction, or a short failure toast. The
 * update callback and the click handler do nothing here.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.course.LongClassBean;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.course.constract.LongCourseConstract;
import com.solnovik.exampletest.ui.course.model.LongCourseModel;
import com.solnovik.exampletest.ui.course.presenter.LongCoursePresenter;
import com.solnovik.exampletest.utils.T;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The long class's plan, which LongClassPlanDetailActivity2.show and the older course tabs open. The tree held only its
 * binder; written from it and from its siblings NotLiveCourseDetailActivity (the same views) and
 * LongClassPlanDetailActivity2: the course's generalize content is asked on start and its first entry's title and
 * introduction are shown.
 */
public class LongClassPlanDetailActivity extends BaseActivity<LongCoursePresenter> implements LongCourseConstract.View {

    /**
     * returnLongClassList writes tvTitle and tvDesc, so those fields must refer to the layout's
     * views by the time the response arrives.
     */
    StandardGSYVideoPlayer detailPlayer;
    TextView tvTitle;
    TextView tvTag;
    TextView tvDesc;
    TextView tvQuarter;
    TextView tvMonthly;

    /**
     * A null context is ignored instead of throwing. No extras are passed, so the screen needs
     * nothing from its caller.
     */
    public static void show(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, LongClassPlanDetailActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notlivecourse;
    }

    @Override
    protected LongCoursePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Each screen gets a fresh model. The presenter reports back to this activity through the
        // LongCourseConstract.View methods below.
        return new LongCoursePresenter(new LongCourseModel(), this);
    }

    @Override
    protected void initView() {
        // The request is sent as soon as the views are initialised. "{}" is an empty JSON object,
        // so the endpoint constant alone selects what comes back.
        mPresenter.requestLongClassList(Constants.Find_course_home_generalize, "{}");
    }

    @Override
    public void returnLongClassList(LongClassBean bean) {
        // Only state 1 counts as success. Any other state shows the toast and leaves the views as
        // they were.
        if (bean.getState() == 1) {
            // An empty content list leaves the views untouched, with no message. Only the first
            // entry is shown; later ones are ignored.
            if (bean.getData().getCourse_content_list().isEmpty()) {
                return;
            }
            LongClassBean.DataBean.CourseContentListBean content = bean.getData().getCourse_content_list().get(0);
            tvTitle.setText(content.getTitle_());
            tvDesc.setText(content.getIntroduction_());
        } else {
            T.showShort("请求数据失败");
        }
    }

    @Override
    public void returnLongCourseUpdate(LongCourseUpdate bean) {
    }

    public void onViewClicked(View view) {
    }
}
