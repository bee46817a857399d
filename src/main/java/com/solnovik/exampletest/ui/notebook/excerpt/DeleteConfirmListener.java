/*
 * Deletes a label once the dialog reports success. The position picks the label's id from the
 * click listener's bean, and the activity's deleteExcerpt receives that id.
 */
package com.solnovik.exampletest.ui.notebook.excerpt;

import com.solnovik.exampletest.widget.dialog.OneButtonConfirmDialog;

class DeleteConfirmListener implements OneButtonConfirmDialog.ConfirmResultListener {
    final DeleteClickListener clickListener;
    final int position;

    DeleteConfirmListener(DeleteClickListener clickListener, int position) {
        this.clickListener = clickListener;
        this.position = position;
    }

    @Override
    public void onResult(boolean isSuccessful) {
        // A false result means the dialog closed without confirming, so nothing is sent.
        if (isSuccessful) {
            clickListener.activity.deleteExcerpt(clickListener.bean.getData().getLabel_result_().get(position).getId_());
        }
    }
}
