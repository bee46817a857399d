/*
 * Stand-in for the iFlytek MSC speech SDK (Msc.jar, package com.iflytek.cloud): not the library itself, a small
 * working replacement with the members that the app calls. There is no speech engine here (neither its native
 * library nor its cloud service), so a recognizer reports that as an error: its InitListener hears a non-zero code
 * and each startListening ends in onError.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Speech to text. It keeps the settings it is given; with no engine here it can't listen.
 */
public class SpeechRecognizer {
    /** The error code this stand-in reports: no speech engine. */
    private static final int ERROR_NO_ENGINE = 21001;
    private static final String NO_ENGINE = "no speech engine is available";

    private final Map<String, String> parameters = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private SpeechRecognizer() {
    }

    /**
     * Makes a recognizer. Its engine can't start here: the listener hears a non-zero code.
     */
    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ERROR_NO_ENGINE);
                }
            });
        }
        return recognizer;
    }

    /**
     * Sets one setting (see {@link SpeechConstant}); a null value removes it, and the key PARAMS with a null value
     * removes them all.
     */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /**
     * Starts listening. With no engine the listener hears onError, and the error code is returned.
     */
    public int startListening(final RecognizerListener listener) {
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new SpeechError(ERROR_NO_ENGINE, NO_ENGINE));
                }
            });
        }
        return ERROR_NO_ENGINE;
    }

    /** Stops listening; nothing is being recorded here. */
    public void stopListening() {
    }

    /** Cancels the current session; none runs here. */
    public void cancel() {
    }

    /** Frees the recognizer; this stand-in holds no engine. */
    public boolean destroy() {
        return true;
    }
}
