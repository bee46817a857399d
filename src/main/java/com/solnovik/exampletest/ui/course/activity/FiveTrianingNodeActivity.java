/*
 * Lists the child nodes of one course for training, notes and video, and opens the matching screen
 * when a node is tapped. initData reads the courseFiveId and title extras, shows the title, and
 * asks the presenter to load the children using a JSON body that carries courseFiveId.
 * showFiveChildCourse receives the result and fills the RecyclerView, and onItemClick routes each
 * tap by the node's two-level type. Of the CourseView callbacks, only showFiveChildCourse does
 * anything; the others are left empty.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.adapter.course.MyCourseAdapter2;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.common.CourseDetailBean;
import com.solnovik.exampletest.bean.common.CourseIndexBean;
import com.solnovik.exampletest.bean.course.CourseInterviewBean;
import com.solnovik.exampletest.bean.course.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseMainUpdateBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.bean.course.FiveChildCourseBean;
import com.solnovik.exampletest.bean.course.MyCourseBean;
import com.solnovik.exampletest.bean.course.MyUpdateCourseBean;
import com.solnovik.exampletest.ui.course.contract.CourseContract;
import com.solnovik.exampletest.ui.course.model.CourseModel;
import com.solnovik.exampletest.ui.course.presenter.CoursePresenter;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnTestActivity;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 五步判卷  训练  笔记  节点 列表
 */
