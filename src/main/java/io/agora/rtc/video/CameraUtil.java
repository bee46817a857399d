/*
 * Computes the angle a camera preview must be turned by to look upright, combining the sensor's
 * mounting angle from Camera.getCameraInfo with the display's current rotation, and returns 90
 * when the display can't be reached.
 */
package io.agora.rtc.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import io.agora.rtc.internal.Logger;

/******************************************
 *  video/CameraUtil
 *****************************************/

@SuppressWarnings("deprecation")
public class CameraUtil {
	
	private static final String TAG = "CAMERA_UTIL";

	@SuppressLint("NewApi") 
	public static int getCameraDisplayOrientation(Context context, int cameraId) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		int rotation = 0;
		int degrees = 90;
		
		if (context == null) {
			return degrees;
		}
		
		if (context.getSystemService(Context.WINDOW_SERVICE) == null) {
			return degrees;
		}
		
		Display display = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		if (display == null) {
			Logger.d(TAG, "display is null");
			return degrees;
		}

		switch (display.getRotation()) {
			case Surface.ROTATION_0:
				rotation = 0;
				break;
			case Surface.ROTATION_90:
				rotation = 90;
				break;
			case Surface.ROTATION_180:
				rotation = 180;
				break;
			case Surface.ROTATION_270:
				rotation = 270;
				break;
		}

		// Front cameras add the screen rotation and then negate the sum to undo the mirror; for
		// example, orientation 270 with rotation 90 gives (270+90)%360 = 0, and then (360-0)%360 =
		// 0.
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			degrees = (info.orientation + rotation) % 360;
			degrees = (360 - degrees) % 360;
		} else { // back-facing
			// Back cameras subtract the screen rotation, adding 360 to keep the value
			// non-negative; orientation 90 with rotation 270 gives (90-270+360)%360 = 180.
			degrees = (info.orientation - rotation + 360) % 360;
		}
		return degrees;
	}
}
