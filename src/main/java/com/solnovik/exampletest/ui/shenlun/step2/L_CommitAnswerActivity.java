package com.solnovik.exampletest.ui.shenlun.step2;

import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.B_Shenlun_NineActivity;

/**
 * Commits the essay answer of the essay training: the same screen as B_Shenlun_NineActivity (the
 * answer above the model essays, whose pages register through addPageView) and the same extras.
 */
public class L_CommitAnswerActivity extends B_Shenlun_NineActivity {
}
