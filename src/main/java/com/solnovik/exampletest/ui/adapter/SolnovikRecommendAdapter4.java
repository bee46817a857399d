/*
 * Binds course categories, with each row showing the category name and either an empty-state view
 * or a nested list of that category's courses. The nested list uses SolnovikRecommendAdapter3 with
 * its own click listener. The context given to the constructor is used to open other screens from
 * these rows.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.GoodsDetailActivity;
import com.solnovik.exampletest.ui.course.bean.CourseBean;
import com.solnovik.exampletest.router.AppRouter;

import java.util.List;

public class SolnovikRecommendAdapter4 extends BaseQuickAdapter<CourseBean.DataBean.CourseListBean, BaseViewHolder> {
    /**
     * The same list passed to the base adapter, so looking it up by adapter position gives this
     * row's category.
     */
    private List<CourseBean.DataBean.CourseListBean> courseListBeans;
    private Context context;

    public SolnovikRecommendAdapter4(int layoutResId, @Nullable List<CourseBean.DataBean.CourseListBean> data, Context context) {
        super(layoutResId, data);
        this.courseListBeans = data;
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CourseBean.DataBean.CourseListBean item) {
        helper.setText(R.id.tv_title, item.getCategory_name());
        // A category with no courses shows the empty state, and its retry button opens the goods
        // detail screen.
        if (courseListBeans.get(helper.getAdapterPosition()).getCommodity_course_result().size() == 0) {
            MultipleStatusView multipleStatusView = (MultipleStatusView) helper.getView(R.id.multipleStatusView);
            multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsDetailActivity.show(context, "");
                }
            });
            multipleStatusView.showEmpty();
        } else {
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycleView);
            recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            // A new nested adapter over the category's course list is made on every bind.
            SolnovikRecommendAdapter3 dtPointAdapter = new SolnovikRecommendAdapter3(R.layout.item_solnovik_recommend, courseListBeans.get(helper.getAdapterPosition()).getCommodity_course_result());
            recyclerView.setAdapter(dtPointAdapter);
            dtPointAdapter.setOnMyItemClickListener(new SolnovikRecommendAdapter3.onMyItemClickListener() {
                @Override
                public void onItemClick(int position, String grade) {
                    // Any tapped course opens the live course detail screen with a null argument,
                    // whatever position or grade was reported.
                    AppRouter.openLiveCourseDetail(context, null);
                }
            });
        }


    }
}
