/*
 * Declares lookup, turn-based listing, update and save of Shenlun records identified by topic and
 * test record ids.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.bean.storage.ShenlunRecode;

import java.util.List;

public interface ShenlunDao {
    ShenlunRecode findShenlunRecode(String topicId, String testRecodeId, String question);

    List<ShenlunRecode> listShenlunRecodes(String topicId, String testRecodeId, int turn);
    void updateShenlunRecode(ShenlunRecode shenlunRecode);

    void saveShenlunRecode(ShenlunRecode shenlunRecode);
}
