/*
 * Applies ait text edits to the chat input's editable text. After each insert or delete it
 * installs a fresh ait member listener, which in turn rebinds the send button.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.ui.conversation.aitmanger.TextChangeListener;

class BaseChatUIActivity$14 implements TextChangeListener {
    final BaseChatUIActivity assistActivity;

    BaseChatUIActivity$14(BaseChatUIActivity assistActivity) {
        this.assistActivity = assistActivity;
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        // content is inserted at start; length is not used on this path.
        this.assistActivity.inputEditText.getEditableText().insert(start, content);
        BaseChatUIActivity.accessAitManagerWatcher(this.assistActivity).setOnAitMemberListener(new BaseChatUIActivity$14$1(this));
    }

    @Override
    public void onTextDelete(int start, int length) {
        // Editable.replace treats the end index as exclusive. So start 3 with length 4 clears
        // indices 3 to 5, which is three characters.
        this.assistActivity.inputEditText.getEditableText().replace(start, (start + length) - 1, "");
        BaseChatUIActivity.accessAitManagerWatcher(this.assistActivity).setOnAitMemberListener(new BaseChatUIActivity$14$2(this));
    }
}
