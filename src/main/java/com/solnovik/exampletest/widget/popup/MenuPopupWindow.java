/*
 * Popup menu that lists MenuItem rows in a ListView and dims its activity while it is shown. Each
 * show override first lowers the activity window's alpha to 0.7, and the dismiss listener set in
 * the constructor raises it back to 1. Tapping a row reports its position to the ItemClickListener
 * and then dismisses the menu. The style argument picks the adapter's row style and the menu
 * background.
 */
package com.solnovik.exampletest.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.friend.PopupMenuAdapter;

import java.util.List;

public class MenuPopupWindow extends PopupWindow {
    /**
     * Kept after construction to reach the window whose alpha is dimmed and later restored.
     */
    private Activity activity;
    private LayoutInflater inflater;
    private View contentView;
    private PopupMenuAdapter adapter;
    private  List<MenuItem> items;

    public static final int STYLE_WEIXIN=1;
    public static final int STYLE_NORMAL=2;
    /**
     * The row tap handler calls this without a null check, so it must be set before any row is
     * tapped.
     */
    private ItemClickListener itemClickListener=null;


    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }


    public interface ItemClickListener{
        void onItemClick2(int position);
    }

    public MenuPopupWindow(Activity mContext, List<MenuItem> items,int style) {
        this.activity = mContext;
        this.items=items;
        inflater = LayoutInflater.from(activity);
        // Inflated with no parent; the WRAP_CONTENT width and height set below size the popup.
        contentView = inflater.inflate(R.layout.pop_window, null, false);
        setContentView(contentView);


        // 设置弹出窗体的宽高
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // An empty ColorDrawable background together with outside-touchable lets a touch outside
        // the menu close it.
        this.setBackgroundDrawable(new ColorDrawable());
        this.setOutsideTouchable(true);
        ListView listView = contentView.findViewById(R.id.listview);
        adapter = new PopupMenuAdapter(activity,items,style);
        listView.setAdapter(adapter);
        // Runs on every dismissal, whether from a row tap, an outside touch or a direct dismiss
        // call, and restores full opacity.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });

        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position passed on is the tapped ListView row index.
                itemClickListener.onItemClick2(position);
                // Dismissing after the callback also restores the dimmed window through the
                // dismiss listener.
                dismiss();
            }
        });

        LinearLayout menu_layout=(LinearLayout)contentView.findViewById(R.id.ll_bg);
        // 1 is the STYLE_WEIXIN value, which selects the alternate background; any other style
        // gets the normal one.
        if(style!=1) {
            menu_layout.setBackgroundResource(R.drawable.menu_open);
        }
        else {
            menu_layout.setBackgroundResource(R.drawable.menu_open_weixin);
        }


    }

    /**
     * Each show override dims before showing, and dimming only sets alpha to 0.7, so an overload
     * that passes through another overridden one just sets it again.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        dimBackground();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        dimBackground();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        dimBackground();
        super.showAtLocation(parent, gravity, x, y);
    }

    private void dimBackground() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the whole activity window while the popup is up. The dismiss listener puts
        // alpha back to 1, so every way of closing must go through dismiss().
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
    }
}
