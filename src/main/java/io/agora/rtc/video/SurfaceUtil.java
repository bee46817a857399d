/*
 * Creates SurfaceViews and remembers the SurfaceHolder of the last view passed to setSurfaceView,
 * in one static field shared by all callers.
 */
package io.agora.rtc.video;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/******************************************
 *  video/SurfaceUtil
 *****************************************/

public class SurfaceUtil {
	
	private static SurfaceHolder holder = null;
	
	public static SurfaceView createSurfaceView(Context context) {
		return new SurfaceView(context);
	}

	public static SurfaceHolder getHolder() {
		return holder;
	}

	public static void setSurfaceView(SurfaceView surfaceView, int renderMode,
			int mirrorMode, int zOrder, int zOrderMediaOverlay) {
		
		// A null view clears the stored holder, so getHolder then returns null.
		if (surfaceView == null) {
			holder = null;
		} else {
			holder = surfaceView.getHolder();
		}
	}
}
