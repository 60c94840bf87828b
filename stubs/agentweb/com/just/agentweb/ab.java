// Stand-in for AgentWeb under the shrinker's name com.just.agentweb.ab (its WebViewClient base).
package com.just.agentweb;

public class ab extends android.webkit.WebViewClient {
}
