/*
 * Shows a product's image files as a banner without auto play, built from a Parcelable list and a
 * position carried in the fragment arguments. newInstance packs both values, and initView unpacks
 * them and calls initBanner. initBanner collects each file's path and hands the paths to MyBanner
 * with a Glide image loader. The host activity is captured in onAttach; when it is a
 * GoodsDetailActivity1, the banner's container and the position are passed to its scrollToView.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.loader.GlideImageLoader;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
import com.solnovik.exampletest.widget.banner.MyBanner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BannerFragment extends BaseFragment {

    @BindView(R.id.detail_banner)
    MyBanner detail_banner;
    @BindView(R.id.ll_view)
    FrameLayout ll_view;
    private int position;
    private List<ShoppingDetailBean.DataBean.CommodityFileListBean.PngFileListBean> pngFileListBeans;
    /**
     * Set in onAttach from the context the fragment is attached to; initBanner checks its type.
     */
    private Activity hostActivity;

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_banner;
    }

    @Override
    protected void initView(View view) {
        position = getArguments().getInt("position");
        pngFileListBeans = getArguments().getParcelableArrayList("pngFileListBeans");

        initBanner(pngFileListBeans);
    }

    public static BannerFragment newInstance(List<ShoppingDetailBean.DataBean.CommodityFileListBean.PngFileListBean> pngFileListBean, int position) {
        BannerFragment fragment = new BannerFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List implementation fails
        // here with a ClassCastException.
        bundle.putParcelableArrayList("pngFileListBeans", (ArrayList<? extends Parcelable>) pngFileListBean);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initBanner(List<ShoppingDetailBean.DataBean.CommodityFileListBean.PngFileListBean> pngFileListBeans) {
        List<String> images = new ArrayList<>();
        // A missing list yields an empty image list, so the banner is still started with no pages.
        if (pngFileListBeans != null) {
            for (ShoppingDetailBean.DataBean.CommodityFileListBean.PngFileListBean pngFileListBean : pngFileListBeans) {
                images.add(pngFileListBean.getPath_());
            }
        }
        detail_banner.setImages(images)
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new GlideImageLoader())
                .start();
        detail_banner.setAutoPlay(false);
        if (hostActivity instanceof GoodsDetailActivity1) {
            ((GoodsDetailActivity1) hostActivity).scrollToView(ll_view,position);
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is always attached to an Activity context.
        this.hostActivity = (Activity) context;
    }

}
