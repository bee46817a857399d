/*
 * Gives every LifecycleListener callback an empty body, so subclasses override only the callbacks
 * they need.
 */
package com.solnovik.exampletest.widget.guide.lifecycle;

public abstract class LifecycleListenerAdapter implements LifecycleListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onDestroy() {

    }
}
