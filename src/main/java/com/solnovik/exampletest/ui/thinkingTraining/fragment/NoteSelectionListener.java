/*
 * Handles text-selection callbacks for the topic title view. Each selection is saved on the
 * fragment as selectedNote, and the excerpt action opens the fragment's note dialog. Share and
 * copy have empty bodies.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import com.example.uiplugins.textselect.SelectListener;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.utils.LogUtils;

/**
 * 选择回调，实现弹窗和监听
 */
class NoteSelectionListener implements SelectListener {
    final ThinkingTrainingFragment fragment;

    NoteSelectionListener(ThinkingTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @CheckLogin(moduleName = "01100100")
    @Override
    public void onExcerpts(CharSequence content) {
        fragment.showNoteDialog(content.toString());
    }

    @Override
    public void onTextSelected(CharSequence text) {
        LogUtils.logDebugTagged("NewsActivity", "onTextSelected"+text.toString());
        // Overwrites any earlier selection, including one made in the content view, so the dialog
        // always gets the latest text.
        fragment.selectedNote = text.toString();
    }

    @Override
    public void onShare(CharSequence text) {

    }

    @Override
    public void onCopy(CharSequence text) {

    }
}
