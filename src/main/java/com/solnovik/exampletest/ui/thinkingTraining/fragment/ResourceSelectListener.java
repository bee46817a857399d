/*
 * Reacts to a pick in the reference-material dialog by opening the material detail screen with
 * that single item's content, then closing the dialog.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.app.Dialog;

import com.solnovik.exampletest.bean.common.ResourseBean;
import com.solnovik.exampletest.ui.daythink.MaterialDetailActivity;
import com.solnovik.exampletest.ui.thinkingTraining.dialog.ResourseDialog;

import java.util.ArrayList;
import java.util.List;

//选择了参考资料
class ResourceSelectListener implements ResourseDialog.OnResourceClickListener {

    final ThinkingTrainingFragment.HeaderHolder holder;

    ResourceSelectListener(ThinkingTrainingFragment.HeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceClick(Dialog dialog, int index, ResourseBean resourseBean) {
        // A null item leaves the dialog open and opens nothing.
        if (resourseBean == null) {
            return;
        }
        // The detail screen takes a list, so the one content string is wrapped in a one-element
        // list.
        List<String> contents = new ArrayList<>();
        contents.add(resourseBean.getContent());
        MaterialDetailActivity.start(holder.outer().getContext(), contents);

        dialog.dismiss();
    }
}
