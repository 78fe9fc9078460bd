package unnamed;

/** Another name of {@link EventBus}. */
public class EventHub extends EventBus {
}
