package com.solnovik.exampletest.adapter.friend;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.popup.MenuItem;

import java.util.List;

/*
 * 菜单列表适配器（菜单按钮通用）
 *
 */
public class PopupMenuAdapter extends BaseAdapter {
    /**
     * Mode 1 gives white text; any other value gives black.
     */
    private int highlightMode;
    private Context context;
    private List<MenuItem> items;    // 数据列表
    private MenuItem selectedItem;// 当前绑定的菜单项

    /**
     * The list is kept by reference, so changes to it show on the next redraw.
     */
    public PopupMenuAdapter(Context context, List<MenuItem> popItems, int highlightMode) {
        super();
        this.context = context;
        this.items = popItems;
    }

    @Override
    public int getCount() {
        return items.size();// 数量
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        PopupViewHolder holder = null;
        // Rows are inflated once and their child views cached in the tag. A recycled row reuses
        // them, so every visibility and colour below is set on both branches.
        if (view == null) {
            holder = new PopupViewHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_item, parent, false);
            holder.iconView = (ImageView) (view.findViewById(R.id.img_icon));
            holder.lineView = (ImageView) (view.findViewById(R.id.img_line));
            holder.textView = (TextView) (view.findViewById(R.id.txt));
            holder.badgeView = (TextView) (view.findViewById(R.id.unread_msg_number));
            view.setTag(holder);
        } else {
            holder = (PopupViewHolder) view.getTag();
        }
        selectedItem = items.get(position);
        // getPosition() is used as the icon's drawable resource id. A value of 0 means the item
        // has no icon.
        holder.iconView.setImageResource(selectedItem.getPosition());
        holder.textView.setText(selectedItem.getTitle());

        if (highlightMode == 1) {
            holder.textView.setTextColor(Color.WHITE);
        } else {
            holder.textView.setTextColor(Color.BLACK);
        }
        int badgeCount = selectedItem.getValue();
        // A count of zero or below hides the badge. Any positive count is shown as its number.
        if (badgeCount > 0) {
            holder.badgeView.setText(String.valueOf(badgeCount));
            holder.badgeView.setVisibility(View.VISIBLE);
        } else {
            holder.badgeView.setVisibility(View.GONE);
        }
        // The last row hides its divider line so none is drawn under the final item.
        if (position == items.size() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
        // 没有图标时文字居中并隐藏图标
        if (selectedItem.getPosition() == 0) {
            holder.textView.setGravity(Gravity.CENTER);
            holder.iconView.setVisibility(View.GONE);
        } else {
            holder.textView.setGravity(Gravity.CENTER_VERTICAL);
            holder.iconView.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private class PopupViewHolder {
        ImageView iconView; // 图标
        ImageView lineView; // 分割线
        TextView textView; // 标题
        TextView badgeView; // 底标
    }
}
