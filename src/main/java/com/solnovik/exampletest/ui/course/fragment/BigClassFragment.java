/*
 * Shows a fixed list of five class entries in a vertical RecyclerView. initView builds name and
 * description string pairs in memory, turns each pair into a LongCourseUpdate row and hands the
 * rows to a CourseClassAdapter. Nothing is requested from a presenter.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.CourseClassAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;

import java.util.ArrayList;
import java.util.List;

public class BigClassFragment extends BaseFragment {
    @BindView(R.id.rv_class)
    RecyclerView rv_Class;
    private CourseClassAdapter courseClassAdapter;

    @Override
    protected void initView(View view) {
        // Each inner list is a pair: index 0 is the class name and index 1 its description. The
        // loop below reads both indexes, so every pair must have two entries.
        List<List<String>> ls = new ArrayList<>();
        List<String> ss = new ArrayList<>();
        ss.add("一线多途综合班");
        ss.add("相当的不错哈哈哈哈～");
        ls.add(ss);
        List<String> ss1 = new ArrayList<>();
        ss1.add("一线多途全程笔试精英班");
        ss1.add("相当的不错哈哈哈哈～");
        ls.add(ss1);

        List<String> ss2 = new ArrayList<>();
        ss2.add("公考笔试长效综合班");
        ss2.add("相当的不错哈哈哈哈～");
        ls.add(ss2);

        List<String> ss3 = new ArrayList<>();
        ss3.add("小团队");
        ss3.add("相当的不错哈哈哈哈～");
        ls.add(ss3);

        List<String> ss4 = new ArrayList<>();
        ss4.add("公考笔试核心方法班");
        ss4.add("相当的不错哈哈哈哈～");
        ls.add(ss4);

        List<LongCourseUpdate.DataBean.RowsBean> rows = new ArrayList<>();
        // Rows keep the order in which the pairs were added to ls, so the first pair becomes the
        // top item of the list.
        for (List<String> pair : ls) {
            LongCourseUpdate.DataBean.RowsBean row = new LongCourseUpdate.DataBean.RowsBean();
            row.setName(pair.get(0));
            row.setDesc(pair.get(1));
            rows.add(row);
        }
        courseClassAdapter = new CourseClassAdapter(R.layout.item_training, rows);
        rv_Class.setAdapter(courseClassAdapter);
        rv_Class.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bigclass;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle state) {
        // Returning null gives the fragment no presenter. All its data is built locally in
        // initView.
        return null;
    }
}
