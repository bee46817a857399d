/*
 * Binds one special-training DataBean per row. Each row shows the item's first content entry,
 * passed through StringUtil.splitData, and forwards a tap on the answer view to
 * onTextClickListener with the first parsing entry and the row's position. SpecialTrainingFragment
 * registers that listener to open its answer popup.
 */
package com.solnovik.exampletest.specialtraining.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.specialtraining.bean.Special_training_bean;
import com.solnovik.exampletest.utils.StringUtil;

import java.util.List;

public class Special_training_adapter extends BaseQuickAdapter<Special_training_bean.DataBean, BaseViewHolder>  {
  public onTextClickListener onTextClickListener;

  public Special_training_adapter(int layoutResId, @Nullable List<Special_training_bean.DataBean> data) {
    super(layoutResId, data);

  }

  @Override
  protected void convert(BaseViewHolder helper, Special_training_bean.DataBean item) {
    // Reads index 0 only, so each item needs at least one content entry. Later entries are never
    // shown.
    helper.setText(R.id.tv_material, StringUtil.splitData(item.getContent_list_().get(0)));
    helper.getView(R.id.tv_answer).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Until a listener is set, taps on the answer view do nothing.
        if (onTextClickListener != null) {
          // getAdapterPosition is read at click time, so it reflects where the row is now, not
          // where it was when bound.
          onTextClickListener.onTextItemClickListener(StringUtil.splitData(item.getParsing_list_().get(0)), helper.getAdapterPosition());

        }
      }
    });
  }

  public Special_training_adapter.onTextClickListener getOnTextClickListener() {
    return onTextClickListener;
  }

  public void setOnTextClickListener(Special_training_adapter.onTextClickListener onTextClickListener) {
    this.onTextClickListener = onTextClickListener;
  }

  public interface onTextClickListener {
    void onTextItemClickListener(String data, int position);
  }
}
