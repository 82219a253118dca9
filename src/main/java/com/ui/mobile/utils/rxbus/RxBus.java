package com.ui.mobile.utils.rxbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus on RxJava. An event reaches the callbacks subscribed under the same tag ("" when none
 * is given) whose type argument the event is an instance of. Callbacks run on the posting thread,
 * or on the scheduler when one is given. unregister drops every callback of a subscriber.
 */
public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<TagMessage> bus = PublishSubject.<TagMessage>create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        post(event, "");
    }

    public void post(Object event, String tag) {
        bus.onNext(new TagMessage(event, tag));
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        subscribe(subscriber, "", null, callback);
    }

    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        subscribe(subscriber, tag, null, callback);
    }

    @SuppressWarnings("unchecked")
    public <T> void subscribe(Object subscriber, String tag, Scheduler scheduler, Callback<T> callback) {
        Class<?> type = callback.getEventType();
        Observable<Object> events = bus.filter(m -> m.tag.equals(tag) && type.isInstance(m.event))
                .map(m -> m.event);
        if (scheduler != null) {
            events = events.observeOn(scheduler);
        }
        // An exception thrown by onEvent ends only this callback's subscription.
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            disposables = subscriptions.get(subscriber);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                subscriptions.put(subscriber, disposables);
            }
        }
        disposables.add(events.subscribe(event -> callback.onEvent((T) event), Throwable::printStackTrace));
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            disposables = subscriptions.remove(subscriber);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Subclassed anonymously with the event type as its type argument, e.g.
     * {@code new Callback<UserEditEvent>() {...}}: that argument picks the events delivered.
     */
    public abstract static class Callback<T> {

        public abstract void onEvent(T t);

        Class<?> getEventType() {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
            return Object.class;
        }
    }

    private static final class TagMessage {
        final Object event;
        final String tag;

        TagMessage(Object event, String tag) {
            this.event = event;
            this.tag = tag;
        }
    }
}
