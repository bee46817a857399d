/*
 * Stand-in for the Baidu OCR Android SDK (ocr-sdk, package com.baidu.ocr.sdk): not the library itself, a small
 * working replacement with the members that the app calls. The OCR server can't be reached here, so asking it for
 * an access token ends in onError.
 */
package com.baidu.ocr.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines a text recognition request found, in reading order.
 */
public class GeneralResult {
    private final List<WordSimple> wordList = new ArrayList<>();

    public List<? extends WordSimple> getWordList() {
        return wordList;
    }
}
