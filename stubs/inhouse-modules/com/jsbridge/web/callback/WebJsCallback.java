// Stand-in for the in-house JS-bridge module missing from the tree (com.jsbridge.web.callback.WebJsCallback): the callback a web page's share request hands in; no member of it is called.
package com.jsbridge.web.callback;

public interface WebJsCallback {
}
