/*
 * Long-press handler for an image message that forwards its holder to the access$17400 listener
 * when one exists.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

class MessageAdapter$12 implements View.OnLongClickListener {
    final MessageAdapter this$0;
    final MessageAdapter.ImageViewHolder val$holder;

    MessageAdapter$12(MessageAdapter adapter, MessageAdapter.ImageViewHolder imageViewHolder) {
        this.this$0 = adapter;
        this.val$holder = imageViewHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (MessageAdapter.access$17400(this.this$0) == null) {
            // Returns true even with no listener, so the long press counts as consumed either way.
            return true;
        }
        MessageAdapter.access$17400(this.this$0).onImageLongClick(this.val$holder);
        return true;
    }
}
