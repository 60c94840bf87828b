// Stand-in for an in-house event module missing from the tree (com.common.event.bean.WebViewEventBean): the "cancelShare" MessageEvent as the web share code names it; subscribers of MessageEvent get it too.
package com.common.event.bean;

import com.common.event.model.MessageEvent;

public class WebViewEventBean extends MessageEvent {
    public WebViewEventBean(String type, String data) {
        super(type, data);
    }
}
