package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class MessageAdapterVideoClosure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapterVideoClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // Same layout as the image closure: adapter, ChatItem, video holder, clicked View, then
        // join point.
        MessageAdapter.onVideoClick(((MessageAdapter) state[0]), ((ChatItem) state[1]), ((MessageAdapter.VideoViewHolder) state[2]), ((View) state[3]), ((JoinPoint) state[4]));
        return null;
    }
}