public class FiveTrianingNodeActivity extends BaseActivity<CoursePresenter> implements CourseContract.CourseView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(com.solnovik.exampletest.R.id.rv_common)
    RecyclerView recyclerView;
    /**
     * Created in showFiveChildCourse and read in onItemClick to get the tapped node.
     */
    private MyCourseAdapter2 courseAdapter;
    private String title;
    /**
     * Set from the intent in initData; it is both sent in the load request and passed on to
     * MoreTurnTestActivity.
     */
    private String courseFiveId;

    @Override
    protected CoursePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new CoursePresenter(new CourseModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_recycleview;
    }

    @Override
    public void showMyCourse(MyCourseBean bean) {

    }

    @Override
    public void showCourseIndex(CourseIndexBean bean) {

    }

    @Override
    public void showCourseDetails(List<CourseDetailBean> bean, boolean isRefresh, boolean isLoadMore) {

    }

    /**
     * A state of 1 means success; any other state shows the message from the response as a long
     * toast and leaves the list as it was.
     */
    @Override
    public void showFiveChildCourse(FiveChildCourseBean bean) {
        if (bean.getState() == 1) {
            // A new adapter is built on every successful result, which replaces the previous list
            // entirely.
            courseAdapter = new MyCourseAdapter2(com.solnovik.exampletest.R.layout.item_course1, bean.getData(), false);
            recyclerView.setAdapter(courseAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The lambda forwards to onItemClick, which resolves the item through courseAdapter.
            courseAdapter.setOnItemClickListener((adapter, view, position) -> {

                onItemClick(adapter, view, position);
            });

        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    /**
     * The outer branch is on twoType ("1" to "5") and the inner branch on threeType. A threeType
     * of "1" opens MoreTurnTestActivity, "2" opens ShenlunVideoListActivity with 1, and "3" opens
     * it with 0. The only thing twoType changes is the last argument to launch: true for "1" and
     * "2", false for "3" to "5". Any other combination does nothing. For example, twoType "4" with
     * threeType "1" launches the test screen with false.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read at the clicked position from the current adapter's data.
        FiveChildCourseBean.DataBean dataBean = courseAdapter.getItem(position);
        //三级分类（1练习 2笔记 3视频）
        if (dataBean.getTwoType().equals("1")) {
            if (dataBean.getThreeType().equals("1")) {
                // Passes the node id, its count, 0 and the parent courseFiveId, with true because
                // twoType is "1".
                MoreTurnTestActivity.launch(this, dataBean.getCourseFiveNoteId(), dataBean.getCount(), 0, courseFiveId, true);
            } else if (dataBean.getThreeType().equals("2")) {
                ShenlunVideoListActivity.startWithParams(this, 1, dataBean.getCourseFiveNoteId(), false);
            } else if (dataBean.getThreeType().equals("3")) {
                ShenlunVideoListActivity.startWithParams(this, 0, dataBean.getCourseFiveNoteId(), false);
            }
        } else if (dataBean.getTwoType().equals("2")) {
            if (dataBean.getThreeType().equals("1")) {
                MoreTurnTestActivity.launch(this, dataBean.getCourseFiveNoteId(), dataBean.getCount(), 0, courseFiveId, true);
            } else if (dataBean.getThreeType().equals("2")) {
                ShenlunVideoListActivity.startWithParams(this, 1, dataBean.getCourseFiveNoteId(), false);
            } else if (dataBean.getThreeType().equals("3")) {
                ShenlunVideoListActivity.startWithParams(this, 0, dataBean.getCourseFiveNoteId(), false);
            }
        } else if (dataBean.getTwoType().equals("3")) {
            if (dataBean.getThreeType().equals("1")) {
                // Same launch as in the earlier branches, but with false, as for every twoType
                // from "3" to "5".
                MoreTurnTestActivity.launch(this, dataBean.getCourseFiveNoteId(), dataBean.getCount(), 0, courseFiveId, false);
            } else if (dataBean.getThreeType().equals("2")) {
                ShenlunVideoListActivity.startWithParams(this, 1, dataBean.getCourseFiveNoteId(), false);
            } else if (dataBean.getThreeType().equals("3")) {
                ShenlunVideoListActivity.startWithParams(this, 0, dataBean.getCourseFiveNoteId(), false);
            }
        } else if (dataBean.getTwoType().equals("4")) {
            if (dataBean.getThreeType().equals("1")) {
                MoreTurnTestActivity.launch(this, dataBean.getCourseFiveNoteId(), dataBean.getCount(), 0, courseFiveId, false);
            } else if (dataBean.getThreeType().equals("2")) {
                ShenlunVideoListActivity.startWithParams(this, 1, dataBean.getCourseFiveNoteId(), false);
            } else if (dataBean.getThreeType().equals("3")) {
                ShenlunVideoListActivity.startWithParams(this, 0, dataBean.getCourseFiveNoteId(), false);
            }
        } else if (dataBean.getTwoType().equals("5")) {
            if (dataBean.getThreeType().equals("1")) {
                MoreTurnTestActivity.launch(this, dataBean.getCourseFiveNoteId(), dataBean.getCount(), 0, courseFiveId, false);
            } else if (dataBean.getThreeType().equals("2")) {
                ShenlunVideoListActivity.startWithParams(this, 1, dataBean.getCourseFiveNoteId(), false);
            } else if (dataBean.getThreeType().equals("3")) {
                ShenlunVideoListActivity.startWithParams(this, 0, dataBean.getCourseFiveNoteId(), false);
            }
        }

    }

    @Override
    public void showBannerSkip(BannerSkipBean bannerSkipBean) {

    }

    @Override
    public void showMyUpdateCourses(List<MyUpdateCourseBean> beans) {

    }


    @Override
    protected void initData() {
        initToolbar(toolbar);
        // Must be read before the request below, because the JSON body and later launches both use
        // it.
        courseFiveId = getIntent().getStringExtra("courseFiveId");
        title = getIntent().getStringExtra("title");
        toolbar_title.setText(title);
        // If courseFiveId is null, org.json's put removes the key, so the body becomes an empty
        // object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("courseFiveId", courseFiveId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // presenter is set up by BaseActivity from createPresenter above.
        presenter.loadFiveChildCourse(jsonObject.toString());
    }

    @Override
    public void showCourseTag(CourseTagBean bean) {

    }

    @Override
    public void showCourseMain(CourseMainBean bean) {

    }

    @Override
    public void showCourseInterview(CourseInterviewBean bean) {

    }


    @Override
    public void showCourseMainUpdate(CourseMainUpdateBean bean) {

    }

    /**
     * The two extras written here are the ones initData reads back.
     */
    public static void start(Context context, String courseFiveId, String title) {
        Intent starter = new Intent(context, FiveTrianingNodeActivity.class);
        // With a null context the Intent is built but nothing is started.
        if (context != null) {
            starter.putExtra("courseFiveId", courseFiveId);
            starter.putExtra("title", title);
            context.startActivity(starter);
        }
    }


}
