/*
 * Stand-in for the Baidu OCR Android SDK (ocr-sdk, package com.baidu.ocr.sdk): not the library itself, a small
 * working replacement with the members that the app calls. The OCR server can't be reached here, so asking it for
 * an access token ends in onError.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * What a text recognition request sends: the image file and whether a turned image is detected.
 */
public class GeneralBasicParams {
    private boolean detectDirection;
    private File imageFile;

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
