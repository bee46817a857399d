/*
 * Describes where and how one video stream is drawn: a target View, a render mode, a z-order, a
 * mirror mode and a user id, all held in public mutable fields.
 */
package io.agora.rtc.video;

import android.view.View;

/******************************************
 * 	video/RenderCanvas
 *****************************************/

public class RenderCanvas {
	public View view;
	public int renderMode;
	public int zOrder;
	public int mirrorMode;
	public String uid;

	public static final int RENDER_MODE_1 = 1;
	public static final int RENDER_MODE_2 = 2;
	@Deprecated
	public static final int RENDER_MODE_3 = 3;
	public static final int RENDER_MODE_4 = 4;

	public RenderCanvas(View view, int renderMode, String uid, int zOrder, int mirrorMode) {
		this.view = view;
		this.renderMode = renderMode;
		this.mirrorMode = mirrorMode;
		this.uid = uid;
		this.zOrder = zOrder;
	}

	/**
	 * Leaves uid null, as do the three-argument and single-argument constructors.
	 */
	public RenderCanvas(View view, int renderMode, int zOrder, int mirrorMode) {
		this.view = view;
		this.renderMode = renderMode;
		this.zOrder = zOrder;
		this.mirrorMode = mirrorMode;
	}

	public RenderCanvas(View view, int renderMode, String uid, int zOrder) {
		this.view = view;
		this.renderMode = renderMode;
		this.uid = uid;
		this.zOrder = zOrder;
		this.mirrorMode = 0;
	}

	public RenderCanvas(View view, int renderMode, int zOrder) {
		this.view = view;
		this.renderMode = renderMode;
		this.zOrder = zOrder;
		this.mirrorMode = 0;
	}
	
	/**
	 * Uses render mode 1, the value of RENDER_MODE_1, together with z-order 0, mirror mode 0 and a
	 * null uid.
	 */
	public RenderCanvas(View view) {
		this.view = view;
		this.renderMode = 1;
		this.zOrder = 0;
		this.mirrorMode = 0;
	}

}
