/*
 * Keeps at most one RtcEngineImpl in a static field. create or createWithConfig hands it out and
 * destroy releases it, and all three are synchronized on the class, so building and tearing down
 * the engine cannot interleave. The static version and error-text getters load the native
 * libraries first and return an empty string when that fails. addEventHandler and setEventHandler
 * forward to the static engine, so they throw NullPointerException before the first create and
 * after destroy. RtcEngineImpl is constructed with new and returned as an RtcEngine, so it is a
 * concrete subclass that implements every abstract method here.
 */
package app.rtc;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import app.rtc.config.TranscodingConfig;
import app.rtc.media.StreamConfig;
import app.rtc.VideoEncoderConfig;
import app.rtc.model.UserProfile;
import io.agora.rtc.internal.RtcEngineImpl;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.GLTextureView;
import io.agora.rtc.video.ViEAndroidGLES20;
import io.agora.rtc.video.ViETextureView;
import io.agora.rtc.video.RenderCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtc.video.CropConfig;

/**
 * Every reference that create hands out is the same object. Settings applied through one caller's
 * reference are therefore made on the object that other callers hold.
 */
public abstract class RtcEngine {
    // Single shared engine instance
    private static RtcEngineImpl instance = null;

    /**
     * Returns null, not an exception, when context is null or RtcEngineImpl.initializeNativeLibs() is false. A later
     * call does not build a second engine. Instead it hands the new context, appId and handler to
     * the existing one through reinitialize, so every caller gets the same object. synchronized stops two
     * threads from each constructing one.
     */
    static public synchronized RtcEngine create(Context context, String appId, RtcEventHandler2 handler) throws Exception{
        // Because || short-circuits, a null context returns before initializeNativeLibs is called.
        // A failed library load also returns null and leaves instance as it was.
        if( context == null || !RtcEngineImpl.initializeNativeLibs()) return null;

        // Example: create(ctx, "A", h1) builds the engine. A later create(ctx, "B", h2) passes B
        // and h2 to reinitialize and returns the object that was built for A.
        if( instance == null){
            // If the constructor throws, the assignment never happens and instance stays null. The
            // next call then tries construction again.
            instance = new RtcEngineImpl(context, appId, handler);
        }else{
            // If reinitialize throws, the exception leaves create, but the field still refers to
            // the existing engine.
            instance.reinitialize(context, appId, handler);
        }

        return instance;
    }

    /**
     * Follows the same single-engine rule as create. Only the first call hands the whole config to
     * the constructor. A later call forwards just config.context, config.appId and
     * config.eventHandler to reinitialize, so no other field of config reaches an engine that
     * already exists.
     */
    static public synchronized RtcEngine createWithConfig(RtcEngineConfig config) throws Exception{
        // A null config returns before the native libraries are touched and before any config
        // field is read.
        if( config == null || !RtcEngineImpl.initializeNativeLibs() ) return null;

        if( instance == null){
            instance = new RtcEngineImpl(config);
        }else{
            instance.reinitialize(config.context, config.appId, config.eventHandler);
        }

        return instance;
    }

    /**
     * Does nothing when no engine exists. doDestroy runs while the reference is still held, and the next
     * create builds a fresh engine. System.gc only requests a collection.
     */
    static public synchronized void destroy(){
        if( instance == null) return;

        // Runs under the class lock, so a concurrent create waits until teardown ends instead of
        // receiving the engine that is being destroyed.
        instance.doDestroy();
        // Cleared only after doDestroy because that call needs the reference. If doDestroy throws
        // an unchecked exception, this line is skipped and the field still points at the engine.
        instance = null;
        System.gc();
    }

    /**
     * Returns an empty string without calling native code when initializeNativeLibs() is false.
     */
    static public String getErrorDescription(int code){
        // Does not touch instance, so it works before any create and after destroy.
        if(!RtcEngineImpl.initializeNativeLibs()) return "";
        return RtcEngineImpl.nativeGetErrorDescription(code);
    }

    //deprecated
    @Deprecated
    static public String getChatEngineVersion(){
        // Uses the same guard as getErrorDescription and needs no engine instance.
        if(!RtcEngineImpl.initializeNativeLibs()) return "";
        return RtcEngineImpl.nativeGetChatEngineVersion();
    }

    //deprecated
    @Deprecated
    static public int getSdkVersionCode(){
        // Unlike the other version getters, this one does not check initializeNativeLibs() first.
        return io.agora.rtc.internal.DeviceUtils.getRecommendedEncoderType();
    }

