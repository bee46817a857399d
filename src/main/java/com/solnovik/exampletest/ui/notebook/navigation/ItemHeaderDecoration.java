/*
 * Item decoration for the navigation list. It keeps the selected position as text in a static
 * field that every instance shares, so an activity can set it through setSelectedPosition without
 * holding the decoration. On each draw pass, onDrawOver reads the first visible item position from
 * the list's layout manager.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

import android.graphics.Canvas;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.bean.navigation.NavigationBean;

import java.util.List;

public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Static, so one value is shared by all decorations and outlives any one of them. It is stored
     * as text, so position 3 is held as "3".
     */
    public static String selectedPosition  = "0";

    private ItemStateListener listener;

    private List<NavigationBean> navigationBeans;

    public ItemHeaderDecoration(List<NavigationBean> navigationBeans) {
        this.navigationBeans = navigationBeans;
    }

    public static void setSelectedPosition(String selectedPosition) {
        ItemHeaderDecoration.selectedPosition = selectedPosition;
    }

    void setListener(ItemStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast assumes the RecyclerView uses a LinearLayoutManager. Any other manager type
        // makes this throw ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        String.valueOf(firstVisiblePosition);
    }

}
