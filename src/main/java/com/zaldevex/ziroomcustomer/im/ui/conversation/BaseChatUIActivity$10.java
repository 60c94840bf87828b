/*
 * Watches the chat input text. It switches the send-or-tool control according to whether the text
 * is empty, and passes every callback on to an optional text watcher held by the activity.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class BaseChatUIActivity$10 implements TextWatcher {
    final BaseChatUIActivity assistActivity;

    BaseChatUIActivity$10(BaseChatUIActivity assistActivity) {
        this.assistActivity = assistActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (BaseChatUIActivity.accessTextWatcher(this.assistActivity) != null) {
            BaseChatUIActivity.accessTextWatcher(this.assistActivity).beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (BaseChatUIActivity.accessTextWatcher(this.assistActivity) != null) {
            BaseChatUIActivity.accessTextWatcher(this.assistActivity).onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text gives false and any character gives true. For example, typing "a" into an
        // empty box calls switchSendOrdToolEx(true), and deleting it again calls it with false.
        if (s == null || TextUtils.isEmpty(s)) {
            this.assistActivity.switchSendOrdToolEx(false);
        } else {
            this.assistActivity.switchSendOrdToolEx(true);
        }
        // The switch has already been made by the time the forwarded afterTextChanged runs.
        if (BaseChatUIActivity.accessTextWatcher(this.assistActivity) != null) {
            BaseChatUIActivity.accessTextWatcher(this.assistActivity).afterTextChanged(s);
        }
    }
}
