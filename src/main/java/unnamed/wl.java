package unnamed;

/** Another name of {@link EventBus}: a() the bus, a(o) register, b(o) unregister, c(e) post. */
public class wl extends EventBus {
    private static final wl INSTANCE = new wl();

    public static wl a() {
        return INSTANCE;
    }

    public void a(Object subscriber) { register(subscriber); }
    public void b(Object subscriber) { unregister(subscriber); }
    public void c(Object event) { post(event); }
}
