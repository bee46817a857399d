/*
 * Shows a list of long-term classes: on start it sets up the toolbar and asks the presenter for
 * the class list, and returnLongCourseUpdate is the only view callback here that acts on a reply.
 * A reply with state 1 fills the RecyclerView from its rows and opens LongCourseDetailActivity1
 * for a tapped row; any other state shows the reply's message as a toast. returnLongClassList and
 * the text-selection callbacks do nothing.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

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
import com.example.uiplugins.textbox.OnSelectListener;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.adapter.CourseClassAdapter;
import com.solnovik.exampletest.bean.course.LongClassBean;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.ui.course.constract.LongCourseConstract;
import com.solnovik.exampletest.ui.course.model.LongCourseModel;
import com.solnovik.exampletest.ui.course.presenter.LongCoursePresenter;
import com.solnovik.exampletest.utils.T;

// 长效课列表
public class LongClassPlanDetailActivity1 extends BaseActivity<LongCoursePresenter> implements LongCourseConstract.View, OnSelectListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_class)
    RecyclerView rv_Class;
    /**
     * Rebuilt on every successful reply, so each new reply replaces the list shown.
     */
    private CourseClassAdapter courseClassAdapter;


    /**
     * A null context is ignored; the intent carries no extras, so this screen needs no input to
     * open.
     */
    public static void show(Context mContext) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, LongClassPlanDetailActivity1.class);
            mContext.startActivity(intent);
        }

    }

    @Override
    protected int getLayoutId() {
        // The layout must contain toolbar, toolbar_title and rv_class, because the view binding
        // fails if any of them is missing.
        return R.layout.fragment_bigclass;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("长效班");
        // "{}" is sent as an empty JSON parameter object to the Find_class_list endpoint.
        mPresenter.requestLongClassList1(Constants.Find_class_list, "{}");

    }


    @Override
    protected LongCoursePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a fresh model plus this activity as its view.
        return new LongCoursePresenter(new LongCourseModel(), this);
    }


    @Override
    public void returnLongClassList(LongClassBean mBean) {


    }


    @Override
    public void returnLongCourseUpdate(final LongCourseUpdate mBean) {
        // State 1 means success; any other value falls through to a toast with the server message.
        if (mBean.getState() == 1) {

            // The layout manager is set here rather than in initView, so the list has none until
            // the first successful reply.
            rv_Class.setLayoutManager(new LinearLayoutManager(this));
            courseClassAdapter = new CourseClassAdapter(R.layout.item_training, mBean.getData().getRows());
            rv_Class.setAdapter(courseClassAdapter);

            // The click position indexes the same row list that was handed to the adapter, so rows
            // and positions match as long as that list is not changed elsewhere.
            courseClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row's getIntroduceAssociated value is what gets passed to the detail
                    // screen.
                    LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean longClassID = mBean.getData().getRows().get(position).getIntroduceAssociated();
                    LongCourseDetailActivity1.show(LongClassPlanDetailActivity1.this, longClassID);

                }
            });
        } else {
            T.showShort(mBean.getMsg());
        }

    }

    /**
     * These OnSelectListener callbacks are required by the interface and do nothing.
     */
    @Override
    public void onTextSelected(CharSequence content) {

    }

    @Override
    public void onTextCopy(CharSequence content) {

    }

    @Override
    public void onTextPast(CharSequence content) {

    }

    @Override
    public void onExcerpts(CharSequence content) {

    }
}
