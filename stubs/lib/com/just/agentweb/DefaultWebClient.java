// Stand-in for the AgentWeb library (not served): the option type this app names.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {ASK}
}
