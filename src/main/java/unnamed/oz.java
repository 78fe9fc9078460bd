package unnamed;

import java.lang.reflect.Type;

/** Another name of {@link GsonParser}: a() is fromJson(). */
public class oz extends GsonParser {
    public <T> T a(String json, Type type) { return fromJson(json, type); }
}
