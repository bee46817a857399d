/*
 * Opens the photo preview for the answer's picture when the header image is tapped, reading the
 * fragment's answer at click time. initView sets this listener only when a picture URL is present.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import android.view.View;

import com.solnovik.exampletest.click.SingleClick;

class PictureClickListener implements View.OnClickListener {
    final GeneralizationAnswerFragment fragment;

    PictureClickListener(GeneralizationAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        fragment.openPhotoPreview(fragment.ivPicture, fragment.answer.getPicture());
    }
}
