// Stand-in backend (stubs/server): part G: addresses.
package stub.server;

import java.util.Map;

public class Addresses {
    static void register(Map<String, Handler> h) {
    }
}
