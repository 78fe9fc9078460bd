package unnamed;

import com.google.gson.reflect.TypeToken;

/** Captures a generic type for Gson: new TypeReference&lt;X&gt;(){}.getType(). */
public class TypeReference<T> extends TypeToken<T> {
}
