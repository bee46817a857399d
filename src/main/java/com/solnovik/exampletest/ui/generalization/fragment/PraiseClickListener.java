/*
 * Toggles the like on the fragment's answer. The request is sent with the state read before the
 * change. The count, the isPraise flag and the label are then updated locally without waiting for
 * a reply, and a praise_answer event with realPosition and the answer id is posted on the
 * EventBus.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import android.os.Bundle;
import android.view.View;

import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;

class PraiseClickListener implements View.OnClickListener {
    final GeneralizationAnswerFragment fragment;

    PraiseClickListener(GeneralizationAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @CheckLogin(moduleName = "01060105")
    @Override
    public void onClick(View v) {
        boolean isPraised = fragment.answer.getIsPraise() == 1;
        fragment.postAnswerPraise(fragment.answer.getId(), isPraised);
        int praiseCount = fragment.answer.getPraiseCount();
        // For example, with isPraise 1 and 5 likes, the request sends action 0, the label shows 4
        // and isPraise becomes 0.
        praiseCount = isPraised ? praiseCount - 1 : praiseCount + 1;
        fragment.answer.setPraiseCount(praiseCount);
        fragment.tvPraise.setText("" + praiseCount);
        fragment.answer.setIsPraise(isPraised ? 0 : 1);
        fragment.tvPraise.setSelected(fragment.answer.getIsPraise() == 1);
        NamedBundle bundle = new NamedBundle("praise_answer");
        Bundle b = new Bundle();
        b.putInt("position", fragment.realPosition);
        b.putString("id", fragment.answer.getId());
        bundle.setBundle(b);
        EventBus.getInstance().post(bundle);
    }
}
