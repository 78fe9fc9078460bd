package unnamed;

/** Another name of {@link TypeReference}. */
public class JsonTypeToken<T> extends TypeReference<T> {
}
