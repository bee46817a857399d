/*
 * Stand-in for the iFlytek MSC speech SDK (Msc.jar, package com.iflytek.cloud): not the library itself, a small
 * working replacement with the members that the app calls. There is no speech engine here (neither its native
 * library nor its cloud service), so a recognizer reports that as an error: its InitListener hears a non-zero code
 * and each startListening ends in onError.
 */
package com.iflytek.cloud;

/**
 * Hears whether a recognizer could start its engine: {@link ErrorCode#SUCCESS} or an error code.
 */
public interface InitListener {

    void onInit(int code);
}
