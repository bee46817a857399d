/*
 * RecyclerView decoration holding a category list, an optional CheckListener and a static tag that
 * other classes set; while drawing it only reads and logs the first visible position.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation;

import android.graphics.Canvas;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.bean.navigation.NavigationBean;

import java.util.List;

public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Static, so one value is shared by every instance and set by callers holding no decoration.
     */
    public static String currentTag = "0";
    private List<NavigationBean> mDatas;
    private CheckListener mCheckListener;

    void setCheckListener(CheckListener checkListener){
        mCheckListener = checkListener;
    }

    public ItemHeaderDecoration(List<NavigationBean> mDatas){
        this.mDatas=mDatas;
    }

    public static void setCurrentTag(String currentTag) {
        ItemHeaderDecoration.currentTag = currentTag;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The cast assumes a LinearLayoutManager; any other manager throws ClassCastException
        // here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        final int pos = layoutManager.findFirstVisibleItemPosition();
        Log.d("pos--->",""+pos);
    }
}
