/*
 * Shows a bottom sheet listing check points in a swipe-menu RecyclerView, where swiping a row
 * reveals a delete action that is reported through CheckPointCallback. show(list) opens the dialog
 * so that onCreate inflates the layout, tags each bean with a display type from its tip id, and
 * then builds the list view's adapter, refreshes it or swaps it. The list passed last is kept in
 * dataBeans, and the delete handler indexes into it, so the adapter's positions must match it.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.MineCheckPointAdapter3;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class CheckPointDialog1 extends BaseDialog {

    public CheckPointDialog1(Context context) {
        super(context, R.style.BottomDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mine_check_point);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams manager = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        manager.gravity = Gravity.BOTTOM;
        manager.width = ViewGroup.LayoutParams.MATCH_PARENT;
        manager.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(manager);
        initLayout();
    }

    private MineCheckPointAdapter3 mineCheckPointAdapter;

    private void initLayout() {
        findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Adds one item to each row's right-side menu: a red background with a fixed label, as wide as
     * the point_view_height dimension in pixels and as tall as the row.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getContext().getResources().getDimensionPixelSize(R.dimen.point_view_height);
            SwipeMenuItem addItem = new SwipeMenuItem(getContext()).setBackgroundColor(getContext().getResources().getColor(R.color.textRed))
                    .setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(addItem);

        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Direction -1 is the library's value for the right menu, and position 0 is the only
            // item the creator adds there, so this branch is the delete action.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            if (direction == -1 && menuPosition == 0) {
                if (callback != null) {
                    // The dialog removes nothing itself; the callback owner has to change the list
                    // and then call show or notifyDataChanged to refresh the rows.
                    callback.delete(dataBeans.get(adapterPosition));
                }
            }
        }
    };


    /**
     * Holds the list from the latest show call; the list is used directly, so the setType calls
     * below change the caller's beans.
     */
    public List<PickPointBean.DataBean> dataBeans;

    public void show(List<PickPointBean.DataBean> mineCheckPointList) {
        super.show();
        // Compares by reference, so passing the same list object again counts as the same list
        // even after its contents have changed.
        boolean sameList = dataBeans == mineCheckPointList;
        dataBeans = mineCheckPointList;
        // Map each tip id to its display type
        for (int i = 0; i < dataBeans.size(); i++) {
            // Each of five fixed tip ids maps to types 1 through 5 in order; a bean with any other
            // id keeps whatever type it already had.
            if (dataBeans.get(i).getTips_id_().equals("00000000000000000001001400010000")) {
                dataBeans.get(i).setType(1);
            } else if (dataBeans.get(i).getTips_id_().equals("00000000000000000001001400020000")) {
                dataBeans.get(i).setType(2);
            } else if (dataBeans.get(i).getTips_id_().equals("00000000000000000001001400030000")) {
                dataBeans.get(i).setType(3);
            } else if (dataBeans.get(i).getTips_id_().equals("00000000000000000001001400040000")) {
                dataBeans.get(i).setType(4);
            } else if (dataBeans.get(i).getTips_id_().equals("00000000000000000001001400050000")) {
                dataBeans.get(i).setType(5);
            }
        }
        // The first call builds the adapter and wires the list view after super.show() has
        // inflated it. Later calls notify the existing adapter, or attach a new one for a new list.
        if (mineCheckPointAdapter == null) {
            mineCheckPointAdapter = new MineCheckPointAdapter3(dataBeans);
            SwipeMenuRecyclerView recycleView = findViewById(R.id.rv_mine_check_point);
            recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
            recycleView.setHasFixedSize(true);
            recycleView.setSwipeMenuCreator(swipeMenuCreator);
            recycleView.setSwipeMenuItemClickListener(menuItemClickListener);
            recycleView.setAdapter(mineCheckPointAdapter);
        } else if (sameList) {
            mineCheckPointAdapter.notifyDataSetChanged();
        } else {
            mineCheckPointAdapter = new MineCheckPointAdapter3(dataBeans);
            SwipeMenuRecyclerView recycleView = findViewById(R.id.rv_mine_check_point);
            recycleView.setAdapter(mineCheckPointAdapter);
        }
    }

    public void setCheckPointCallback(CheckPointCallback callback) {
        this.callback = callback;
    }

    private CheckPointCallback callback;

    /**
     * Usable only after show has run once, since the adapter is created there.
     */
    public void notifyDataChanged() {
        mineCheckPointAdapter.notifyDataSetChanged();
    }

    public interface CheckPointCallback {

        void setAnnotation(PickPointBean.DataBean checkPoint);

        void delete(PickPointBean.DataBean checkPoint);
    }
}
