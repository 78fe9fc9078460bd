// Stand-in backend (stubs/server): one server method; the answer is an envelope (Json.ok/fail/old) or a JSON string.
package stub.server;

public interface Handler {
    Object handle(Req r) throws Exception;
}
