/*
 * Long-press handler for a message avatar that forwards the holder and user to the listener
 * returned by MessageAdapter.access$17400, if there is one.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import com.zaldevex.ziroomcustomer.im.bean.UserInfo;

class MessageAdapter$11 implements View.OnLongClickListener {
    final MessageAdapter this$0;
    final MessageAdapter.ViewHolder val$holder;
    final UserInfo val$user;

    MessageAdapter$11(MessageAdapter adapter, MessageAdapter.ViewHolder viewHolder, UserInfo userInfo) {
        this.this$0 = adapter;
        this.val$holder = viewHolder;
        this.val$user = userInfo;
    }

    @Override
    public boolean onLongClick(View v) {
        if (MessageAdapter.access$17400(this.this$0) == null) {
            return false;
        }
        MessageAdapter.access$17400(this.this$0).onHeadLongClick(this.val$holder, this.val$user);
        // Both branches return false, so the long press is not reported as consumed.
        return false;
    }
}
