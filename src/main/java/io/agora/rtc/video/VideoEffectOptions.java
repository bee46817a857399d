/*
 * Carries a mode and three float levels, for lightening, smoothness and redness.
 */
package io.agora.rtc.video;

/******************************************
 *  video/VideoEffectOptions
 *****************************************/

public class VideoEffectOptions {

	public int mode;
	public float lighteningLevel;
	public float smoothnessLevel;
	public float rednessLevel;
	
	public static final int TYPE_0 = 0;
	public static final int TYPE_1 = 1; //默认
	public static final int TYPE_2 = 2;
	
	/**
	 * Defaults to TYPE_1, which is marked as the default, with levels 0.7, 0.5 and 0.1.
	 */
	public VideoEffectOptions() {
		this.mode = TYPE_1;
		this.lighteningLevel = .7f;
		this.smoothnessLevel = .5f;
		this.rednessLevel = .1f;
	}
	
	/**
	 * 构造函数
	 * @param mode
	 * @param lighteningLevel
	 * @param smoothnessLevel
	 * @param rednessLevel
	 */
	public VideoEffectOptions(
			int mode,
			float lighteningLevel,
			float smoothnessLevel,
			float rednessLevel) {
		// Values are stored as given, with no range check on the mode or the levels.
		this.mode = mode;
		this.lighteningLevel = lighteningLevel;
		this.smoothnessLevel = smoothnessLevel;
		this.rednessLevel = rednessLevel;
	}
}
