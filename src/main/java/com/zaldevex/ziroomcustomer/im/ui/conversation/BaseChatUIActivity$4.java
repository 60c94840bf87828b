/*
 * Runnable that clears the activity's atMemberAdded flag when it runs.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

class BaseChatUIActivity$4 implements Runnable {
    final /* synthetic */ BaseChatUIActivity this$0;

    BaseChatUIActivity$4(BaseChatUIActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.atMemberAdded = false;
    }
}
