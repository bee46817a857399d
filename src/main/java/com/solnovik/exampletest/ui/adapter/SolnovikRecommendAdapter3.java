/*
 * Binds purchasable course entries into rows with a price, a title, a Glide-loaded image and a
 * flow of text tags built from the entry's content list. Each bind creates a new TagAdapter over
 * that list, which inflates one tag view per string.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.course.bean.CourseBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SolnovikRecommendAdapter3 extends BaseQuickAdapter<CourseBean.DataBean.CourseListBean.CommodityCourseResultBean, BaseViewHolder> {


    public SolnovikRecommendAdapter3(int layoutResId, @Nullable List<CourseBean.DataBean.CourseListBean.CommodityCourseResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CourseBean.DataBean.CourseListBean.CommodityCourseResultBean item) {
        // The concatenation turns the price value into text for setText.
        helper.setText(R.id.tv_price, item.getPayment_number_() + "");
        helper.setText(R.id.tv_name, item.getTitle_());
        // Placeholder while loading, error image when the load fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.load_error)
                .placeholder(R.mipmap.load_placeholder);
        Glide.with(helper.itemView.getContext()).load(item.getPath_()).apply(options).into(((ImageView) helper.getView(R.id.iv_icon)));
        final TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(R.id.id_flowlayout);
        tagFlowLayout.setAdapter(new TagAdapter<String>(item.getContent_()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with the flow layout as parent but not attached, so the tag gets layout
                // params for that parent while the flow layout does the adding.
                TextView textView = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_shop_tag, tagFlowLayout, false);
                textView.setText(s);
                return textView;
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyItemClickListener != null) {

                }
            }
        });

    }

    /**
     * Public and read only when a row is tapped, so it can be set before or after binding.
     */
    public onMyItemClickListener onMyItemClickListener;

    public SolnovikRecommendAdapter3.onMyItemClickListener getOnMyItemClickListener() {
        return onMyItemClickListener;
    }

    public void setOnMyItemClickListener(SolnovikRecommendAdapter3.onMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }

    /**
     * Callback with a row position and a grade string.
     */
    public interface onMyItemClickListener {
        void onItemClick(int position, String grade);
    }




}
