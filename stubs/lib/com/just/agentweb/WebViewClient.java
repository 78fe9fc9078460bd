// Stand-in for the AgentWeb library (not served): the view client base, the android.webkit one.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
