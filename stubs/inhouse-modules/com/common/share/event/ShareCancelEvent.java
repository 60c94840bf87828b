// Stand-in for an in-house event module missing from the tree (com.common.share.event.ShareCancelEvent): the "cancelShare" MessageEvent as the share code names it; subscribers of MessageEvent get it too.
package com.common.share.event;

import com.common.event.model.MessageEvent;

public class ShareCancelEvent extends MessageEvent {
    public ShareCancelEvent(String type, String data) {
        super(type, data);
    }
}
