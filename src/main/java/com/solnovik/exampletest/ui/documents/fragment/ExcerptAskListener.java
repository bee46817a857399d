/*
 * Receives text-selection callbacks for the header title. Each selection is stored in the
 * fragment's selectedExcerpt, and the excerpt action opens the fragment's excerpt dialog behind
 * the login check. Copy and share do nothing.
 */
package com.solnovik.exampletest.ui.documents.fragment;

import com.example.uiplugins.selection.SelectListener;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.utils.LogUtils;

class ExcerptAskListener implements SelectListener {

    final DocumentFragment fragment;

    ExcerptAskListener(DocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextSelected(CharSequence content) {
        LogUtils.logDebugTagged("NewsActivity", "onTextSelected" + content.toString());
        // Stored on every selection change, so askExcerpt adds the latest text.
        fragment.selectedExcerpt = content.toString();
    }

    @Override
    public void onCopy(CharSequence content) {

    }

    @Override
    public void onShare(CharSequence content) {

    }

    @CheckLogin(moduleName = "01100100")    // 没登陆就登陆 + 权限控制
    @Override
    public void onExcerpts(CharSequence content) {
        fragment.askExcerpt(content.toString());
    }
}
