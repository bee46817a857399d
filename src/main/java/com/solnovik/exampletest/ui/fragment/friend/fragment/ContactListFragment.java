/*
 * Subclasses the Hyphenate EaseUI conversation list without changing it; setUpView only delegates
 * to the parent.
 */
package com.solnovik.exampletest.ui.fragment.friend.fragment;

import com.hyphenate.easeui.ui.EaseConversationListFragment;

public class ContactListFragment extends EaseConversationListFragment {

    @Override
    protected void setUpView() {
        super.setUpView();
    }

}
