/*
 * Joins the material beans handed to newInstance into one text and shows it in a dialog with a
 * close icon and the title "材料". initListeners writes the joined text into the fragment's
 * arguments and then reads it back from there into the content view. onStart stretches the window
 * to the screen width.
 */
package com.solnovik.exampletest.ui.moreturn.training.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseDialogFragment;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;

import java.util.List;

/**
 * Shows a question's materials, one after another, in the original-question dialog's layout.
 */
public class MaterialDialogFragment extends BaseDialogFragment {

    private List<S_MaterialBean.DataBean> dataBeans;

    public static MaterialDialogFragment newInstance(List<S_MaterialBean.DataBean> dataBeans) {
        MaterialDialogFragment fragment = new MaterialDialogFragment();
        // The list is kept only in this field, not in the bundle. The empty Bundle gives
        // initListeners a place to store the joined text.
        fragment.dataBeans = dataBeans;
        fragment.setArguments(new Bundle());
        return fragment;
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
        tv_title.setText("材料");
        tv_title.setVisibility(View.VISIBLE);
        if (dataBeans != null) {
            // With a null list nothing is written, so whatever text the arguments already hold is
            // shown. With no text at all, the content view gets null and shows nothing.
            StringBuilder text = new StringBuilder();
            for (S_MaterialBean.DataBean bean : dataBeans) {
                // Each content is followed by a blank line, and trim drops the last one: contents
                // A and B give "A\n\nB".
                text.append(bean.getContent_()).append("\n\n");
            }
            getArguments().putString("material_text", text.toString().trim());
        }
        ((TextView) rootView.findViewById(R.id.tv_topic_content)).setText(getArguments().getString("material_text"));
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width becomes the display's full pixel width, while the height passed is the
        // window's current height, so only the width changes.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_topic1;
    }
}
