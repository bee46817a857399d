/*
 * Stand-in for the Baidu OCR Android SDK (ocr-sdk, package com.baidu.ocr.sdk): not the library itself, a small
 * working replacement with the members that the app calls. The OCR server can't be reached here, so asking it for
 * an access token ends in onError.
 */
package com.baidu.ocr.sdk.model;

/**
 * One recognised line of text.
 */
public class WordSimple {
    private String words;

    public String getWords() {
        return words;
    }
}
