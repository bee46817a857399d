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
 * Dialog that shows the original question as one text. Tapping the close icon dismisses it.
 */
public class TopicDialogFragment1 extends BaseDialogFragment {

    /**
     * Create the dialog through this method so the text is kept in the arguments. A null topic
     * shows an empty text.
     */
    public static TopicDialogFragment1 newInstance(String topic) {
        TopicDialogFragment1 contentFragment = new TopicDialogFragment1();
        Bundle bundle = new Bundle();
        bundle.putString("topic", topic);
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
        ((TextView) rootView.findViewById(R.id.tv_topic_content)).setText(getArguments().getString("topic"));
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
        return R.layout.dialog_topic1;
    }
}
