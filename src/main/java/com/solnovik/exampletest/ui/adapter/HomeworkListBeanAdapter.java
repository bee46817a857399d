/*
 * Binds the latest-course entries through BaseQuickAdapter, where each item shows its title, a
 * fixed button label and a cover loaded by Glide. Tapping the start button passes that row's item
 * to the onButtonClickListener, if one is set.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.course.bean.CourseMainBean;

import java.util.List;

public class HomeworkListBeanAdapter extends BaseQuickAdapter<CourseMainBean.DataBean.LatestCourseListBean, BaseViewHolder> {
  /**
   * Public, and also set through setOnButtonClickListener. It is read at tap time, so setting it
   * after binding still takes effect.
   */
  public onButtonClickListener onButtonClickListener;

  public HomeworkListBeanAdapter(int layoutResId, @Nullable List<CourseMainBean.DataBean.LatestCourseListBean> data) {
    super(layoutResId,data);
  }

  @Override
  protected void convert(BaseViewHolder holder, CourseMainBean.DataBean.LatestCourseListBean item) {
    holder.setText(R.id.tv_name,item.getTitle_());
    holder.setText(R.id.bt_start,"马上学习");
   // The same logo drawable stands in while the cover loads and when its path fails to load.
   Glide.with(holder.itemView.getContext())
           .setDefaultRequestOptions(new RequestOptions()
           .error(R.mipmap.logo_blue_bg)
           .placeholder(R.mipmap.logo_blue_bg))
           .load(item.getPath_())
           .into((ImageView) holder.getView(R.id.iv_icon));

    // Set on every bind so the closure holds the item now in this row; with no listener set, the
    // tap is ignored.
    holder.getView(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if(onButtonClickListener !=null)
          onButtonClickListener.onButtonClick(item);
      }
    });

  }

  public void setOnButtonClickListener(onButtonClickListener onButtonClickListener) {
    this.onButtonClickListener = onButtonClickListener;
  }
  public interface onButtonClickListener{
    void onButtonClick(CourseMainBean.DataBean.LatestCourseListBean item);
  }
}
