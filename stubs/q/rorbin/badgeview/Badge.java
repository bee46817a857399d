/*
 * Stand-in for BadgeView 1.1.x (q.rorbin:badgeview). Not the library itself: a small working replacement with the
 * members this app uses.
 */
package q.rorbin.badgeview;

import android.view.View;

/**
 * A count drawn in a coloured circle over a corner of another view.
 */
public interface Badge {

    /**
     * @param badgeNum the count; 0 hides the badge, a negative number shows a plain dot
     */
    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeBackgroundColor(int color);

    /**
     * @param gravity corner of the target, e.g. Gravity.END | Gravity.TOP
     */
    Badge setBadgeGravity(int gravity);

    /**
     * Puts the badge over targetView.
     */
    Badge bindTarget(View targetView);

    /**
     * Hides the badge.
     */
    void hide(boolean animate);
}
