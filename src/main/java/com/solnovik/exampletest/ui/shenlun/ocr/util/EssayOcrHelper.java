package com.solnovik.exampletest.ui.shenlun.ocr.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.solnovik.exampletest.utils.ToastUtils;

import java.io.File;

/**
 * Reads the text of a photographed answer sheet through the OCR SDK. The recognised lines are
 * joined with line breaks and handed to the callback on the main thread; a failed recognition
 * only shows a toast.
 */
public class EssayOcrHelper {

    public interface OcrCallback {
        void onResult(String text);
    }

    private EssayOcrHelper() {
    }

    /**
     * High-accuracy recognition, for handwriting.
     */
    public static void recognizeText(Context context, String filePath, OcrCallback callback) {
        OCR.getInstance(context).recognizeAccurateBasic(buildParams(filePath), new ResultListener(callback));
    }

    /**
     * General recognition, for printed text.
     */
    public static void recognizeGeneral(Context context, String filePath, OcrCallback callback) {
        OCR.getInstance(context).recognizeGeneralBasic(buildParams(filePath), new ResultListener(callback));
    }

    private static GeneralBasicParams buildParams(String filePath) {
        GeneralBasicParams params = new GeneralBasicParams();
        // A photo taken sideways is turned before it is read.
        params.setDetectDirection(true);
        params.setImageFile(new File(filePath));
        return params;
    }

    private static class ResultListener implements OnResultListener<GeneralResult> {
        private final OcrCallback callback;

        ResultListener(OcrCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(GeneralResult result) {
            StringBuilder sb = new StringBuilder();
            if (result != null && result.getWordList() != null) {
                for (WordSimple word : result.getWordList()) {
                    sb.append(word.getWords()).append("\n");
                }
            }
            // The SDK may answer on a worker thread; the callers write the text into their views.
            String text = sb.toString();
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(text));
            }
        }

        @Override
        public void onError(OCRError error) {
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showLongToast("文字识别失败"));
        }
    }
}
