/*
 * Keeps an adapter, an image view holder and a join point as around-advice state. When run, it
 * passes them in that order to PhoneExtMessageAdapter.handleImageLongClick and returns null to the
 * advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageViewHolderClosure extends AroundClosure {
    public ImageViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhoneExtMessageAdapter.handleImageLongClick((PhoneExtMessageAdapter) state[0], (MessageAdapter.ImageViewHolder) state[1], (JoinPoint) state[2]);
        return null;
    }
}
