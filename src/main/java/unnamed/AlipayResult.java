/*
 * Keeps the raw map and fills resultStatus only when parse or parseResult is called; before that,
 * getResultStatus returns null.
 */
package unnamed;

import java.util.Map;

/** The Alipay SDK's result map; resultStatus "9000" means paid. */
public class AlipayResult {
    private final Map<String, String> raw;
    private String resultStatus;

    public AlipayResult(Map<String, String> raw) {
        this.raw = raw;
    }

    public void parse() {
        // A null map gives a null status.
        resultStatus = raw == null ? null : raw.get("resultStatus");
    }

    public void parseResult() { parse(); }

    public String getResultStatus() {
        return resultStatus;
    }
}
