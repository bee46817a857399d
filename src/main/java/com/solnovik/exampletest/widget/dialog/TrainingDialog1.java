/*
 * Works like TrainingDialog but shows only the answer: a fixed title, the answer string from
 * newInstance and a close icon, in its own layout, stretched to the full screen width in onStart.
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

public class TrainingDialog1 extends BaseDialogFragment {

    /**
     * The answer goes into the arguments Bundle under "myAnswer", the key that initListeners reads
     * back; passing null leaves the answer text empty.
     */
    public static TrainingDialog1 newInstance(String answer) {
        Bundle bundle = new Bundle();
        TrainingDialog1 fragment = new TrainingDialog1();
        bundle.putString("myAnswer", answer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.iv_left)
    ImageView iv_left;


    @Override
    protected int getLayoutId() {
        // A different layout from TrainingDialog's; it must contain tv_title, tv_answer and
        // iv_left, which TrainingDialog1_ViewBinding requires.
        return R.layout.activity_dialog_d_myanswer;
    }

    @Override
    protected void initListeners() {
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_title.setTextColor(Color.parseColor("#252C35"));
        tv_title.setText("我的答案");
        String myAnswer = getArguments().getString("myAnswer");
        tv_answer.setText(myAnswer);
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
        // Runs after super.onStart, when the dialog window exists. It sets the width to the
        // screen's pixel width and keeps the height attribute as it is.
        getDialog().getWindow().setLayout(metric.widthPixels, getDialog().getWindow().getAttributes().height);
    }

}
