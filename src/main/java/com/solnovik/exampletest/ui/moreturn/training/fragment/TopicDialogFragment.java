package com.solnovik.exampletest.ui.moreturn.training.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseDialogFragment;

/**
 * Dialog that shows the original question: its title above its content (the requirements). Tapping
 * the close icon dismisses it.
 */
public class TopicDialogFragment extends BaseDialogFragment {

    /**
     * Create the dialog through this method so both texts are kept in the arguments. Either may be
     * null, which shows an empty text.
     */
    public static TopicDialogFragment newInstance(String title, String content) {
        TopicDialogFragment contentFragment = new TopicDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    protected void initListeners() {
        ImageView iv_left = rootView.findViewById(R.id.iv_left);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        iv_left.setImageResource(R.mipmap.iv_close1);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_title.setTextColor(Color.parseColor("#252C35"));
        tv_title.setText("原题");
        tv_title.setVisibility(View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.tv_topic_title)).setText(getArguments().getString("title"));
        ((TextView) rootView.findViewById(R.id.tv_topic_content)).setText(getArguments().getString("content"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the window to the full screen width and keeps its current height.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_topic;
    }
}
