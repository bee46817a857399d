package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Offers two ways to add a picture: the first option takes a photo, the second picks one from the album.
 */
public class ChooseDialog {

    private final Context context;
    private ChooseCallback callback;

    public ChooseDialog(Context context) {
        this.context = context;
    }

    public void setCallback(ChooseCallback callback) {
        this.callback = callback;
    }

    /** Shows the dialog with the two options' texts. */
    public void setOptions(String takePhoto, String fromAlbum) {
        new AlertDialog.Builder(context).setItems(new String[]{takePhoto, fromAlbum}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback == null) {
                    return;
                }
                if (which == 0) {
                    callback.onTakePhoto();
                } else {
                    callback.onFromAlbum();
                }
            }
        }).show();
    }

    public interface ChooseCallback {
        void onTakePhoto();

        void onFromAlbum();
    }
}
