/*
 * Sits on the chat input field and forwards each text change to the activity's ait manager
 * watcher. After each edit it turns emoticon text in the changed range into emoticons and keeps
 * the cursor where it was. onTextChanged stores that range for afterTextChanged to use.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldevex.ziroomcustomer.im.util.KeyboardUtil;

class BaseChatUIActivity$13 implements TextWatcher {
    /**
     * Holds the span of the latest change, written in onTextChanged and read in afterTextChanged.
     * For example, pasting five characters at index 2 stores start 2 and count 5.
     */
    private int count;
    private int start;
    final BaseChatUIActivity assistActivity;

    BaseChatUIActivity$13(BaseChatUIActivity assistActivity) {
        this.assistActivity = assistActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.start = start;
        this.count = count;
        BaseChatUIActivity.accessAitManagerWatcher(this.assistActivity).onTextChanged(s, start, before, count);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        BaseChatUIActivity.accessAitManagerWatcher(this.assistActivity).beforeTextChanged(s, start, count, after);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The replacement runs before the selection is read, so the cursor position is taken from
        // the edited text.
        KeyboardUtil.replaceEmoticons(this.assistActivity, s, this.start, this.count);
        // Restore the cursor without re-triggering this watcher
        int mSelection = this.assistActivity.inputEditText.getSelectionEnd();
        this.assistActivity.inputEditText.removeTextChangedListener(this);
        this.assistActivity.inputEditText.setSelection(mSelection);
        this.assistActivity.inputEditText.addTextChangedListener(this);
        // The ait watcher gets afterTextChanged last, after the emoticon replacement and the
        // cursor reset.
        if (BaseChatUIActivity.accessAitManagerWatcher(this.assistActivity) != null) {
            BaseChatUIActivity.accessAitManagerWatcher(this.assistActivity).afterTextChanged(s);
        }
    }
}
