/*
 * Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector, package com.luck.picture.lib): not the
 * library itself, a small working replacement. This is the selection screen that PictureSelectionModel.forResult
 * opens. There is no gallery or camera here, so it has nothing to list: it closes at once and hands back no items
 * (RESULT_CANCELED), and the caller keeps what it had.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;

public class PictureSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
