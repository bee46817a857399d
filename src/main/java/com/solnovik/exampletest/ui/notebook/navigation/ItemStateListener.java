package com.solnovik.exampletest.ui.notebook.navigation;

/**
 * Callback for when the boolean state of one adapter item changes.
 */
public interface ItemStateListener {

    /**
     * 指定item的状态修改了
     * @param position 项目在适配器中的位置
     * @param state 更改后的状态
     */
    void onItemStateChanged(int position,boolean state);
}
