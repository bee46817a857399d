/*
 * Stand-in for the iFlytek MSC speech SDK (Msc.jar, package com.iflytek.cloud): not the library itself, a small
 * working replacement with the members that the app calls. There is no speech engine here (neither its native
 * library nor its cloud service), so a recognizer reports that as an error: its InitListener hears a non-zero code
 * and each startListening ends in onError.
 */
package com.iflytek.cloud;

/**
 * The names of the settings passed to createUtility and setParameter.
 */
public class SpeechConstant {
    public static final String APPID = "appid";
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String RESULT_TYPE = "result_type";
    public static final String LANGUAGE = "language";
    public static final String ACCENT = "accent";
    public static final String VAD_BOS = "vad_bos";
    public static final String VAD_EOS = "vad_eos";
    public static final String ASR_PTT = "asr_ptt";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String ASR_AUDIO_PATH = "asr_audio_path";
    public static final String ORI_LANG = "orilang";
    public static final String TRANS_LANG = "translang";
}
