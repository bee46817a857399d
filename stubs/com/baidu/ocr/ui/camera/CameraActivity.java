/*
 * Stand-in for the camera screen of the Baidu OCR SDK's ocr_ui module (package com.baidu.ocr.ui.camera): not the
 * library itself, a small working replacement with the members that the app calls. There is no camera here, so no
 * picture is taken: the screen closes at once with RESULT_CANCELED and writes nothing to the output file.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {
    /** Extra: the path of the file the picture is written to. */
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    /** Extra: what the picture is of (see CONTENT_TYPE_GENERAL). */
    public static final String KEY_CONTENT_TYPE = "contentType";
    /** Content type: a page of text. */
    public static final String CONTENT_TYPE_GENERAL = "general";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
