package unnamed;

import java.lang.reflect.Type;

/** Another name of {@link TypeReference}: b() is getType(). */
public class qr<T> extends TypeReference<T> {
    public Type b() { return getType(); }
}
