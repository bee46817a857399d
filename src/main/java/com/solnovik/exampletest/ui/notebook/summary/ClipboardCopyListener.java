/*
 * Copies a fixed URI to the system clipboard and shows a toast when the download dialog opened
 * from the summary list is confirmed.
 */
package com.solnovik.exampletest.ui.notebook.summary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import com.solnovik.exampletest.ui.notebook.widget.BookDownloadDialog;
import com.solnovik.exampletest.utils.ToastUtils;

class ClipboardCopyListener implements BookDownloadDialog.OnConfirmListener {
    final SummeryListActivity activity;

    ClipboardCopyListener(SummeryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String path) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The confirmed path argument is not used; the clip always holds the URI parsed from this
        // constant string.
        ClipData mClipData = ClipData.newRawUri("Label", Uri.parse("student.example"));
        cm.setPrimaryClip(mClipData);
        ToastUtils.show("复制成功");
    }


}
