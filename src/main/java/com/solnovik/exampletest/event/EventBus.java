/*
 * Process-wide event bus built on a serialized PublishSubject, giving each subscriber the events
 * posted after it subscribes, filtered by type. Sticky events are also kept in a map, one per
 * runtime class, so observeSticky and getSticky can hand out the latest one later. Sticky map
 * access is wrapped in synchronized blocks on the map itself.
 */
package com.solnovik.exampletest.event;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventBus {
    /**
     * volatile plus the two null checks in getInstance make the lazily built bus visible to all
     * threads after one construction.
     */
    private static volatile EventBus instance;

    private final Subject<Object> subject;
    /**
     * The key is the event's exact runtime class, so a sticky event is found only by that class,
     * not by a superclass or interface.
     */
    private final Map<Class<?>, Object> stickyEvents;

    public EventBus() {
        subject = io.reactivex.subjects.PublishSubject.create().toSerialized();
        stickyEvents = new ConcurrentHashMap<>();
    }

    public static EventBus getDefault() {
        return getInstance();
    }

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T getSticky(Class<T> eventType) {
        synchronized (stickyEvents) {
            return eventType.cast(stickyEvents.get(eventType));
        }
    }

    public boolean hasSubscribers() {
        return subject.hasObservers();
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    /**
     * The event is stored before posting. A null event throws on getClass before anything is
     * posted.
     */
    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    public void clearSticky() {
        synchronized (stickyEvents) {
            stickyEvents.clear();
        }
    }

    @SuppressWarnings("UnusedReturnValue")
    public <T> T removeSticky(Class<T> eventType) {
        synchronized (stickyEvents) {
            return eventType.cast(stickyEvents.remove(eventType));
        }
    }

    /**
     * Clears only the static reference; the next getInstance builds a fresh bus, while callers
     * holding the old one keep using it.
     */
    public void reset() {
        instance = null;
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return subject.ofType(eventType);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return observe(eventType);
    }

    /**
     * The sticky event is read when this method runs, not at subscription. It is emitted to each
     * subscriber once, merged with live events of that type.
     */
    public <T> Observable<T> observeSticky(final Class<T> eventType) {
        synchronized (stickyEvents) {
            Observable<T> observable = subject.ofType(eventType);
            final Object event = stickyEvents.get(eventType);

            if (event != null) {
                return Observable.merge(observable, Observable.create(new ObservableOnSubscribe<T>() {
                    @Override
                    public void subscribe(ObservableEmitter<T> e) throws Exception {
                        e.onNext(eventType.cast(event));
                    }
                }));
            } else {
                return observable;
            }
        }
    }
}
