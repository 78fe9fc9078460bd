// Stand-in for the AgentWeb library (not served): the chrome client base, the android.webkit one.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
