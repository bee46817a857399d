/*
 * Reacts to selection on the teacher evaluation text of an answer page. An excerpt opens the
 * fragment's excerpt dialog with the selected text under the CheckLogin rule, each new selection
 * is logged and kept in the fragment's selectedText, and copy and share do nothing.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import com.example.uiplugins.select.SelectListener;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.utils.LogUtils;

class EvaluationSelectListener implements SelectListener {
    final GeneralizationAnswerFragment fragment;

    EvaluationSelectListener(GeneralizationAnswerFragment fragment) {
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
        fragment.selectedText = content.toString();
    }

    @Override
    public void onCopy(CharSequence content) {
    }

    @Override
    public void onShare(CharSequence content) {
    }
}
