/*
 * Holds an on/off flag and two rectangles, a source and a target, each kept as its left, top,
 * right and bottom edges.
 */
package io.agora.rtc.video;

/******************************************
 *  video/CropConfig
 *****************************************/

public class CropConfig {

	public boolean enabled;
	public Region sourceRect;
	public Region targetRect;

	/**
	 * Starts enabled with both rectangles all zero, so callers must fill in the edges themselves.
	 */
	public CropConfig() {
		this.enabled = true;
		this.sourceRect = new Region();
		this.targetRect = new Region();
	}

	public static class Region {
		public int left;
		public int top;
		public int right;
		public int bottom;

		public Region() {
			this.left = 0;
			this.top = 0;
			this.right = 0;
			this.bottom = 0;
		}
		
		/**	
		 * 构造函数
		 * @param left
		 * @param top
		 * @param right
		 * @param bottom
		 */
		public Region(int left, int top, int right, int bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}
	}
}
