/*
 * Builds one HttpUrl whose path is msg1's path segments followed by msg2's. Scheme, host and port
 * come from msg1, and the rest, such as the query, comes from msg2.
 */
package com.solnovik.exampletest.merge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.HttpUrl;

public class MessageMerger implements Merger {


    /**
     * The two encodedPath() values are joined with no separator, so "ab" and "c" give "abc".
     */
    private String buildKey(HttpUrl msg1, HttpUrl msg2) {
        return msg1.encodedPath() + msg2.encodedPath();
    }

    @Override
    public HttpUrl merge(HttpUrl msg1, HttpUrl msg2) {
        HashMap<String, String> seqNumMap = new HashMap<String, String>();

        // A null msg1 returns msg2 unchanged. msg2 must be non-null when msg1 is not.
        if (msg1 == null) {
            return msg2;
        } else {
            HttpUrl.Builder builder = msg2.newBuilder();
            if (TextUtils.isEmpty(seqNumMap.get(buildKey(msg1, msg2)))) {
                // Removing index 0 once per original segment strips msg2's whole path before the
                // joined segments are added.
                for (int i = 0; i < msg2.pathSize(); i++) {
                    builder.removePathSegment(0);
                }
                List<String> toSeqNumList = new ArrayList<>();
                toSeqNumList.addAll(msg1.encodedPathSegments());
                toSeqNumList.addAll(msg2.encodedPathSegments());

                for (String seqNum : toSeqNumList) {
                    builder.addEncodedPathSegment(seqNum);
                }
            } else {
                builder.encodedPath(seqNumMap.get(buildKey(msg1, msg2)));
            }

            HttpUrl combineMessage = builder
                    .scheme(msg1.scheme())
                    .host(msg1.host())
                    .port(msg1.port())
                    .build();

            if (TextUtils.isEmpty(seqNumMap.get(buildKey(msg1, msg2)))) {
                seqNumMap.put(buildKey(msg1, msg2), combineMessage.encodedPath());
            }

            return combineMessage;
        }
    }
}
