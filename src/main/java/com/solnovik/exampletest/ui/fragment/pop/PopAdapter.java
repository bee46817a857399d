/*
 * Backs a list-style popup with rows built from a list of DLPopItem, each row showing an icon, a
 * label, an unread-count badge and a divider line. getView reuses recycled rows through a
 * ViewHolder stored in the row's tag. It then sets text, colours and visibility on every part of
 * the row each time, because a recycled row keeps whatever state its previous position left
 * behind. The constructor stores the caller's list by reference, and every method reads it
 * directly.
 */
package com.solnovik.exampletest.ui.fragment.pop;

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

import java.util.List;

public class PopAdapter extends BaseAdapter {
    private Context mContext;
    private List<DLPopItem> mList;
    /**
     * Holds the item of the row currently being bound; each getView call overwrites it.
     */
    private DLPopItem mItem;

    public PopAdapter(Context mContext, List<DLPopItem> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with attachToRoot false applies the parent's layout params but leaves
            // attaching the row to the list view.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pop_item, parent, false);
            holder.imgIcon = convertView.findViewById(R.id.img_icon);
            holder.imgLine = convertView.findViewById(R.id.img_line);
            holder.txt =  convertView.findViewById(R.id.txt);
            holder.unreadLabel = convertView.findViewById(R.id.unread_msg_number);
            convertView.setTag(holder);
        } else {

            // For a recycled row, the holder saved with setTag on first inflation is reused, so no
            // findViewById lookups run again.
            holder = (ViewHolder) convertView.getTag();

        }
        mItem = mList.get(position);
        holder.imgIcon.setImageResource(mItem.getIcon());
        holder.txt.setText(mItem.getText());
        int count =mItem.getCount();
        if(count>0){
            // 显示小红点，并显示个数
            holder.unreadLabel.setText(String.valueOf(count));
            holder.unreadLabel.setVisibility(View.VISIBLE);
        }  else {
            // 隐藏小红点
            holder.unreadLabel.setVisibility(View.GONE);
        }
        // Colours and visibility are set on every bind, not only at inflation, so a reused row
        // never shows settings from another position.
        holder.imgLine.setBackgroundColor(Color.WHITE);
        holder.txt.setTextColor(Color.WHITE);
        // The divider is hidden only under the last row: with 3 items, positions 0 and 1 show it
        // and position 2 hides it.
        if(position == mList.size() -1){
            holder.imgLine.setVisibility(View.GONE);
        } else {
            holder.imgLine.setVisibility(View.VISIBLE);
        }
        // An icon resource id of 0 means no icon, so the image is hidden and the text is centred
        // across the row; otherwise the text is centred vertically beside the icon.
        if (mItem.getIcon() == 0) {
            holder.txt.setGravity(Gravity.CENTER);
            holder.imgIcon.setVisibility(View.GONE);
        } else {
            holder.txt.setGravity(Gravity.CENTER_VERTICAL);
            holder.imgIcon.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Caches the four child views of one row so that rebinding skips repeated lookups.
     */
    private class ViewHolder {
        ImageView imgIcon;
        ImageView imgLine;
        TextView txt;
        TextView unreadLabel;
    }
}
