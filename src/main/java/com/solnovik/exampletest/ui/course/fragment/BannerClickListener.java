/*
 * Handles a tap on a banner page in the course fragment: it looks up the tapped BannerBean in the
 * fragment's banner pager by position, opens its URL in an in-app web view when one is set, and
 * otherwise hands the banner's id and link path to BannerRouter.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.text.TextUtils;
import android.view.View;

import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.bean.training.BannerBean;
import com.solnovik.exampletest.router.BannerRouter;
import com.solnovik.exampletest.ui.login.activity.XWebViewActivity;
import com.solnovik.exampletest.utils.StringUtils;
import com.zhpan.bannerview.BannerViewPager;

class BannerClickListener implements BannerViewPager.OnPageClickListener {

    final CourseFragment courseFragment;

    BannerClickListener(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    @Override
    @CheckLogin(moduleName = "02010000")
    public void onPageClick(View view, int position) {
        // The position indexes the pager's current data, which CourseFragment.showBanners and
        // onConfigurationChanged replace through create.
        BannerBean bannerBean = courseFragment.bannerViewDash.getData().get(position);
        if (StringUtils.isNotBlank(bannerBean.getUrl())) {
            XWebViewActivity.start(courseFragment.getContext(), bannerBean.getTitle(), bannerBean.getUrl());
        } else {
            // A blank URL falls through to here, and a banner with neither a URL nor a link path
            // does nothing.
            if (bannerBean != null && !TextUtils.isEmpty(bannerBean.getLink_path())) {
                BannerRouter.requestBanner(courseFragment.getActivity(), courseFragment, bannerBean.getId(), bannerBean.getLink_path());
            }
        }
    }
}
