/*
 * Declares the Drawer contract for painting a texture into a viewport rectangle through a
 * transform, with separate entry points for an OES texture, an RGB texture and an array of YUV
 * textures, plus release.
 */
package io.agora.rtc.video;

/******************************************
 *  video/FrameRenderer
 *****************************************/

public class FrameRenderer {
	
	public interface Drawer {
		public void drawOes(int oesTextureId, float[] transform,
				int viewportX, int viewportY,
				int viewportWidth, int viewportHeight);

		public void drawRgb(int textureId, float[] transform,
				int viewportX, int viewportY,
				int viewportWidth, int viewportHeight);

		public void drawYuv(int[] yuvTextures, float[] texMatrix,
				int viewportX, int viewportY,
				int viewportWidth, int viewportHeight);

		public void release();
	}
}
