/*
 * Stand-in for EaseUI, the open UI module of the Hyphenate (Easemob) IM SDK 3.x (its source module is missing from the
 * tree; the tree keeps its own chat rows and adapters in this package). Not the module itself: a small working
 * replacement with the members this app uses.
 */
package com.hyphenate.easeui.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the chat screens.
 */
public class EaseBaseActivity extends AppCompatActivity {
}
