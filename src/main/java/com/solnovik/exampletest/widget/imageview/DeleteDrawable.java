/*
 * Draws a bitmap decoded from a mipmap resource with its top-left corner at the centre of the
 * drawable's bounds, and then draws the base BitmapDrawable content over it.
 */
package com.solnovik.exampletest.widget.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.LogUtils;

public class DeleteDrawable extends BitmapDrawable {
    private static final String TAG = "DeleteDrawable";

    private Bitmap closeBitmap;

    public DeleteDrawable(Context context) {
        super();
        closeBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.iv_clear_white);
    }

    private void drawCloseIcon(Canvas canvas) {
        int left = getBounds().centerX();
        int top = getBounds().centerY();
        LogUtils.logDebug("eeee" + left + "z");
        LogUtils.logDebug("eeee" + top + "z");
        // The icon's top-left corner, not its centre, is placed at the bounds' centre, so it
        // extends toward the lower right; bounds of 0..100 put it at (50,50).
        canvas.drawBitmap(closeBitmap, left, top, new Paint());
    }


    @Override
    public void draw(Canvas canvas) {
        drawCloseIcon(canvas);
        // This runs after the icon is drawn, so the base bitmap paints over the icon wherever the
        // two overlap.
        super.draw(canvas);
    }
}
