/*
 * Shows a single image page: the path and page index come from the arguments bundle built by
 * newInstance, Glide loads the path into the bound ImageView, and the view is handed back to the
 * host activity when that host is one of the two known page-image activities. onAttach must run
 * before initView because the host check reads the activity it stores. Tapping the image opens
 * ImagesDetailActivity with the path and the image's screen coordinates, so the detail screen can
 * start from that spot.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.B_Shenlun_SevenActivity;
import com.solnovik.exampletest.ui.shenlun.step2.L_SevenActivity;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;

public class ImageFragment extends BaseFragment {
    private String imagePath;
    @BindView(R.id.image)
    ImageView image;
    private int position;
    private Activity activity;

    /**
     * Both keys written here are the ones initView reads, so any other way of building this
     * fragment must supply "position" and "path" too.
     */
    public static ImageFragment newInstance(int position, String imagePath) {
        final ImageFragment f = new ImageFragment();
        final Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("path", imagePath);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView(View view) {
        imagePath = getArguments().getString("path");
        position = getArguments().getInt("position");
        Glide.with(this).load(imagePath).into(image);
        // A host of any other type is not told about the image; the image still loads and stays
        // clickable.
        if (activity instanceof B_Shenlun_SevenActivity) {
            ((B_Shenlun_SevenActivity) activity).bindPageImage(image, position);
        } else if (activity instanceof L_SevenActivity) {
            ((L_SevenActivity) activity).setPageImage(image, position);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //图片点击
                Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                Rect frame = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                // The top of the visible display frame is added to the y coordinate. For example,
                // a view at screen y 300 with a frame top of 72 sends 372, while x is passed
                // unchanged.
                int statusBarH = frame.top;
                location[1] = location[1] + statusBarH;
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_IMAGE_URL_TAG", imagePath);//图片路径
                bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);// x坐标
                bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);// y坐标
                intent.putExtras(bundle);
                ImagesDetailActivity.launch(getActivity(), intent);
                getActivity().overridePendingTransition(0, 0);//禁用掉Activity的进入和退出动画
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the instanceof checks in initView.
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is created, so this page makes no model calls.
        return null;
    }
}
