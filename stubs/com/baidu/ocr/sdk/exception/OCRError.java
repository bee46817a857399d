/*
 * Stand-in for the Baidu OCR Android SDK (ocr-sdk, package com.baidu.ocr.sdk): not the library itself, a small
 * working replacement with the members that the app calls. The OCR server can't be reached here, so asking it for
 * an access token ends in onError.
 */
package com.baidu.ocr.sdk.exception;

/**
 * Why an OCR request failed: a code and a message.
 */
public class OCRError extends Exception {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
