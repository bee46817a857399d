/*
 * Stand-in for the support library's NestedScrollingParent (com.android.support:support-compat), which
 * SmartRefreshLayout 2.0.5's published classes implement: Gradle's Jetifier would rewrite that reference to androidx,
 * Maven has no Jetifier, and the support library is not on Maven Central. The same contract as androidx's
 * NestedScrollingParent.
 */
package android.support.v4.view;

import android.view.View;

public interface NestedScrollingParent {

    boolean onStartNestedScroll(View child, View target, int axes);

    void onNestedScrollAccepted(View child, View target, int axes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
