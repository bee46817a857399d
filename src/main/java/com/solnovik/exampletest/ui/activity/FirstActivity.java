/*
 * Shows a one-page welcome guide on first launch and otherwise goes straight to SplashActivity.
 * gotoNext reads the "isFirstAdd" preference. When it is true, gotoNext inflates the cached page
 * views, tags each with a ViewHolder and installs GuideAdapter. The adapter's instantiateItem asks
 * createItemView to fill a cached view with its image and its skip and entry handlers. Both
 * buttons open AccountActivity and finish, but only entry stores isFirstAdd=false.
 */
package com.solnovik.exampletest.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

import java.util.ArrayList;

public class FirstActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private static final String TAG = "FirstActivity";

    /**
     * COUNTS is the page count and indexes resIds, so it must not exceed that array's length.
     * MAX_CACHE_COUNT is how many page views are inflated and reused by position modulo.
     */
    private static final int COUNTS = 1;

    private static final int MAX_CACHE_COUNT = 1;

    private int[] resIds = {
            R.mipmap.guide1,
    };

    private ArrayList<View> viewList = new ArrayList<View>(MAX_CACHE_COUNT);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        gotoNext();
    }

    public void gotoNext() {

        // Defaults to true, so a fresh install shows the guide.
        boolean isFirstAdd = SPUtil.getInstance().getBoolean("isFirstAdd", true);

        if (isFirstAdd) {

            for (int i = 0; i < MAX_CACHE_COUNT; i++) {
                View view = View.inflate(FirstActivity.this, R.layout.welcome_guide_view, null);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.image = (ImageView) view.findViewById(R.id.guide_image);
                viewHolder.skip = (TextView) view.findViewById(R.id.skip);
                viewHolder.entry = (TextView) view.findViewById(R.id.tv_login);
                view.setTag(viewHolder);
                viewList.add(view);

            }
            GuideAdapter adapter = new GuideAdapter();
            viewPager.setAdapter(adapter);

        } else {
            // Finishes after launching the splash so back does not return here.
            SplashActivity.show(this);
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns null outside 0 to COUNTS-1. Example: with both constants 1, position 0 uses cached
     * view 0 and image resIds[0].
     */
    private View createItemView(final int position) {

        if (position < COUNTS && position >= 0) {

            int pos = position % MAX_CACHE_COUNT;
            View view = viewList.get(pos);
            ViewHolder holder = (ViewHolder) view.getTag();
            holder.image.setImageResource(resIds[position]);

            final TextView entry = holder.entry;

            TextView skip = holder.skip;
            // Skip opens the next screen without saving the flag, so the guide appears again on
            // the next launch.
            skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterMainActivity();
                }
            });


            // The last page shows the entry button and hides skip; with COUNTS 1 that is page 0.
            if (position < 0) {
                entry.setVisibility(View.GONE);
                skip.setVisibility(View.VISIBLE);
            } else if (position == COUNTS - 1) {
                entry.setVisibility(View.VISIBLE);
                skip.setVisibility(View.GONE);
            }

            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtil.getInstance().put("isFirstAdd", false);

                    enterMainActivity();
                }
            });


            return view;
        }
        return null;
    }


    private void enterMainActivity() {
        AccountActivity.show(this);
        FirstActivity.this.finish();
    }


    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return COUNTS;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is its own view.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = createItemView(position);
            // Cached views are shared across positions, so the view is detached before being
            // added; removeView of a non-child does nothing.
            container.removeView(view);
            container.addView(view);

            Log.d(TAG, " instantiateItem position = " + position + ",view pos = " + (position % MAX_CACHE_COUNT) + ",container size = " + container.getChildCount());
            return view;
        }

        /**
         * Only logs: the view stays in the container until a later instantiateItem reuses and
         * re-adds it.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Log.d(TAG, " destroyItem position = " + position);
        }


    }

    private static class ViewHolder {
        public ImageView image;
        public TextView entry;
        public TextView skip;
    }

}
