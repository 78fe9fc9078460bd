package unnamed;

/** Another name of {@link TypeReference}. */
public class TypeHolder<T> extends TypeReference<T> {
}
