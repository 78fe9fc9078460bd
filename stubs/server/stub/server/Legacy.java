// Stand-in backend (stubs/server): the older version (answers Json.old; register under "old:" + method).
package stub.server;

import java.util.Map;

public class Legacy {
    static void register(Map<String, Handler> h) {
    }
}
