/*
 * Shows a fixed list of five course rows in a vertical RecyclerView, without a presenter. initView
 * is called by BaseFragment after ButterKnife has bound rv_Class. It builds name and description
 * string pairs, turns each pair into a RowsBean, and hands the rows to a CourseClassAdapter that
 * uses the item_training row layout.
 */
package com.solnovik.exampletest.ui.fragment.courseFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.ui.adapter.CourseClassAdapter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BigClassFragment extends BaseFragment {
    @BindView(R.id.rv_class)
    RecyclerView rv_Class;

    private CourseClassAdapter courseClassAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bigclass;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is used; BaseFragment checks for null before releasing, so returning null
        // is allowed here.
        return null;
    }

    @Override
    protected void initView(View view) {
        // Each inner list is a pair: index 0 becomes the row name and index 1 its description, as
        // read in the loop below.
        List<List<String>> list = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        stringList.add("一线多途综合班");
        stringList.add("相当的不错哈哈哈哈～");
        list.add(stringList);
        List<String> stringList1 = new ArrayList<>();
        stringList1.add("一线多途全程笔试精英班");
        stringList1.add("相当的不错哈哈哈哈～");
        list.add(stringList1);
        List<String> stringList2 = new ArrayList<>();
        stringList2.add("公考笔试长效综合班");
        stringList2.add("相当的不错哈哈哈哈～");
        list.add(stringList2);
        List<String> stringList3 = new ArrayList<>();
        stringList3.add("小团队");
        stringList3.add("相当的不错哈哈哈哈～");
        list.add(stringList3);
        List<String> stringList4 = new ArrayList<>();
        stringList4.add("公考笔试核心方法班");
        stringList4.add("相当的不错哈哈哈哈～");
        list.add(stringList4);

        List<LongCourseUpdate.DataBean.RowsBean> rows = new ArrayList<>();
        for (List<String> pair : list) {
            LongCourseUpdate.DataBean.RowsBean row = new LongCourseUpdate.DataBean.RowsBean();
            row.setName(pair.get(0));
            row.setDesc(pair.get(1));
            rows.add(row);
        }
        // Rows appear in list order, so the five pairs above show from top to bottom in the order
        // they were added.
        courseClassAdapter = new CourseClassAdapter(R.layout.item_training, rows);
        rv_Class.setAdapter(courseClassAdapter);
        // The layout manager lays the adapter's items out in one vertical column, using the
        // activity as context.
        rv_Class.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
