/*
 * Shows a list of long-course classes fetched through LongCoursePresenter. initView sets up the
 * toolbar and asks the presenter for the course update. The presenter reports back through
 * showCourses, which fills the recycler view when the response state is 1 and otherwise shows the
 * response message in a toast. Tapping a row opens LongCourseDetailActivity for that row. The
 * error, warning, empty, network and class-bean callbacks have empty bodies, so those outcomes
 * change nothing on screen.
 */
package com.solnovik.exampletest.ui.longclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.uiplugins.view.BaseView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.longclass.CourseClassAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.course.LongClassBean;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.course.contract.LongCourseContract;
import com.solnovik.exampletest.ui.course.presenter.LongCoursePresenter;
import com.solnovik.exampletest.utils.ToastUtils;

public class LongClassPlanDetailActivity1 extends BaseActivity<LongCoursePresenter>implements LongCourseContract.View, BaseView {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_class)
    RecyclerView rv_Class;

    /**
     * Does nothing when context is null. No extras are passed because the screen loads its data
     * itself.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, LongClassPlanDetailActivity1.class);
            context.startActivity(intent);
        }
    }


    @Override
    protected void initView() {
        initToolbar(toolbar);
        toolbar_title.setText("笔试上岸班训练");
        // Sends "{}", an empty JSON object, as the request body to the long-course URL.
        mPresenter.getLongCourseUpdate(ApiConstants.LONG_COURSE_URL, "{}");

    }

    @Override
    protected LongCoursePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a new model and this activity as its view, so its results come back
        // through the callbacks below.
        return new LongCoursePresenter(new com.solnovik.exampletest.ui.course.model.LongCourseModel(),this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bigclass;
    }

    @Override
    public void showError(CharSequence errorMsg) {
        
    }

    @Override
    public void showWarning(CharSequence errorMsg) {

    }

    @Override
    public void showEmpty(CharSequence errorMsg) {

    }

    @Override
    public void showNetError(CharSequence errorMsg) {

    }

    @Override
    public void showClassBean(LongClassBean classBeans) {

    }

    @Override
    public void showCourses(LongCourseUpdate longCourseUpdate) {
        // Only state 1 counts as success. With any other state the list is left as it was.
        if (longCourseUpdate.getState() == 1) {
            rv_Class.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter and layout manager are set on every successful response, so each
            // response replaces the list that was shown before.
            CourseClassAdapter classAdapter = new CourseClassAdapter(R.layout.item_long_training, longCourseUpdate.getData().getRows());
            rv_Class.setAdapter(classAdapter);
            classAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The click position indexes the same rows list that was given to the adapter, so
                // it selects the tapped row's introduceAssociated value.
                LongCourseDetailActivity.start(this,longCourseUpdate.getData().getRows().get(position).getIntroduceAssociated());
            });
        }else {
            // On failure the server's msg text is shown as a toast.
            ToastUtils.show(longCourseUpdate.getMsg());
        }
    }
}
