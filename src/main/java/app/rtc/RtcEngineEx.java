/*
 * Adds rendering controls and texture-frame input to RtcEngine, and all of it is still abstract.
 * Methods that take an EGL context come in pairs: one takes android.opengl.EGLContext (EGL14), and
 * the Legacy one takes javax.microedition.khronos.egl.EGLContext (EGL10). A caller picks the form
 * that matches the API which made its context.
 */
package app.rtc;

import android.opengl.EGLContext;

public abstract class RtcEngineEx extends RtcEngine {

    public abstract int setSurfaceMode(boolean useTextureView);

    public abstract int setRenderQuality(int quality);

    public abstract int setRenderFps(int fps);

    public abstract int getRenderState();

    public abstract int setEglContext(EGLContext eglContext);
    public abstract int setEglContextLegacy(javax.microedition.khronos.egl.EGLContext eglContext);

    public abstract int setRenderOption(int option);

    public abstract int setPreviewMirror(boolean mirror);

    public abstract int setFlagOption(String flag, boolean enable);

    public abstract String getOptionValue(String option);

    public abstract String takeSnapshot(String filePath ,int OS, int uid, int date);

    /**
     * Takes the same arguments as the Legacy variant below except for the EGL context type.
     */
    public abstract int pushTextureFrame(int texId, EGLContext eglContext, int displayXMS,int displayYNS,long displaytime);
    public abstract int pushTextureFrameLegacy(int texId, javax.microedition.khronos.egl.EGLContext eglContext, int displayXMS,int displayYNS,long displaytime);
}
