/*
 * Stand-in for Baidu Mobile Statistics (mtj-sdk, package com.baidu.mobstat): not the library itself, a small
 * working replacement with the members that the app calls. There is no statistics server here: it keeps the events
 * the app reports, in memory, and sends them nowhere.
 */
package com.baidu.mobstat;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatService {
    private static final List<Event> EVENTS = new ArrayList<>();

    /**
     * Records that an event happened.
     *
     * @param eventId    the event's id
     * @param label      its label
     * @param acc        how many times it happened
     * @param attributes extra values
     */
    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
        record(new Event(eventId, label, acc, 0, attributes));
    }

    /**
     * Records an event that lasted a while.
     *
     * @param duration how long it lasted, in milliseconds
     */
    public static void onEventDuration(Context context, String eventId, String label, long duration,
                                       Map<String, String> attributes) {
        record(new Event(eventId, label, 1, duration, attributes));
    }

    private static void record(Event event) {
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
    }

    private static final class Event {
        final String eventId;
        final String label;
        final int acc;
        final long duration;
        final Map<String, String> attributes;

        Event(String eventId, String label, int acc, long duration, Map<String, String> attributes) {
            this.eventId = eventId;
            this.label = label;
            this.acc = acc;
            this.duration = duration;
            this.attributes = attributes != null ? new HashMap<>(attributes) : Collections.<String, String>emptyMap();
        }
    }
}
