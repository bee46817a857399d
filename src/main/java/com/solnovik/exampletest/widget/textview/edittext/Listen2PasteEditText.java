/*
 * Lets the platform run a text-menu action first. Then, if a callback is set, it reads the first
 * clipboard item as text and passes it to the callback method for paste, paste as plain text, copy
 * or cut. The menu call's own result is returned unchanged.
 */
package com.solnovik.exampletest.widget.textview.edittext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that tells its callback after text is pasted, copied or cut through its menu, with
 * the clipboard text involved.
 */
public class Listen2PasteEditText extends AppCompatEditText {

    private PasteCallback clipCallback;

    public Listen2PasteEditText(Context context) {
        super(context);
    }

    public Listen2PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Listen2PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setiClipCallback(PasteCallback callback) {
        this.clipCallback = callback;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Running super first means a copy or cut has already put its text on the clipboard, so
        // the callback gets the new contents; for a paste it gets what was pasted.
        boolean handled = super.onTextContextMenuItem(id);
        if (clipCallback == null) {
            return handled;
        }
        // Other menu ids, such as select all, reach no callback.
        switch (id) {
            case android.R.id.paste:
            case android.R.id.pasteAsPlainText:
                clipCallback.onPaste(clipText());
                break;
            case android.R.id.copy:
                clipCallback.onCopy(clipText());
                break;
            case android.R.id.cut:
                clipCallback.onCut(clipText());
                break;
            default:
                break;
        }
        return handled;
    }

    private CharSequence clipText() {
        ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service or no clip, the callback receives null.
        if (manager == null || !manager.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // Only the first item is read; coerceToText turns a non-text item, such as a URI, into
        // text.
        return clip.getItemAt(0).coerceToText(getContext());
    }

    public interface PasteCallback {

        void onPaste(Object content);

        void onCopy(Object content);

        void onCut(Object content);
    }
}
