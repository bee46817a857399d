/*
 * Shows one product's image carousel. newInstance stores the image list and an integer position in
 * the arguments Bundle, and initView reads them back to fill the Banner. Before loading images,
 * initView gives the FrameLayout and position to the host when it is a GoodsDetailActivity1, using
 * the activity saved in onAttach.
 */
package com.solnovik.exampletest.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.GoodsDetailActivity1;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.loader.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class BannerFragment extends BaseFragment{

    @BindView(R.id.detail_banner)
    Banner detail_banner;
    @BindView(R.id.ll_view)
    FrameLayout ll_view;

    private Activity activity;
    private List<ShoppingDetailBean.DataBean.CommodityFileListBean.PngFileListBean> pngFileListBeans;
    private int position;

    /**
     * The position is not used here except to pass it to the host activity with the container
     * view.
     */
    public static BannerFragment newInstance(List<ShoppingDetailBean.DataBean.CommodityFileListBean.PngFileListBean> pngFileListBeans, int position){
        BannerFragment bannerFragment = new BannerFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList, or it throws ClassCastException.
        bundle.putParcelableArrayList("pngFileListBeans", (ArrayList<? extends Parcelable>) pngFileListBeans);
        bundle.putInt("position", position);
        bannerFragment.setArguments(bundle);
        return bannerFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_banner;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // This fragment has no presenter, so it returns null.
        return null;
    }

    @Override
    protected void initView(View rootView) {
        position = getArguments().getInt("position");
        // Under any other host activity this step is skipped and the banner still loads.
        if (activity instanceof GoodsDetailActivity1){
            ((GoodsDetailActivity1)activity).setView(ll_view, position);
        }
        pngFileListBeans = getArguments().getParcelableArrayList("pngFileListBeans");
        initBanner(pngFileListBeans);
    }

    private void initBanner(List<ShoppingDetailBean.DataBean.CommodityFileListBean.PngFileListBean> pngFileListBeans) {
        List<String> images = new ArrayList<>();
        // A missing list leaves images empty, so the banner starts with no pages.
        if (pngFileListBeans != null){
            for (ShoppingDetailBean.DataBean.CommodityFileListBean.PngFileListBean pngFileListBean : pngFileListBeans){
                images.add(pngFileListBean.getPath_());
            }
        }
        // The images, circle indicator style and Glide loader are all set before start() is
        // called.
        detail_banner.setImages(images).setBannerStyle(BannerConfig.CIRCLE_INDICATOR).setImageLoader(new GlideImageLoader()).start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        activity = (Activity)context;
    }
}
