/*
 * Receives text-selection callbacks for the header content and behaves the same as the title's
 * listener. The latest selection is kept in selectedExcerpt, and the excerpt action opens the
 * excerpt dialog after the login check.
 */
package com.solnovik.exampletest.ui.documents.fragment;

import com.example.uiplugins.selection.SelectListener;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.utils.LogUtils;

class ExcerptQuoteListener implements SelectListener {

    final DocumentFragment fragment;

    ExcerptQuoteListener(DocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextSelected(CharSequence sequence) {
        LogUtils.logDebugTagged("NewsActivity", "onTextSelected" + sequence.toString());
        fragment.selectedExcerpt = sequence.toString();
    }

    @Override
    public void onCopy(CharSequence sequence) {

    }

    @Override
    public void onShare(CharSequence sequence) {

    }

    @CheckLogin(moduleName = "01100100")    // 没登陆就登陆 + 权限控制
    @Override
    public void onExcerpts(CharSequence sequence) {
        // askExcerpt shows the dialog and adds selectedExcerpt, the text saved by onTextSelected.
        fragment.askExcerpt(sequence.toString());
    }
}
