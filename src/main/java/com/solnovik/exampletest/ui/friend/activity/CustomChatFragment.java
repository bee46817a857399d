package com.solnovik.exampletest.ui.friend.activity;

import com.hyphenate.helpdesk.easeui.ui.ChatFragment;

/**
 * The customer-service chat of {@link ChatKeFuActivity}: the service number's messages and the input, as the
 * customer-service UI shows them.
 */
public class CustomChatFragment extends ChatFragment {
}
