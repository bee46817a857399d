/*
 * Feeds a ViewPager one centered, black, 24-size TextView per string in the list, and the same
 * string is that page's tab title. Each page view is built on demand, added to the container and
 * returned as its own key, so isViewFromObject compares by identity and destroyItem removes that
 * same view. getItemPosition looks the page's text back up in the list, so a changed list can move
 * or drop pages.
 */
package com.solnovik.exampletest.ui.preparework.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter{

    private List<String> mDataList;

    public ExamplePagerAdapter(List<String> datas) {
        this.mDataList = datas;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TextView textView = new TextView(container.getContext());
        textView.setText(mDataList.get(position));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(24f);

        container.addView(textView);

        return textView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        String title = ((TextView)object).getText().toString();
        // Lookup is by text, so with duplicate strings the first match wins; text no longer in the
        // list returns POSITION_NONE, which tells the pager to drop that page.
        int index = mDataList.indexOf(title);

        if(index >= 0){
            return index;
        }
        return POSITION_NONE;
    }

    //作用：如果没有这个方法，在page里设置的标题就没效果了
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }
}
