// Stand-in for AgentWeb under the shrinker's name com.just.agentweb.aa (its WebChromeClient base).
package com.just.agentweb;

public class aa extends android.webkit.WebChromeClient {
}
