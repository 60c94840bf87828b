/*
 * Ait member listener installed after text is added. Each change to the member list replaces the
 * send button's click handler with one bound to the new list.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.ui.conversation.aitmanger.AitManagerWatcher;

class BaseChatUIActivity$14$1 implements AitManagerWatcher.OnAitMemberListener {
    final BaseChatUIActivity$14 parent;

    BaseChatUIActivity$14$1(BaseChatUIActivity$14 parent) {
        this.parent = parent;
    }

    @Override
    public void onAitMemberChanged(List<String> aitMemberList) {
        // Each call overwrites the previous handler, so a click sends only the newest list.
        this.parent.assistActivity.sendButton.setOnClickListener(new BaseChatUIActivity$14$1$1(this, aitMemberList));
    }
}
