package com.solnovik.exampletest.widget.guide.page;

/**
 * One page of a guide: the layout laid over the screen and the ids of the views in it that move
 * on to the next page. A cancelable page also moves on when its background is tapped.
 */
public class GuidePage {

    private int layoutRes;
    private int[] nextIds = new int[0];
    private boolean cancelable = true;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int layoutRes, int... nextIds) {
        this.layoutRes = layoutRes;
        this.nextIds = nextIds == null ? new int[0] : nextIds;
        return this;
    }

    public GuidePage setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int[] getNextIds() {
        return nextIds;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
