package com.solnovik.exampletest.merge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import l.y;

public class MessageMerger implements Merger {


    /**
     * The two x() values are joined with no separator, so "ab" and "c" give "abc".
     */
    private String buildKey(y msg1, y msg2) {
        return msg1.x() + msg2.x();
    }

    @Override
    public y merge(y msg1, y msg2) {
        HashMap<String, String> seqNumMap = new HashMap<String, String>();

        // A null msg1 returns msg2 as it is, so merging null with null gives null.
        if (msg1 == null) {
            return msg2;
        } else {
            y.a builder = msg2.H();
            if (TextUtils.isEmpty(seqNumMap.get(buildKey(msg1, msg2)))) {
                for (int i = 0; i < msg2.M(); i++) {
                    builder.K(0);
                }
                // msg1's entries come first, then msg2's, and duplicates are kept.
                List<String> toSeqNumList = new ArrayList<>();
                toSeqNumList.addAll(msg1.y());
                toSeqNumList.addAll(msg2.y());

                for (String seqNum : toSeqNumList) {
                    builder.a(seqNum);
                }
            } else {
                builder.l(seqNumMap.get(buildKey(msg1, msg2)));
            }

            // These three values are taken from msg1, not from msg2.
            y combineMessage = builder
                    .M(msg1.X())
                    .x(msg1.F())
                    .D(msg1.N())
                    .h();

            if (TextUtils.isEmpty(seqNumMap.get(buildKey(msg1, msg2)))) {
                seqNumMap.put(buildKey(msg1, msg2), combineMessage.x());
            }

            return combineMessage;
        }
    }
}