    static public String getSdkVersion(){
        // Returns an empty string instead of calling native code when the libraries cannot be
        // loaded. No engine instance is needed.
        if (!RtcEngineImpl.initializeNativeLibs() ) return "";
        return RtcEngineImpl.nativeGetSdkVersion();
    }

    /**
     * Falls back to a plain SurfaceView when ViEAndroidGLES20.IsSupported(context) is false. Either way a
     * new view is returned, already visible.
     */
    static public SurfaceView createRendererView(Context context){
        // The thread check runs before either constructor. Android views may only be touched from
        // the thread that created them.
        RtcEngineImpl.checkIfInUIThread("CreateRendererView");
        SurfaceView v;
        // ViEAndroidGLES20 is assigned to a SurfaceView variable, so it is a SurfaceView subtype
        // and the caller gets the same static type from either branch.
        if (ViEAndroidGLES20.IsSupported(context)){
            v = new ViEAndroidGLES20(context);
        }else{
            v = new SurfaceView(context);
        }
        // Set on both branches, so the returned view is visible before the caller adds it to a
        // layout.
        v.setVisibility(View.VISIBLE);
        return v;
    }

    /**
     * Uses ViETextureView when ViETextureView.IsSupported(context) is true and GLTextureView otherwise. The
     * view is made visible before it is returned.
     */
    static public TextureView createTextureView(Context context){
        RtcEngineImpl.checkIfInUIThread("CreateTextureView");
        TextureView v;
        // Both branches produce a TextureView subtype. Unlike createRendererView, there is no
        // plain TextureView fallback: GLTextureView is the alternative.
        if ( ViETextureView.IsSupported(context) ){
            v = new ViETextureView(context);
        }else{
            v = new GLTextureView(context);
        }
        v.setVisibility(View.VISIBLE);
        return v;
    }

    /**
     * An instance method that ignores this and uses the static engine. Calling it on any RtcEngine
     * reference therefore reaches the one shared engine, and with no engine it throws
     * NullPointerException.
     */
    public void addEventHandler(RtcEventHandler2 handler){
        instance.addEventHandler(handler);
    }

    /**
     * Forwards the same way as addEventHandler. How the two differ is left to RtcEngineImpl, since
     * both only delegate.
     */
    public void setEventHandler(RtcEventHandler2 handler){
        instance.setEventHandler(handler);
    }

    /**
     * Most abstract methods from here on return an int. A few return something else (boolean,
     * float, long, String, RtcChannel, RtcEngineApi or void), so callers cannot treat every result
     * alike.
     */
    public abstract  int setStatsEnabled(boolean enable);

    /**
     * Overloaded by getConnectionState(int uid) further down; the two are separate abstract
     * methods and each needs its own implementation.
     */
    public abstract  int getConnectionState();

    public abstract  boolean isInChannel();

    @Deprecated
    public abstract int setLogFile(String  filePath);

    public abstract int getLastError();

    public abstract int setLogPath(String path);

    public abstract int setLogLevel(int level);

    public abstract int enableLastmileTest(boolean  enable);

    public abstract int getLastmileState();

    public abstract int getEngineVersion();

    public abstract String getVersionString();

    public abstract long getTimestamp();

    /**
     * Returns an RtcChannel, whose callbacks go to the RtcEventHandler set through
     * RtcChannel.setEventHandler, not to the RtcEventHandler2 given to create.
     */
    public abstract RtcChannel getChannel(String channelName);

    public abstract int getVideoMode();

    public abstract int setVideoMode( boolean blockOthers, int colorFormat, int bufferType);


    public abstract int getAudioMode();

    public abstract int setAudioMode( boolean blockOthers, int colorFormat, int bufferType);

    public abstract int setLocalVideoMode( int mode);

    public abstract int setAudioScenario(int audio_scenario);

    public abstract int setVideoStreamFlags(int flags, int mode, boolean status);

    public abstract int setVideoRenderMode(boolean isMain, io.agora.rtc.video.VideoEffectOptions options);


    public abstract int setRemoteVideoConfig(io.agora.rtc.video.ChannelMediaRelayConfiguration config);

    public abstract int setPublishState(String url, UserProfile state);

    public abstract int setTranscodingConfig(TranscodingConfig config);

    public abstract int addInjectStreamUrl(String url, String type, String config);

    public abstract int muteAllRemote(int uid, boolean flag);

    public abstract int setClientRoleType(int type);

    public abstract int muteRemoteStream(int uid, boolean mute);

    public abstract int setRegionRatio(int streamId, int ratio);

    public abstract int setExtraInfo(String key, int value, int length);


