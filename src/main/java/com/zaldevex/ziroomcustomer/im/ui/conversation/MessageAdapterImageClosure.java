package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class MessageAdapterImageClosure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapterImageClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The ChatItem in slot 1 comes before the holder in slot 2. Swapping them fails the
        // casts at run time.
        MessageAdapter.onImageClick(((MessageAdapter) state[0]), ((ChatItem) state[1]), ((MessageAdapter.ImageViewHolder) state[2]), ((View) state[3]), ((JoinPoint) state[4]));
        return null;
    }
}
