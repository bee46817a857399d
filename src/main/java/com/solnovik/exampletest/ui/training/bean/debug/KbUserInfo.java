package com.solnovik.exampletest.ui.training.bean.debug;

import java.util.List;

/**
 * Another user's page: whether the two are friends, and that user's posts.
 */
public class KbUserInfo {

    private boolean friendship;
    private List<KbDynamicCommentInfo> kbDynamicCommendInfos;

    public boolean isFriendship() {
        return friendship;
    }

    public List<KbDynamicCommentInfo> getKbDynamicCommendInfos() {
        return kbDynamicCommendInfos;
    }
}
