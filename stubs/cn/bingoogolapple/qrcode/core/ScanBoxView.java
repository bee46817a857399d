/*
 * Stand-in for BGAQRCode-Android 1.3.x (cn.bingoogolapple:bga-qrcode-zxing, packages cn.bingoogolapple.qrcode.core and
 * .zxing): not the library itself, a small working replacement with the members that the app calls. Encoding and
 * decoding are done by ZXing core (com.google.zxing:core).
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

/**
 * Draws the scan frame over the camera preview, the area outside it dimmed, and the tip text under it.
 */
public class ScanBoxView extends android.view.View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private String tipText = "";

    public ScanBoxView(Context context) {
        super(context);
        paint.setTextSize(BGAQRCodeUtil.dp2px(context, 14));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText == null ? "" : tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 3;
        frame.set(left, top, left + side, top + side);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x33000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(BGAQRCodeUtil.dp2px(getContext(), 2));
        paint.setColor(Color.WHITE);
        canvas.drawRect(frame, paint);

        if (!TextUtils.isEmpty(tipText)) {
            paint.setStyle(Paint.Style.FILL);
            float y = frame.bottom + paint.getTextSize() * 2;
            for (String line : tipText.split("\n")) {
                canvas.drawText(line, width / 2f, y, paint);
                y += paint.getTextSize() * 1.5f;
            }
        }
    }
}
