/*
 * Stand-in for the iFlytek MSC speech SDK (Msc.jar, package com.iflytek.cloud): not the library itself, a small
 * working replacement with the members that the app calls. There is no speech engine here (neither its native
 * library nor its cloud service), so a recognizer reports that as an error: its InitListener hears a non-zero code
 * and each startListening ends in onError.
 */
package com.iflytek.cloud;

/**
 * Why a speech call failed: a code and a description.
 */
public class SpeechError extends Exception {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * The description, followed by the code when showCode is true.
     */
    public String getPlainDescription(boolean showCode) {
        return showCode ? description + " (error code " + errorCode + ")" : description;
    }
}
