/*
 * Confirm handler for the download dialog on the wrong-question screen. It puts a raw-URI clip
 * built from a fixed string on the system clipboard, then shows a copied toast.
 */
package com.solnovik.exampletest.ui.notebook.wrong;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import com.solnovik.exampletest.ui.notebook.widget.BookDownloadDialog;
import com.solnovik.exampletest.utils.ToastUtils;

class CopyClickListener implements BookDownloadDialog.OnConfirmListener {
    final WrongQuestionBookActivity activity;

    CopyClickListener(WrongQuestionBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is the clip's description, and the URI is parsed from a constant, so every
        // confirm copies the same content.
        ClipData clipData = ClipData.newRawUri("Label", Uri.parse("student.example"));
        clipboard.setPrimaryClip(clipData);
        ToastUtils.show("复制成功");
    }
}
