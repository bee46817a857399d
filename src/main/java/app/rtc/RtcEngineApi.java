/*
 * Declares the engine operations: configuration through RtcConfig, joining and leaving a channel,
 * enabling audio, volume, recording and remote stream settings. Every method except getVolume,
 * which returns a double, returns an int. Two join methods exist; the deprecated joinChannelLegacy
 * lacks the trailing boolean and int parameters of joinChannel.
 */
package app.rtc;

import app.rtc.model.RtcConfig;

public interface RtcEngineApi {
    int configure(RtcConfig rtcConfig);
    int setLogFile(String str);
    int setChannelProfile(int i);
    int setClientRole(int i);
    int setAudioScenario(int i);
    int setAudioProfile(int i, int i2);
    int adjustRecordingSignalVolume(int i);
    int adjustPlaybackSignalVolume(int i);
    int setVideoEncoderConfiguration(int i);
    int setParameters(int i, String str);
    double getVolume();

    @Deprecated
    int joinChannelLegacy(int i, String str, int i10, double d6, double d10, double d11);

    int joinChannel(int i, String str, int i10, double d6, double d10, double d11, boolean z10, int i11);

    int setRemoteVideoStreamType(int i, int i10);

    int setRemoteSubscribeFallbackOption(int i);
    int initialize(String str, String str2, RtcConfig rtcConfig);
    int leaveChannel();
    int enableAudio();
    int disableAudio();
    int setRemoteVoicePosition(int i, double d6);

    int startAudioRecording(int i, int i10);

    int stopAudioRecording();

    int setVolume(double d6);
}
