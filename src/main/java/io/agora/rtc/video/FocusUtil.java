/*
 * Maps touch rectangles from screen pixels into a camera space running from -1000 to 1000 on each
 * axis, and from that space onto 0 to 1, using chains of Matrix operations. The two public methods
 * share no state.
 */
package io.agora.rtc.video;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

/******************************************
 *  video/FocusUtil
 *****************************************/

public class FocusUtil {
	public static RectF transformRect(Rect rect, int cameraId, boolean frontMirror) {
		Matrix matrix = new Matrix();
		configureMatrix(matrix, frontMirror, cameraId);
		RectF rectF = new RectF(rect);
		matrix.mapRect(rectF);
		return rectF;
	}

	/**
	 * 配置matrix
	 * 
	 * @param matrix
	 * @param frontMirror
	 * @param cameraId
	 */
	private static void configureMatrix(Matrix matrix, boolean frontMirror, int cameraId) {
		// setScale resets the matrix, so the post calls that follow are applied after the mirror,
		// in this order: mirror x, rotate by cameraId degrees, scale, then shift. For example,
		// 1000 maps to 1000*0.0005+0.5 = 1.
		matrix.setScale(frontMirror ? -1 : 1, 1);
		matrix.postRotate(cameraId);
		matrix.postScale(0.0005f, 0.0005f);
		matrix.postTranslate(0.5f, 0.5f);
	}

	/**
	 * 计算聚焦区域
	 * 
	 * @param rect
	 * @param previewWidth
	 * @param previewHeight
	 * @param containerRect
	 * @return
	 */
	public static Rect calculateFocusArea(Rect rect, int previewWidth, int previewHeight, Rect containerRect) {
		double ratio = 0.0;
		if (previewWidth > previewHeight) {
			ratio = previewWidth / (double) previewHeight;
		} else {
			ratio = previewHeight / (double) previewWidth;
		}

		double done = containerRect.width() / (double) containerRect.height();
		
		int scaledWidth = containerRect.width();
		int scaledHeight = containerRect.height();
		// Fits the preview inside the container. For a 1000x1000 container and a 1280x720 preview,
		// ratio 1.78 exceeds 1, so the height becomes (int)(1000/1.78) = 562 and paddingHeight
		// becomes 438.
		if (ratio > done) {
			scaledHeight = (int) (scaledWidth / ratio);
		} else {
			scaledWidth = (int) (scaledHeight * ratio);
		}

		int paddingWidth = Math.abs(scaledWidth - containerRect.width());
		int paddingHeight = Math.abs(scaledHeight - containerRect.height());

		RectF rectF = new RectF(rect);
		Matrix matrix = new Matrix();

		// Shifts the fitted area so its centre lands at the origin. In the example, (500,500)
		// moves to (500,281) and then to (0,0), while the edge point (1000,781) ends at
		// (1000,1000) after scaling by 2000/1000 and 2000/562.
		matrix.postTranslate(-containerRect.left - (paddingWidth / 2), -containerRect.top - (paddingHeight / 2));
		matrix.postTranslate(-(scaledWidth / 2), -(scaledHeight / 2));
		matrix.postScale(2000f / scaledWidth, 2000f / scaledHeight);

		matrix.mapRect(rectF);

		Rect result = new Rect();
		rectF.round(result);
		return result;
	}
}
