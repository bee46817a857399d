/*
 * Stand-in for the Baidu OCR Android SDK (ocr-sdk, package com.baidu.ocr.sdk): not the library itself, a small
 * working replacement with the members that the app calls. The OCR server can't be reached here, so asking it for
 * an access token ends in onError.
 */
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

public class OCR {
    /** The error code this stand-in reports: no server to ask. */
    private static final int ERROR_NO_SERVER = -1;

    private static OCR instance;

    private final Context context;

    private OCR(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR(context);
        }
        return instance;
    }

    /**
     * Asks the OCR server for an access token with the app's API key and secret key. The server can't be reached
     * here: the listener hears onError.
     */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak,
                                        String sk) {
        if (listener != null) {
            listener.onError(new OCRError(ERROR_NO_SERVER, "the OCR server can't be reached"));
        }
    }

    /**
     * Asks the OCR server to read the printed text of params' image. The server can't be reached
     * here: the listener hears onError.
     */
    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        if (listener != null) {
            listener.onError(new OCRError(ERROR_NO_SERVER, "the OCR server can't be reached"));
        }
    }

    /**
     * Asks the OCR server to read params' image with its high-accuracy model. The server can't be
     * reached here: the listener hears onError.
     */
    public void recognizeAccurateBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        if (listener != null) {
            listener.onError(new OCRError(ERROR_NO_SERVER, "the OCR server can't be reached"));
        }
    }
}