    public abstract int setMediaServer(String address);

    public abstract int setApplicationId(String appid);

    public abstract int setChannelMode(String channel, String username);

    public abstract int setRemoteVideoSink(int streamId, IVideoSink sink);


    public abstract int setChannelProfile(int profile, UserProfile options);

    public abstract int joinChannelEx(String token, String token2, String token3, String channelName, int uid );

    /**
     * RtcEngine does not extend RtcChannel, so this engine-level leaveChannel and
     * RtcChannel.leaveChannel are unrelated methods with the same signature.
     */
    public abstract int leaveChannel();

    @Deprecated
    public abstract int setMuteOld(int index, boolean mute);

    @Deprecated
    public abstract void setSpeakerphoneOld(boolean enable);

    @Deprecated
    public abstract void setVoiceChangeOld(boolean enable);

    @Deprecated
    public abstract void setExternalAudioOld(boolean enable);

    @Deprecated
    public abstract int setCameraFocus(int id);

    public abstract int getDeviceName(String deviceId);

    public abstract int getAudioDeviceCount();

    public abstract int setAudioDevice(int deviceId);

    @Deprecated
    public abstract boolean setHighQualityAudio(boolean enable);

    @Deprecated
    public abstract int setStreamLifecycleOld(int type, int time);

    public abstract int startChannelRelay(String srcChannelName,
                                          String destChannelName,
                                          String info,
                                          int uid);

    @Deprecated
    public abstract int setStreamUrlOld(String url, int transcodingEnabled);

    public abstract int setAudioOutputOld(final boolean isOutput);

    public abstract int getCameraCount();

    @Deprecated
    public abstract int setAudioMuteOld(final boolean mute);

    /**
     * Returns a float, unlike the int-returning setters around it, which matches getAudioGain's
     * return type.
     */
    public abstract float setAudioGain(final float gain);

    /**
     * Declared void, so no result reaches the caller. Compare setVideoEnabledState, which returns
     * an int.
     */
    public abstract void setAudioEnabledState(boolean local, boolean bgm, boolean remote);

    @Deprecated
    public abstract int setVideoEnabledState(boolean local, boolean camera, boolean remote);

    public abstract int setUserAccount(final int uid, final String name);

    public abstract int setLocalPosition(final float x, final float y);

    public abstract int setRelativePosition(final float x, final float y);

    public abstract int setDefaultAudioRoute(int speaker);

    public abstract int setRemoteLogLevel(final String params, final String result);

    public abstract int setBoolParameter(final String name, final boolean value);

    public abstract int setParameters(final String name, final StreamConfig value);

    public abstract String getParameterValue(final String name, final String value);

    public abstract int setVideoConfig(final VideoEncoderConfig config);

    public abstract int getMaxVolume();

    public abstract int enableLocalVideo(boolean mute);

    public abstract boolean isLocalVideoMuted();

    public abstract int setRemoteVolume(int uid, int index);

    public abstract int enableSpeakerphone(boolean enabled);

    public abstract int setAudioPlaybackDevice(int type);

    public abstract int enableLocalAudio(boolean mute);

    public abstract boolean isLocalAudioMuted();

    public abstract int setEncryptionKey(String type, String option);

    public abstract int setAudioFrameRange( int sampleRate, int channels, int mode, int samplesPerCall);


    public abstract boolean isSpeakerphoneEnabled();

    public abstract boolean isVideoSupported(io.agora.rtc.video.AgoraVideoFrame size);


    public abstract int setRemoteRenderMode(io.agora.rtc.video.ChannelMediaRelayConfiguration canvas);

    public abstract int setVideoConfigEntry(String uid, CropConfig streamType);

    public abstract int setEncoderConfig(RenderCanvas config);

    public abstract int updateEncoderConfig(RenderCanvas config);

    public  abstract int setCaptureConfig(CaptureConfig config);

    public abstract int setEncoderOptions(EncoderOptions options);


    public abstract int setVideoCropRegion(int left, int right, int top, int bottom);

    public abstract int setVideoSource( IVideoSource source);

    public abstract int setVideoEncoder(VideoEncoderConfiguration type);

    public abstract int setVideoBitrate(final int kbps);

    public abstract int setVideoFps(final int fps);

    public abstract RtcEngineApi getEngineApi();

    public abstract int setVideoEffect(int back);

    public abstract int getAudioMixingPosition();

    public abstract int setVideoStreamType(io.agora.rtc.video.CameraCapturerConfiguration streamType);

    public abstract int sendRawData(int type, byte[] data);

