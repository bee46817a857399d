/*
 * Shows one image, loads it with Glide from a path passed in the arguments, and opens a detail
 * activity when tapped. getInstance stores the position and path in the argument bundle, and
 * initView reads them back, so the fragment must be built through getInstance. onAttach records
 * the host activity so that initView can hand the ImageView and its position to either of two
 * known host activity types. Any other host gets nothing.
 */
package com.solnovik.exampletest.moreTurn.xingce.fragment;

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
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.B_Shenlun_SevenActivity;
import com.solnovik.exampletest.ui.shenlun.step2.L_SevenActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;

public class ImageFragment extends BaseFragment {
    @BindView(R.id.image)
    ImageView image;

    private int position;
    private String path;
    private Activity currentActivity;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_image;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(View view) {

        // If the fragment was created without getInstance, getArguments() returns null and this
        // line throws.
        path = getArguments().getString("path");
        position = getArguments().getInt("position");

        Glide.with(this)
                .load(path)
                .into(image);
        // Relies on currentActivity already being set by onAttach, which runs before the view is
        // created. The host can then keep a reference to each page's ImageView by position.
        if (currentActivity instanceof B_Shenlun_SevenActivity) {
            ((B_Shenlun_SevenActivity) currentActivity).bindPageImage(image, position);
        } else if (currentActivity instanceof L_SevenActivity) {
            ((L_SevenActivity) currentActivity).setPageImage(image, position);
        }

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                Rect frame = new Rect();
                // The top of the visible display frame is taken as the status bar height.
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                int statusBarHeight = frame.top;
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // Shifts the on-screen y by that height. For example, a view at y 300 with a
                // 60-pixel top is sent as 360, together with x and the image path, to the detail
                // activity.
                location[1] += statusBarHeight;
                Bundle extras = new Bundle();
                extras.putString("INTENT_IMAGE_URL_TAG", path);
                extras.putInt("INTENT_IMAGE_X_TAG", location[0]);
                extras.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                intent.putExtras(extras);
                ImagesDetailActivity.show(getActivity(), intent);
                // Passing 0 for both animations disables the default activity transition.
                getActivity().overridePendingTransition(0, 0);
            }
        });
    }

    public static ImageFragment getInstance(int position,  String path) {
        ImageFragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("path", path);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept so initView can check the host's concrete type.
        currentActivity = activity;
    }


}
