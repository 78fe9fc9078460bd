// Stand-in backend (stubs/server): part E: merchant.
package stub.server;

import java.util.Map;

public class Merchant {
    static void register(Map<String, Handler> h) {
    }
}
