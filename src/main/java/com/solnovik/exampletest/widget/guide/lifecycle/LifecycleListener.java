package com.solnovik.exampletest.widget.guide.lifecycle;

/**
 * Receives ListenerFragment callbacks, each one after the fragment's own super call.
 */
public interface LifecycleListener {
    /**
     * Called from {@link ListenerFragment#onStart()}.
     */
    void onStart();

    /**
     * Called from {@link ListenerFragment#onStop()}.
     */
    void onStop();

    /**
     * Called from {@link ListenerFragment#onDestroyView()}.
     */
    void onDestroyView();
    /**
     * Called from {@link ListenerFragment#onDestroy()}.
     */
    void onDestroy();
}
