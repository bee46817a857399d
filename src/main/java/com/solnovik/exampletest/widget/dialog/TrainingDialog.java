/*
 * A dialog fragment that shows a fixed title, plus an answer and a summary passed in through
 * newInstance, with a close icon that dismisses it. Views are bound by ButterKnife through
 * TrainingDialog_ViewBinding, and onStart stretches the window to the full screen width while
 * keeping its height.
 */
package com.solnovik.exampletest.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseDialogFragment;

public class TrainingDialog extends BaseDialogFragment {

    /**
     * Use this instead of the constructor: the two strings travel in the arguments Bundle, so they
     * survive fragment re-creation. Null strings leave the matching TextViews empty.
     */
    public static TrainingDialog newInstance(String answer,String summary) {
        Bundle bundle = new Bundle();
        TrainingDialog fragment = new TrainingDialog();
        bundle.putString("myAnswer", answer);
        bundle.putString("mySummary", summary);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_summary)
    TextView tv_summary;
    @BindView(R.id.iv_left)
    ImageView iv_left;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_x_myanswer;
    }
    @Override
    protected void initListeners() {
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_title.setTextColor(Color.parseColor("#252C35"));
        tv_title.setText("我的答案");
        // The keys must match those written in newInstance. A fragment created without newInstance
        // has no arguments, and getArguments returns null.
        String myAnswer = getArguments().getString("myAnswer");
        tv_answer.setText(myAnswer);
        String mySummary = getArguments().getString("mySummary");
        tv_summary.setText(mySummary);
        iv_left.setImageResource(R.mipmap.iv_close1);
        iv_left.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                }
        );

    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        // The width becomes the display width in pixels; the second argument re-applies the
        // current height, so only the width changes.
        getDialog().getWindow().setLayout(metric.widthPixels, getDialog().getWindow().getAttributes().height);
    }

}
