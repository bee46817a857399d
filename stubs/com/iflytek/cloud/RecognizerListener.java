/*
 * Stand-in for the iFlytek MSC speech SDK (Msc.jar, package com.iflytek.cloud): not the library itself, a small
 * working replacement with the members that the app calls. There is no speech engine here (neither its native
 * library nor its cloud service), so a recognizer reports that as an error: its InitListener hears a non-zero code
 * and each startListening ends in onError.
 */
package com.iflytek.cloud;

import android.os.Bundle;

/**
 * Hears a recognition: the input volume, the start and end of speech, the text found, and errors.
 */
public interface RecognizerListener {

    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(RecognizerResult results, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
