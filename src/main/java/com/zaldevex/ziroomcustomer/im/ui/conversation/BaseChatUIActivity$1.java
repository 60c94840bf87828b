/*
 * Passes the chat content list's RecyclerView scroll events on to the activity's chat event
 * listener, so that listener can react to scrolling.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import androidx.recyclerview.widget.RecyclerView;

class BaseChatUIActivity$1 extends RecyclerView.OnScrollListener {
    final BaseChatUIActivity assistActivity;

    BaseChatUIActivity$1(BaseChatUIActivity assistActivity) {
        this.assistActivity = assistActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The listener is looked up again on every event, so one set or cleared later takes effect
        // at once. With none set, only the default RecyclerView handling runs.
        if (this.assistActivity.getIChatEventListener() != null) {
            this.assistActivity.getIChatEventListener().onContentListScrollChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (this.assistActivity.getIChatEventListener() != null) {
            this.assistActivity.getIChatEventListener().onContentListScrolled(recyclerView, dx, dy);
        }
    }
}
