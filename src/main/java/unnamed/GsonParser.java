package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** JSON to objects and back, handed on to Gson. */
public class GsonParser {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(String json, Type type) { return fromJson(json, type); }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
