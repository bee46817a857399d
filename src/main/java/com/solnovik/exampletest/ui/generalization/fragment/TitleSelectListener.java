package com.solnovik.exampletest.ui.generalization.fragment;

import com.example.uiplugins.select.SelectListener;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.utils.LogUtils;

/**
 * Handles selection on the answer text. Excerpting opens the fragment's excerpt dialog, and copy
 * and share do nothing here.
 */
class TitleSelectListener implements SelectListener {

    final GeneralizationAnswerFragment fragment;

    TitleSelectListener(GeneralizationAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @CheckLogin(moduleName = "01100100")
    public void onExcerpts(CharSequence content) {
        fragment.showReplyDialog(content.toString());
    }

    @Override
    public void onTextSelected(CharSequence content) {
        LogUtils.logDebugTagged("NewsActivity", "onTextSelected" + content.toString());
        // Only the latest selection is kept.
        fragment.selectedText = content.toString();
    }

    @Override
    public void onCopy(CharSequence content) {

    }

    @Override
    public void onShare(CharSequence content) {

    }
}
