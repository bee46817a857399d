/*
 * Takes a PhotoBrowseInfo from the intent that start builds and pages through its URL list with a
 * ViewPager whose pages are PhotoView instances loaded by Glide. initData reads the extras, sets
 * the adapter and the page listener, then jumps to the start position. The indicator text is
 * refreshed on every page change, even while hidden. No presenter is created and the immersion bar
 * is turned off.
 */
package com.solnovik.exampletest.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;

import java.util.List;

/**
 * 图片浏览: the pictures of a post, a note or a question full screen, one page each, starting at
 * the one that was tapped. A tap on a picture closes the browser.
 */
public class PhotoBrowseActivity extends BaseActivity<BasePresenter> {

    /**
     * Extra keys written by start and read in initData; both sides must use the same names.
     */
    private static final String EXTRA_BROWSE_INFO = "browse_info";
    private static final String EXTRA_SHOW_INDICATOR = "show_indicator";

    private ViewPager viewPager;
    private TextView tvIndicator;
    /**
     * Set once in initData and then read by both the adapter and the indicator.
     */
    private List<String> photoUrls;

    /**
     * @param showIndicator whether the page number ("2/9") is shown over the pictures
     */
    public static void start(Context context, PhotoBrowseInfo info, boolean showIndicator) {
        // Nothing to browse: the browser is not opened.
        if (context == null || info == null || info.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, PhotoBrowseActivity.class);
        intent.putExtra(EXTRA_BROWSE_INFO, info);
        intent.putExtra(EXTRA_SHOW_INDICATOR, showIndicator);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_browse;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected boolean useImmersionBar() {
        return false;
    }

    @Override
    protected void initData() {
        // Checked again because the activity can be launched by an intent that did not come
        // through start.
        PhotoBrowseInfo info = getIntent().getParcelableExtra(EXTRA_BROWSE_INFO);
        if (info == null || info.isEmpty()) {
            finish();
            return;
        }
        photoUrls = info.getPhotoUrls();
        viewPager = findViewById(R.id.photo_viewpager);
        tvIndicator = findViewById(R.id.tv_indicator);
        boolean showIndicator = getIntent().getBooleanExtra(EXTRA_SHOW_INDICATOR, false);
        // A single picture gets no indicator even when showIndicator is true.
        tvIndicator.setVisibility(showIndicator && photoUrls.size() > 1 ? View.VISIBLE : View.GONE);

        // The adapter must be in place before setCurrentItem, which has no pages to move to
        // without it.
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // An out-of-range start position opens the first picture.
        int position = info.getCurrentPhotoPosition();
        // With 3 pictures a position of 3 or -1 becomes 0, while 2 stays and shows "3/3".
        if (position < 0 || position >= photoUrls.size()) {
            position = 0;
        }
        // false jumps without the slide animation; the indicator is then set directly, since
        // onPageSelected may not fire when the page is already the current one, as for 0.
        viewPager.setCurrentItem(position, false);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        // position counts from 0, so the first page shows "1/N".
        tvIndicator.setText((position + 1) + "/" + photoUrls.size());
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its PhotoView itself, because instantiateItem returns the
            // view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new PhotoView is made per page; pages the ViewPager no longer keeps are removed
            // through destroyItem.
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Glide is bound to the activity, so the loads follow its lifecycle.
            Glide.with(PhotoBrowseActivity.this).load(photoUrls.get(position)).into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }
}
