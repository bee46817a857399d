/*
 * Receives text selection events from the material detail view and passes them to its
 * MaterialDetailActivity. A selection is stored in the activity's selectedText. An excerpt request
 * reuses or creates the activity's dialog and adds the selected content to it. Copy and share
 * events are ignored.
 */
package com.solnovik.exampletest.ui.daythink;

import com.example.uiplugins.textselect.SelectListener;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.ui.notebook.widget.ExcerptBookListDialog;
import com.solnovik.exampletest.utils.LogUtils;

class TextSelectListener implements SelectListener {
    final MaterialDetailActivity activity;

    TextSelectListener(MaterialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextSelected(CharSequence content) {
        LogUtils.logDebugTagged("NewsActivity", "onTextSelected" + content.toString());
        activity.selectedText = content.toString();
    }

    @Override
    public void onCopy(CharSequence content) {

    }

    @Override
    public void onShare(CharSequence content) {

    }

    // Login and module authorisation are checked by the aspect bound to @CheckLogin
    @Override
    @CheckLogin(moduleName = "01100100")
    public void onExcerpts(CharSequence content) {
        // Uses the single dialog instance shared with the activity, creating it only if neither
        // side has done so yet.
        if (activity.dialog == null) {
            activity.dialog = new ExcerptBookListDialog(activity);
        }
        activity.dialog.show();
        activity.dialog.add(content.toString(), "");
    }

}
