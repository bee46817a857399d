/*
 * Toggles whether the user follows the loaded topic when the header's follow row is clicked, by
 * asking the fragment's presenter to follow or unfollow the topic's id.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.view.View;

import com.solnovik.exampletest.auth.CheckLogin;

//关注话题
class FollowClickListener implements View.OnClickListener {

    final ThinkingTrainingFragment.HeaderHolder holder;
    final ThinkingTrainingFragment fragment;

    FollowClickListener(ThinkingTrainingFragment.HeaderHolder holder, ThinkingTrainingFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }


    @CheckLogin(moduleName = "01060103")
    @Override
    public void onClick(View v) {
        if (holder.outer().topicBean == null) {
            return;
        }
        String id = holder.outer().topicBean.getId();
        // Flips the current state: isFollow 1 sends type 0, and any other value sends 1.
        int type = holder.outer().topicBean.getIsFollow() == 1 ? 0 : 1;
        holder.outer().presenter.followTopic(id, type);
    }
}
