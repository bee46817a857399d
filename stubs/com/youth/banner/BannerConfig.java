/*
 * Stand-in for youth banner 1.4.x (com.youth.banner:banner). Not the library itself: a small working replacement
 * with the members this app uses.
 */
package com.youth.banner;

/**
 * Banner styles for {@link Banner#setBannerStyle(int)}.
 */
public class BannerConfig {
    /** No indicator. */
    public static final int NOT_INDICATOR = 0;
    /** A row of dots, the current page's filled. */
    public static final int CIRCLE_INDICATOR = 1;
}
