/*
 * Ait member listener installed after text is deleted. Each change to the member list rebinds the
 * send button to a handler holding the updated list.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.ui.conversation.aitmanger.AitManagerWatcher;

class BaseChatUIActivity$14$2 implements AitManagerWatcher.OnAitMemberListener {
    final BaseChatUIActivity$14 parent;

    BaseChatUIActivity$14$2(BaseChatUIActivity$14 parent) {
        this.parent = parent;
    }

    @Override
    public void onAitMemberChanged(List<String> aitMemberList) {
        // Installing a new handler drops the old one, so deleted members no longer go out with the
        // send.
        this.parent.assistActivity.sendButton.setOnClickListener(new BaseChatUIActivity$14$2$1(this, aitMemberList));
    }
}
