/*
 * Stand-in for the CC live SDK (com.bokecc.sdk.mobile.live, a vendor jar that needs its own servers; not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.bokecc.sdk.mobile.live.Exception;

/**
 * Why a live or replay login (or other SDK call) failed.
 */
public class DWLiveException extends Exception {

    public DWLiveException(String message) {
        super(message);
    }
}
