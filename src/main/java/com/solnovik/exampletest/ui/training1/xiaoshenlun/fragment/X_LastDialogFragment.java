package com.solnovik.exampletest.ui.training1.xiaoshenlun.fragment;

import android.app.Activity;
import android.view.View;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseDialogFragment;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_LastActivity;

/**
 * Shown when the revised answer has been submitted: watch the explanation video, read the
 * materials again, or leave to the entry page. Each choice is carried out by the host
 * X_LastActivity; with another host the dialog only closes.
 */
public class X_LastDialogFragment extends BaseDialogFragment {

    @Override
    protected void initListeners() {
        rootView.findViewById(R.id.tv_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host is read before dismissing, while the fragment is still attached.
                Activity host = getActivity();
                dismiss();
                if (host instanceof X_LastActivity) {
                    ((X_LastActivity) host).openVideo();
                }
            }
        });
        rootView.findViewById(R.id.tv_material).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host is read before dismissing, while the fragment is still attached.
                Activity host = getActivity();
                dismiss();
                if (host instanceof X_LastActivity) {
                    ((X_LastActivity) host).openMaterial();
                }
            }
        });
        rootView.findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host is read before dismissing, while the fragment is still attached.
                Activity host = getActivity();
                dismiss();
                if (host instanceof X_LastActivity) {
                    ((X_LastActivity) host).exitToEntry();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_x_last;
    }
}
