/*
 * Forwards the fragment's start, stop, view-destroy and destroy callbacks to one
 * LifecycleListener, each after the framework's own handling has run; with no listener set, the
 * callbacks only log or do nothing.
 */
package com.solnovik.exampletest.widget.guide.lifecycle;

import androidx.fragment.app.Fragment;

import com.solnovik.exampletest.utils.LogUtils;

public class ListenerFragment extends Fragment {
    /**
     * Only one listener is held; setListener replaces it, and null turns forwarding off.
     */
    LifecycleListener listener;

    public void setListener(LifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logVerbose("onDestroy: ");
        if (listener != null) {
            listener.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listener != null) {
            listener.onDestroyView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logVerbose("onStart: ");
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (listener != null) {
            listener.onStop();
        }
    }
}
