/*
 * Shows one product detail image. newInstance puts the image bean in the arguments as a
 * Parcelable, along with an index. initView reads both back and passes the bean's path to
 * ImageLoader.loadUrl with the bound ImageView. onAttach keeps the host as an Activity.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.glide.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * @描述： 商品详情图片
 */
public class ImageFragment extends BaseFragment {

    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Read from the arguments in initView but not used after that in this class.
     */
    private int position;
    /**
     * Set in onAttach by casting the context, so the host context must be an Activity or onAttach
     * throws ClassCastException.
     */
    private Activity activity;
    private ShoppingDetailBean.DataBean.CommodityFileListBean.PngFileListBean pngFileBean;

    private void showImage(ShoppingDetailBean.DataBean.CommodityFileListBean.PngFileListBean pngFileListBean) {
        // The bean must be non-null. A fragment built without newInstance has no "pngFileListBean"
        // argument, and getPath_ would then fail.
        ImageLoader.loadUrl(getActivity(), pngFileListBean.getPath_(), imageView);
    }

    public static ImageFragment newInstance(ShoppingDetailBean.DataBean.CommodityFileListBean.PngFileListBean pngFileListBean, int index) {

        ImageFragment imageFragment = new ImageFragment();
        Bundle bundle = new Bundle();
        // Stored as a Parcelable, so the bean can be restored from the arguments bundle when the
        // fragment is recreated.
        bundle.putParcelable("pngFileListBean", pngFileListBean);
        bundle.putInt("position", index);
        imageFragment.setArguments(bundle);

        return imageFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_imageview;
    }

    @Override
    protected void initView(View view) {
        //位置
        position = getArguments().getInt("position");
        pngFileBean = getArguments().getParcelable("pngFileListBean");
        showImage(pngFileBean);

    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }
}