    public abstract int sendCustomMessage(String userId, int offline, String message);

    public abstract int setCameraZoom(final int zoom);

    public abstract int setSubscribeOption(FrameBuffer option, int index);

    public abstract int setPublishOption(boolean audio, io.agora.rtc.internal.EncryptionConfig router);

    public abstract int getPlayoutVolume();

    public abstract int getRecordingVolume();

    public abstract int setAudioQuality(int quality);

    public abstract int setEncryptionMode(int encryptionMode);

    public abstract boolean isRecording();

    public abstract int setAudioProfile(int profile);

    public abstract int setCameraExposure(double value);

    public abstract int setAudioSampleRate(final int sampleRate);

    public abstract int setRecordingSampleRate(final int recordingSampleRate, int playSampleRate);

    @Deprecated
    public abstract int setCameraTorchOld(boolean isOn);

    public abstract int setErrorHandler(io.agora.rtc.internal.LastmileProbeConfig handle);

    public abstract int setNoiseSuppression(boolean enabled);

    public abstract int setVideoDimensionsRange(int widthMin, int widthMax);

    public abstract int setPreviewRegion(int x, int y);

    public abstract int setLocalVideoRenderer(IVideoSink sink);

    /**
     * Deprecated, while setEncryptionSecret(String) further down is not. They are separate
     * abstract methods with the same parameter type.
     */
    @Deprecated
    public abstract int setEncryptionSecretOld(String secret);


    public abstract int getDuration();

    public abstract int getCallCount();

    public abstract int getNetworkQuality();

    public abstract int getConnectionState(int uid);

    public abstract int getVersionCode();

    /**
     * Same signature as RtcChannel.setClientRole. RtcEventHandler2.ClientRole holds plain int
     * constants, so any int, valid or not, compiles as an argument.
     */
    public abstract int setClientRole(int role);

    public abstract int startEchoTest();

    public abstract int stopEchoTest();

    public abstract int setRemoteAudioPath(String pcmPath);

    @Deprecated
    public abstract int getSpeakerVolumeOld();

    public abstract int getAudioVolume();

    public abstract int getPlayoutDevice();

    public abstract int pushExternalAudio(byte[] iter, int oport);

    public abstract boolean isRunning();

    public abstract int setEncryptionSecret(String key);

    public abstract boolean disableMediaBufferOp();

    public abstract int enableInEarMonitoring(boolean enable);

    public abstract int pushExternalVideo(byte[] data, long time);

    public abstract int setPlaybackVolume(int vol);

    /**
     * This method, startPreview, stopPreview, muteLocalAudio, muteLocalVideo and the enable*Stats
     * methods repeat RtcChannel's signatures at engine level.
     */
    public abstract int publish(boolean audio, boolean video);

    @Deprecated
    public abstract int setVideoParametersOld(io.agora.rtc.video.VideoConfigEntry params);

    public abstract int setVideoProfile(int width, int height, int frameRate);

    @Deprecated
    public abstract int setVideoProfileOld(int width, int height, int frameRate, int bitrate);

    public abstract int muteLocalAudio(boolean mute);

    public abstract int muteLocalVideo(boolean mute);

    public abstract int enableAudioStats(boolean enable);

    public abstract int enableVideoStats(boolean enable);

    public abstract int muteAllRemoteAudio(boolean mute);

    public abstract int muteAllRemoteVideo(boolean mute);

    public abstract int enableDualStream(boolean enable);

    public abstract int setDefaultMuteAllRemoteStreams(boolean mute);

    @Deprecated
    public abstract int setHighQualityVideoOld(boolean enable);

    /**
     * The remote-stream setters from here to setRemotePosition also repeat RtcChannel's signatures
     * at engine level.
     */
    public abstract int setRemoteVideoStreamType(int uid, int streamType);

    public abstract int setRemoteUserPriority(int uid, int userPriority);

    public abstract int setRemoteDefaultVideoStreamType(int uid, int streamType);

    public abstract int setRemotePosition(int uid, double pan, double gain);

    public abstract int startPreview();

    public abstract int stopPreview();

    public abstract int pauseAudio();

    public abstract int resumeAudio();

    @Deprecated
    public abstract int stopRecordingOld();

    @Deprecated
    public abstract int getAudioModeOld();

    @Deprecated
    public abstract int getVideoModeOld();

    @Deprecated
    public abstract int setSpeakerVolumeOld(int volume);

    public abstract float getAudioGain();

    /**
     * These two overloads differ only by the trailing startPos. A subclass must implement both.
     */
    public abstract int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle);

    public abstract int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos);

}
