/*
 * Shows the detail page of a long-term course. initView asks LongCoursePresenter for the course
 * list, and the presenter answers through the LongCourseConstract.View callbacks implemented here.
 * On a successful reply the first course's introduction goes into the description view and is made
 * selectable through SelectableTextHelper, with this activity receiving the selection events.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.uiplugins.textbox.OnSelectListener;
import com.example.uiplugins.textbox.SelectableTextHelper;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.course.LongClassBean;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.ui.course.constract.LongCourseConstract;
import com.solnovik.exampletest.ui.course.model.LongCourseModel;
import com.solnovik.exampletest.ui.course.presenter.LongCoursePresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

// 长期课详情
public class NotLiveCourseDetailActivity extends BaseActivity<LongCoursePresenter> implements LongCourseConstract.View, OnSelectListener {


    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detail_player;
    @BindView(R.id.tv_monthly)
    TextView tvMonthly;
    @BindView(R.id.tv_quarter)
    TextView tvQuarter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    /**
     * Created anew on each successful list response and attached to tvDesc.
     */
    private SelectableTextHelper selectableTextHelper;

    public static void show(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, NotLiveCourseDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // mPresenter comes from initPresenter; the request body is an empty JSON object, and the
        // reply arrives in returnLongClassList.
        mPresenter.requestLongClassList(Constants.Find_course_home_generalize, "{}");

    }

    @Nullable
    @Override
    protected LongCoursePresenter initPresenter(@Nullable Bundle bundle) {
        // The presenter gets a fresh model and this activity as its view, which is how the return
        // callbacks below get called.
        return new LongCoursePresenter(new LongCourseModel(), this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_notlivecourse;
    }

    /*监听云播哪个按钮*/
    @OnClick(R.id.tv_join_now)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_join_now:
                onWatchLive();
                break;
        }
    }

    /*直播课*/
    public void onWatchLive() {
    }

    /*返回长期课最新版本数据*/
    @Override
    public void returnLongCourseUpdate(LongCourseUpdate courseUpdate) {
    }

    /*返回长期课列表数据*/
    @Override
    public void returnLongClassList(LongClassBean longClassBean) {
        // State 1 is treated as success; any other value only shows the failure toast and leaves
        // the views untouched.
        if (longClassBean.getState() == 1) {
            // An empty content list returns before the text or the selection helper is set, so
            // tvDesc keeps its layout text.
            if (longClassBean.getData().getCourse_content_list().isEmpty()) {
                return;
            }
            // Only the first entry of the list is shown, even when there are several.
            tvDesc.setText(longClassBean.getData().getCourse_content_list().get(0).getIntroduction_());
            //设置文本可以选择
            selectableTextHelper = new SelectableTextHelper.Builder(tvDesc)
                    .setSelectedColor(getResources().getColor(R.color.blueShadow))
                    .setCursorHandleSizeInDp(12)
                    .setCursorHandleColor(getResources().getColor(R.color.blueBg))
                    .build();
            // The selection callbacks below go to this activity.
            selectableTextHelper.setSelectListener(this);
        } else {
            T.showShort("请求数据失败");
        }
    }

    @Override
    public void onTextSelected(CharSequence content) {
        // Each selection is both logged and shown as a short toast with the selected text.
        LogUtil.e("NewsActivity", "onTextSelected" + content.toString());
        T.showShort(content.toString());
    }

    @Override
    public void onTextCopy(CharSequence content) {
    }

    @Override
    public void onTextPast(CharSequence content) {
    }

    @Override
    public void onExcerpts(CharSequence content) {
        // Excerpts are shown as a toast too, but not logged.
        T.showShort(content.toString());
    }
}
