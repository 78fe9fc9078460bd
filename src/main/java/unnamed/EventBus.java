/*
 * A single shared facade over greenrobot's default EventBus. register, unregister and post (send
 * is another name for post) go straight to greenrobot's default bus. Every instance, including
 * those of subclasses, therefore shares one event stream with code that calls greenrobot directly.
 */
package unnamed;

/** The app's event bus, handed on to greenrobot's default EventBus (subscribers use its @Subscribe). */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    public void send(Object event) { post(event); }
}
