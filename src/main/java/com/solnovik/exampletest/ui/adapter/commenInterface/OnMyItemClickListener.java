package com.solnovik.exampletest.ui.adapter.commenInterface;

/**
 * @描述 自定义item的点击监听
 */

public interface OnMyItemClickListener {

    /**
     * item点击监听
     */
    void onItemClickListener(int position);
}
