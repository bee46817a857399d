/*
 * Groups a camera's supported preview sizes, formats and frame rates as public lists that all
 * start null, so readers must null-check them.
 */
package io.agora.rtc.video;

import android.hardware.Camera;

import java.util.List;

/******************************************
 *  video/CameraCapability
 *****************************************/

public class CameraCapability {
	public List<Camera.Size> supportedPreviewSizes = null;
	public List<Integer> supportedFormats = null;
	public List<Integer> supportedFrameRates = null;

}
