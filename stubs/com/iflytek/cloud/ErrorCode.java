/*
 * Stand-in for the iFlytek MSC speech SDK (Msc.jar, package com.iflytek.cloud): not the library itself, a small
 * working replacement with the members that the app calls. There is no speech engine here (neither its native
 * library nor its cloud service), so a recognizer reports that as an error: its InitListener hears a non-zero code
 * and each startListening ends in onError.
 */
package com.iflytek.cloud;

public class ErrorCode {
    /** The code of a call that worked. */
    public static final int SUCCESS = 0;
}
